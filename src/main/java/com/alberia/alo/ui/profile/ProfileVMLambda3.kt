/*
 * Wraps any (Any) -> Any? as an RxJava Function; apply only forwards the value.
 */
package com.alberia.alo.ui.profile

import io.reactivex.functions.Function

class ProfileVMLambda3(val classId: Int, val function: (Any) -> Any?) : Function<Any, Any?> {

    override fun apply(value: Any): Any? = function(value)
}
