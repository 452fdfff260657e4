/*
 * Feeds each value from an RxJava stream to a stored function through a static forwarding helper
 * on the screen class selected by caseId, without casting the value here. Cases 0 to 8 expect
 * target to be a function, such as a LoginWithCredentialsActivityLambda14. Any other caseId treats
 * target as a MokoSocketDashBoardActivity and calls its onResponse.
 */
package com.alberia.alo.ui.login

import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.alo_circle.places.AssignedPlacesListFragment
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.map_and_location.MapMarkerInfoAloCircleBottomSheetDialog
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferSettingsActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.AddScheduleActivity
import com.alberia.alo.ui.notification.AlertDeviceSettingsFragment
import com.alberia.alo.ui.vts.expense_log.ExpenseLogUpdateActivity
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsUpdateActivity
import io.reactivex.functions.Consumer

class LoginWithCredentialsActivityLambda15(val target: Any?, val caseId: Int) : Consumer<Any?> {
  override fun accept(value: Any?): Unit = when (caseId) {
    0 -> LoginWithCredentialsActivity.forwardRequestSubscribe( target  as (Any?) -> Any?,  value)
    1 -> ConfigurationGasSniffer.forwardToFunction( target  as (Any?) -> Any?,  value)
    2 -> AssignedPlacesListFragment.forwardToFunction( target  as (Any?) -> Any?,  value)
    // From case 3 on, the numbering no longer matches LoginWithCredentialsActivityLambda14:
    // GasSnifferSettingsActivity, for example, is case 4 here but case 3 there.
    3 -> MapMarkerInfoAloCircleBottomSheetDialog.forwardToFunction( target  as (Any?) -> Any?,  value)
    4 -> GasSnifferSettingsActivity.forwardToFunction( target  as (Any?) -> Any?,  value)
    5 -> AddScheduleActivity.forwardToFunction( target  as (Any?) -> Any?,  value)
    6 -> AlertDeviceSettingsFragment.forwardToFunction( target  as (Any?) -> Any?,  value)
    7 -> ExpenseLogUpdateActivity.forwardToFunction( target  as (Any?) -> Any?,  value)
    8 -> VehicleDetailsUpdateActivity.forwardToFunction( target  as (Any?) -> Any?,  value)
    else -> MokoSocketDashBoardActivity.onResponse( target  as MokoSocketDashBoardActivity,  value)
  }
}
