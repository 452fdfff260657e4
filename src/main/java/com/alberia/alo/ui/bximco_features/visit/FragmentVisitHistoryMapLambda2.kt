/*
 * Lets a FragmentVisitHistoryMapLambda1 serve as a Material date picker confirm listener. It
 * passes the picked selection, together with that function, to
 * FragmentVisitHistoryMap.onDateRangePicked.
 */
package com.alberia.alo.ui.bximco_features.visit

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class FragmentVisitHistoryMapLambda2(fragmentVisitHistoryMapLambda1: FragmentVisitHistoryMapLambda1) :
    MaterialPickerOnPositiveButtonClickListener<Any?> {
    val function: (Any?) -> Any? = fragmentVisitHistoryMapLambda1

    override fun onPositiveButtonClick(selection: Any?) {
        FragmentVisitHistoryMap.onDateRangePicked(function, selection)
    }
}
