/*
 * Adapts a ResponseMapper to an RxJava Function; a null mapping result throws at the !! operator.
 */
package com.alberia.alo.ui.vts.reports.active_time

import io.reactivex.functions.Function

class VMActiveTimeReportLambda3(private val classId: Int, private val mapper: ResponseMapper) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return mapper(t)!!
    }
}
