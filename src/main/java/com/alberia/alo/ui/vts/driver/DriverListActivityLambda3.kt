package com.alberia.alo.ui.vts.driver

import com.alberia.alo.ui.geofence.CreateRadiusGeoFenceActivity
import com.alberia.alo.ui.notification.AlertDeviceSettingsFragment
import com.alberia.alo.ui.vts.reports.ReportHarshDrivingActivity
import io.reactivex.functions.Action

// Shared action; the id selects which screen the target is and which of its callbacks runs.
class DriverListActivityLambda3(
    val target: Any,
    val id: Int,
) : Action {
    /**
     * Ids other than 0, 1 and 2 all assume ReportHarshDrivingActivity. A target whose type does
     * not match its id throws ClassCastException.
     */
    override fun run() {
        when (id) {
            0 -> DriverListActivity.runAction(target as DriverListActivity)
            1 -> CreateRadiusGeoFenceActivity.runAction(target as CreateRadiusGeoFenceActivity)
            2 -> AlertDeviceSettingsFragment.runAction(target as AlertDeviceSettingsFragment)
            else -> ReportHarshDrivingActivity.runAction(target as ReportHarshDrivingActivity)
        }
    }
}
