/*
 * Sends one callback value to a handler on one of four screens, passing the held activity cast to
 * that screen's type. The constructor only accepts an AppCompatActivity, but each branch's cast
 * still throws if it is the wrong subclass.
 */
package com.alberia.alo.ui.home

import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import com.alberia.alo.ui.alo_circle.tasks.TaskDetailsActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogListActivity
import com.alberia.alo.ui.vts.fuel_log.UpdateFuelLogActivity
import io.reactivex.disposables.Disposable

// Shared lambda class; classId selects which lambda body runs.
class HomeActivityLambda25(val activity: AppCompatActivity, val classId: Int) :
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> HomeActivity.onSubscribeLambda25(activity as HomeActivity, value as Disposable)
            1 -> TaskDetailsActivity.onErrorLambda25(activity as TaskDetailsActivity, value as Throwable)
            // This branch expects an androidx Pair. Any id other than 0, 1 or 2 reaches the fuel
            // log subscribe handler.
            2 -> ExpenseLogListActivity.onPairLambda25(activity as ExpenseLogListActivity, value as Pair<*, *>)
            else -> UpdateFuelLogActivity.onSubscribeLambda25(activity as UpdateFuelLogActivity, value as Disposable)
        }
    }
}
