/*
 * A bottom sheet for editing the recipient list of one notifying channel. The caller builds it
 * with a settings model and a channel name, and must set updateListener before the update button
 * is tapped. onViewCreated fills the field from the model's EMAIL or SMS receivers, showing the
 * stored "||" separators as commas. On update the text is converted back to the "||" form and
 * passed to onUpdate, then the sheet closes; an empty field only shows a toast.
 */
package com.alberia.alo.ui.notification

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogAlertRecieverBinding
import com.alberia.alo.model.alert.AlertNotifyingMethodsSettingsModel
import com.alberia.alo.util.logError
import com.alberia.alo.util.showToastLong

class AlertReceiverDialogFragment() : BottomSheetDialogFragment() {
    /**
     * Set only by the two-argument constructor; the no-argument one leaves model and channel
     * uninitialised, and reading them then throws.
     */
    lateinit var model: AlertNotifyingMethodsSettingsModel
    lateinit var channel: String

    constructor(model: AlertNotifyingMethodsSettingsModel, channel: String) : this() {
        this.model = model
        this.channel = channel
    }

    private lateinit var binding: DialogAlertRecieverBinding
    lateinit var updateListener:ReceiverUpdateListener

    companion object {
        /**
         * Inside the companion object, this is the companion itself, so the tag is the companion's
         * class name and not the fragment's.
         */
        val TAG: String = this::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // re-created by the system after a turn or a restore: what its caller handed it was not kept, so it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // appearance for dialog
        setStyle(STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DialogAlertRecieverBinding.inflate(inflater, container, false)

        dialog?.setCanceledOnTouchOutside(true)
        logError(model.toString(), TAG)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A channel other than "EMAIL" or "SMS" leaves the hint and text as the layout defines
        // them.
        if (channel == "EMAIL") {
            binding.totalPriceLayout.hint = getString(R.string.hint_recipient_list)
            if (!model.mailReceiverTo.isNullOrEmpty()) {
                // A stored value such as "a@x||b@x" is shown as "a@x,b@x".
                binding.etDetails.setText(model.mailReceiverTo!!.replace("||", ","))
            }
        } else if (channel == "SMS") {
            binding.totalPriceLayout.hint = getString(R.string.hint_recipient_list_sms)
            if (!model.smsReceiver.isNullOrEmpty()) {
                binding.etDetails.setText(model.smsReceiver!!.replace("||", ","))
            }
        }

        binding.btnUpdate.setOnClickListener {
            logError("Sending Receiver onUpdate", AlertNotifyingMethodFragment.TAG)
            if (binding.etDetails.text.toString().isNotEmpty()) {

                // check ',' character exist in the user inserted receiver list
                if (binding.etDetails.text.toString().contains(",")) {
                    // Only outer whitespace is trimmed before commas become "||", so "a, b" is
                    // sent as "a|| b".
                    updateListener.onUpdate(binding.etDetails.text.toString().trim().replace(",", "||"))
                    logError("Sent Receiver onUpdate", TAG)
                } else {
                    // check single '|' character exist in the user inserted receiver list
                    if (binding.etDetails.text.toString().contains("|")) {
                        // A single pipe is doubled, so "a|b" is sent as "a||b".
                        updateListener.onUpdate(binding.etDetails.text.toString().trim().replace("|", "||"))
                        logError("Sent Receiver onUpdate", AlertNotifyingMethodFragment.TAG)
                    } else {
                        // With no separator the text is treated as one recipient and sent trimmed.
                        updateListener.onUpdate(binding.etDetails.text.toString().trim())
                        logError("Sent Receiver onUpdate", AlertNotifyingMethodFragment.TAG)
                    }
                }

                // dismiss the dialog on button click
                dismiss()
            } else {
                // The sheet stays open so the user can correct the entry.
                showToastLong(requireContext(),  getString(R.string.please_insert_valid_information))
            }

        }
    }

    /**
     * Whatever the channel, onUpdate receives the "||"-joined recipient string.
     */
    interface ReceiverUpdateListener {
        fun onUpdate(mailReceiverTo:String)
    }

}
