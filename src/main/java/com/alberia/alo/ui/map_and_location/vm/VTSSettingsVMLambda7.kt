/*
 * Wraps DashboardFragmentLambda12 as an RxJava Function; both classId branches forward the
 * argument to that lambda unchanged, so classId has no effect on the result.
 */
package com.alberia.alo.ui.map_and_location.vm

import com.alberia.alo.ui.home.DashboardFragmentLambda12
import io.reactivex.functions.Function

class VTSSettingsVMLambda7(private val classId: Int, lambda: DashboardFragmentLambda12) : Function<Any, Any?> {

    private val function: (Any?) -> Any? = lambda

    override fun apply(p0: Any): Any? {
        when (classId) {
            0 -> return function.invoke(p0)
            else -> return function.invoke(p0)
        }
    }
}
