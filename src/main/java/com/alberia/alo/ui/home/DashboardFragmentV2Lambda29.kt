/*
 * Picks one of several click handlers by classId, casts receiver to that branch's type and
 * forwards the clicked view to its handleClickFromListener29. Branch 7 toggles a smoke detector
 * row's option panel and arrow icon in place instead of delegating. Any classId outside 0 to 7
 * goes to ActivityVTSReportSpeedAnalysis. The caller must pair each classId with the matching
 * receiver type, because a wrong pair throws ClassCastException when clicked.
 */
package com.alberia.alo.ui.home

import android.view.View
import com.alberia.alo.R
import com.alberia.alo.databinding.ItemDeviceListSmokeDetectorBinding
import com.alberia.alo.file_upload.UploadFileTypeSelectionDialog
import com.alberia.alo.ui.add_device.moko_socket.WifiPasswordDialogFragmentMokoSocket
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApproveConfirmationDialogFragment
import com.alberia.alo.ui.b2b_features.home.fragment.WFMHomeFragment
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment_bk
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.device_list.DeviceExpandableListAdapter
import com.alberia.alo.ui.vts.reports.speed_analysis.ActivityVTSReportSpeedAnalysis

/**
 * Holds no state besides the two constructor values, so onClick does the same thing on every click
 * for a given instance.
 */
class DashboardFragmentV2Lambda29(val receiver: Any, val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // For example, classId 5 requires a CurrentDeviceListFragment_bk receiver, and classId 12
        // lands in the else branch and requires an ActivityVTSReportSpeedAnalysis.
        when (this.classId) {
            0 -> DashboardFragmentV2.handleClickFromListener29(
                this.receiver as DashboardFragmentV2,
                view
            )
            1 -> UploadFileTypeSelectionDialog.handleClickFromListener29(
                this.receiver as UploadFileTypeSelectionDialog,
                view
            )
            2 -> WifiPasswordDialogFragmentMokoSocket.handleClickFromListener29(
                this.receiver as WifiPasswordDialogFragmentMokoSocket,
                view
            )
            3 -> OutOfOfficeApproveConfirmationDialogFragment.handleClickFromListener29(
                this.receiver as OutOfOfficeApproveConfirmationDialogFragment,
                view
            )
            4 -> WFMHomeFragment.handleClickFromListener29(
                this.receiver as WFMHomeFragment,
                view
            )
            5 -> CurrentDeviceListFragment_bk.handleClickFromListener29(
                this.receiver as CurrentDeviceListFragment_bk,
                view
            )
            6 -> ActivityVTSDashBoard.handleClickFromListener29(
                this.receiver as ActivityVTSDashBoard,
                view
            )
            // This toggle is the same as branch 9 of DashboardFragmentV2Lambda28, so both paths
            // give the same behaviour for a smoke detector row.
            7 -> {
                val itemRowBinding: ItemDeviceListSmokeDetectorBinding =
                    (this.receiver as DeviceExpandableListAdapter.SmokeDetectorViewHolder).itemRowBinding
                // The container's visibility is the only expand state. VISIBLE becomes GONE with
                // the down arrow, and GONE or INVISIBLE becomes VISIBLE with the up arrow.
                if (itemRowBinding.includedSmokeOptions.gsOptionContainer.visibility == View.VISIBLE) {
                    itemRowBinding.includedSmokeOptions.gsOptionContainer.visibility = View.GONE
                    itemRowBinding.btnExpandable.setImageResource(R.drawable.expandable_down_arrow)
                } else {
                    itemRowBinding.includedSmokeOptions.gsOptionContainer.visibility =
                        View.VISIBLE
                    itemRowBinding.btnExpandable.setImageResource(R.drawable.up_arrow_expandable)
                }
            }
            else -> ActivityVTSReportSpeedAnalysis.handleClickFromListener29(
                this.receiver as ActivityVTSReportSpeedAnalysis,
                view
            )
        }
    }
}
