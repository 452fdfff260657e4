/*
 * Runs as a WorkManager job. It does the location step only when the stored last-update time is
 * more than 300000 ms (five minutes) old. In that step it checks location settings and
 * permissions, then either asks for the device's last known location or posts a notification
 * saying permissions are missing. When any check fails, allPermissionAllowed also sends each
 * check's result to the server as a calibration request. Separately, every run refreshes the auth
 * token through the federal API and stores the new token and expiry in encrypted preferences.
 * doWork must set prefs, the API services and pm before allPermissionAllowed runs, because that
 * method reads them.
 */
package com.alberia.alo.ui.alo_circle.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.gms.location.LocationServices
import com.alberia.alo.R
import com.alberia.alo.model.alo_circle.calibration.UpdateDeviceCalibrationRequest
import com.alberia.alo.model.alo_circle.calibration.UpdateDeviceCalibrationRequestItems
import com.alberia.alo.model.alo_circle.calibration.UpdateDeviceCalibrationResponseModel
import com.alberia.alo.model.login.RefreshResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.TrackerApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.network.retrofit.TrackerApiRetrofitClient
import com.alberia.alo.ui.home.LocationCallbackLambda
import com.alberia.alo.ui.home.LocationSuccessListener
import com.alberia.alo.ui.splash.SplashActivity
import com.alberia.alo.util.AppConstants
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LocationServiceKeepAliveWorker(
    ctx: Context,
    params: WorkerParameters
) : Worker(ctx, params) {
    companion object {
        val TAG: String = javaClass.name

        /**
         * Passing a null receiver returns the last sticky ACTION_BATTERY_CHANGED intent without
         * registering anything. The percentage is level*100/scale; for example, level 45 and scale
         * 100 give 45.0. A missing level defaults to 0 and a missing scale to 1. Both CHARGING and
         * FULL count as charging. If no sticky intent comes back, a status built from 0.0 alone is
         * returned.
         */
        fun getBatteryStatus(context: Context): BatteryStatus {
            return context.registerReceiver(
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )?.let { intent ->
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 1)
                val batteryPct = level * 100 / scale.toDouble()
                val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                val isCharging: Boolean =
                    status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
                BatteryStatus(batteryPct, isCharging)
            } ?: BatteryStatus(0.0)
        }
    }

    val context: Context = ctx
    /**
     * allPermissionAllowed appends one item per check to this list. Nothing here clears it, so a
     * second call on the same instance adds a second set of entries.
     */
    val permissionStatusList: ArrayList<UpdateDeviceCalibrationRequestItems> = ArrayList()
    lateinit var locationManager: LocationManager
    lateinit var prefs: EncryptedSharedPreferences
    lateinit var apiService: TrackerApiService
    lateinit var federalApiService: FederalApiService
    var msisdn: String = ""
    lateinit var pm: PowerManager

    @SuppressLint("BatteryLife", "ObsoleteSdkInt")
    override fun doWork(): Result {

        // The !! throws if the helper returns null. This line sits outside any try, so the run
        // would end with an exception instead of reaching Result.success().
        prefs = SharedPreferenceUtil.getSharedPreferences(context)!!
        apiService = TrackerApiRetrofitClient.apiClientService(
            TrackerApiRetrofitClient.getInstance(
                context
            )
        )
        federalApiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(
                context
            )
        )
        msisdn = prefs.getString("pref_key_msisdn", "")!!
        pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // A missing timestamp key reads as 0, so the first run always passes this check.
        val now = System.currentTimeMillis()
        if (now - prefs.getLong(
                "pref_key_last_location_update_time",
                0
            ) > 300000L
        ) {
            try {
                // allPermissionAllowed has side effects beyond its boolean result: when any check
                // fails, it also uploads the calibration report.
                if (allPermissionAllowed()) {
                    val locatonCallbackLambda =
                        LocationCallbackLambda(this, 2)
                    // lastLocation completes asynchronously, so the listener may run after doWork
                    // has already returned.
                    LocationServices.getFusedLocationProviderClient(context).lastLocation.addOnSuccessListener(
                        LocationSuccessListener(locatonCallbackLambda)
                    )

                } else {
                    // Reached when any counted check fails; the notification prompts the user to
                    // open the app.
                    createNotification()
                }
            } catch (ex: Exception) {}
        }else{
            logError("Location is updated within last 15 mins", TAG)
        }
        try {
            val timeStamp = IotUtils.getGMT6TimeWithDateFormat()
            val str = "WFM".plus(":").plus(timeStamp)
            val token: String = getUserToken(prefs) ?: ""
            // The password is the MD5 of "WFM:" plus the IotUtils timestamp. It is uppercased with
            // Locale.ROOT so the result does not depend on the device locale.
            val encodedPass = IotUtils.getMd5(str).uppercase(Locale.ROOT)

            // A missing token is sent as "" instead of skipping the call. enqueue is asynchronous,
            // so doWork returns before this response arrives.
            federalApiService.refreshTokenExternal(
                token, "WFM", encodedPass
            ).enqueue(object : Callback<RefreshResponseModel> {
                override fun onResponse(
                    call: Call<RefreshResponseModel>, response: Response<RefreshResponseModel>
                ) {
                    logError(response.toString(), TAG)
                    if (response.body() != null) {
                        val responseBody = response.body()
                        // Token and expiry are saved in two separate apply() edits, and only when
                        // both the body and its data are non-null.
                        if (responseBody!!.data != null) {
                            run {
                                prefs.edit().putString(
                                    "pref_key_auth_token", responseBody.data!!.jwtResponse.token
                                ).apply()
                            }

                            run {
                                prefs.edit().putLong(
                                    "pref_key_auth_token_exp", responseBody.data?.jwtResponse!!.expireTime
                                ).apply()
                            }
                        }
                    }
                }

                override fun onFailure(
                    call: Call<RefreshResponseModel>, t: Throwable
                ) {
                    call.cancel()
                }
            })
        }catch (ex: Exception) {}
        // Success is returned whatever happened above, because exceptions in both try blocks are
        // swallowed.
        return Result.success()
    }

    private fun addPermissionStatus(
        key: String,
        isAllowed: Boolean,
        list: ArrayList<UpdateDeviceCalibrationRequestItems>
    ) {
        list.add(UpdateDeviceCalibrationRequestItems(key, isAllowed))
    }

    /**
     * Runs seven checks in a fixed order and appends one key/flag item per check. It returns true
     * only if these six pass: location provider, precise location, notification, battery
     * optimization, auto-start and background location. It needs pm and prefs already set by
     * doWork, since both are lateinit.
     */
    @SuppressLint("BatteryLife", "NewApi")
    fun allPermissionAllowed(): Boolean {
        var isAllAllowed = true
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Location counts as on if either the GPS or the network provider is enabled.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER
            )
        ) {
            isAllAllowed = false
            addPermissionStatus("locationPermission", false, permissionStatusList)
        } else {
            addPermissionStatus("locationPermission", true, permissionStatusList)
        }

        // for fine and coarse permission
        val permissionCoarseFine = mutableListOf<String>()
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionCoarseFine.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionCoarseFine.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        logError(
            "Ungranted Startup permissions size: " + permissionCoarseFine.size, TAG
        )
        // The check fails if either coarse or fine is ungranted. For example, coarse granted but
        // fine denied gives a one-element list and a false preciseLocation entry.
        if (permissionCoarseFine.toTypedArray().isNotEmpty()) {
            isAllAllowed = false
            addPermissionStatus("preciseLocation", false, permissionStatusList)
        } else {
            addPermissionStatus("preciseLocation", true, permissionStatusList)
        }

        // for notification
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            // check i fpermission is granted or not
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                isAllAllowed = false
                addPermissionStatus("notification", false, permissionStatusList)
            } else {
                addPermissionStatus("notification", true, permissionStatusList)
            }
        } else {
            // Below API 33 notifications need no runtime grant, so the check is recorded as
            // passed.
            addPermissionStatus("notification", true, permissionStatusList)
        }


        // for battery optimization
        if (!pm.isIgnoringBatteryOptimizations(context.packageName)) {
            isAllAllowed = false
            addPermissionStatus("batteryOptimization", false, permissionStatusList)
        } else {
            addPermissionStatus("batteryOptimization", true, permissionStatusList)
        }

        // for autostart permission
        if (!prefs.getBoolean("autostartRequested", false)) {
            isAllAllowed = false
            addPermissionStatus("autoStart", false, permissionStatusList)
        } else {
            addPermissionStatus("autoStart", true, permissionStatusList)
        }

        // for background
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                isAllAllowed = false
                addPermissionStatus("backgroundLocation", false, permissionStatusList)
            } else {
                addPermissionStatus("backgroundLocation", true, permissionStatusList)
            }
        } else {
            // Before API 29 there is no separate background-location permission, so it is recorded
            // as granted.
            addPermissionStatus("backgroundLocation", true, permissionStatusList)
        }

        // for always on top
        if (!Settings.canDrawOverlays(context)) {
            // Only a missing overlay grant is recorded, and it leaves isAllAllowed unchanged. On
            // its own it never triggers the report or the notification, and nothing is added when
            // the overlay grant is present.
            addPermissionStatus("alwaysOnTop", false, permissionStatusList)
        }

        try {
            // The report is sent only when something failed, so calibrationStatus in the request
            // is false whenever it is sent.
            if (!isAllAllowed) {
                var token = ""
                // A missing device id reads as "" and a missing member id as 0.
                val deviceId = prefs.getString("pref_key_device_id", "") as String
                val memberId = prefs.getLong("pref_key_circle_member_id", 0L)

                val updateDeviceCalibrationRequest = UpdateDeviceCalibrationRequest(
                    items = permissionStatusList,
                    deviceId = deviceId,
                    platform = "android",
                    memberId = memberId,
                    calibrationStatus = isAllAllowed
                )

                token = if (getUserToken(prefs) != null) {
                    getUserToken(prefs)!!
                } else {
                    ""
                }
                // Both callbacks are empty, so a failed upload is neither retried nor logged.
                federalApiService.updateCircleDevicePermissionFromService(
                    token, "WFM", updateDeviceCalibrationRequest
                ).enqueue(object : Callback<UpdateDeviceCalibrationResponseModel> {
                    override fun onResponse(
                        call: Call<UpdateDeviceCalibrationResponseModel>,
                        response: Response<UpdateDeviceCalibrationResponseModel>
                    ) {
                    }

                    override fun onFailure(
                        call: Call<UpdateDeviceCalibrationResponseModel>, t: Throwable
                    ) {
                    }
                })
            }
        } catch (ex: Exception) {}
        return isAllAllowed
    }

    /**
     * Posts a notification that opens SplashActivity as a launcher entry. The fixed id 0 means
     * each new post replaces the previous one instead of stacking.
     */
    @SuppressLint("NewApi", "UnspecifiedImmutableFlag", "ObsoleteSdkInt")
    fun createNotification() {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // On API 26+ a channel must exist before posting. The apply block raises importance to
        // HIGH before creation, so a new channel starts at HIGH. Recreating an existing channel id
        // does not change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(
                    "alo_notification_channel",
                    AppConstants.ALO_NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                    this.description = AppConstants.ALO_NOTIFICATION_CHANNEL_DESCRIPTION
                    this.setShowBadge(true)
                    this.importance = NotificationManager.IMPORTANCE_HIGH
                    this.enableVibration(true)
                    this.vibrationPattern =
                        longArrayOf(
                            100, 200, 300, 400, 500, 400, 300, 200, 400
                        )
                }

            )
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.getNotificationChannel("alo_notification_channel").setShowBadge(true)
        }
        val notificationBuilder = NotificationCompat.Builder(
            context, "alo_notification_channel"
        )
        val defaultIntent = Intent(context, SplashActivity::class.java)
        defaultIntent.action = Intent.ACTION_MAIN
        defaultIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        defaultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // FLAG_IMMUTABLE is required for PendingIntents from API 31. FLAG_UPDATE_CURRENT reuses
        // the single pending intent for request code 0.
        @Suppress("UnspecifiedImmutableFlag") val defaultPendingIntent =
            PendingIntent.getActivity(
                context, 0, defaultIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        notificationBuilder.apply {
            color = ContextCompat.getColor(context, R.color.colorPrimary)
            setContentTitle(context.getString(R.string.text_permission_missing))
            setContentText(context.getString(R.string.text_permission_missing_note))
            setContentIntent(defaultPendingIntent)
            // Priority and defaults set sound, vibration and heads-up behaviour on devices below
            // API 26, where channels do not apply.
            priority = NotificationCompat.PRIORITY_MAX
            setDefaults(Notification.DEFAULT_ALL)
            setStyle(
                NotificationCompat.BigTextStyle().bigText(
                    context.getString(R.string.text_permission_missing_note)
                )
            )
            setSmallIcon(
                R.drawable.app_icon_notification
            )
            // The large icon is null if the drawable cannot be loaded.
            setLargeIcon(
                AppCompatResources.getDrawable(
                    applicationContext, R.drawable.ic_alert_notification_graphics
                )?.toBitmap()
            )
            setAutoCancel(true)
        }

        notificationBuilder.build().flags = Notification.FLAG_AUTO_CANCEL
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }

}
