package com.alberia.alo.ui.notification

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

// Shared callback: loads client metrics as a critical section, or forwards a swipe refresh to the fragment
class AlertNotifyingMethodFragmentLambda0(val target: Any) :
    SynchronizationGuard.CriticalSection<Any?>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Used as a critical section, target must be a ClientHealthMetricsStore, or the cast throws.
     */
    override fun execute(): Any? {
        return (target as ClientHealthMetricsStore).loadClientMetrics()
    }

    /**
     * Used as a refresh listener, target must be the fragment.
     */
    override fun onRefresh() {
        AlertNotifyingMethodFragment.onRefreshRequested(target as AlertNotifyingMethodFragment)
    }
}
