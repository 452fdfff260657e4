package com.alberia.alo.ui.add_device.moko_socket

import com.alberia.alo.ui.add_device.AddDevicePermissionFragment

/** Step 1 of adding a smart socket: the location permission of the Wi-Fi scan. */
class PermissionFragmentMokoSocket : AddDevicePermissionFragment(AddDevicePermissionFragment.WIFI_PERMISSIONS) {
    override fun onPermissionGranted() = (requireActivity() as AddMokoSocketActivity).onNext("Permission")
}
