/*
 * Pushes a callback value into an RxJava emitter: classId 0 emits it as an Int, as for the pending
 * installation count in DashboardFragmentVMLambda6, and any other id emits it as a list.
 */
package com.alberia.alo.ui.home.vm

import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleViewModel
import io.reactivex.ObservableEmitter

class DashboardFragmentVMLambda17 (private val emitter: ObservableEmitter<Any>, private val classId: kotlin.Int) : Function1<Any?, Unit>{
  override fun invoke(p1: Any?) {
     when(classId) {
       0 -> {
             emitter.onNext(p1 as Int)
          }
       else -> {
             val it = p1 as List<*>
             ScheduleViewModel.TAG
             it.toString()
             emitter.onNext(it)
          }
     }
  }

}
