/*
 * Bridges a callback into an RxJava emitter: classId 0, and any id other than 0 or 1, ends the
 * stream with the argument as a Throwable, while classId 1 emits it as a list.
 */
package com.alberia.alo.ui.home.vm

import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleViewModel
import io.reactivex.ObservableEmitter

class DashboardFragmentVMLambda19 (private val emitter: ObservableEmitter<Any>, private val classId: kotlin.Int) : Function1<Any?, Unit>{
  override fun invoke(p1: Any?) {
     when(classId) {
       // DashboardFragmentVMLambda6 uses this branch, wrapped by DashboardFragmentLambda19, as the
       // error path of its pending-count subscription.
       0 -> {
             val throwable = p1 as Throwable
             emitter.onError(throwable)
          }
       1 -> {
             val it = p1 as List<*>
             it.toString()
             emitter.onNext(it)
          }
       else -> {
             val it = p1 as Throwable
             ScheduleViewModel.TAG
             emitter.onError(it)
          }
     }
  }

}
