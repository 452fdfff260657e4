/*
 * Connects a sub-category device query to an ObservableEmitter. distinctUntilChanged drops a list
 * that equals the one just sent. The inner subscription is held only in the ViewModel's
 * compositeDisposable, so it lasts until onCleared clears the composite.
 */
package com.alberia.alo.ui.vts.health_scan

import com.alberia.alo.db.CommonDeviceDao
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

// Forwards distinct device list updates of a sub category to the emitter.
class TrackerHealthScanVMExternalSyntheticLambda0(
    val viewModel: TrackerHealthScanVM,
    val commonDeviceDao: CommonDeviceDao,
    val subCategory: String
) : ObservableOnSubscribe<Any> {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        viewModel.compositeDisposable.add(
            commonDeviceDao.getDevicesBySubCategory(subCategory)
                .distinctUntilChanged()
                .subscribe({ emitter.onNext(it) }, { emitter.onError(it) })
        )
    }
}
