package com.alberia.alo.ui.add_device

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentAddDevicePermissionBinding

/**
 * The first step of adding a device: asks for the permissions that the next steps need (the
 * Wi-Fi scan needs the location permission; the gas sniffer's Bluetooth scan and connection
 * the nearby devices permissions), then moves the stepper on to the Wi-Fi step.
 */
abstract class AddDevicePermissionFragment(private val permissions: Array<String>) : Fragment() {
    private lateinit var binding: FragmentAddDevicePermissionBinding

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.values.all { it }) onPermissionGranted()
            else binding.tvPermissionNote.text = getString(R.string.text_add_device_permission_denied)
        }

    /** Moves the stepper of the add-device screen on (its onNext("Permission")). */
    abstract fun onPermissionGranted()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddDevicePermissionBinding.inflate(inflater, container, false)
        binding.tvPermissionNote.text = getString(R.string.text_add_device_permission_note)
        binding.btnAllowPermission.setOnClickListener {
            val missing = permissions.filter {
                ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
            }
            if (missing.isEmpty()) onPermissionGranted() else permissionLauncher.launch(missing.toTypedArray())
        }
        return binding.root
    }

    companion object {
        val WIFI_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        val BLE_PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            WIFI_PERMISSIONS + arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        else WIFI_PERMISSIONS
    }
}
