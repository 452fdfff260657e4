/*
 * Adapts ACCalibrationVMLambda4 to an RxJava Function by passing each value straight to it.
 */
package com.alberia.alo.ui.alo_circle

import io.reactivex.functions.Function

class ACCalibrationVMLambda5(private val function: ACCalibrationVMLambda4) : Function<Any, Any> {

    override fun apply(p0: Any): Any? {
        return function.invoke(p0)
    }
}
