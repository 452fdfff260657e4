/*
 * Routes a view click to one of seven handlers chosen by the classId fixed at construction, so one
 * listener type serves several screens and an adapter row. Most ids cast target to the matching
 * screen type and pass it, with the clicked view, to that type's static onViewClicked. Each
 * classId must be paired with a target of the matching type. A mismatch throws ClassCastException
 * only when the click happens, not when the listener is built.
 */
package com.alberia.alo.ui.vts.reports

import android.content.Intent
import android.view.View
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalDetailsDialogFragment
import com.alberia.alo.ui.b2b_features.home.fragment.HomeServicesFragment
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.home.DashboardDeviceListAdapter
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.UpdateScheduleActivity
import com.alberia.alo.ui.vts.reports.collision.ActivityVTSReportCollision

// Click listener shared by several screens; classId selects which handler runs.
class ReportVibrationAlertsActivityLambda0(@JvmField val target: Any, @JvmField val classId: Int) :
    View.OnClickListener {
    public override fun onClick(view: View) {
        when (classId) {
            0 -> ReportVibrationAlertsActivity.onViewClicked(target as ReportVibrationAlertsActivity, view)
            1 -> LeaveApprovalDetailsDialogFragment.onViewClicked(
                target as LeaveApprovalDetailsDialogFragment,
                view
            )
            2 -> HomeServicesFragment.onViewClicked(target as HomeServicesFragment, view)
            3 -> ActivityAloDetectorDashBoard.onViewClicked(target as ActivityAloDetectorDashBoard, view)
            // The clicked view is ignored here. The holder's row binding supplies the Context that
            // builds the explicit Intent and starts it.
            4 -> {
                val holder = target as DashboardDeviceListAdapter.SmartSocketViewHolder
                holder.itemRowBinding.rootView.context.startActivity(
                    Intent(holder.itemRowBinding.rootView.context, MokoSocketDashBoardActivity::class.java)
                )
            }
            // Any classId other than 0 through 5, negatives included, falls to the collision
            // report branch below.
            5 -> UpdateScheduleActivity.onViewClicked(target as UpdateScheduleActivity, view)
            else -> ActivityVTSReportCollision.onViewClicked(target as ActivityVTSReportCollision, view)
        }
    }
}
