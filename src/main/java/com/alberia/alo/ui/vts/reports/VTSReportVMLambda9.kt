/*
 * Adapts a Kotlin function to an RxJava Function, passing each apply argument straight through and
 * returning its result.
 */
package com.alberia.alo.ui.vts.reports

import io.reactivex.functions.Function

class VTSReportVMLambda9(val function: (Any) -> Any) : Function<Any, Any> {

    override fun apply(p0: Any): Any {
        return function(p0)
    }
}
