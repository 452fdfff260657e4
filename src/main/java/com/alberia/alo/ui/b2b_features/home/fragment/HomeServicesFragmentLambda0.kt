/*
 * Routes one click to a handler chosen by classId, so a single View.OnClickListener class serves
 * several screens and list rows. The target is held as Any and cast to the type that the classId
 * implies, so a mismatched pair throws ClassCastException only when the view is clicked. Ids 0 to
 * 2, and every id not listed, call a static handleClick on the target's class, while ids 3 and 4
 * act on row view holders directly.
 */
package com.alberia.alo.ui.b2b_features.home.fragment

import android.content.Intent
import android.view.View
import com.alberia.alo.R
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalDetailsDialogFragment
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.dashboard.mqtt.current_device_status.MqttCurrentDeviceStatusListActivity
import com.alberia.alo.ui.device_list.DeviceExpandableListAdapter
import com.alberia.alo.ui.home.DashboardDeviceListAdapter
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.UpdateScheduleActivity

class HomeServicesFragmentLambda0(
  val target: Any,
  val classId: Int,
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (classId) {
      0 -> {
        HomeServicesFragment.handleClick(target as HomeServicesFragment, view)
      }
      1 -> {
        LeaveApprovalDetailsDialogFragment.handleClick(target as LeaveApprovalDetailsDialogFragment,
          view)
      }
      2 -> {
        ActivityAloDetectorDashBoard.handleClick(target as ActivityAloDetectorDashBoard, view)
      }
      3 -> {
        val holder = target as DeviceExpandableListAdapter.SmartSocketViewHolder
        // Toggles the option panel: a VISIBLE panel is hidden and gets the down arrow, and any
        // other state (GONE or INVISIBLE) shows it with the up arrow.
        if (holder.itemRowBinding.includedSwitchOptions.smartSocketOptionContainer.visibility == View.VISIBLE) {
          holder.itemRowBinding.includedSwitchOptions.smartSocketOptionContainer.visibility =
            View.GONE
          holder.itemRowBinding.btnExpandable.setImageResource(R.drawable.expandable_down_arrow)
        } else {
          holder.itemRowBinding.includedSwitchOptions.smartSocketOptionContainer.visibility =
            View.VISIBLE
          holder.itemRowBinding.btnExpandable.setImageResource(R.drawable.up_arrow_expandable)
        }
      }
      4 -> {
        val holder = target as DashboardDeviceListAdapter.SmartSocketViewHolder
        // Starts the activity with the row's own context and passes the ALO_REMOTE_SOCKET category
        // under the device_category extra key.
        holder.itemRowBinding.rootView.context.startActivity(
          Intent(
            holder.itemRowBinding.rootView.context,
            MqttCurrentDeviceStatusListActivity::class.java
          ).putExtra("device_category", DeviceCategory.ALO_REMOTE_SOCKET.category)
        )
      }
      else -> {
        // Any id outside 0 to 4, negatives included, lands here.
        UpdateScheduleActivity.handleClick(target as UpdateScheduleActivity, view)
      }
    }
  }
}
