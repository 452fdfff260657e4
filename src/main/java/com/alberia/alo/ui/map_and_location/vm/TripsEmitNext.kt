/*
 * Forwards list and integer items to an Rx emitter and silently drops every other type.
 */
package com.alberia.alo.ui.map_and_location.vm

import io.reactivex.ObservableEmitter

class TripsEmitNext(private val emitter: ObservableEmitter<Any>)  : Function1<Any, Unit> {

    override operator fun invoke(item: Any) {
        if (item is List<*>){
            // Forward the received devices
            emitter.onNext(item)
        }else if(item is Int){
            // Integers are passed on unchanged, just like lists.
            emitter.onNext(item)
        }
    }

}
