package com.alberia.alo.ui.home.vm

import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to an RxJava2 [Function]; every kind forwards to the wrapped function.
 */
class HomeActivityVMLambda8(private val kind: Int, private val function: (Any) -> Any?) : io.reactivex.functions.Function<Any?, Any?> {
    override fun apply(t: Any): Any? {
        // Both branches call the same function, so kind never changes the result.
        return if (kind == 0) {
            function(t)
        }
        else
            function(t)
    }
}
