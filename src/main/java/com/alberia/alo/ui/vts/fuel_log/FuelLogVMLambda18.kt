/*
 * Signals a Throwable argument as the error of an ObservableEmitter. classId 0 and every other
 * value run identical branches, so classId does not change the outcome.
 */
package com.alberia.alo.ui.vts.fuel_log

import io.reactivex.ObservableEmitter

class FuelLogVMLambda18(
        private val emitter: ObservableEmitter<Any>,
        private val classId: Int
) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? {
        return when (classId) {
            0 -> {
                val error = p1 as Throwable
                emitter.onError(error)
            }

            else -> {
                val error = p1 as Throwable
                emitter.onError(error)
            }
        }
    }
}
