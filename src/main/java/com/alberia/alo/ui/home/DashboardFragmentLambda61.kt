/*
 * Dispatches a click to one of ten handlers by the id held since construction, with target cast to
 * what that handler takes. Only id 4 acts inline, launching the detector list from an asset row's
 * context without extras. Every other branch calls a static onLambda61Click on the target's class
 * with the target and the clicked view. Because else catches any id other than 0 to 8, a wrong id
 * reaches the vehicle details handler and then fails the cast unless target is that activity.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.alberia.alo.ui.alo_detector.asset_management.AssetListActivity
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorListActivity
import com.alberia.alo.ui.bximco_features.visit.VisitHistoryActivity
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.map_and_location.AloDetectorCurrentLocationDetailsActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.AddScheduleActivity
import com.alberia.alo.ui.vts.driver.DriverDetailsActivity
import com.alberia.alo.ui.vts.reports.active_time.ActivityVTSReportActiveTime
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsActivity

class DashboardFragmentLambda61(val target: Any?, val id: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            0 -> DashboardFragment.onLambda61Click(target as DashboardFragment, view)
            1 -> AssetListActivity.onLambda61Click(target as AssetListActivity, view)
            2 -> VisitHistoryActivity.onLambda61Click(target as VisitHistoryActivity, view)
            3 -> GasSnifferDashBoardActivity.onLambda61Click(target as GasSnifferDashBoardActivity, view)
            4 -> {
                val h = target as DashboardDeviceListAdapter.AssetTrackerViewHolder
                // rootView.context is read twice, once for the Intent and once for startActivity,
                // so both use the same row's context.
                h.itemRowBinding.rootView.context.startActivity(Intent(h.itemRowBinding.rootView.context, AloDetectorListActivity::class.java))
            }
            5 -> AloDetectorCurrentLocationDetailsActivity.onLambda61Click(target as AloDetectorCurrentLocationDetailsActivity, view)
            6 -> AddScheduleActivity.onLambda61Click(target as AddScheduleActivity, view)
            7 -> DriverDetailsActivity.onLambda61Click(target as DriverDetailsActivity, view)
            8 -> ActivityVTSReportActiveTime.onLambda61Click(target as ActivityVTSReportActiveTime, view)
            else -> VehicleDetailsActivity.onLambda61Click(target as VehicleDetailsActivity, view)
        }
    }
}
