/*
 * A click dispatcher of the same shape. One OnClickListener uses classId to pick which of ten
 * handlers gets the clicked view, after casting target to the type that id needs.
 */
package com.alberia.alo.ui.home

import android.view.View

import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.ui.attendance_features.home.DashboardFragmentB2BAttendance
import com.alberia.alo.ui.bximco_features.home.HomeDevicesFragmentBeximco
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.map_and_location.TrackerHealthFragment
import com.alberia.alo.ui.map_and_location.TripsListActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleListActivity
import com.alberia.alo.ui.profile.ProfileDetailsActivity

class DashboardFragmentLambda82(
    val target: Any,
    val classId: Int
) : View.OnClickListener {
    /**
     * A target of the wrong type for its id throws ClassCastException when the click happens. Ids
     * other than 0 to 8 reach the ProfileDetailsActivity branch.
     */
    override fun onClick(view: View?) {
        when (classId) {
            0 -> (target as DashboardFragment).setupDeviceCategory(view)
            1 -> (target as DashboardFragmentB2BAttendance).checkInClickListener(view)
            2 -> (target as com.alberia.alo.ui.b2b_features.home.fragment.HomeAccountFragment).setUpClickListener(view)
            3 -> (target as HomeDevicesFragmentBeximco).addDeviceClickListener(view)
            4 -> (target as SmokeDetectorDashBoardActivity).closeEditDevicesClickListener(view)
            5 -> (target as DashboardFragmenB2B).helicopterClickListener(view)
            6 -> (target as TrackerHealthFragment).setupClickListener(view)
            // For id 7, target must be the MaterialDatePicker itself. It is handed, together with
            // the view, to a method called on the TripsListActivity type.
            7 -> TripsListActivity.setupDateTimeDialog(target as MaterialDatePicker<*>, view)
            8 -> (target as ScheduleListActivity).setupRefreshClickListener(view)
            else -> (target as ProfileDetailsActivity).setupPinRequestBtnListener(view)
        }
    }
}
