package com.alberia.alo.ui.home

import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment_bk
import io.reactivex.disposables.Disposable

/**
 * classId 0 expects a Disposable. Any other value expects a Throwable, and a mismatched argument
 * throws ClassCastException.
 */
class DashboardFragmentExternalSyntheticLambda0(private val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return when (classId) {
            0 -> DashboardFragment.handleSubscribe(p0 as Disposable)
            else -> CurrentDeviceListFragment_bk.handleError(p0 as Throwable)
        }
    }
}
