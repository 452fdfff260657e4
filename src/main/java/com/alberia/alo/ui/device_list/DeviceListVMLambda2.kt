package com.alberia.alo.ui.device_list

import io.reactivex.functions.Function

// Adapts the response mapper to an Rx mapping function.
class DeviceListVMLambda2(@JvmField val classId: Int, mapper: DeviceResponseMapper) : Function<Any, Any?> {
    @JvmField
    val function: Function1<Any?, Any?> = mapper

    /**
     * Both branches call the same mapper, so classId does not change the result.
     */
    override fun apply(t: Any): Any? {
        when (classId) {
            0 -> return function.invoke(t)
            else -> return function.invoke(t)
        }
    }
}
