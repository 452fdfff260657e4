package com.alberia.alo.ui.vts.reports.fuel_usage

import com.alberia.alo.db.CommonDeviceDao
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

// Forwards distinct device lists of a category to the emitter, tracked by the view model's disposables and disposed with the downstream
class DevicesByCategoryOnSubscribe(
    private val report: VMFuelUsageReport,
    private val dao: CommonDeviceDao,
    private val category: String
) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val inner = dao.getDevicesByCategory(category)
            .distinctUntilChanged()
            .subscribe({ emitter.onNext(it) }, { emitter.onError(it) })
        report.compositeDisposable.add(inner)
        emitter.setCancellable { report.compositeDisposable.remove(inner) }
    }
}
