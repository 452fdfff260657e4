/*
 * Hosts the home screen with bottom navigation and drives start-up work around it: it registers
 * this install's push token with the server, loads app configuration and the user profile, and
 * starts or stops location tracking based on the profile. initDependency must run first because it
 * sets up the preferences, view model, API service and device id that every later step reads.
 * Network calls return RxJava Singles from HomeActivityVM. Their results come back on the main
 * thread to handleApiResponse for push-token calls and to handleResponse for everything else, and
 * every subscription is added to compositeDisposable. Most state is kept in SharedPreferences, and
 * EventBus events can trigger a device-list reload or a token update while the activity is
 * registered.
 */
package com.alberia.alo.ui.bximco_features.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.impl.WorkManagerImpl

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityHomeV2BeximcoBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.event_bus.FCMTokenUpdateEventBus
import com.alberia.alo.event_bus.RefreshDeviceListEventBus
import com.alberia.alo.model.alert.UpdateAlertResponseModel
import com.alberia.alo.model.common.AppConfigResponseDataModel
import com.alberia.alo.model.common.AppConfigResponseModel
import com.alberia.alo.model.firebase.AddFCMTokenRequestModel
import com.alberia.alo.model.firebase.AddFCMTokenResponseModel
import com.alberia.alo.model.firebase.DeleteFCMTokenRequestModel
import com.alberia.alo.model.firebase.DeleteFCMTokenResponseModel
import com.alberia.alo.model.firebase.PushDetailsModel
import com.alberia.alo.model.firebase.UpdateFCMTokenRequestModel
import com.alberia.alo.model.profile.ProfileDataModel
import com.alberia.alo.model.profile.ProfileDetailsResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.service.TokenRefresherWorker
import com.alberia.alo.ui.alo_circle.ACDeviceCalibrationActivity
import com.alberia.alo.ui.alo_circle.util.AutostartReceiver
import com.alberia.alo.ui.alo_circle.util.LocationServiceKeepAliveWorker
import com.alberia.alo.ui.alo_circle.util.TrackingServiceUpdated
import com.alberia.alo.ui.geofence.GeoFenceListFragment
import com.alberia.alo.ui.home.vm.HomeActivityVM
import com.alberia.alo.ui.mqtt_devices.MqttDeviceCriticalLevelAlarmActivity
import com.alberia.alo.ui.onboarding.OnBoardingActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showSnackbarLong

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.UUID
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomeActivityBximco : AppCompatActivity() {
    private val compositeDisposable = CompositeDisposable()
    private lateinit var prefs: SharedPreferences
    private lateinit var binding: ActivityHomeV2BeximcoBinding
    private lateinit var viewModel: HomeActivityVM
    private lateinit var apiService: FederalApiService
    private lateinit var commonDeviceDao: CommonDeviceDao
    private lateinit var periodicWorkRequest: PeriodicWorkRequest
    /**
     * Holds the token from the latest successful Firebase fetch. handleApiResponse writes it back
     * to preferences after the server accepts it. It stays empty if the fetch never succeeds.
     */
    private var fcmToken = ""
    /**
     * Holds the device id that initDependency reads back, after a new one has been generated if
     * needed. handleApiResponse re-saves it when the add-token call succeeds.
     */
    private var deviceId = ""
    /**
     * Acts as a sticky flag: each check in checkPermissionAndStartService can only lower it to
     * false. Only the initializer and onResume set it back to true, so a failed check from an
     * earlier pass still blocks the service until the next resume.
     */
    private var allPermissionAvailable: Boolean = true
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private lateinit var pm: PowerManager
    private lateinit var locationManager: LocationManager
    private lateinit var alarmIntent: PendingIntent
    private lateinit var alarmManager: AlarmManager
    /**
     * Sets the repeat interval for the pre-Android 12 alarm, in milliseconds: 600000 ms is 10
     * minutes.
     */
    private val ALARM_MANAGER_INTERVAL: Int = 600000

    private lateinit var navView: BottomNavigationView

    /**
     * Creates the shared collaborators and makes sure a device id exists. Every network method,
     * initView and the permission checks rely on these fields, so this must run before any of
     * them.
     */
    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[HomeActivityVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        commonDeviceDao =
            RoomDBHelper.getInstance(application).getCommonDeviceDao()

        // Creates a random UUID the first time, or after onDeleteSuccess has cleared the stored
        // id, and saves it. Later launches then reuse the same id.
        var deviceIdTemp = prefs.getString("pref_key_device_id", "")

        if (deviceIdTemp.isNullOrEmpty()) {
            deviceIdTemp = UUID.randomUUID().toString()
            prefs.edit().putString("pref_key_device_id", deviceIdTemp).apply()
        }

        // Reads the id back from preferences. apply() updates the in-memory preferences at once,
        // so a freshly generated UUID is already visible here.
        deviceId = prefs.getString("pref_key_device_id", "")!!

        // The isRegistered guard stops a second register call from throwing if the activity is
        // re-initialised while it is still registered. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault()
            .register(this)

        pm = getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    /**
     * Connects the bottom navigation bar to the nav host controller. It then starts the push-token
     * registration only if a previous run has not already marked the token as sent.
     */
    private fun initView() {
        navView = binding.navView
        val navController = findNavController(R.id.nav_host_fragment_activity_main)

        navView.setupWithNavController(navController)
        navController.addOnDestinationChangedListener { _, _, _ ->
        }

        // The flag becomes true only after the server accepts the token, and onDeleteSuccess
        // resets it to false. A failed fetch or a failed upload therefore leaves it false, and the
        // next onCreate tries again.
        if (!prefs.getBoolean("pref_key_is_fcm_token_sent_to_server", false)) {
            logError("Trying to get firebase token", TAG)

            getFirebaseToken()
        } else {
            logError("FCM token already sent to server", TAG)
        }
    }

    /**
     * Enqueues the token refresher under a unique name. The UPDATE policy updates an
     * already-enqueued request in place instead of adding a second one. onDestroy cancels this
     * work, so it is re-enqueued each time the activity is created.
     */
    private fun initializeTokenRefresher() {
        // create the work request
        // periodic work request of 60 minutes with initial delay 10 minutes
        periodicWorkRequest = PeriodicWorkRequestBuilder<TokenRefresherWorker>(
            60,
            TimeUnit.MINUTES
        ).setInitialDelay(10, TimeUnit.MINUTES).build()

        // enqueue the work request
        WorkManagerImpl.getInstance(this)
            .enqueueUniquePeriodicWork(
                "refreshAPIToken",
                ExistingPeriodicWorkPolicy.UPDATE,
                periodicWorkRequest
            )
    }

    /**
     * Fetches the Firebase registration token asynchronously and, on success, hands it to
     * addFCMToken. A failed task is only logged and nothing is retried here.
     */
    private fun getFirebaseToken() {
        logError("Fetching FCM registration token", TAG)
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    logError("Fetching FCM registration token failed", TAG)
                    return@addOnCompleteListener
                }

                fcmToken = task.result

                // The token must be saved before the call below, because addFCMToken reads the
                // token from preferences rather than from the field.
                prefs.edit().putString("pref_key_fcm_token", fcmToken).apply()

                addFCMToken()

                logError("Firebase token received", TAG)
            }
    }

    /**
     * Sends the saved token and device id to the server with the fixed client label "WFM". A
     * successful AddFCMTokenResponseModel with result code 0 makes handleApiResponse mark the
     * token as sent.
     */
    private fun addFCMToken() {
        val savedFcmToken = prefs.getString("pref_key_fcm_token", "")!!
        val device_id = prefs.getString("pref_key_device_id", "")!!
        val addFCMTokenRequestModel = AddFCMTokenRequestModel(savedFcmToken, "WFM", device_id)

        val addFCMTokenResponseModel: Single<Any?> =
            viewModel.addFCMToken(apiService, prefs, addFCMTokenRequestModel)

        // The request runs on the computation scheduler and its result is handled on the main
        // thread. The progress bar is shown when the subscription starts and hidden after success
        // or error, so it never stays visible after the call ends.
        addFCMTokenResponseModel.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
            .doAfterTerminate { binding.progressBar.visibility = View.GONE }
            .subscribe({ response ->
                handleApiResponse(response)
            }, { err: Throwable ->
                if (err is UnknownHostException) {
                    // Each error is mapped to a user-facing message and passed to
                    // handleApiResponse. A String matches none of that method's branches, so these
                    // messages are only logged, not shown.
                    handleApiResponse(getString(R.string.data_connection_error))
                } else if (err is SocketTimeoutException) {
                    handleApiResponse(getString(R.string.text_request_time_out_try_again))
                } else {
                    handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            })
            .apply {
                compositeDisposable.add(this)
            }
    }

    /**
     * Re-sends the stored token and device id as an update. It runs when an FCMTokenUpdateEventBus
     * event arrives through onTokenUpdate. Errors are printed and mapped to messages in the same
     * way as in addFCMToken.
     */
    private fun updateFCMToken() {
        val savedFcmToken = prefs.getString("pref_key_fcm_token", "")!!
        val device_id = prefs.getString("pref_key_device_id", "")!!
        val updateFcmTokenRequestModel = UpdateFCMTokenRequestModel(savedFcmToken, "WFM", device_id)

        val updateFCMTokenResponseModel: Single<Any?> =
            viewModel.updateFCMToken(apiService, prefs, updateFcmTokenRequestModel)

        updateFCMTokenResponseModel.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
            .doAfterTerminate { binding.progressBar.visibility = View.GONE }
            .subscribe({ response ->
                handleApiResponse(response)
            }, { err: Throwable ->
                err.printStackTrace()
                if (err is UnknownHostException) {
                    handleApiResponse(getString(R.string.data_connection_error))
                } else if (err is SocketTimeoutException) {
                    handleApiResponse(getString(R.string.text_request_time_out_try_again))
                } else {
                    handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            })
            .apply {
                compositeDisposable.add(this)
            }
    }

    /**
     * Asks the server to remove this device's token. When the result is a
     * DeleteFCMTokenResponseModel, handleApiResponse calls onDeleteSuccess whatever its result
     * code, which clears the session and moves to onboarding.
     */
    fun deleteFCMToken() {
        val savedFcmToken = prefs.getString("pref_key_fcm_token", "")!!
        val deviceId = prefs.getString("pref_key_device_id", "")!!

        val deleteFCMTokenRequestModel = DeleteFCMTokenRequestModel(savedFcmToken, deviceId)

        val updateFCMTokenResponseModel: Single<Any?> =
            viewModel.deleteFCMToken(apiService, prefs, deleteFCMTokenRequestModel)

        updateFCMTokenResponseModel.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
            .doAfterTerminate { binding.progressBar.visibility = View.GONE }
            .subscribe({ response ->
                handleApiResponse(response)

            }, { err: Throwable ->
                err.printStackTrace()
                if (err is UnknownHostException) {
                    handleApiResponse(getString(R.string.data_connection_error))
                } else if (err is SocketTimeoutException) {
                    handleApiResponse(getString(R.string.text_request_time_out_try_again))
                } else {
                    handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            })
            .apply {
                compositeDisposable.add(this)
            }
    }

    /**
     * Fetches the device list through the view model, passing the DAO along. Results and mapped
     * error messages go to handleResponse, which shows String messages in a snackbar. It runs on
     * the io scheduler, unlike the other calls here.
     */
    private fun loadDeviceList() {
        val deviceListResponseModel: Single<Any?> =
            viewModel.getDeviceList(apiService, prefs, commonDeviceDao)

        deviceListResponseModel.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .doAfterTerminate { }
            .subscribe({ response ->
                handleResponse(response)
            }, { err: Throwable ->
                if (err is UnknownHostException) {
                    handleResponse(getString(R.string.data_connection_error))
                } else if (err is SocketTimeoutException) {
                    handleResponse(getString(R.string.text_request_time_out_try_again))
                } else {
                    handleResponse(getString(R.string.error_occured_please_try_later))
                }
            })
            .apply {
                compositeDisposable.add(this)
            }
    }

    /**
     * Loads remote configuration entries. A successful, non-empty list is passed to
     * populateAppConfigData through handleResponse.
     */
    private fun getAppConfigData() {
        val appConfigResponseModel: Single<Any?> = viewModel.getAppConfigData(apiService, prefs)

        appConfigResponseModel.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .doAfterTerminate { }
            .subscribe({ response ->
                handleResponse(response)

            }, { err: Throwable ->
                err.printStackTrace()
                if (err is UnknownHostException) {
                    handleResponse(getString(R.string.data_connection_error))
                } else if (err is SocketTimeoutException) {
                    handleResponse(getString(R.string.text_request_time_out_try_again))
                } else {
                    handleResponse(getString(R.string.error_occured_please_try_later))
                }
            })
            .apply {
                compositeDisposable.add(this)
            }
    }

    /**
     * Loads the signed-in user's profile. handleResponse uses the circle member id in it to decide
     * whether tracking should run, then caches the profile fields.
     */
    private fun getProfileDetails() {
        val profileDetailsModel = viewModel.getProfileDetails(apiService, prefs)

        profileDetailsModel.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {}
            .doAfterTerminate {}
            .subscribe({ response ->
                handleResponse(response)
            }, { err: Throwable ->
                err.printStackTrace()

                if (err is UnknownHostException) {
                    handleResponse(getString(R.string.data_connection_error))
                } else if (err is SocketTimeoutException) {
                    handleResponse(getString(R.string.text_request_time_out_try_again))
                } else {
                    handleResponse(getString(R.string.error_occured_please_try_later))
                }
            })
            .apply {
                compositeDisposable.add(this)
            }
    }

    /**
     * Runs seven checks, all of which must pass before tracking starts. They are: battery
     * optimisation ignored, a location provider enabled, coarse and fine location granted,
     * notifications granted on Android 13+, autostart already requested, and background location
     * granted on Android 10+. Any failure clears the tracker status and opens the calibration
     * screen, where these settings can be dealt with.
     */
    private fun checkPermissionAndStartService() {
        if (!pm.isIgnoringBatteryOptimizations(packageName)) {
            allPermissionAvailable = false
        }

        if (!isLocationEnabled()) {
            allPermissionAvailable = false
        }

        val missingPermissions = getPermissionsForLocation()

        if (missingPermissions.isNotEmpty()) {
            allPermissionAvailable = false
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                allPermissionAvailable = false
            }
        }

        // Reads the autostartRequested flag. While it is false, this check fails and the
        // calibration screen opens on every pass.
        if (!prefs.getBoolean("autostartRequested", false)) {
            allPermissionAvailable = false
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                allPermissionAvailable = false
            }
        }

        // If every check passed, the service starts only when it is not already running, so
        // repeated resumes do not start it twice. The last location is refreshed in both cases.
        if (allPermissionAvailable) {
            if (!this.isMyServiceRunning(TrackingServiceUpdated::class.java)) {
                startTrackingService()
            }

            getLastLocation()
        } else {
            prefs.edit().putBoolean("personal_tracker_key_status", false).apply()
            val intent = Intent(this, ACDeviceCalibrationActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Starts the tracking service in the foreground and schedules the keep-alive worker. Below
     * Android 12 it also sets a repeating alarm that broadcasts to AutostartReceiver.
     */
    private fun startTrackingService() {
        logError("Starting tracking service from home activity", TAG)

        alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val alarmIntent = Intent(this, AutostartReceiver::class.java)
        alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // From Android 12 a PendingIntent must state its mutability. FLAG_UPDATE_CURRENT makes a
        // later call reuse the same PendingIntent and replace its extras.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // Request code 0 with the same receiver intent always resolves to one PendingIntent.
        // Calling this method again therefore replaces the earlier alarm instead of adding
        // another.
        this.alarmIntent = PendingIntent.getBroadcast(
            this,
            0,
            alarmIntent,
            flag
        )

        // On Android 8+ a service started this way has to call startForeground soon after it
        // starts, or the system stops it.
        ContextCompat.startForegroundService(this, Intent(this, TrackingServiceUpdated::class.java))
        // the keep-alive that the logout cancels: reports the location when the service has gone silent
        WorkManagerImpl.getInstance(this).enqueueUniquePeriodicWork("LocationServiceKeepAliveWorker", ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<LocationServiceKeepAliveWorker>(15, TimeUnit.MINUTES).setInitialDelay(15, TimeUnit.MINUTES).build())

        // With the 600000 ms interval, the alarm repeats roughly every 10 minutes. Being inexact,
        // it lets the system batch deliveries, and the WAKEUP type wakes the device to deliver
        // them. On Android 12 and later no alarm is set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            this.alarmManager.setInexactRepeating(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                ALARM_MANAGER_INTERVAL.toLong(),
                ALARM_MANAGER_INTERVAL.toLong(),
                this.alarmIntent
            )
        }
    }

    /**
     * The lint suppression is tied to the call order: this runs only from
     * checkPermissionAndStartService after coarse and fine location have been confirmed as
     * granted.
     */
    @SuppressLint("MissingPermission")
    private fun getLastLocation() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(baseContext)

        mFusedLocationClient?.lastLocation?.addOnSuccessListener { location: Location? ->
            // store the last known coordinates when available
            location?.run {
                // If the provider returns a null location because no fix is cached, nothing is
                // written and the previously stored coordinates stay. Latitude and longitude are
                // saved as strings in two separate edits.
                prefs
                    .edit()
                    .putString("pref_key_last_location_lat", latitude.toString())
                    .apply()

                prefs
                    .edit()
                    .putString("pref_key_last_location_lon", longitude.toString())
                    .apply()
            }
        }
    }

    /**
     * Returns only the location permissions still missing. For example, with coarse granted and
     * fine denied it returns just ACCESS_FINE_LOCATION, and with both granted it returns an empty
     * array, which the caller treats as passing.
     */
    private fun getPermissionsForLocation(): Array<String> {
        val permissions: ArrayList<String> = ArrayList()

        // Coarse Location
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }

        // Fine Location
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        logError("Ungranted Startup permissions size: ${permissions.size}", TAG)

        return permissions.toTypedArray()
    }

    /**
     * Handles the results of the push-token calls by their runtime type. Any exception thrown
     * while handling is printed and swallowed, so a bad response cannot crash the activity.
     */
    private fun handleApiResponse(result: Any?) {
        logWarn("handleResponse() response: $result", GeoFenceListFragment.TAG)

        try {
            if (result is AddFCMTokenResponseModel) {
                // A result code of 0 counts as success. Only then are the token, the device id and
                // the sent flag saved, so a rejected token is retried on the next launch.
                if (result.responseHeader.resultCode == 0L) {
                    prefs.edit().putString("pref_key_fcm_token", fcmToken).apply()
                    prefs.edit().putString("pref_key_device_id", deviceId).apply()
                    prefs.edit().putBoolean("pref_key_is_fcm_token_sent_to_server", true).apply()
                }

            } else if (result is UpdateAlertResponseModel) {
                if (result.responseHeader.resultCode == 0L) {
                    prefs.edit().putBoolean("pref_key_is_fcm_token_sent_to_server", true).apply()
                }

            } else if (result is DeleteFCMTokenResponseModel) {
                // Any DeleteFCMTokenResponseModel leads to the full logout in onDeleteSuccess.
                onDeleteSuccess()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles device-list, configuration and profile results by their runtime type. Types not
     * listed are ignored, and exceptions, including a failed number parse inside
     * populateAppConfigData, are printed and swallowed.
     */
    private fun handleResponse(result: Any?) {
        logWarn("handleResponse() response: $result", HomeActivityBximco::class.java.name)

        try {
            when (result) {
                is String -> {
                    // String results are the mapped error messages from the subscribe error
                    // handlers, shown to the user.
                    showSnackbarLong(this, result)
                }

                is AppConfigResponseModel -> {
                    if (result.responseHeader.resultCode == 0L) {
                        if (!result.data.isNullOrEmpty()) {
                            populateAppConfigData(result.data)
                        }
                    }
                }

                is ProfileDetailsResponseModel -> {
                    // With a successful result, the profile decides tracking. For example, a
                    // circleMemberId of 7 runs the permission check and may start the service. A
                    // value of 0 or null stops the service only if it is running, and otherwise
                    // does nothing.
                    if (result.responseHeader.resultCode == 0L && result.data.circleMemberId != null && result.data.circleMemberId!! > 0) {
                        checkPermissionAndStartService()
                    } else if (result.responseHeader.resultCode == 0L
                        && (result.data.circleMemberId == null || result.data.circleMemberId!! <= 0)
                        && isMyServiceRunning(TrackingServiceUpdated::class.java)
                    ) {
                        // The status flag is cleared before the service is stopped, so the stored
                        // status already reads off once it is no longer running.
                        prefs.edit().putBoolean("personal_tracker_key_status", false)
                            .apply()
                        val serviceIntent = Intent(this, TrackingServiceUpdated::class.java)
                        stopService(serviceIntent)
                    }

                    // The profile fields are cached on every successful result, whichever tracking
                    // branch was taken above.
                    if (result.responseHeader.resultCode == 0L) {
                        populateProfileData(result.data)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Goes through every config entry and acts on three keys. The version-code entry may show a
     * forced-update dialog, and the two API-key entries are stored after passing through
     * IotUtils.decodeBase64 together with their own key name. Other keys are ignored.
     */
    private fun populateAppConfigData(list: List<AppConfigResponseDataModel>) {
        list.forEach {
            if (!it.configKey.isNullOrEmpty() && it.configKey == "android_app_version_code_b2b") {
                if (!it.configValue.isNullOrEmpty()) {
                    // The value is compared with the fixed number 51: a value of "52" shows the
                    // dialog, while "51" does not. A non-numeric value makes toInt throw, which
                    // ends the loop, so the entries after it are not processed.
                    if (it.configValue.toInt() > 51) {
                        val builder = AlertDialog.Builder(this)

                        builder.setTitle(getString(R.string.text_new_version))

                        builder.setMessage(getString(R.string.text_new_version_note))

                        builder.apply {
                            builder.setPositiveButton(getString(R.string.text_update_now)) { _, _ ->
                                try {
                                    val intent = Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=com.alberia.alo_for_business")
                                    )
                                    startActivity(intent)
                                    // Finishing after opening the store listing takes the user off
                                    // the home screen. If opening the listing fails, the activity
                                    // stays open with the dialog dismissed.
                                    finish()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    getString(R.string.error_occured_please_try_later)
                                }
                            }
                        }

                        // Create the AlertDialog
                        val alertDialog: AlertDialog = builder.create()

                        // Being non-cancelable, the dialog cannot be dismissed with back or by
                        // tapping outside it, so the only button opens the store.
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    }
                }
            } else if (!it.configKey.isNullOrEmpty() && it.configKey == "android_google_api_key_v2") {
                if (!it.configValue.isNullOrEmpty()) {
                    // Stored under pref_key_google_key. The US variant below goes to a separate
                    // preference, so the two keys never overwrite each other.
                    prefs.edit().putString(
                        "pref_key_google_key",
                        IotUtils.decodeBase64(
                            it.configValue,
                            "android_google_api_key_v2"
                        )
                    ).apply()
                }
            } else if (!it.configKey.isNullOrEmpty() && it.configKey == "android_google_api_key_us_v2") {
                if (!it.configValue.isNullOrEmpty()) {
                    prefs.edit().putString(
                        "pref_key_google_key_us",
                        IotUtils.decodeBase64(
                            it.configValue,
                            "android_google_api_key_us_v2"
                        )
                    ).apply()
                }
            }
        }
    }

    /**
     * Caches profile fields into preferences. A null or empty field leaves the previously stored
     * value as it was instead of clearing it.
     */
    private fun populateProfileData(data: ProfileDataModel) {
        if (!data.fullName.isNullOrEmpty()) prefs.edit().putString(
            "pref_user_name",
            data.fullName
        ).apply()

        if (!data.companyId.isNullOrEmpty()) prefs.edit().putString(
            "pref_user_company_id",
            data.companyId
        ).apply()

        if (!data.mobileNo.isNullOrEmpty()) prefs.edit().putString(
            "pref_key_msisdn",
            data.mobileNo
        ).apply()

        // The id is checked for null rather than emptiness because it is stored as a Long.
        if (data.id != null) prefs.edit().putLong(
            "pref_user_user_id", data.id
        ).apply()

        if (!data.userType.isNullOrEmpty()) prefs.edit().putString(
            "pref_user_user_type", data.userType
        ).apply()

        if (!data.ppLink.isNullOrEmpty()) prefs.edit().putString(
            "pref_user_profile_pic", data.ppLink
        ).apply()

        if (!data.roleName.isNullOrEmpty()) prefs.edit().putString(
            "pref_user_user_role", data.roleName
        ).apply()
    }

    /**
     * Compares the given class name with each running service reported by ActivityManager.
     * Int.MAX_VALUE means the number of services returned is not limited. It returns true on the
     * first match.
     */
    private fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = this.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                logError("Service is running", TAG)

                return true
            }
        }

        logError("Service is not running", TAG)

        return false
    }

    /**
     * Reports location as enabled when either the GPS or the network provider is on. Both must be
     * off for this check to fail.
     */
    private fun isLocationEnabled(): Boolean {
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        return (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) || locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
    }

    /**
     * Clears the local session after the server has deleted the token. Preferences are reset,
     * notifications removed, tracking stopped and the keep-alive worker cancelled, and then
     * onboarding opens and this activity finishes.
     */
    private fun onDeleteSuccess() {
        // The auth token is kept when biometric login is enabled and cleared otherwise.
        if (!prefs.getBoolean("pref_key_biometric_enabled", false)) {
            prefs.edit().putString("pref_key_auth_token", "").apply()
        }

        prefs.edit().putString("pref_key_fcm_token", "").apply()
        prefs.edit().putBoolean("pref_key_login", false).apply()
        prefs.edit().putLong("pref_key_auth_token_exp", 0).apply()
        prefs.edit().putBoolean("pref_key_is_fcm_token_sent_to_server", false).apply()
        prefs.edit().putString("pref_user_profile_pic", "").apply()
        // Clearing the device id makes the next initDependency generate a new UUID, so a later
        // login registers a different id.
        prefs.edit().putString("pref_key_device_id", "").apply()

        prefs.edit().putString("pref_user_name", "").apply()
        prefs.edit().putString("pref_user_email", "").apply()
        prefs.edit().putString("pref_user_company_id", "").apply()
        // The user id is reset to -1 rather than an empty string, matching the Long type written
        // by populateProfileData.
        prefs.edit().putLong("pref_user_user_id", -1).apply()
        prefs.edit().putString("pref_user_user_type", "").apply()

        // cancelAll removes every notification this app has posted.
        cancelNotification()

        // Here stopping the running tracking service
        if (isMyServiceRunning(TrackingServiceUpdated::class.java)) {
            prefs.edit().putBoolean("personal_tracker_key_status", false).apply()
            val serviceIntent = Intent(this, TrackingServiceUpdated::class.java)
            stopService(serviceIntent)
        }

        val workManager = WorkManagerImpl.getInstance(this)

        // Cancels the unique keep-alive worker so it stops reporting location after logout. The
        // token refresher is cancelled separately in onDestroy.
        workManager.cancelUniqueWork("LocationServiceKeepAliveWorker")

        // Redirects to the OnBoardingActivity
        startActivity(Intent(this, OnBoardingActivity::class.java))
        // Finishing runs onDestroy, which disposes pending requests, cancels the token refresher
        // and unregisters from EventBus.
        finish()
    }

    private fun cancelNotification() {
        val ns = Context.NOTIFICATION_SERVICE
        val nMgr = applicationContext.getSystemService(ns) as NotificationManager
        nMgr.cancelAll()
    }

    /**
     * On Android 13 and later, asks for the notification permission if it is not already granted.
     * Request code 1000 identifies this request in any result callback. On earlier versions
     * nothing is requested.
     */
    private fun checkAndAskPushNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    1000
                )
            }
        }
    }

    /**
     * Handles a push payload delivered in the launch intent. Only a gas-limit alert from a gas
     * detector or a smoke alert from a smoke detector opens the critical-level alarm screen, and
     * any other payload is only logged.
     */
    private fun parseIntentData() {
        logError("on parseIntentData",  TAG)

        if (intent.hasExtra("PUSH_DATA")) {
            logError("on parseIntentData has push data",  TAG)

            val pushDetailsModel: PushDetailsModel = intent.getParcelableExtra("PUSH_DATA")!!

            logError(pushDetailsModel.toString(), TAG)

            // Both the category and the alert text must match exactly. For example, a gas detector
            // payload with any other alert text opens nothing.
            if (pushDetailsModel.deviceCatName.isNotEmpty() && pushDetailsModel.deviceCatName == DeviceCategory.ALO_GAS_DETECTOR.category
                && !pushDetailsModel.alertType.isNullOrEmpty() && pushDetailsModel.alertType == "Gas Exceeded the Limit") {
                startActivity(
                    Intent(this, MqttDeviceCriticalLevelAlarmActivity::class.java)
                        .putExtra("PUSH_DATA", pushDetailsModel)
                )
            } else if (pushDetailsModel.deviceCatName == DeviceCategory.ALO_SMOKE_DETECTOR.category
                && !pushDetailsModel.alertType.isNullOrEmpty() && pushDetailsModel.alertType == "Smoke Detected") {
                startActivity(
                    Intent(this, MqttDeviceCriticalLevelAlarmActivity::class.java)
                        .putExtra("PUSH_DATA", pushDetailsModel)
                )
            }
        } else {
            logError("on parseIntentData has no push data",  TAG)
        }
    }

    fun switchToAlert() {

    }

    /**
     * The order matters: initDependency must come first, and initView needs the bound view and
     * prefs before it can start token registration. The configuration and profile requests run
     * last, and the profile result may go on to start tracking.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHomeV2BeximcoBinding.inflate(layoutInflater)
        val root = binding.root
        setContentView(root)

        initDependency()
        initializeTokenRefresher()
        initView()
        checkAndAskPushNotificationPermission()
        parseIntentData()
        getAppConfigData()
        getProfileDetails()
    }

    /**
     * Each resume resets the permission flag and re-runs the checks, but only for users whose
     * stored circle member id is positive. This re-checks tracking after the user returns from
     * settings or the calibration screen.
     */
    override fun onResume() {
        super.onResume()

        if (prefs.getLong("pref_key_circle_member_id", 0L) > 0) {
            allPermissionAvailable = true

            checkPermissionAndStartService()
        }
    }

    /**
     * Clearing the disposables stops pending requests from calling back into a destroyed activity.
     */
    override fun onDestroy() {
        compositeDisposable.clear()

        val workManager = WorkManagerImpl.getInstance(this)

        // The refresher is cancelled on every destroy, configuration changes included. onCreate
        // enqueues it again on the next creation.
        workManager.cancelUniqueWork("refreshAPIToken")

        EventBus.getDefault().unregister(this)

        super.onDestroy()
    }

    /**
     * Runs when a RefreshDeviceListEventBus event is posted, and only while the activity is
     * registered, between initDependency and onDestroy.
     */
    @Subscribe
    fun onDeviceListRefreshRequest(refreshDeviceListEventBus: RefreshDeviceListEventBus) {
        loadDeviceList()
    }

    /**
     * Runs when an FCMTokenUpdateEventBus event is posted, and re-sends the stored token through
     * updateFCMToken.
     */
    @Subscribe
    fun onTokenUpdate(fcmTokenUpdateEventBus: FCMTokenUpdateEventBus) {
        updateFCMToken()
    }

    /**
     * Handles a push payload delivered to an activity that is already running, using the same
     * matching rules as parseIntentData. An intent without PUSH_DATA is ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        logError("onNewIntent", TAG)

        if (intent != null && intent.hasExtra("PUSH_DATA")) {
            val pushDetailsModel: PushDetailsModel = intent.getParcelableExtra("PUSH_DATA")!!

            logError(pushDetailsModel.toString(), TAG)

            if (pushDetailsModel.deviceCatName.isNotEmpty() && pushDetailsModel.deviceCatName == DeviceCategory.ALO_GAS_DETECTOR.category
                && !pushDetailsModel.alertType.isNullOrEmpty() && pushDetailsModel.alertType == "Gas Exceeded the Limit") {
                startActivity(
                    Intent(this, MqttDeviceCriticalLevelAlarmActivity::class.java)
                        .putExtra("PUSH_DATA", pushDetailsModel)
                )
            } else if (pushDetailsModel.deviceCatName == DeviceCategory.ALO_SMOKE_DETECTOR.category
                && !pushDetailsModel.alertType.isNullOrEmpty() && pushDetailsModel.alertType == "Smoke Detected"
            ) {
                startActivity(
                    Intent(this, MqttDeviceCriticalLevelAlarmActivity::class.java)
                        .putExtra("PUSH_DATA", pushDetailsModel)
                )
            }
        }
    }

    /**
     * TAG is the tag passed to the log calls in this class.
     */
    companion object {
        val TAG: String = javaClass.name
    }
}
