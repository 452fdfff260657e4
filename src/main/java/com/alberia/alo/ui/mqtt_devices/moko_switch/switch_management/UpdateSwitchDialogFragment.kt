/*
 * Shows a bottom sheet where the user edits a smart switch's device name, location and the names
 * of its gangs, pre-filled from the device details passed to the one-argument constructor. The
 * caller must set both mqttDeviceDetailsModel and onSwitchUpdate before the sheet is shown,
 * because both are lateinit and are read in onViewCreated and on submit. Pressing the button runs
 * validateAndSubmitData. It checks the fields from top to bottom and stops at the first blank one.
 * When all pass, it builds an update request from the gang names, hands it to onSwitchUpdate and
 * closes the sheet.
 */
package com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogAddSwitchBinding
import com.alberia.alo.model.mqtt.smart_switch.MqttDeviceDetailsModel
import com.alberia.alo.model.mqtt.smart_switch.SwitchGangModel
import com.alberia.alo.model.mqtt_device_common.MQTTDeviceUpdateRequestModel
import com.alberia.alo.util.SharedPreferenceUtil

class UpdateSwitchDialogFragment() : BottomSheetDialogFragment() {
    /**
     * Set by the one-argument constructor or assigned directly by the caller. onViewCreated reads
     * it, so reading it while it is still unset throws UninitializedPropertyAccessException.
     */
    lateinit var mqttDeviceDetailsModel: MqttDeviceDetailsModel

    constructor(mqttDeviceDetailsModel: MqttDeviceDetailsModel) : this() {
        this.mqttDeviceDetailsModel = mqttDeviceDetailsModel
    }
    /**
     * Filled on submit, with one entry per non-blank name field, each pairing the name with its
     * gang number from 1 to 4.
     */
    private val switchGangList: ArrayList<SwitchGangModel> = ArrayList()
    private lateinit var binding: DialogAddSwitchBinding

    private lateinit var prefs: SharedPreferences
    /**
     * Receives the finished request. It must be assigned before the button is pressed, or the
     * lateinit read throws.
     */
    lateinit var onSwitchUpdate: OnSwitchUpdate

    interface OnSwitchUpdate {
        fun onSubmit(MQTTDeviceUpdateRequestModel: MQTTDeviceUpdateRequestModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // re-created by the system after a turn or a restore: what its caller handed it was not kept, so it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle runs before super.onCreateDialog so the transparent theme is already in place
        // when super builds the dialog.
        setStyle(STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAddSwitchBinding.inflate(inflater, container)
        // Tapping outside closes the sheet without submitting, so onSwitchUpdate is not called.
        dialog?.setCanceledOnTouchOutside(true)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!

        binding.btnAddDevice.setOnClickListener {
            validateAndSubmitData()
        }

        // The title is replaced with the update string, and the fields are filled from the device
        // so untouched values are sent back as they were.
        binding.tvAddDevice.text = getString(R.string.update)
        binding.etDeviceName.setText(mqttDeviceDetailsModel.deviceName)
        binding.etLocation.setText(mqttDeviceDetailsModel.location)

        // Only the first three names come from the model, so the fourth field is not pre-filled
        // here.
        binding.etSwitchName1.setText(mqttDeviceDetailsModel.sw1Name)
        binding.etSwitchName2.setText(mqttDeviceDetailsModel.sw2Name)
        binding.etSwitchName3.setText(mqttDeviceDetailsModel.sw3Name)

        // Only devices on this topic have a fourth gang
        if (mqttDeviceDetailsModel.topic == "tgwdjrsqlr6kxpxa") {
            binding.switch4Layout.visibility = View.VISIBLE
        } else {
            binding.switch4Layout.visibility = View.GONE
        }
    }

    private fun validateAndSubmitData() {
        // Each check trims the text first, so a name made only of spaces counts as blank. On
        // failure the error shows on that field's layout and the method returns, which leaves
        // later fields unchecked and sends nothing. Setting the error to "" on a pass clears a
        // message left by an earlier attempt.
        if (binding.etDeviceName.text?.trim()?.isEmpty() == true) {
            binding.deviceNameLayout.error = getString(R.string.please_insert_valid_information)
            return
        } else {
            binding.deviceNameLayout.error = ""
        }

        if (binding.etLocation.text?.trim()?.isEmpty() == true) {
            binding.locationLayout.error = getString(R.string.please_insert_valid_information)
            return
        } else {
            binding.locationLayout.error = ""
        }

        if (binding.etSwitchName1.text?.trim()?.isEmpty() == true) {
            binding.switch1Layout.error = getString(R.string.please_insert_valid_information)
            return
        } else {
            binding.switch1Layout.error = ""
        }

        if (binding.etSwitchName2.text?.trim()?.isEmpty() == true) {
            binding.switch2Layout.error = getString(R.string.please_insert_valid_information)
            return
        } else {
            binding.switch2Layout.error = ""
        }

        if (binding.etSwitchName3.text?.trim()?.isEmpty() == true) {
            binding.switch3Layout.error = getString(R.string.please_insert_valid_information)
            return
        } else {
            binding.switch3Layout.error = ""
        }

        // The fourth name is required only for the topic checked in onViewCreated. Its error is
        // cleared whenever this point is passed, whether the field is filled or the device has no
        // fourth gang.
        if (mqttDeviceDetailsModel.topic == "tgwdjrsqlr6kxpxa") {
            if (binding.etSwitchName4.text?.trim()?.isEmpty() == true) {
                binding.switch4Layout.error = getString(R.string.please_insert_valid_information)
                return
            }
        }
        binding.switch4Layout.error = ""

        // The checks above already ensure gangs 1 to 3 are non-blank here, so those three are
        // always added. Gang 4 is added only when its field has text. The untrimmed text is
        // stored. For example, "Fan", "Light", "Lamp" and an empty fourth field give
        // [("Fan",1),("Light",2),("Lamp",3)].
        if (binding.etSwitchName1.text?.trim()?.isNotEmpty()!!)
            switchGangList.add(
                SwitchGangModel(
                    "${binding.etSwitchName1.text}",
                    1
                )
            )
        if (binding.etSwitchName2.text?.trim()?.isNotEmpty()!!)
            switchGangList.add(
                SwitchGangModel(
                    "${binding.etSwitchName2.text}",
                    2
                )
            )
        if (binding.etSwitchName3.text?.trim()?.isNotEmpty()!!)
            switchGangList.add(
                SwitchGangModel(
                    "${binding.etSwitchName3.text}",
                    3
                )
            )
        if (binding.etSwitchName4.text?.trim()?.isNotEmpty()!!)
            switchGangList.add(
                SwitchGangModel(
                    "${binding.etSwitchName4.text}",
                    4
                )
            )

        // deviceId and switchType are copied unchanged from the model. Only the name, the location
        // and the gang names come from the fields, and none of them are trimmed.
        val mqttDeviceUpdateRequestModel = MQTTDeviceUpdateRequestModel(
            deviceId = mqttDeviceDetailsModel.deviceId,
            deviceName = "${binding.etDeviceName.text}",
            location = "${binding.etLocation.text}",
            switchType = mqttDeviceDetailsModel.switchType,
            switchDetails = switchGangList
        )

        // The callback runs before dismiss, so the caller receives the request while the sheet is
        // still attached.
        onSwitchUpdate.onSubmit(mqttDeviceUpdateRequestModel)

        dismiss()
    }

    companion object {
        private val TAG: String = Companion::class.java.name
    }
}
