/*
 * Suspend block that fills the request model from the fragment's device topic and then asks the
 * fragment for a pending device id.
 */
package com.alberia.alo.ui.add_device.moko_socket

import com.alberia.alo.model.add_device.smart_socket.AddSmartSocketRequestModel
import kotlinx.coroutines.CoroutineScope

class ConfigurationFragmentMokoSocketOnMqttSubscribeMessageClosure1x1(
    private val model: AddSmartSocketRequestModel,
    private val socket: ConfigurationFragmentMokoSocket
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        model.run {
            deviceType = "WiFi"
            // The MAC address is the fifth segment of the device topic
            mac = socket.deviceTopic.split("/")[4]
            topic = socket.deviceTopic.toString()
            socket.getPendingDeviceIdByCategory(this)

        }
    }
}
