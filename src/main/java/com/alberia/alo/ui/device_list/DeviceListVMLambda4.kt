/*
 * Follows the same pattern as DeviceListVMLambda3 with a different set of bodies: classId selects
 * one, first is the captured object and p1 the argument. Id 0 ends an emitter's stream with the
 * Throwable in p1. The rest pass first, cast to a screen type, and p1 to a static handler on that
 * screen.
 */
package com.alberia.alo.ui.device_list

import androidx.core.util.Pair
import com.alberia.alo.ui.alo_circle.tasks.LocationPickerActivity
import com.alberia.alo.ui.alo_detector.reports.ReportDistanceCoveredActivity
import com.alberia.alo.ui.b2b_features.home.activity.HomeActivity
import com.alberia.alo.ui.billing_management.b2c.SubscriptionHistoryFragment
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.mqtt_devices.reports.device_onoff.ActivityDeviceOnOffReport
import com.alberia.alo.ui.vts.reports.excessive_idling.FragmentExcessiveIdlingTabular
import com.alberia.alo.ui.vts.reports.harsh_break.ActivityVTSReportHarshBreak
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

// Dispatches by classId to the lambda body this instance stands for.
class DeviceListVMLambda4(@JvmField val first: Any, @JvmField val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Id 1 takes a Disposable, 3 and 7 a Throwable, and 2, 4, 5 and 6 a List. The else branch,
        // reached by 8 and any other id, takes a Pair. A first or p1 of the wrong type throws
        // ClassCastException.
        when (classId) {
            0 -> {
                (first as ObservableEmitter<*>).onError(p1 as Throwable)
                return Unit
            }
            1 -> return LocationPickerActivity.handleSubscribe(first as LocationPickerActivity, p1 as Disposable)
            2 -> return ReportDistanceCoveredActivity.handleListResult(
                first as ReportDistanceCoveredActivity, p1 as List<*>)
            3 -> return HomeActivity.handleError(first as HomeActivity, p1 as Throwable)
            4 -> return SubscriptionHistoryFragment.handleListResult(
                first as SubscriptionHistoryFragment, p1 as List<*>)
            5 -> return ActivityVTSDashBoard.handleListResult(first as ActivityVTSDashBoard, p1 as List<*>)
            6 -> return ActivityDeviceOnOffReport.handleListResult(
                first as ActivityDeviceOnOffReport, p1 as List<*>)
            7 -> return FragmentExcessiveIdlingTabular.handleError(
                first as FragmentExcessiveIdlingTabular, p1 as Throwable)
            else -> return ActivityVTSReportHarshBreak.handlePairResult(
                first as ActivityVTSReportHarshBreak, p1 as Pair<*, *>)
        }
    }
}
