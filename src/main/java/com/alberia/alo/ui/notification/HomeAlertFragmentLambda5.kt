/*
 * Connects a Material date picker's confirm button to a stored function. For classId 0 the
 * selection goes through the alert screen's helper; for any other number it goes through the out
 * of office helper.
 */
package com.alberia.alo.ui.notification

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.alberia.alo.ui.attendance_features.out_of_office.AddOutOfOfficeActivity

/** Date picker confirm listener that forwards the selection to [function]. */
class HomeAlertFragmentLambda5(val classId: Int, lambda: HomeAlertFragmentLambda4) : MaterialPickerOnPositiveButtonClickListener<Any?> {
    /**
     * Kept under the general function type so that either helper can accept it.
     */
    val function: Function1<Any?, Any?> = lambda

    override fun onPositiveButtonClick(selection: Any?) {
        when (classId) {
            0 -> HomeAlertFragment.invokeDateSelectedCallback(function, selection)
            else -> AddOutOfOfficeActivity.invokeDateSelectedCallback(function, selection)
        }
    }
}
