/*
 * Wraps a VehicleVMLambda10 as an RxJava Function for use in operators like map. Each branch of
 * apply calls the wrapped lambda with the same value, so output depends only on that lambda's
 * classId, and this class's classId changes nothing.
 */
package com.alberia.alo.ui.vts.vehicle

import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveVM
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferViewModel
import com.alberia.alo.ui.vts.reports.fuel_usage.VMFuelUsageReport
import io.reactivex.functions.Function

class VehicleVMLambda11(@JvmField val classId: Int, lambda: VehicleVMLambda10) : Function<Any, Any?> {
    /**
     * The lambda passed to the constructor, typed as Function1 so apply can call invoke on it.
     */
    @JvmField
    val function: Function1<Any?, Any?> = lambda

    /**
     * Returns the wrapped result unchanged, including the default error message string when
     * parsing fails.
     */
    override fun apply(o: Any): Any? {
        when (classId) {
            0 -> {
                return function.invoke(o)
            }
            1 -> {
                val tag = LeaveVM.TAG
                return function.invoke(o)
            }
            2 -> {
                val tag = GasSnifferViewModel.TAG
                return function.invoke(o)
            }
            else -> {
                val tag = VMFuelUsageReport.TAG
                return function.invoke(o)
            }
        }
    }
}
