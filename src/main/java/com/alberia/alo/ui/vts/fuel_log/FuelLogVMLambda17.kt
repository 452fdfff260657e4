/*
 * Wraps a (Any) -> Unit function as an RxJava Consumer, choosing by classId how each item reaches
 * it. Branches 0 and 1 invoke the delegate directly. Branches 2 to 6 and every other value hand
 * the delegate and item to applyFunction of VisitDetailsActivity, GasSnifferDashBoardActivity,
 * MokoSwitchDashBoardActivity, FragmentDeviceOnOffTabular, VTSAlertDetailsActivity or
 * VehicleDetailsActivity.
 */
package com.alberia.alo.ui.vts.fuel_log

import com.alberia.alo.ui.bximco_features.visit.VisitDetailsActivity
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.mqtt_devices.reports.device_onoff.FragmentDeviceOnOffTabular
import com.alberia.alo.ui.notification.VTSAlertDetailsActivity
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsActivity
import io.reactivex.functions.Consumer

// Shared by several call sites; classId selects which behaviour runs.
class FuelLogVMLambda17(
    private val classId: Int,
    private val delegate: (Any) -> Unit
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (classId) {
            0 -> {
                delegate.invoke(t)
            }

            1 -> {
                delegate.invoke(t)
            }

            2 -> {
                VisitDetailsActivity.applyFunction(delegate, t)
            }
            3 -> {
                GasSnifferDashBoardActivity.applyFunction(delegate, t)
            }

            4 -> {
                MokoSwitchDashBoardActivity.applyFunction(delegate, t)
            }

            5 -> {
                FragmentDeviceOnOffTabular.applyFunction(delegate, t)
            }

            6 -> {
                VTSAlertDetailsActivity.applyFunction(delegate,t)
            }

            else -> {
                VehicleDetailsActivity.applyFunction(delegate, t)
            }
        }
    }
}
