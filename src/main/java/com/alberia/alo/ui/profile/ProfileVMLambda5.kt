/*
 * Wraps a Kotlin function as an RxJava Function; every classId value ends in the same call,
 * returning function(obj) unchanged.
 */
package com.alberia.alo.ui.profile

import com.alberia.alo.ui.home.vm.DashboardFragmentVM

import io.reactivex.functions.Function

class ProfileVMLambda5(private val classId: Int, private val function: (Any) -> Any?): Function<Any, Any?> {
    override fun apply(obj: Any): Any? =
        when (classId) {
            0 -> function(obj)
            else -> {
                val TAG = DashboardFragmentVM.TAG
                function(obj)
            }
        }

}
