/*
 * Looks up the shared operation-failed string through the activity and shows it with
 * showToastLong, the same text and toast that the switch-status failure block uses.
 */
package com.alberia.alo.ui.dashboard.mqtt.moko_socket

import com.alberia.alo.R
import com.alberia.alo.util.showToastLong
import kotlinx.coroutines.CoroutineScope

// Shows a failure toast when publishing the switch state failed.
internal class MokoSocketDashBoardActivityPublishSwitchStateClosure1x1(
    private val activity: MokoSocketDashBoardActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val string = activity.getString(R.string.text_operation_failed)
        activity.showToastLong(string)
    }
}
