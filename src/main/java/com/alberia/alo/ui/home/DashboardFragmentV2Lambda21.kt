/*
 * Routes a View click to one of six screens' static handleClick21 methods, chosen by an integer
 * tag fixed at construction. Nothing is stored besides the target and the tag, and the target is
 * cast only when a click arrives, so a wrong pairing only shows up on the first tap.
 */
package com.alberia.alo.ui.home

import android.view.View
import com.alberia.alo.ui.alo_circle.places.PolygonPlacesDetailsActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.geofence.GeofenceAlertSettingsFragment
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryFragment
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.AddSchedulerActivity

/** Click listener shared by several screens; [classId] selects which screen's handler runs on [target]. */
class DashboardFragmentV2Lambda21(val target: Any?, val classId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val i = this.classId
        val obj = this.target
        // Tags 0 to 4 are matched exactly; every other value falls through to
        // AddSchedulerActivity.
        when (i) {
            0 -> DashboardFragmentV2.handleClick21(obj as DashboardFragmentV2, view)
            1 -> PolygonPlacesDetailsActivity.handleClick21(obj as PolygonPlacesDetailsActivity, view)
            2 -> MokoSocketDashBoardActivity.handleClick21(obj as MokoSocketDashBoardActivity, view)
            3 -> GeofenceAlertSettingsFragment.handleClick21(obj as GeofenceAlertSettingsFragment, view)
            4 -> TrackerLocationHistoryFragment.handleClick21(obj as TrackerLocationHistoryFragment, view)
            else -> AddSchedulerActivity.handleClick21(obj as AddSchedulerActivity, view)
        }
    }
}
