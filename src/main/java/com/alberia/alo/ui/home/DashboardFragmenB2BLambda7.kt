/*
 * Routes an RxJava Consumer callback to one of five static handlers, chosen by the classId fixed
 * at construction. Each handler gets the stored target, cast to that handler's owner type, plus
 * the received value. The classId must match the target's type, or the cast throws
 * ClassCastException when a value arrives rather than at construction.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.LeaveHistoryActivity
import com.alberia.alo.ui.billing_management.b2b.B2BExpiredDevicesFragment
import com.alberia.alo.ui.map_and_location.MapMarkerInfoAloLocatorBottomSheetDialog
import com.alberia.alo.ui.vts.reports.ReportOverSpeedingAlertsActivity

import io.reactivex.functions.Consumer

// Shared consumer that forwards the value to the handler selected by classId.
class DashboardFragmenB2BLambda7(val target: Any, val classId: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (this.classId) {
            0 -> {
                DashboardFragmenB2B.onSummaryResponse(target as DashboardFragmenB2B, value)
            }
            1 -> {
                LeaveHistoryActivity.onLeaveHistoryResponse(target as LeaveHistoryActivity, value)
            }
            2 -> {
                B2BExpiredDevicesFragment.onExpiredDevicesResponse(target as B2BExpiredDevicesFragment, value)
            }
            3 -> {
                MapMarkerInfoAloLocatorBottomSheetDialog.onLocationInfoResponse(target as MapMarkerInfoAloLocatorBottomSheetDialog, value)
            }
            else -> {
                // Any classId other than 0 through 3, negative values included, lands here, so the
                // target must then be a ReportOverSpeedingAlertsActivity.
                ReportOverSpeedingAlertsActivity.onOverSpeedingAlertsResponse(target as ReportOverSpeedingAlertsActivity, value)
            }
        }
    }
}
