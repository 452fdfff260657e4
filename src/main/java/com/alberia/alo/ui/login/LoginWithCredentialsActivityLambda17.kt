/*
 * Serves as one RxJava Consumer for several screens: accept() casts target to the type its classId
 * selects and passes the emitted item to that type's static response handler unchanged. A classId
 * that does not match the target's real type makes the cast throw ClassCastException.
 */
package com.alberia.alo.ui.login

import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.map_and_location.MapMarkerInfoAloCircleBottomSheetDialog
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferSettingsActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogUpdateActivity
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsUpdateActivity

import io.reactivex.functions.Consumer

class LoginWithCredentialsActivityLambda17(private val target: Any, private val classId: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        // Ids 0 to 4 are fixed; any other value, for example 7, reaches the
        // VehicleDetailsUpdateActivity branch.
        when (classId) {
            0 -> LoginWithCredentialsActivity.onLoginResponse(target as LoginWithCredentialsActivity, t)
            1 -> ConfigurationGasSniffer.onConfigurationResponse(target as ConfigurationGasSniffer, t)
            2 -> MapMarkerInfoAloCircleBottomSheetDialog.onRequestResponse(target as MapMarkerInfoAloCircleBottomSheetDialog, t)
            3 -> GasSnifferSettingsActivity.onSettingsUpdateResponse(target as GasSnifferSettingsActivity, t)
            4 -> ExpenseLogUpdateActivity.onUpdateResponse(target as ExpenseLogUpdateActivity, t)
            else -> VehicleDetailsUpdateActivity.onUpdateResponse(target as VehicleDetailsUpdateActivity, t)
        }
    }
}
