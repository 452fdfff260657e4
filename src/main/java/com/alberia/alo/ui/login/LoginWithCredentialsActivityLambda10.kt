/*
 * Runs a completion callback for one screen as an RxJava Action that takes no value: run casts
 * target to the class selected by caseId and calls that class's static finish handler.
 */
package com.alberia.alo.ui.login

import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.LeaveHistoryActivity
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.vts.reports.active_time.FragmentActiveTimeTabular
import io.reactivex.functions.Action

class LoginWithCredentialsActivityLambda10(val target: Any?, val caseId: Int) : Action {
  /**
   * Cases 0 to 2 pick the login, leave history and smoke detector screens, and any other number
   * goes to FragmentActiveTimeTabular; a target of the wrong class throws at the cast.
   */
  override fun run(): Unit = when (caseId) {
    0 -> LoginWithCredentialsActivity.onLoginFinished( target  as LoginWithCredentialsActivity)
    1 -> LeaveHistoryActivity.onFinally( target  as LeaveHistoryActivity)
    2 -> SmokeDetectorDashBoardActivity.onFinally( target  as SmokeDetectorDashBoardActivity)
    else -> FragmentActiveTimeTabular.onFinally( target  as FragmentActiveTimeTabular)
  }
}
