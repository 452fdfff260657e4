/*
 * Acts as one View.OnClickListener for several screens and list rows: onClick() casts target by
 * classId and calls that type's static click handler with the clicked view. Id 3 is the exception,
 * because it toggles a list row's options panel itself. That toggle matches the one in
 * LoginWithCredentialsActivityLambda23. Both listeners can act on the same
 * DeviceExpandableListAdapter.GasSnifferViewHolder, so any change to the panel or arrow logic must
 * be made in both to keep the row's state consistent.
 */
package com.alberia.alo.ui.login

import android.view.View

import com.alberia.alo.R
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorDetailsActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalDetailsDialogFragment
import com.alberia.alo.ui.device_list.DeviceExpandableListAdapter
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleListActivity
import com.alberia.alo.ui.vts.reports.ReportDeviceUnpluggedActivity

class LoginWithCredentialsActivityLambda24(private val target: Any, private val classId: Int):View.OnClickListener{
    override fun onClick(v: View) {
        when (classId) {
                // Id 0 starts sign up from the login screen, while ids 1, 2, 4 and any id above 4
                // go to other screens' handlers.
                0 -> LoginWithCredentialsActivity.onSignUpClick(target as LoginWithCredentialsActivity, v)
            1 -> AloDetectorDetailsActivity.onSettingsClick(target as AloDetectorDetailsActivity, v)
            2 -> OutOfOfficeApprovalDetailsDialogFragment.onActionButtonClick(target as OutOfOfficeApprovalDetailsDialogFragment, v)
            3 -> {
                // Toggles the gas sniffer options panel and the arrow icon
                val binder = target as DeviceExpandableListAdapter.GasSnifferViewHolder
                // A panel that is VISIBLE is hidden with GONE and shows the down arrow. Any other
                // visibility, INVISIBLE included, opens the panel and shows the up arrow.
                if (binder.itemRowBinding.includedGSOptions.gsOptionContainer.visibility == View.VISIBLE) {
                    binder.itemRowBinding.includedGSOptions.gsOptionContainer.visibility = View.GONE
                    binder.itemRowBinding.btnExpandable.setImageResource(R.drawable.expandable_down_arrow)
                } else {
                    binder.itemRowBinding.includedGSOptions.gsOptionContainer.visibility = View.VISIBLE
                    binder.itemRowBinding.btnExpandable.setImageResource(R.drawable.up_arrow_expandable)
                }
            }
            // Id 4 adds a schedule, and any classId above 4 casts target to
            // ReportDeviceUnpluggedActivity for its filter click.
            4 -> ScheduleListActivity.onAddScheduleClick(target as ScheduleListActivity, v)
            else -> ReportDeviceUnpluggedActivity.onFilterClick(target as ReportDeviceUnpluggedActivity, v)
        }
    }
}
