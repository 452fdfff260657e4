/*
 * Wraps a Kotlin lambda as an RxJava Function, so it can be used wherever RxJava expects one;
 * apply passes each item to the lambda and returns its result for every classId.
 */
package com.alberia.alo.ui.alo_detector.asset_management

import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeVM

import io.reactivex.functions.Function

class AssetManagementMapper (val classId: Int, val function: (Any) -> Any?) : Function<Any, Any?> {
    @Throws(Exception::class)
    override fun apply(any: Any): Any? {
        return when (classId) {
            0 -> function(any)

            else -> {
                val className = OutOfOfficeVM.TAG
                function(any)
            }
        }
    }
}
