/*
 * Forwards a Throwable to an ObservableEmitter's onError; every classId casts the value to
 * Throwable and calls onError.
 */
package com.alberia.alo.ui.vts.paper

import com.alberia.alo.ui.vts.reports.VTSReportVM
import com.alberia.alo.ui.vts.reports.speed_analysis.VMSpeedAnalysisReport
import io.reactivex.ObservableEmitter

class PaperLogVMLambda9(private val emitter: ObservableEmitter<Any>, val classId: Int) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any
    {

        when (classId) {
            0 -> {
                val it = p1 as Throwable
                // After onError the emitter's observable has terminated, so later onNext calls
                // from PaperLogVMLambda7 are ignored.
                emitter.onError(it)
            }
            1 -> {
                val it = p1 as Throwable
                VTSReportVM.TAG
                emitter.onError(it)
            }
            else ->
            {
                val it = p1 as Throwable
                VMSpeedAnalysisReport.TAG
                emitter.onError(it)
            }
        }
        // Unit satisfies the non-null Function1<Any, Any> return type.
        return Unit

    }
}
