/*
 * Adapts a PaperLogVMLambda4 to RxJava's Function. Every classId forwards apply to the wrapped
 * invoke, so classId does not change the result here.
 */
package com.alberia.alo.ui.vts.paper

import com.alberia.alo.ui.vts.reports.speed_analysis.VMSpeedAnalysisReport
import io.reactivex.functions.Function

//function
class PaperLogVMLambda5(private val classId: Int, private val function: PaperLogVMLambda4) : Function<Any, Any?> {
    override fun apply(p0: Any): Any?
    {
        when (classId) {
            0 -> return function.invoke(p0)
            else ->
            {
                VMSpeedAnalysisReport.TAG
                return  function.invoke(p0)
            }
        }

    }
}
