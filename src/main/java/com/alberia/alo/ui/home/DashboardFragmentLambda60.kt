/*
 * Chooses one of six click handlers from the id it was built with, casting target to the type that
 * branch requires. Id 2 opens the vehicle list from a vehicle row's context. The others forward to
 * a static onLambda60Click, and ids outside 0 to 4 go to the fuel-efficiency report.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.dashboard.vts.VehicleListActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.AddScheduleActivity
import com.alberia.alo.ui.vts.driver.DriverDetailsActivity
import com.alberia.alo.ui.vts.reports.ReportFuelEfficiencyActivity

class DashboardFragmentLambda60(val target: Any?, val id: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            0 -> DashboardFragment.onLambda60Click(target as DashboardFragment, view)
            1 -> GasSnifferDashBoardActivity.onLambda60Click(target as GasSnifferDashBoardActivity, view)
            2 -> {
                val h = target as DashboardDeviceListAdapter.VehicleTrackerViewHolder
                // Only the row's context is used here; the clicked view is ignored and no extras
                // are set.
                h.itemRowBinding.rootView.context.startActivity(Intent(h.itemRowBinding.rootView.context, VehicleListActivity::class.java))
            }
            3 -> AddScheduleActivity.onLambda60Click(target as AddScheduleActivity, view)
            4 -> DriverDetailsActivity.onLambda60Click(target as DriverDetailsActivity, view)
            else -> ReportFuelEfficiencyActivity.onLambda60Click(target as ReportFuelEfficiencyActivity, view)
        }
    }
}
