/*
 * Wraps an owner and a classId as an RxJava Consumer that passes each emitted value, uncast, to
 * the owner class's static handleResponse. Id 3 or any unlisted id reaches
 * CreatePolyGonGeoFenceActivity.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_circle.ACAttendanceLogActivity
import com.alberia.alo.ui.bximco_features.visit.FragmentVisitHistoryTabular
import com.alberia.alo.ui.geofence.CreatePolyGonGeoFenceActivity

import io.reactivex.functions.Consumer

class HomeActivityLambda15(val owner: Any?, val classId: Int) : Consumer<Any?> {
  override fun accept(t: Any?) {
    when(classId) {
      0 -> HomeActivity.handleResponse(owner as HomeActivity,t)
      1 -> ACAttendanceLogActivity.handleResponse(owner as ACAttendanceLogActivity,t)
      2 -> FragmentVisitHistoryTabular.handleResponse(owner as
          FragmentVisitHistoryTabular,t)
      else -> CreatePolyGonGeoFenceActivity.handleResponse(owner as CreatePolyGonGeoFenceActivity,t)
    }
  }
}
