/*
 * Data class wrapping one string value, empty by default; equality compares that value.
 */
package com.alberia.alo.event_bus

data class FCMTokenUpdateEventBus(
    val values: String = ""
)
