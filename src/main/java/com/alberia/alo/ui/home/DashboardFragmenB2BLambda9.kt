/*
 * Dispatches one argument to one of eleven static handlers chosen by classId, each handler
 * receiving the stored target cast to its owner type. The expected argument type varies by branch:
 * Int for 0 and 6, Throwable for 1, 4, 7 and 8, Disposable for 2, 3, 5 and 9, and List for the
 * fallback. A caller must pair the classId with both the right target and the right stream slot.
 * Any mismatch fails with ClassCastException only when the callback is invoked.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_detector.asset_management.AssetUpdateActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalDetailsDialogFragment
import com.alberia.alo.ui.billing_management.b2b.B2BExpiredDevicesFragment
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.geofence.GeoFenceListFragment
import com.alberia.alo.ui.login.LoginWithCredentialsActivity
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryActivity

import io.reactivex.disposables.Disposable

// Shared callback that forwards the value to the handler selected by classId.
class DashboardFragmenB2BLambda9(val target: Any, val classId: Int) : (Any) -> Any? {
	override fun invoke(p0: Any): Any? {
		return when (this.classId) {
			0 -> {
				// The cast to Int unboxes the argument, so a value of any other type throws here
				// before the handler runs.
				DashboardFragmenB2B.onDeviceCountLoaded(target as DashboardFragmenB2B, p0 as Int)
			}
			1 -> {
				AssetUpdateActivity.onAssetUpdateError(target as AssetUpdateActivity, p0 as Throwable)
			}
			2 -> {
				OutOfOfficeApprovalDetailsDialogFragment.onApprovalRequestSubscribe(target as OutOfOfficeApprovalDetailsDialogFragment, p0 as Disposable)
			}
			3 -> {
				B2BExpiredDevicesFragment.onExpiredDevicesSubscribe(target as B2BExpiredDevicesFragment, p0 as Disposable)
			}
			4 -> {
				DashboardFragmentB2BBeximco.onDashboardError(target as DashboardFragmentB2BBeximco, p0 as Throwable)
			}
			5 -> {
				ActivityAloDetectorDashBoard.onDashboardRequestSubscribe(target as ActivityAloDetectorDashBoard, p0 as Disposable)
			}
			6 -> {
				MokoSocketDashBoardActivity.onStatusChanged(target as MokoSocketDashBoardActivity, p0 as Int)
			}
			7 -> {
				SmokeDetectorDashBoardActivity.onDashboardError(target as SmokeDetectorDashBoardActivity, p0 as Throwable)
			}
			8 -> {
				GeoFenceListFragment.onGeoFenceListError(target as GeoFenceListFragment, p0 as Throwable)
			}
			9 -> {
				LoginWithCredentialsActivity.onLoginRequestSubscribe(target as LoginWithCredentialsActivity, p0 as Disposable)
			}
			else -> {
				// Any classId outside 0 to 9 reaches this branch. The cast to List<*> checks only
				// that the value is a List, not the type of its elements.
				TrackerLocationHistoryActivity.onLocationHistoryLoaded(target as TrackerLocationHistoryActivity, p0 as List<*>)
			}
		}
	}
}
