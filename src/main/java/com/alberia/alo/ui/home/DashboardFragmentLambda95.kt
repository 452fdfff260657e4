/*
 * Adapts an RxJava Consumer to a set of static consume handlers. accept forwards both the stored
 * function and the emitted item to the handler that classId selects. The function is handed on
 * unchanged, so the chosen handler, together with that function, decides what happens to each
 * item.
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
import com.alberia.alo.ui.map_and_location.MapMarkerInfoBottomSheetDialog
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryActivity
import io.reactivex.functions.Consumer

/**
 * classId picks the target class, and function is the Function1 passed along with every item;
 * neither changes after construction.
 */
class DashboardFragmentLambda95(private val classId: Int, private val function: Function1<Any?, Any?>) : Consumer<Any?> {
    override fun accept(p1: Any?) {
        // Cases 0 to 11 each name one class; any other classId, including a negative one, goes to
        // TrackerLocationHistoryActivity.
        when (classId) { 0 -> DashboardFragment.consume(function, p1)
            1 -> AssetUpdateActivity.consume(function, p1)
            2 -> OutOfOfficeApprovalDetailsDialogFragment.consume(function, p1)
            3 -> B2BExpiredDevicesFragment.consume(function, p1)
            4 -> DashboardFragmentB2BBeximco.consume(function, p1)
            5 -> ActivityAloDetectorDashBoard.consume(function, p1)
            6 -> MokoSocketDashBoardActivity.consume(function, p1)
            7 -> SmokeDetectorDashBoardActivity.consume(function, p1)
            8 -> GeoFenceListFragment.consume(function, p1)
            9 -> DashboardFragmenB2B.consume(function, p1)
            10 -> LoginWithCredentialsActivity.consume(function, p1)
            11 -> MapMarkerInfoBottomSheetDialog.consume(function, p1)
            else -> TrackerLocationHistoryActivity.consume(function, p1)
        }
    }
}
