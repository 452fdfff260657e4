/*
 * Adapts the Lambda2 publish function to a BiConsumer, sending each value and error pair to
 * acceptPublishOutcome.
 */
package com.alberia.alo.ui.dashboard.mqtt.moko_socket

import java.util.function.BiConsumer

class MokoSocketDashBoardActivityLambda3(lambda: MokoSocketDashBoardActivityLambda2) : BiConsumer<Any?, Any?> {
    val function: Function2<Any?, Any?, Any?> = lambda

    override fun accept(value: Any?, error: Any?) {
        MokoSocketDashBoardActivity.acceptPublishOutcome(function, value, error)
    }
}
