/*
 * Adapts a HomeAlertVMLambda8 mapper to an RxJava Function, passing each value straight through.
 */
package com.alberia.alo.ui.home.vm

import io.reactivex.functions.Function

class HomeAlertVMLambda9(private val classId: Int, private val mapper: HomeAlertVMLambda8) : Function<Any, Any> {
    override fun apply(p1: Any): Any? {
        return mapper.invoke(p1)
    }
}
