/*
 * With classId 0 it casts the value to a Throwable and ends the emitter's stream with onError; any
 * other classId casts it to a List and emits it with onNext.
 */
package com.alberia.alo.ui.device_list

import io.reactivex.ObservableEmitter

// Forwards an error (classId 0) or a list to the emitter.
class DeviceListEmitter(@JvmField val emitter: ObservableEmitter<Any>, @JvmField val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (classId) {
            0 -> {
                emitter.onError(value as Throwable)
                return Unit
            }
            else -> {
                val list = value as List<*>
                list.toString()
                emitter.onNext(list)
                return Unit
            }
        }
    }
}
