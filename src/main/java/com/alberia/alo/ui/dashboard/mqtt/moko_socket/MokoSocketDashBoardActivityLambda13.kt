/*
 * Casts an untyped connect result and error to Mqtt5ConnAck and Throwable, then returns what
 * handleConnectOutcome yields for the held activity.
 */
package com.alberia.alo.ui.dashboard.mqtt.moko_socket

import com.hivemq.client.mqtt.mqtt5.message.connect.connack.Mqtt5ConnAck

class MokoSocketDashBoardActivityLambda13(val activity: MokoSocketDashBoardActivity) : Function2<Any?, Any?, Any?> {

    override fun invoke(value: Any?, error: Any?): Any? {
        val ack = value as Mqtt5ConnAck?
        val e = error as Throwable?
        return MokoSocketDashBoardActivity.handleConnectOutcome(activity, ack, e)
    }
}
