/*
 * Passes each RxJava Consumer value, together with the stored function, to one of eight static
 * handlers picked by the classId fixed at construction. The handlers cover the emergency contact,
 * leave, billing, sniffer, fuel, paper and highlights screens.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_circle.AloCircleMemberEmergencyContactUpdateActivity
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveDetailsDialogFragment
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementActivity
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.map_and_location.ActivityVTSFuelMileageSettings
import com.alberia.alo.ui.vts.paper.PaperUpdateActivity
import com.alberia.alo.ui.vts.reports.VehicleHighlightsActivity

import io.reactivex.functions.Consumer

import kotlin.jvm.functions.Function1

/** Shared consumer; [classId] selects which screen's callback receives the value. */
class DashboardFragmentLambda35(
    val classId: Int,
    val function: Function1<Any?, Unit>
) : Consumer<Any?> {
    /**
     * Only classId is inspected here. t is passed on unchanged, null included, so any type check
     * on it happens inside the chosen handler.
     */
    override fun accept(t: Any?) {
        // Values 0 to 6 each select one handler. Anything else, such as 7 or 42, goes to the
        // vehicle highlights handler.
        when (classId) {
            0 -> DashboardFragment.bindEmergency(this.function, t)
            1 -> AloCircleMemberEmergencyContactUpdateActivity.bindContact(this.function, t)
            2 -> LeaveDetailsDialogFragment.bindLeave(this.function, t)
            3 -> B2CBillingManagementActivity.bindBilling(this.function, t)
            4 -> GasSnifferDashBoardActivity.bindSnifferStatus(this.function, t)
            5 -> ActivityVTSFuelMileageSettings.bindFuelMileage(this.function, t)
            6 -> PaperUpdateActivity.bindPaper(this.function, t)
            else -> VehicleHighlightsActivity.bindHighlights(this.function, t)
        }
    }
}
