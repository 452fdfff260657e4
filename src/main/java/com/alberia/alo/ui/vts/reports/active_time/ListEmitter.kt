/*
 * Casts each value to List and pushes it to the emitter's onNext whatever the classId; a value
 * that is not a list throws on the cast before anything is emitted.
 */
package com.alberia.alo.ui.vts.reports.active_time

import io.reactivex.ObservableEmitter

class ListEmitter(private val emitter: ObservableEmitter<Any>, private val classId: Int) : (Any?) -> Unit {
    override fun invoke(list: Any?) {
        when (classId) {
            0 -> {
                list as List<*>
                emitter.onNext(list)
            }
            else -> {
                list as List<*>
                emitter.onNext(list)
            }
        }
    }
}
