/*
 * Passes the date picker's confirmed selection, untyped, with the stored callback to
 * ExpenseLogListActivity.onDateSelected.
 */
package com.alberia.alo.ui.vts.expense_log

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class ExpenseLogListActivityLambda0(
    val `function` :(Any?) -> Unit): MaterialPickerOnPositiveButtonClickListener<Any?> {
    override fun onPositiveButtonClick(selection:Any?) = ExpenseLogListActivity.onDateSelected(`function`,selection)
}
