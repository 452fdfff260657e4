/*
 * Pushes each received value into an ObservableEmitter through onNext, and classId chooses the
 * expected type: 0 casts to CommonDeviceModel and other values cast to a List. PaperLogVMLambda6
 * uses it with 0 as the success path of the device query.
 */
package com.alberia.alo.ui.vts.paper

import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.ui.vts.reports.VTSReportVM
import com.alberia.alo.ui.vts.reports.speed_analysis.VMSpeedAnalysisReport
import io.reactivex.ObservableEmitter
import java.util.Objects

class PaperLogVMLambda7(private val emitter: ObservableEmitter<Any>, val classId: Int) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        return when (classId) {
            0 -> {
               val it = p1 as CommonDeviceModel
               Objects.toString(it)
               emitter.onNext(it)
               // Returns Unit because Function1<Any, Any> requires a non-null result.
               Unit
            }
            1 -> {
                val it = p1 as List<*>
                VTSReportVM.TAG
                Objects.toString(it)
                emitter.onNext(it)
                Unit
            }

            else ->
            {
                val it = p1 as List<*>
                VMSpeedAnalysisReport.TAG
                Objects.toString(it)
                emitter.onNext(it)
                Unit
            }
        }


    }
}
