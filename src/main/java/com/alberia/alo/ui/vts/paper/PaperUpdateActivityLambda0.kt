/*
 * Routes one callback value to a handler on one of eight screens, chosen by the caseId fixed at
 * construction. The same class serves subscription, error, date and position callbacks, so the
 * type of value depends on the case: a Disposable, a Throwable, a Long or an Int. Both target and
 * value are cast without prior checks, so a mismatched pairing fails with an exception only when
 * invoke runs.
 */
package com.alberia.alo.ui.vts.paper

import com.alberia.alo.ui.alo_circle.AloCircleMemberEmergencyContactUpdateActivity
import com.alberia.alo.ui.alo_circle.tasks.AddTaskActivity
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveDetailsDialogFragment
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementActivity
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.map_and_location.ActivityVTSFuelMileageSettings
import com.alberia.alo.ui.vts.reports.VehicleHighlightsActivity
import io.reactivex.disposables.Disposable

/** Shared callback for several screens; [caseId] selects which handler runs on [target]. */
class PaperUpdateActivityLambda0(
    @JvmField val target: Any?,
    @JvmField val caseId: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // Any caseId outside 0 to 6, negatives included, falls to the else branch; for example
        // caseId 9 casts target to VehicleHighlightsActivity.
        return when (caseId) {
            0 -> PaperUpdateActivity.onUpdateSubscribed(target as PaperUpdateActivity, value as Disposable)
            1 -> AloCircleMemberEmergencyContactUpdateActivity.onRequestError(target as AloCircleMemberEmergencyContactUpdateActivity, value as Throwable)
            // The cast is to a non-null Long, so a null selection fails here before the handler is
            // reached.
            2 -> AddTaskActivity.onDateSelected(target as AddTaskActivity, value as Long)
            3 -> LeaveDetailsDialogFragment.onRequestError(target as LeaveDetailsDialogFragment, value as Throwable)
            4 -> B2CBillingManagementActivity.onPositionSelected(target as B2CBillingManagementActivity, value as Int)
            5 -> GasSnifferDashBoardActivity.onRequestSubscribed(target as GasSnifferDashBoardActivity, value as Disposable)
            6 -> ActivityVTSFuelMileageSettings.onRequestError(target as ActivityVTSFuelMileageSettings, value as Throwable)
            else -> VehicleHighlightsActivity.onRequestSubscribed(target as VehicleHighlightsActivity, value as Disposable)
        }
    }
}
