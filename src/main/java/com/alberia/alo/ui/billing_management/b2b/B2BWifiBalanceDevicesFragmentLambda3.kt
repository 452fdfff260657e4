/*
 * Adapts the wrapped function into a Java Predicate; each test passes that function and the
 * element to B2BWifiBalanceDevicesFragment.filterDevice.
 */
package com.alberia.alo.ui.billing_management.b2b

import com.alberia.alo.ui.home.DashboardFragmentLambda26
import java.util.function.Predicate

class B2BWifiBalanceDevicesFragmentLambda3(lambda: DashboardFragmentLambda26) : Predicate<Any?> {
    val func: Function1<Any?, Any?> = lambda

    override fun test(a: Any?): Boolean {
        return B2BWifiBalanceDevicesFragment.filterDevice(func, a)
    }
}
