/*
 * A Consumer that routes each emitted response, along with the wrapped Function1, to one of four
 * screens' response helpers. classId 0 picks the dashboard, 1 the Moko switch screen and 2 the
 * remote engine PIN screen. Any other value picks the distance report screen.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.map_and_location.ActivityRemoteEnginePinSet
import com.alberia.alo.ui.vts.reports.ReportDistanceCoveredActivity
import io.reactivex.functions.Consumer

class DashboardFragmentV2Lambda34(
    val classId: Int,
    val function: Function1<Any?, Any?>
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (classId) {
            0 -> DashboardFragmentV2.invokeResponseConsumer(function, t)
            1 -> MokoSwitchDashBoardActivity.invokeResponseConsumer(
                function,
                t
            )
            2 -> ActivityRemoteEnginePinSet.invokeResponseConsumer(function, t)
            else -> ReportDistanceCoveredActivity.invokeResponseConsumer(
                function,
                t
            )
        }
    }
}
