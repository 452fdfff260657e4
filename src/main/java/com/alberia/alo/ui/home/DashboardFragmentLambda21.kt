/*
 * Hands each value from an Rx stream to the stored function. It goes either through a static
 * helper of the class that classId selects or, for ids 1 and 4, by a direct call. The class keeps
 * no target object, only the id and the function.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_detector.reports.ActivityGeoFenceReport
import com.alberia.alo.ui.billing_management.b2b.B2BWifiBalanceDevicesFragment
import com.alberia.alo.ui.map_and_location.vm.VTSSettingsVM
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.MqttDeviceDetailsActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.UpdateScheduleActivity
import com.alberia.alo.ui.vts.fuel_log.FuelLogDetailsActivity
import com.alberia.alo.ui.vts.reports.collision.FragmentCollisionTabular
import io.reactivex.functions.Consumer

/** Shared consumer that passes each value on to [function], by way of the handler selected by [classId]. */
class DashboardFragmentLambda21(val classId: Int, val function: Function1<Any?, Any?>) : Consumer<Any?> {

    override fun accept(p1: Any?) {
        // Ids 0 to 7 are matched exactly; 8 and every other value, including negatives, go through
        // the FragmentCollisionTabular helper.
        when (classId) {
            0 -> DashboardFragment.forwardCollected(function, p1)
            1 -> function.invoke(p1)
            2 -> ActivityGeoFenceReport.forwardResult(function, p1)
            3 -> B2BWifiBalanceDevicesFragment.forwardResult(function, p1)
            4 -> {
                val TAG = VTSSettingsVM.TAG
                // The value reaches the function unchanged, with no helper in between.
                function.invoke(p1)
            }
            5 -> MqttDeviceDetailsActivity.forwardCollected(function, p1)
            6 -> UpdateScheduleActivity.forwardResult(function, p1)
            7 -> FuelLogDetailsActivity.forwardResult(function, p1)
            else -> FragmentCollisionTabular.forwardResult(function, p1)
        }
    }
}
