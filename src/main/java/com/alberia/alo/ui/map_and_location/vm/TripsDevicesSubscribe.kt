package com.alberia.alo.ui.map_and_location.vm

import com.alberia.alo.db.CommonDeviceDao

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class TripsDevicesSubscribe(
    private val vm: TripsVM,
    private val dao: CommonDeviceDao,
    private val category: String
) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val inner = dao.getDevicesByCategory(category)
            // Filter out duplicate emissions to avoid unnecessary updates
            .distinctUntilChanged()
            // Forward devices and errors to the emitter
            .subscribe(TripsEmitNext(emitter)::invoke, TripsEmitError(emitter)::invoke)
        vm.compositeDisposable.add(inner)
        // Dispose of it with the downstream
        emitter.setCancellable { vm.compositeDisposable.remove(inner) }
    }

}
