/*
 * Wraps leave-balance, leave-detail, approve and reject calls as Single streams for the UI. Each
 * method reads the user token from SharedPreferences and passes it with the fixed "WFM" argument
 * to the matching AttendanceApiService call. It then maps the reply through bodyOrRefusal, so
 * every method returns Single<Any>. Callers hold the subscription, and may add it to
 * compositeDisposable so that onCleared disposes it.
 */
package com.alberia.alo.ui.b2b_features.attendance.leave_management.data

import android.content.SharedPreferences

import androidx.lifecycle.ViewModel

import com.alberia.alo.network.AttendanceApiService
import com.alberia.alo.ui.b2b_features.home.data.bodyOrRefusal
import com.alberia.alo.util.getUserToken

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class LeaveVM : ViewModel() {
    /**
     * Public so callers can register their subscriptions; clear() disposes each one added but,
     * unlike dispose(), leaves the container able to accept more.
     */
    val compositeDisposable = CompositeDisposable()

    companion object {
        // Holds the Java name of the companion class.
        val TAG: String = LeaveVM.Companion::class.java.name
    }

        fun getUserLeaveBalance(
            service: AttendanceApiService,
            sharedPreferences: SharedPreferences
        ): Single<Any> {
            // The token is read once, when the method is called rather than on subscribe, so a
            // later token change needs a fresh call; a missing token is sent as an empty string.
            val token = getUserToken(sharedPreferences)

            return service.getUserLeaveBalance(token ?: "", "WFM").map { it.bodyOrRefusal() }
        }

        fun getLeaveDetailsById(
            service: AttendanceApiService,
            sharedPreferences: SharedPreferences,
            model: LeaveDetailsRequestModel
        ): Single<Any> {
            val token = getUserToken(sharedPreferences)

            return service.getLeaveDetailsById(token ?: "", "WFM", model).map { it.bodyOrRefusal() }
        }

        fun approveLeave(
            service: AttendanceApiService,
            sharedPreferences: SharedPreferences,
            model: ApproveLeaveRequestModel
        ): Single<Any> {
            val token = getUserToken(sharedPreferences)

            return service.approveLeave(token ?: "", "WFM", model).map { it.bodyOrRefusal() }
        }

        fun rejectLeave(
            service: AttendanceApiService,
            sharedPreferences: SharedPreferences,
            model: RejectLeaveRequestModel
        ): Single<Any> {
            val token = getUserToken(sharedPreferences)

            return service.rejectLeave(token ?: "", "WFM", model).map { it.bodyOrRefusal() }
        }

    /**
     * Clears pending subscriptions before the base class finishes tearing down the ViewModel.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
