/*
 * On a received broadcast, this restarts location tracking only if the saved personal tracker flag
 * is true. It then starts TrackingServiceUpdated as a foreground service tagged with a fresh
 * wake-lock id and holds a partial wake lock under that id. The id counter and the lock map are
 * shared, and both are touched inside one synchronized block.
 */
package com.alberia.alo.ui.alo_circle.util

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import androidx.core.content.ContextCompat
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logError

class AutostartReceiver : WakefulBroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        logError("Inside onReceive AutostartReceiver", "AutostartReceiver")
        // The !! throws NullPointerException if no preferences are returned.
        val sharedPreferences = SharedPreferenceUtil.getSharedPreferences(context)!!
        val trackStatus = sharedPreferences.getBoolean("personal_tracker_key_status", false)
        if (trackStatus) {
            val mainIntent = Intent(context, TrackingServiceUpdated::class.java)
            synchronized(activeWakeLocks) {
                val mainId = nextId
                nextId++
                if (nextId <= 0) {
                    nextId = 1
                }
                mainIntent.putExtra("android.support.content.wakelockid", mainId)
                ContextCompat.startForegroundService(context, mainIntent)
                // Keep the CPU awake for up to a minute while the tracking service starts
                val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                val lock =
                    pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WakefulBroadcastReceiver")
                lock.setReferenceCounted(false)
                lock.acquire(60000)
                activeWakeLocks.put(mainId, lock)
            }
        }
    }
}
