/*
 * Wraps the converter as an RxJava Function so that a Single of Retrofit responses can map through
 * it.
 */
package com.alberia.alo.ui.vts.reports

import io.reactivex.functions.Function
import retrofit2.Response

internal class DeviceUnpluggedResponseFunction(private val converter: DeviceUnpluggedResponseConverter) :
    Function<Response<*>, Any> {
    override fun apply(response: Response<*>): Any {
        return converter(response)
    }
}
