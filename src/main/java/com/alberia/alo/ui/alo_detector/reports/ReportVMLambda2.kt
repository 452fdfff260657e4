/*
 * Adapts a one-argument Kotlin function to RxJava's Function, returning its result.
 */
package com.alberia.alo.ui.alo_detector.reports

import io.reactivex.functions.Function

class ReportVMLambda2(private val function: (Any?) -> Any?) : Function<Any, Any?> {
    override fun apply(p0: Any): Any? {
        return function(p0)
    }

}
