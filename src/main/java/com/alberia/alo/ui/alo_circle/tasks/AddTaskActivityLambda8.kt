/*
 * Adapts a PaperUpdateActivityLambda0 into a Material date picker's positive-button listener,
 * handing the function and the chosen selection to AddTaskActivity.onDatePickerPositiveClick.
 */
package com.alberia.alo.ui.alo_circle.tasks

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.alberia.alo.ui.vts.paper.PaperUpdateActivityLambda0

class AddTaskActivityLambda8(lambda: PaperUpdateActivityLambda0) : MaterialPickerOnPositiveButtonClickListener<Any?> {
    private val function: Function1<*, *> = lambda

    override fun onPositiveButtonClick(selection: Any?) {
        AddTaskActivity.onDatePickerPositiveClick(function, selection)
    }
}
