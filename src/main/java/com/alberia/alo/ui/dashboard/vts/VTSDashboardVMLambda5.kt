/*
 * Adapts a HomeActivityLambda18 into an RxJava Function so it can be used in an operator chain
 * such as map. Both classId branches pass the input to that wrapped function and return its result
 * unchanged.
 */
package com.alberia.alo.ui.dashboard.vts

import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementVM
import com.alberia.alo.ui.home.HomeActivityLambda18
import io.reactivex.functions.Function

// classId selects which of the merged lambda bodies runs
class VTSDashboardVMLambda5(private val classId: Int, lambda: HomeActivityLambda18) : Function<Any, Any?> {
    private val function: Function1<Any?, Any?> = lambda

    override fun apply(p0: Any): Any? {
        return when (classId) {
            0 -> function.invoke(p0)
            else -> {
                val tag = B2CBillingManagementVM.TAG
                function.invoke(p0)
            }
        }
    }
}
