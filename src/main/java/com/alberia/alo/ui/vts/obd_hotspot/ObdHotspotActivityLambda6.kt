/*
 * Implements a Kotlin Function1 that, depending on classId, either returns the result of an
 * ObdHotspotActivity error handler, pushes a list into an RxJava emitter, or returns the result of
 * a FragmentFuelUsageTabular subscribe handler.
 */
package com.alberia.alo.ui.vts.obd_hotspot

import com.alberia.alo.ui.map_and_location.vm.TrackerCurrentLocationViewModel
import com.alberia.alo.ui.vts.reports.fuel_usage.FragmentFuelUsageTabular

import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

import java.util.Objects

class ObdHotspotActivityLambda6(val target: Any?, val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (classId) {
            0 -> {
                return ObdHotspotActivity.onError(target as ObdHotspotActivity, value as Throwable)
            }
            1 -> {
                val emitter = target as ObservableEmitter<Any?>
                val list = value as List<*>
                TrackerCurrentLocationViewModel.TAG
                Objects.toString(list)
                // The list is emitted unchanged as the emitter's next item, and Unit is returned
                // as the function result.
                emitter.onNext(list)
                return Unit
            }
            else -> {
                return FragmentFuelUsageTabular.onSubscribe(target as FragmentFuelUsageTabular, value as Disposable)
            }
        }
    }
}
