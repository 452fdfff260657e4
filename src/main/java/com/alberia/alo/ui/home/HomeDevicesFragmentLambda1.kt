/*
 * Passes each value an Rx stream emits to a wrapped function, choosing by classId whether it goes
 * straight to that function or through a static forwardResult helper on one of ten owning screens.
 * No target object is stored; the wrapped function carries whatever state the callback needs.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.login.LoginWithCredentialsActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLogActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.AddScheduleActivity
import com.alberia.alo.ui.notification.AlertDeviceSettingsFragment
import com.alberia.alo.ui.vts.expense_log.ExpenseLogUpdateActivity
import com.alberia.alo.ui.vts.reports.ReportAverageSpeedActivity
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsUpdateActivity
import io.reactivex.functions.Consumer
import kotlin.jvm.functions.Function1

// Shared consumer; classId selects which owner's lambda receives the value.
class HomeDevicesFragmentLambda1 (val classId: Int, val function: Function1<Any?, Unit>) : Consumer<Any> {
    /**
     * classId 10, or any other value outside 0 to 9, reaches the VehicleDetailsUpdateActivity
     * helper.
     */
    override fun accept(p0: Any) = when (classId) {
      0 -> HomeDevicesFragment.forwardResult(function, p0)
      1 -> ConfigurationGasSniffer.forwardResult(function, p0)
      // Only this branch calls the wrapped function directly, without going through an owner's
      // helper.
      2 -> function.invoke(p0)
      3 -> SmokeDetectorDashBoardActivity.forwardResult(function, p0)
      4 -> LoginWithCredentialsActivity.forwardResult(function, p0)
      5 -> GasSnifferLogActivity.forwardResult(function, p0)
      6 -> AddScheduleActivity.forwardResult(function, p0)
      7 -> AlertDeviceSettingsFragment.forwardResult(function, p0)
      8 -> ExpenseLogUpdateActivity.forwardResult(function, p0)
      9 -> ReportAverageSpeedActivity.forwardResult(function, p0)
      else -> VehicleDetailsUpdateActivity.forwardResult(function, p0)
    }
}
