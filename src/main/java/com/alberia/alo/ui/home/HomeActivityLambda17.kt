/*
 * Adapts a plain Kotlin function into an RxJava Consumer, so it can be passed where Rx expects
 * one. accept hands the emitted item and the wrapped function to a helper on the screen class that
 * classId picks. Unlike the target-holding dispatchers, no instance is kept here. Any result of
 * the function is discarded because accept returns nothing.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.alo_circle.ACAttendanceLogActivity
import com.alberia.alo.ui.bximco_features.visit.FragmentVisitHistoryTabular
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.geofence.CreatePolyGonGeoFenceActivity
import com.alberia.alo.ui.mqtt_devices.reports.device_onoff.FragmentDeviceOnOffTabular
import com.alberia.alo.ui.notification.VTSAlertDetailsActivity
import com.alberia.alo.ui.vts.reports.expenditure.ActivityVTSReportExpenditure
import io.reactivex.functions.Consumer

// Shared lambda class; classId selects which lambda body runs.
class HomeActivityLambda17(val classId: Int, val function: (Any?) -> Any?) :
    Consumer<Any?> {
    /**
     * Rx calls this once per emitted item, and anything the helper or function throws propagates
     * out of accept.
     */
    override fun accept(t: Any?) {
        when (classId) {
            0 -> HomeActivity.invokeLambda17(function, t)
            1 -> ConfigurationGasSniffer.invokeLambda17(function, t)
            2 -> ACAttendanceLogActivity.invokeLambda17(function, t)
            // Ids 3 and 10 skip any screen helper and call the wrapped function directly with the
            // item.
            3 -> function(t)
            4 -> FragmentVisitHistoryTabular.invokeLambda17(function, t)
            5 -> GasSnifferDashBoardActivity.invokeLambda17(function, t)
            6 -> MokoSwitchDashBoardActivity.invokeLambda17(function, t)
            7 -> CreatePolyGonGeoFenceActivity.invokeLambda17(function, t)
            8 -> FragmentDeviceOnOffTabular.invokeLambda17(function, t)
            9 -> VTSAlertDetailsActivity.invokeLambda17(function, t)
            // Ids above 10 or below 0 reach the else branch and the expenditure report helper.
            10 -> function(t)
            else -> ActivityVTSReportExpenditure.invokeLambda17(function, t)
        }
    }
}
