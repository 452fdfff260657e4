/*
 * Function that forwards an MQTT 5 subscribe acknowledgement and error pair to
 * onMqttSubscribeComplete.
 */
package com.alberia.alo.ui.add_device.moko_socket

import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAck

/**
 * Holds no state, so any instance behaves the same.
 */
class ConfigurationFragmentMokoSocketLambda3 : (Mqtt5SubAck?, Throwable?) -> Unit {
    override fun invoke(
        receivedMqttCallback: Mqtt5SubAck?,
        receivedErrorCallback: Throwable?,
    ) = ConfigurationFragmentMokoSocket.onMqttSubscribeComplete(
        receivedMqttCallback,
        receivedErrorCallback
    )
}
