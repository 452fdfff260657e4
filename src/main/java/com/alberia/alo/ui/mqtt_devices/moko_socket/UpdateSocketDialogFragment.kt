/*
 * Bottom-sheet dialog for renaming a socket and changing its location. It pre-fills both fields
 * from the device details given to its constructor. On submit it rejects a blank name or location,
 * passes a MQTTDeviceUpdateRequestModel to onSwitchUpdate, then closes. The no-argument
 * constructor serves system re-creation; a re-created sheet lacks those details, so onCreate
 * dismisses it.
 */
package com.alberia.alo.ui.mqtt_devices.moko_socket

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogUpdateMokoSocketBinding
import com.alberia.alo.model.mqtt.smart_switch.MqttDeviceDetailsModel
import com.alberia.alo.model.mqtt.smart_switch.SwitchGangModel
import com.alberia.alo.model.mqtt_device_common.MQTTDeviceUpdateRequestModel
import com.alberia.alo.util.SharedPreferenceUtil

class UpdateSocketDialogFragment() : BottomSheetDialogFragment() {
    lateinit var mqttDeviceDetailsModel: MqttDeviceDetailsModel

    /**
     * Assigns the details before any lifecycle call; onViewCreated reads them, so the no-argument
     * constructor used alone ends in UninitializedPropertyAccessException there.
     */
    constructor(mqttDeviceDetailsModel: MqttDeviceDetailsModel) : this() {
        this.mqttDeviceDetailsModel = mqttDeviceDetailsModel
    }
    /**
     * Nothing in this class adds to the list, so each request carries an empty gang list.
     */
    private val switchGangList: ArrayList<SwitchGangModel> = ArrayList()
    /**
     * Must be assigned by the caller before the user submits, or validateAndSubmitData throws.
     */
    lateinit var onSwitchUpdate: OnSwitchUpdate
    private lateinit var binding: DialogUpdateMokoSocketBinding
    private lateinit var prefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // re-created by the system after a turn or a restore: what its caller handed it was not kept, so it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog so the transparent sheet theme applies
        // to it.
        setStyle(STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogUpdateMokoSocketBinding.inflate(inflater, container, false)
        dialog?.setCanceledOnTouchOutside(true)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! throws if the util returns null preferences.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        binding.btnAddDevice.setOnClickListener { validateAndSubmitData() }
        binding.tvAddDevice.text = getString(R.string.update)
        binding.etDeviceName.setText(mqttDeviceDetailsModel.deviceName)
        binding.etLocation.setText(mqttDeviceDetailsModel.location)
    }

    private fun validateAndSubmitData() {
        // Trimming makes a name of only spaces count as empty; a null text compares false against
        // true and passes the check.
        val isDeviceNameEmpty = binding.etDeviceName.text?.trim()?.isEmpty() == true
        if (isDeviceNameEmpty) {
            binding.deviceNameLayout.error = getString(R.string.please_insert_valid_information)
            return
        }

        val isLocationEmpty = binding.etLocation.text?.trim()?.isEmpty() == true
        if (isLocationEmpty) {
            binding.locationLayout.error = getString(R.string.please_insert_valid_information)
            return
        }

        // The submitted text is untrimmed, so leading and trailing spaces reach the request.
        onSwitchUpdate.onSubmit(
            MQTTDeviceUpdateRequestModel(
                mqttDeviceDetailsModel.deviceId,
                binding.etDeviceName.text.toString(),
                binding.etLocation.text.toString(),
                mqttDeviceDetailsModel.switchType,
                switchGangList
            )
        )

        dismiss()
    }

    interface OnSwitchUpdate {
        fun onSubmit(requestModel: MQTTDeviceUpdateRequestModel)
    }

    companion object {
        private val TAG = Companion::class.java.name
    }
}
