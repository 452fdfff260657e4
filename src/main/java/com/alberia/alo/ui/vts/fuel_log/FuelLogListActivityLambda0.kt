/*
 * Adapts a Kotlin function to the date picker's confirm listener, passing the callback and chosen
 * selection to FuelLogListActivity.
 */
package com.alberia.alo.ui.vts.fuel_log

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class FuelLogListActivityLambda0(
    val callback: (Any?) -> Any?
) : MaterialPickerOnPositiveButtonClickListener<Any?> {
    override fun onPositiveButtonClick(selection: Any?) {
        FuelLogListActivity.onDatePickerPositiveClick(callback, selection)
    }
}
