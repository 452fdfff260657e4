/*
 * Dispatches one event to a held object, chosen by an integer case. The events cover a date range
 * pick, a geofence list, an end date, a subscription and several errors. Each case casts target
 * and value to its own types, so the pair given at construction must match the case it is used
 * with.
 */
package com.alberia.alo.ui.notification

import androidx.core.util.Pair
import com.alberia.alo.ui.alo_detector.reports.ActivityGeoFenceReport
import com.alberia.alo.ui.attendance_features.out_of_office.AddOutOfOfficeActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeDetailsDialogFragment
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.vts.reports.harsh_acceleration.FragmentHarshAccelerationGraphical
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

/** Shared function that hands picker, list and error events to the object held in [target]. */
class HomeAlertFragmentLambda4(val target: Any?, val classId: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> HomeAlertFragment.onDateRangeSelected(target as HomeAlertFragment, value as Pair<*, *>)
            1 -> ActivityGeoFenceReport.onGeoFenceListLoaded(target as ActivityGeoFenceReport, value as List<*>)
            2 -> AddOutOfOfficeActivity.onEndDateSelected(target as AddOutOfOfficeActivity, value as Long)
            3 -> OutOfOfficeDetailsDialogFragment.onDetailsError(target as OutOfOfficeDetailsDialogFragment, value as Throwable)
            4 -> DashboardFragmentB2BBeximco.onDashboardSubscribe(target as DashboardFragmentB2BBeximco, value as Disposable)
            // Case 5 holds an emitter instead of a screen. It returns Unit itself because onError
            // returns nothing.
            5 -> {
                // Passes the failure on to the collision report's observable
                val emitter = target as ObservableEmitter<*>
                // After onError the emitter's stream is terminated, so any later events sent
                // through this emitter are not delivered.
                emitter.onError(value as Throwable)
                Unit
            }
            else -> FragmentHarshAccelerationGraphical.onHarshAccelerationError(target as FragmentHarshAccelerationGraphical, value as Throwable)
        }
    }
}
