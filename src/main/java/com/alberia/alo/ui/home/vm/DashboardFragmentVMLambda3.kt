/*
 * Wraps DashboardFragmentVMLambda2 as an RxJava Function for map; both classId branches return the
 * wrapped result unchanged.
 */
package com.alberia.alo.ui.home.vm

import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveVM
import io.reactivex.functions.Function

class DashboardFragmentVMLambda3 (private val classId: kotlin.Int, private val function: DashboardFragmentVMLambda2) : Function<Any, Any?>{
  override fun apply(p0: Any): Any? {
     return when(classId) {
       0 -> {
             function.invoke(p0)
          }
       else -> {
             LeaveVM.TAG
             function.invoke(p0)
          }
     }
  }

}
