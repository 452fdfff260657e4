/*
 * Forwards a view click and its date picker to the static onDatePickerClicked handler of one of
 * two screens.
 */
package com.alberia.alo.ui.billing_management.b2c

import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.ui.b2b_features.attendance.history.activity.AttendanceSolutionHistoryActivity

/**
 * Shared click listener for date picker related views; [classId] selects the owning screen.
 */
class SubscriptionHistoryFragmentLambda1(
    val picker: MaterialDatePicker<*>,
    val classId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (classId) {
            // Only classId 0 goes to the subscription history fragment; every other value,
            // negative ones included, goes to the attendance history activity.
            0 -> SubscriptionHistoryFragment.onDatePickerClicked(picker, view)
            else -> AttendanceSolutionHistoryActivity.onDatePickerClicked(picker, view)
        }
    }
}
