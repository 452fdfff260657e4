package com.alberia.alo.ui.device_list

import io.reactivex.ObservableEmitter

// Forwards an error (classId 0) or a list to the emitter.
class DeviceListEmitter(@JvmField val emitter: ObservableEmitter<Any>, @JvmField val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                emitter.onError(p1 as Throwable)
                return Unit
            }
            else -> {
                val list = p1 as List<*>
                list.toString()
                emitter.onNext(list)
                return Unit
            }
        }
    }
}
