/*
 * Passes each value from an Rx stream on to the stored target. Ids 0, 2, 3, 4, 6, 7 and 9 route
 * the value through a static helper of the matched class. Ids 1, 5 and 8 invoke the function
 * directly, and the remaining case hands the value to a FragmentCollisionTabular handler.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment_bk
import com.alberia.alo.ui.bximco_features.visit.EmployeeHistoryMarkerInfoBottomSheetDialog
import com.alberia.alo.ui.geofence.GeofenceAlertSettingsFragment
import com.alberia.alo.ui.home.vm.DashboardFragmentVM
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryFragment
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.MqttDeviceDetailsActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleViewModel
import com.alberia.alo.ui.vts.reports.collision.FragmentCollisionTabular
import com.alberia.alo.ui.vts.reports.harsh_acceleration.ActivityVTSReportHarshAcceleration
import io.reactivex.functions.Consumer

/** Shared consumer; [target] is a function for every [classId] but the last, which takes a fragment. */
@Suppress("UNCHECKED_CAST")
class DashboardFragmentLambda19(val target: Any, val classId: Int) : Consumer<Any?> {

    override fun accept(p1: Any?) {
        // Ids 0 to 9 are matched exactly; 10 and every other value, including negatives, treat
        // target as a FragmentCollisionTabular.
        when (classId) {
            // This cast checks only that target is a Function1; its parameter types are erased, so
            // a function that takes another argument type fails only when it runs.
            0 -> DashboardFragment.forwardValue(target as Function1<Any?, Any?>, p1)
            1 -> (target as Function1<Any?, Any?>).invoke(p1)
            2 -> CurrentDeviceListFragment_bk.forwardResult(target as Function1<Any?, Any?>, p1)
            3 -> EmployeeHistoryMarkerInfoBottomSheetDialog.forwardResult(target as Function1<Any?, Any?>, p1)
            4 -> GeofenceAlertSettingsFragment.forwardValue(target as Function1<Any?, Any?>, p1)
            5 -> {
                val function = target as Function1<Any?, Any?>
                val TAG = DashboardFragmentVM.TAG
                function.invoke(p1)
            }
            6 -> TrackerLocationHistoryFragment.forwardValue(target as Function1<Any?, Any?>, p1)
            7 -> MqttDeviceDetailsActivity.forwardValue(target as Function1<Any?, Any?>, p1)
            8 -> {
                val function = target as Function1<Any?, Any?>
                val TAG = ScheduleViewModel.TAG
                function.invoke(p1)
            }
            9 -> ActivityVTSReportHarshAcceleration.forwardResult(target as Function1<Any?, Any?>, p1)
            else -> FragmentCollisionTabular.onItemSelected(target as FragmentCollisionTabular, p1)
        }
    }
}
