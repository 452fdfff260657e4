/*
 * Exposes a TaskVMLambda6 as an RxJava Function. All four branches forward p0 unchanged, so, for
 * example, TaskVMLambda7(0, TaskVMLambda6(3)) still expects a ScheduleResponseModel.
 */
package com.alberia.alo.ui.alo_circle.tasks

import io.reactivex.functions.Function

class TaskVMLambda7(private val classId: Int, private val function: TaskVMLambda6) :
    Function<Any, Any?> {
    override fun apply(p0: Any): Any? {
        when(classId)
        {
            0->{
                return function.invoke(p0)

            }
            1->{
                return function.invoke(p0)
            }
            2->{
                return function.invoke(p0)
            }
            else->{
                return function.invoke(p0)
            }
        }
    }
}
