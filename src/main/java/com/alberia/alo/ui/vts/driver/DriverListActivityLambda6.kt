/*
 * Wraps a Kotlin function as an RxJava Consumer and routes each value by id. Ids 0 and 1 call the
 * function directly. Ids 2 to 8 pass the function and value to the matching screen class's static
 * handleError. Any other id goes to ReportHarshDrivingActivity.handleError.
 */
package com.alberia.alo.ui.vts.driver

import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementVM
import com.alberia.alo.ui.dashboard.DashboardTodaysAlertActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.geofence.CreateRadiusGeoFenceActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleListActivity
import com.alberia.alo.ui.notification.AlertDeviceSettingsFragment
import com.alberia.alo.ui.vts.reports.ReportAverageSpeedActivity
import com.alberia.alo.ui.vts.reports.ReportHarshDrivingActivity
import io.reactivex.functions.Consumer

// Shared consumer; the id selects which screen's error callback receives the value.
class DriverListActivityLambda6(
    val id: Int,
    val function: (Any?) -> Any?,
) : Consumer<Any?> {
    override fun accept(p0: Any?) {
        // Example: id 5 sends each value to CreateRadiusGeoFenceActivity.handleError. Id 9 or
        // above, or a negative id, reaches the else branch.
        when (id) {
            // The function's result is discarded because accept has no return value.
            0 -> function(p0)
            1 -> {
                B2CBillingManagementVM.TAG
                function(p0)
            }
            2 -> DashboardTodaysAlertActivity.handleError(function, p0)
            3 -> MokoSocketDashBoardActivity.handleError(function, p0)
            4 -> SmokeDetectorDashBoardActivity.handleError(function, p0)
            5 -> CreateRadiusGeoFenceActivity.handleError(function, p0)
            6 -> ScheduleListActivity.handleError(function, p0)
            7 -> AlertDeviceSettingsFragment.handleError(function, p0)
            8 -> ReportAverageSpeedActivity.handleError(function, p0)
            else -> ReportHarshDrivingActivity.handleError(function, p0)
        }
    }
}
