/*
 * Gives DashboardFragmentB2BAttendance a suspend loader that returns the device status summary
 * with expiry data, read from commonDeviceDao.
 */
package com.alberia.alo.ui.attendance_features.home

import com.alberia.alo.model.device.DeviceCurrentStatusDataModelWithExp

suspend fun DashboardFragmentB2BAttendance.loadDashboardDevicesList(): List<DeviceCurrentStatusDataModelWithExp> =
    commonDeviceDao.getDashboardDevicesSummaryWithExpiry()
