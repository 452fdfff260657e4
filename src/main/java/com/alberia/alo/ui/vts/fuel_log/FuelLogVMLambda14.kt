/*
 * Feeds a callback result into an ObservableEmitter. classId 0 emits the argument as a List
 * through onNext, and any other value signals it as a Throwable through onError.
 */
package com.alberia.alo.ui.vts.fuel_log

import io.reactivex.ObservableEmitter

class FuelLogVMLambda14(
        private val emitter: ObservableEmitter<Any>,
        private val classId: Int
) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? {
        return when (classId) {
            0 -> {
                val resultList = p1 as List<*>
                emitter.onNext(resultList)
            }

            else -> {
                val error = p1 as Throwable
                emitter.onError(error)
            }
        }
    }
}
