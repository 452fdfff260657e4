/*
 * Acts as a one-argument Kotlin function that dispatches to one of seven static handlers chosen by
 * classId. Each handler gets the target cast to its owner type and the argument cast to Throwable
 * or Disposable. The cast depends on the branch, so an instance must be handed to the matching
 * RxJava slot, error or subscribe, for its classId.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.LeaveHistoryActivity
import com.alberia.alo.ui.billing_management.b2b.B2BExpiredDevicesFragment
import com.alberia.alo.ui.map_and_location.MapMarkerInfoAloLocatorBottomSheetDialog
import com.alberia.alo.ui.profile.ProfileDetailsActivity
import com.alberia.alo.ui.vts.reports.ReportOverSpeedingAlertsActivity
import com.alberia.alo.ui.vts.reports.fuel_usage.FragmentFuelUsageGraphical

import io.reactivex.disposables.Disposable

// Shared callback that forwards the value to the handler selected by classId.
class DashboardFragmenB2BLambda8(val target: Any, val classId: Int) : (Any) -> Any? {
	override fun invoke(p0: Any): Any? {
		// The selected handler's result is returned unchanged as the value of this call.
		return when (this.classId) {
			0 -> {
				DashboardFragmenB2B.onSummaryError(target as DashboardFragmenB2B, p0 as Throwable)
			}
			1 -> {
				LeaveHistoryActivity.onLeaveHistoryError(target as LeaveHistoryActivity, p0 as Throwable)
			}
			2 -> {
				B2BExpiredDevicesFragment.onExpiredDevicesError(target as B2BExpiredDevicesFragment, p0 as Throwable)
			}
			3 -> {
				MapMarkerInfoAloLocatorBottomSheetDialog.onLocationInfoError(target as MapMarkerInfoAloLocatorBottomSheetDialog, p0 as Throwable)
			}
			4 -> {
				// Branch 4 and the fallback cast the argument to Disposable, not Throwable, so
				// they only fit a subscribe-time callback.
				ProfileDetailsActivity.onProfileRequestSubscribe(target as ProfileDetailsActivity, p0 as Disposable)
			}
			5 -> {
				ReportOverSpeedingAlertsActivity.onOverSpeedingAlertsError(target as ReportOverSpeedingAlertsActivity, p0 as Throwable)
			}
			else -> {
				// Every classId other than 0 through 5 reaches this branch.
				FragmentFuelUsageGraphical.onFuelUsageRequestSubscribe(target as FragmentFuelUsageGraphical, p0 as Disposable)
			}
		}
	}
}
