/*
 * Lets one Kotlin Function1 serve eight owners. The callbacks object, typed only as
 * ComponentCallbacks, and the index are fixed at construction. On each call, invoke casts both the
 * object and the argument to the owner's types, calls that owner's static invoke and returns its
 * result.
 */
package com.alberia.alo.ui.vts.expense_log

import android.content.ComponentCallbacks
import android.location.Location

import androidx.core.util.Pair

import com.alberia.alo.ui.alo_circle.places.UserCreatedPlacesListFragment
import com.alberia.alo.ui.alo_circle.util.TrackingServiceUpdated
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalFragment
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeDetailsDialogFragment
import com.alberia.alo.ui.b2b_features.home.fragment.WFMHomeFragment
import com.alberia.alo.ui.dashboard.mqtt.current_device_status.MqttCurrentDeviceStatusListActivity
import com.alberia.alo.ui.vts.reports.harsh_acceleration.ActivityVTSReportHarshAcceleration

import io.reactivex.disposables.Disposable

class AddExpenseLogActivityLambda3(
    val callbacks : ComponentCallbacks,
    val index : Int): Function1<Any?, Any?> {
    // The index selects the owner; the argument type depends on that owner.
    override fun invoke(value: Any?): Any? {
        // Most branches expect a Throwable. Index 2 expects a Location, index 5 a Disposable, and
        // any index outside 0 to 6 a pair of doubles. Passing any other argument type throws
        // ClassCastException at the cast.
        return when (index) {
            0 -> AddExpenseLogActivity.invoke(callbacks as AddExpenseLogActivity,value as Throwable)
            1 -> UserCreatedPlacesListFragment.invoke(callbacks as UserCreatedPlacesListFragment,value as Throwable)
            2 -> TrackingServiceUpdated.invoke(callbacks as TrackingServiceUpdated,value as Location)
            3 -> LeaveApprovalFragment.invoke(callbacks as LeaveApprovalFragment,value as Throwable)
            4 -> OutOfOfficeDetailsDialogFragment.invoke(callbacks as OutOfOfficeDetailsDialogFragment,value as Throwable)
            5 -> WFMHomeFragment.invoke(callbacks as WFMHomeFragment,value as Disposable)
            6 -> MqttCurrentDeviceStatusListActivity.invoke(callbacks as MqttCurrentDeviceStatusListActivity,value as Throwable)
            else -> ActivityVTSReportHarshAcceleration.invoke(callbacks as ActivityVTSReportHarshAcceleration,value as Pair<Double, Double>)
        }
    }
}
