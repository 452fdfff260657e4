package com.alberia.alo.ui.vts.vehicle

// classId picks which view model's response mapper this instance forwards to
class VehicleVMLambda7(val classId: Int, val function: VehicleVMLambda6) :
    io.reactivex.functions.Function<kotlin.Any, kotlin.Any?> {

    override fun apply(p0: Any): Any? {
        // Every branch forwards p0 unchanged to the same function, so the result never depends on
        // classId here.
        return when (classId) {
            0 -> function.invoke(p0)
            1 -> {
                function.invoke(p0)
            }

            2 -> {
                function.invoke(p0)
            }

            else -> {
                function.invoke(p0)
            }
        }
    }
}
