/*
 * Acts as an RxJava Consumer bound to one screen instance. Each item is forwarded, together with
 * target, to the static onItem handler of the class that classId selects.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalDetailsDialogFragment
import com.alberia.alo.ui.billing_management.b2b.B2BExpiredDevicesFragment
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.login.LoginWithCredentialsActivity
import com.alberia.alo.ui.map_and_location.MapMarkerInfoBottomSheetDialog
import io.reactivex.functions.Consumer

/**
 * target must be an instance of the class that classId selects, or the cast in accept throws
 * ClassCastException on the first item.
 */
class DashboardFragmentLambda97(private val target: Any, private val classId: Int) : Consumer<Any?> {
    override fun accept(p1: Any?) {
        // Cases 0 to 4 cast target to their own class, and every other classId expects a
        // MapMarkerInfoBottomSheetDialog.
        when(classId){0->DashboardFragment.onItem(target as DashboardFragment, p1)
            1->OutOfOfficeApprovalDetailsDialogFragment.onItem(target as OutOfOfficeApprovalDetailsDialogFragment, p1)
            2->B2BExpiredDevicesFragment.onItem(target as B2BExpiredDevicesFragment, p1)
            3->ActivityAloDetectorDashBoard.onItem(target as ActivityAloDetectorDashBoard, p1)
            4->LoginWithCredentialsActivity.onItem(target as LoginWithCredentialsActivity, p1)
            else->MapMarkerInfoBottomSheetDialog.onItem(target as MapMarkerInfoBottomSheetDialog, p1)}
    }
}
