/*
 * Lets RxJava call ACCalibrationVMLambda0 through its Function interface, which passes only
 * non-null values.
 */
package com.alberia.alo.ui.alo_circle

import io.reactivex.functions.Function

/** Adapts [ACCalibrationVMLambda0] to an RxJava mapper. */
public final class ACCalibrationVMLambda1  public constructor(val classId:Int, val function:ACCalibrationVMLambda0) : Function<Any, Any?> {

    override fun apply(obj: Any): Any? {
        // Both branches make the same call, so classId has no effect.
        return when(classId){ 0->function.invoke(obj)
            else ->function.invoke(obj)
        }
    }



}
