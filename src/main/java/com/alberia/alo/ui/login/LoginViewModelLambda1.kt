/*
 * Adapts a LoginViewModelLambda0 to an RxJava Function.
 */
package com.alberia.alo.ui.login

import com.alberia.alo.ui.b2b_features.home.data.HomeVM
import io.reactivex.functions.Function

class LoginViewModelLambda1(val classId: Int, lambda: LoginViewModelLambda0) : Function<Any, Any?> {
    val function: (Any) -> Any? = lambda

    /**
     * Every branch forwards p0 unchanged, so the wrapped lambda's own classId, not this one,
     * decides the mapping.
     */
    override fun apply(p0: Any): Any? {
        when (classId) {
            0 -> return function.invoke(p0)
            else -> {
                val tag = HomeVM.TAG
                return function.invoke(p0)
            }
        }
    }
}
