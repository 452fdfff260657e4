package com.alberia.alo.ui.home

import android.location.Location
import android.os.Build
import com.alberia.alo.model.alo_circle.location_post.PostLocationRequestBody
import com.alberia.alo.model.alo_circle.mdm.LogMDMRequest
import com.alberia.alo.ui.alo_circle.util.LocationServiceKeepAliveWorker
import com.alberia.alo.ui.alo_circle.util.TrackingServiceUpdatedLogMDMDataClosure
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.Executors

/**
 * The last location for its owner; [classId] 2: LocationServiceKeepAliveWorker, which posts the
 * location to the tracker API and logs the device state (MDM), unless the tracking service did so
 * within the last 150 seconds.
 */
class LocationCallbackLambda(private val captured: Any, private val classId: Int) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        val worker = captured as LocationServiceKeepAliveWorker
        if (location == null) return
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.sssZ")
        val batteryStatus = LocationServiceKeepAliveWorker.getBatteryStatus(worker.context)
        logError("Inside fused last location inside worker is not null: ${location.latitude},${location.longitude}")
        // Skip the upload if the last one happened within the last 150 seconds
        if (System.currentTimeMillis() - worker.prefs.getLong("pref_key_last_location_update_time", 0L) <= 150000L) {
            return
        }
        val body = PostLocationRequestBody(
            worker.msisdn,
            location.latitude.toString(),
            location.longitude.toString(),
            location.altitude.toString(),
            location.speed.toString(),
            location.bearing.toString(),
            location.accuracy.toString(),
            batteryStatus.level.toString(),
            batteryStatus.charging.toString(),
            format.format(Date())
        )
        val token = getUserToken(worker.prefs)
        try {
            Executors.newSingleThreadExecutor().execute {
                try {
                    logError(worker.apiService.postLocationData(body, token, "application/json").execute().toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
        }
        val context = worker.context
        try {
            val firstInstallTime = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
            val request = LogMDMRequest(
                worker.msisdn,
                location.latitude.toString(),
                location.longitude.toString(),
                location.altitude.toString(),
                location.speed.toString(),
                location.bearing.toString(),
                location.accuracy.toString(),
                batteryStatus.level.toString(),
                if (batteryStatus.charging) "Charging" else "Not Charging",
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(firstInstallTime),
                Build.MANUFACTURER,
                Build.MODEL,
                "WFM"
            )
            worker.federalApiService.logMDMData(token, "WFM", request).enqueue(TrackingServiceUpdatedLogMDMDataClosure())
        } catch (e: Exception) {
        }
        worker.prefs.edit().putString("pref_key_last_location_lat", location.latitude.toString())
            .putString("pref_key_last_location_lon", location.longitude.toString())
            .putLong("pref_key_last_location_update_time", System.currentTimeMillis()).apply()
    }
}
