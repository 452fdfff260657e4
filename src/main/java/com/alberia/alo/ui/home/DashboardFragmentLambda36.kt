/*
 * One View.OnClickListener serves nine click targets. classId picks the branch, and value holds
 * the object that branch casts to. Most branches pass value and the clicked view to a static
 * handler. Branch 3 instead switches the hosting home screen to its alert view.
 */
package com.alberia.alo.ui.home

import android.view.View

import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.ui.add_device.smart_switch.PermissionFragmentSwitch
import com.alberia.alo.ui.b2b_features.attendance.approval.activity.ManagerApprovalActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferAlertListActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.AddScheduleActivity
import com.alberia.alo.ui.notification.NotificationListActivity
import com.alberia.alo.ui.vts.reports.harsh_break.ActivityVTSReportHarshBreak
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsActivity

/** Shared click listener; [classId] selects which screen handles the click. */
class DashboardFragmentLambda36(
    val value: Any,
    val classId: Int
) : View.OnClickListener {
    /**
     * v is nullable in the interface signature and is forwarded unchanged to the handlers. Each
     * branch casts value to its own type, so a mismatched pair of classId and value throws
     * ClassCastException on click.
     */
    override fun onClick(v: View?) {
        when (classId) {
            0 -> DashboardFragment.onDashboardClick(value as DashboardFragment, v)
            1 -> PermissionFragmentSwitch.onPermissionClick(value as PermissionFragmentSwitch, v)
            2 -> ManagerApprovalActivity.onApprovalClick(value as ManagerApprovalActivity, v)
            // The context of the smoke detector row's root view is cast to HomeActivity. This
            // branch therefore works only when those rows are shown inside a HomeActivity, and
            // otherwise throws ClassCastException.
            3 -> {
                (value as DashboardDeviceListAdapter.SmokeDetectorViewHolder).itemRowBinding.rootView.context
                    .let { (it as HomeActivity).switchToAlert() }
            }
            4 -> GasSnifferAlertListActivity.onAlertClick(value as GasSnifferAlertListActivity, v)
            5 -> AddScheduleActivity.onScheduleClick(value as AddScheduleActivity, v)
            6 -> NotificationListActivity.onNotificationClick(value as NotificationListActivity, v)
            7 -> ActivityVTSReportHarshBreak.onHarshBreakClick(
                value as MaterialDatePicker<*>,
                v
            )
            else -> VehicleDetailsActivity.onDetailsClick(value as VehicleDetailsActivity, v)
        }
    }
}
