package com.alberia.alo.ui.vts.reports.active_time

import com.alberia.alo.ui.home.HomeDevicesFragmentLambda9
import io.reactivex.functions.Function

class VMActiveTimeReportLambda1(
    private val classId: Int,
    private val transform: HomeDevicesFragmentLambda9
) : Function<Any, Any> {
    // Every variant forwards the value to the wrapped function.
    override fun apply(t: Any): Any {
        // RxJava rejects a null result from a mapping function, so transform must return a
        // non-null value.
        return transform.invoke(t)
    }
}
