/*
 * Wraps the subscribe-result function in a java.util.function.BiConsumer so the
 * acknowledgement-or-error pair can reach APIs expecting that interface.
 */
package com.alberia.alo.ui.add_device.moko_socket

import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAck
import java.util.function.BiConsumer

class ConfigurationFragmentMokoSocketLambda4(
    private val lambda: ConfigurationFragmentMokoSocketLambda3
) : BiConsumer<Mqtt5SubAck?, Throwable?> {
    /**
     * Passes the wrapped function, not only the pair, to onMqttSubscribeCompleteCallback.
     */
    override fun accept(
        receivedMqttCallback: Mqtt5SubAck?,
        receivedErrorCallback: Throwable?,
    ) = ConfigurationFragmentMokoSocket.onMqttSubscribeCompleteCallback(
        lambda,
        receivedMqttCallback,
        receivedErrorCallback
    )
}
