/*
 * Lets one click listener class serve many screens: the constructor takes an untyped receiver and
 * an integer selector, and onClick uses the selector to cast the receiver to one concrete type and
 * pass the clicked view to that type's handleClickFromListener26. Nothing checks the receiver and
 * classId pairing when the listener is built, so a mismatched pair only fails, with
 * ClassCastException, on the first click. Selector 5 starts an activity inline instead of
 * delegating.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.alberia.alo.ui.add_device.moko_socket.PermissionFragmentMokoSocket
import com.alberia.alo.ui.bximco_features.visit.EmployeeCurrentLocationActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.SnifferStatusActivity

/**
 * classId values 0 to 6 match explicit cases; every other value, negatives included, falls to the
 * SnifferStatusActivity branch, so receiver must then be that activity.
 */
class DashboardFragmentV2Lambda26(val receiver: Any, val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Each branch decides by its cast which receiver type its classId needs; for example
        // classId 3 with anything but a MokoSocketDashBoardActivity throws.
        when (this.classId) {
            0 -> DashboardFragmentV2.handleClickFromListener26(
                this.receiver as DashboardFragmentV2,
                view
            )
            1 -> PermissionFragmentMokoSocket.handleClickFromListener26(
                this.receiver as PermissionFragmentMokoSocket,
                view
            )
            2 -> EmployeeCurrentLocationActivity.handleClickFromListener26(
                this.receiver as EmployeeCurrentLocationActivity,
                view
            )
            3 -> MokoSocketDashBoardActivity.handleClickFromListener26(
                this.receiver as MokoSocketDashBoardActivity,
                view
            )
            4 -> ActivityVTSDashBoard.handleClickFromListener26(
                this.receiver as ActivityVTSDashBoard,
                view
            )
            // The SmartSocketViewHolder's row root context both builds the Intent and starts it,
            // and the clicked view is not used in this branch.
            5 -> (this.receiver as DashboardDeviceListAdapter.SmartSocketViewHolder).itemRowBinding.rootView.context.startActivity(
                Intent(
                    (this.receiver as DashboardDeviceListAdapter.SmartSocketViewHolder).itemRowBinding.rootView.context,
                    MokoSocketDashBoardActivity::class.java
                )
            )
            6 -> TrackerCurrentLocationActivity.handleClickFromListener26(
                this.receiver as TrackerCurrentLocationActivity,
                view
            )
            else -> SnifferStatusActivity.handleClickFromListener26(
                this.receiver as SnifferStatusActivity,
                view
            )
        }
    }
}
