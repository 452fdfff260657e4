/*
 * Adapts a LicenseInfoFragmentLambda13 to java.util.function.Predicate and delegates each test,
 * with that callback, to LicenseInfoFragment.testDriverFiles.
 */
package com.alberia.alo.ui.vts.driver

import java.util.function.Predicate

class LicenseInfoFragmentLambda14(lambda: LicenseInfoFragmentLambda13) : Predicate<Any?> {
    @JvmField
    val function: Function1<Any?, Any?> = lambda

    override fun test(obj: Any?): Boolean {
        return LicenseInfoFragment.testDriverFiles(function, obj)
    }
}
