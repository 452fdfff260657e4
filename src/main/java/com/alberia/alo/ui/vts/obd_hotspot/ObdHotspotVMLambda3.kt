/*
 * Bridges the DAO's sub-category device stream into an observable emitter, forwarding each
 * distinct list and any error. The inner subscription is registered with the view model's
 * compositeDisposable, so clearing that view model disposes it.
 */
package com.alberia.alo.ui.vts.obd_hotspot

import com.alberia.alo.db.CommonDeviceDao

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.util.Objects

class ObdHotspotVMLambda3(
    private val viewModel: ObdHotspotVM,
    private val commonDeviceDao: CommonDeviceDao,
    private val subCategory: String
) : ObservableOnSubscribe<List<*>> {

    override fun subscribe(emitter: ObservableEmitter<List<*>>) {
        val compositeDisposable = viewModel.compositeDisposable
        // distinctUntilChanged drops a list equal to the previous one, such as a rerun query
        // returning the same rows.
        val observable = commonDeviceDao.getDevicesBySubCategory(subCategory).distinctUntilChanged()
        compositeDisposable.add(
            observable.subscribe(
                { list ->
                    Objects.toString(list)
                    emitter.onNext(list)
                },
                { throwable -> emitter.onError(throwable) }
            )
        )
    }
}
