/*
 * Subscribes to the DAO's expired-device count, dropping repeats with distinctUntilChanged, and
 * wires its values and errors into the given emitter through callback adapters.
 */
package com.alberia.alo.ui.device_list

import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.ui.home.HomeActivityLambda4
import com.alberia.alo.ui.home.HomeActivityLambda5
import com.alberia.alo.ui.home.HomeActivityLambda7
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

// Emits the expired device count changes and forwards errors to the emitter.
class DeviceListVMLambda0(@JvmField val vm: DeviceListVM,
                          @JvmField val dao: CommonDeviceDao) :
    ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val compositeDisposable = vm.compositeDisposable
        val observable = dao.getExpiredDeviceCount().distinctUntilChanged()
        val onNext = HomeActivityLambda4(emitter, 6)
        val onNextConsumer = HomeActivityLambda5(8, onNext)
        // DeviceListEmitter with classId 0 casts the error to a Throwable and calls onError on the
        // emitter.
        val onError = DeviceListEmitter(emitter, 0)
        // The subscription is held only by the VM's composite, so it is disposed when onCleared
        // runs.
        compositeDisposable.add(
            observable.subscribe(onNextConsumer, HomeActivityLambda7(5, onError))
        )
    }
}
