/*
 * Adapts a LoginViewModelLambda10 to an RxJava Function, forwarding each input to it unchanged.
 */
package com.alberia.alo.ui.login

import com.alberia.alo.ui.alo_circle.ACCalibrationVM
import com.alberia.alo.ui.b2b_features.home.data.HomeVM
import com.alberia.alo.ui.mqtt_devices.reports.device_onoff.VMDeviceOnOffReport
import com.alberia.alo.ui.vts.reports.harsh_break.VMHarshBreakReport
import io.reactivex.functions.Function

/**
 * The lambda parameter is stored as a plain Kotlin function type, which LoginViewModelLambda10
 * implements.
 */
class LoginViewModelLambda11(val classId: Int, lambda: LoginViewModelLambda10) : Function<Any, Any?> {
    val function: (Any) -> Any? = lambda

    /**
     * Every branch returns function.invoke(p0), so the result depends only on the wrapped lambda's
     * classId; this classId only chooses which TAG is read first.
     */
    override fun apply(p0: Any): Any? {
        when (classId) {
            0 -> return function.invoke(p0)
            1 -> {
                val tag = ACCalibrationVM.TAG
                return function.invoke(p0)
            }
            2 -> {
                val tag = HomeVM.TAG
                return function.invoke(p0)
            }
            3 -> {
                val tag = VMDeviceOnOffReport.TAG
                return function.invoke(p0)
            }
            else -> {
                val tag = VMHarshBreakReport.TAG
                return function.invoke(p0)
            }
        }
    }
}
