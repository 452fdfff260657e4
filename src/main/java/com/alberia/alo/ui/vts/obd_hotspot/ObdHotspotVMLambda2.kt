package com.alberia.alo.ui.vts.obd_hotspot

import io.reactivex.functions.Function

class ObdHotspotVMLambda2(
    private val classId: Int,
    private val function: (Any) -> Any?
) : Function<Any, Any?> {

    // Each id belongs to a different view model; all of them forward to the function.
    override fun apply(p0: Any): Any? {
        // All branches are identical, so the result is whatever the wrapped function returns.
        return when (classId) {
            0 -> function.invoke(p0)
            1 -> function.invoke(p0)
            else -> function.invoke(p0)
        }
    }
}
