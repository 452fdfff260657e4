/*
 * Adapts a PaperLogVMLambda2 to RxJava's Function by forwarding apply straight to invoke.
 */
package com.alberia.alo.ui.vts.paper

import io.reactivex.functions.Function

class PaperLogVMLambda3(private val function: PaperLogVMLambda2) : Function<Any, Any?> {
    override fun apply(p0: Any): Any? {
        return function.invoke(p0)
    }

}
