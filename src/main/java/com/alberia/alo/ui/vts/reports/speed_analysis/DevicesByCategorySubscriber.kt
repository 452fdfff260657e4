package com.alberia.alo.ui.vts.reports.speed_analysis

import com.alberia.alo.db.CommonDeviceDao
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

// Forwards the devices of a category to the emitter; the inner subscription is disposed with the downstream or the view model.
class DevicesByCategorySubscriber(
    private val report: VMSpeedAnalysisReport,
    private val dao: CommonDeviceDao,
    private val category: String,
) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val inner = dao.getDevicesByCategory(category).distinctUntilChanged()
            .subscribe(emitter::onNext, emitter::onError)
        report.compositeDisposable.add(inner)
        emitter.setCancellable { report.compositeDisposable.remove(inner) }
    }
}
