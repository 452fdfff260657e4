/*
 * Bottom sheet that shows name fields for up to three gangs of a switch and reports Next or Cancel
 * to a listener. The layout is inflated in onCreateView, and onViewCreated wires the fields and
 * buttons. The host must set addNGangListener before either button is tapped.
 */
package com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.databinding.DialogUpdateAddGangeDeviceBinding

class UpdateNGangDeviceDialog : BottomSheetDialogFragment() {
    private var _binding: DialogUpdateAddGangeDeviceBinding? = null
    /**
     * Valid only after onCreateView; reading it earlier makes the !! throw.
     */
    private val binding get() = _binding!!
    /**
     * Nothing here changes this value, so initViews always shows all three name fields.
     */
    private var gangDeviceCount: Int = 3
    private var deviceTopic = ""
    /**
     * Tapping Next or Cancel before the host assigns this throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addNGangListener: NGangDeviceAddListener

    private fun initViews() {
        // Fields are only ever set visible, never hidden, so any field not listed keeps the
        // visibility the layout gives it.
        when(gangDeviceCount){
            1 -> binding.tilFirstDevice.isVisible = true
            2 ->{
                binding.tilFirstDevice.isVisible = true
                binding.tilSecondDevice.isVisible = true
            }
            3 -> {
                binding.tilFirstDevice.isVisible = true
                binding.tilSecondDevice.isVisible = true
                binding.tilThirdDevice.isVisible = true
            }
        }
        // Each empty per-gang field falls back to Switch-1, Switch-2 or Switch-3. For example, a
        // name typed only in the second field gives Switch-1, that name, Switch-3.
        binding.tvNext.setOnClickListener {
            sendData(binding.etDeviceName.text.toString(),
                if(binding.etFirstDevice.length() > 0) binding.etFirstDevice.text.toString() else "Switch-1",
                if(binding.etSecondDevice.length() > 0) binding.etSecondDevice.text.toString() else "Switch-2",
                if(binding.etThirdDevice.length() > 0) binding.etThirdDevice.text.toString() else "Switch-3",
                )
        }
        binding.tvCancel.setOnClickListener {
            addNGangListener.onCancelClicked()
        }
    }

    private fun sendData(deviceName: String, firstDevice: String, secondDevice: String, thirdDevice: String) {
        addNGangListener.onNextClicked()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = DialogUpdateAddGangeDeviceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    interface NGangDeviceAddListener{
        fun onNextClicked()
        fun onCancelClicked()
    }

    companion object {
        const val deviceType = "ONOFF"
        const val TAG = "UpdateNGangDialog"
    }

}
