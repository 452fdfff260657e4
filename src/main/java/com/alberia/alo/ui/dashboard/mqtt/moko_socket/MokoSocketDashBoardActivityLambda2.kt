/*
 * Casts an untyped publish result and error to Mqtt5PublishResult and Throwable, then returns
 * handlePublishOutcome's result for the held activity.
 */
package com.alberia.alo.ui.dashboard.mqtt.moko_socket

import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5PublishResult

class MokoSocketDashBoardActivityLambda2(val activity: MokoSocketDashBoardActivity) : Function2<Any?, Any?, Any?> {

    override fun invoke(value: Any?, error: Any?): Any? {
        val result = value as Mqtt5PublishResult?
        val e = error as Throwable?
        return MokoSocketDashBoardActivity.handlePublishOutcome(activity, result, e)
    }
}
