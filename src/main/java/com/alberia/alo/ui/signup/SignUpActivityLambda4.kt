/*
 * Hands a click to the static onViewClicked4 of the class that classId names, after casting target
 * to what that handler takes. Branch 7 instead opens ScheduleListActivity from a view holder's
 * context. Branch 11 casts target to MaterialDatePicker<*>, not to HomeAlertFragment, so the
 * object paired with id 11 must be a date picker. Ids outside 0 to 11 go to the
 * ReportDistanceCoveredActivity branch.
 */
package com.alberia.alo.ui.signup

import android.content.Intent
import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.ui.alo_circle.AloCircleMemberDetailsActivity
import com.alberia.alo.ui.alo_detector.reports.ActivityGeoFenceReport
import com.alberia.alo.ui.attendance_features.out_of_office.AddOutOfOfficeActivity
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.home.DashboardDeviceListAdapter
import com.alberia.alo.ui.home.GuestUserDashboardActivity
import com.alberia.alo.ui.mqtt_devices.MqttAllDeviceListActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.MqttDeviceDetailsActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleListActivity
import com.alberia.alo.ui.notification.HomeAlertFragment
import com.alberia.alo.ui.vts.reports.ReportDistanceCoveredActivity

// Shared click listener; classId selects which screen's handler receives the click.
class SignUpActivityLambda4(val target: Any, val classId: Int) : View.OnClickListener {

    /**
     * Nothing is stored between clicks; the outcome depends only on the two constructor values and
     * the clicked view.
     */
    override fun onClick(view: View) {
        val i = classId
        val obj = target
        // Ids 0 to 11 have their own branch, and every other value reaches
        // ReportDistanceCoveredActivity. For example, classId 12 reaches that branch, and so does
        // -1.
        when (i) {
            // A target that does not match the branch's cast throws ClassCastException when the
            // click is handled.
            0 -> SignUpActivity.onViewClicked4(obj as SignUpActivity, view)
            1 -> AloCircleMemberDetailsActivity.onViewClicked4(obj as AloCircleMemberDetailsActivity, view)
            2 -> ActivityGeoFenceReport.onViewClicked4(obj as ActivityGeoFenceReport, view)
            3 -> AddOutOfOfficeActivity.onViewClicked4(obj as AddOutOfOfficeActivity, view)
            4 -> DashboardFragmentB2BBeximco.onViewClicked4(obj as DashboardFragmentB2BBeximco, view)
            5 -> MokoSwitchDashBoardActivity.onViewClicked4(obj as MokoSwitchDashBoardActivity, view)
            6 -> ActivityVTSDashBoard.onViewClicked4(obj as ActivityVTSDashBoard, view)
            7 -> {
                // Unlike the SmartSwitchViewHolder branches in the other listeners, this one opens
                // ScheduleListActivity, and it ignores view.
                val holder = obj as DashboardDeviceListAdapter.SmartSwitchViewHolder
                val intent = Intent(holder.itemRowBinding.rootView.context, ScheduleListActivity::class.java)
                holder.itemRowBinding.rootView.context.startActivity(intent)
            }
            8 -> GuestUserDashboardActivity.onViewClicked4(obj as GuestUserDashboardActivity, view)
            9 -> MqttAllDeviceListActivity.onViewClicked4(obj as MqttAllDeviceListActivity, view)
            10 -> MqttDeviceDetailsActivity.onViewClicked4(obj as MqttDeviceDetailsActivity, view)
            // The cast type here is MaterialDatePicker<*>, so the target given with classId 11
            // must be a MaterialDatePicker; a HomeAlertFragment passed as target would fail this
            // cast.
            11 -> HomeAlertFragment.onViewClicked4(obj as MaterialDatePicker<*>, view)
            else -> ReportDistanceCoveredActivity.onViewClicked4(obj as ReportDistanceCoveredActivity, view)
        }
    }
}
