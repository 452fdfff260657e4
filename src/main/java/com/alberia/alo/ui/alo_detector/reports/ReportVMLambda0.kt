/*
 * Adapts a Kotlin function to RxJava's Function; both classId branches pass the value to the same
 * function.
 */
package com.alberia.alo.ui.alo_detector.reports

import io.reactivex.functions.Function

class ReportVMLambda0(private val classId : Int, val function: (Any?) -> Any?) : Function<Any, Any?> {
    override fun apply(p0: Any): Any? {
        return when(classId){
            0 -> {
                function(p0)
            }
            else -> {
                function(p0)
            }
        }
    }

}
