/*
 * Runs one of three no-argument completion handlers when an Rx stream finishes, chosen by classId;
 * any value besides 0 and 1 reaches VehicleDetailsUpdateActivity.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.AddScheduleActivity
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsUpdateActivity
import io.reactivex.functions.Action

// Shared action; classId selects which owner's lambda is run.
class HomeDevicesFragmentLambda2 (val target: Any?, val classId: Int) : Action {
    override fun run() = when (classId) {
      0 -> HomeDevicesFragment.handleFinished(target as HomeDevicesFragment)
      1 -> AddScheduleActivity.handleFinished(target as AddScheduleActivity)
      else -> VehicleDetailsUpdateActivity.handleFinished(target as VehicleDetailsUpdateActivity)
    }
}
