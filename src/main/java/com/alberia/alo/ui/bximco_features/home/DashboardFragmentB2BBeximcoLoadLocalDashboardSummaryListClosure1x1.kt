/*
 * Supplies a suspend function that takes a coroutine scope and returns the fragment's cached
 * device summaries with expiry data.
 */
package com.alberia.alo.ui.bximco_features.home

import com.alberia.alo.model.device.DeviceCurrentStatusDataModelWithExp

import kotlinx.coroutines.CoroutineScope

// Reads the cached dashboard device summary from the local database.
internal class DashboardFragmentB2BBeximcoLoadLocalDashboardSummaryListClosure1x1(
    private val fragment: DashboardFragmentB2BBeximco
) : suspend (CoroutineScope) -> List<DeviceCurrentStatusDataModelWithExp> {
    /**
     * The scope argument is not used; the result is whatever the DAO query returns.
     */
    override suspend fun invoke(scope: CoroutineScope): List<DeviceCurrentStatusDataModelWithExp> {
        return fragment.commonDeviceDao.getDashboardDevicesSummaryWithExpiry()
    }
}
