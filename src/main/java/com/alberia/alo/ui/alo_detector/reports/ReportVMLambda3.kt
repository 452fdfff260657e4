package com.alberia.alo.ui.alo_detector.reports

import com.alberia.alo.db.CommonDeviceDao
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class ReportVMLambda3(
    private val vm: ReportVM,
    private val dao: CommonDeviceDao,
    private val category: String
) :
    ObservableOnSubscribe<Any> {
    // Forwards the device list of the category and its errors to the emitter
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val inner = dao.getDevicesByCategory(category).distinctUntilChanged().subscribe(
            {
                emitter.onNext(it)
            },
            { emitter.onError(it) })
        vm.compositeDisposable.add(inner)
        // disposed with the downstream
        emitter.setCancellable { vm.compositeDisposable.remove(inner) }
    }
}
