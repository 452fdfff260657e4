/*
 * Routes a single value to one of five screen handlers, picked by the classId fixed at
 * construction. target must be an instance of the matching screen class. value must be a List for
 * 0, a Disposable for 1 to 3, and a Throwable for any other id. A mismatch fails with
 * ClassCastException at the cast.
 */
package com.alberia.alo.ui.notification

import com.alberia.alo.ui.billing_management.b2b.B2BReactivationDevicesFragment
import com.alberia.alo.ui.map_and_location.ActivityRemoteEngineLockPinStatus
import com.alberia.alo.ui.vts.reports.ReportDeviceUnpluggedActivity
import com.alberia.alo.ui.vts.reports.over_speeding.FragmentOverSpeedingGraphical

import io.reactivex.disposables.Disposable

// Shared single-argument callback; classId selects which screen handles the value
class AlertNotifyingMethodFragmentLambda2(val target: Any, val classId: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (classId) {
            // The handler's return value is passed straight back, so what invoke returns also
            // depends on classId.
            0 -> AlertNotifyingMethodFragment.onAlertsLoaded(target as AlertNotifyingMethodFragment, value as List<*>)
            1 -> B2BReactivationDevicesFragment.onDevicesDisposable(target as B2BReactivationDevicesFragment, value as Disposable)
            2 -> ActivityRemoteEngineLockPinStatus.onLockPinDisposable(target as ActivityRemoteEngineLockPinStatus, value as Disposable)
            3 -> ReportDeviceUnpluggedActivity.onUnpluggedDisposable(target as ReportDeviceUnpluggedActivity, value as Disposable)
            else -> FragmentOverSpeedingGraphical.onSpeedingError(target as FragmentOverSpeedingGraphical, value as Throwable)
        }
    }
}
