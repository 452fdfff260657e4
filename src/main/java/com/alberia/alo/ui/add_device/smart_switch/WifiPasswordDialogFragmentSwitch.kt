/*
 * Bottom sheet that asks for the password of the chosen network. It prefills the password when the
 * saved SSID matches, and on confirm hands the SSID and password to the host activity, then tells
 * that activity to move to its next step. The SSID lives only in the arguments, so the sheet must
 * be built with the one-argument constructor. The confirm handler casts the activity, so it throws
 * if the sheet is hosted by any other activity type.
 */
package com.alberia.alo.ui.add_device.smart_switch

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogSelectWifiAddDeviceConfigBinding
import com.alberia.alo.util.SharedPreferenceUtil

class WifiPasswordDialogFragmentSwitch() : BottomSheetDialogFragment() {
    // the network's name is kept in the arguments, so the system can re-create the sheet after a turn or a restore
    constructor(ssid: String) : this() {
        arguments = Bundle().apply { putString("ssid", ssid) }
    }

    /**
     * Throws if the sheet has no arguments (requireArguments) or if the "ssid" key is missing
     * (!!).
     */
    val ssid: String get() = requireArguments().getString("ssid")!!

    private lateinit var prefs: SharedPreferences
    private lateinit var binding: DialogSelectWifiAddDeviceConfigBinding

    companion object {
        val TAG = Companion::class.java.name

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before super.onCreateDialog builds the dialog, so the transparent bottom-sheet theme
        // is used when the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSelectWifiAddDeviceConfigBinding.inflate(inflater, container)
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        // Prefills only for the same network, so a password saved for another SSID is never shown
        // here.
        if (prefs.getString("pref_cached_wifi_ssid", "") == ssid)
            binding.etWifiPassword.setText(prefs.getString("pref_cached_wifi_password", ""))
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.tvSourceWifi.text = "WiFi name: $ssid"
        binding.btnNext.setOnClickListener {
            // An empty field shows the hint as an error and keeps the sheet open.
            if (binding.etWifiPassword.text.isNullOrEmpty()) {
                binding.wifiPasswordLayout.error = getString(R.string.hint_wifi_password)
            } else {
                // SSID and password are saved together so the pair stays matched. With the box
                // unchecked, any pair saved earlier is left as it was.
                if (binding.cbSavePassword.isChecked) {
                    prefs.edit().putString("pref_cached_wifi_ssid", ssid).apply()
                    prefs.edit().putString("pref_cached_wifi_password", binding.etWifiPassword.text.toString())
                        .apply()
                }
                (activity as AddMokoSwitchActivity).ssid = ssid
                (activity as AddMokoSwitchActivity).ssidPassword = binding.etWifiPassword.text.toString()
                (activity as AddMokoSwitchActivity).onNext("WiFi")
                // Closes the sheet only after the activity has the credentials and has been told
                // to advance.
                dismiss()
            }
        }
    }

}
