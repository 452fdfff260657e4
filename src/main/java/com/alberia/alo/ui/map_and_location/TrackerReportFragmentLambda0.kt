/*
 * Adapts a Kotlin callback to a Material date picker positive-button listener, handing the
 * selection and callback to the fragment's static onPositiveSelection.
 */
package com.alberia.alo.ui.map_and_location

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class TrackerReportFragmentLambda0(val callback: (Any?) -> Any?) :
    MaterialPickerOnPositiveButtonClickListener<Any?> {
    override fun onPositiveButtonClick(selection: Any?) {
        TrackerReportFragment.onPositiveSelection(callback, selection)
    }
}
