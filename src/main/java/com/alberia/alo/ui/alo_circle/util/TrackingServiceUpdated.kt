package com.alberia.alo.ui.alo_circle.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.location.Location
import android.os.BatteryManager
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.alberia.alo.R
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.alo_circle.calibration.UpdateDeviceCalibrationRequest
import com.alberia.alo.model.alo_circle.calibration.UpdateDeviceCalibrationRequestItems
import com.alberia.alo.model.alo_circle.location.LocationEntity
import com.alberia.alo.model.alo_circle.location_post.PostLocationRequestBody
import com.alberia.alo.model.alo_circle.location_post.PostLocationResponseBody
import com.alberia.alo.model.alo_circle.mdm.LogMDMRequest
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.TrackerApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.network.retrofit.TrackerApiRetrofitClient
import com.alberia.alo.ui.splash.SplashActivity
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Foreground location service of ALO circle members: posts the phone's location to the tracker
 * API, keeps the points it could not post in tbl_user_current_location until they go through,
 * and logs the device state (MDM) and the tracking permissions to the federal API.
 * Started by the home activities, ACDeviceCalibrationActivity and AutostartReceiver.
 */
class TrackingServiceUpdated : Service() {
    lateinit var deviceDao: CommonDeviceDao
    private lateinit var prefs: SharedPreferences
    private lateinit var trackerApiService: TrackerApiService
    private lateinit var federalApiService: FederalApiService
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private var locationUpdatesStarted = false
    private var foregroundStarted = false

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val locations = locationResult.locations.sortedWith(
                TrackingServiceUpdatedStartFuseForLocationUpdateOnLocationResultInlinedSortedByDescendingClosure2x1<Location>()
            )
            locations.firstOrNull()?.let { onNewLocation(it) }
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        logError("onCreate", TAG)
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(NOTIFICATION_ID, createNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
            } else {
                startForeground(NOTIFICATION_ID, createNotification())
            }
            foregroundStarted = true
        } catch (e: SecurityException) {
            // The location permission was taken back: tracking stays off until it is allowed again
            logError("Cannot start tracking: ${e.message}", TAG)
            prefs.edit().putBoolean("personal_tracker_key_status", false).apply()
            stopSelf()
        }

        trackerApiService = TrackerApiRetrofitClient.apiClientService(TrackerApiRetrofitClient.getInstance(this))
        federalApiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // AutostartReceiver holds a wake lock until the service has started
        val wakeLockId = intent?.getIntExtra("android.support.content.wakelockid", 0) ?: 0
        if (wakeLockId != 0) {
            synchronized(WakefulBroadcastReceiver.activeWakeLocks) {
                WakefulBroadcastReceiver.activeWakeLocks.get(wakeLockId)?.release()
                WakefulBroadcastReceiver.activeWakeLocks.remove(wakeLockId)
            }
        }

        if (!foregroundStarted) {
            return START_NOT_STICKY
        }

        prefs.edit().putBoolean("personal_tracker_key_status", true).apply()
        sendPermissionStatus()
        startFuseForLocationUpdate()

        return START_STICKY
    }

    override fun onDestroy() {
        logError("onDestroy", TAG)
        fusedLocationClient.removeLocationUpdates(locationCallback)
        executor.shutdown()
        super.onDestroy()
    }

    @SuppressLint("MissingPermission")
    private fun startFuseForLocationUpdate() {
        if (locationUpdatesStarted || PermissionUtil(this).getPermissionsForLocation().isNotEmpty()) {
            return
        }
        locationUpdatesStarted = true

        val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, LOCATION_INTERVAL).build()
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            location?.let { onNewLocation(it) }
        }
    }

    private fun onNewLocation(location: Location) {
        logError("New location: ${location.latitude},${location.longitude}", TAG)
        val batteryManager = getSystemService(BATTERY_SERVICE) as BatteryManager
        val batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).toDouble()
        val charging = batteryManager.isCharging
        val deviceId = prefs.getString("pref_key_msisdn", "")!!
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.sssZ")

        val entity = LocationEntity(
            null,
            deviceId,
            location.latitude.toString(),
            location.longitude.toString(),
            location.altitude.toString(),
            location.speed.toString(),
            location.bearing.toString(),
            location.accuracy.toString(),
            batteryLevel.toString(),
            charging.toString(),
            format.format(Date())
        )
        if (!executor.isShutdown) executor.execute { send(entity) }
        logMDMData(location, deviceId, batteryLevel, charging)

        prefs.edit().putString("pref_key_last_location_lat", location.latitude.toString()).apply()
        prefs.edit().putString("pref_key_last_location_lon", location.longitude.toString()).apply()
        prefs.edit().putLong("pref_key_last_location_update_time", System.currentTimeMillis()).apply()
    }

    // Runs on the executor: stores the point, then posts every stored point and deletes the posted ones
    private fun send(entity: LocationEntity) {
        try {
            deviceDao.insertLocation(listOf(entity))
            val token = getUserToken(prefs)

            for (location in deviceDao.getOfflineUserLocations()) {
                val requestBody = PostLocationRequestBody(
                    location.deviceId,
                    location.latitude,
                    location.longitude,
                    location.altitude,
                    location.speed,
                    location.bearing,
                    location.accuracy,
                    location.batteryStatusLevel,
                    location.charging,
                    location.time
                )
                trackerApiService.postLocationData(requestBody, token, "application/json")
                    .enqueue(object : Callback<PostLocationResponseBody> {
                        override fun onResponse(
                            call: Call<PostLocationResponseBody>,
                            response: Response<PostLocationResponseBody>
                        ) {
                            logError(response.toString(), TAG)
                            if (response.isSuccessful && !executor.isShutdown) {
                                executor.execute { deviceDao.deleteUserLocationByID(location) }
                            }
                        }

                        override fun onFailure(call: Call<PostLocationResponseBody>, t: Throwable) {
                            call.cancel()
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun logMDMData(location: Location, deviceId: String, batteryLevel: Double, charging: Boolean) {
        try {
            val firstInstallTime = packageManager.getPackageInfo(packageName, 0).firstInstallTime
            val request = LogMDMRequest(
                deviceId,
                location.latitude.toString(),
                location.longitude.toString(),
                location.altitude.toString(),
                location.speed.toString(),
                location.bearing.toString(),
                location.accuracy.toString(),
                batteryLevel.toString(),
                if (charging) "Charging" else "Not Charging",
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(firstInstallTime),
                Build.MANUFACTURER,
                Build.MODEL,
                "WFM"
            )
            federalApiService.logMDMData(getUserToken(prefs), "WFM", request)
                .enqueue(TrackingServiceUpdatedLogMDMDataClosure())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Reports which of the tracking permissions the member has allowed
    private fun sendPermissionStatus() {
        val permissionUtil = PermissionUtil(this)
        val items = arrayListOf(
            UpdateDeviceCalibrationRequestItems("locationPermission", permissionUtil.isLocationEnabled()),
            UpdateDeviceCalibrationRequestItems("preciseLocation", permissionUtil.getPermissionsForLocation().isEmpty()),
            UpdateDeviceCalibrationRequestItems("notification", isGranted(Manifest.permission.POST_NOTIFICATIONS, Build.VERSION_CODES.TIRAMISU)),
            UpdateDeviceCalibrationRequestItems(
                "batteryOptimization",
                (getSystemService(POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(packageName)
            ),
            UpdateDeviceCalibrationRequestItems("autoStart", prefs.getBoolean("autostartRequested", false)),
            UpdateDeviceCalibrationRequestItems(
                "backgroundLocation",
                isGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION, Build.VERSION_CODES.Q)
            ),
            UpdateDeviceCalibrationRequestItems("alwaysOnTop", Settings.canDrawOverlays(this))
        )
        val request = UpdateDeviceCalibrationRequest(
            items,
            prefs.getString("pref_key_device_id", "")!!,
            "android",
            prefs.getLong("pref_key_circle_member_id", 0L),
            items.all { it.permission == "alwaysOnTop" || it.active }
        )
        try {
            federalApiService.updateCircleDevicePermissionFromService(getUserToken(prefs), "WFM", request)
                .enqueue(TrackingServiceUpdatedSendPermissionStatusClosure())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun isGranted(permission: String, sinceSdk: Int): Boolean {
        return Build.VERSION.SDK_INT < sinceSdk ||
            ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun createNotification(): Notification {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }

        val startIntent = Intent(this, SplashActivity::class.java)
        val startPendingIntent = PendingIntent.getActivity(this, 0, startIntent, PendingIntent.FLAG_IMMUTABLE)

        return NotificationCompat.Builder(this, CHANNEL_ID)
            .apply {
                setSmallIcon(R.drawable.app_icon_notification)
                color = ContextCompat.getColor(this@TrackingServiceUpdated, R.color.colorPrimary)
                setContentTitle(getString(R.string.app_name))
                setContentText(getString(R.string.text_running))
                setCategory(NotificationCompat.CATEGORY_SERVICE)
                setOngoing(true)
                setContentIntent(startPendingIntent)
            }
            .build()
    }

    companion object {
        val TAG: String = TrackingServiceUpdated::class.java.name
        private const val CHANNEL_ID = "alo_location_channel"
        private const val NOTIFICATION_ID = 24590
        private const val LOCATION_INTERVAL = 150000L
    }
}
