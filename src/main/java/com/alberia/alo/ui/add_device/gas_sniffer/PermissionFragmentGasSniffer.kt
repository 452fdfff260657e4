package com.alberia.alo.ui.add_device.gas_sniffer

import com.alberia.alo.ui.add_device.AddDevicePermissionFragment

/** Step 1 of adding a gas sniffer: the location and Bluetooth permissions. */
class PermissionFragmentGasSniffer : AddDevicePermissionFragment(AddDevicePermissionFragment.BLE_PERMISSIONS) {
    override fun onPermissionGranted() = (requireActivity() as AddGasSnifferActivity).onNext("Permission")
}
