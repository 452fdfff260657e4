/*
 * Exposes a VTSDashboardVMLambda8 as an RxJava Function and returns its result unchanged.
 */
package com.alberia.alo.ui.dashboard.vts

import io.reactivex.functions.Function

class VTSDashboardVMLambda9(lambda: VTSDashboardVMLambda8) : Function<Any, Any?> {
    private val function: Function1<Any?, Any?> = lambda

    override fun apply(p0: Any): Any? {
        return function.invoke(p0)
    }
}
