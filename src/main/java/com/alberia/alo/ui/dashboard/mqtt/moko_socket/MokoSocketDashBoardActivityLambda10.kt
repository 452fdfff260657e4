/*
 * Adapts the Lambda9 publish-reply function to a BiConsumer, handing each value and error pair to
 * acceptPublishReply.
 */
package com.alberia.alo.ui.dashboard.mqtt.moko_socket

import java.util.function.BiConsumer

class MokoSocketDashBoardActivityLambda10(lambda: MokoSocketDashBoardActivityLambda9) : BiConsumer<Any?, Any?> {
    val function: Function2<Any?, Any?, Any?> = lambda

    override fun accept(value: Any?, error: Any?) {
        MokoSocketDashBoardActivity.acceptPublishReply(function, value, error)
    }
}
