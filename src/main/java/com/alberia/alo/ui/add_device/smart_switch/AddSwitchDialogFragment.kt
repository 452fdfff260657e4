/*
 * Shows a bottom sheet that collects a device name, a location and three switch names. When the
 * add button is pressed, validateAndSubmitData checks the fields and builds a SwitchModel with one
 * gang entry per switch name, numbered 1 to 3. It then hands the model to onSwitchAdd and
 * dismisses the sheet. The host must assign onSwitchAdd before the button is pressed; otherwise
 * the lateinit access throws.
 */
package com.alberia.alo.ui.add_device.smart_switch

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogAddSwitchBinding
import com.alberia.alo.model.mqtt.smart_switch.SwitchGangModel
import com.alberia.alo.model.mqtt.smart_switch.SwitchModel
import com.alberia.alo.util.SharedPreferenceUtil

class AddSwitchDialogFragment : BottomSheetDialogFragment() {
    private lateinit var binding: DialogAddSwitchBinding
    private lateinit var prefs: SharedPreferences
    private var switchModel: SwitchModel? = null
    /**
     * Filled by validateAndSubmitData and passed inside the SwitchModel it builds.
     */
    private val switchGangList = ArrayList<SwitchGangModel>()
    lateinit var onSwitchAdd: OnSwitchAdd

    companion object {
        private val TAG = this::class.java.name
    }

    /**
     * Checks the fields in screen order and stops at the first one whose trimmed text is empty,
     * setting an error on that field's layout. For example, a device name of "  " marks
     * deviceNameLayout and submits nothing. A null text compares false against true, so it passes
     * that check.
     */
    private fun validateAndSubmitData() {
        if (binding.etDeviceName.text?.trim()?.isEmpty() == true) {
            binding.deviceNameLayout.error =
                getString(R.string.please_insert_valid_information)
            return
        }

        if (binding.etLocation.text?.trim()?.isEmpty() == true) {
            binding.locationLayout.error =
                getString(R.string.please_insert_valid_information)
            return
        }

        if (binding.etSwitchName1.text?.trim()?.isEmpty() == true) {
            binding.switch1Layout.error =
                getString(R.string.please_insert_valid_information)
            return
        }

        if (binding.etSwitchName2.text?.trim()?.isEmpty() == true) {
            binding.switch2Layout.error =
                getString(R.string.please_insert_valid_information)
            return
        }

        if (binding.etSwitchName3.text?.trim()?.isEmpty() == true) {
            binding.switch3Layout.error =
                getString(R.string.please_insert_valid_information)
            return
        }

        // The checks above returned on any blank name, so all three conditions hold here. The
        // numbers 1, 2 and 3 follow field order.
        if (binding.etSwitchName1.text!!.trim().isNotEmpty()) {
            switchGangList.add(SwitchGangModel(binding.etSwitchName1.text.toString(), 1))
        }

        if (binding.etSwitchName2.text!!.trim().isNotEmpty()) {
            switchGangList.add(SwitchGangModel(binding.etSwitchName2.text.toString(), 2))
        }

        if (binding.etSwitchName3.text!!.trim().isNotEmpty()) {
            switchGangList.add(SwitchGangModel(binding.etSwitchName3.text.toString(), 3))
        }

        // The names are stored as typed, without the trimming used in validation.
        val data = SwitchModel(
            0,
            binding.etDeviceName.text.toString(),
            binding.etLocation.text.toString(),
            "",
            "",
            "",
            3,
            switchGangList
        )

        onSwitchAdd.onSubmit(data)
        // Dismissed only after the callback returns, so the host receives the data while the sheet
        // is still attached.
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog builds the dialog, or the transparent
        // bottom-sheet theme is not applied.
        setStyle(STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAddSwitchBinding.inflate(inflater, container)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The non-null assertion throws if SharedPreferenceUtil returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!

        binding.btnAddDevice.setOnClickListener {
            validateAndSubmitData()
        }
    }

    /**
     * Implemented by the host to receive the validated SwitchModel.
     */
    interface OnSwitchAdd {
        fun onSubmit(data: SwitchModel)
    }
}
