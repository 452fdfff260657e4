/*
 * Wraps the door alert and collision converter as an RxJava Function so that a Single of Retrofit
 * responses can map through it.
 */
package com.alberia.alo.ui.vts.reports

import io.reactivex.functions.Function
import retrofit2.Response

internal class DoorAlertAndCollisionResponseFunction(private val converter: DoorAlertAndCollisionResponseConverter) :
    Function<Response<*>, Any> {
    override fun apply(response: Response<*>): Any {
        return converter(response)
    }
}
