/*
 * Adapts a plain Kotlin function to RxJava's Function: classId 0 calls it with the value, and any
 * other classId passes both the function and the value to a ConfigurationGasSniffer method and
 * returns that result.
 */
package com.alberia.alo.ui.vts.driver

import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import io.reactivex.functions.Function

class DriverVMLambda7(val classId: Int, val function: Function1<Any?, Any?>) : Function<Any, Any?> {

    override fun apply(p0: Any): Any? {
        return when (classId) {
            0 -> function.invoke(p0)
            else -> ConfigurationGasSniffer.`lambda$getHeightOfButtons$26`(function, p0)
        }
    }
}
