/*
 * Logs a warning through logWarn, always under FuelLogListActivity.TAG as the tag.
 */
package com.alberia.alo.ui.add_device.moko_socket

import com.alberia.alo.ui.vts.fuel_log.FuelLogListActivity
import com.alberia.alo.util.logWarn

fun logWarnWithTag(
    receiver: FuelLogListActivity.Companion,
    tag: String,
    message: String,
) {
    val TAG = FuelLogListActivity.TAG
    logWarn(message, TAG)
}
