/*
 * Passes a Yes on the confirmation sheet to the held fragment's approveLeave, with that fragment's
 * model as read at tap time.
 */
package com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment

class ApproveLeaveActionListener(private var fragment: LeaveApprovalDetailsDialogFragment) :
    LeaveApproveConfirmationDialogFragment.ActionListener {
    override fun onYesClick(description: String) {
        fragment.approveLeave(fragment.model, description)
    }
}
