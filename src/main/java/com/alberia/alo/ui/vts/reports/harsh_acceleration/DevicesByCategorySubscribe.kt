package com.alberia.alo.ui.vts.reports.harsh_acceleration

import com.alberia.alo.db.CommonDeviceDao

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

// Forwards the devices of a category to the emitter; the subscription lives in the view model's disposables until the downstream is disposed.
class DevicesByCategorySubscribe(
    private val report: VMHarshAccelerationReport,
    private val dao: CommonDeviceDao,
    private val category: String
) :
    ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val compositeDisposable = report.compositeDisposable
        val disposable1 = dao.getDevicesByCategory(category)
            .distinctUntilChanged()
            .subscribe({ devices -> emitter.onNext(devices) }) { throwable ->
                emitter.onError(
                    throwable
                )
            }

        compositeDisposable.add(disposable1)
        emitter.setCancellable { compositeDisposable.remove(disposable1) }
    }

}
