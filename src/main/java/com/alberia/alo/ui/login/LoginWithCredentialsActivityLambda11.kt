/*
 * Delivers a response value to one screen as an RxJava Consumer: accept casts only the target, to
 * the class chosen by caseId, and passes the value as it came, possibly null, to that class's
 * static response handler.
 */
package com.alberia.alo.ui.login

import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.LeaveHistoryActivity
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.map_and_location.MapHistoryMarkerInfoBottomSheetDialog
import com.alberia.alo.ui.vts.reports.active_time.FragmentActiveTimeTabular
import io.reactivex.functions.Consumer

class LoginWithCredentialsActivityLambda11(val target: Any?, val caseId: Int) : Consumer<Any?> {
  /**
   * Only cases 0 to 3 are listed; every other caseId, negative ones included, reaches
   * FragmentActiveTimeTabular.onResponse, so an unlisted number fails only if the target is of
   * another class.
   */
  override fun accept(value: Any?): Unit = when (caseId) {
    0 -> LoginWithCredentialsActivity.onLoginResponse( target  as LoginWithCredentialsActivity,  value)
    1 -> LeaveHistoryActivity.onResponse( target  as LeaveHistoryActivity,  value)
    2 -> SmokeDetectorDashBoardActivity.onResponse( target  as SmokeDetectorDashBoardActivity,  value)
    3 -> MapHistoryMarkerInfoBottomSheetDialog.onResponse( target  as MapHistoryMarkerInfoBottomSheetDialog,  value)
    else -> FragmentActiveTimeTabular.onResponse( target  as FragmentActiveTimeTabular,  value)
  }
}
