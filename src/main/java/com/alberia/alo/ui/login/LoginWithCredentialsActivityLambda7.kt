/*
 * Supplies an RxJava Consumer that passes each item unchanged to an accept handler on one of three
 * activities chosen by classId; any value besides 0 and 1 selects ExpenseLogUpdateActivity.
 */
package com.alberia.alo.ui.login

import androidx.appcompat.app.AppCompatActivity

import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLogActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogUpdateActivity

import io.reactivex.functions.Consumer

class LoginWithCredentialsActivityLambda7(private val activity: AppCompatActivity, private val classId: Int) : Consumer<Any> {
    override fun accept(o: Any?) {
        when (classId) {
            0 -> (activity as LoginWithCredentialsActivity).handleAccept2(o)
            1 -> (activity as GasSnifferLogActivity).handleAccept(o)
            else -> (activity as ExpenseLogUpdateActivity).handleAccept(o)
        }
    }
}
