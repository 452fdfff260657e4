/*
 * One View.OnClickListener handles clicks for seven targets. classId picks the branch, and value
 * gives the object each branch casts to. Every branch except 3 passes value and the clicked view
 * to a static screen handler. Branch 3 starts a screen directly from a smoke detector row's
 * context.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View

import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.add_device.smart_switch.PermissionFragmentSwitch
import com.alberia.alo.ui.b2b_features.attendance.approval.activity.ManagerApprovalActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferCurrentDeviceStatusListActivity
import com.alberia.alo.ui.notification.NotificationSettingsActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogDetailsActivity
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsActivity

/** Shared click listener; [classId] selects which screen handles the click. */
class DashboardFragmentLambda38(
    val value: Any,
    val classId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (classId) {
            0 -> DashboardFragment.onActionClick(value as DashboardFragment, v)
            1 -> PermissionFragmentSwitch.onActionPermission(value as PermissionFragmentSwitch, v)
            // For classId 2, value is cast to MaterialDatePicker rather than to the approval
            // screen, so an instance built with classId 2 must hold a date picker.
            2 -> ManagerApprovalActivity.onActionApproval(
                value as MaterialDatePicker<*>,
                v
            )
            // Starts the gas sniffer current status list with the smoke detector category in the
            // device_category extra. The screen is launched from the row's root view context.
            3 -> {
                val viewHolder = value as DashboardDeviceListAdapter.SmokeDetectorViewHolder
                viewHolder.itemRowBinding.rootView.context.startActivity(
                    Intent(
                        viewHolder.itemRowBinding.rootView.context,
                        GasSnifferCurrentDeviceStatusListActivity::class.java
                    )
                        .putExtra(
                            "device_category",
                            DeviceCategory.ALO_SMOKE_DETECTOR.category
                        )
                )
            }
            4 -> NotificationSettingsActivity.onSettingsClick(
                value as NotificationSettingsActivity,
                v
            )
            // Any classId outside 0 to 5 reaches the vehicle details action handler.
            5 -> ExpenseLogDetailsActivity.onExpenseAction(
                value as ExpenseLogDetailsActivity,
                v
            )
            else -> VehicleDetailsActivity.onVehicleAction(value as VehicleDetailsActivity, v)
        }
    }
}
