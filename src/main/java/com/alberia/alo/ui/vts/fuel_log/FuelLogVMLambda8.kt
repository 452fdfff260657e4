/*
 * Exposes the mapper as an RxJava Function; all three branches forward the object unchanged, so
 * the result depends only on how the mapper was built.
 */
package com.alberia.alo.ui.vts.fuel_log

import io.reactivex.functions.Function

class FuelLogVMLambda8(val classId: Int, val mapper: FuelLogVMLambda7) : Function<Any, Any?> {

    override fun apply(`object`: Any): Any? {

        when (classId) {
            0 -> {
                return mapper.invoke(`object`)
            }
            1 -> {
                return mapper.invoke(`object`)
            }
            else -> {
                return mapper.invoke(`object`)
            }
        }
    }


}
