/*
 * Abstract broadcast receiver base whose companion exposes, as plain static fields, a shared
 * id-to-wake-lock map and the next id.
 */
package com.alberia.alo.ui.alo_circle.util

import android.content.BroadcastReceiver
import android.os.PowerManager
import android.util.SparseArray

abstract class WakefulBroadcastReceiver : BroadcastReceiver() {
    companion object {
        // Wake locks held, keyed by id
        @JvmField
        val activeWakeLocks = SparseArray<PowerManager.WakeLock>()
        @JvmField
        var nextId = 1
    }
}
