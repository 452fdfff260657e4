/*
 * Suspend block that starts the MQTT subscription through the fragment, unless it reports the
 * device already connected.
 */
package com.alberia.alo.ui.add_device.moko_socket

import kotlinx.coroutines.CoroutineScope

class ConfigurationFragmentMokoSocketSubscribeToTopicClosure1x1(
    private val socket: ConfigurationFragmentMokoSocket
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!socket.isDeviceConnectedToMqtt)
            socket.onMqttSubscribeMessage()
    }
}
