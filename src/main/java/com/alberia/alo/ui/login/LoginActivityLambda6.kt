/*
 * Routes one View.OnClickListener class to nine click handlers in the same way as
 * LoginActivityLambda5, but with its own table of ids. Each branch casts receiver to the type it
 * expects and passes it, with the clicked view, to a static handler on that type. Branch 2 is the
 * exception: it opens SmokeDetectorDashBoardActivity directly from the view holder. A mismatched
 * receiver surfaces as ClassCastException only when a click arrives.
 */
package com.alberia.alo.ui.login

import android.content.Intent
import android.view.View

import com.alberia.alo.ui.add_device.smart_switch.PermissionFragmentSwitch
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.home.DashboardDeviceListAdapter
import com.alberia.alo.ui.home.DashboardFragment
import com.alberia.alo.ui.mqtt_devices.UpdateDeviceInfoDialogFragment
import com.alberia.alo.ui.notification.NotificationListActivity
import com.alberia.alo.ui.vts.reports.ReportFuelConsumedActivity
import com.alberia.alo.ui.vts.reports.harsh_break.ActivityVTSReportHarshBreak
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsActivity

// Shared click listener; classId selects which screen's handler runs on receiver.
class LoginActivityLambda6(val receiver: Any, val classId: Int) : View.OnClickListener {
    /**
     * The view may be null and is forwarded as is. Exactly one branch runs and each one returns at
     * once, so there is no fall-through between ids.
     */
    override fun onClick(view: View?) {
        when (classId) {
            0 -> {
                LoginActivity.`setupListeners$lambda6`(receiver as LoginActivity, view)
                return
            }
            1 -> {
                PermissionFragmentSwitch.`setUpClickListeners$lambda7`(receiver as PermissionFragmentSwitch, view)
                return
            }
            2 -> {
                val holder = receiver as DashboardDeviceListAdapter.SmokeDetectorViewHolder
                // The Intent carries no extras, so the opened dashboard gets no information about
                // the clicked row.
                val intent = Intent(holder.itemRowBinding.rootView.context,
                    SmokeDetectorDashBoardActivity::class.java)
                holder.itemRowBinding.rootView.context.startActivity(intent)
                return
            }
            3 -> {
                DashboardFragment.`initIconListener$lambda93`(receiver as DashboardFragment, view)
                return
            }
            4 -> {
                UpdateDeviceInfoDialogFragment.`clickListeners$lambda7`(receiver as UpdateDeviceInfoDialogFragment,
                    view)
                return
            }
            5 -> {
                NotificationListActivity.`clickListeners$lambda23`(receiver as NotificationListActivity,
                    view)
                return
            }
            6 -> {
                ReportFuelConsumedActivity.`more$lambda4`(receiver as ReportFuelConsumedActivity,
                    view)
                return
            }
            7 -> {
                ActivityVTSReportHarshBreak.`setListener$lambda8`(
                    receiver as
                            ActivityVTSReportHarshBreak, view
                )
                return
            }
            else -> {
                // Every classId not in 0 to 7 lands here; for example, 8 or -1 both call the
                // VehicleDetailsActivity handler.
                VehicleDetailsActivity.`btnClickListeners$lambda5`(receiver as VehicleDetailsActivity,
                    view)
                return
            }

        }
    }
}
