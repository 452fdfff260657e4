/*
 * Wraps VTSSettingsVMLambda2 as an RxJava Function, forwarding each apply argument and returning
 * the lambda's result unchanged.
 */
package com.alberia.alo.ui.map_and_location.vm

import io.reactivex.functions.Function

class VTSSettingsVMLambda3(lambda: VTSSettingsVMLambda2) : Function<Any, Any?> {

    private val function: (Any?) -> Any? = lambda

    override fun apply(p0: Any): Any? {
        return function.invoke(p0)
    }
}
