/*
 * Wraps the connect-result function in a java.util.function.BiConsumer so the same
 * acknowledgement-or-error pair can reach APIs expecting that interface.
 */
package com.alberia.alo.ui.add_device.moko_socket

import com.hivemq.client.mqtt.mqtt5.message.connect.connack.Mqtt5ConnAck
import java.util.function.BiConsumer

class ConfigurationFragmentMokoSocketLambda11(
    private val lambda: ConfigurationFragmentMokoSocketLambda10
) : BiConsumer<Mqtt5ConnAck?, Throwable?> {
    /**
     * The wrapped function itself goes to onMqttConnectCompleteCallback along with the pair.
     */
    override fun accept(
        receivedMqttCallback: Mqtt5ConnAck?,
        receivedErrorCallback: Throwable?,
    ) = ConfigurationFragmentMokoSocket.onMqttConnectCompleteCallback(
        lambda,
        receivedMqttCallback,
        receivedErrorCallback
    )
}
