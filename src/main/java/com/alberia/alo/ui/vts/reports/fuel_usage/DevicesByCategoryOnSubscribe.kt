package com.alberia.alo.ui.vts.reports.fuel_usage

import com.alberia.alo.db.CommonDeviceDao
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

// Forwards distinct device lists of a category to the emitter, tracked by the view model's disposables
class DevicesByCategoryOnSubscribe(
    private val report: VMFuelUsageReport,
    private val dao: CommonDeviceDao,
    private val category: String
) : ObservableOnSubscribe<Any> {
    /**
     * The inner subscription is owned by the view model's composite, so it ends when onCleared
     * clears it rather than when this observable is disposed.
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        report.compositeDisposable.add(
            dao.getDevicesByCategory(category)
                .distinctUntilChanged()
                .subscribe({ emitter.onNext(it) }, { emitter.onError(it) })
        )
    }
}
