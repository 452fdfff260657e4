package com.alberia.alo.ui.add_device.gas_sniffer

import com.alberia.alo.model.add_device.gas_sniffer.AddGasSnifferRequestModel
import kotlinx.coroutines.CoroutineScope

/**
 * Marks the submitted device as Wi-Fi, attaches the stored MAC address and topic,
 * then requests the pending device id.
 */
internal class ConfigurationGasSnifferShowAddDeviceDialogClosure1x1(
    private val model: AddGasSnifferRequestModel,
    private val sniffer: ConfigurationGasSniffer
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // These fields are written before getPendingDeviceIdByCategory runs so that it receives
        // them. The scope argument is not used.
        model.deviceType = "WiFi"
        model.mac = sniffer.deviceMacAddress
        model.topic = sniffer.getDeviceTopic()
        sniffer.getPendingDeviceIdByCategory(model)
    }
}
