/*
 * Implements an RxJava Consumer whose target means different things per classId. For 0, it is an
 * ObdHotspotActivity whose update response handler receives the value. For every other classId, it
 * is a callback function handed to a static helper along with the value.
 */
package com.alberia.alo.ui.vts.obd_hotspot

import com.alberia.alo.ui.b2b_features.home.fragment.HomeFragment
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleDetailsActivity
import com.alberia.alo.ui.vts.reports.ReportOverSpeedingAlertsActivity
import com.alberia.alo.ui.vts.reports.alert_summary.ActivityVTSReportAlertSummary

import io.reactivex.functions.Consumer

class ObdHotspotActivityLambda5(val target: Any?, val classId: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (classId) {
            0 -> {
                ObdHotspotActivity.handleUpdateResponse(target as ObdHotspotActivity, value)
                return
            }
            1 -> {
                HomeFragment.invokeDataCallback(target as Function1<Any?, Any?>, value)
                return
            }
            2 -> {
                ScheduleDetailsActivity.invokeErrorCallback(target as Function1<Any?, Any?>, value)
                return
            }
            3 -> {
                ReportOverSpeedingAlertsActivity.invokeErrorCallback(target as Function1<Any?, Any?>, value)
                return
            }
            else -> {
                // classId 4, or any value not matched above, routes here, so an unexpected classId
                // still requires target to be a function.
                ActivityVTSReportAlertSummary.invokeErrorCallback(target as Function1<Any?, Any?>, value)
                return
            }
        }
    }
}
