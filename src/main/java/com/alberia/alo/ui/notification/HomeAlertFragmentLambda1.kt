/*
 * Wraps one callback as an RxJava Consumer so that each emitted value reaches it through a static
 * helper of the screen that classId selects. The id is fixed at construction. Any number outside 0
 * to 4, including a negative one, goes to the speed analysis helper.
 */
package com.alberia.alo.ui.notification

import com.alberia.alo.ui.bximco_features.visit.EmployeeHistoryMarkerInfoBottomSheetDialog
import com.alberia.alo.ui.geofence.GeofenceAlertSettingsFragment
import com.alberia.alo.ui.vts.fuel_log.FuelLogDetailsActivity
import com.alberia.alo.ui.vts.reports.speed_analysis.FragmentSpeedAnalysisGraphical
import io.reactivex.functions.Consumer

/** Shared consumer that forwards each value to the callback chosen by [classId]. */
class HomeAlertFragmentLambda1(val classId: Int, val function: Function1<Any?, Any?>) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (classId) {
            0 -> HomeAlertFragment.invokeAlertListCallback(function, value)
            1 -> EmployeeHistoryMarkerInfoBottomSheetDialog.invokeHistoryCallback(function, value)
            2 -> GeofenceAlertSettingsFragment.invokeSettingsCallback(function, value)
            // Case 3 bypasses every screen helper and calls the callback directly with the raw
            // value.
            3 -> function.invoke(value)
            4 -> FuelLogDetailsActivity.invokeFuelLogCallback(function, value)
            else -> FragmentSpeedAnalysisGraphical.invokeSpeedAnalysisCallback(function, value)
        }
    }
}
