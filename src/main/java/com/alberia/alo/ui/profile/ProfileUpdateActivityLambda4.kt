/*
 * Routes a single View.OnClickListener implementation to seven click behaviours chosen by classId.
 * Six of them forward the stored target and the clicked view to a static onPrimaryClick on the
 * matching screen or fragment. Id 5 instead opens the gas sniffer dashboard itself. The target is
 * held untyped and cast inside each branch, so it must match the class its id expects.
 */
package com.alberia.alo.ui.profile

import android.content.Intent
import android.view.View

import com.alberia.alo.ui.alo_circle.ACDeviceCalibrationViewActivity
import com.alberia.alo.ui.alo_circle.tasks.TasksListActivity
import com.alberia.alo.ui.b2b_features.home.fragment.HomeServicesFragment
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.home.DashboardDeviceListAdapter
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryActivity

// Shared click listener; classId selects the target screen.
class ProfileUpdateActivityLambda4(@JvmField val target: Any?, @JvmField val classId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Ids 0 to 5 are matched one by one, and every other value reaches
        // TrackerLocationHistoryActivity.
        when (classId) {
            0 -> {
                ProfileUpdateActivity.onPrimaryClick(target as ProfileUpdateActivity, view)
                return
            }
            1 -> {
                ACDeviceCalibrationViewActivity.onPrimaryClick(target as ACDeviceCalibrationViewActivity, view)
                return
            }
            2 -> {
                TasksListActivity.onPrimaryClick(target as TasksListActivity, view)
                return
            }
            3 -> {
                HomeServicesFragment.onPrimaryClick(target as HomeServicesFragment, view)
                return
            }
            4 -> {
                ActivityAloDetectorDashBoard.onPrimaryClick(target as ActivityAloDetectorDashBoard, view)
                return
            }
            5 -> {
                val gasSnifferViewHolder = target as DashboardDeviceListAdapter.GasSnifferViewHolder
                // The clicked view is not used in this branch. The Intent's context comes from the
                // view holder's bound root view, and that same context starts the activity.
                val intent = Intent(gasSnifferViewHolder.itemRowBinding.rootView.context, GasSnifferDashBoardActivity::class.java)
                gasSnifferViewHolder.itemRowBinding.rootView.context.startActivity(intent)
                return
            }
            else -> {
                TrackerLocationHistoryActivity.onPrimaryClick(target as TrackerLocationHistoryActivity, view)
                return
            }
        }
    }
}
