/*
 * Bottom sheet that lets the user edit one alert setting value and hands the trimmed text back
 * through a listener. The caller builds it with the current value and alert type, and must assign
 * updateListener before the update button is tapped. When the view is created, the field and its
 * hints are filled for the two known alert types. A tap with text present sends the value on and
 * closes the sheet; an empty field shows a toast and keeps the sheet open.
 */
package com.alberia.alo.ui.notification

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogAlertDeviceSettingsValueUpdateBinding
import com.alberia.alo.util.logError
import com.alberia.alo.util.showToastLong

class AlertDeviceSettingsValueUpdaterDialogFragment(
    val value: String = "",
    val alertType: String = ""
) : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView, so any use before the view exists throws.
     */
    private lateinit var binding: DialogAlertDeviceSettingsValueUpdateBinding
    /**
     * Lateinit with no default, so a tap on update before the caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var updateListener: ReceiverUpdateListener

    companion object {
        /**
         * Inside the companion, this is the companion object, so the name carries the $Companion
         * suffix.
         */
        private val TAG = this::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // re-created by the system after a turn or a restore: what its caller handed it was not kept, so it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Runs before super.onCreateDialog so the dialog it builds picks up the transparent theme.
        setStyle(STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAlertDeviceSettingsValueUpdateBinding.inflate(inflater, container, false)

        // for dismissing on outside touch
        dialog?.setCanceledOnTouchOutside(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any other alertType leaves the field empty and keeps the hints from the layout.
        if (alertType == "overspeed") {
            binding.etDetails.setText(value)
            binding.etDetails.setHint(R.string.hint_speed_limit)
            binding.totalPriceLayout.setHint(R.string.hint_speed_limit)
        } else if (alertType == "lock_unlock_sms") {
            binding.etDetails.setText(value)
            binding.etDetails.setHint(R.string.hint_speed_recipient)
            binding.totalPriceLayout.setHint(R.string.hint_speed_recipient)
        }

        binding.btnUpdate.setOnClickListener { onUpdateClicked(it) }
    }

    // Click handler of the update button
    internal fun onUpdateClicked(view: View) {
        logError("Sending Receiver onUpdate", TAG)
        // The check is on the untrimmed text, so input of only spaces passes and reaches the
        // listener as an empty string.
        if (binding.etDetails.text.toString().isNotEmpty()) {
            updateListener.onUpdate(binding.etDetails.text.toString().trim())
            logError("Sent Receiver onUpdate", AlertNotifyingMethodFragment.TAG)
            dismiss()
        } else {
            requireContext().showToastLong(
                getString(R.string.please_insert_valid_information)
            )
        }
    }

    interface ReceiverUpdateListener {
        fun onUpdate(value: String)
    }
}
