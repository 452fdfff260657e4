/*
 * Dispatches a View click by an integer tag to one of several handlers: screens' static
 * handleClick20 methods, a text field's clear-text end icon, or the expand toggle of a
 * smart-switch row. The clear and toggle branches act directly on the target, while the others
 * only cast it and forward the clicked view. Any tag above 6 reaches ReportDashboardActivity.
 */
package com.alberia.alo.ui.home

import android.view.View
import com.google.android.material.textfield.ClearTextEndIconDelegate
import com.alberia.alo.R
import com.alberia.alo.ui.alo_circle.places.PlacesListActivity
import com.alberia.alo.ui.b2b_features.home.fragment.HomeServicesFragment
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.device_list.DeviceExpandableListAdapter
import com.alberia.alo.ui.geofence.GeofenceAlertSettingsFragment
import com.alberia.alo.ui.mqtt_devices.moko_switch.ReportDashboardActivity

/** Click listener shared by several screens; [classId] selects which screen's handler runs on [target]. */
class DashboardFragmentV2Lambda20(val target: Any?, val classId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val i = this.classId
        val obj = this.target
        when (i) {
            0 -> DashboardFragmentV2.handleClick20(obj as DashboardFragmentV2, view)
            // The field's text is emptied in place and refreshIconState is then called so the icon
            // matches the emptied field; with no attached edit text, the click does nothing.
            1 -> {
                val clearTextEndIconDelegate = obj as ClearTextEndIconDelegate
                val editText = clearTextEndIconDelegate.editText
                if (editText != null) {
                    editText.text?.clear()
                    clearTextEndIconDelegate.refreshIconState()
                    return
                }
            }
            2 -> PlacesListActivity.handleClick20(obj as PlacesListActivity, view)
            3 -> HomeServicesFragment.handleClick20(obj as HomeServicesFragment, view)
            4 -> MokoSocketDashBoardActivity.handleClick20(obj as MokoSocketDashBoardActivity, view)
            5 -> {
                // Toggles the switch options panel and the arrow icon
                val smartSwitchViewHolder = obj as DeviceExpandableListAdapter.SmartSwitchViewHolder
                // Visibility 0 is View.VISIBLE and 8 is View.GONE; an open panel is hidden and
                // shown with a down arrow, a hidden one is shown with an up arrow.
                if (smartSwitchViewHolder.itemRowBinding.includedSwitchOptions.switchOptionContainer.visibility == 0) {
                    smartSwitchViewHolder.itemRowBinding.includedSwitchOptions.switchOptionContainer.visibility = 8
                    smartSwitchViewHolder.itemRowBinding.btnExpandable.setImageResource(R.drawable.expandable_down_arrow)
                    // Returning here keeps the expand steps from reopening the panel in the same
                    // click.
                    return
                }
                smartSwitchViewHolder.itemRowBinding.includedSwitchOptions.switchOptionContainer.visibility = 0
                smartSwitchViewHolder.itemRowBinding.btnExpandable.setImageResource(R.drawable.up_arrow_expandable)
            }
            6 -> GeofenceAlertSettingsFragment.handleClick20(obj as GeofenceAlertSettingsFragment, view)
            else -> ReportDashboardActivity.handleClick20(obj as ReportDashboardActivity, view)
        }
    }
}
