/*
 * A positive-button listener for a Material date picker that forwards the held function and the
 * selection to one of two static handlers: classId 0 selects ReportDoorAlertsActivity and any
 * other value selects SubscriptionHistoryFragment. No target is cast here, so an unexpected
 * classId reaches the subscription handler without a cast error in this class.
 */
package com.alberia.alo.ui.vts.reports

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.alberia.alo.ui.billing_management.b2b.SubscriptionHistoryFragment
import com.alberia.alo.ui.vts.fuel_log.FuelLogListActivityLambda1

class ReportDoorAlertsActivityLambda1(
    val classId: Int,
    lambda: FuelLogListActivityLambda1
) : MaterialPickerOnPositiveButtonClickListener<Any?> {
    val callback: Function1<Any?, Any?> = lambda

    override fun onPositiveButtonClick(obj: Any?) {
        when (this.classId) {
            0 -> ReportDoorAlertsActivity.onPeriodPickerPositiveClick(this.callback, obj)
            else -> {
                SubscriptionHistoryFragment.onPeriodPickerPositiveClick(this.callback, obj)
            }
        }
    }
}
