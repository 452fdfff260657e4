/*
 * Adapts a one-argument callback to an RxJava ObservableEmitter, with classId choosing the route:
 * 0 emits the argument as an Int, 1 ends the stream with it as a Throwable, and any other id emits
 * it as a list.
 */
package com.alberia.alo.ui.home.vm

import com.alberia.alo.ui.dashboard.alo_detelector.AloDetectorDashboardVM
import com.alberia.alo.ui.vts.reports.geofence.VMGeoFenceReport
import io.reactivex.ObservableEmitter

class DashboardFragmentVMLambda15 (private val emitter: ObservableEmitter<Any>, private val classId: kotlin.Int) : Function1<Any?, Unit>{
  override fun invoke(p1: Any?) {
     when(classId) {
       0 -> {
             // Anything other than an Int, including null, throws ClassCastException here instead
             // of being emitted.
             emitter.onNext(p1 as Int)
          }
       1 -> {
             val throwable = p1 as Throwable
             AloDetectorDashboardVM.TAG
             emitter.onError(throwable)
          }
       else -> {
             val geoFenceList = p1 as List<*>
             VMGeoFenceReport.TAG
             geoFenceList.toString()
             emitter.onNext(geoFenceList)
          }
     }
  }

}
