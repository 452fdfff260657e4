/*
 * Dispatches a click by classId in the same way. Ids 0 and 1 call handleOtherClick on the cast
 * target, and id 2 opens the socket dashboard from a row holder's context. Every other id goes to
 * the collision report's handleClick.
 */
package com.alberia.alo.ui.b2b_features.home.fragment

import android.content.Intent
import android.view.View
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.home.DashboardDeviceListAdapter
import com.alberia.alo.ui.vts.reports.collision.ActivityVTSReportCollision

class HomeServicesFragmentLambda1(
  val target: Any,
  val classId: Int,
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (classId) {
      0 -> {
        HomeServicesFragment.handleOtherClick(target as HomeServicesFragment, view)
      }
      1 -> {
        ActivityAloDetectorDashBoard.handleOtherClick(target as ActivityAloDetectorDashBoard, view)
      }
      2 -> {
        val holder = target as DashboardDeviceListAdapter.SmartSocketViewHolder
        // No extras are attached, unlike the status-list launch for remote sockets.
        holder.itemRowBinding.rootView.context.startActivity(
          Intent(
            holder.itemRowBinding.rootView.context,
            MokoSocketDashBoardActivity::class.java
          )
        )
      }
      else -> {
        ActivityVTSReportCollision.handleClick(target as ActivityVTSReportCollision, view)
      }
    }
  }
}
