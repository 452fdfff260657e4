/*
 * Maps one value by passing it to a static screen handler together with the screen object held in
 * value. The classId fixed at construction picks both the casts and the handler. Whatever the
 * handler returns becomes this function's result.
 */
package com.alberia.alo.ui.home

import androidx.core.util.Pair

import com.alberia.alo.ui.alo_detector.asset_management.AssetCreateActivity
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.vts.expense_log.AddExpenseLogActivity
import com.alberia.alo.ui.vts.reports.ReportDoorAlertsActivity
import com.alberia.alo.ui.vts.reports.excessive_idling.ActivityVTSReportExcessiveIdling

import io.reactivex.disposables.Disposable

import kotlin.jvm.functions.Function1

/** Shared function; [classId] selects which screen's handler maps the value. */
class DashboardFragmentLambda32(
    val value: Any,
    val classId: Int
) : Function1<Any?, Any?> {
    /**
     * The casts are not checked against classId. If value or obj does not match the types of the
     * chosen branch, a ClassCastException is thrown before the handler runs.
     */
    override fun invoke(obj: Any?): Any? {
        return when (classId) {
            // For example, classId 0 needs value to be a DashboardFragment and obj to be a List.
            0 -> DashboardFragment.mapDeviceList(value as DashboardFragment, obj as List<*>)
            1 -> AssetCreateActivity.createAsset(value as AssetCreateActivity, obj as Disposable)
            2 -> GasSnifferDashBoardActivity.observeSniffer(
                value as GasSnifferDashBoardActivity,
                obj as Disposable
            )
            // Branches 3 to 5 receive a Throwable, so such instances fit where an error callback
            // is expected.
            3 -> ActivityVTSDashBoard.handleError(value as ActivityVTSDashBoard, obj as Throwable)
            4 -> AddExpenseLogActivity.handleError(value as AddExpenseLogActivity, obj as Throwable)
            5 -> ReportDoorAlertsActivity.handleError(
                value as ReportDoorAlertsActivity,
                obj as Throwable
            )
            else -> ActivityVTSReportExcessiveIdling.showReport(
                value as ActivityVTSReportExcessiveIdling,
                obj as Pair<*, *>
            )
        }
    }
}
