/*
 * Implements an RxJava Action that casts target to the screen or fragment type its classId selects
 * and runs that type's static finishing handler. A classId that does not match the target's real
 * type makes the cast throw ClassCastException.
 */
package com.alberia.alo.ui.login

import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalDetailsDialogFragment
import com.alberia.alo.ui.billing_management.b2b.B2BExpiredDevicesFragment
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard

import io.reactivex.functions.Action

class LoginWithCredentialsActivityLambda20(private val target: Any, private val classId: Int) : Action {
    override fun run() {

        // Id 0 runs the login screen's disposal handler; ids 1 and 2 run fragment handlers; any
        // other id, for example 3, runs ActivityAloDetectorDashBoard.
        when (classId) {
            0 -> LoginWithCredentialsActivity.onLoginDisposed(target as LoginWithCredentialsActivity)
            1 -> OutOfOfficeApprovalDetailsDialogFragment.onRequestFinished(target as OutOfOfficeApprovalDetailsDialogFragment)
            2 -> B2BExpiredDevicesFragment.onRequestFinished(target as B2BExpiredDevicesFragment)
            else -> ActivityAloDetectorDashBoard.onRequestFinished(target as ActivityAloDetectorDashBoard)
        }
    }
}
