/*
 * Adapts a HomeActivityLambda29 into an RxJava Consumer, passing it and the consumed value to a
 * screen's invoke helper. Its classId and the wrapped function's classId are separate fields, so
 * the final handler depends on both.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.alo_detector.asset_management.AssetListActivity
import com.alberia.alo.ui.attendance_features.home.DashboardFragmentB2BAttendance
import com.alberia.alo.ui.dashboard.vts.VTSDashboardVM
import com.alberia.alo.ui.vts.fuel_log.UpdateFuelLogActivity
import io.reactivex.functions.Consumer

// Consumer wrapping a HomeActivityLambda29 function; classId selects the forwarding handler.
class HomeActivityLambda30(val classId: Int, val function: HomeActivityLambda29) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (classId) {
            0 -> HomeActivity.invokeErrorCallback(function, t)
            1 -> ConfigurationGasSniffer.invokeSubscribedCallback(function, t)
            2 -> AssetListActivity.invokeSubscribedCallback(function, t)
            3 -> DashboardFragmentB2BAttendance.invokeErrorCallback(function, t)
            // Calls the wrapped function directly, and if that function's own classId is 4, t is
            // cast to Throwable and sent to an emitter's onError.
            4 -> {
                VTSDashboardVM.TAG
                function(t)
            }
            else -> UpdateFuelLogActivity.invokeErrorCallback(function, t)
        }
    }

}
