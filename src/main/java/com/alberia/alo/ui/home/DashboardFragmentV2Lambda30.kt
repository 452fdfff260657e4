/*
 * Routes a click to one of twelve branches by classId: eleven cast receiver to a screen or
 * fragment type and call its handleClickFromListener30 with the clicked view, and branch 9 starts
 * MokoSwitchDashBoardActivity from a list row instead. Classes are bound only by the integer and
 * receiver pair given at construction. Because each branch casts, a receiver of the wrong type for
 * its classId fails with ClassCastException on the first click and not when the listener is built.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.alberia.alo.ui.add_device.smart_switch.AddMokoSwitchActivity
import com.alberia.alo.ui.alo_circle.ACMembersCalibrationStatusActivity
import com.alberia.alo.ui.alo_circle.places.RadiusPlaceDetailsActivity
import com.alberia.alo.ui.b2b_features.home.fragment.WFMHomeFragment
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.dashboard.mqtt.current_device_status.MqttCurrentDeviceStatusListActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.vts.paper.PaperDetailsActivity
import com.alberia.alo.ui.vts.reports.speed_analysis.ActivityVTSReportSpeedAnalysis

/**
 * classId 0 to 10 select explicit branches; any other value, negatives included, uses the
 * ActivityVTSReportSpeedAnalysis branch.
 */
class DashboardFragmentV2Lambda30(val receiver: Any, val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // The numbering is local to this listener class; for example MokoSocketDashBoardActivity
        // is 7 here and 5 in DashboardFragmentV2Lambda27.
        when (this.classId) {
            0 -> DashboardFragmentV2.handleClickFromListener30(
                this.receiver as DashboardFragmentV2,
                view
            )
            1 -> AddMokoSwitchActivity.handleClickFromListener30(
                this.receiver as AddMokoSwitchActivity,
                view
            )
            2 -> ACMembersCalibrationStatusActivity.handleClickFromListener30(
                this.receiver as ACMembersCalibrationStatusActivity,
                view
            )
            3 -> RadiusPlaceDetailsActivity.handleClickFromListener30(
                this.receiver as RadiusPlaceDetailsActivity,
                view
            )
            4 -> WFMHomeFragment.handleClickFromListener30(
                this.receiver as WFMHomeFragment,
                view
            )
            // DashboardFragmentB2BBeximco appears among these branches and in none of the other
            // listener classes.
            5 -> DashboardFragmentB2BBeximco.handleClickFromListener30(
                this.receiver as DashboardFragmentB2BBeximco,
                view
            )
            6 -> MqttCurrentDeviceStatusListActivity.handleClickFromListener30(
                this.receiver as MqttCurrentDeviceStatusListActivity,
                view
            )
            7 -> MokoSocketDashBoardActivity.handleClickFromListener30(
                this.receiver as MokoSocketDashBoardActivity,
                view
            )
            8 -> ActivityVTSDashBoard.handleClickFromListener30(
                this.receiver as ActivityVTSDashBoard,
                view
            )
            // Unlike the socket branches elsewhere, this one needs a
            // DashboardDeviceListAdapter.SmartSwitchViewHolder, opens MokoSwitchDashBoardActivity
            // using that row's root context and ignores the clicked view.
            9 -> (this.receiver as DashboardDeviceListAdapter.SmartSwitchViewHolder).itemRowBinding.rootView.context.startActivity(
                Intent(
                    (this.receiver as DashboardDeviceListAdapter.SmartSwitchViewHolder).itemRowBinding.rootView.context,
                    MokoSwitchDashBoardActivity::class.java
                )
            )
            // PaperDetailsActivity has a branch only in this class, so its handler must be named
            // handleClickFromListener30 to match this call.
            10 -> PaperDetailsActivity.handleClickFromListener30(
                this.receiver as PaperDetailsActivity,
                view
            )
            else -> ActivityVTSReportSpeedAnalysis.handleClickFromListener30(
                this.receiver as ActivityVTSReportSpeedAnalysis,
                view
            )
        }
    }
}
