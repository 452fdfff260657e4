/*
 * Lets a Kotlin boolean function act as a Java Predicate by passing the function and each tested
 * value to filterPredicate.
 */
package com.alberia.alo.ui.vts.expense_log

import java.util.function.Predicate

class AddExpenseLogActivityLambda0(val `function` : (Any?) -> Boolean) : Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        return AddExpenseLogActivity.filterPredicate(`function`,t)
    }
}
