/*
 * Adapts a ProfileVMLambda8 to RxJava's Function; each classId branch returns function(obj), so
 * only the wrapped instance's own classId decides how obj is converted.
 */
package com.alberia.alo.ui.profile

import com.alberia.alo.ui.dashboard.alo_detelector.AloDetectorDashboardVM
import com.alberia.alo.ui.home.vm.DashboardFragmentVM
import com.alberia.alo.ui.notification.AlertSettingsVM
import com.alberia.alo.ui.vts.reports.over_speeding.VMOverSpeedingReport

import io.reactivex.functions.Function

class ProfileVMLambda9(private val classId: Int, private val function: ProfileVMLambda8): Function<Any, Any?> {
    override fun apply(obj: Any): Any? =
        when (classId) {
            0 -> function(obj)
            1 -> {
                val TAG4 = AloDetectorDashboardVM.TAG
                function(obj)
            }
            2 -> {
                val TAG2 = DashboardFragmentVM.TAG
                function(obj)
            }
            // The two classes number their branches independently: here 3 reads
            // AlertSettingsVM.TAG, while ProfileVMLambda8 handles AlertSettingsVM responses under
            // 4.
            3 -> {
                val TAG5 = AlertSettingsVM.TAG
                function(obj)
            }
            else -> {

                val TAG = VMOverSpeedingReport.TAG
                function(obj)
            }
        }


}
