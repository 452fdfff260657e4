/*
 * Adapts a Kotlin (Any) -> Any function to RxJava's Function so it can be passed to operators such
 * as map. Every classId branch calls the function with the item and returns its result unchanged.
 */
package com.alberia.alo.ui.add_device

import com.alberia.alo.ui.vts.reports.harsh_acceleration.VMHarshAccelerationReport

class AddDeviceVMLambda2(
    private val classId: Int,
    private val function: (Any) -> Any
):io.reactivex.functions.Function<Any, Any> {
    @Throws(Exception::class)
    override fun apply(it: Any): Any {
        when(classId){
            0 -> {
                return function(it)
            }
            1->{
                return function(it)

            }
            else -> {
                val TAG =VMHarshAccelerationReport.TAG
                return function(it)
            }
        }

    }
}
