/*
 * Relays the DAO's expiredDeviceCategories stream to the emitter, dropping consecutive equal
 * values and passing errors on. The inner subscription is held by the view model's
 * compositeDisposable. It therefore lasts until that container is cleared, not until the outer
 * observer disposes.
 */
package com.alberia.alo.ui.billing_management.b2b

import com.alberia.alo.db.CommonDeviceDao
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class B2BExpiredDeviceCategoriesSubscriber(
    private val vm: B2BBillingManagementVM,
    private val dao: CommonDeviceDao,
) :
    ObservableOnSubscribe<Any> {
    override fun subscribe(source: ObservableEmitter<Any>) {
        vm.compositeDisposable.add(
            dao.expiredDeviceCategories
                .distinctUntilChanged()
                .subscribe({
                    source.onNext(it)
                }, {
                    source.onError(it)
                })
        )
    }

}
