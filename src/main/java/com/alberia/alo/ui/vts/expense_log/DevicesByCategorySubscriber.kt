package com.alberia.alo.ui.vts.expense_log

import com.alberia.alo.db.CommonDeviceDao

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.util.Objects

// Forwards the devices of a category to the emitter; the subscription is disposed with the downstream or the view model.
class DevicesByCategorySubscriber(
    private val vm: ExpenseLogVM,
    private val dao: CommonDeviceDao,
    private val category: String
) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val inner = dao.getDevicesByCategory(category)
            .distinctUntilChanged()
            .subscribe(
                {
                    Objects.toString(it)
                    emitter.onNext(it)
                },
                emitter::onError
            )
        vm.compositeDisposable.add(inner)
        emitter.setCancellable { vm.compositeDisposable.remove(inner) }
    }
}
