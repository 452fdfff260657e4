/*
 * Adapts a LicenseInfoFragmentLambda11 to the Material date picker's positive-button listener,
 * passing each selection and that callback to LicenseInfoFragment.onPositiveDate.
 */
package com.alberia.alo.ui.vts.driver

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class LicenseInfoFragmentLambda12(lambda: LicenseInfoFragmentLambda11) : MaterialPickerOnPositiveButtonClickListener<Any?> {
    @JvmField
    val function: Function1<Any?, Any?> = lambda

    override fun onPositiveButtonClick(obj: Any?) {
        LicenseInfoFragment.onPositiveDate(function, obj)
    }
}
