/*
 * Dispatches a view click to a per-screen handler chosen by the integer fixed at construction,
 * casting the stored target to that screen's type. The fallback instead treats the target as a
 * date picker and hands it, with the view, to a function on ReportDeviceUnpluggedActivity's class.
 */
package com.alberia.alo.ui.login

import android.view.View

import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.ui.alo_circle.ACDeviceCalibrationViewActivity
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorDetailsActivity
import com.alberia.alo.ui.billing_management.b2b.B2BReactivationDevicesFragment
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.UpdateScheduleActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleListActivity
import com.alberia.alo.ui.vts.reports.ReportDeviceUnpluggedActivity

class LoginWithCredentialsActivityLambda26(private val target: Any, private val classId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Values 0 to 6 each name one receiver; any other value reaches the date-picker branch, so
        // the target must then be a MaterialDatePicker.
        when (classId) {
            0 -> (target as LoginWithCredentialsActivity).handleClick2(view)
            1 -> (target as ACDeviceCalibrationViewActivity).handleClick(view)
            2 -> (target as AloDetectorDetailsActivity).handleClick2(view)
            3 -> (target as B2BReactivationDevicesFragment).handleClick(view)
            4 -> (target as ActivityAloDetectorDashBoard).handleClick2(view)
            5 -> (target as UpdateScheduleActivity).handleClick2(view)
            6 -> (target as ScheduleListActivity).handleClick2(view)
            else -> ReportDeviceUnpluggedActivity.handleDatePickerClick(target as MaterialDatePicker<*>, view)
        }
    }
}
