/*
 * Wraps a Kotlin function as an RxJava Consumer so it can be passed where a Consumer is expected,
 * such as a subscribe call. Each value reaching accept is routed by the id fixed at construction.
 * Ids 0 and 3 call the function directly. Ids 1, 2 and 4 to 12 pass the function and value to the
 * matching screen class's static handleResult. Any other id goes to ActivityVTSReportIdleTime.
 */
package com.alberia.alo.ui.vts.driver

import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.ApplyLeaveActivity
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementVM
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.dashboard.DashboardTodaysAlertActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.geofence.CreateRadiusGeoFenceActivity
import com.alberia.alo.ui.login.LoginWithCredentialsActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLogActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleListActivity
import com.alberia.alo.ui.notification.AlertDeviceSettingsFragment
import com.alberia.alo.ui.vts.reports.ReportHarshDrivingActivity
import com.alberia.alo.ui.vts.reports.idle_time.ActivityVTSReportIdleTime
import io.reactivex.functions.Consumer

// Shared consumer; the id selects which screen's result callback receives the value.
class DriverListActivityLambda2(
    val id: Int,
    val function: (Any?) -> Any?,
) : Consumer<Any?> {
    override fun accept(p0: Any?) {
        // Example: an instance built with id 7 sends every value to
        // CreateRadiusGeoFenceActivity.handleResult(function, value). Id 13 or -1 falls through to
        // the else branch.
        when (id) {
            // The function's return value is dropped, since Consumer.accept returns nothing.
            0 -> function(p0)
            1 -> ConfigurationGasSniffer.handleResult(function, p0)
            2 -> ApplyLeaveActivity.handleResult(function, p0)
            3 -> {
                B2CBillingManagementVM.TAG
                function(p0)
            }
            // Each handleResult receives the function itself as well as the value.
            4 -> HomeActivityBximco.handleResult(function, p0)
            5 -> DashboardTodaysAlertActivity.handleResult(function, p0)
            6 -> MokoSwitchDashBoardActivity.handleResult(function, p0)
            7 -> CreateRadiusGeoFenceActivity.handleResult(function, p0)
            8 -> LoginWithCredentialsActivity.handleResult(function, p0)
            9 -> GasSnifferLogActivity.handleResult(function, p0)
            10 -> ScheduleListActivity.handleResult(function, p0)
            11 -> AlertDeviceSettingsFragment.handleResult(function, p0)
            12 -> ReportHarshDrivingActivity.handleResult(function, p0)
            else -> ActivityVTSReportIdleTime.handleResult(function, p0)
        }
    }
}
