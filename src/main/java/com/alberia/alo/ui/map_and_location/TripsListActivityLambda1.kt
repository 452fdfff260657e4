/*
 * Adapts an RxJava Consumer to a stored Function1. Each accepted value is passed, along with that
 * function, to a static helper on the screen that id picks. Because id and function are fixed at
 * construction, one instance routes all its values to the same helper.
 */
package com.alberia.alo.ui.map_and_location

import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.alo_circle.places.AssignedPlacesListFragment
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementVM
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.AddScheduleActivity
import com.alberia.alo.ui.notification.AlertDeviceSettingsFragment
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsUpdateActivity

import io.reactivex.functions.Consumer

class TripsListActivityLambda1(val id: Int, val function: Function1<Any?, Any?>) :
    Consumer<Any> {
    /**
     * Ids outside 0 to 5, negatives included, reach the vehicle details helper in the final
     * branch.
     */
    override fun accept(t: Any) {
        // id selects which screen's callback receives the value
        when (id) {
            0 -> TripsListActivity.applyTripsFunction(function, t)
            1 -> ConfigurationGasSniffer.applyGasSnifferFunction(function, t)
            2 -> AssignedPlacesListFragment.applyPlacesFunction(function, t)
            // Only this case invokes the function directly rather than through a static helper.
            3 -> {
                val tag = B2CBillingManagementVM.TAG
                function.invoke(t)
            }
            4 -> AddScheduleActivity.applyScheduleFunction(function, t)
            5 -> AlertDeviceSettingsFragment.applyAlertSettingsFunction(function, t)
            else -> VehicleDetailsUpdateActivity.applyVehicleDetailsFunction(function, t)
        }
    }
}
