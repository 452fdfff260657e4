/*
 * Routes View clicks for several screens through one listener class. The constructor stores an
 * owner and a case number, and onClick switches on the number and casts the owner. It then either
 * forwards the clicked view to that owner's static handler or starts an activity itself. Case 4
 * uses a device list view holder's context to open the current device status list. Any number
 * other than 0 to 6 lands on the harsh acceleration report handler.
 */
package com.alberia.alo.ui.profile

import android.content.Intent
import android.view.View
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.alo_circle.AloCircleMemberDetailsActivity
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.dashboard.mqtt.current_device_status.MqttCurrentDeviceStatusListActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.home.DashboardDeviceListAdapter
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import com.alberia.alo.ui.vts.paper.PaperDetailsActivity
import com.alberia.alo.ui.vts.reports.harsh_acceleration.ActivityVTSReportHarshAcceleration

class UserSettingsActivityExternalSyntheticLambda10(obj: Any?, i: Int) : View.OnClickListener {
    /**
     * A number below 0 or above 6 is not rejected. It reaches the last branch and is cast to that
     * report activity.
     */
    @JvmField
    val classId: Int = i

    /**
     * Must be exactly the type cast in the chosen branch; otherwise the click throws
     * ClassCastException on the main thread.
     */
    @JvmField
    val target: Any? = obj

    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                UserSettingsActivity.onActionClick(target as UserSettingsActivity, view)
                return
            }
            1 -> {
                AloCircleMemberDetailsActivity.onActionClick(target as AloCircleMemberDetailsActivity, view)
                return
            }
            2 -> {
                DashboardFragmentB2BBeximco.onSecondaryViewClick(target as DashboardFragmentB2BBeximco, view)
                return
            }
            3 -> {
                ActivityVTSDashBoard.onViewClick(target as ActivityVTSDashBoard, view)
                return
            }
            4 -> {
                // Only here is the target a view holder rather than a screen. The clicked view is
                // ignored, and the holder's root view supplies the context.
                val holder = target as DashboardDeviceListAdapter.SmartSwitchViewHolder
                // The "device_category" extra carries the remote switch category for the started
                // screen to read. The context is looked up twice from the same root view.
                holder.itemRowBinding.rootView.context.startActivity(Intent(holder.itemRowBinding.rootView.context, MqttCurrentDeviceStatusListActivity::class.java).putExtra("device_category", DeviceCategory.ALO_REMOTE_SWITCH.category))
                return
            }
            5 -> {
                TrackerCurrentLocationActivity.onViewClick(target as TrackerCurrentLocationActivity, view)
                return
            }
            6 -> {
                PaperDetailsActivity.onActionClick(target as PaperDetailsActivity, view)
                return
            }
            else -> {
                ActivityVTSReportHarshAcceleration.onActionClick(target as ActivityVTSReportHarshAcceleration, view)
                return
            }
        }
    }
}
