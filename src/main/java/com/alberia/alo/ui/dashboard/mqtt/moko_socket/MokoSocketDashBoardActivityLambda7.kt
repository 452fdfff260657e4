/*
 * Casts a subscribe acknowledgement and error to their HiveMQ types and returns
 * handleSubscribeOutcome's result, without holding any activity.
 */
package com.alberia.alo.ui.dashboard.mqtt.moko_socket

import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAck

class MokoSocketDashBoardActivityLambda7 : Function2<Any?, Any?, Any?> {

    override fun invoke(value: Any?, error: Any?): Any? {
        return MokoSocketDashBoardActivity.handleSubscribeOutcome(value as Mqtt5SubAck?, error as Throwable?)
    }
}
