/*
 * Wraps a (Any) -> Any? function as an RxJava Function, choosing by classId. Branch 1 routes the
 * call through ConfigurationGasSniffer.applyFunction with the delegate and item. Branches 0 and 2
 * and every other value invoke the delegate directly.
 */
package com.alberia.alo.ui.vts.fuel_log

import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import io.reactivex.functions.Function

// Shared by several call sites; classId selects which behaviour runs.
class FuelLogVMLambda13(private val classId: Int, private val delegate: (Any) -> Any?) :
        Function<Any, Any?> {
    override fun apply(t: Any): Any? {
        return when (classId) {
            0 -> delegate.invoke(t)
            1 -> ConfigurationGasSniffer.applyFunction(delegate, t)
            2 -> {
                delegate.invoke(t)
            }

            else -> {
                delegate.invoke(t)
            }
        }
    }
}
