/*
 * Passes the date picker's confirmed selection, still untyped, together with the stored callback
 * to AddExpenseLogActivity.onDateSelected.
 */
package com.alberia.alo.ui.vts.expense_log

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class AddExpenseLogActivityLambda5(
    val `function` :(Any?) -> Unit): MaterialPickerOnPositiveButtonClickListener<Any?> {
    override fun onPositiveButtonClick(selection:Any?) = AddExpenseLogActivity.onDateSelected(`function`,selection)
}
