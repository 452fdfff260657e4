/*
 * Serves the device on/off report screen through two data sources. One is a live DAO stream of
 * active devices for a category. The other is a network report request whose response is reduced
 * to a model or an error text. compositeDisposable is shared with helper objects and owns every
 * inner DAO subscription until the view model is cleared.
 */
package com.alberia.alo.ui.mqtt_devices.reports.device_onoff

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.mqtt_device_common.report.DeviceOnOffTabularRequestModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.util.getUserToken
import io.reactivex.Observable
import io.reactivex.Single
import com.alberia.alo.util.logError
import io.reactivex.disposables.CompositeDisposable

class VMDeviceOnOffReport : ViewModel() {

    /**
     * Exposed as a plain field so the Java helper object can add subscriptions to it directly.
     */
    @JvmField
    val compositeDisposable = CompositeDisposable()

    /**
     * Each subscription to the returned observable opens its own DAO subscription. Results and
     * errors pass straight through to the emitter.
     */
    fun getDeviceListByCategory(dao: CommonDeviceDao, category: String): Observable<List<CommonDeviceModel>> =
        Observable.create { emitter ->
            val inner = dao.getActiveDevicesByCategory(category).distinctUntilChanged()
                .subscribe({ emitter.onNext(it) }, { emitter.onError(it) })
            // The inner subscription is registered so that onCleared disposes it even if the outer
            // subscriber never does.
            compositeDisposable.add(inner)
            // When the downstream disposes, CompositeDisposable.remove disposes the inner
            // subscription and drops it from the set.
            emitter.setCancellable { compositeDisposable.remove(inner) }
        }

    /**
     * A missing token is sent as an empty string. The Single succeeds with either the response
     * model or an error string, and it errors only when the call itself fails.
     */
    fun getDeviceOnOffTabularReport(
        service: FederalApiService,
        preferences: SharedPreferences,
        request: DeviceOnOffTabularRequestModel
    ): Single<Any> = service.getDeviceOnOffTabularReport(preferences.getUserToken() ?: "", "WFM", request)
        .map(`VMDeviceOnOffReport$$ExternalSyntheticLambda2`(`VMDeviceOnOffReport$$ExternalSyntheticLambda1`()))

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every registered subscription, but the container stays usable.
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

    companion object {
        /**
         * Exposed as a static field because the Java response mapper logs with it.
         */
        @JvmField
        val TAG: String = Companion::class.java.name
    }
}
