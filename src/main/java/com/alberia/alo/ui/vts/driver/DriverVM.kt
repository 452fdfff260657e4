/*
 * Builds the RxJava Singles that fetch, delete, add and update a driver through FederalApiService.
 * Each request carries the user token from SharedPreferences and is passed through mapBody with
 * this class's TAG. A CompositeDisposable is held and cleared when the view model is cleared.
 */
package com.alberia.alo.ui.vts.driver

import androidx.lifecycle.ViewModel
import com.alberia.alo.util.logError
import io.reactivex.disposables.CompositeDisposable
import android.content.SharedPreferences
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.model.vts.driver.AddDriverRequestModel
import com.alberia.alo.ui.vts.bodyOrError
import com.alberia.alo.ui.vts.mapBody
import com.alberia.alo.util.getUserToken
import io.reactivex.Single
import retrofit2.Response

class DriverVM : ViewModel() {

    /**
     * Public, so callers can add their own subscriptions; clear() in onCleared disposes all of
     * them and leaves the container reusable.
     */
    val compositeDisposable = CompositeDisposable()

    public override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

    companion object {
        /**
         * Resolves to the companion's class name, the outer class name followed by $Companion, and
         * is the log tag used here and by the response mappers.
         */
        val TAG: String = Companion::class.java.name
    }

    fun handleResponse(response: Response<*>): Any = response.bodyOrError(TAG)

    /**
     * The token is read from prefs when this method runs, not when the Single is subscribed; the
     * id comes before the token here, unlike the other three calls.
     */
    fun getDriverDetailsById(apiService: FederalApiService, prefs: SharedPreferences, id: String): Single<Any> =
        apiService.getDriverDetailsById(id, getUserToken(prefs), "WFM").mapBody(TAG)

    fun deleteDriver(apiService: FederalApiService, prefs: SharedPreferences, id: String): Single<Any> =
        apiService.deleteDriver(getUserToken(prefs), "WFM", id).mapBody(TAG)

    fun addDriver(apiService: FederalApiService, prefs: SharedPreferences, request: AddDriverRequestModel): Single<Any> =
        apiService.addDriver(getUserToken(prefs), "WFM", request).mapBody(TAG)

    fun updateDriver(
        apiService: FederalApiService,
        prefs: SharedPreferences,
        request: AddDriverRequestModel,
        id: String
    ): Single<Any> = apiService.updateDriver(getUserToken(prefs), "WFM", request, id).mapBody(TAG)
}
