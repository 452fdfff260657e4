package com.alberia.alo.ui.vts.obd_hotspot

import io.reactivex.functions.Function

import retrofit2.Response

class ObdHotspotVMLambda1(
    private val classId: Int,
    private val function: ResponseMapper
) : Function<Response<*>, Any?> {

    // Each id belongs to a different view model; all of them forward to the mapper.
    override fun apply(p0: Response<*>): Any? {
        // All branches are identical, so how the response is read depends only on the mapper's own
        // id.
        return when (classId) {
            0 -> function.invoke(p0)
            1 -> function.invoke(p0)
            else -> function.invoke(p0)
        }
    }
}
