/*
 * Reads devices from CommonDeviceDao and sends lookup, add and update requests through
 * FederalApiService. Each DAO stream is passed through heldBy with compositeDisposable, and
 * onCleared clears that composite. Each network call sends the token read from SharedPreferences
 * and the fixed "WFM" value, then goes through mapBody tagged with TAG.
 */
package com.alberia.alo.ui.vts.fuel_log

import androidx.lifecycle.ViewModel
import com.alberia.alo.util.logError
import io.reactivex.disposables.CompositeDisposable
import android.content.SharedPreferences
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.common.LovRequestModel
import com.alberia.alo.model.vts.fuel_log.AddFuelLogListRequestModel
import com.alberia.alo.ui.vts.heldBy
import com.alberia.alo.ui.vts.mapBody
import com.alberia.alo.util.getUserToken
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response

class FuelLogVM : ViewModel() {
    /**
     * onCleared calls clear(), which disposes every held item but, unlike dispose(), leaves the
     * composite able to take new ones.
     */
    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

    companion object {
        /**
         * Inside the companion, this is the companion object, so TAG is the companion's class name
         * ending in $Companion, not the name of FuelLogVM itself.
         */
        val TAG = this::class.java.name
    }

    /**
     * Applies the list handler at once, so the result is the list body, the server's error field,
     * or the fallback message string.
     */
    fun parseJson(response: Response<*>): Any? = FuelLogVMLambda11(FuelLogListResponseHandler()).apply(response)

    fun getTrackerDeviceByCategory(dao: CommonDeviceDao, category: String): Observable<List<CommonDeviceModel>> =
        dao.getDevicesByCategory(category).heldBy(compositeDisposable)

    /**
     * Delegates wholly, so this stream is also passed through heldBy.
     */
    fun getDeviceByCategory(dao: CommonDeviceDao, category: String): Observable<List<CommonDeviceModel>> =
        getTrackerDeviceByCategory(dao, category)

    fun getDeviceByIdFromDB(dao: CommonDeviceDao, id: Long): Observable<CommonDeviceModel> =
        dao.getDeviceDetailsById(id).heldBy(compositeDisposable)

    /**
     * The token is read from prefs when this method is called, so a token changed later applies
     * only to later calls.
     */
    fun getLovByType(apiService: FederalApiService, prefs: SharedPreferences, request: LovRequestModel): Single<Any> =
        apiService.getLovByType(getUserToken(prefs), "WFM", request).mapBody(TAG)

    fun addFuelLog(apiService: FederalApiService, prefs: SharedPreferences, request: AddFuelLogListRequestModel): Single<Any> =
        apiService.addFuelLog(getUserToken(prefs), "WFM", request).mapBody(TAG)

    fun updateFuelLog(
        apiService: FederalApiService,
        prefs: SharedPreferences,
        request: AddFuelLogListRequestModel,
        id: String
    ): Single<Any> = apiService.updateFuelLog(getUserToken(prefs), "WFM", request, id).mapBody(TAG)
}
