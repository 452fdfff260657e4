/*
 * Adapts the Lambda7 subscribe function to a BiConsumer, giving each value and error pair to
 * acceptSubscribeOutcome.
 */
package com.alberia.alo.ui.dashboard.mqtt.moko_socket

import java.util.function.BiConsumer

class MokoSocketDashBoardActivityLambda8(lambda: MokoSocketDashBoardActivityLambda7) : BiConsumer<Any?, Any?> {
    val function: Function2<Any?, Any?, Any?> = lambda

    override fun accept(value: Any?, error: Any?) {
        MokoSocketDashBoardActivity.acceptSubscribeOutcome(function, value, error)
    }
}
