package com.alberia.alo.ui.add_device.smart_switch

import com.alberia.alo.ui.add_device.AddDevicePermissionFragment

/** Step 1 of adding a smart switch: the location permission of the Wi-Fi scan. */
class PermissionFragmentSwitch : AddDevicePermissionFragment(AddDevicePermissionFragment.WIFI_PERMISSIONS) {
    override fun onPermissionGranted() = (requireActivity() as AddMokoSwitchActivity).onNext("Permission")
}
