/*
 * A Function1 that picks one of six handlers by classId and casts the stored receiver and the
 * incoming value to the types that handler takes. Case 0 passes an Int to DashboardFragmentV2.
 * Cases 2 and 3 pass Disposables. Case 1 and the else branch pass Throwables. Case 4 pushes a list
 * into an ObservableEmitter. If a classId is paired with the wrong receiver or value type, nothing
 * fails until invoke runs, and then it throws ClassCastException.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.billing_management.b2b.B2BWifiBalanceDevicesFragment
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.map_and_location.ActivityRemoteEnginePinSet
import com.alberia.alo.ui.notification.AlertSettingsVM
import com.alberia.alo.ui.profile.UserSettingsActivity
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import java.util.Objects

class DashboardFragmentV2Lambda31(
    val receiver: Any,
    val classId: Int
) : Function1<Any?, Any?> {
    /**
     * Returns whatever the chosen handler returns. Case 4 returns Unit. Any classId other than 0–4
     * goes to UserSettingsActivity.
     */
    override fun invoke(v: Any?): Any? {
        return when (classId) {
            0 -> DashboardFragmentV2.onIntegerResult(
                receiver as DashboardFragmentV2,
                v as Int
            )
            1 -> B2BWifiBalanceDevicesFragment.onError(
                receiver as B2BWifiBalanceDevicesFragment,
                v as Throwable
            )
            2 -> MokoSwitchDashBoardActivity.onSubscribe(
                receiver as MokoSwitchDashBoardActivity,
                v as Disposable
            )
            3 -> ActivityRemoteEnginePinSet.onSubscribe(
                receiver as ActivityRemoteEnginePinSet,
                v as Disposable
            )
            4 -> {
                // Passes the loaded list on to the observable's subscriber
                val emitter = receiver as ObservableEmitter<Any?>
                // The cast is to a nullable list, so a null value gets past this line and reaches
                // onNext unchanged.
                val list = v as List<*>?
                AlertSettingsVM.TAG
                Objects.toString(list)
                emitter.onNext(list)
                Unit
            }
            else -> UserSettingsActivity.onError(
                receiver as UserSettingsActivity,
                v as Throwable
            )
        }
    }
}
