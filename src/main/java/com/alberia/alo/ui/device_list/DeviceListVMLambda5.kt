/*
 * Lets a Kotlin function serve as an Rx Consumer, so it can be passed to subscribe; classId
 * chooses how the value reaches the function.
 */
package com.alberia.alo.ui.device_list

import com.alberia.alo.ui.alo_circle.tasks.LocationPickerActivity
import com.alberia.alo.ui.alo_detector.reports.ReportDistanceCoveredActivity
import com.alberia.alo.ui.b2b_features.home.activity.HomeActivity
import com.alberia.alo.ui.billing_management.b2c.SubscriptionHistoryFragment
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.mqtt_devices.reports.device_onoff.ActivityDeviceOnOffReport
import com.alberia.alo.ui.vts.reports.VehicleHighlightsActivity
import com.alberia.alo.ui.vts.reports.excessive_idling.FragmentExcessiveIdlingTabular
import io.reactivex.functions.Consumer

// Adapts a Kotlin function to an Rx consumer, dispatching by classId.
class DeviceListVMLambda5(@JvmField val classId: Int, @JvmField val function: (Any?) -> Any?) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (classId) {
            // Id 0 calls the function directly and drops its result, since accept returns nothing.
            // Ids 1 to 8 hand the function and value to a screen's static invokeCallback, and 9 or
            // any other id goes to FragmentExcessiveIdlingTabular's.
            0 -> function.invoke(t)
            1 -> LocationPickerActivity.invokeCallback(function, t)
            2 -> ReportDistanceCoveredActivity.invokeCallback(function, t)
            3 -> HomeActivity.invokeCallback(function, t)
            4 -> SubscriptionHistoryFragment.invokeCallback(function, t)
            5 -> HomeActivityBximco.invokeCallback(function, t)
            6 -> ActivityVTSDashBoard.invokeCallback(function, t)
            7 -> ActivityDeviceOnOffReport.invokeCallback(function, t)
            8 -> VehicleHighlightsActivity.invokeCallback(function, t)
            else -> FragmentExcessiveIdlingTabular.invokeCallback(function, t)
        }
    }
}
