package com.alberia.alo.ui.alo_circle.tasks

import io.reactivex.functions.Function

// Adapts a Kotlin function to an Rx Function.
class TaskVMLambda1(val function: (Any) -> Any?) :
Function<Any, Any?> {
    /**
     * Any exception from the wrapped function reaches the stream as an error.
     */
    override fun apply(t: Any): Any? {
        return function(t)
    }
}
