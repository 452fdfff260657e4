/*
 * Packs many small callbacks into one class: classId picks the body, first holds the captured
 * object and p1 is the callback's argument. With classId 0, first is an emitter and the list in p1
 * is pushed with onNext. Every other id hands first, cast to one screen's type, and p1 to a static
 * handler on that screen, returning whatever that handler returns.
 */
package com.alberia.alo.ui.device_list

import androidx.core.util.Pair
import com.alberia.alo.ui.alo_circle.tasks.AddTaskActivity
import com.alberia.alo.ui.alo_detector.asset_management.AssetDetailsActivity
import com.alberia.alo.ui.alo_detector.reports.ReportDistanceCoveredActivity
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.map_and_location.ActivityVTSOverspeedingSettings
import com.alberia.alo.ui.map_and_location.TrackerReportFragment
import com.alberia.alo.ui.mqtt_devices.reports.device_onoff.ActivityDeviceOnOffReport
import com.alberia.alo.ui.vts.expense_log.ExpenseLogDetailsActivity
import com.alberia.alo.ui.vts.paper.PaperUpdateActivity
import com.alberia.alo.ui.vts.reports.VehicleHighlightsActivity
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

// Dispatches by classId to the lambda body this instance stands for.
class DeviceListVMLambda3(@JvmField val first: Any, @JvmField val classId: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The classId must match both the type stored in first and the value type of the stream it
        // is attached to; a mismatch throws ClassCastException at the cast.
        when (classId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val emitter = first as ObservableEmitter<Any>
                val list = p1 as List<*>
                list.toString()
                emitter.onNext(list)
                return Unit
            }
            // Ids 1 to 4, 6 and 9 take a Throwable, 5 and 7 a Disposable, 8 a Pair and 10 a Long;
            // the else branch takes 11 and every other id, negatives included, with a List.
            1 -> return AddTaskActivity.handleError(first as AddTaskActivity, p1 as Throwable)
            2 -> return AssetDetailsActivity.handleError(first as AssetDetailsActivity, p1 as Throwable)
            3 -> return ReportDistanceCoveredActivity.handleError(
                first as ReportDistanceCoveredActivity, p1 as Throwable)
            4 -> return HomeActivityBximco.handleError(first as HomeActivityBximco, p1 as Throwable)
            5 -> return MokoSwitchDashBoardActivity.handleSubscribe(
                first as MokoSwitchDashBoardActivity, p1 as Disposable)
            6 -> return ActivityVTSOverspeedingSettings.handleError(
                first as ActivityVTSOverspeedingSettings, p1 as Throwable)
            7 -> return TrackerReportFragment.handleSubscribe(first as TrackerReportFragment, p1 as Disposable)
            8 -> return ActivityDeviceOnOffReport.handlePairResult(
                first as ActivityDeviceOnOffReport, p1 as Pair<*, *>)
            9 -> return ExpenseLogDetailsActivity.handleError(first as ExpenseLogDetailsActivity, p1 as Throwable)
            10 -> return PaperUpdateActivity.handleLongResult(first as PaperUpdateActivity, p1 as Long)
            else -> return VehicleHighlightsActivity.handleListResult(
                first as VehicleHighlightsActivity, p1 as List<*>)
        }
    }
}
