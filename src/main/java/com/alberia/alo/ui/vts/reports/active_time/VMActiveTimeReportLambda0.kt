/*
 * Subscribe logic that feeds the category's deduplicated device lists from the DAO into the
 * emitter. It wraps ListEmitter and ErrorEmitter in CameraRepositoryLambda0 and
 * DashboardFragmenB2BLambda5 before subscribing.
 */
package com.alberia.alo.ui.vts.reports.active_time

import androidx.camera.core.impl.CameraRepositoryLambda0
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.ui.home.DashboardFragmenB2BLambda5
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class VMActiveTimeReportLambda0(private val report: VMActiveTimeReport, private val dao: CommonDeviceDao, private val category: String) :
    ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        // No cancellable is set on the emitter, so this subscription stays in the report's
        // composite until onCleared clears it.
        report.compositeDisposable.add(
            dao.getDevicesByCategory(category).distinctUntilChanged()
                .subscribe(
                    CameraRepositoryLambda0(ListEmitter(emitter, 0), 6),
                    DashboardFragmenB2BLambda5(ErrorEmitter(emitter, 0), 8)
                )
        )
    }
}
