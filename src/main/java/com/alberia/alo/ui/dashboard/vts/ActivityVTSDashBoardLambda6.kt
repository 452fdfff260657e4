/*
 * Acts as a click listener shared by eight owners. classId chooses which owner's onViewClick
 * receives the clicked view, except branch 4, which opens the vehicle list from a smart switch row
 * holder.
 */
package com.alberia.alo.ui.dashboard.vts

import android.content.Intent
import android.view.View

import com.alberia.alo.ui.alo_circle.AloCircleMemberDetailsActivity
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.home.DashboardDeviceListAdapter
import com.alberia.alo.ui.map_and_location.ActivityRemoteEnginePinSet
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryFragment

class ActivityVTSDashBoardLambda6(val target: Any, val classId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (classId) {
            0 -> (target as ActivityVTSDashBoard).onViewClick(view)
            1 -> (target as AloCircleMemberDetailsActivity).onViewClick(view)
            2 -> (target as DashboardFragmentB2BBeximco).onViewClick(view)
            3 -> (target as MokoSwitchDashBoardActivity).onViewClick(view)
            4 -> {
                // A view holder is not a Context, so the context of its row binding's root view
                // starts an explicit Intent for VehicleListActivity; the clicked view itself is
                // not used.
                val smartSwitchViewHolder = target as DashboardDeviceListAdapter.SmartSwitchViewHolder
                smartSwitchViewHolder.itemRowBinding.rootView.context.startActivity(
                    Intent(smartSwitchViewHolder.itemRowBinding.rootView.context, VehicleListActivity::class.java)
                )
            }
            // Values 5 and 6 go to map screens, and 7 and above, as well as negatives, go to the
            // location history fragment.
            5 -> (target as ActivityRemoteEnginePinSet).onViewClick(view)
            6 -> (target as TrackerCurrentLocationActivity).onViewClick(view)
            else -> (target as TrackerLocationHistoryFragment).onViewClick(view)
        }
    }
}
