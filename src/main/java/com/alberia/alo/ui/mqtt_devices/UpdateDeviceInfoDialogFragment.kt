/*
 * A bottom sheet for editing a device's name and location: it is prefilled from deviceModel,
 * checks that both fields are non-blank, builds an update request keyed by the existing device id,
 * passes it to onUpdate and then closes itself. The caller has to set deviceModel (through the
 * one-argument constructor) and onUpdate before the view is created and the button is tapped.
 */
package com.alberia.alo.ui.mqtt_devices

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogUpdateMqttDeviceBinding
import com.alberia.alo.model.mqtt.smart_switch.MqttDeviceDetailsModel
import com.alberia.alo.model.mqtt_device_common.MQTTDeviceUpdateRequestModel
import com.alberia.alo.util.SharedPreferenceUtil

class UpdateDeviceInfoDialogFragment() : BottomSheetDialogFragment() {
    /**
     * Read in onViewCreated and again on submit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceModel: MqttDeviceDetailsModel

    constructor(deviceModel: MqttDeviceDetailsModel) : this() {
        this.deviceModel = deviceModel
    }

    fun interface OnUpdate {
        fun onSubmit(model: MQTTDeviceUpdateRequestModel)
    }

    companion object {
        private val TAG = this::class.java.name
    }

    /**
     * Only invoked from validateAndSubmitData, so it must be assigned before the user can tap the
     * button.
     */
    lateinit var onUpdate: OnUpdate
    private lateinit var binding: DialogUpdateMqttDeviceBinding
    private lateinit var prefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // re-created by the system after a turn or a restore: what its caller handed it was not kept, so it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog so that the dialog built there picks up the
        // transparent bottom-sheet theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUpdateMqttDeviceBinding.inflate(inflater, container, false)

        dialog?.setCanceledOnTouchOutside(true)

        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!

        binding.btnAddDevice.setOnClickListener {
            validateAndSubmitData()
        }

        // The title text is replaced at runtime with the update string.
        binding.tvAddDevice.text = getString(R.string.update)

        binding.etDeviceName.setText(deviceModel.deviceName)
        binding.etLocation.setText(deviceModel.location)
    }

    private fun validateAndSubmitData() {
        // Text is trimmed before the emptiness check, so "   " is rejected. A null text gives
        // null, and null == true is false, so that case passes. Only the first blank field gets an
        // error, because each check returns early.
        if (binding.etDeviceName.text?.trim()?.isEmpty() == true) {
            binding.deviceNameLayout.error = getString(R.string.please_insert_valid_information)
            return
        }

        if (binding.etLocation.text?.trim()?.isEmpty() == true) {
            binding.locationLayout.error = getString(R.string.please_insert_valid_information)
            return
        }

        // The local name shadows the property, so this.deviceModel is needed to reach the original
        // device id. The name and location are sent untrimmed, and the last two request fields are
        // null.
        val deviceModel = MQTTDeviceUpdateRequestModel(
            this.deviceModel.deviceId,
            binding.etDeviceName.text.toString(),
            binding.etLocation.text.toString(),
            null,
            null
        )

        onUpdate.onSubmit(deviceModel)
        // The dialog closes only after the callback has received the request.
        dismiss()
    }
}
