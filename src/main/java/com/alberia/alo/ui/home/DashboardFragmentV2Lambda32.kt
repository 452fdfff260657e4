/*
 * An RxJava Consumer that hands each emitted item to a wrapped Function1, going through a static
 * helper chosen by classId. Each branch except case 4 passes the function and the item to one
 * screen's helper. Case 4 calls the function directly. Any classId above 5 lands on
 * AddExpenseLogActivity.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.billing_management.b2b.B2BWifiBalanceDevicesFragment
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.map_and_location.ActivityRemoteEnginePinSet
import com.alberia.alo.ui.notification.AlertSettingsVM
import com.alberia.alo.ui.profile.UserSettingsActivity
import com.alberia.alo.ui.vts.expense_log.AddExpenseLogActivity
import io.reactivex.functions.Consumer

class DashboardFragmentV2Lambda32(
    val classId: Int,
    val function: Function1<Any?, Any?>
) : Consumer<Any> {
    /**
     * The item is non-null by its type. The wrapped function must be able to cast it for the
     * branch taken.
     */
    override fun accept(t1: Any) {
        when (classId) {
            0 -> DashboardFragmentV2.invokeIntegerConsumer(function, t1)
            1 -> B2BWifiBalanceDevicesFragment.invokeErrorConsumer(
                function,
                t1
            )
            2 -> MokoSwitchDashBoardActivity.invokeSubscribeConsumer(
                function,
                t1
            )
            3 -> ActivityRemoteEnginePinSet.invokeSubscribeConsumer(function, t1)
            4 -> {
                AlertSettingsVM.TAG
                // The function's return value is dropped because accept returns nothing.
                function.invoke(t1)
            }
            5 -> UserSettingsActivity.invokeErrorConsumer(function, t1)
            else -> AddExpenseLogActivity.invokeSuccessConsumer(function, t1)
        }
    }
}
