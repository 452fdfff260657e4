/*
 * Uses the same routing scheme as the sibling listener, with a different set of handlers. classId
 * picks a cast for target and a static handler, and each handler gets the target plus the clicked
 * view. There are nine branches, and nothing changes after construction.
 */
package com.alberia.alo.ui.home

import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.ui.alo_circle.AloCircleMemberEmergencyContactUpdateActivity
import com.alberia.alo.ui.alo_detector.reports.ReportDashboardActivity
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApproveConfirmationDialogFragment
import com.alberia.alo.ui.billing_management.b2b.SubscriptionHistoryFragment
import com.alberia.alo.ui.bximco_features.home.HomeAccountFragmentBeximco
import com.alberia.alo.ui.bximco_features.visit.EmployeeLocationHistoryActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.UpdateScheduleActivity
import com.alberia.alo.ui.vts.fuel_log.FuelLogListActivity

// Shared click listener; classId selects which screen's handler receives the click.
class GuestUserDashboardActivityLambda9(val target: Any, val classId: Int) :
    View.OnClickListener {
    override fun onClick(it: View) {
        // Values 0 through 7 select a named screen, and every other value, such as 8 or -1, falls
        // to else and treats target as a MaterialDatePicker for FuelLogListActivity. A mismatched
        // target fails at click time, not at construction.
        when (this.classId) {
            0 -> GuestUserDashboardActivity.onGuestSecondaryActionClick((this.target as GuestUserDashboardActivity), it)
            1 -> AloCircleMemberEmergencyContactUpdateActivity.onInitListenerClick((this.target as AloCircleMemberEmergencyContactUpdateActivity), it)
            2 -> ReportDashboardActivity.onCustomListenerSecondClick((this.target as ReportDashboardActivity), it)
            // For example, classId 3 with a LeaveApproveConfirmationDialogFragment target calls
            // its onCreateClick, while the same target with classId 4 would fail the
            // SubscriptionHistoryFragment cast with ClassCastException.
            3 -> LeaveApproveConfirmationDialogFragment.onCreateClick((this.target as LeaveApproveConfirmationDialogFragment), it)
            4 -> SubscriptionHistoryFragment.onViewCreatedClick((this.target as SubscriptionHistoryFragment), it)
            5 -> HomeAccountFragmentBeximco.onSyncTextSecondClick((this.target as HomeAccountFragmentBeximco), it)
            6 -> EmployeeLocationHistoryActivity.onInitListenersClick((this.target as EmployeeLocationHistoryActivity), it)
            7 -> UpdateScheduleActivity.onInitListenersSecondClick((this.target as UpdateScheduleActivity), it)
            else -> FuelLogListActivity.onDatePickerClick((this.target as MaterialDatePicker<*>), it)
        }
    }
}
