/*
 * Wraps an AlertResponseMapper as an RxJava Function and returns its result. Both branches make
 * the same call, so the mapper's classId decides the outcome.
 */
package com.alberia.alo.ui.dashboard.vts

import io.reactivex.functions.Function

class VTSDashboardVMLambda4(
    private val classId: Int,
    private val function: AlertResponseMapper,
) :
    Function<Any, Any?> {

    override fun apply(p1: Any): Any? {
        val `object`: Any?
        when (classId) {

            0 -> {
                `object` = function.invoke(p1)
            }
            else -> {

                `object` = function.invoke(p1)
            }
        }
        return `object`
    }

}
