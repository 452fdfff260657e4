package com.alberia.alo.ui.home.vm

import com.alberia.alo.ui.vts.reports.VTSReportVM
import io.reactivex.functions.Function

/* Adapts the mapper to an Rx Function; [arg1] selects the branch. */
class HomeAlertVMLambda5(private val arg1: Int, private val arg2: HomeAlertVMLambda4) : Function<Any, Any?> {
    /**
     * Both branches call the same mapper with t, so arg1 never changes the result.
     */
    override fun apply(t: Any): Any? {
        if (arg1 == 0)
        {
            return arg2.invoke(t)
        }
        else
        {
            VTSReportVM.TAG
            val invoke = arg2.invoke(t)
            return invoke
        }
    }
}
