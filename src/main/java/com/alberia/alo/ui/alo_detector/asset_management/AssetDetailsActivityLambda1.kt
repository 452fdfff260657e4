/*
 * Implements an RxJava Consumer whose accept() passes the received value p0, which may be null, to
 * a callback on one of three activities, chosen by classId: 0 calls AssetDetailsActivity, 1 calls
 * GasSnifferDashBoardActivity, and any other value calls ScheduleDetailsActivity. The activity
 * passed in must be of the type that matches classId, or the cast throws ClassCastException.
 */
package com.alberia.alo.ui.alo_detector.asset_management

import androidx.appcompat.app.AppCompatActivity

import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleDetailsActivity

import io.reactivex.functions.Consumer

class AssetDetailsActivityLambda1(
    private val activity: AppCompatActivity,
    private val classId: Int
) : Consumer<Any?> {

    override fun accept(p0: Any?) {
        if (classId != 0) {
            if (classId != 1) {
                return (activity as ScheduleDetailsActivity).`onAcceptLambda2`(p0)
            } else {
                return (activity as GasSnifferDashBoardActivity).`onAcceptLambda1`(p0)
            }
        } else {
            return (activity as AssetDetailsActivity).`onAcceptLambda0`(p0)
        }
    }

}
