/*
 * Wraps a LoginWithCredentialsActivityLambda12 as an RxJava Consumer: each accepted value goes,
 * together with that function, to a static forwarding helper on the screen class chosen by caseId.
 */
package com.alberia.alo.ui.login

import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.LeaveHistoryActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.map_and_location.MapHistoryMarkerInfoBottomSheetDialog
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.AddScheduleActivity
import com.alberia.alo.ui.vts.reports.active_time.FragmentActiveTimeTabular
import io.reactivex.functions.Consumer

/**
 * This caseId is separate from the wrapped function's own: AddScheduleActivity is case 6 here but
 * case 7 in Lambda12, so each table needs its own number.
 */
class LoginWithCredentialsActivityLambda13(val caseId: Int, lambda: LoginWithCredentialsActivityLambda12) : Consumer<Any?> {
  /**
   * The lambda is stored under the plain function type, which is the type every forwarding helper
   * below receives.
   */
  val target: (Any?) -> Any? = lambda

  override fun accept(value: Any?): Unit = when (caseId) {
    0 -> LoginWithCredentialsActivity.forwardLoginError( target , value)
    1 -> ConfigurationGasSniffer.forwardError( target , value)
    2 -> LeaveHistoryActivity.forwardError( target , value)
    3 -> MokoSocketDashBoardActivity.forwardSubscribe( target , value)
    4 -> SmokeDetectorDashBoardActivity.forwardError( target , value)
    5 -> MapHistoryMarkerInfoBottomSheetDialog.forwardError( target , value)
    6 -> AddScheduleActivity.forwardList( target , value)
    else -> FragmentActiveTimeTabular.forwardError( target , value)
  }
}
