/*
 * Forwards an RxJava Consumer's emitted value to one of five screen handlers chosen by
 * similarFieldIndex. The stored receiver is always passed as the first argument.
 */
package com.alberia.alo.ui.alo_circle.tasks

import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.attendance_features.home.DashboardFragmentB2BAttendance
import com.alberia.alo.ui.vts.reports.ReportFuelEfficiencyActivity
import com.alberia.alo.ui.vts.reports.expenditure.FragmentExpenditureGraphical
import io.reactivex.functions.Consumer

// Shared consumer; similarFieldIndex selects which screen's callback runs.
class TaskDetailsActivityLambda8(private val receiver: Any, private val similarFieldIndex: Int) : Consumer<Any?> {
    override fun accept(obj: Any?) {
        when (this.similarFieldIndex) {
            // Only index 0 casts the receiver to TaskDetailsActivity. Indexes 1 to 3 and the
            // fallback cast it to a one-argument function, so the receiver's type must match the
            // index chosen at construction.
            0 -> TaskDetailsActivity.`fetchLocationPickedLatLong$lambda$28`(this.receiver as TaskDetailsActivity, obj)
            1 -> ConfigurationGasSniffer.`configChar$lambda$10$lambda$2`(this.receiver as Function1<Any?, Any?>, obj)
            2 -> DashboardFragmentB2BAttendance.`uiEvent$lambda$39$lambda$31`(this.receiver as Function1<Any?, Any?>, obj)
            3 -> ReportFuelEfficiencyActivity.`observeFuelEfficiency$lambda$9$lambda$5`(this.receiver as Function1<Any?, Any?>, obj)
            else -> FragmentExpenditureGraphical.`fetchAndDisplayExpenditureData$lambda$9`(this.receiver as Function1<Any?, Any?>, obj)
        }
    }
}
