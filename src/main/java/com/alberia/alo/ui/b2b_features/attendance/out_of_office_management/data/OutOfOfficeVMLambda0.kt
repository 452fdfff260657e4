package com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data

import io.reactivex.functions.Function

/** Adapts a Kotlin function to an RxJava [Function]. */
class OutOfOfficeVMLambda0(val function: (Any) -> Any) : Function<Any, Any> {
    /**
     * Input and output are untyped; any casting is left to the wrapped function.
     */
    override fun apply(input: Any): Any = function(input)
}
