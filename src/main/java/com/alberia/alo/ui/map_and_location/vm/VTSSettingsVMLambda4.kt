/*
 * Wraps DashboardFragmentLambda8 as an RxJava Function; apply passes its argument straight to that
 * lambda and returns its result.
 */
package com.alberia.alo.ui.map_and_location.vm

import com.alberia.alo.ui.home.DashboardFragmentLambda8
import io.reactivex.functions.Function

class VTSSettingsVMLambda4(lambda: DashboardFragmentLambda8) : Function<Any, Any?> {

    private val function: (Any?) -> Any? = lambda

    override fun apply(p0: Any): Any? {
        return function.invoke(p0)
    }
}
