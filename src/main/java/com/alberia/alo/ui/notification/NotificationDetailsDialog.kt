package com.alberia.alo.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.databinding.DialogNotificationDetailsBinding
import com.alberia.alo.model.notification_model.NotificationResponseModel

class NotificationDetailsDialog(val notificationResponseModel: NotificationResponseModel) :
    BottomSheetDialogFragment() {
    private var _binding: DialogNotificationDetailsBinding? = null
    /**
     * Non-null view of _binding. Reading it before onCreateView assigns _binding throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private fun initViews() {
        with(binding) {
            notificationTitleTV.text = notificationResponseModel.title
            notificationTV.text = notificationResponseModel.notification
            dateTimeTV.text = notificationResponseModel.dateTime

            // The OK button dismisses the sheet, so it can still be closed when the caller has
            // made it non-cancelable.
            okButton.setOnClickListener { dismiss() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogNotificationDetailsBinding.inflate(inflater, container, false)
        // dialog may be null here, so the safe call skips the setting rather than failing.
        dialog?.setCanceledOnTouchOutside(true)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}
