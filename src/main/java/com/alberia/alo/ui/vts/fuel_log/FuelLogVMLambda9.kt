/*
 * Supplies an Observable body that watches one device's details by id, skips consecutive equal
 * results, and passes items and errors to consumers around the emitter; the subscription is added
 * to the FuelLogVM's compositeDisposable.
 */
package com.alberia.alo.ui.vts.fuel_log

import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.ui.home.HomeActivityLambda23
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class FuelLogVMLambda9(val vm: FuelLogVM,
                       val dao: CommonDeviceDao,
                       val id: Long
) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        vm.compositeDisposable.add(dao.getDeviceDetailsById(id).distinctUntilChanged()
                .subscribe(FuelLogVMLambda17(0, FuelLogVMLambda16(emitter, 0)),
                        HomeActivityLambda23(11, FuelLogVMLambda18(emitter, 0))))
    }
}
