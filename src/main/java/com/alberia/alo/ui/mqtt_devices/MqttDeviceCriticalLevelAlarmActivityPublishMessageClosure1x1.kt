/*
 * Resets the alarm screen after an unsuccessful operation: it hides the progress bar and shows a
 * long toast with the operation-failed text.
 */
package com.alberia.alo.ui.mqtt_devices

import android.view.View
import com.alberia.alo.R
import com.alberia.alo.util.showToastLong
import kotlinx.coroutines.CoroutineScope

internal class MqttDeviceCriticalLevelAlarmActivityPublishMessageClosure1x1(
    val activity: MqttDeviceCriticalLevelAlarmActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * This changes views, so it has to run on the main thread.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.progressBar.visibility = View.GONE
        showToastLong(
            activity,
            activity.getString(R.string.text_operation_failed)
        )
    }
}
