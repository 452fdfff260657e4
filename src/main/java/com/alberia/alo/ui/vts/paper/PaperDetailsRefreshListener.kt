/*
 * A SwipeRefreshLayout listener that reloads the screen it was built for: classId 0 refreshes
 * PaperDetailsActivity and any other value refreshes B2BWifiBalanceDevicesFragment, with target
 * cast to match.
 */
package com.alberia.alo.ui.vts.paper

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alberia.alo.ui.billing_management.b2b.B2BWifiBalanceDevicesFragment

class PaperDetailsRefreshListener(
    val target: Any,
    val classId: Int
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (classId) {
            0 -> PaperDetailsActivity.refreshPaperDetails(target as PaperDetailsActivity)
            else -> B2BWifiBalanceDevicesFragment.onRefreshDevices(target as B2BWifiBalanceDevicesFragment)
        }
    }
}
