/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The creator passes
 * the object that owns the handler plus an integer, and onClick casts the target to the type that
 * integer implies before acting. Seven of the nine branches forward the clicked view to a static
 * handler on the target's class. The other two act inline: one toggles an expandable row, the
 * other launches a gas sniffer status screen. The target and classId must agree, because a
 * mismatched pair fails at the cast with a ClassCastException.
 */
package com.alberia.alo.ui.vts.reports

import android.content.Intent
import android.view.View
import com.alberia.alo.R
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.add_device.gas_sniffer.PermissionFragmentGasSniffer
import com.alberia.alo.ui.alo_circle.ACDeviceCalibrationActivity
import com.alberia.alo.ui.alo_detector.asset_management.AssetUpdateActivity
import com.alberia.alo.ui.attendance_features.home.HomeAccountFragmentAttendance
import com.alberia.alo.ui.bximco_features.visit.AddVisitActivity
import com.alberia.alo.ui.device_list.DeviceExpandableListAdapter
import com.alberia.alo.ui.home.DashboardDeviceListAdapter
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferCurrentDeviceStatusListActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferSettingsActivity

// Shared click listener; classId selects which handler runs for the target.
class ReportDashboardActivityLambda1(
    val target: Any,
    val classId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any classId outside 0 through 7, including negative values, falls to the
        // GasSnifferSettingsActivity handler, so the target must be that activity in that case.
        when (this.classId) {
            0 -> ReportDashboardActivity.onDashboardClick(this.target as ReportDashboardActivity, view)
            1 -> PermissionFragmentGasSniffer.onPermissionButtonClick(this.target as PermissionFragmentGasSniffer, view)
            2 -> ACDeviceCalibrationActivity.onCalibrationClick(this.target as ACDeviceCalibrationActivity, view)
            3 -> AssetUpdateActivity.onAssetUpdateClick(this.target as AssetUpdateActivity, view)
            4 -> HomeAccountFragmentAttendance.onAccountOptionClick(this.target as HomeAccountFragmentAttendance, view)
            5 -> AddVisitActivity.onAddVisitClick(this.target as AddVisitActivity, view)
            6 -> {
                val circleViewHolder = this.target as DeviceExpandableListAdapter.CircleViewHolder
                // The toggle keys on the current visibility. VISIBLE becomes GONE with the down
                // arrow, while GONE or INVISIBLE becomes VISIBLE with the up arrow, so the arrow
                // icon always matches the panel state.
                if (circleViewHolder.itemRowBinding.includedATOptions.vtsOptionContainer.visibility == View.VISIBLE) {
                    circleViewHolder.itemRowBinding.includedATOptions.vtsOptionContainer.visibility = View.GONE
                    circleViewHolder.itemRowBinding.btnExpandable.setImageResource(R.drawable.expandable_down_arrow)
                } else {
                    circleViewHolder.itemRowBinding.includedATOptions.vtsOptionContainer.visibility = View.VISIBLE
                    circleViewHolder.itemRowBinding.btnExpandable.setImageResource(R.drawable.up_arrow_expandable)
                }
            }
            7 -> {
                val gasSnifferViewHolder = this.target as DashboardDeviceListAdapter.GasSnifferViewHolder
                // Starts the activity from the row's own context rather than the clicked view, and
                // passes the gas detector category value under the "device_category" key.
                gasSnifferViewHolder.itemRowBinding.rootView.context.startActivity(
                    Intent(
                        gasSnifferViewHolder.itemRowBinding.rootView.context,
                        GasSnifferCurrentDeviceStatusListActivity::class.java
                    ).putExtra("device_category", DeviceCategory.ALO_GAS_DETECTOR.category)
                )
            }
            else -> GasSnifferSettingsActivity.onSettingsClick(this.target as GasSnifferSettingsActivity, view)
        }
    }
}
