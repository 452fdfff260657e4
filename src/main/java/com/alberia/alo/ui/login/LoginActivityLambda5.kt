/*
 * Routes one View.OnClickListener class to nine click handlers, chosen by the classId fixed at
 * construction. Each branch casts receiver to the type it expects and passes it, along with the
 * clicked view, to a static handler. Branch 1 is the exception: it opens
 * SmokeDetectorDashBoardActivity itself. The receiver's type is only checked when a click arrives,
 * so a receiver that does not match its id throws ClassCastException then, not when the listener
 * is built. Id numbers are local to this class; id 1 here means something different in
 * LoginActivityLambda6.
 */
package com.alberia.alo.ui.login

import android.content.Intent
import android.view.View

import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.home.DashboardDeviceListAdapter
import com.alberia.alo.ui.home.DashboardFragment
import com.alberia.alo.ui.map_and_location.TrackerReportFragment
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.AddScheduleActivity
import com.alberia.alo.ui.mqtt_devices.reports.device_onoff.ActivityDeviceOnOffReport
import com.alberia.alo.ui.notification.NotificationDetailsDialog
import com.alberia.alo.ui.vts.reports.harsh_break.ActivityVTSReportHarshBreak
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsActivity

// Shared click listener; classId selects which screen's handler runs on receiver.
class LoginActivityLambda5(val receiver: Any, val classId: Int) :
    View.OnClickListener {
    /**
     * The view parameter is nullable and is passed on unchanged. Each branch returns right after
     * its handler, so exactly one handler runs per click.
     */
    override fun onClick(view: View?) {
        when (classId) {
            0 -> {
                LoginActivity.`setupListeners$lambda5`(receiver as LoginActivity, view)
                return
            }
            1 -> {
                val holder = receiver as DashboardDeviceListAdapter.SmokeDetectorViewHolder
                // The row binding's root view context is used both to build the Intent and to
                // start it. No extras or flags are added, so the dashboard opens without knowing
                // which row was clicked.
                holder.itemRowBinding.rootView.context
                    .startActivity(Intent(holder.itemRowBinding.rootView.context,
                        SmokeDetectorDashBoardActivity::class.java))
                return
            }
            2 -> {
                DashboardFragment.`initIconListener$lambda79`(receiver as DashboardFragment, view)
                return
            }
            3 -> {
                TrackerReportFragment.`showDownloadOpt$lambda13`(receiver as TrackerReportFragment,
                    view)
                return
            }
            4 -> {
                AddScheduleActivity.`setUpClickListeners$lambda2`(receiver as AddScheduleActivity,
                    view)
                return
            }
            5 -> {
                // For this id the receiver is a MaterialDatePicker, not the report activity, so
                // the listener must be built with the picker as receiver or the cast fails.
                ActivityDeviceOnOffReport.`setUpActionListener$lambda8`(receiver as
                        MaterialDatePicker<*>,
                    view)
                return
            }
            6 -> {
                NotificationDetailsDialog.`setUpListener$lambda4`(receiver as
                        NotificationDetailsDialog,
                    view)
                return
            }
            7 -> {
                ActivityVTSReportHarshBreak.`setListener$lambda2`(
                    receiver as
                            ActivityVTSReportHarshBreak, view
                )
                return
            }
            else -> {
                // This branch takes every classId outside 0 to 7, including negatives and 8 or
                // higher, so an unexpected id still reaches VehicleDetailsActivity and fails here
                // if the receiver has a different type.
                VehicleDetailsActivity.`btnClickListeners$lambda3`(receiver as VehicleDetailsActivity,
                    view)
                return
            }

        }
    }
}
