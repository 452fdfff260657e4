/*
 * Adapts a PaperLogVMLambda0 to RxJava's Function by forwarding apply straight to invoke.
 */
package com.alberia.alo.ui.vts.paper

import io.reactivex.functions.Function

// RxJava2 lambdas
class PaperLogVMLambda1(private val function: PaperLogVMLambda0) : Function<Any, Any?> {
    override fun apply(p0: Any): Any? {
        return function.invoke(p0)
    }

}
