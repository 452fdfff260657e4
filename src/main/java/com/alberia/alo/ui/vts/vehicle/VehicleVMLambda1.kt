/*
 * Adapts a VehicleVMLambda0 to RxJava's Function so it can be passed to operators such as map.
 * Every branch of apply forwards the value to the wrapped lambda unchanged, so the result is
 * decided by the wrapped lambda's own classId, not by this classId.
 */
package com.alberia.alo.ui.vts.vehicle

import com.alberia.alo.ui.geofence.GeoFenceViewModel
import com.alberia.alo.ui.map_and_location.vm.TrackerCurrentLocationViewModel
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleViewModel
import com.alberia.alo.ui.vts.expense_log.ExpenseLogVM
import io.reactivex.functions.Function

class VehicleVMLambda1(@JvmField val classId: Int, lambda: VehicleVMLambda0) : Function<Any, Any?> {
    /**
     * Kept as a plain Function1 so apply only relies on invoke.
     */
    @JvmField
    val function: Function1<Any?, Any?> = lambda

    /**
     * Returns whatever the wrapped lambda returns, which may be a model, the default error String
     * or an onError result.
     */
    override fun apply(o: Any): Any? {
        when (classId) {
            0 -> {
                return function.invoke(o)
            }
            1 -> {
                val tag = GeoFenceViewModel.TAG
                return function.invoke(o)
            }
            2 -> {
                val tag = TrackerCurrentLocationViewModel.TAG
                return function.invoke(o)
            }
            3 -> {
                val tag = ScheduleViewModel.TAG
                return function.invoke(o)
            }
            else -> {
                val tag = ExpenseLogVM.TAG
                return function.invoke(o)
            }
        }
    }
}
