/*
 * Lets one SwipeRefreshLayout.OnRefreshListener class serve three activities. When a refresh is
 * triggered, onRefresh forwards the stored activity to a static handler on that activity's class,
 * chosen by the constructor id.
 */
package com.alberia.alo.ui.map_and_location

import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alberia.alo.ui.alo_detector.asset_management.AssetDetailsActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferCurrentDeviceStatusListActivity

/** Shared refresh listener; [classId] selects which activity's callback runs. */
class ActivityVTSOverspeedingSettingsLambda0(
    @JvmField val activity: AppCompatActivity,
    @JvmField val classId: Int
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        // Ids 0 and 1 map to ActivityVTSOverspeedingSettings and AssetDetailsActivity. Any other
        // id assumes GasSnifferCurrentDeviceStatusListActivity, so the activity passed in must
        // match its id or the cast throws.
        when (classId) {
            0 -> ActivityVTSOverspeedingSettings.getSettingDataLambda16(activity as ActivityVTSOverspeedingSettings)
            1 -> AssetDetailsActivity.setEventsLambda0(activity as AssetDetailsActivity)
            else -> GasSnifferCurrentDeviceStatusListActivity.setupListenersLambda0(activity as GasSnifferCurrentDeviceStatusListActivity)
        }
    }
}
