/*
 * Click listener that, by classId, either forwards the owner and the clicked view to a static
 * onClickLambda17 on one of six classes or, for classId 5, opens
 * MqttCurrentDeviceStatusListActivity from a device-list view holder. Ids 0 to 6 each have their
 * own branch. Every other id falls to ReportDisplacementAlertsActivity, so owner must then be that
 * activity.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View

import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorListActivity
import com.alberia.alo.ui.b2b_features.home.fragment.HomeServicesFragment
import com.alberia.alo.ui.dashboard.mqtt.current_device_status.MqttCurrentDeviceStatusListActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.geofence.GeofenceAlertSettingsFragment
import com.alberia.alo.ui.map_and_location.ActivityRemoteEngineLockPinStatus
import com.alberia.alo.ui.vts.reports.ReportDisplacementAlertsActivity

class DashboardFragmentV2Lambda17(
    val owner: Any,
    val classId: Int
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when(classId) {
      0 -> {
        DashboardFragmentV2.onClickLambda17(owner as DashboardFragmentV2, view)
      }
      1 -> {
        AloDetectorListActivity.onClickLambda17(owner as AloDetectorListActivity, view)
      }
      2 -> {
        HomeServicesFragment.onClickLambda17(owner as HomeServicesFragment, view)
      }
      3 -> {
        MokoSocketDashBoardActivity.onClickLambda17(owner as MokoSocketDashBoardActivity, view)
      }
      4 -> {
        GeofenceAlertSettingsFragment.onClickLambda17(owner as GeofenceAlertSettingsFragment, view)
      }
      5 -> {
        val holder = owner as DashboardDeviceListAdapter.SmartSocketViewHolder
        // putExtra returns the same Intent, which lets the Intent be built, tagged with the
        // ALO_REMOTE_SOCKET category under "device_category", and started in one expression; the
        // clicked view is not used.
        holder.itemRowBinding.rootView.context
            .startActivity(Intent(holder.itemRowBinding.rootView.context,
                MqttCurrentDeviceStatusListActivity::class.java)
                .putExtra("device_category", DeviceCategory.ALO_REMOTE_SOCKET.category))
      }
      6 -> {
        ActivityRemoteEngineLockPinStatus.onClickLambda17(owner as ActivityRemoteEngineLockPinStatus, view)
      }
      else -> {
        ReportDisplacementAlertsActivity.onClickLambda17(owner as ReportDisplacementAlertsActivity, view)
      }
    }
  }
}
