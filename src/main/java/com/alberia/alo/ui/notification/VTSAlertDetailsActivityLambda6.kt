/*
 * Works as one RxJava Consumer that passes a response to the onResponse handler of a screen chosen
 * by id. target is typed Any because one route goes to a fragment rather than an activity.
 */
package com.alberia.alo.ui.notification

import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.mqtt_devices.reports.device_onoff.FragmentDeviceOnOffTabular

import io.reactivex.functions.Consumer

// Shared callback; the id selects which screen's handler runs.
class VTSAlertDetailsActivityLambda6(private val target: Any, private val id: Int) : Consumer<Any>
    {
  /**
   * Any id other than 0 or 1 casts target to FragmentDeviceOnOffTabular.
   */
  override fun accept(p0: Any) {
    when (id) {
      0 -> VTSAlertDetailsActivity.onResponse(target as VTSAlertDetailsActivity, p0)
      1 -> MokoSwitchDashBoardActivity.onResponse(target as MokoSwitchDashBoardActivity, p0)
      else -> FragmentDeviceOnOffTabular.onResponse(target as FragmentDeviceOnOffTabular, p0)
    }
  }
}
