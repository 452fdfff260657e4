/*
 * Holds an activity and an id as an RxJava Consumer. Each emitted value is handed, with the
 * activity, to a static handler on one of two activities.
 */
package com.alberia.alo.ui.map_and_location

import androidx.appcompat.app.AppCompatActivity

import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity

import io.reactivex.functions.Consumer

/** Shared consumer; [classId] selects which activity's callback receives the value. */
class ActivityRemoteEnginePinSetLambda7(
    @JvmField val activity: AppCompatActivity,
    @JvmField val classId: Int
) : Consumer<Any?> {

    override fun accept(obj: Any?) {
        val i = classId
        val appCompatActivity = activity
        // Id 0 routes to ActivityRemoteEnginePinSet. Every other id routes to
        // MokoSwitchDashBoardActivity, and the stored activity is cast to whichever class is
        // chosen.
        when (i) {
            0 -> ActivityRemoteEnginePinSet.initDataPinLambda10(appCompatActivity as ActivityRemoteEnginePinSet, obj)
            else -> MokoSwitchDashBoardActivity.setClickListenersLambda4(appCompatActivity as MokoSwitchDashBoardActivity, obj)
        }
    }
}
