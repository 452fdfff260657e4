/*
 * Bridges the DAO's device stream for one category into an outer Observable, dropping consecutive
 * equal emissions and forwarding items and errors. The inner subscription is parked in the
 * ViewModel's compositeDisposable and removed, which disposes it, on outer cancellation.
 */
package com.alberia.alo.ui.alo_detector.asset_management

import com.alberia.alo.db.CommonDeviceDao

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class DevicesByCategorySubscriber(private val vm:AssetManagementVM,private val dao:CommonDeviceDao,private val category:String):ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val inner = dao.getDevicesByCategory(category).distinctUntilChanged().subscribe({
            invokeEmitter(emitter,it)
        },{
            emitter.onError(it)
        })
        vm.compositeDisposable.add(inner)
        emitter.setCancellable { vm.compositeDisposable.remove(inner) }
    }


    private fun invokeEmitter(emitter: ObservableEmitter<Any>, any: Any) {
        emitter.onNext(any)
    }


}
