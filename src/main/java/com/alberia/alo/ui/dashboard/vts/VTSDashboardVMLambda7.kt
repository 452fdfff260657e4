/*
 * Wraps a VTSDashboardVMLambda6 as an RxJava Function so its response parsing can run inside an
 * operator such as map. Both classId branches return the wrapped function's result for the same
 * input.
 */
package com.alberia.alo.ui.dashboard.vts

import com.alberia.alo.ui.b2b_features.attendance.history.data.AttendanceHistoryVM
import io.reactivex.functions.Function

// classId selects which of the merged lambda bodies runs
class VTSDashboardVMLambda7(private val classId: Int, lambda: VTSDashboardVMLambda6) : Function<Any, Any?> {
    private val function: Function1<Any?, Any?> = lambda

    override fun apply(p0: Any): Any? {
        return when (classId) {
            0 -> function.invoke(p0)
            else -> {
                val tag = AttendanceHistoryVM.TAG
                function.invoke(p0)
            }
        }
    }
}
