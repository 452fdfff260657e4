/*
 * Wraps VTSSettingsVMLambda8 as an RxJava Function. classId does not change behavior, since both
 * branches forward the argument to the lambda the same way.
 */
package com.alberia.alo.ui.map_and_location.vm

import io.reactivex.functions.Function

class VTSSettingsVMLambda9(private val classId: Int, lambda: VTSSettingsVMLambda8) : Function<Any, Any?> {

    private val function: (Any?) -> Any? = lambda

    override fun apply(p0: Any): Any? {
        when (classId) {
            0 -> return function.invoke(p0)
            else -> return function.invoke(p0)
        }
    }
}
