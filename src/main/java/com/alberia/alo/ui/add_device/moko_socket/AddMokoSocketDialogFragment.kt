/*
 * Shows a bottom sheet that collects a device name and a location, and hands a request model built
 * from them to a listener set by the host. Tapping the add button validates both fields, builds
 * the model, reports it through onSmartSocketAdd and then dismisses the sheet. The host must
 * assign onSmartSocketAdd before the button is tapped, because it is lateinit.
 */
package com.alberia.alo.ui.add_device.moko_socket

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogAddMokoSocketBinding
import com.alberia.alo.model.add_device.smart_socket.AddSmartSocketRequestModel
import com.alberia.alo.util.SharedPreferenceUtil

class AddMokoSocketDialogFragment : BottomSheetDialogFragment() {

    companion object {
        private val TAG = javaClass.name
    }

    private lateinit var binding: DialogAddMokoSocketBinding
    private lateinit var prefs: SharedPreferences

    lateinit var onSmartSocketAdd: OnSmartSwitchAddAdd

    /**
     * Checking stops at the first blank field, so only one error shows at a time, and text made
     * only of whitespace counts as blank.
     */
    private fun validateAndSubmitData() {
        if (binding.etDeviceName.text?.trim()?.isEmpty() == true) {
            binding.deviceNameLayout.error = getString(R.string.please_insert_valid_information)
            return
        }
        if (binding.etLocation.text?.trim()?.isEmpty() == true) {
            binding.locationLayout.error = getString(R.string.please_insert_valid_information)
            return
        }

        // Clears any errors left by an earlier failed attempt before submitting.
        binding.deviceNameLayout.error = ""
        binding.locationLayout.error = ""

        // The fields are passed untrimmed, the id is 0L, and the remaining three values are empty
        // strings.
        val smartSwitch = AddSmartSocketRequestModel(
            0L,
            binding.etDeviceName.text.toString(),
            binding.etLocation.text.toString(),
            "",
            "",
            "")

        onSmartSocketAdd.onSubmit(smartSocketRequestModel = smartSwitch)
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before the superclass builds the dialog, so the transparent
        // bottom-sheet theme applies to it.
        setStyle(STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAddMokoSocketBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!

        binding.btnAddDevice.setOnClickListener {
            validateAndSubmitData()
        }
    }

    interface OnSmartSwitchAddAdd {
        fun onSubmit(smartSocketRequestModel: AddSmartSocketRequestModel)
    }
}
