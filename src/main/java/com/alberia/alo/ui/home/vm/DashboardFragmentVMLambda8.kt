package com.alberia.alo.ui.home.vm

import io.reactivex.functions.Function

/**
 * RxJava Function that passes its argument on to the wrapped DashboardFragmentVMLambda7.
 */
internal class DashboardFragmentVMLambda8(private val classId: Int, private val mapper: DashboardFragmentVMLambda7) : Function<Any, Any?> {
    /**
     * All branches call the same mapper, so the mapper's own classId selects the mapping.
     */
    override fun apply(`object`: Any): Any? = when (classId) {
        0 -> mapper(`object`)
        1 -> mapper(`object`)
        else -> mapper(`object`)
    }
}
