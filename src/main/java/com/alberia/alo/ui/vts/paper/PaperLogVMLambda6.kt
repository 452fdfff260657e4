package com.alberia.alo.ui.vts.paper

import com.alberia.alo.db.CommonDeviceDao
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

//Observables
class PaperLogVMLambda6(private val vm: PaperLogVM, val dao: CommonDeviceDao, val deviceId: Long) : ObservableOnSubscribe<Any> {

    // Forwards the device details and errors from the dao to the emitter
    override fun subscribe(emitter: ObservableEmitter<Any>)
    {
        // distinctUntilChanged keeps consecutive equal device rows from reaching the emitter; the
        // inner subscription sits in the ViewModel's composite, so onCleared ends it.
        vm.compositeDisposable.add(dao.getDeviceDetailsById(deviceId).distinctUntilChanged().subscribe(
            PaperLogVMLambda8(0, PaperLogVMLambda7(emitter,0)),
            PaperLogVMLambda10(0, PaperLogVMLambda9(emitter,0)),
        ))
    }
}
