/*
 * Dispatches one callback value to one of seven handlers chosen by caseId, covering a single date,
 * date ranges, request errors, a subscription and forwarding an error into an Rx emitter. Case 0
 * receives a Long, while cases 1 and 2 receive an androidx Pair holding a range.
 * PaperUpdateActivityLambda11 wraps instances of this class so that date-picker confirmations
 * reach these handlers.
 */
package com.alberia.alo.ui.vts.paper

import androidx.core.util.Pair
import com.alberia.alo.ui.b2b_features.attendance.history.activity.AttendanceSolutionHistoryActivity
import com.alberia.alo.ui.billing_management.b2c.SubscriptionHistoryFragment
import com.alberia.alo.ui.map_and_location.ActivityVTSOverspeedingSettings
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.SwitchViewModel
import com.alberia.alo.ui.mqtt_devices.reports.device_onoff.FragmentDeviceOnOffGraphical
import com.alberia.alo.ui.vts.driver.DriverDetailsActivity
import io.reactivex.Emitter
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

/** Shared callback for several screens; [caseId] selects which handler runs on [target]. */
class PaperUpdateActivityLambda10(
    @JvmField val target: Any?,
    @JvmField val caseId: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // caseId 6 and every unlisted value reach the driver details error handler.
        return when (caseId) {
            0 -> PaperUpdateActivity.onDateSelected(target as PaperUpdateActivity, value as Long)
            // The Pair is star-projected, so its element types are not checked here and the
            // handler receives whatever was selected.
            1 -> AttendanceSolutionHistoryActivity.onDateRangeSelected(target as AttendanceSolutionHistoryActivity, value as Pair<*, *>)
            2 -> SubscriptionHistoryFragment.onDateRangeSelected(target as SubscriptionHistoryFragment, value as Pair<*, *>)
            3 -> ActivityVTSOverspeedingSettings.onRequestError(target as ActivityVTSOverspeedingSettings, value as Throwable)
            // In this case target is an ObservableEmitter rather than a screen, so the error
            // reaches that stream's subscribers; Unit is returned as the Function1 result.
            4 -> {
                // Forwards the error to the observable's emitter
                val emitter: Emitter<Any?> = target as ObservableEmitter<Any?>
                val error = value as Throwable
                val tag = SwitchViewModel.TAG
                emitter.onError(error)
                Unit
            }
            5 -> FragmentDeviceOnOffGraphical.onRequestSubscribed(target as FragmentDeviceOnOffGraphical, value as Disposable)
            else -> DriverDetailsActivity.onRequestError(target as DriverDetailsActivity, value as Throwable)
        }
    }
}
