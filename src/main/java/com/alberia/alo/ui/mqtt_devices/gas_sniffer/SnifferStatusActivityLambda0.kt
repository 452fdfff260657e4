/*
 * Adapts one held object to two callbacks: a swipe-to-refresh listener that picks, by id, a static
 * refresh helper on one of four screen classes, and a chart axis formatter that hands off to
 * SnifferStatusActivity. The object is cast to whichever class the id or call needs, so creator
 * and id must match; a mismatch throws ClassCastException only when the callback fires.
 */
package com.alberia.alo.ui.mqtt_devices.gas_sniffer

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.dashboard.mqtt.current_device_status.MqttCurrentDeviceStatusListActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.vts.reports.collision.FragmentCollisionTabular

class SnifferStatusActivityLambda0(
    private val viewModel: Any, private val id: Int
) : SwipeRefreshLayout.OnRefreshListener, IAxisValueFormatter {
    override fun onRefresh() {
        // Any id other than 1, 2 or 3, including 0 or a negative, falls through to the
        // collision-table refresh.
        when (id) {
            1 -> {
                DashboardFragmentB2BBeximco.refreshData(viewModel as DashboardFragmentB2BBeximco)
            }

            2 -> {
                MqttCurrentDeviceStatusListActivity.refreshStatus(viewModel as MqttCurrentDeviceStatusListActivity)
            }

            3 -> {
                MokoSocketDashBoardActivity.refreshSocket(viewModel as MokoSocketDashBoardActivity)
            }

            else -> {
                FragmentCollisionTabular.refreshTable(viewModel as FragmentCollisionTabular)
            }
        }
    }

    /**
     * Ignores id entirely: the cast requires viewModel to be a SnifferStatusActivity whatever id
     * was given.
     */
    override fun getFormattedValue(originalValue: Float, axis: AxisBase): String {
        return SnifferStatusActivity.formatAxisValue(
            viewModel as SnifferStatusActivity,
            originalValue,
            axis
        )
    }
}
