package com.alberia.alo.ui.vts.reports.alert_summary

import com.alberia.alo.db.CommonDeviceDao

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/** Forwards distinct device updates of a category to the subscriber, tied to the view model's disposables and disposed with the downstream. */
class DevicesByCategoryOnSubscribe(
    private val report: VMAlertSummaryReport,
    private val dao: CommonDeviceDao,
    private val category: String
) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val inner = dao.getDevicesByCategory(category).distinctUntilChanged().subscribe({ devicesData ->
            emitter.onNext(devicesData)
        }, { error -> emitter.onError(error) })
        report.compositeDisposable.add(inner)
        emitter.setCancellable { report.compositeDisposable.remove(inner) }
    }
}
