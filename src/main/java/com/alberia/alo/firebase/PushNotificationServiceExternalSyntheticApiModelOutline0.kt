/*
 * Sets a notification channel's lock-screen visibility to 0; callers need API 26 or later.
 */
package com.alberia.alo.firebase

import android.app.NotificationChannel
import androidx.annotation.RequiresApi

// ktlint-disable filename
@RequiresApi(26)
object PushNotificationServiceExternalSyntheticApiModelOutline0 {
    fun m(notificationChannel: NotificationChannel) {
        notificationChannel.lockscreenVisibility = 0
    }
}
