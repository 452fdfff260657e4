/*
 * Shows a bottom sheet that asks the user to confirm a leave action, with a title and message from
 * the caller and a free-text description field. The caller builds it through the three-argument
 * constructor and assigns actionListener before showing it. Yes hands the typed description to
 * that listener and then closes the sheet, while No or a tap outside only closes it.
 */
package com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogLeaveApprovalActionBinding
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveApprovalHistoryDataItemModel

class LeaveApproveConfirmationDialogFragment() : BottomSheetDialogFragment() {
    lateinit var model: LeaveApprovalHistoryDataItemModel
    lateinit var title: String
    lateinit var details: String

    /**
     * Only this constructor sets model, title and details; if the sheet is shown after the empty
     * constructor instead, onViewCreated throws when it reads the unset title.
     */
    constructor(model: LeaveApprovalHistoryDataItemModel, title: String, details: String) : this() {
        this.model = model
        this.title = title
        this.details = details
    }

    /**
     * Read only when Yes is tapped, so it must be assigned by then or the lateinit access throws.
     */
    lateinit var actionListener: ActionListener
    private lateinit var binding: DialogLeaveApprovalActionBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // re-created by the system after a turn or a restore: what its caller handed it was not kept, so it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog, because the base class reads the theme
        // at that point.
        setStyle(STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogLeaveApprovalActionBinding.inflate(inflater, container)
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvTitle.text = this.title
        binding.tvMessage.text = this.details
        binding.btnYes.setOnClickListener { yesClickHandler(this) }
        binding.btnNo.setOnClickListener { noClickHandler(this) }
    }

    interface ActionListener {
        fun onYesClick(description: String)
    }

    companion object {
        val TAG: String = Companion::class.java.name
        private fun yesClickHandler(fragment: LeaveApproveConfirmationDialogFragment) {
            // The text goes through as typed and may be empty; the listener runs before the sheet
            // is dismissed.
            fragment.actionListener.onYesClick(fragment.binding.etDescription.text.toString())
            fragment.dismiss()
        }

        private fun noClickHandler(fragment: LeaveApproveConfirmationDialogFragment) {
            fragment.dismiss()
        }
    }
}
