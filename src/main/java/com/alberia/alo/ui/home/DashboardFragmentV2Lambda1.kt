/*
 * Adapts a no-argument RxJava Action: run calls onActionComplete on DashboardFragmentV2 when
 * classId is 0, and on DashboardFragmentB2BBeximco for any other value, such as 1 or -5.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco

import io.reactivex.functions.Action

class DashboardFragmentV2Lambda1(
    val classId: Int
) : Action {
  override fun run() {
    when(classId) {
      0 -> {
        DashboardFragmentV2.onActionComplete()
      }
      else -> {
        DashboardFragmentB2BBeximco.onActionComplete()
      }
    }
  }
}
