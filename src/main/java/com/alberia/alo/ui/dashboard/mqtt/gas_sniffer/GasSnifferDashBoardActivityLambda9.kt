/*
 * Adapts a Lambda8 handler to a java.util.function.BiConsumer for subscribe acknowledgements.
 * Accept hands the stored handler and both arguments, either possibly null, to runSubAckHandler.
 */
package com.alberia.alo.ui.dashboard.mqtt.gas_sniffer

import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAck

import java.util.function.BiConsumer

import kotlin.jvm.functions.Function2

class GasSnifferDashBoardActivityLambda9(
    lambda: GasSnifferDashBoardActivityLambda8,
) : BiConsumer<Mqtt5SubAck?, Throwable?> {
    val handler: Function2<Mqtt5SubAck?, Throwable?, Unit> = lambda

    override fun accept(
        mqtt5SubAck: Mqtt5SubAck?,
        throwable: Throwable?,
    ) {
        GasSnifferDashBoardActivity.runSubAckHandler(this.handler, mqtt5SubAck, throwable)
    }
}
