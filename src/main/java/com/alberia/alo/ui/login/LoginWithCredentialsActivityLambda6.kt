/*
 * Supplies an RxJava Action that, when run, calls the no-argument handleRun on one of three
 * activities chosen by the classId given at construction; values other than 0 and 1 select
 * ExpenseLogUpdateActivity.
 */
package com.alberia.alo.ui.login

import androidx.appcompat.app.AppCompatActivity

import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLogActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogUpdateActivity

import io.reactivex.functions.Action

class LoginWithCredentialsActivityLambda6(private val activity: AppCompatActivity, private val classId: Int) : Action {
    override fun run() {
        when (classId) {
            0 -> (activity as LoginWithCredentialsActivity).handleRun()
            1 -> (activity as GasSnifferLogActivity).handleRun()
            else -> (activity as ExpenseLogUpdateActivity).handleRun()
        }
    }
}
