package com.alberia.alo.ui.vts.reports.over_speeding

import com.alberia.alo.db.CommonDeviceDao

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable

class DevicesByCategorySubscriber(
    private val report: VMOverSpeedingReport,
    private val dao: CommonDeviceDao,
    private val category: String
) : ObservableOnSubscribe<Any> {
    /**
     * Subscribes to get the list of devices by category.
     *
     * @param emitter The emitter used to emit the observable result.
     * @see ObservableOnSubscribe.subscribe
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {

        // add a disposable to manage the subscription
        val disposable: Disposable = dao.getDevicesByCategory(category)
            .distinctUntilChanged()
            .subscribe({ groups ->
                // emit the result on success
                emitter.onNext(groups)
            }) { throwable: Throwable ->
                // emit the error on failure
                emitter.onError(
                    throwable
                )
            }

        // Pass the disposable to the compositeDisposable to manage it, and dispose it with the downstream
        report.compositeDisposable.add(disposable)
        emitter.setCancellable { report.compositeDisposable.remove(disposable) }
    }
}
