package com.alberia.alo.ui.map_and_location.vm

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel

import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.vts.trips.TripsListRequestModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class TripsVM : ViewModel() {

    companion object {
        @JvmField
        val TAG: String = javaClass.name

        /** The vehicles' trips in a time range (v1/trip/tripSummary): the response model or the error text. */
        fun getTripList(service: FederalApiService, prefs: SharedPreferences, request: TripsListRequestModel): Single<Any> =
            service.getTripList(getUserToken(prefs), "WFM", request).map { it.bodyOrError(TAG) }
    }

    /** The cached devices of a category, for the device picker. */
    fun getTrackerDeviceByCategory(dao: CommonDeviceDao, category: String): Observable<Any> =
        Observable.create(TripsDevicesSubscribe(this, dao, category))

    // Creating an empty CompositeDisposable to be used as desired
    val compositeDisposable = CompositeDisposable()

    // Clearing compositeDisposable when the view-model cleared
    public override fun onCleared() {
        super.onCleared()
        // clear(), unlike dispose(), leaves the container open, so later add calls still subscribe
        // instead of being disposed at once.
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }
}
