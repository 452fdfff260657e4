/*
 * Adapts one RxJava Action to several unrelated screens: the object passed in as target and a
 * numeric classId pick which static completion handler run() calls. The cast on target must match
 * the type the classId selects, or run() throws ClassCastException.
 */
package com.alberia.alo.ui.login

import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferSettingsActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogUpdateActivity
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsUpdateActivity

import io.reactivex.functions.Action

class LoginWithCredentialsActivityLambda16(private val target: Any, private val classId: Int) : Action {
    override fun run() {
        // Ids 0 to 3 map to fixed handlers, and any other value, negative ones included, falls
        // through to VehicleDetailsUpdateActivity.
        when (classId) {
            0 -> LoginWithCredentialsActivity.onLoginComplete(target as LoginWithCredentialsActivity)
            1 -> ConfigurationGasSniffer.onConfigurationComplete(target as ConfigurationGasSniffer)
            2 -> GasSnifferSettingsActivity.onSettingsUpdateComplete(target as GasSnifferSettingsActivity)
            3 -> ExpenseLogUpdateActivity.onUpdateComplete(target as ExpenseLogUpdateActivity)
            else -> VehicleDetailsUpdateActivity.onUpdateComplete(target as VehicleDetailsUpdateActivity)
        }
    }
}
