/*
 * Routes one View.OnClickListener class to twelve different click handlers, with an integer
 * choosing the handler, so a single class serves clicks from many screens. Whoever creates it
 * pairs a target object with a classId. On each click, onClick casts target to the type that id
 * expects and passes the clicked view on.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View

import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorListActivity
import com.alberia.alo.ui.attendance_features.home.DashboardFragmentB2BAttendance
import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.LeaveHistoryActivity
import com.alberia.alo.ui.bximco_features.home.AloCommonLocationServiceDashBoardActivity
import com.alberia.alo.ui.bximco_features.home.HomeDevicesFragmentBeximco
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.dashboard.vts.VehicleListActivity
import com.alberia.alo.ui.map_and_location.TripsListActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleListActivity
import com.alberia.alo.ui.product_info.AvailableProductInfoActivity

/**
 * The classId has to match target's runtime type. A mismatch throws ClassCastException when the
 * click happens, not when the listener is built.
 */
class DashboardFragmentLambda81(
    val target: Any,
    val classId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any id outside 0 to 10, negatives included, falls through to the
        // AvailableProductInfoActivity branch.
        when (classId) {
            0 -> (target as DashboardFragment).setUpClickListener(view)
            1 -> (target as DashboardFragmentB2BAttendance).setUpClickListener(view)
            // Here target is the picker itself. It is passed as an argument to a method called on
            // the LeaveHistoryActivity type, not cast to an activity.
            2 -> LeaveHistoryActivity.datePickerClickListener(target as MaterialDatePicker<*>, view)
            3 -> (target as AloCommonLocationServiceDashBoardActivity).setUpClickListener(view)
            4 -> (target as HomeDevicesFragmentBeximco).setUpClickListener(view)
            5 -> (target as SmokeDetectorDashBoardActivity).eclipsePlusClickListener(view)
            6 -> (target as VehicleListActivity).addVehicleClickListener(view)
            7 -> with(target as DashboardDeviceListAdapter.CircleViewHolder) {
                // The clicked view is not used. The holder's root view context both starts the
                // AloDetectorListActivity intent and is given to it.
                this.itemRowBinding.rootView.context.startActivity(
                    Intent(
                        this.itemRowBinding.rootView.context, AloDetectorListActivity::class.java
                    )
                )
            }

            8 -> (target as DashboardFragmenB2B).viewDevicesClickListener(view)
            9 -> (target as TripsListActivity).setupClickListeners(view)
            10 -> (target as ScheduleListActivity).setUpClickListeners(view)
            else -> (target as AvailableProductInfoActivity).setUpClickListener(view)
        }
    }
}
