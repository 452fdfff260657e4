/*
 * Adapts ACCalibrationVMLambda2 to an RxJava Function for use as a response mapper.
 */
package com.alberia.alo.ui.alo_circle

import com.alberia.alo.ui.b2b_features.home.data.HomeVM
import io.reactivex.functions.Function
import retrofit2.Response

class ACCalibrationVMLambda3(val classId: Int, private val function: ACCalibrationVMLambda2) : Function<Response<*>, Any> {
    override fun apply(response: Response<*>): Any? {
        // Both branches forward to the wrapped function, so only its classId affects the result.
        return when(classId){
            0 -> {

                function.invoke(response)
            }
            else -> {
                val TAG = HomeVM.TAG
                function.invoke(response)
            }
        }

    }
}
