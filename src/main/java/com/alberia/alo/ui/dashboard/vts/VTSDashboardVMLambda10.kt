/*
 * On each subscription it listens to the DAO's expired devices for the category and adds that
 * listener to the view model's compositeDisposable, where it stays until onCleared. Items reach
 * the emitter through HomeActivityLambda31 and HomeActivityLambda32, which are built around it.
 * DAO errors go straight to emitter.onError.
 */
package com.alberia.alo.ui.dashboard.vts

import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.ui.home.HomeActivityLambda31
import com.alberia.alo.ui.home.HomeActivityLambda32
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class VTSDashboardVMLambda10(
    private val vm: VTSDashboardVM,
    private val dao: CommonDeviceDao,
    private val category: String,
) : ObservableOnSubscribe<Int> {
    override fun subscribe(emitter: ObservableEmitter<Int>) {
        vm.compositeDisposable.add(
            dao.getDevicesByCategoryAndExpiredDate(category).distinctUntilChanged()
                .subscribe(HomeActivityLambda32(HomeActivityLambda31(emitter, 2), 3), { error ->
                    emitter.onError(error)
                })
        )
    }
}
