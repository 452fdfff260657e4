/*
 * Dispatches one argument to a handler bound to target, chosen by classId. Most branches treat p1
 * as a Throwable for a static onError handler, and two treat it as a Disposable for onSubscribe.
 * The fallback forwards the error to an RxJava ObservableEmitter, and the handler's result is
 * returned as Any?.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_detector.device_list.AloDetectorDetailsActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalDetailsDialogFragment
import com.alberia.alo.ui.billing_management.b2b.B2BExpiredDevicesFragment
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.login.LoginWithCredentialsActivity
import com.alberia.alo.ui.map_and_location.MapMarkerInfoBottomSheetDialog
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

class DashboardFragmentLambda98(private val target: Any, private val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when(classId){ 0->DashboardFragment.onError(target as DashboardFragment, p1 as Throwable)
            // Branches 1 and 5 expect a Disposable instead of a Throwable, so the same class also
            // serves subscribe callbacks.
            1->AloDetectorDetailsActivity.onSubscribe(target as AloDetectorDetailsActivity, p1 as Disposable)
            2->OutOfOfficeApprovalDetailsDialogFragment.onError(target as OutOfOfficeApprovalDetailsDialogFragment, p1 as Throwable)
            3->B2BExpiredDevicesFragment.onError(target as B2BExpiredDevicesFragment, p1 as Throwable)
            4->ActivityAloDetectorDashBoard.onError(target as ActivityAloDetectorDashBoard, p1 as Throwable)
            5-> DashboardFragmenB2B.onSubscribe(target as DashboardFragmenB2B, p1 as Disposable)
            6->LoginWithCredentialsActivity.onError(target as LoginWithCredentialsActivity, p1 as Throwable)
            7->MapMarkerInfoBottomSheetDialog.onError(target as MapMarkerInfoBottomSheetDialog, p1 as Throwable)
            else->{(target as ObservableEmitter<*>).onError(p1 as Throwable)
                Unit}
                    } }
}
