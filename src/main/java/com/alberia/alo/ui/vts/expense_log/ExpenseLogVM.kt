/*
 * Exposes expense-log network calls and device lookups as Rx streams for the expense-log screens.
 * Network methods attach the user token read from the given preferences and unwrap the response
 * body, while device queries are passed the shared disposable container, which is cleared when the
 * view model is cleared.
 */
package com.alberia.alo.ui.vts.expense_log

import androidx.lifecycle.ViewModel

import com.alberia.alo.network.FileUploadApiService
import com.alberia.alo.ui.vts.bodyOrError
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.logError

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import okhttp3.MultipartBody
import android.content.SharedPreferences
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.vts.expense_log.AddExpenseLogRequestModel
import com.alberia.alo.model.vts.expense_log.ExpenseLogListRequestModel
import com.alberia.alo.ui.vts.heldBy
import com.alberia.alo.ui.vts.mapBody
import com.alberia.alo.util.getUserToken
import io.reactivex.Observable

class ExpenseLogVM : ViewModel() {
    /**
     * Public so subscribers built outside this class can register their subscriptions here;
     * everything added is disposed in onCleared.
     */
    val compositeDisposable = CompositeDisposable()

    fun updateProfilePic(
        iotApi: FileUploadApiService,
        file: MultipartBody.Part
    ): Single<Any> {
        // Uses the channel token rather than the user token from preferences; bodyOrError unwraps
        // the response, tagged with TAG.
        return iotApi.uploadFile(file, IotUtils.getChannelToken(), "WFM")
            .map { it.bodyOrError(TAG) }
    }

    companion object {
        /**
         * Inside the companion, this is the companion object, so the tag is ExpenseLogVM$Companion
         * rather than the view model's own class name.
         */
        val TAG: String = this::class.java.name
    }


    override fun onCleared() {
        super.onCleared()
        // clear disposes every held subscription but leaves the container usable, unlike dispose.
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

    fun getExpenseLog(apiService: FederalApiService, prefs: SharedPreferences, request: ExpenseLogListRequestModel): Single<Any> =
        apiService.getExpenseLog(getUserToken(prefs), "WFM", request).mapBody(TAG)

    fun getExpenseLogDetailsById(apiService: FederalApiService, prefs: SharedPreferences, id: String): Single<Any> =
        apiService.getExpenseLogDetailsById(id, getUserToken(prefs), "WFM").mapBody(TAG)

    fun deleteExpenseLog(apiService: FederalApiService, prefs: SharedPreferences, id: String): Single<Any> =
        apiService.deleteExpenseLog(getUserToken(prefs), "WFM", id).mapBody(TAG)

    fun updateExpenseLog(
        apiService: FederalApiService,
        prefs: SharedPreferences,
        request: AddExpenseLogRequestModel,
        id: String
    ): Single<Any> = apiService.updateExpenseLog(getUserToken(prefs), "WFM", request, id).mapBody(TAG)

    fun getDeviceCategory(dao: CommonDeviceDao, category: String): Observable<List<CommonDeviceModel>> =
        dao.getDevicesByCategory(category).heldBy(compositeDisposable)

    fun getDeviceDetailsById(dao: CommonDeviceDao, id: Long): Observable<CommonDeviceModel> =
        dao.getDeviceDetailsById(id).heldBy(compositeDisposable)
}
