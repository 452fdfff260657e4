/*
 * Sends the confirmation sheet's yes answer to the details fragment's approveOutOfOffice, with
 * that fragment's model and the typed description.
 */
package com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment

class OutOfOfficeApprovalDetailsDialogFragmentOnViewCreatedClosure3x1(private val fragment: OutOfOfficeApprovalDetailsDialogFragment): OutOfOfficeApproveConfirmationDialogFragment.ActionListener {

    override fun onYesClick(description: String) {
        fragment.approveOutOfOffice(fragment.model, description)
    }
}
