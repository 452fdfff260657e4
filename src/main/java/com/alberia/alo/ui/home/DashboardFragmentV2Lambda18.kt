/*
 * Routes one View click to a screen's static handleClick18 method, picking the screen by an
 * integer tag fixed at construction. The listener keeps only the target and the tag, so whoever
 * builds it must pair each tag with an object of the matching screen type.
 */
package com.alberia.alo.ui.home

import android.view.View
import com.alberia.alo.ui.b2b_features.home.fragment.HomeServicesFragment
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.geofence.GeofenceAlertSettingsFragment
import com.alberia.alo.ui.map_and_location.ActivityRemoteEngineLockPinStatus

/** Click listener shared by several screens; [classId] selects which screen's handler runs on [target]. */
class DashboardFragmentV2Lambda18(val target: Any?, val classId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val i = this.classId
        val obj = this.target
        // Tags 0 to 3 are matched exactly; any other value reaches
        // ActivityRemoteEngineLockPinStatus, and a mismatched or null target throws at the cast
        // when the click arrives.
        when (i) {
            0 -> DashboardFragmentV2.handleClick18(obj as DashboardFragmentV2, view)
            1 -> HomeServicesFragment.handleClick18(obj as HomeServicesFragment, view)
            2 -> MokoSocketDashBoardActivity.handleClick18(obj as MokoSocketDashBoardActivity, view)
            3 -> GeofenceAlertSettingsFragment.handleClick18(obj as GeofenceAlertSettingsFragment, view)
            else -> ActivityRemoteEngineLockPinStatus.handleClick18(obj as ActivityRemoteEngineLockPinStatus, view)
        }
    }
}
