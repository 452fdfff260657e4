/*
 * Routes a view click to the handleClick method of one of six screens, picked by the integer given
 * at construction, so a single listener class serves many click sites; the caller must pair each
 * target with its matching number.
 */
package com.alberia.alo.ui.login

import android.view.View

import com.alberia.alo.ui.alo_detector.device_list.AloDetectorDetailsActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalDetailsDialogFragment
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.UpdateScheduleActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleListActivity

class LoginWithCredentialsActivityLambda25(private val target: Any, private val classId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any classId other than 0 to 4, negatives included, reaches ScheduleListActivity; a
        // mismatched target makes the cast throw ClassCastException.
        when (classId) {
            0 -> (target as LoginWithCredentialsActivity).handleClick(view)
            1 -> (target as AloDetectorDetailsActivity).handleClick(view)
            2 -> (target as OutOfOfficeApprovalDetailsDialogFragment).handleClick(view)
            3 -> (target as ActivityAloDetectorDashBoard).handleClick(view)
            4 -> (target as UpdateScheduleActivity).handleClick(view)
            else -> (target as ScheduleListActivity).handleClick(view)
        }
    }
}
