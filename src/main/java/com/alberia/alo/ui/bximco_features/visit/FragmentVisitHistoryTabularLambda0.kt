/*
 * Adapts a one-argument function into a Material date picker confirm listener, so the picked
 * selection reaches that function.
 */
package com.alberia.alo.ui.bximco_features.visit

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.alberia.alo.ui.vts.vehicle.`VehicleDetailsActivity$$ExternalSyntheticLambda0`

/** Forwards the date picker's confirmed selection to the wrapped callback. */
class FragmentVisitHistoryTabularLambda0(lambda: `VehicleDetailsActivity$$ExternalSyntheticLambda0`) :
    MaterialPickerOnPositiveButtonClickListener<Any?> {
    @JvmField
    val callback: Function1<Any?, Any?> = lambda

    override fun onPositiveButtonClick(selection: Any?) {
        // The selection passes through unchanged, null included, and whatever the function returns
        // is ignored.
        callback.invoke(selection)
    }
}
