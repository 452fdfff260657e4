package com.alberia.alo.util

/** Names the app's notifications share (the channel "alo_notification_channel" of PushNotificationService). */
object AppConstants {
    const val ALO_NOTIFICATION_CHANNEL_NAME = "Alo Notification"
    const val ALO_NOTIFICATION_CHANNEL_DESCRIPTION = "Alo Notification"
}
