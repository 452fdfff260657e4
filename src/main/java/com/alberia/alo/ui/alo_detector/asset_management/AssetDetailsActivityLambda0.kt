/*
 * Implements an RxJava Action whose run() calls a callback on one of three activities, chosen by
 * classId: 0 calls AssetDetailsActivity, 1 calls GasSnifferDashBoardActivity, and any other value
 * calls ScheduleDetailsActivity. The activity passed in must be of the type that matches classId,
 * or the cast throws ClassCastException.
 */
package com.alberia.alo.ui.alo_detector.asset_management

import androidx.appcompat.app.AppCompatActivity

import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleDetailsActivity

import io.reactivex.functions.Action

class AssetDetailsActivityLambda0(
    private val activity: AppCompatActivity,
    private val classId: Int
) : Action {
    override fun run() {
        if (classId != 0) {
            if (classId != 1) {
                return (activity as ScheduleDetailsActivity).`onRunLambda2`()
            } else {
                return (activity as GasSnifferDashBoardActivity).`onRunLambda1`()
            }
        } else {
            return (activity as AssetDetailsActivity).`onRunLambda0`()
        }
    }

}
