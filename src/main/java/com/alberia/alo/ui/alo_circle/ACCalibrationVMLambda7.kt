/*
 * Adapts ACCalibrationVMLambda6 to an RxJava Function by passing each response straight to it.
 */
package com.alberia.alo.ui.alo_circle

import io.reactivex.functions.Function
import retrofit2.Response

class ACCalibrationVMLambda7(private val function: ACCalibrationVMLambda6) : Function<Response<*>, Any> {

    override fun apply(p0: Response<*>): Any? {
        return function.invoke(p0)
    }
}
