/*
 * Click listener that, by classId, either sends each click to a static onClickLambda15 on the
 * chosen class, passing the cast owner and the clicked view, or, for classId 4, opens the
 * MokoSocket dashboard screen itself. owner is typed Any, so its actual class must match classId
 * or the cast fails at click time.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View

import com.alberia.alo.ui.b2b_features.home.fragment.HomeServicesFragment
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.geofence.GeofenceAlertSettingsFragment
import com.alberia.alo.ui.map_and_location.ActivityRemoteEngineLockPinStatus
import com.alberia.alo.ui.vts.reports.ReportDisplacementAlertsActivity

class DashboardFragmentV2Lambda15(
    val owner: Any,
    val classId: Int
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when(classId) {
      0 -> {
        DashboardFragmentV2.onClickLambda15(owner as DashboardFragmentV2, view)
      }
      1 -> {
        HomeServicesFragment.onClickLambda15(owner as HomeServicesFragment, view)
      }
      2 -> {
        MokoSocketDashBoardActivity.onClickLambda15(owner as MokoSocketDashBoardActivity, view)
      }
      3 -> {
        GeofenceAlertSettingsFragment.onClickLambda15(owner as GeofenceAlertSettingsFragment, view)
      }
      4 -> {
        // Here owner is a device-list view holder and the clicked view is not used. The Context
        // comes from the holder's bound root view, and that Context both builds the explicit
        // Intent and starts the activity.
        val holder = owner as DashboardDeviceListAdapter.SmartSocketViewHolder
        val intent = Intent(holder.itemRowBinding.rootView.context,
            MokoSocketDashBoardActivity::class.java)
        holder.itemRowBinding.rootView.context.startActivity(intent)
      }
      5 -> {
        ActivityRemoteEngineLockPinStatus.onClickLambda15(owner as ActivityRemoteEngineLockPinStatus, view)
      }
      else -> {
        ReportDisplacementAlertsActivity.onClickLambda15(owner as ReportDisplacementAlertsActivity, view)
      }
    }
  }
}
