/*
 * Turns a plain function into a date-picker positive-button listener that passes the picked
 * selection through unchanged.
 */
package com.alberia.alo.ui.vts.vehicle

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class VehicleDetailsUpdateActivityLambda0(val function: (Any?) -> Unit) :
    MaterialPickerOnPositiveButtonClickListener<Any?> {
    override fun onPositiveButtonClick(selection: Any?) {
        function(selection)
    }
}
