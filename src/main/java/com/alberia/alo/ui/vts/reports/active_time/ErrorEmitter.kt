/*
 * Forwards any error to the wrapped emitter's onError, cast to Throwable, whatever the classId.
 */
package com.alberia.alo.ui.vts.reports.active_time

import io.reactivex.ObservableEmitter

class ErrorEmitter(private val emitter: ObservableEmitter<Any>, private val classId: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        when (classId) {
            0 -> emitter.onError(error as Throwable)
            else -> emitter.onError(error as Throwable)
        }
    }
}
