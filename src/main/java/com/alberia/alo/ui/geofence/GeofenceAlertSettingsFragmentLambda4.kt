/*
 * Routes values from an Rx stream to a static handler on one of two fragments. classId 0 selects
 * GeofenceAlertSettingsFragment, and any other id selects
 * EmployeeHistoryMarkerInfoBottomSheetDialog.
 */
package com.alberia.alo.ui.geofence

import androidx.fragment.app.Fragment
import com.alberia.alo.ui.bximco_features.visit.EmployeeHistoryMarkerInfoBottomSheetDialog
import io.reactivex.functions.Consumer

// Shared Rx consumer; classId selects which fragment receives the value.
class GeofenceAlertSettingsFragmentLambda4(@JvmField val fragment: Fragment, @JvmField val classId: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        // The field is typed only as Fragment, so the concrete class is checked by the downcast in
        // each branch. A mismatched fragment and id throw ClassCastException on the first
        // emission.
        when (classId) {
            0 -> GeofenceAlertSettingsFragment.observeDataLambda1(fragment as GeofenceAlertSettingsFragment, value)
            else -> EmployeeHistoryMarkerInfoBottomSheetDialog.showToastMessageLambda25(fragment as EmployeeHistoryMarkerInfoBottomSheetDialog, value)
        }
    }
}
