/*
 * Wraps a Kotlin lambda as an RxJava Function, passing each applied value straight through.
 */
package com.alberia.alo.ui.vts.driver

import io.reactivex.functions.Function

class DriverVMLambda9 (private val function: (Any)->Any) :
    Function<Any, Any> {
    override fun apply(v: Any): Any {
        return function(v)
    }

}
