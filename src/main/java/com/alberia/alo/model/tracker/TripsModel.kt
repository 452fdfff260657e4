/*
 * Holds one trip's start and end place and time, distance, active time and alerts, all nullable
 * text.
 */
package com.alberia.alo.model.tracker

data class TripsModel(
    val startLocation: String?,
    val startTime: String?,
    val endLocation: String?,
    val endTime: String?,
    val distanceCovered: String?,
    val activeTime: String?,
    val alerts: String?
)
