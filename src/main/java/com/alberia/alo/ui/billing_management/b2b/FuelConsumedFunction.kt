/*
 * Adapts a Kotlin lambda to an RxJava Function, and every classId value ends in the same lambda
 * call.
 */
package com.alberia.alo.ui.billing_management.b2b

import io.reactivex.functions.Function

class FuelConsumedFunction(private val classId: Int, private val lambda: (Any) -> Any) :
	Function<Any, Any> {
	override fun apply(t: Any): Any {
		return when (classId) {
			0 -> lambda.invoke(t)
			else -> lambda.invoke(t)
		}
	}
}
