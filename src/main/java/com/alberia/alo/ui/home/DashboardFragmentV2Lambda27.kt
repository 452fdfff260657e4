/*
 * Routes one click to one of several screens: onClick picks a branch by classId, casts receiver to
 * the type that branch expects and calls that type's handleClickFromListener27 with the clicked
 * view. The fallback branch opens MokoSocketDashBoardActivity directly from a list row's context.
 * The receiver and classId must be created as a matching pair, since a wrong pairing throws
 * ClassCastException only when clicked.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.alberia.alo.file_upload.UploadFileByCameraDialog
import com.alberia.alo.ui.add_device.moko_socket.PermissionFragmentMokoSocket
import com.alberia.alo.ui.b2b_features.home.fragment.WFMHomeFragment
import com.alberia.alo.ui.bximco_features.visit.EmployeeCurrentLocationActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard

/**
 * receiver stays typed as Any and is cast again on every click; classId is fixed for the
 * listener's lifetime, so one instance always takes the same branch.
 */
class DashboardFragmentV2Lambda27(val receiver: Any, val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Values 0 to 6 delegate; any other classId, including negatives, reaches the else branch,
        // which requires receiver to be a DashboardDeviceListAdapter.SmartSocketViewHolder.
        when (this.classId) {
            0 -> DashboardFragmentV2.handleClickFromListener27(
                this.receiver as DashboardFragmentV2,
                view
            )
            // UploadFileByCameraDialog appears only in this listener's set of branches, so its
            // selector here is 1, not the number other listener classes use for it.
            1 -> UploadFileByCameraDialog.handleClickFromListener27(
                this.receiver as UploadFileByCameraDialog,
                view
            )
            2 -> PermissionFragmentMokoSocket.handleClickFromListener27(
                this.receiver as PermissionFragmentMokoSocket,
                view
            )
            3 -> WFMHomeFragment.handleClickFromListener27(
                this.receiver as WFMHomeFragment,
                view
            )
            4 -> EmployeeCurrentLocationActivity.handleClickFromListener27(
                this.receiver as EmployeeCurrentLocationActivity,
                view
            )
            5 -> MokoSocketDashBoardActivity.handleClickFromListener27(
                this.receiver as MokoSocketDashBoardActivity,
                view
            )
            6 -> ActivityVTSDashBoard.handleClickFromListener27(
                this.receiver as ActivityVTSDashBoard,
                view
            )
            else -> (this.receiver as DashboardDeviceListAdapter.SmartSocketViewHolder).itemRowBinding.rootView.context.startActivity(
                Intent(
                    (this.receiver as DashboardDeviceListAdapter.SmartSocketViewHolder).itemRowBinding.rootView.context,
                    MokoSocketDashBoardActivity::class.java
                )
            )
        }
    }
}
