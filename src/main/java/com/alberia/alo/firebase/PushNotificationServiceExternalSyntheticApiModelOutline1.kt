/*
 * Looks up the channel with id alo_notification_channel on the given manager, returning null when
 * no such channel exists; needs API 26.
 */
package com.alberia.alo.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.annotation.RequiresApi

// ktlint-disable filename
@RequiresApi(26)
object PushNotificationServiceExternalSyntheticApiModelOutline1 {
    fun m(notificationManager: NotificationManager): NotificationChannel? {
        return notificationManager.getNotificationChannel("alo_notification_channel") // ktlint-disable max-line-length
    }
}
