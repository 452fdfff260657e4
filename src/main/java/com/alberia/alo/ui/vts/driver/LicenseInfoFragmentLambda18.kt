/*
 * Adapts a LicenseInfoFragmentLambda17 to the Material date picker's positive-button listener,
 * passing each selection and that callback to LicenseInfoFragment.onPositiveLicense.
 */
package com.alberia.alo.ui.vts.driver

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class LicenseInfoFragmentLambda18(lambda: LicenseInfoFragmentLambda17) : MaterialPickerOnPositiveButtonClickListener<Any?> {
    @JvmField
    val function: Function1<Any?, Any?> = lambda

    override fun onPositiveButtonClick(obj: Any?) {
        LicenseInfoFragment.onPositiveLicense(function, obj)
    }
}
