/*
 * Shows a transparent bottom sheet that asks the user to confirm an out-of-office action and to
 * enter a description. The caller builds it with the three-argument constructor and sets
 * actionListener before showing it. onViewCreated fills in the title and message. The yes button
 * passes the description to the listener and then closes the sheet, while the no button only
 * closes it.
 */
package com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogLeaveApprovalActionBinding
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeApprovalHistoryDataItemModel

class OutOfOfficeApproveConfirmationDialogFragment() : BottomSheetDialogFragment() {
    lateinit var model: OutOfOfficeApprovalHistoryDataItemModel
    lateinit var title: String
    lateinit var details: String

    /**
     * This constructor is the only place the lateinit fields get values, so an instance made with
     * no arguments would throw when onViewCreated reads title.
     */
    constructor(model: OutOfOfficeApprovalHistoryDataItemModel, title: String, details: String) : this() {
        this.model = model
        this.title = title
        this.details = details
    }

    private lateinit var binding: DialogLeaveApprovalActionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // re-created by the system after a turn or a restore: what its caller handed it was not kept, so it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog, so the built dialog uses the
        // transparent sheet theme.
        setStyle(STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogLeaveApprovalActionBinding.inflate(
            inflater,
            container
        )
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvTitle.text = title
        binding.tvMessage.text = details

        binding.btnYes.setOnClickListener {
            // The text is read when the button is clicked, so an empty field gives an empty
            // string, and actionListener must already be assigned or this call throws.
            actionListener.onYesClick(binding.etDescription.text.toString())
            dismiss()
        }
        binding.btnNo.setOnClickListener {
            dismiss()
        }
    }

    lateinit var actionListener: ActionListener

    interface ActionListener {
        fun onYesClick(description: String)
    }

    companion object {
        private val TAG = Companion::class.java.name
    }
}
