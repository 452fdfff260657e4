/*
 * Dispatches a click to the static onViewClicked2 of the class that classId selects, casting
 * target to that class first. Every branch delegates, and none builds an Intent itself. The id
 * table differs from the other listeners in this package. For example, id 2 means
 * UserCreatedPlacesListFragment here but AddOutOfOfficeActivity for onViewClicked0 and
 * onViewClicked1, so an id is only meaningful together with its listener class.
 */
package com.alberia.alo.ui.signup

import android.view.View
import com.alberia.alo.ui.alo_circle.AloCircleMemberDetailsActivity
import com.alberia.alo.ui.alo_circle.places.UserCreatedPlacesListFragment
import com.alberia.alo.ui.alo_detector.asset_management.AssetAssignActivity
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.map_and_location.ActivityRemoteEnginePinSet
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryFragment
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.MqttDeviceDetailsActivity
import com.alberia.alo.ui.vts.fuel_log.FuelLogDetailsActivity

// Shared click listener; classId selects which screen's handler receives the click.
class SignUpActivityLambda2(val target: Any, val classId: Int) : View.OnClickListener {

    /**
     * Each click re-reads classId and target, which never change after construction.
     */
    override fun onClick(view: View) {
        val i = classId
        val obj = target
        // Ids 0 to 9 each have a branch, and anything else goes to the FuelLogDetailsActivity
        // branch. For example, classId 10 reaches that branch, and so does 42.
        when (i) {
            // If target is not a SignUpActivity, this `as` cast throws ClassCastException when the
            // view is tapped.
            0 -> SignUpActivity.onViewClicked2(obj as SignUpActivity, view)
            1 -> AloCircleMemberDetailsActivity.onViewClicked2(obj as AloCircleMemberDetailsActivity, view)
            2 -> UserCreatedPlacesListFragment.onViewClicked2(obj as UserCreatedPlacesListFragment, view)
            3 -> AssetAssignActivity.onViewClicked2(obj as AssetAssignActivity, view)
            4 -> DashboardFragmentB2BBeximco.onViewClicked2(obj as DashboardFragmentB2BBeximco, view)
            5 -> MokoSwitchDashBoardActivity.onViewClicked2(obj as MokoSwitchDashBoardActivity, view)
            6 -> ActivityVTSDashBoard.onViewClicked2(obj as ActivityVTSDashBoard, view)
            7 -> ActivityRemoteEnginePinSet.onViewClicked2(obj as ActivityRemoteEnginePinSet, view)
            8 -> TrackerLocationHistoryFragment.onViewClicked2(obj as TrackerLocationHistoryFragment, view)
            9 -> MqttDeviceDetailsActivity.onViewClicked2(obj as MqttDeviceDetailsActivity, view)
            else -> FuelLogDetailsActivity.onViewClicked2(obj as FuelLogDetailsActivity, view)
        }
    }
}
