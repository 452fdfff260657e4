/*
 * Turns a VehicleListActivityLambda4 into an RxJava Consumer so it can be passed where Rx expects
 * one.
 */
package com.alberia.alo.ui.vts.vehicle

import io.reactivex.functions.Consumer

class VehicleListActivityLambda5(private val classId: Int, lambda: VehicleListActivityLambda4) :
    Consumer<Any> {
    private val function: (Any?) -> Any? = lambda

    override fun accept(value: Any) {
        // Every classId branch makes the same call with the received value, and the function's
        // return value is dropped.
        when (classId) {
            0 -> (function)(value)
            1 -> (function)(value)
            2 -> (function)(value)
            3 -> (function)(value)
            4 -> (function)(value)
            5 -> (function)(value)
            else -> (function)(value)
        }
    }
}
