/*
 * Wraps a FuelLogResponseHandler as an RxJava Function, forwarding each item to it unchanged.
 */
package com.alberia.alo.ui.vts.fuel_log

import io.reactivex.functions.Function

class FuelLogVMLambda1(private val delegate: FuelLogResponseHandler) : Function<Any, Any?> {
    override fun apply(t: Any): Any? {
        return delegate.invoke(t)
    }
}
