/*
 * On each subscription it listens to the DAO's expired-device count for the category and keeps
 * that listener in the view model's compositeDisposable until onCleared. Each count passes through
 * FunctionConsumer id 0 into EmitterCallback id 0, which calls emitter.onNext. Errors go through
 * HomeActivityLambda30 and HomeActivityLambda29.
 */
package com.alberia.alo.ui.dashboard.vts

import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.ui.home.HomeActivityLambda29
import com.alberia.alo.ui.home.HomeActivityLambda30
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class VTSDashboardVMLambda2(
    private val vm: VTSDashboardVM,
    private val dao: CommonDeviceDao,
    private val category: String,
) : ObservableOnSubscribe<Int> {
    override fun subscribe(emitter: ObservableEmitter<Int>) {
        vm.compositeDisposable.add(
            dao.getExpiredDeviceCountByDate(category).distinctUntilChanged()
                .subscribe(
                    FunctionConsumer(0, EmitterCallback(emitter, 0)),
                    HomeActivityLambda30(4, HomeActivityLambda29(emitter, 4))
                )
        )
    }
}
