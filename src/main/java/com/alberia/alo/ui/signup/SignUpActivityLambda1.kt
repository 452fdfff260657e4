/*
 * Sends a click to the static onViewClicked1 of whichever class classId names, casting target to
 * that class first. The id-to-class table matches the one used with onViewClicked0, so a screen
 * can reuse the same id across both listeners. The exception is branch 7, which launches
 * MokoSwitchDashBoardActivity from the view holder's context and never reads the clicked view. Any
 * id outside 0 to 10 falls to the FuelLogDetailsActivity branch.
 */
package com.alberia.alo.ui.signup

import android.content.Intent
import android.view.View
import com.alberia.alo.ui.alo_circle.AloCircleMemberDetailsActivity
import com.alberia.alo.ui.attendance_features.out_of_office.AddOutOfOfficeActivity
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.geofence.GeofencePolygonDetailsActivity
import com.alberia.alo.ui.home.DashboardDeviceListAdapter
import com.alberia.alo.ui.map_and_location.ActivityRemoteEnginePinSet
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryFragment
import com.alberia.alo.ui.vts.fuel_log.FuelLogDetailsActivity

// Shared click listener; classId selects which screen's handler receives the click.
class SignUpActivityLambda1(val target: Any, val classId: Int) : View.OnClickListener {

    /**
     * The listener holds no state beyond target and classId, so one instance can be set on several
     * views and each click runs the same branch.
     */
    override fun onClick(view: View) {
        val i = classId
        val obj = target
        // The dispatch is a plain when on classId. An id of 11 or higher, or a negative id, is not
        // rejected but lands in the else branch.
        when (i) {
            // A wrong target type surfaces here as ClassCastException at click time.
            0 -> SignUpActivity.onViewClicked1(obj as SignUpActivity, view)
            1 -> AloCircleMemberDetailsActivity.onViewClicked1(obj as AloCircleMemberDetailsActivity, view)
            2 -> AddOutOfOfficeActivity.onViewClicked1(obj as AddOutOfOfficeActivity, view)
            3 -> DashboardFragmentB2BBeximco.onViewClicked1(obj as DashboardFragmentB2BBeximco, view)
            4 -> MokoSwitchDashBoardActivity.onViewClicked1(obj as MokoSwitchDashBoardActivity, view)
            5 -> ActivityVTSDashBoard.onViewClicked1(obj as ActivityVTSDashBoard, view)
            6 -> GeofencePolygonDetailsActivity.onViewClicked1(obj as GeofencePolygonDetailsActivity, view)
            7 -> {
                // The view holder's row binding supplies the Context for both the Intent and
                // startActivity, so the holder must still be bound to a row.
                val holder = obj as DashboardDeviceListAdapter.SmartSwitchViewHolder
                holder.itemRowBinding.rootView.context
                    .startActivity(Intent(holder.itemRowBinding.rootView.context, MokoSwitchDashBoardActivity::class.java))
            }
            8 -> ActivityRemoteEnginePinSet.onViewClicked1(obj as ActivityRemoteEnginePinSet, view)
            9 -> TrackerCurrentLocationActivity.onViewClicked1(obj as TrackerCurrentLocationActivity, view)
            10 -> TrackerLocationHistoryFragment.onViewClicked1(obj as TrackerLocationHistoryFragment, view)
            else -> FuelLogDetailsActivity.onViewClicked1(obj as FuelLogDetailsActivity, view)
        }
    }
}
