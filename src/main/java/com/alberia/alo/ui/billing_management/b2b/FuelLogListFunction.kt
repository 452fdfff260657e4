/*
 * Wraps a lambda as an RxJava Function, returning its result unchanged.
 */
package com.alberia.alo.ui.billing_management.b2b

import io.reactivex.functions.Function

class FuelLogListFunction(private val lambda: (Any) -> Any?) : Function<Any, Any> {
	override fun apply(t: Any): Any? {
		return lambda.invoke(t)
	}
}
