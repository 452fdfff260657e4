package com.alberia.alo.ui.vts.vehicle

import io.reactivex.functions.Function

/**
 * Adapts a VehicleVMLambda4 to the RxJava Function interface, as operators like map() need.
 */
class VehicleVMLambda5(private val classId: Int, private val function: VehicleVMLambda4) :
    Function<Any, Any?> {

    // Every call site passes the value straight through to the wrapped function.
    override fun apply(value: Any): Any? {
        return function(value)
    }
}
