/*
 * Wraps a Kotlin function as an RxJava Consumer and passes each emitted item, together with the
 * function, to a helper on the screen class that classId picks. The function's result is dropped,
 * since accept returns nothing.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity.ApplyOutOfOfficeActivity
import com.alberia.alo.ui.billing_management.b2b.B2BCurrentDevicesFragment
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.vts.driver.DriverDetailsActivity
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsActivity
import io.reactivex.functions.Consumer

// Shared lambda class; classId selects which lambda body runs.
class HomeActivityLambda19(val classId: Int, val function: (Any?) -> Any?) :
    Consumer<Any?> {
    override fun accept(t: Any?) {
        when (classId) {
            0 -> HomeActivity.invokeLambda19(function, t)
            1 -> ConfigurationGasSniffer.invokeLambda19(function, t)
            2 -> ApplyOutOfOfficeActivity.invokeLambda19(function, t)
            3 -> B2BCurrentDevicesFragment.invokeLambda19(function, t)
            4 -> GasSnifferDashBoardActivity.invokeLambda19(function, t)
            5 -> DriverDetailsActivity.invokeLambda19(function, t)
            // Only id 6 calls the function without a screen helper; any id above 6 or below 0
            // reaches the vehicle details helper in the else branch.
            6 -> function(t)
            else -> VehicleDetailsActivity.invokeLambda19(function, t)
        }
    }
}
