/*
 * Forwards a date picker's positive-button selection, together with the wrapped callback, to a
 * static handler on VehicleHighlightsActivity.
 */
package com.alberia.alo.ui.vts.reports

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsActivityLambda4

class VehicleHighlightsActivityLambda1(lambda: VehicleDetailsActivityLambda4) :
    MaterialPickerOnPositiveButtonClickListener<Any?> {

    /**
     * This assignment compiles only because VehicleDetailsActivityLambda4 is usable as an (Any?)
     * -> Unit.
     */
    val function: (Any?) -> Unit = lambda

    override fun onPositiveButtonClick(selection: Any?) {
        VehicleHighlightsActivity.onDatePickerPositiveClick(function, selection)
    }
}
