/*
 * One object can serve as an RxJava consumer, a pull-to-refresh listener and a chart axis
 * formatter, each forwarding to a handler on the activity stored at construction. The same classId
 * is read separately by accept and onRefresh, so a number names different activities depending on
 * which interface is called.
 */
package com.alberia.alo.ui.login

import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.ApplyLeaveActivity
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.MqttDeviceDetailsActivity
import com.alberia.alo.ui.vts.fuel_log.FuelLogDetailsActivity
import com.alberia.alo.ui.vts.reports.ReportDistanceCoveredActivity

import io.reactivex.functions.Consumer

class LoginWithCredentialsActivityLambda3(private val activity: AppCompatActivity, private val classId: Int) :
    Consumer<Any>, SwipeRefreshLayout.OnRefreshListener , IAxisValueFormatter {
    override fun accept(o: Any?) {
        when (classId) {
            0 -> (activity as LoginWithCredentialsActivity).handleAccept(o)
            1 -> (activity as ApplyLeaveActivity).handleAccept(o)
            else -> (activity as HomeActivityBximco).handleAccept(o)
        }
    }

    /**
     * Ignores classId: every call casts the activity to ReportDistanceCoveredActivity and returns
     * its formatted label.
     */
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        return (activity as ReportDistanceCoveredActivity).handleFormattedValue(value, axis)
    }

    override fun onRefresh() {
        // For example, classId 1 reaches ApplyLeaveActivity in accept but
        // MokoSwitchDashBoardActivity here.
        when (classId) {
            0 -> (activity as FuelLogDetailsActivity).handleRefresh()
            1 -> (activity as MokoSwitchDashBoardActivity).handleRefresh()
            else -> (activity as MqttDeviceDetailsActivity).handleRefresh()
        }
    }
}
