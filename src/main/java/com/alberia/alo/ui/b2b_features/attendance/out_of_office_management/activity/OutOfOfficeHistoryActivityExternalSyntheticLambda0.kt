/*
 * Adapts a one-argument function to the date picker's positive-button listener, handing the
 * untyped selection and that function to the activity's static helper.
 */
package com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.alberia.alo.ui.vts.driver.DriverListActivityExternalSyntheticLambda5

// Forwards the picked date to the activity's selection callback
class OutOfOfficeHistoryActivityExternalSyntheticLambda0(lambda: DriverListActivityExternalSyntheticLambda5) :
    MaterialPickerOnPositiveButtonClickListener<Any?> {
    /**
     * With star projections this class cannot invoke it, so invoking it is left to the helper.
     */
    val onSelection: Function1<*, *> = lambda

    override fun onPositiveButtonClick(selection: Any?) {
        OutOfOfficeHistoryActivity.`$r8$lambda$KFWJ6rWLLJxEfxNyDF1HucQO9V0`(onSelection, selection)
    }
}
