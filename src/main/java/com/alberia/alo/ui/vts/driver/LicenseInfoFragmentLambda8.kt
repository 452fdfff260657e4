/*
 * Adapts a GeoFenceViewModelLambda5 to java.util.function.Predicate; each test passes that
 * callback and the item to LicenseInfoFragment.testGeoFence.
 */
package com.alberia.alo.ui.vts.driver

import com.alberia.alo.ui.geofence.GeoFenceViewModelLambda5

import java.util.function.Predicate

class LicenseInfoFragmentLambda8(lambda: GeoFenceViewModelLambda5) : Predicate<Any?> {
    @JvmField
    val function: Function1<Any?, Any?> = lambda

    override fun test(obj: Any?): Boolean {
        return LicenseInfoFragment.testGeoFence(function, obj)
    }
}
