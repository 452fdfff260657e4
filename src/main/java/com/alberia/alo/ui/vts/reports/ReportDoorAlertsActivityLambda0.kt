/*
 * A click listener that carries a MaterialDatePicker instead of an owner object. classId 0 hands
 * the picker and the clicked view to ReportDoorAlertsActivity.loadPeriodPicker, and any other
 * value hands them to SubscriptionHistoryFragment's handler.
 */
package com.alberia.alo.ui.vts.reports

import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.ui.billing_management.b2b.SubscriptionHistoryFragment

class ReportDoorAlertsActivityLambda0(
    val picker: MaterialDatePicker<*>, val classId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (this.classId) {
            0 -> ReportDoorAlertsActivity.loadPeriodPicker(this.picker, view)
            else -> SubscriptionHistoryFragment.onPeriodPickerButtonClick(this.picker, view)
        }
    }
}
