package com.alberia.alo.ui.vts.expense_log

import com.alberia.alo.db.CommonDeviceDao

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.util.Objects

// Forwards the details of one device to the emitter; the subscription lives as long as the view model.
class DeviceDetailsSubscriber(
    private val vm: ExpenseLogVM,
    private val dao: CommonDeviceDao,
    private val id: Long
) : ObservableOnSubscribe<Any> {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        // The inner subscription is held by the view model, not by the emitter, so disposing the
        // returned observable leaves it running until onCleared.
        vm.compositeDisposable.add(
            dao.getDeviceDetailsById(id)
                .distinctUntilChanged()
                .subscribe(
                    {
                        Objects.toString(it)
                        emitter.onNext(it)
                    },
                    emitter::onError
                ))
    }
}
