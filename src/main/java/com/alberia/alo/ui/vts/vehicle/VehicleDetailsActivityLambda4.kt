/*
 * Routes one value to a screen handler chosen by id, here for the vehicle screen's remote-engine
 * subscribe step and for several other screens. The value's cast depends on the branch: Disposable
 * for subscribe hooks, List for loaded devices, Throwable for errors and Pair for a date range.
 * Ids outside 0 to 4 all reach the highlights screen.
 */
package com.alberia.alo.ui.vts.vehicle

import androidx.core.util.Pair

import com.alberia.alo.ui.bximco_features.visit.VisitDetailsActivity
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.mqtt_devices.reports.device_onoff.FragmentDeviceOnOffTabular
import com.alberia.alo.ui.vts.reports.VehicleHighlightsActivity

import io.reactivex.disposables.Disposable

// Shared callback; `$id` selects which screen's handler receives the value.
class VehicleDetailsActivityLambda4(val `$owner`: Any?, val `$id`: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val m = `$id`
        val f = `$owner`
        return when (m) {
            0 -> VehicleDetailsActivity.onRemoteEngineSubscribe(f as VehicleDetailsActivity, p1 as Disposable)
            1 -> VisitDetailsActivity.onRequestSubscribe(f as VisitDetailsActivity, p1 as Disposable)
            // Only the outer List type is checked; its elements stay unchecked until the handler
            // reads them.
            2 -> GasSnifferDashBoardActivity.onDevicesLoaded(f as GasSnifferDashBoardActivity, p1 as List<*>)
            3 -> MokoSwitchDashBoardActivity.onRequestError(f as MokoSwitchDashBoardActivity, p1 as Throwable)
            4 -> FragmentDeviceOnOffTabular.onRequestError(f as FragmentDeviceOnOffTabular, p1 as Throwable)
            else -> VehicleHighlightsActivity.onDateRangeSelected(f as VehicleHighlightsActivity, p1 as Pair<*, *>)
        }
    }

}
