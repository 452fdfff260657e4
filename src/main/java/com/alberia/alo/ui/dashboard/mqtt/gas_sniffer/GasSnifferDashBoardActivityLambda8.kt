package com.alberia.alo.ui.dashboard.mqtt.gas_sniffer

import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAck

import kotlin.jvm.functions.Function2

/**
 * Holds no state and forwards a subscribe acknowledgement and error pair, either possibly null, to
 * the activity's static handleSubAck.
 */
class GasSnifferDashBoardActivityLambda8 : Function2<Mqtt5SubAck?, Throwable?, Unit> {
    override fun invoke(
        mqtt5SubAck: Mqtt5SubAck?,
        throwable: Throwable?,
    ) {
        return GasSnifferDashBoardActivity.handleSubAck(mqtt5SubAck, throwable)
    }
}
