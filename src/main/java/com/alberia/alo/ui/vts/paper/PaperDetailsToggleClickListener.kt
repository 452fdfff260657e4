/*
 * A View.OnClickListener whose classId picks one of twelve actions, with target cast to the type
 * that branch expects. Most branches call a static handler on the screen. Branch 1 shows or hides
 * the text of a password field behind a Material end icon. Branch 10 opens the switch schedule
 * list from a smart-switch row. Every value above 10 goes to the distance report's date-picker
 * handler, and a wrong target for the given classId throws ClassCastException when clicked.
 */
package com.alberia.alo.ui.vts.paper

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View

import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.PasswordToggleEndIconDelegate
import com.alberia.alo.ui.alo_circle.AloCircleMemberDetailsActivity
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorUpdateActivity
import com.alberia.alo.ui.attendance_features.leave_request.LeaveDetailsActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeDetailsDialogFragment
import com.alberia.alo.ui.b2b_features.home.fragment.WFMHomeFragment
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.dashboard.mqtt.current_device_status.MqttCurrentDeviceStatusListActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.home.DashboardDeviceListAdapter
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleListActivity
import com.alberia.alo.ui.vts.reports.ReportDistanceCoveredActivity

class PaperDetailsToggleClickListener(
    val target: Any,
    val classId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Numbering here is separate from the other dispatch listeners: the same screen can sit
        // under a different classId in each one.
        when (classId) {
            0 -> PaperDetailsActivity.onPaperSelectClick(target as PaperDetailsActivity, view)
            // If the delegate has no edit text, the apply block is skipped and the icon is not
            // refreshed either.
            1 -> (target as PasswordToggleEndIconDelegate).also { passwordToggleEndIconDelegate ->
                passwordToggleEndIconDelegate.editText?.apply {
                    // Save the current cursor position
                    val selectionEnd: Int = this.selectionEnd

                    // Toggle current password visibility
                    if (passwordToggleEndIconDelegate.editText?.transformationMethod is PasswordTransformationMethod) {
                        // A null transformation method shows the typed characters as plain text.
                        // Changing the method can move the cursor, which is why its position is
                        // saved first.
                        passwordToggleEndIconDelegate.editText?.transformationMethod = null
                    } else {
                        // getInstance returns a shared masking method, so masking again allocates
                        // nothing. A field using any other non-password transformation also lands
                        // here and becomes masked.
                        passwordToggleEndIconDelegate.editText?.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                    }

                    // Restore the cursor position
                    if (selectionEnd >= 0) passwordToggleEndIconDelegate.editText?.setSelection(
                        selectionEnd
                    )

                    // Refresh eye button icon
                    passwordToggleEndIconDelegate.refreshIconState()
                }
            }
            2 -> AloCircleMemberDetailsActivity.onMemberActionClick(target as AloCircleMemberDetailsActivity, view)
            3 -> AloDetectorUpdateActivity.onDetectorUpdateClick(target as AloDetectorUpdateActivity, view)
            4 -> LeaveDetailsActivity.onLeaveDetailsClick(target as LeaveDetailsActivity, view)
            5 -> OutOfOfficeDetailsDialogFragment.onOutOfOfficeAction(target as OutOfOfficeDetailsDialogFragment, view)
            6 -> WFMHomeFragment.onWfmActionClick(target as WFMHomeFragment, view)
            7 -> DashboardFragmentB2BBeximco.onBeximcoActionClick(target as DashboardFragmentB2BBeximco, view)
            8 -> MqttCurrentDeviceStatusListActivity.onDeviceStatusActionClick(target as MqttCurrentDeviceStatusListActivity, view)
            9 -> ActivityVTSDashBoard.onDashboardActionClick(target as ActivityVTSDashBoard, view)
            // Like branch 8 of the plain click listener, this starts an activity from the row's
            // own context with no extras, here the switch schedule list.
            10 -> (target as DashboardDeviceListAdapter.SmartSwitchViewHolder).also {
                it.itemRowBinding.rootView.context.startActivity(
                    Intent(
                        it.itemRowBinding.rootView.context, ScheduleListActivity::class.java
                    )
                )
            }
            else -> ReportDistanceCoveredActivity.onDatePickerClick(target as MaterialDatePicker<*>, view)
        }
    }
}
