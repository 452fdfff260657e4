/*
 * Forwards a callback argument to an RxJava emitter as an error: both classId branches cast it to
 * Throwable and call onError, so classId does not change the outcome.
 */
package com.alberia.alo.ui.home.vm

import com.alberia.alo.ui.vts.reports.geofence.VMGeoFenceReport
import io.reactivex.ObservableEmitter

class DashboardFragmentVMLambda16 (private val emitter: ObservableEmitter<Any>, private val classId: kotlin.Int) : Function1<Any?, Unit>{
  override fun invoke(p1: Any?) {
     when(classId) {
       0 -> {
             emitter.onError(p1 as Throwable)
          }
       else -> {
             val throwable = p1 as Throwable
             VMGeoFenceReport.TAG
             emitter.onError(throwable)
          }
     }
  }

}
