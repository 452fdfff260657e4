/*
 * Passes each changed active-device list for one category from the DAO stream to the Observable
 * emitter, along with any error. The inner subscription is tracked in the view model's
 * CompositeDisposable.
 */
package com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management

import com.alberia.alo.db.CommonDeviceDao
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class ActiveDevicesSubscriber(
    private val model: SwitchViewModel,
    private val dao: CommonDeviceDao,
    private val category: String,
) : ObservableOnSubscribe<Any> {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val devicesAsFlow = dao.getActiveDevicesByCategory(category).distinctUntilChanged()
        val inner = devicesAsFlow.subscribe(
            { emitter.onNext(it) },
            { emitter.onError(it) }
        )
        model.compositeDisposable.add(inner)
        // Removing the subscription from a CompositeDisposable also disposes it, so cancelling the
        // outer Observable stops the DAO stream without waiting for onCleared.
        emitter.setCancellable { model.compositeDisposable.remove(inner) }
    }

}
