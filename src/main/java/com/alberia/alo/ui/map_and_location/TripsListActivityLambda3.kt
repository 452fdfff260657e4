/*
 * Forwards the selection from a Material date picker's confirm button to
 * TripsListActivity.onDatePicked, together with the stored TripsListActivityLambda2 callback.
 */
package com.alberia.alo.ui.map_and_location

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class TripsListActivityLambda3(
    lambda: TripsListActivityLambda2
) :
    MaterialPickerOnPositiveButtonClickListener<Any> {
    val function: Function1<Any?, Any?> = lambda
    override fun onPositiveButtonClick(selection: Any) {
        TripsListActivity.onDatePicked(function, selection)
    }
}
