/*
 * Wraps billing network calls and device-category database streams for the B2B billing screens as
 * RxJava sources. Each network method reads the saved user token and calls one endpoint on the
 * passed FederalApiService. It then maps the HTTP response to a loosely typed value: the typed
 * body on success, the server's error field on an HTTP error, or a fixed message when reading the
 * response throws. The category methods turn DAO streams into Observables whose inner
 * subscriptions are held in compositeDisposable. onCleared empties that container, so those
 * database subscriptions end with the view model.
 */
package com.alberia.alo.ui.billing_management.b2b

import android.content.SharedPreferences
import android.util.Log

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.billing.DeviceListWithCreditLimitResponseModel
import com.alberia.alo.model.billing.DeviceListWithDataBalanceResponseModel
import com.alberia.alo.model.billing.DeviceModelBillingResponseModel
import com.alberia.alo.model.billing.GenerateInvoiceResponseModel
import com.alberia.alo.model.billing.GetDeviceListWithDataBalance
import com.alberia.alo.model.billing.GenerateInvoiceRequestModel
import com.alberia.alo.model.billing.GetDeviceListWithCreditLimit
import com.alberia.alo.model.billing.SubscribeProductBulkResponseModel
import com.alberia.alo.model.billing.SubscribeProductRequestModelBulk
import com.alberia.alo.model.common.CommonRequestModelByCategory
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class B2BBillingManagementVM : ViewModel() {

    /**
     * DeviceCategoriesObservable and DeviceCategoriesSimTypeObservable also add their DAO
     * subscriptions here. Every subscription still held here is disposed when onCleared runs.
     */
    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every held subscription but leaves the container open. Anything added
        // afterwards is still tracked, rather than disposed at once as it would be after
        // dispose().
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

    /**
     * The Single<Any> must be type-checked by subscribers. It holds a
     * DeviceModelBillingResponseModel on success, the ErrorModel error value on an HTTP error, or
     * the default message string when the response could not be read. Transport failures raised by
     * the service are not caught in map and reach onError.
     */
    fun getDeviceListWithBillingInfo(
        apiService: FederalApiService,
        loginPreferences: SharedPreferences,
        deviceListModel: CommonRequestModelByCategory
    ): Single<Any> {

        // With no stored token the request is still sent, with an empty token, and the server's
        // reply decides the outcome.
        val userToken = getUserToken(loginPreferences) ?: ""

        logWarn("getDeviceList() userToken: <redacted>", TAG)

        return apiService.getDeviceListWithBillingInfo(
            userToken,
            "WFM", deviceListModel
        )
            .map { response ->
                var dataResult: Any? = "Error Occurred!! Please try later."

                // The catch covers a mismatched or null success body, a missing error body and
                // error JSON that Gson cannot parse. In each case dataResult keeps the default
                // message.
                try {
                    Log.e(TAG, response.code().toString())

                    if (response.isSuccessful) {

                        // Casting to a non-null type throws on a null body, which moves control to
                        // the catch and leaves the default message.
                        val result = response.body() as DeviceModelBillingResponseModel
                        dataResult = result
                    } else {
                        // A missing error body gives null, which Gson turns into a null result.
                        // Assigning that to the non-null ErrorModel throws, so the default message
                        // is kept.
                        val result: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(TAG, "onSuccess: $result")
                        dataResult = result.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // If result.error was null, map returns null, and RxJava 2 rejects that by failing
                // the Single with a NullPointerException.
                dataResult
            }
    }

    /**
     * Uses the same token, call and mapping steps as getDeviceListWithBillingInfo, with
     * SubscribeProductBulkResponseModel as the success type.
     */
    fun subscribeProductBulk(
        apiService: FederalApiService,
        loginPreferences: SharedPreferences,
        deviceListModel: SubscribeProductRequestModelBulk
    ): Single<Any> {

        val userToken = getUserToken(loginPreferences) ?: ""

        logWarn("getDeviceList() userToken: <redacted>", TAG)

        return apiService.subscribeProductBulk(
            userToken,
            "WFM", deviceListModel
        )
            .map { response ->
                var dataResult: Any? = "Error Occurred!! Please try later."

                try {
                    Log.e(TAG, response.code().toString())

                    if (response.isSuccessful) {
                        dataResult = response.body() as SubscribeProductBulkResponseModel
                    } else {
                        val result: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(TAG, "onSuccess: $result")
                        dataResult = result.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dataResult
            }
    }

    /**
     * On success it yields DeviceListWithCreditLimitResponseModel, the same type as
     * getDeviceListWithCreditLimit, so subscribers cannot tell the two results apart by type
     * alone.
     */
    fun getExpiredDeviceListWithCreditLimit(
        apiService: FederalApiService,
        loginPreferences: SharedPreferences,
        deviceListModel: GetDeviceListWithCreditLimit
    ): Single<Any> {

        val userToken = getUserToken(loginPreferences) ?: ""

        logWarn("getDeviceList() userToken: <redacted>", TAG)

        return apiService.getExpiredDeviceListWithCreditLimit(
            userToken,
            "WFM", deviceListModel
        )
            .map { response ->
                var dataResult: Any? = "Error Occurred!! Please try later."

                try {
                    Log.e(TAG, response.code().toString())

                    if (response.isSuccessful) {
                        dataResult = response.body() as DeviceListWithCreditLimitResponseModel
                    } else {
                        val result: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(TAG, "onSuccess: $result")
                        dataResult = result.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dataResult
            }
    }

    /**
     * Uses the same mapping as getDeviceListWithBillingInfo, with
     * DeviceListWithCreditLimitResponseModel as the success type.
     */
    fun getDeviceListWithCreditLimit(
        apiService: FederalApiService,
        loginPreferences: SharedPreferences,
        deviceListModel: GetDeviceListWithCreditLimit
    ): Single<Any> {

        val userToken = getUserToken(loginPreferences) ?: ""

        logWarn("getDeviceList() userToken: <redacted>", TAG)

        return apiService.getDeviceListWithCreditLimit(
            userToken,
            "WFM", deviceListModel
        )
            .map { response ->
                var dataResult: Any? = "Error Occurred!! Please try later."

                try {
                    Log.e(TAG, response.code().toString())

                    if (response.isSuccessful) {
                        dataResult = response.body() as DeviceListWithCreditLimitResponseModel
                    } else {
                        val result: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(TAG, "onSuccess: $result")
                        dataResult = result.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dataResult
            }
    }

    /**
     * Uses the same mapping as the other network methods, with
     * DeviceListWithDataBalanceResponseModel as the success type.
     */
    fun getDeviceListWithDataBalanceAndCreditLimit(
        apiService: FederalApiService,
        loginPreferences: SharedPreferences,
        channel: String,
        request: GetDeviceListWithDataBalance
    ): Single<Any> {

        val userToken = getUserToken(loginPreferences) ?: ""

        logWarn("getDeviceList() userToken: <redacted>", TAG)

        return apiService.getDeviceListWithDataBalanceAndCreditLimit(
            userToken,
            "WFM", request
        )
            .map { response ->
                var dataResult: Any? = "Error Occurred!! Please try later."

                try {
                    Log.e(TAG, response.code().toString())

                    if (response.isSuccessful) {
                        dataResult = response.body() as DeviceListWithDataBalanceResponseModel
                    } else {
                        val result: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(TAG, "onSuccess: $result")
                        dataResult = result.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dataResult
            }
    }

    /**
     * Uses the same mapping, and on success yields the GenerateInvoiceResponseModel returned by
     * the recharge endpoint.
     */
    fun getRechargeUrl(
        apiService: FederalApiService,
        loginPreferences: SharedPreferences,
        generateInvoiceRequestModel: GenerateInvoiceRequestModel
    ): Single<Any> {

        val userToken = getUserToken(loginPreferences) ?: ""

        logWarn("getDeviceList() userToken: <redacted>", TAG)

        return apiService.getRechargeUrl(
            userToken,
            "WFM", generateInvoiceRequestModel
        )
            .map { response ->
                var dataResult: Any? = "Error Occurred!! Please try later."

                try {
                    Log.e(TAG, response.code().toString())

                    if (response.isSuccessful) {
                        dataResult = response.body() as GenerateInvoiceResponseModel
                    } else {
                        val result: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(TAG, "onSuccess: $result")
                        dataResult = result.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dataResult
            }
    }

    /**
     * Each call builds a new cold Observable. The DAO query starts only when it is subscribed, and
     * each subscriber gets its own inner subscription.
     */
    fun getDeviceCategoryList(dao: CommonDeviceDao) = observeDistinct { dao.getDeviceCategories() }

    fun getExpiredDeviceCategory(dao: CommonDeviceDao) = observeDistinct { dao.getExpiredDeviceCategories() }

    fun getDeviceCategoriesSimType(dao: CommonDeviceDao) = observeDistinct { dao.getDeviceCategoriesSimType() }

    fun getDeviceSubCategoriesSimType(dao: CommonDeviceDao) = observeDistinct { dao.getDeviceCategoriesSimType() }

    // Re-emits the distinct values of a DAO stream; the inner subscription is cleared with the downstream or the view model
    private fun <T : Any> observeDistinct(source: () -> Observable<T>): Observable<T> =
        Observable.create { emitter ->
            val inner = source().distinctUntilChanged()
                .subscribe({ emitter.onNext(it) }, { emitter.onError(it) })
            // Registering here lets onCleared dispose the DAO subscription even when the
            // downstream never disposes.
            compositeDisposable.add(inner)
            // CompositeDisposable.remove also disposes the inner subscription. Downstream disposal
            // therefore stops the DAO stream and drops it from the container, instead of leaving
            // it until onCleared.
            emitter.setCancellable { compositeDisposable.remove(inner) }
        }

    companion object {
        /**
         * Used as the log tag by every log call in this class.
         */
        val TAG: String = this::class.java.name
    }
}
