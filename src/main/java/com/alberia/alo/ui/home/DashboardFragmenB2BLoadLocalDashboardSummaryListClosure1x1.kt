/*
 * Wraps a suspend call that returns the dashboard device summary with expiry data, read through
 * the fragment's commonDeviceDao. The coroutine that runs it decides which thread performs the
 * read.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.model.device.DeviceCurrentStatusDataModelWithExp

import kotlinx.coroutines.CoroutineScope

internal class DashboardFragmenB2BLoadLocalDashboardSummaryListClosure1x1(
    private val fragment: DashboardFragmenB2B
) : suspend (CoroutineScope) -> List<DeviceCurrentStatusDataModelWithExp> {
    override suspend fun invoke(scope: CoroutineScope): List<DeviceCurrentStatusDataModelWithExp> {
        return fragment.commonDeviceDao.getDashboardDevicesSummaryWithExpiry()
    }
}
