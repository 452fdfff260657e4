package com.alberia.alo.ui.login

import io.reactivex.functions.Function

// Adapts the response mapper to an Rx map function.
class LoginViewModelLambda3(
    val classId: Int,
    val function: LoginViewModelLambda2,
) : Function<Any, Any?> {
    /**
     * Every classId forwards t unchanged; the wrapped mapper's own classId picks the mapping.
     */
    override fun apply(t: Any): Any? {
        when (classId) {
            0 -> return function.invoke(t)
            else -> return function.invoke(t)
        }
    }
}
