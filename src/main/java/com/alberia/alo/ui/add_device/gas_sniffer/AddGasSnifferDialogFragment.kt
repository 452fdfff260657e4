/*
 * Shows a bottom sheet where the user enters a device name and a location. A click on the add
 * button validates both fields, builds an AddGasSnifferRequestModel, passes it to onGasSnifferAdd
 * and dismisses the sheet. onGasSnifferAdd is lateinit, so the caller must set it before the
 * button is pressed; otherwise submitting throws UninitializedPropertyAccessException.
 */
package com.alberia.alo.ui.add_device.gas_sniffer

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogAddGasSnifferBinding
import com.alberia.alo.model.add_device.gas_sniffer.AddGasSnifferRequestModel
import com.alberia.alo.util.SharedPreferenceUtil

class AddGasSnifferDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: DialogAddGasSnifferBinding
    private lateinit var prefs: SharedPreferences
    lateinit var onGasSnifferAdd: OnGasSnifferAdd

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle is called before super.onCreateDialog so that the transparent bottom sheet
        // theme applies to the dialog being built.
        setStyle(STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DialogAddGasSnifferBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The !! throws a NullPointerException if the util returns no preferences.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        binding.btnAddDevice.setOnClickListener { onAddDeviceClick(this, it) }
    }

    private fun validateAndSubmitData() {
        // The checks stop at the first failure, and the name is checked before the location, so if
        // both are blank only the name error shows. Text that is only whitespace counts as empty.
        if (binding.etDeviceName.text?.trim()?.isEmpty() == true) {
            binding.deviceNameLayout.error = getString(R.string.please_insert_valid_information)
            return
        }

        if (binding.etLocation.text?.trim()?.isEmpty() == true) {
            binding.locationLayout.error = getString(R.string.please_insert_valid_information)
            return
        }
        // Clears any errors left from an earlier failed attempt once both fields pass.
        binding.deviceNameLayout.error = ""
        binding.locationLayout.error = ""
        // The values are sent untrimmed, so " Kitchen " keeps its spaces even though trimming was
        // used for the check.
        val deviceName = binding.etDeviceName.text.toString()
        val location = binding.etLocation.text.toString()
        // The id is 0L and the last four string fields start empty.
        val model = AddGasSnifferRequestModel(0L, deviceName, location, "", "", "", "")
        onGasSnifferAdd.onSubmit(model)
        dismiss()
    }

    interface OnGasSnifferAdd {
        fun onSubmit(model: AddGasSnifferRequestModel)
    }

    companion object {
        /**
         * this here is the companion object, so TAG is the companion's class name, which ends in
         * "$Companion".
         */
        internal val TAG: String = this::class.java.name

        // Add-device button click: validates the inputs and submits them.
        fun onAddDeviceClick(fragment: AddGasSnifferDialogFragment, view: View?) {
            fragment.validateAndSubmitData()
        }
    }
}
