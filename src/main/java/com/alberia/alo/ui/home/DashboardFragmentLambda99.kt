/*
 * Serves as an RxJava Consumer that passes each emitted item, along with a stored Function1, to
 * the static onEvent handler of the class that classId selects.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_detector.device_list.AloDetectorDetailsActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalDetailsDialogFragment
import com.alberia.alo.ui.billing_management.b2b.B2BExpiredDevicesFragment
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.login.LoginWithCredentialsActivity
import com.alberia.alo.ui.map_and_location.MapMarkerInfoBottomSheetDialog
import io.reactivex.functions.Consumer

/**
 * function is supplied once and reused for every item that accept receives.
 */
class DashboardFragmentLambda99(private val classId: Int, private val function: Function1<Any?, Any?>) : Consumer<Any?> {
    override fun accept(p1: Any?) {
        // Branches 0 to 10 each hand off to a different class. Any other value skips them all and
        // invokes function on the item directly, discarding its result, so function alone decides
        // what happens to the item.
        when (classId){
            0->DashboardFragment.onEvent(function, p1)
            1->AloDetectorDetailsActivity.onEvent(function, p1)
            2->OutOfOfficeApprovalDetailsDialogFragment.onEvent(function, p1)
            3->B2BExpiredDevicesFragment.onEvent(function, p1)
            4->CurrentDeviceListFragment.onEvent(function, p1)
            5-> DashboardFragmentB2BBeximco.onEvent(function, p1)
            6-> ActivityAloDetectorDashBoard.onEvent(function, p1)
            7->SmokeDetectorDashBoardActivity.onEvent(function, p1)
            8-> DashboardFragmenB2B.onEvent(function, p1)
            9->LoginWithCredentialsActivity.onEvent(function, p1)
            10->MapMarkerInfoBottomSheetDialog.onEvent(function, p1)
            else-> function.invoke(p1) } }
}
