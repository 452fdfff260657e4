/*
 * Two-argument function that forwards an MQTT 5 connect acknowledgement, an error, or both as
 * received, together with the captured fragment, to onMqttConnectComplete.
 */
package com.alberia.alo.ui.add_device.moko_socket

import com.hivemq.client.mqtt.mqtt5.message.connect.connack.Mqtt5ConnAck

class ConfigurationFragmentMokoSocketLambda10(
    private val socket: ConfigurationFragmentMokoSocket
) : (Mqtt5ConnAck?, Throwable?) -> Unit {
    override fun invoke(
        receivedMqttCallback: Mqtt5ConnAck?,
        receivedErrorCallback: Throwable?,
    ) = ConfigurationFragmentMokoSocket.onMqttConnectComplete(
        socket,
        receivedMqttCallback,
        receivedErrorCallback
    )
}
