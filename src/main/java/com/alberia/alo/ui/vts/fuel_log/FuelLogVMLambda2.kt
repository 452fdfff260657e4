/*
 * Supplies the body of an Observable that watches one category's devices: each subscription starts
 * a database query, drops consecutive equal results, and passes items and errors to consumers
 * built around the emitter.
 */
package com.alberia.alo.ui.vts.fuel_log

import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.ui.home.HomeActivityLambda17
import com.alberia.alo.ui.home.HomeActivityLambda19
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class FuelLogVMLambda2(val vm: FuelLogVM,
                       val dao: CommonDeviceDao,
                       val category: String
) : ObservableOnSubscribe<Any> {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        vm.compositeDisposable.add(dao.getDevicesByCategory(category)
                .distinctUntilChanged()
                .subscribe(HomeActivityLambda17(10, FuelLogVMLambda14(emitter, 0)),
                        HomeActivityLambda19(6, FuelLogVMLambda15(emitter, 0))))

    }
}
