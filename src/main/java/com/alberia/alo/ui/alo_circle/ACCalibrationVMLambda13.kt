/*
 * Lets RxJava call ACCalibrationVMLambda12 through its Function interface, which passes only
 * non-null values.
 */
package com.alberia.alo.ui.alo_circle

import io.reactivex.functions.Function

/** Adapts [ACCalibrationVMLambda12] to an RxJava mapper. */
public final class ACCalibrationVMLambda13  public constructor(val classId:Int, val function:ACCalibrationVMLambda12) : Function<Any, Any?> {

    override fun apply(obj: Any): Any? {
        // All three branches make the identical call, so classId has no effect.
        return when(classId){ 0->function.invoke(obj)
            1 -> function.invoke(obj)
            else ->function.invoke(obj)
        }
    }

}
