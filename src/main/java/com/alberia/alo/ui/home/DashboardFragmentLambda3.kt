package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_circle.places.CreateRadiusPlaceActivity

import io.reactivex.functions.Consumer

// Shared Consumer that hands each value to the captured screen chosen by classId
class DashboardFragmentLambda3(private val captured: Any?, private val classId: Int): Consumer<Any?> {
   /**
    * Only id 0 selects DashboardFragment. Every other id, not just 1, casts captured to
    * CreateRadiusPlaceActivity.
    */
   override fun accept(p1: Any?) {
      when (classId) {
         0 -> DashboardFragment.onDataReceived(captured as DashboardFragment,
         p1)
         else -> CreateRadiusPlaceActivity.onDataReceived(captured as
         CreateRadiusPlaceActivity,
         p1)
      }
   }
}
