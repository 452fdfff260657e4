/*
 * Supplies the B2C billing screen with device data from the local DAO and with billing links from
 * the API. The six device getters pass a DAO stream through observeDistinct. observeDistinct keeps
 * each inner subscription in the shared compositeDisposable until the downstream cancels or
 * onCleared clears it. The companion calls need no instance: each reads the user token, calls the
 * federal API service and maps every Retrofit response through mapResponse, so callers receive
 * either a body or an error text.
 */
package com.alberia.alo.ui.billing_management.b2c

import android.content.SharedPreferences
import android.util.Log

import androidx.lifecycle.ViewModel

import com.google.gson.Gson

import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.billing.GenerateB2CBulkInvoiceRequestModel
import com.alberia.alo.model.billing.GeneratePaymentInvoiceRequestModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Response

class B2CBillingManagementVM : ViewModel() {
    /**
     * Holds every live DAO subscription made by observeDistinct; a cancelled stream removes its
     * own entry and onCleared empties the rest.
     */
    val compositeDisposable = CompositeDisposable()

    fun getExpiredDeviceCategories(dao: CommonDeviceDao) = observeDistinct { dao.getExpiredDeviceCategories() }

    fun getAllSimTypeActiveDevices(dao: CommonDeviceDao) = observeDistinct { dao.getAllSimTypeActiveDevices() }

    fun getDeviceCategories(dao: CommonDeviceDao) = observeDistinct { dao.getDeviceCategories() }

    fun getDeviceSubCategoriesSimType(dao: CommonDeviceDao) = observeDistinct { dao.getDeviceSubCategoriesSimType() }

    /**
     * Despite its name, this reads dao.getDeviceCategoriesSimType rather than a sub-category
     * query.
     */
    fun getDeviceSubCategoriesSubTypeList(dao: CommonDeviceDao) = observeDistinct { dao.getDeviceCategoriesSimType() }

    fun getExpiredDeviceCount(dao: CommonDeviceDao) = observeDistinct { dao.getExpiredDeviceCount() }

    // Re-emits the distinct values of a DAO stream; the inner subscription is cleared with the downstream or the view model
    private fun <T : Any> observeDistinct(source: () -> Observable<T>): Observable<T> =
        Observable.create { emitter ->
            val inner = source().distinctUntilChanged()
                .subscribe({ emitter.onNext(it) }, { emitter.onError(it) })
            compositeDisposable.add(inner)
            // CompositeDisposable.remove also disposes the entry, so cancelling stops the DAO
            // subscription at once and keeps the set from growing with each re-subscription.
            emitter.setCancellable { compositeDisposable.remove(inner) }
        }

    public override fun onCleared() {
        super.onCleared()
        // clear, unlike dispose, disposes the held subscriptions but leaves the container able to
        // accept new ones.
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

    companion object {
        @JvmField
        val TAG: String = this::class.java.name

        // The body of a response, or the server's error text: the mapping of the billing calls
        @JvmStatic
        fun mapResponse(response: Response<*>, tag: String = TAG): Any {
            // Stays the result when anything in the try throws, for example a successful response
            // with a null body failing the !! or an error body that isn't ErrorModel JSON.
            var dataResult: Any = "Error Occurred!! Please try later."
            try {
                Log.e(tag, response.code().toString())
                // The return type is Any, so a caller can only tell a body from an error text by
                // checking the value's type.
                if (response.isSuccessful) {
                    dataResult = response.body()!!
                } else {
                    val result: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                    Log.e(tag, "onSuccess: $result")
                    dataResult = result.error
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return dataResult
        }

        @JvmStatic
        fun generatePaymentURL(
            service: FederalApiService,
            sharedPreferences: SharedPreferences,
            data: GeneratePaymentInvoiceRequestModel
        ): Single<*> {
            // A missing token is sent as an empty string, so the request is still made.
            val userToken = sharedPreferences.getUserToken() ?: ""
            logWarn("getDeviceList() called", TAG)
            return service.generatePaymentURL(userToken, "WFM", data)
                .map {
                    // mapResponse catches its own exceptions, so any error reaching the subscriber
                    // comes from the service call itself, not from the mapping.
                    mapResponse(it)
                }
        }

        @JvmStatic
        fun getRechargeUrlBulk(
            service: FederalApiService,
            sharedPreferences: SharedPreferences,
            data: GenerateB2CBulkInvoiceRequestModel
        ): Single<*> {
            val userToken = sharedPreferences.getUserToken() ?: ""
            logWarn("getDeviceList() called", TAG)
            // Follows the same steps as generatePaymentURL, using the bulk request model and the
            // bulk recharge endpoint.
            return service.generateRechargeUrlBulk(userToken, "WFM", data)
                .map {
                    mapResponse(it)
                }
        }
    }
}
