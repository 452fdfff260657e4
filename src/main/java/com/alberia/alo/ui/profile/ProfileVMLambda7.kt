/*
 * Adapts a ProfileVMLambda6 to RxJava's Function; every branch returns function(obj).
 */
package com.alberia.alo.ui.profile

import com.alberia.alo.ui.dashboard.alo_detelector.AloDetectorDashboardVM
import com.alberia.alo.ui.home.vm.DashboardFragmentVM

import io.reactivex.functions.Function

class ProfileVMLambda7(private val classId: Int, private val function: ProfileVMLambda6): Function<Any, Any?> {
    override fun apply(obj: Any): Any? =
        when (classId) {
            0 -> function(obj)
            // This classId only selects a tag; the wrapped instance's own classId picks the
            // parsing.
            1 -> {
                val TAG = AloDetectorDashboardVM.TAG
                function(obj)
            }
            else -> {
                val TAG3 = DashboardFragmentVM.TAG
                function(obj)
            }
        }

}
