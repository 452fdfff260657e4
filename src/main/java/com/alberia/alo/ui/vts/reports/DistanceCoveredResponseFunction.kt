/*
 * Wraps the converter as an RxJava Function so that a Single of Retrofit responses can map through
 * it.
 */
package com.alberia.alo.ui.vts.reports

import io.reactivex.functions.Function
import retrofit2.Response

internal class DistanceCoveredResponseFunction(private val converter: DistanceCoveredResponseConverter) :
    Function<Response<*>, Any> {
    override fun apply(response: Response<*>): Any {
        return converter(response)
    }
}
