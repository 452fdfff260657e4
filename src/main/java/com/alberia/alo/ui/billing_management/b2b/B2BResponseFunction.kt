/*
 * Wraps a (Any?) -> Any? lambda as an RxJava Function; both classId branches apply the same lambda
 * to the value and return its result.
 */
package com.alberia.alo.ui.billing_management.b2b

import io.reactivex.functions.Function

class B2BResponseFunction(private val classId: Int, private val function: (Any?) -> Any?) :
    Function<Any, Any?> {
    @Throws(Exception::class)
    override fun apply(response: Any): Any? {
        return when (classId) {
            0 -> {
                function(response)
            }
            else -> {
                function(response)
            }
        }
    }
}
