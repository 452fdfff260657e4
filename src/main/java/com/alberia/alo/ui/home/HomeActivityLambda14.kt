/*
 * Wraps an owner and a classId as an RxJava Action whose run calls the owner class's static
 * handleFinally. Ids 0 to 2 are listed, and any other id casts the owner to
 * CreatePolyGonGeoFenceActivity.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_circle.ACAttendanceLogActivity
import com.alberia.alo.ui.bximco_features.visit.FragmentVisitHistoryTabular
import com.alberia.alo.ui.geofence.CreatePolyGonGeoFenceActivity

import io.reactivex.functions.Action

class HomeActivityLambda14(val owner: Any?, val classId: Int) : Action {
  override fun run() {
    when(classId) {
      0 -> HomeActivity.handleFinally(owner as HomeActivity)
      1 -> ACAttendanceLogActivity.handleFinally(owner as ACAttendanceLogActivity)
      2 -> FragmentVisitHistoryTabular.handleFinally(owner as
          FragmentVisitHistoryTabular)
      else -> CreatePolyGonGeoFenceActivity.handleFinally(owner as CreatePolyGonGeoFenceActivity)
    }
  }
}
