/*
 * Adapts a DriverVMExternalSyntheticLambda2 to RxJava's Function; its own classId changes nothing,
 * as both branches forward the value unchanged.
 */
package com.alberia.alo.ui.vts.driver

import io.reactivex.functions.Function

class DriverVMLambda3(val classId: Int, lambda: DriverVMExternalSyntheticLambda2) : Function<Any, Any?> {
    val function: Function1<Any?, Any?> = lambda

    override fun apply(p0: Any): Any? {
        return when (classId) {
            0 -> function.invoke(p0)
            else -> function.invoke(p0)
        }
    }
}
