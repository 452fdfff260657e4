/*
 * Serves as a one-argument Kotlin function for six different screens. The id fixed at construction
 * selects which screen's static handler receives the stored target and the argument, and invoke
 * returns that handler's result. The argument is cast to the type the chosen handler takes.
 */
package com.alberia.alo.ui.map_and_location

import com.alberia.alo.ui.alo_detector.asset_management.AssetAssignActivity
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalFragment
import com.alberia.alo.ui.billing_management.b2c.ExpiredDeviceListFragment
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity

/** Shared function; [classId] selects which screen's callback handles the value. */
class ActivityVTSFuelMileageSettingsLambda1(
    @JvmField val target: Any?,
    @JvmField val classId: Int
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // Only id 0 expects a List; every other id expects a Throwable. Any id above 4 or below 0
        // lands on TrackerCurrentLocationActivity, so the target must be that activity.
        return when (classId) {
            0 -> ActivityVTSFuelMileageSettings.getVtsDataLambda3(target as ActivityVTSFuelMileageSettings, obj as List<*>)
            1 -> AssetAssignActivity.getDeviceDataLambda7(target as AssetAssignActivity, obj as Throwable)
            2 -> LeaveApprovalFragment.getLeaveDataLambda5(target as LeaveApprovalFragment, obj as Throwable)
            3 -> ExpiredDeviceListFragment.getExpiredDevicesLambda0(target as ExpiredDeviceListFragment, obj as Throwable)
            4 -> GasSnifferDashBoardActivity.getAllDeviceDataLambda6(target as GasSnifferDashBoardActivity, obj as Throwable)
            else -> TrackerCurrentLocationActivity.getVtsDataLambda1(target as TrackerCurrentLocationActivity, obj as Throwable)
        }
    }
}
