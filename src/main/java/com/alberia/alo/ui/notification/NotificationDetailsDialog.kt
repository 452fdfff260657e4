/*
 * Shows one notification's title, text and time in a bottom sheet that its OK button closes. The
 * notification travels in the fragment arguments; onCreateView inflates the binding, and
 * onViewCreated then fills the views from the argument, so the binding exists before initViews
 * reads it.
 */
package com.alberia.alo.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.databinding.DialogNotificationDetailsBinding
import com.alberia.alo.model.notification_model.NotificationResponseModel

class NotificationDetailsDialog() : BottomSheetDialogFragment() {
    // the notification is kept in the arguments, so the system can re-create the sheet after a turn or a restore
    constructor(notificationResponseModel: NotificationResponseModel) : this() {
        arguments = Bundle().apply { putParcelable("notificationResponseModel", notificationResponseModel) }
    }

    /**
     * Read from the arguments on every access; throws if the arguments or the entry are absent, as
     * when only the no-argument constructor ran.
     */
    val notificationResponseModel: NotificationResponseModel
        get() = requireArguments().getParcelable<NotificationResponseModel>("notificationResponseModel")!!

    private var _binding: DialogNotificationDetailsBinding? = null
    /**
     * Valid only after onCreateView has set _binding; an earlier access throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private fun initViews() {
        with(binding) {
            notificationTitleTV.text = notificationResponseModel.title
            notificationTV.text = notificationResponseModel.notification
            dateTimeTV.text = notificationResponseModel.dateTime

            okButton.setOnClickListener { dismiss() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogNotificationDetailsBinding.inflate(inflater, container, false)
        dialog?.setCanceledOnTouchOutside(true)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}
