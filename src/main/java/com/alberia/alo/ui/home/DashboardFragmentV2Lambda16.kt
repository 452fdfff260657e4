/*
 * Click listener that sends clicks by classId to onClickLambda16 on one of three screens. For any
 * id from 3 up, or below 0, it instead opens ReportDashboardActivity from a device-list view
 * holder.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View

import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.b2b_features.home.fragment.HomeServicesFragment
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.ReportDashboardActivity

class DashboardFragmentV2Lambda16(
    val owner: Any,
    val classId: Int
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when(classId) {
      0 -> {
        DashboardFragmentV2.onClickLambda16(owner as DashboardFragmentV2, view)
      }
      1 -> {
        HomeServicesFragment.onClickLambda16(owner as HomeServicesFragment, view)
      }
      2 -> {
        MokoSocketDashBoardActivity.onClickLambda16(owner as MokoSocketDashBoardActivity, view)
      }
      else -> {
        val holder = owner as DashboardDeviceListAdapter.SmartSocketViewHolder
        val intent = Intent(holder.itemRowBinding.rootView.context,
            ReportDashboardActivity::class.java)
        // The category value of ALO_REMOTE_SOCKET is attached under the "device_category" key, the
        // same key the status-list branch of the Lambda17 listener uses.
        intent.putExtra("device_category", DeviceCategory.ALO_REMOTE_SOCKET.category)
        holder.itemRowBinding.rootView.context.startActivity(intent)
      }
    }
  }
}
