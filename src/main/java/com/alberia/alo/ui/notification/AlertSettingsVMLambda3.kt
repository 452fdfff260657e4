/*
 * Adapts NotifyingMethodsUpdateResponseMapper to an RxJava Function so it can be passed to
 * operators such as map.
 */
package com.alberia.alo.ui.notification

import io.reactivex.functions.Function
import retrofit2.Response

class AlertSettingsVMLambda3(lambda: NotifyingMethodsUpdateResponseMapper) : Function<Response<*>, Any?> {
    private val function: (Response<*>) -> Any? = lambda

    /**
     * Returns the mapper's result unchanged.
     */
    override fun apply(p0: Response<*>): Any? {
        return function.invoke(p0)
    }
}
