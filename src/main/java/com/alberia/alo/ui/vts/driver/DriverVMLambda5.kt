/*
 * Adapts a DriverVMExternalSyntheticLambda4 to RxJava's Function by forwarding every value to it
 * unchanged.
 */
package com.alberia.alo.ui.vts.driver

import io.reactivex.functions.Function

class DriverVMLambda5(lambda: DriverVMExternalSyntheticLambda4) : Function<Any, Any?> {
    val function: Function1<Any?, Any?> = lambda

    override fun apply(p0: Any): Any? {
        return function.invoke(p0)
    }
}
