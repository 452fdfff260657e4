/*
 * Wraps a function as a Material date picker confirm listener, passing it and the selection to
 * AddIncidentActivity.onDateSelected.
 */
package com.alberia.alo.ui.alo_circle.incidents

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class AddIncidentActivityLambda0(private val function: Function1<Any?, Unit>) : MaterialPickerOnPositiveButtonClickListener<Any?> {
    override fun onPositiveButtonClick(it: Any?) = AddIncidentActivity.onDateSelected(function, it)

}
