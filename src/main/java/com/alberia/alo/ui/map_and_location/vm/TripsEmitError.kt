package com.alberia.alo.ui.map_and_location.vm

import io.reactivex.ObservableEmitter

class TripsEmitError(private val emitter: ObservableEmitter<Any>) : Function1<Any, Unit> {

    override operator fun invoke(error: Any) {
        // Always true for RxJava error callbacks; the check only narrows Any to Throwable.
        if (error is Throwable) {
            // Handle any errors that occur during database fetching
            emitter.onError(error)
        }
    }

}
