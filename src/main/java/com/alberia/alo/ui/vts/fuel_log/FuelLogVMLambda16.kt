/*
 * Forwards a callback result to an ObservableEmitter through onNext. classId 0 expects a single
 * CommonDeviceModel and any other value expects a List. Neither branch completes or fails the
 * stream.
 */
package com.alberia.alo.ui.vts.fuel_log

import com.alberia.alo.model.common.CommonDeviceModel
import io.reactivex.ObservableEmitter

class FuelLogVMLambda16(
        private val emitter: ObservableEmitter<Any>,
        private val classId: Int
) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? {
        return when (classId) {
            0 -> {
                val deviceModel = p1 as CommonDeviceModel
                emitter.onNext(deviceModel)
            }

            else -> {
                val result = p1 as List<*>
                emitter.onNext(result)
            }
        }
    }
}
