/*
 * Feeds distinct device-category values from the DAO into the subscriber's emitter. The inner
 * subscription is held in the view model's compositeDisposable, so onCleared ends it.
 */
package com.alberia.alo.ui.billing_management.b2b

import com.alberia.alo.db.CommonDeviceDao

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class DeviceCategoriesObservable(
    private val vm: B2BBillingManagementVM,
    private val dao: CommonDeviceDao
) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        // No cancellable is set, so disposing the downstream leaves this subscription running
        // until onCleared.
        vm.compositeDisposable.add(
            dao.getDeviceCategories()
                .distinctUntilChanged()
                .subscribe({ data ->
                    emitter.onNext(data)
                }, { error ->
                    emitter.onError(error)
                }
                )
        )
    }
}
