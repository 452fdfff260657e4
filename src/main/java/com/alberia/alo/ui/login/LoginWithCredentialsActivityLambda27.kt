/*
 * Forwards a view click to a handler picked by the integer given at construction, casting the
 * stored target to the matching type. One branch opens a screen directly instead of delegating.
 */
package com.alberia.alo.ui.login

import android.content.Intent
import android.view.View

import com.alberia.alo.ui.alo_circle.ACDeviceCalibrationViewActivity
import com.alberia.alo.ui.b2b_features.home.fragment.HomeServicesFragment
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.home.DashboardDeviceListAdapter
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.UpdateScheduleActivity
import com.alberia.alo.ui.vts.obd_hotspot.ObdHotspotActivity

class LoginWithCredentialsActivityLambda27(private val target: Any, private val classId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Numbers 0 to 6 are explicit; any other value goes to ObdHotspotActivity.
        when (classId) {
            0 -> (target as LoginWithCredentialsActivity).handleClick3(view)
            1 -> (target as ACDeviceCalibrationViewActivity).handleClick2(view)
            2 -> (target as HomeServicesFragment).handleClick(view)
            3 -> (target as ActivityAloDetectorDashBoard).handleClick3(view)
            // Here the target is a list row holder, not a screen: the Intent and startActivity
            // both use the context of the row's root view, and the clicked view argument is not
            // read.
            4 -> {
                val holder = target as DashboardDeviceListAdapter.GasSnifferViewHolder
                holder.itemRowBinding.rootView.context
                    .startActivity(Intent(holder.itemRowBinding.rootView.context, GasSnifferDashBoardActivity::class.java))
            }
            5 -> (target as TrackerLocationHistoryActivity).handleClick(view)
            6 -> (target as UpdateScheduleActivity).handleClick3(view)
            else -> (target as ObdHotspotActivity).handleClick(view)
        }
    }
}
