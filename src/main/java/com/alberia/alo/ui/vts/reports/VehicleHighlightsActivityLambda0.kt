/*
 * Bridges a swipe-to-refresh gesture to a static refresh handler, casting the stored target to the
 * class that classId picks before calling it.
 */
package com.alberia.alo.ui.vts.reports

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alberia.alo.ui.mqtt_devices.reports.device_onoff.FragmentDeviceOnOffGraphical

// Shared refresh listener; classId selects whose refresh handler runs on the target.
class VehicleHighlightsActivityLambda0(val target: Any, val classId: Int) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (classId) {
            0 -> {
                VehicleHighlightsActivity.onSwipeRefresh(target as VehicleHighlightsActivity)
                return
            }
            else -> {
                // Every classId other than 0 lands here, so the target must be a
                // FragmentDeviceOnOffGraphical or the cast throws ClassCastException.
                FragmentDeviceOnOffGraphical.onSwipeRefresh(target as FragmentDeviceOnOffGraphical)
                return
            }
        }
    }
}
