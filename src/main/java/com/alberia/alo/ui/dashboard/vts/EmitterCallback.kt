/*
 * Binds a target object into a one-argument function. Id 0 pushes an Int into an
 * ObservableEmitter. The other ids pass a Disposable or Throwable, together with the target
 * screen, to that screen's static callback. Target and argument are both cast per branch, so a
 * mismatched pair throws ClassCastException.
 */
package com.alberia.alo.ui.dashboard.vts

import com.alberia.alo.ui.vts.expense_log.ExpenseLogListActivity
import com.alberia.alo.ui.vts.reports.ReportActiveTimeActivity
import com.alberia.alo.ui.vts.reports.expenditure.FragmentExpenditureGraphical
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

// Shared callback class; classId picks which callback runs on the target.
class EmitterCallback(private val target: Any, private val classId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?) = when (classId) {

        0 -> {
            (target as ObservableEmitter<Int>).onNext(p1 as Int)
        }

        1 -> {
            ExpenseLogListActivity.onSubscribeCallback(target as ExpenseLogListActivity, p1 as Disposable)
        }
        2 -> {
            ReportActiveTimeActivity.onSubscribeCallback(target as ReportActiveTimeActivity, p1 as Disposable)

        }
        else -> {
            // Every id outside 0 to 2 falls here, so the target must then be a
            // FragmentExpenditureGraphical.
            FragmentExpenditureGraphical.onErrorCallback(target as FragmentExpenditureGraphical, p1 as Throwable)

        }

    }
}
