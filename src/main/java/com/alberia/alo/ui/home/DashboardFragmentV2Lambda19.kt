/*
 * Dispatches a View click by an integer tag: tags 0, 1, 3 and anything above 4 call a screen's
 * static handleClick19, while tags 2 and 4 act directly on a list row's view holder. Tag 2 flips a
 * smart-switch row between showing and hiding its options panel, using the panel's current
 * visibility as its only state. Tag 4 opens the current device status list for remote sockets.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.alberia.alo.R
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.b2b_features.home.fragment.HomeServicesFragment
import com.alberia.alo.ui.dashboard.mqtt.current_device_status.MqttCurrentDeviceStatusListActivity
import com.alberia.alo.ui.device_list.DeviceExpandableListAdapter
import com.alberia.alo.ui.geofence.GeofenceAlertSettingsFragment
import com.alberia.alo.ui.mqtt_devices.moko_switch.ReportDashboardActivity

/** Click listener shared by several screens; [classId] selects which screen's handler runs on [target]. */
class DashboardFragmentV2Lambda19(val target: Any?, val classId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val i = this.classId
        val obj = this.target
        when (i) {
            0 -> DashboardFragmentV2.handleClick19(obj as DashboardFragmentV2, view)
            1 -> HomeServicesFragment.handleClick19(obj as HomeServicesFragment, view)
            2 -> {
                // Toggles the switch options panel and the arrow icon
                val smartSwitchViewHolder = obj as DeviceExpandableListAdapter.SmartSwitchViewHolder
                // 0 is View.VISIBLE and 8 is View.GONE, so an open panel is collapsed and its
                // arrow turned down; the next tap on the same row shows it again with an up arrow.
                if (smartSwitchViewHolder.itemRowBinding.includedSwitchOptions.switchOptionContainer.visibility == 0) {
                    smartSwitchViewHolder.itemRowBinding.includedSwitchOptions.switchOptionContainer.visibility = 8
                    smartSwitchViewHolder.itemRowBinding.btnExpandable.setImageResource(R.drawable.expandable_down_arrow)
                    // Returning here keeps the expand steps below from undoing the collapse in the
                    // same click.
                    return
                }
                smartSwitchViewHolder.itemRowBinding.includedSwitchOptions.switchOptionContainer.visibility = 0
                smartSwitchViewHolder.itemRowBinding.btnExpandable.setImageResource(R.drawable.up_arrow_expandable)
            }
            3 -> GeofenceAlertSettingsFragment.handleClick19(obj as GeofenceAlertSettingsFragment, view)
            4 -> {
                val smartSocketViewHolder = obj as DashboardDeviceListAdapter.SmartSocketViewHolder
                // The activity is started from the row's own view context, so no screen reference
                // is needed. The intent carries the remote-socket category under the key
                // device_category.
                val context = smartSocketViewHolder.itemRowBinding.rootView.context
                val intent = Intent(smartSocketViewHolder.itemRowBinding.rootView.context, MqttCurrentDeviceStatusListActivity::class.java)
                intent.putExtra("device_category", DeviceCategory.ALO_REMOTE_SOCKET.category)
                context.startActivity(intent)
            }
            else -> ReportDashboardActivity.handleClick19(obj as ReportDashboardActivity, view)
        }
    }
}
