/*
 * Holds an activity and an id, and acts as an RxJava Action. run invokes a static handler on
 * either ActivityRemoteEnginePinSet or MokoSwitchDashBoardActivity, passing it the stored
 * activity.
 */
package com.alberia.alo.ui.map_and_location

import androidx.appcompat.app.AppCompatActivity

import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity

import io.reactivex.functions.Action

/** Shared action; [classId] selects which activity's callback runs. */
class ActivityRemoteEnginePinSetLambda6(
    @JvmField val activity: AppCompatActivity,
    @JvmField val classId: Int
) : Action {

    override fun run() {
        // Id 0 needs an ActivityRemoteEnginePinSet. Any other id needs a
        // MokoSwitchDashBoardActivity, otherwise the cast throws.
        when (classId) {
            0 -> ActivityRemoteEnginePinSet.initDataPinLambda13(activity as ActivityRemoteEnginePinSet)
            else -> MokoSwitchDashBoardActivity.setClickListenersLambda10(activity as MokoSwitchDashBoardActivity)
        }
    }
}
