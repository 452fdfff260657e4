/*
 * Routes one View click to a handler on another screen, casting target to the type that classId
 * expects. Id 0 passes a MaterialDatePicker to ActivityVTSReportGeoFence.showDatePicker, 1 goes to
 * HomeServicesFragment and 2 to MokoSocketDashBoardActivity. Any other id starts
 * ScheduleListActivity. A target of the wrong type throws ClassCastException only when the view is
 * clicked.
 */
package com.alberia.alo.ui.vts.reports.geofence

import android.content.Intent
import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.ui.b2b_features.home.fragment.HomeServicesFragment
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.home.DashboardDeviceListAdapter
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleListActivity

// classId selects which screen's click handler receives the event
class GeoFenceClickListener(private val target: Any, private val classId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (classId) {
            0 -> ActivityVTSReportGeoFence.showDatePicker(target as MaterialDatePicker<*>,v)
            1 -> HomeServicesFragment.onServicesClick(target as HomeServicesFragment, v)
            2 -> MokoSocketDashBoardActivity.onSocketClick(target as MokoSocketDashBoardActivity, v)
            else -> {
                // For any other id, target must be a SmartSocketViewHolder; the context of its row
                // view starts the schedule screen with no extras.
                with((target as DashboardDeviceListAdapter.SmartSocketViewHolder).itemRowBinding.rootView) {
                    val i = Intent(context, ScheduleListActivity::class.java)
                    context.startActivity(
                       i
                    )
                }
            }
        }

    }
}
