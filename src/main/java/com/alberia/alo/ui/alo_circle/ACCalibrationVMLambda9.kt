/*
 * Wraps an ACCalibrationVMLambda8 as an RxJava Function, and apply forwards each argument to its
 * invoke.
 */
package com.alberia.alo.ui.alo_circle

import io.reactivex.functions.Function

class ACCalibrationVMLambda9(lambda: ACCalibrationVMLambda8) : Function<Any, Any?> {
    val `function`: (Any) -> Any? = lambda

    public override fun apply(p0: Any): Any? {
        return `function`.invoke(p0)
    }
}
