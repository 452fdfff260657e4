/*
 * Calls one screen's static handler with a typed value chosen by caseId and returns the handler's
 * result. Because it implements (Any?) -> Any?, an instance can be passed to
 * LoginWithCredentialsActivityLambda13, which takes one in its constructor. Most cases treat the
 * value as a Throwable: case 3 takes a Disposable, case 6 a Pair, case 7 a List and the default
 * case a Long.
 */
package com.alberia.alo.ui.login

import androidx.core.util.Pair
import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.LeaveHistoryActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.map_and_location.MapHistoryMarkerInfoBottomSheetDialog
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLogActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.AddScheduleActivity
import com.alberia.alo.ui.vts.reports.active_time.FragmentActiveTimeTabular
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsUpdateActivity
import io.reactivex.disposables.Disposable

class LoginWithCredentialsActivityLambda12(val target: Any?, val caseId: Int) : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? = when (caseId) {
    0 -> LoginWithCredentialsActivity.onLoginError( target  as LoginWithCredentialsActivity,  value as Throwable)
    1 -> ConfigurationGasSniffer.onError( target  as ConfigurationGasSniffer,  value as Throwable)
    2 -> LeaveHistoryActivity.onError( target  as LeaveHistoryActivity,  value as Throwable)
    3 -> MokoSocketDashBoardActivity.onSubscribe( target  as MokoSocketDashBoardActivity,  value as Disposable)
    4 -> SmokeDetectorDashBoardActivity.onError( target  as SmokeDetectorDashBoardActivity,  value as Throwable)
    5 -> MapHistoryMarkerInfoBottomSheetDialog.onError( target  as MapHistoryMarkerInfoBottomSheetDialog,  value as Throwable)
    // Pair here is androidx.core.util.Pair, and the star-projected cast does not check the types
    // of its elements.
    6 -> GasSnifferLogActivity.onRangeSelected( target  as GasSnifferLogActivity,  value as Pair<*, *>)
    7 -> AddScheduleActivity.onListResult( target  as AddScheduleActivity,  value as List<*>)
    // Any caseId above 8 or below 0 reaches the default branch, where value as Long needs a boxed
    // Long; null or an Int value throws there.
    8 -> FragmentActiveTimeTabular.onError( target  as FragmentActiveTimeTabular,  value as Throwable)
    else -> VehicleDetailsUpdateActivity.onDateSelected( target  as VehicleDetailsUpdateActivity,  value as Long)
  }
}
