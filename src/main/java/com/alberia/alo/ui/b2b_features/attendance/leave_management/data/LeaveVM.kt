package com.alberia.alo.ui.b2b_features.attendance.leave_management.data

import android.content.SharedPreferences

import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject
import com.alberia.alo.network.AttendanceApiService
import com.alberia.alo.util.getUserToken

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class LeaveVM : ViewModel() {
    val compositeDisposable = CompositeDisposable()

    companion object {
        val TAG: String = LeaveVM.Companion::class.java.name

        fun getUserLeaveBalance(
            service: AttendanceApiService,
            sharedPreferences: SharedPreferences
        ): Single<Any> {
            val token = getUserToken(sharedPreferences)

            return service.getUserLeaveBalance(token ?: "", "WFM").map {
                if (it.responseHeader.isOk()) {
                    LeaveBalanceResponse(it as JsonObject?).map()
                } else {
                    it
                }
            }
        }

        fun getLeaveDetailsById(
            service: AttendanceApiService,
            sharedPreferences: SharedPreferences,
            model: LeaveDetailsRequestModel
        ): Single<Any> {
            val token = getUserToken(sharedPreferences)

            return service.getLeaveDetailsById(token ?: "", "WFM", model).map {
                if (it.responseHeader.isOk()) {
                    LeaveDetailsResponse(it as JsonObject?).map()
                } else {
                    it
                }
            }
        }

        fun approveLeave(
            service: AttendanceApiService,
            sharedPreferences: SharedPreferences,
            model: ApproveLeaveRequestModel
        ): Single<Any> {
            val token = getUserToken(sharedPreferences)

            return service.approveLeave(token ?: "", "WFM", model).map {
                if (it.responseHeader.isOk()) {
                    ApproveLeaveResponse(it as JsonObject?).map()
                } else {
                    it
                }
            }
        }

        fun rejectLeave(
            service: AttendanceApiService,
            sharedPreferences: SharedPreferences,
            model: RejectLeaveRequestModel
        ): Single<Any> {
            val token = getUserToken(sharedPreferences)

            return service.rejectLeave(token ?: "", "WFM", model).map {
                if (it.responseHeader.isOk()) {
                    RejectLeaveResponse(it as JsonObject?).map()
                } else {
                    it
                }
            }
        }
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
