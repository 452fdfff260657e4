/*
 * Routes a swipe-to-refresh by classId. 0 calls SubscriptionHistoryFragment.refreshHistory, and
 * any other id calls FragmentHarshAccelerationTabular.refreshTabular. The fragment must be of the
 * type matching classId, or the cast throws.
 */
package com.alberia.alo.ui.billing_management.b2b

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alberia.alo.ui.vts.reports.harsh_acceleration.FragmentHarshAccelerationTabular

class SubscriptionHistoryFragmentLambda0(val fragment: Fragment, val classId: Int) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (classId) {
            0 -> SubscriptionHistoryFragment.refreshHistory((fragment as SubscriptionHistoryFragment))
            else -> FragmentHarshAccelerationTabular.refreshTabular((fragment as FragmentHarshAccelerationTabular))
        }
    }
}
