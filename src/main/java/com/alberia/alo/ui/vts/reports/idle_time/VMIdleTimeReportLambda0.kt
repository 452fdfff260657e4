/*
 * Runs each time the Observable it backs is subscribed to. It subscribes to the DAO query for one
 * category, skips results equal to the one before, and passes results and errors to the emitter
 * through the wrapper objects. The inner subscription goes into the ViewModel's
 * CompositeDisposable, so it ends when onCleared clears that container.
 */
package com.alberia.alo.ui.vts.reports.idle_time

import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.ui.home.DashboardFragmenB2BLambda10
import com.alberia.alo.ui.home.DashboardFragmentLambda98
import com.alberia.alo.ui.home.DashboardFragmentLambda99
import com.alberia.alo.ui.home.HomeTrackerFragmentLambda2

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class VMIdleTimeReportLambda0(
    private val report: VMIdleTimeReport,
    private val dao: CommonDeviceDao,
    private val category: String
) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        // The first consumer gets each result and the second gets any error; both wrap the same
        // emitter.
        report.compositeDisposable.add(
            dao.getDevicesByCategory(category).distinctUntilChanged().subscribe(
                DashboardFragmenB2BLambda10(10, HomeTrackerFragmentLambda2(emitter, 7)),
                DashboardFragmentLambda99(11, DashboardFragmentLambda98(emitter, 8))
            )
        )
    }
}
