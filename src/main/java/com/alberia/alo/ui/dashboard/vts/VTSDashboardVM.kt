/*
 * Serves the dashboard from two sources. Device lists and expired-device counts are read
 * reactively from CommonDeviceDao. One-shot calls go through FederalApiService and return a
 * Single. The instance methods bridge each DAO stream into a new Observable and register the inner
 * subscription in compositeDisposable, which onCleared clears. The companion methods keep no
 * state; each reads the user token from prefs at call time and maps the response with bodyOrError.
 */
package com.alberia.alo.ui.dashboard.vts

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.common.CommonRequestModelByCategory
import com.alberia.alo.model.vts.vts_dashboard.AlertTrendRequestModel
import com.alberia.alo.model.vts.vts_dashboard.DistanceHistoryRequestModel
import com.alberia.alo.model.vts.vts_dashboard.FuelMilageRequestModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.ui.map_and_location.vm.bodyOrError
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class VTSDashboardVM : ViewModel() {
    /**
     * It is public, and the VTSDashboardVMLambda classes add their own DAO subscriptions to it.
     * Everything added is disposed together in onCleared.
     */
    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every subscription added so far and leaves the container usable for
        // later additions.
        compositeDisposable.clear()
        "onCleared() called".logError(TAG)
    }

    /** The cached devices of a category, for the dashboard's device pickers. */
    fun getDeviceListByCategory(dao: CommonDeviceDao, category: String): Observable<List<CommonDeviceModel>> =
        Observable.create { emitter ->
            val inner = dao.getDevicesByCategory(category).distinctUntilChanged()
                .subscribe({ emitter.onNext(it) }) { emitter.onError(it) }
            // This registration lets onCleared stop the DAO stream even if the downstream never
            // disposes. distinctUntilChanged above drops lists equal to the previous one.
            compositeDisposable.add(inner)
            // When the downstream disposes, remove() takes inner out of the container and also
            // disposes it.
            emitter.setCancellable { compositeDisposable.remove(inner) }
        }

    /** How many of the category's devices have passed their expiry date (their service is blocked). */
    fun getExpiredDeviceCount(dao: CommonDeviceDao, category: String): Observable<Int> =
        Observable.create { emitter ->
            val inner = dao.getDevicesByCategoryAndExpiredDate(category).distinctUntilChanged()
                .subscribe({ emitter.onNext(it.size) }) { emitter.onError(it) }
            // Equality is checked on the lists before the size is taken. So two unequal lists of
            // the same size, such as three expired devices replaced by three others, emit the same
            // count twice.
            compositeDisposable.add(inner)
            emitter.setCancellable { compositeDisposable.remove(inner) }
        }

    companion object {
        /**
         * Inside a companion object, this is the companion, so TAG is the companion class's name
         * ending in $Companion.
         */
        val TAG = this::class.java.name

        /** The home's device summary per category (v1/home/currentStatus). */
        fun getDeviceCurrentStatus(service: FederalApiService, prefs: SharedPreferences): Single<Any> =
            service.deviceGetCurrentStatus(getUserToken(prefs), "WFM").map { it.bodyOrError(TAG) }

        /** Today's alerts of a category, counted by severity. */
        fun getDashboardTodaysAlert(service: FederalApiService, prefs: SharedPreferences, category: String): Single<Any> =
            service.getDashboardTodaysAlertByCategory(getUserToken(prefs), "WFM", CommonRequestModelByCategory(category))
                .map { it.bodyOrError(TAG) }

        /**
         * map runs only when the Single succeeds. A failure of the call itself skips bodyOrError
         * and reaches the subscriber's onError.
         */
        fun getDistanceHistory(service: FederalApiService, prefs: SharedPreferences, request: DistanceHistoryRequestModel): Single<Any> =
            service.getDistanceHistory(getUserToken(prefs), "WFM", request).map { it.bodyOrError(TAG) }

        /**
         * The token is read from prefs on every call, so each request uses whatever token is
         * stored at that moment.
         */
        fun getAlertTrend(service: FederalApiService, prefs: SharedPreferences, request: AlertTrendRequestModel): Single<Any> =
            service.getAlertTrend(getUserToken(prefs), "WFM", request).map { it.bodyOrError(TAG) }

        fun getFuelMilage(service: FederalApiService, prefs: SharedPreferences, request: FuelMilageRequestModel): Single<Any> =
            service.getFuelMilage(getUserToken(prefs), "WFM", request).map { it.bodyOrError(TAG) }
    }
}
