/*
 * Holds one string value, empty unless given; data class equality and copy use it.
 */
package com.alberia.alo.event_bus

data class NearByTrackerSelectionEventBus(
    val values: String = ""
)
