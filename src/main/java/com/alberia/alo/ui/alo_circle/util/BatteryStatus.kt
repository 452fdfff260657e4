/*
 * Battery level and charging flag, defaulting to 0.0 and false.
 */
package com.alberia.alo.ui.alo_circle.util

data class BatteryStatus(val level: Double = 0.0, val charging: Boolean = false)
