package com.alberia.alo.firebase

import android.app.NotificationChannel
import androidx.annotation.RequiresApi

// ktlint-disable filename
@RequiresApi(28)
object PushNotificationServiceExternalSyntheticApiModelOutline2 {
    /**
     * Queries whether a notification channel may bypass Do Not Disturb and returns nothing; marked
     * API 28.
     */
    fun m(
        notificationChannel: NotificationChannel
    ) {
        notificationChannel.canBypassDnd()
    }
}
