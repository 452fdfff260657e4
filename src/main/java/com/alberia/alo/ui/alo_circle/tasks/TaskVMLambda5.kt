/*
 * Adapts a TaskVMLambda4 to RxJava's Function so it can be passed to operators. Both branches
 * forward p0 unchanged, so only the wrapped instance's own classId decides the parsing.
 */
package com.alberia.alo.ui.alo_circle.tasks

import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleDetailsViewModel
import io.reactivex.functions.Function

class TaskVMLambda5(private val classId:Int,private val function: TaskVMLambda4) :
    Function<Any, Any?> {
    override fun apply(p0: Any): Any? {
        when(classId)
        {
            0->{
                return function.invoke(p0)

            }
            else->{
                val errorMsg: Any = ScheduleDetailsViewModel.TAG

                return  function.invoke(p0)
            }
        }
    }
}
