/*
 * One View.OnClickListener handles clicks from eleven targets. classId picks the branch, and value
 * is the object that branch casts to. Most branches pass value and the clicked view to a static
 * handler on the matching screen. Branch 4 builds and starts an Intent itself from a smoke
 * detector row.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View

import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.add_device.smart_switch.PermissionFragmentSwitch
import com.alberia.alo.ui.alo_detector.asset_management.AssetDetailsActivity
import com.alberia.alo.ui.b2b_features.attendance.approval.activity.ManagerApprovalActivity
import com.alberia.alo.ui.map_and_location.ActivityVTSOverspeedingSettings
import com.alberia.alo.ui.mqtt_devices.MqttAllDeviceListActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferCurrentDeviceStatusListActivity
import com.alberia.alo.ui.vts.driver.AdditionalInfoFragment
import com.alberia.alo.ui.vts.expense_log.ExpenseLogDetailsActivity
import com.alberia.alo.ui.vts.paper.PaperUpdateActivity
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsActivity

/** Shared click listener; [classId] selects which screen handles the click. */
class DashboardFragmentLambda37(
    val value: Any,
    val classId: Int
) : View.OnClickListener {
    /**
     * Each branch casts value to its own type. The classId given at construction must match the
     * object stored in value, or the click throws ClassCastException.
     */
    override fun onClick(v: View?) {
        when (classId) {
            0 -> DashboardFragment.onItemClick(value as DashboardFragment, v)
            1 -> PermissionFragmentSwitch.onItemPermission(value as PermissionFragmentSwitch, v)
            2 -> AssetDetailsActivity.onAssetClick(value as AssetDetailsActivity, v)
            3 -> ManagerApprovalActivity.onItemApproval(value as ManagerApprovalActivity, v)
            // Opens the MQTT device list from a smoke detector row, using the row's root view
            // context both as the Intent's context and as the launcher.
            4 -> {
                val viewHolder = value as DashboardDeviceListAdapter.SmokeDetectorViewHolder
                // The device_category extra carries the smoke detector category, so the receiving
                // screen must read the same key to know which devices to list.
                viewHolder.itemRowBinding.rootView.context.startActivity(
                    Intent(
                        viewHolder.itemRowBinding.rootView.context,
                        MqttAllDeviceListActivity::class.java
                    )
                        .putExtra(
                            "device_category",
                            DeviceCategory.ALO_SMOKE_DETECTOR.category
                        )
                )
            }
            5 -> ActivityVTSOverspeedingSettings.onOverspeedClick(
                value as ActivityVTSOverspeedingSettings,
                v
            )
            6 -> GasSnifferCurrentDeviceStatusListActivity.onStatusClick(
                value as GasSnifferCurrentDeviceStatusListActivity,
                v
            )
            7 -> AdditionalInfoFragment.onInfoClick(value as AdditionalInfoFragment, v)
            8 -> ExpenseLogDetailsActivity.onExpenseClick(value as ExpenseLogDetailsActivity, v)
            // Any classId of 10 or more, or a negative one, falls to the vehicle details handler
            // below.
            9 -> PaperUpdateActivity.onPaperClick(value as PaperUpdateActivity, v)
            else -> VehicleDetailsActivity.onVehicleClick(value as VehicleDetailsActivity, v)
        }
    }
}
