/*
 * Routes one View click to a handler on whichever screen object the listener was built with. The
 * constructor stores a target and an integer, and onClick uses that integer to choose both the
 * cast applied to target and the static method that then receives the target and the clicked view.
 * No state changes after construction.
 */
package com.alberia.alo.ui.home

import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.ui.alo_detector.reports.ReportDashboardActivity
import com.alberia.alo.ui.b2b_features.attendance.shift.activity.ShiftDetailsActivity
import com.alberia.alo.ui.bximco_features.home.HomeAccountFragmentBeximco
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.UpdateScheduleActivity
import com.alberia.alo.ui.vts.fuel_log.FuelLogListActivity
import com.alberia.alo.ui.vts.reports.excessive_idling.ActivityVTSReportExcessiveIdling

// Shared click listener; classId selects which screen's handler receives the click.
class GuestUserDashboardActivityLambda8(val target: Any, val classId: Int) :
    View.OnClickListener {
    override fun onClick(it: View) {
        // Values 0 to 5 each map to one screen, and any other value, negatives included, reaches
        // the date-picker branch. Whoever builds the listener must pair classId with a target of
        // the matching type, or the cast throws ClassCastException when the view is clicked.
        when (this.classId) {
            0 -> GuestUserDashboardActivity.onGuestActionClick((this.target as GuestUserDashboardActivity), it)
            1 -> ReportDashboardActivity.onCustomListenerClick((this.target as ReportDashboardActivity), it)
            2 -> ShiftDetailsActivity.onCreateClick((this.target as ShiftDetailsActivity), it)
            3 -> HomeAccountFragmentBeximco.onSyncTextClick((this.target as HomeAccountFragmentBeximco), it)
            4 -> UpdateScheduleActivity.onInitListenersClick((this.target as UpdateScheduleActivity), it)
            5 -> FuelLogListActivity.onSetupListenersClick((this.target as FuelLogListActivity), it)
            else -> ActivityVTSReportExcessiveIdling.onDatePickerClick((this.target as MaterialDatePicker<*>), it)
        }
    }
}
