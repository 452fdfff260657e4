/*
 * One View.OnClickListener that sends clicks from many screens to their own static handlers,
 * chosen by classId, with target cast to the type that branch expects. A mismatched target and
 * classId throws ClassCastException at click time, not at construction. Branch 8 opens a screen
 * directly instead of calling a handler. Every value above 8 falls to the date-picker handler.
 */
package com.alberia.alo.ui.vts.paper

import android.content.Intent
import android.view.View

import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.ui.alo_circle.AloCircleMemberDetailsActivity
import com.alberia.alo.ui.attendance_features.home.HomeDevicesFragmentAttendance
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeDetailsDialogFragment
import com.alberia.alo.ui.b2b_features.home.fragment.WFMHomeFragment
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.dashboard.mqtt.current_device_status.MqttCurrentDeviceStatusListActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.home.DashboardDeviceListAdapter
import com.alberia.alo.ui.vts.reports.speed_analysis.ActivityVTSReportSpeedAnalysis

class PaperDetailsClickListener(
    val target: Any,
    val classId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Each branch passes the clicked view along, so the handler can tell which of its views
        // was tapped.
        when (classId) {
            0 -> PaperDetailsActivity.onPaperClick(target as PaperDetailsActivity, view)
            1 -> AloCircleMemberDetailsActivity.onMemberDetailsClick(target as AloCircleMemberDetailsActivity, view)
            2 -> HomeDevicesFragmentAttendance.onDevicesClick(target as HomeDevicesFragmentAttendance, view)
            3 -> OutOfOfficeDetailsDialogFragment.onOutOfOfficeClick(target as OutOfOfficeDetailsDialogFragment, view)
            4 -> WFMHomeFragment.onWfmClick(target as WFMHomeFragment, view)
            5 -> DashboardFragmentB2BBeximco.onBeximcoClick(target as DashboardFragmentB2BBeximco, view)
            6 -> MqttCurrentDeviceStatusListActivity.onDeviceStatusClick(target as MqttCurrentDeviceStatusListActivity, view)
            7 -> ActivityVTSDashBoard.onDashboardClick(target as ActivityVTSDashBoard, view)
            // For the smart-switch row, the context comes from the row's own root view, and it
            // starts MokoSwitchDashBoardActivity with no extras.
            8 -> (target as DashboardDeviceListAdapter.SmartSwitchViewHolder).also {
                it.itemRowBinding.rootView.context.startActivity(
                    Intent(
                        it.itemRowBinding.rootView.context, MokoSwitchDashBoardActivity::class.java
                    )
                )
            }
            else -> ActivityVTSReportSpeedAnalysis.onDatePickerClick(target as MaterialDatePicker<*>, view)
        }
    }
}
