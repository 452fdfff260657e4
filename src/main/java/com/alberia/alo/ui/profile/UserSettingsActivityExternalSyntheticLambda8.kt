/*
 * A click listener that dispatches by case number. Most cases cast the stored owner and forward
 * the clicked view to that screen's static handler, with case 0 running the user settings log-out
 * handler. Case 5 instead uses a device list view holder's root view context to open the switch
 * report dashboard, passing the remote switch category as an extra. Any number other than 0 to 5
 * goes to PaperDetailsActivity's secondary action handler.
 */
package com.alberia.alo.ui.profile

import android.content.Intent
import android.view.View
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.alo_circle.AloCircleMemberDetailsActivity
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorUpdateActivity
import com.alberia.alo.ui.b2b_features.home.fragment.WFMHomeFragment
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.home.DashboardDeviceListAdapter
import com.alberia.alo.ui.mqtt_devices.moko_switch.ReportDashboardActivity
import com.alberia.alo.ui.vts.paper.PaperDetailsActivity

class UserSettingsActivityExternalSyntheticLambda8(obj: Any?, i: Int) : View.OnClickListener {
    /**
     * Same field layout as UserSettingsActivityExternalSyntheticLambda10, but the numbers map to
     * different screens, so a value is meaningful only with this class.
     */
    @JvmField
    val classId: Int = i

    @JvmField
    val target: Any? = obj

    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                UserSettingsActivity.logOut(target as UserSettingsActivity, view)
                return
            }
            1 -> {
                AloCircleMemberDetailsActivity.onIconClick(target as AloCircleMemberDetailsActivity, view)
                return
            }
            2 -> {
                AloDetectorUpdateActivity.onViewClick(target as AloDetectorUpdateActivity, view)
                return
            }
            3 -> {
                WFMHomeFragment.onViewClick(target as WFMHomeFragment, view)
                return
            }
            4 -> {
                DashboardFragmentB2BBeximco.onViewClick(target as DashboardFragmentB2BBeximco, view)
                return
            }
            5 -> {
                // The holder's root view supplies the context; the clicked view is not used.
                val holder = target as DashboardDeviceListAdapter.SmartSwitchViewHolder
                val putExtra = Intent(holder.itemRowBinding.rootView.context, ReportDashboardActivity::class.java)
                // Same extra key and value as the status list launch in
                // UserSettingsActivityExternalSyntheticLambda10, but the started screen here is
                // the report dashboard.
                putExtra.putExtra("device_category", DeviceCategory.ALO_REMOTE_SWITCH.category)
                holder.itemRowBinding.rootView.context.startActivity(putExtra)
                return
            }
            else -> {
                PaperDetailsActivity.onSecondaryActionClick(target as PaperDetailsActivity, view)
                return
            }
        }
    }
}
