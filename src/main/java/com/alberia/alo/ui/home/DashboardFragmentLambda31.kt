/*
 * Routes each RxJava Consumer value to one of eight static screen handlers, chosen by the classId
 * fixed at construction. Each handler receives the stored function together with the emitted
 * value, so one class can serve subscriptions on several unrelated screens.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_detector.asset_management.AssetAssignActivity
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalFragment
import com.alberia.alo.ui.billing_management.b2b.SubscriptionHistoryFragment
import com.alberia.alo.ui.billing_management.b2c.ExpiredDeviceListFragment
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.map_and_location.ActivityVTSFuelMileageSettings
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity

import io.reactivex.functions.Consumer

import kotlin.jvm.functions.Function1

/** Shared consumer; [classId] selects which screen's callback receives the value. */
class DashboardFragmentLambda31(
    val classId: Int,
    val function: Function1<Any?, Unit>
) : Consumer<Any?> {
    /**
     * Runs once per emission. The stored function is passed on unchanged, and only classId decides
     * where it goes.
     */
    override fun accept(t: Any?) {
        // classId 0 to 6 each select one handler. Any other value, such as 9 or -1, falls through
        // to the tracker location handler.
        when (classId) {
            0 -> DashboardFragment.bindDeviceSelection(this.function, t)
            1 -> AssetAssignActivity.selectAsset(this.function, t)
            2 -> LeaveApprovalFragment.approveLeave(this.function, t)
            3 -> SubscriptionHistoryFragment.showHistory(this.function, t)
            4 -> ExpiredDeviceListFragment.showExpired(this.function, t)
            5 -> GasSnifferDashBoardActivity.showSniffer(this.function, t)
            6 -> ActivityVTSFuelMileageSettings.applySettings(this.function, t)
            else -> TrackerCurrentLocationActivity.showLocation(this.function, t)
        }
    }
}
