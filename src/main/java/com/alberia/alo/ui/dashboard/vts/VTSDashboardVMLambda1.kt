/*
 * Wraps a ResponseToModelMapper as an RxJava Function and returns the mapper's result. All three
 * classId branches make the same call, so only the mapper's own classId decides which model is
 * produced.
 */
package com.alberia.alo.ui.dashboard.vts

import io.reactivex.functions.Function

class VTSDashboardVMLambda1(private val classId: Int,private val function: ResponseToModelMapper):
    Function<Any, Any?> {

    override fun apply(p1: Any): Any? {
        val `object`: Any?
        when (classId) {

            0 -> {

                `object` = function.invoke(p1)
            }

            1 -> {
                `object` = function.invoke(p1)
            }

            else -> {

                `object` = function.invoke(p1)
            }
        }
        return `object`
    }

}
