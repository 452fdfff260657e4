/*
 * Routes a single-argument callback to one of nine handlers chosen by classId. The target is fixed
 * at construction and the argument arrives with each invoke call. Both are cast to the types the
 * chosen handler expects, so a classId that does not match the real target or argument fails with
 * a cast exception.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.login.LoginWithCredentialsActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLogActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.AddScheduleActivity
import com.alberia.alo.ui.notification.AlertDeviceSettingsFragment
import com.alberia.alo.ui.vts.expense_log.ExpenseLogUpdateActivity
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsUpdateActivity
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import kotlin.jvm.functions.Function1

// Shared function object; classId selects which owner's lambda is run.
class HomeDevicesFragmentLambda0 (val target: Any?, val classId: Int) : Function1<Any?, Any?> {
    /**
     * Any classId outside 0 to 7, such as 8 or -1, takes the else branch.
     */
    override fun invoke(p0: Any?): Any? = when (classId) {
      0 -> HomeDevicesFragment.handleSubscribe(target as HomeDevicesFragment, p0 as Disposable)
      1 -> ConfigurationGasSniffer.handleObservable(target as ConfigurationGasSniffer, p0 as Observable<*>)
      2 -> {
          // This branch needs an Rx emitter as its target and passes the argument to it as an
          // error, returning Unit instead of a handler result.
          val emitter = target as ObservableEmitter<*>
          emitter.onError(p0 as Throwable)
          Unit
      }
      3 -> LoginWithCredentialsActivity.handleError(target as LoginWithCredentialsActivity, p0 as Throwable)
      4 -> GasSnifferLogActivity.handleError(target as GasSnifferLogActivity, p0 as Throwable)
      5 -> AddScheduleActivity.handleSubscribe(target as AddScheduleActivity, p0 as Disposable)
      6 -> AlertDeviceSettingsFragment.handleListResult(target as AlertDeviceSettingsFragment, p0 as List<*>)
      7 -> ExpenseLogUpdateActivity.handleError(target as ExpenseLogUpdateActivity, p0 as Throwable)
      else -> VehicleDetailsUpdateActivity.handleSubscribe(target as VehicleDetailsUpdateActivity, p0 as Disposable)
    }
}
