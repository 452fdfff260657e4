/*
 * Bridges a two-argument MQTT 5 connect-acknowledgement callback to the activity's static
 * handleConnAck, passing along the activity it holds.
 */
package com.alberia.alo.ui.dashboard.mqtt.gas_sniffer

import com.hivemq.client.mqtt.mqtt5.message.connect.connack.Mqtt5ConnAck

import kotlin.jvm.functions.Function2

class GasSnifferDashBoardActivityLambda2(
    val activity: GasSnifferDashBoardActivity,
) : Function2<Mqtt5ConnAck?, Throwable?, Unit> {
    override fun invoke(
        mqtt5ConnAck: Mqtt5ConnAck?,
        throwable: Throwable?,
    ) {
        // Both arguments may be null and are forwarded unchanged.
        return GasSnifferDashBoardActivity.handleConnAck(this.activity, mqtt5ConnAck, throwable)
    }
}
