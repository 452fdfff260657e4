/*
 * Wraps a Kotlin function as a java.util.function.Predicate, passing each test to
 * B2BReactivationDevicesFragment.filterMatches.
 */
package com.alberia.alo.ui.billing_management.b2b

import java.util.function.Predicate

class B2BReactivationDevicesFragmentLambda1(val filter: Function1<Any?, Boolean>) :
    Predicate<Any?> {
    override fun test(t: Any?): Boolean = B2BReactivationDevicesFragment.filterMatches(filter, t)
}
