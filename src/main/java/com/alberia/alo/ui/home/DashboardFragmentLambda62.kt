/*
 * Maps the id given at construction to one of nine click handlers, casting target to the class
 * each expects. Id 4 starts the vehicle list from a vehicle row's context. The other branches pass
 * the target and the view to a static onLambda62Click, and any id outside 0 to 7 is sent to the
 * active-time report.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.alberia.alo.ui.alo_circle.tasks.TaskDetailsActivity
import com.alberia.alo.ui.bximco_features.visit.VisitHistoryActivity
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.dashboard.vts.VehicleListActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.AddScheduleActivity
import com.alberia.alo.ui.vts.driver.DriverDetailsActivity
import com.alberia.alo.ui.vts.reports.ReportFuelEfficiencyActivity
import com.alberia.alo.ui.vts.reports.active_time.ActivityVTSReportActiveTime

/**
 * Both fields are vals, so one instance always routes to the same branch. Serving another screen
 * needs a new instance with that screen's id and object.
 */
class DashboardFragmentLambda62(val target: Any?, val id: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            0 -> DashboardFragment.onLambda62Click(target as DashboardFragment, view)
            1 -> TaskDetailsActivity.onLambda62Click(target as TaskDetailsActivity, view)
            2 -> VisitHistoryActivity.onLambda62Click(target as VisitHistoryActivity, view)
            3 -> GasSnifferDashBoardActivity.onLambda62Click(target as GasSnifferDashBoardActivity, view)
            4 -> {
                val h = target as DashboardDeviceListAdapter.VehicleTrackerViewHolder
                h.itemRowBinding.rootView.context.startActivity(Intent(h.itemRowBinding.rootView.context, VehicleListActivity::class.java))
            }
            5 -> AddScheduleActivity.onLambda62Click(target as AddScheduleActivity, view)
            6 -> DriverDetailsActivity.onLambda62Click(target as DriverDetailsActivity, view)
            7 -> ReportFuelEfficiencyActivity.onLambda62Click(target as ReportFuelEfficiencyActivity, view)
            else -> ActivityVTSReportActiveTime.onLambda62Click(target as ActivityVTSReportActiveTime, view)
        }
    }
}
