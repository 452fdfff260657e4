/*
 * Sends one RxJava or picker event, selected by classId, to a held screen. The events are
 * subscriptions, a start date, a fuel mileage error and an excessive idling list. Target and value
 * are both cast for each case, so a target or value of the wrong type throws ClassCastException.
 */
package com.alberia.alo.ui.notification

import com.alberia.alo.ui.attendance_features.out_of_office.AddOutOfOfficeActivity
import com.alberia.alo.ui.b2b_features.attendance.shift.activity.ShiftDetailsActivity
import com.alberia.alo.ui.map_and_location.ActivityVTSFuelMileageSettings
import com.alberia.alo.ui.vts.reports.excessive_idling.ActivityVTSReportExcessiveIdling
import io.reactivex.disposables.Disposable

/** Shared function that hands subscription, picker and list events to the screen held in [target]. */
class HomeAlertFragmentLambda6(val target: Any?, val classId: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> HomeAlertFragment.onAlertListSubscribe(target as HomeAlertFragment, value as Disposable)
            // Case 1 expects the picked date as a Long, so a null selection fails the cast.
            1 -> AddOutOfOfficeActivity.onStartDateSelected(target as AddOutOfOfficeActivity, value as Long)
            2 -> ShiftDetailsActivity.onShiftDetailsSubscribe(target as ShiftDetailsActivity, value as Disposable)
            3 -> ActivityVTSFuelMileageSettings.onFuelMileageError(target as ActivityVTSFuelMileageSettings, value as Throwable)
            else -> ActivityVTSReportExcessiveIdling.onExcessiveIdlingListLoaded(target as ActivityVTSReportExcessiveIdling, value as List<*>)
        }
    }
}
