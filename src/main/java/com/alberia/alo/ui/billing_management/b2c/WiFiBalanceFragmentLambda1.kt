/*
 * Adapts a Kotlin function to a java.util.function.Predicate, sending each test to
 * WiFiBalanceFragment.testFilter.
 */
package com.alberia.alo.ui.billing_management.b2c

import java.util.function.Predicate
import kotlin.jvm.functions.Function1

class WiFiBalanceFragmentLambda1(val predicate: Function1<*, *>) :
    Predicate<Any?> {
    override fun test(item: Any?): Boolean {
        return WiFiBalanceFragment.testFilter(predicate, item)
    }
}
