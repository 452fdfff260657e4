/*
 * Wraps a device summary read as a suspending lambda, so a coroutine builder can run it against
 * the fragment's DAO.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.model.device.DeviceCurrentStatusDataModelWithExp

import kotlinx.coroutines.CoroutineScope

// Reads the locally stored dashboard device summary, including expiry data.
internal class DashboardFragmentV2LoadLocalDashboardSummaryListClosure1x1(
    private val fragment: DashboardFragmentV2
) : suspend (CoroutineScope) -> List<DeviceCurrentStatusDataModelWithExp> {
    override suspend fun invoke(scope: CoroutineScope): List<DeviceCurrentStatusDataModelWithExp> {
        // The scope argument is ignored; the list comes straight from the DAO.
        return fragment.commonDeviceDao.getDashboardDevicesSummaryWithExpiry()
    }
}
