/*
 * Forwards a View click to the handler that classId selects, first casting the stored target to
 * the type bound to that id. Id 2 works inline and opens the smoke detector dashboard from a
 * dashboard row. Every other branch calls an onLambda4Click handler on the owner's class, passing
 * the owner and the clicked view.
 */
package com.alberia.alo.ui.login

import android.content.Intent
import android.view.View
import com.alberia.alo.ui.alo_circle.WFMLocationPermissionConsentBottomSheetDialog
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.home.DashboardDeviceListAdapter
import com.alberia.alo.ui.home.DashboardFragment
import com.alberia.alo.ui.map_and_location.TrackerReportFragment
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.AddScheduleActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.UpdateScheduleActivity
import com.alberia.alo.ui.vts.reports.ReportFuelConsumedActivity
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsActivity

// Shared click listener; classId selects which owner's handler runs.
class LoginActivityLambda4(val target: Any, val classId: Int) : View.OnClickListener {
    override public fun onClick(view: View) {
        // Ids 0 to 7 have their own branches. Any other id, negatives included, reaches else and
        // requires a VehicleDetailsActivity.
        when(classId)
        {
            0 -> {
                LoginActivity.onLambda4Click(target as LoginActivity, view)
            }

            1 -> {
                WFMLocationPermissionConsentBottomSheetDialog.onLambda4Click(
                    target as WFMLocationPermissionConsentBottomSheetDialog, view
                )
            }

            // Unlike the row branches in the other listener classes, this intent carries no
            // device_category extra, so SmokeDetectorDashBoardActivity starts without extras from
            // here. The clicked view is unused.
            2-> {
                (target as DashboardDeviceListAdapter.SmokeDetectorViewHolder).let { holder ->
                    holder.itemRowBinding.rootView.context.startActivity(
                        Intent(
                            holder.itemRowBinding.rootView.context,
                            SmokeDetectorDashBoardActivity::class.java
                        )
                    )

                }
            }
            3 -> {
                DashboardFragment.onLambda4Click(
                    target as DashboardFragment, view
                )
            }
            4 -> {
                TrackerReportFragment.onLambda4Click(
                    target as TrackerReportFragment, view
                )
            }
            5 -> {
                AddScheduleActivity.onLambda4Click(
                    target as AddScheduleActivity, view
                )
            }
            6 -> {
                UpdateScheduleActivity.onLambda4Click(
                    target as UpdateScheduleActivity, view
                )
            }
            7 -> {
                // Among the classes shown, ReportFuelConsumedActivity is reachable only through
                // this listener, at id 7.
                ReportFuelConsumedActivity.onLambda4Click(
                    target as ReportFuelConsumedActivity, view
                )
            }
            else -> {
                VehicleDetailsActivity.onLambda4Click(
                    target as VehicleDetailsActivity, view
                )
            }
        }
    }
}
