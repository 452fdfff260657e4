/*
 * A View.OnClickListener for expand and item clicks, where classId selects the branch and target
 * is cast to the type that branch needs. Most branches hand off to a static handler on an activity
 * or fragment. Branch 5 toggles a vehicle tracker row's options panel in place. Branch 6 opens the
 * current-status list filtered to remote switches. Every value above 7 goes to the harsh
 * acceleration report.
 */
package com.alberia.alo.ui.vts.paper

import android.content.Intent
import android.view.View

import com.alberia.alo.R
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.alo_circle.AloCircleMemberDetailsActivity
import com.alberia.alo.ui.b2b_features.home.fragment.WFMHomeFragment
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.dashboard.mqtt.current_device_status.MqttCurrentDeviceStatusListActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.device_list.DeviceExpandableListAdapter
import com.alberia.alo.ui.home.DashboardDeviceListAdapter
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import com.alberia.alo.ui.vts.reports.harsh_acceleration.ActivityVTSReportHarshAcceleration

class PaperDetailsExpandClickListener(val target: Any, val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> PaperDetailsActivity.onPaperItemClick(target as PaperDetailsActivity, view)
            1 -> AloCircleMemberDetailsActivity.onMemberItemClick(target as AloCircleMemberDetailsActivity, view)
            2 -> WFMHomeFragment.onWfmItemClick(target as WFMHomeFragment, view)
            3 -> DashboardFragmentB2BBeximco.onBeximcoItemClick(target as DashboardFragmentB2BBeximco, view)
            4 -> ActivityVTSDashBoard.onDashboardItemClick(target as ActivityVTSDashBoard, view)
            // The panel's current visibility is the only state here, so each click flips it. A
            // panel in INVISIBLE counts as not visible and is opened.
            5 -> (target as DeviceExpandableListAdapter.VehicleTrackerViewHolder).also { vehicleTrackerViewHolder ->
                vehicleTrackerViewHolder.itemRowBinding.includedVTSOptions.vtsOptionContainer.also { vtsOptionContainer ->
                    if (vtsOptionContainer.visibility == View.VISIBLE) {
                        // GONE rather than INVISIBLE lets the row shrink when collapsed, and the
                        // arrow then points down to show it can be expanded.
                        vtsOptionContainer.visibility = View.GONE
                        vehicleTrackerViewHolder.itemRowBinding.btnExpandable.setImageResource(R.drawable.expandable_down_arrow)
                    } else {
                        // Opening swaps the arrow to point up, so the icon always matches the
                        // panel state set by this click.
                        vtsOptionContainer.visibility = View.VISIBLE
                        vehicleTrackerViewHolder.itemRowBinding.btnExpandable.setImageResource(R.drawable.up_arrow_expandable)
                    }
                }
            }
            // The "device_category" extra carries the remote-switch category value, so the status
            // list can show only that kind of device.
            6 -> (target as DashboardDeviceListAdapter.SmartSwitchViewHolder).also {
                val context = it.itemRowBinding.rootView.context
                context.startActivity(
                    Intent(context, MqttCurrentDeviceStatusListActivity::class.java).putExtra(
                        "device_category", DeviceCategory.ALO_REMOTE_SWITCH.category
                    )
                )
            }
            // Only this branch, the handler branches above it and the else branch use the view
            // argument, while branches 5 and 6 ignore it.
            7 -> TrackerCurrentLocationActivity.onLocationClick(target as TrackerCurrentLocationActivity, view)
            else -> ActivityVTSReportHarshAcceleration.onHarshAccelerationClick(target as ActivityVTSReportHarshAcceleration, view)
        }
    }
}
