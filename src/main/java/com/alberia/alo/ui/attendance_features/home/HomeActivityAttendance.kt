/*
 * Hosts the attendance home screen: a bottom navigation bar bound to a nav host, plus the
 * background chores that keep a signed-in session going. On create it loads preferences, the view
 * model and the API client, schedules an hourly token refresher, and registers the push token with
 * the server if it has not been sent yet. It also sends a push payload carried in the intent to
 * the alarm screen and pulls app config and profile data into preferences. Each server call is an
 * Rx chain added to one CompositeDisposable, run off the main thread and delivered back on it;
 * push-token results go to handleApiResponse and all others to handleResponse. EventBus messages
 * trigger a device list reload or a token update, and a delete-token response wipes the session
 * and returns to onboarding.
 */
package com.alberia.alo.ui.attendance_features.home

import android.Manifest
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.LocationManager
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
import androidx.work.WorkManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityHomeAttendanceBinding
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
import com.alberia.alo.ui.alo_circle.util.TrackingServiceUpdated
import com.alberia.alo.ui.geofence.GeoFenceListFragment
import com.alberia.alo.ui.home.vm.HomeActivityVM
import com.alberia.alo.ui.mqtt_devices.MqttDeviceCriticalLevelAlarmActivity
import com.alberia.alo.ui.onboarding.OnBoardingActivity
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showSnackbarLong
import com.alberia.alo.util.SharedPreferenceUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomeActivityAttendance : AppCompatActivity() {
    /**
     * Holds every server-call subscription started here, so onDestroy can dispose them all with
     * one clear and no callback later touches the binding of a destroyed activity.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private lateinit var viewModel: HomeActivityVM
    private lateinit var apiService: FederalApiService
    private lateinit var navView: BottomNavigationView
    /**
     * Set in the Firebase callback and written back to preferences by handleApiResponse once the
     * server accepts the token; the request itself reads the token from preferences, not from this
     * field.
     */
    private var fcmToken: String = ""
    /**
     * Filled once in initDependency, either from preferences or from a newly generated UUID, and
     * saved again by handleApiResponse after a successful token registration.
     */
    private var deviceId: String = ""
    private lateinit var prefs: SharedPreferences
    private lateinit var periodicWorkRequest: PeriodicWorkRequest
    private lateinit var commonDeviceDao: CommonDeviceDao

    /**
     * Starts true and is only ever set to false, never back, so once any check in
     * checkPermissionAndStartService fails, later calls on the same activity instance keep taking
     * the calibration branch.
     */
    private var allPermissionAvailable = true

    /**
     * Set in initDependency and read by checkPermissionAndStartService for the battery
     * optimisation check, so that method must not run before initDependency.
     */
    private lateinit var pm: PowerManager

    /**
     * Registers the push token with the server. The token and device id are read back from
     * preferences, not taken from the fields, so getFirebaseToken must save the token first;
     * apply() updates the in-memory preferences at once, so this read sees the new value. Both
     * outcomes end in handleApiResponse.
     */
    private fun addFCMToken() {
        val fcmToken = prefs.getString("pref_key_fcm_token", "")!!
        val deviceId = prefs.getString("pref_key_device_id", "")!!
        val requestModel = AddFCMTokenRequestModel(fcmToken, "WFM", deviceId)

        compositeDisposable.add(viewModel.addFCMToken(apiService, prefs, requestModel)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable: Disposable ->
                showAddFCMTokenProgress(this, disposable)
            }
            .doAfterTerminate { hideAddFCMTokenProgress(this) }
            .subscribe({ obj: Any? ->
                handleAddFCMTokenResponse(this, obj)
            }, { throwable: Throwable ->
                handleAddFCMTokenError(this, throwable)
            }))
    }

    /**
     * Removes every notification this app has posted; sign-out calls it so no alert from the old
     * session stays in the shade.
     */
    private fun cancelNotification() {
        val notificationManager = applicationContext
            .getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }


    /**
     * POST_NOTIFICATIONS is a runtime permission only above S_V2 (API 33 and up), so older
     * versions skip the request; 1000 is the request code the system returns with the user's
     * answer.
     */
    private fun checkAndAskPushNotificationPermission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Permission has not been granted yet, request it
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    1000
                )
            }
        }
    }

    private lateinit var locationManager: LocationManager

    /**
     * Checks six preconditions for background tracking: a location provider is on, coarse and fine
     * location are granted, notifications are allowed on API 33+, battery optimisation is off for
     * this app, autostartRequested is set, and background location is granted on API 29+. One
     * failure is enough to mark the personal tracker off and open the calibration screen. Only
     * when all pass does it start TrackingServiceUpdated, and then only if that service is not
     * already running.
     */
    private fun checkPermissionAndStartService() {
        if (!isLocationEnabled()) {
            allPermissionAvailable = false
        }

        // A non-empty array means at least one of coarse or fine location is still missing.
        if (getPermissionsForLocation().isNotEmpty()) {
            allPermissionAvailable = false
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                allPermissionAvailable = false
            }
        }

        val packageName = packageName
        if (!pm.isIgnoringBatteryOptimizations(packageName)) {
            allPermissionAvailable = false
        }

        // A missing autostartRequested key reads as false and counts as a failure, so the user is
        // sent to calibration until something stores true there.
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

        if (!allPermissionAvailable) {
            // The tracker status is switched off before leaving, so readers of
            // personal_tracker_key_status see tracking as off while any precondition is missing.
            prefs.edit().putBoolean("personal_tracker_key_status", false).apply()
            startActivity(Intent(this, ACDeviceCalibrationActivity::class.java))
        } else {
            if (!isMyServiceRunning(TrackingServiceUpdated::class.java)) startTrackingService()
        }
    }

    /**
     * Runs from doOnSubscribe, and the matching hide runs from doAfterTerminate after success or
     * error alike, so the bar is not left visible when the call fails.
     */
    private fun showAddFCMTokenProgress(activity: HomeActivityAttendance, disposable: Disposable) {
        activity.binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideAddFCMTokenProgress(activity: HomeActivityAttendance) {
        activity.binding.progressBar.visibility = View.GONE
    }

    private fun handleAddFCMTokenResponse(activity: HomeActivityAttendance, response: Any?) {
        activity.handleApiResponse(response)
    }

    /**
     * Turns the failure into a message: UnknownHostException means no connection,
     * SocketTimeoutException a timeout, and anything else a generic error. handleApiResponse has
     * no String branch, so here the message is only logged, not shown.
     */
    private fun handleAddFCMTokenError(activity: HomeActivityAttendance, error: Throwable) {
        when (error) {
            is UnknownHostException -> {
                activity.handleApiResponse(activity.getString(R.string.data_connection_error))
            }

            is SocketTimeoutException -> {
                activity.handleApiResponse(activity.getString(R.string.text_request_time_out_try_again))
            }

            else -> {
                activity.handleApiResponse(activity.getString(R.string.error_occured_please_try_later))
            }
        }
    }


    /**
     * Public entry for sign-out: asks the server to drop this device's push token. Any
     * DeleteFCMTokenResponseModel that arrives, whatever its resultCode, runs onDeleteSuccess and
     * wipes the session; a network error arrives as a String and leaves the session as it is.
     */
    fun deleteFCMToken() {
        val fcmToken = prefs.getString("pref_key_fcm_token", "")!!
        val deviceId = prefs.getString("pref_key_device_id", "")!!
        val requestModel = DeleteFCMTokenRequestModel(fcmToken, deviceId)

        compositeDisposable.add(viewModel.deleteFCMToken(apiService, prefs, requestModel)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable: Disposable ->
                showDeleteFCMTokenProgress(this, disposable)
            }
            .doAfterTerminate { hideDeleteFCMTokenProgress(this) }
            .subscribe({ obj: Any? ->
                handleDeleteFCMTokenResponse(this, obj)
            }, { throwable: Throwable ->
                handleDeleteFCMTokenError(this, throwable)
            }))
    }

    private fun showDeleteFCMTokenProgress(
        activity: HomeActivityAttendance,
        disposable: Disposable
    ) {
        activity.binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideDeleteFCMTokenProgress(activity: HomeActivityAttendance) {
        activity.binding.progressBar.visibility = View.GONE
    }

    private fun handleDeleteFCMTokenResponse(activity: HomeActivityAttendance, response: Any?) {
        activity.handleApiResponse(response)
    }

    private fun handleDeleteFCMTokenError(activity: HomeActivityAttendance, error: Throwable) {
        error.printStackTrace()
        when (error) {
            is UnknownHostException -> {
                activity.handleApiResponse(activity.getString(R.string.data_connection_error))
            }

            is SocketTimeoutException -> {
                activity.handleApiResponse(activity.getString(R.string.text_request_time_out_try_again))
            }

            else -> {
                activity.handleApiResponse(activity.getString(R.string.error_occured_please_try_later))
            }
        }
    }


    /**
     * Loads remote configuration. A successful AppConfigResponseModel with non-empty data reaches
     * populateAppConfigData through handleResponse.
     */
    private fun getAppConfigData() {
        compositeDisposable.add(viewModel.getAppConfigData(apiService, prefs)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable: Disposable ->
                onAppConfigSubscribed(
                    disposable
                )
            }
            .doAfterTerminate { }
            .subscribe({ result -> handleAppConfigResponse(this, result) },
                { throwable -> handleAppConfigError(this, throwable) }))
    }

    private fun onAppConfigSubscribed(disposable: Disposable) {
    }

    private fun handleAppConfigResponse(activity: HomeActivityAttendance, response: Any?) {
        activity.handleResponse(response)
    }

    /**
     * Same exception-to-message mapping as the token errors, but routed to handleResponse, whose
     * String branch shows the message in a snackbar.
     */
    private fun handleAppConfigError(activity: HomeActivityAttendance, error: Throwable) {
        error.printStackTrace()
        when (error) {
            is UnknownHostException -> {
                activity.handleResponse(activity.getString(R.string.data_connection_error))
            }

            is SocketTimeoutException -> {
                activity.handleResponse(activity.getString(R.string.text_request_time_out_try_again))
            }

            else -> {
                activity.handleResponse(activity.getString(R.string.error_occured_please_try_later))
            }
        }
    }

    /**
     * The fetch is asynchronous and the listener runs later on the main thread. On failure nothing
     * is stored and the sent flag stays false, so the next initView tries again.
     */
    private fun getFirebaseToken() {
        logError("Fetching FCM registration token", TAG)
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                logError("Fetching FCM registration token failed", TAG)
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result

            // Save the token to SharedPreferences
            fcmToken = token
            // Must be saved before addFCMToken runs, because that method reads the token back from
            // preferences instead of taking it as an argument.
            prefs.edit().putString("pref_key_fcm_token", token).apply()

            addFCMToken()

            // Log the token
            val msg = "Firebase token: $token"
            logError(msg, TAG)
        }
    }


    /**
     * Returns only the location permissions not yet granted. For example, with coarse granted and
     * fine denied the result has one element, ACCESS_FINE_LOCATION; with both granted it is empty,
     * which checkPermissionAndStartService treats as satisfied.
     */
    private fun getPermissionsForLocation(): Array<String> {
        val permissions = ArrayList<String>()
        val permissionReadState = Manifest.permission.ACCESS_COARSE_LOCATION
        val permissionCallState = Manifest.permission.ACCESS_FINE_LOCATION

        if (ContextCompat.checkSelfPermission(this, permissionReadState) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(permissionReadState)
        }
        if (ContextCompat.checkSelfPermission(this, permissionCallState) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(permissionCallState)
        }

        logError("Ungranted Startup permissions size: ${permissions.size}", TAG)
        return permissions.toTypedArray()
    }

    /**
     * Ten minutes in milliseconds, 10 × 60 × 1000 = 600000, used as both the trigger time and the
     * repeat period of the alarm set below Android S.
     */
    private val ALARM_MANAGER_INTERVAL = 10 * 60 * 1000
    private lateinit var alarmManager: AlarmManager
    private lateinit var alarmIntent: PendingIntent

    /**
     * Loads the user's profile; a ProfileDetailsResponseModel with resultCode 0 passes through
     * handleResponse to populateProfileData, which caches its fields in preferences.
     */
    private fun getProfileDetails() {
        compositeDisposable.add(viewModel.getProfileDetails(apiService, prefs)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable: Disposable ->
                onProfileSubscribed(
                    disposable
                )
            }
            .doAfterTerminate { }
            .subscribe({ result -> handleProfileResponse(this, result) },
                { throwable -> handleProfileError(this, throwable) }))
    }

    private fun onProfileSubscribed(disposable: Disposable) {
    }

    private fun handleProfileResponse(activity: HomeActivityAttendance, response: Any?) {
        activity.handleResponse(response)
    }

    private fun handleProfileError(activity: HomeActivityAttendance, error: Throwable) {
        error.printStackTrace()
        when (error) {
            is UnknownHostException -> {
                activity.handleResponse(activity.getString(R.string.data_connection_error))
            }

            is SocketTimeoutException -> {
                activity.handleResponse(activity.getString(R.string.text_request_time_out_try_again))
            }

            else -> {
                activity.handleResponse(activity.getString(R.string.error_occured_please_try_later))
            }
        }
    }

    /**
     * Handles the push-token results. For add and alert-update models a resultCode of 0 means
     * success, and only then are the token, device id and sent flag stored. Any other type,
     * including the error Strings, matches no branch. An exception thrown while handling is
     * printed and swallowed, so it never reaches the Rx error callback.
     */
    private fun handleApiResponse(response: Any?) {
        logWarn("handleResponse() response: $response", GeoFenceListFragment.TAG)
        try {
            if (response is AddFCMTokenResponseModel) {
                if (response.responseHeader.resultCode == 0L) {
                    prefs.edit().putString("pref_key_fcm_token", fcmToken).apply()
                    prefs.edit().putString("pref_key_device_id", deviceId).apply()
                    prefs.edit().putBoolean("pref_key_is_fcm_token_sent_to_server", true).apply()
                }
            } else if (response is UpdateAlertResponseModel) {
                if (response.responseHeader.resultCode == 0L) {
                    prefs.edit().putBoolean("pref_key_is_fcm_token_sent_to_server", true).apply()
                }
            } else if (response is DeleteFCMTokenResponseModel) {
                onDeleteSuccess()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Handles config, profile and device-list results as well as error messages. A String is shown
     * in a long snackbar, config and profile models are applied only on resultCode 0, and other
     * types are only logged. Exceptions inside the branches are printed and swallowed.
     */
    private fun handleResponse(response: Any?) {
        logWarn("handleResponse() response: $response", HomeActivityAttendance::class.java.name)
        try {
            if (response is String) {
                showSnackbarLong(this, response)
            } else if (response is AppConfigResponseModel) {
                if (response.responseHeader.resultCode == 0L) {
                    if (!response.data.isNullOrEmpty()) {
                        populateAppConfigData(response.data)
                    }
                }
            } else if (response is ProfileDetailsResponseModel) {
                if (response.responseHeader.resultCode == 0L) {
                    populateProfileData(response.data)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private lateinit var binding: ActivityHomeAttendanceBinding
    /**
     * Must run before the other init steps, since they read prefs, viewModel or apiService. The
     * device id is created once: a missing or empty stored id is replaced by a random UUID and
     * saved, so later launches reuse it until onDeleteSuccess empties it and the next launch makes
     * a new one.
     */
    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[HomeActivityVM::class.java]

        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))

        val roomDatabaseInstance = RoomDBHelper.getInstance(application)
        commonDeviceDao = roomDatabaseInstance.getCommonDeviceDao()

        val retrievedId = prefs.getString("pref_key_device_id", "")
        deviceId = if (retrievedId.isNullOrEmpty()) {
            val newId = UUID.randomUUID().toString()
            prefs.edit().putString("pref_key_device_id", newId).apply()
            newId
        } else {
            prefs.getString("pref_key_device_id", "")!!
        }

        // greenrobot EventBus throws when the same subscriber registers twice, so this check keeps
        // a repeated call from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        pm = getSystemService(POWER_SERVICE) as PowerManager
    }


    /**
     * Binds the bottom navigation bar to the nav host so tab taps switch destinations. The push
     * token is fetched only while the sent flag is false; once the server has accepted a token,
     * the stored one is only logged.
     */
    private fun initView() {
        navView = binding.navView

        val navController = findNavController(R.id.nav_host_fragment_activity_main)
        navView.setupWithNavController(navController)
        navController.addOnDestinationChangedListener { _, _, _ ->
        }

        if (!prefs.getBoolean("pref_key_is_fcm_token_sent_to_server", false)) {
            logError("Trying to get firebase token", TAG)
            getFirebaseToken()
        }else{
            val token = prefs.getString("pref_key_fcm_token", "")
            // getString with a "" default does not return null for a missing key, so the !! holds
            // on a fresh install too.
            logError(token!!, TAG)
        }
    }

    /**
     * Schedules TokenRefresherWorker every 60 minutes, with the first run 10 minutes after
     * enqueue. The unique name with UPDATE keeps one chain, so calling this again in a later
     * onCreate updates the existing request instead of adding a second one. onDestroy cancels the
     * work by the same name, so refreshing stops when this activity is destroyed.
     */
    private fun initializeTokenRefresher() {
        periodicWorkRequest = PeriodicWorkRequest.Builder(TokenRefresherWorker::class.java, 60, TimeUnit.MINUTES)
            .setInitialDelay(10, TimeUnit.MINUTES)
            .build()
        val workManager = WorkManager.getInstance(this)
        workManager.enqueueUniquePeriodicWork("refreshAPIToken", ExistingPeriodicWorkPolicy.UPDATE, periodicWorkRequest)
    }


    /**
     * Location counts as enabled when either the GPS or the network provider is on; the result is
     * false only when both are off.
     */
    private fun isLocationEnabled(): Boolean {
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            && !locationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER
            )
        ) {

            return false
        }
        return true
    }

    /**
     * Copies two Google API keys from the config list into preferences. Items with a null or empty
     * key or value are skipped, which leaves any stored value in place. If a key appears more than
     * once, the last non-empty value wins, because each match overwrites the previous write.
     */
    private fun populateAppConfigData(data: List<AppConfigResponseDataModel>) {

        for (item: AppConfigResponseDataModel in data) {
            if (!item.configKey.isNullOrEmpty()) {
                if (item.configKey == "android_google_api_key") {
                    if (!item.configValue.isNullOrEmpty()) {
                        prefs.edit().putString("pref_key_google_key", item.configValue).apply()
                    }
                }
            }

            if (!item.configKey.isNullOrEmpty()) {
                if (item.configKey == "android_google_api_key_us") {
                    if (!item.configValue.isNullOrEmpty()) {
                        prefs.edit().putString("pref_key_google_key_us", item.configValue)
                            .apply()
                    }
                }
            }

        }
    }

    /**
     * Caches profile fields in preferences one by one. A null or empty field is skipped rather
     * than written, so a partial profile leaves the earlier stored value for that field instead of
     * clearing it.
     */
    private fun populateProfileData(data: ProfileDataModel) {
        if (!data.fullName.isNullOrEmpty()) {
            prefs.edit().putString("pref_user_name", data.fullName).apply()
        }

        if (!data.companyId.isNullOrEmpty()) {
            prefs.edit().putString("pref_user_company_id", data.companyId).apply()
        }

        if (!data.mobileNo.isNullOrEmpty()) {
            prefs.edit().putString("pref_key_msisdn", data.mobileNo).apply()
        }

        if (data.id != null) {
            prefs.edit().putLong("pref_user_user_id", data.id).apply()
        }

        if (!data.userType.isNullOrEmpty()) {
            prefs.edit().putString("pref_user_user_type", data.userType).apply()
        }

        if (!data.ppLink.isNullOrEmpty()) {
            prefs.edit().putString("pref_user_profile_pic", data.ppLink).apply()
        }
    }

    /**
     * Scans the running services and returns true at the first one whose class name equals the
     * given class's name. Integer.MAX_VALUE asks for the whole list rather than a capped count.
     */
    private fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager?
        for (service in manager!!.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Fetches the device list through the view model, which also receives the Room DAO. The work
     * runs on the io scheduler and the result comes back on the main thread into handleResponse.
     */
    private fun loadDeviceList() {
        compositeDisposable.add(viewModel.getDeviceList(apiService, prefs, commonDeviceDao)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable: Disposable ->
                onDeviceListSubscribed(
                    disposable
                )
            }
            .doAfterTerminate { }
            .subscribe({ result -> handleDeviceListResponse(this, result) },
                { throwable -> handleDeviceListError(this, throwable) }))
    }

    private fun onDeviceListSubscribed(disposable: Disposable) {}


    private fun handleDeviceListResponse(activity: HomeActivityAttendance, response: Any?) {
        activity.handleResponse(response)
    }

    /**
     * Errors become messages that handleResponse shows in a snackbar through its String branch.
     */
    private fun handleDeviceListError(activity: HomeActivityAttendance, error: Throwable) {
        when (error) {
            is UnknownHostException -> {
                activity.handleResponse(activity.getString(R.string.data_connection_error))
            }

            is SocketTimeoutException -> {
                activity.handleResponse(activity.getString(R.string.text_request_time_out_try_again))
            }

            else -> {
                activity.handleResponse(activity.getString(R.string.error_occured_please_try_later))
            }
        }
    }

    // Clears the stored session data and returns to onboarding
    private fun onDeleteSuccess() {
        // Every session key is overwritten with an empty or sentinel value rather than removed:
        // strings become empty, the login flag false, the token expiry 0 and the user id -1.
        // Because the device id becomes empty, the next initDependency generates a new UUID.
        // Calling finish() after starting onboarding keeps Back from returning to this screen.
        prefs.edit().putString("pref_key_auth_token", "").apply()
        prefs.edit().putString("pref_key_fcm_token", "").apply()
        prefs.edit().putBoolean("pref_key_login", false).apply()
        prefs.edit().putLong("pref_key_auth_token_exp", 0L).apply()
        prefs.edit().putBoolean("pref_key_is_fcm_token_sent_to_server", false).apply()
        prefs.edit().putString("pref_user_profile_pic", "").apply()
        prefs.edit().putString("pref_key_device_id", "").apply()
        prefs.edit().putString("pref_user_name", "").apply()
        prefs.edit().putString("pref_user_email", "").apply()
        prefs.edit().putString("pref_user_company_id", "").apply()
        prefs.edit().putLong("pref_user_user_id", -1L).apply()
        prefs.edit().putString("pref_user_user_type", "").apply()
        cancelNotification()
        startActivity(Intent(this, OnBoardingActivity::class.java))
        finish()
    }

    /**
     * Subscribed in EventBus's default posting mode, so it runs on whichever thread posted the
     * event; the Rx chain then moves the network work to io and delivers the result on the main
     * thread.
     */
    @Subscribe
    fun onDeviceListRefreshRequest(@Suppress("UNUSED_PARAMETER") event: RefreshDeviceListEventBus) {
        loadDeviceList()
    }

    /**
     * Runs when another component posts FCMTokenUpdateEventBus, and resends the token stored in
     * preferences to the server.
     */
    @Subscribe
    fun onTokenUpdate(@Suppress("UNUSED_PARAMETER") event: FCMTokenUpdateEventBus) {
        updateFCMToken()
    }

    /**
     * Order matters here. The binding must exist before setContentView, and before initView reads
     * binding.navView. initDependency must run before every step that reads prefs or the view
     * model. parseIntentData handles the launching intent; later intents arrive through
     * onNewIntent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeAttendanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDependency()
        initializeTokenRefresher()
        initView()
        checkAndAskPushNotificationPermission()
        parseIntentData()
        getAppConfigData()
        getProfileDetails()
    }

    /**
     * Disposes pending calls first so no callback runs against the destroyed activity, then
     * cancels the periodic token refresher and unregisters from EventBus before the superclass
     * teardown.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        WorkManager.getInstance(this).cancelUniqueWork("refreshAPIToken")
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Follows the same pattern as addFCMToken but calls the view model's update endpoint, with the
     * token and device id read from preferences.
     */
    private fun updateFCMToken() {
        val fcmToken = prefs.getString("pref_key_fcm_token", "")!!
        val deviceId = prefs.getString("pref_key_device_id", "")!!
        val requestModel = UpdateFCMTokenRequestModel(fcmToken, "WFM", deviceId)

        compositeDisposable.add(viewModel.updateFCMToken(apiService, prefs, requestModel)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable: Disposable ->
                showUpdateFCMTokenProgress(this, disposable)
            }
            .doAfterTerminate { hideUpdateFCMTokenProgress(this) }
            .subscribe({ obj: Any? ->
                handleUpdateFCMTokenResponse(this, obj)
            }, { throwable: Throwable ->
                handleUpdateFCMTokenError(this, throwable)
            }))
    }

    private fun showUpdateFCMTokenProgress(activity: HomeActivityAttendance, disposable: Disposable) {
        activity.binding.progressBar.visibility = View.VISIBLE // Show Progress
    }

    private fun hideUpdateFCMTokenProgress(activity: HomeActivityAttendance) {
        activity.binding.progressBar.visibility = View.GONE // Hide Progress
    }

    private fun handleUpdateFCMTokenResponse(activity: HomeActivityAttendance, response: Any?) {
        activity.handleApiResponse(response)
    }

    private fun handleUpdateFCMTokenError(activity: HomeActivityAttendance, error: Throwable) {
        error.printStackTrace()
        when (error) {
            is UnknownHostException -> {
                activity.handleApiResponse(activity.getString(R.string.data_connection_error))
            }

            is SocketTimeoutException -> {
                activity.handleApiResponse(activity.getString(R.string.text_request_time_out_try_again))
            }

            else -> {
                activity.handleApiResponse(activity.getString(R.string.error_occured_please_try_later))
            }
        }
    }

    companion object {
        /**
         * Resolves to the companion's class name, the package-qualified
         * HomeActivityAttendance$Companion, used as the log tag.
         */
        private val TAG = Companion::class.java.name
    }

    /**
     * Handles push payloads delivered to an instance that already exists, with the same routing as
     * parseIntentData. Only a gas detector with alert "Gas Exceeded the Limit", or a smoke
     * detector with "Smoke Detected", opens MqttDeviceCriticalLevelAlarmActivity, and the same
     * payload is passed on. Any other category or alert is only logged.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        logError("onNewIntent", TAG)
        if (intent != null) {
            if (intent.hasExtra("PUSH_DATA")) {
                // hasExtra was checked just above, so this !! relies on the extra being a
                // PushDetailsModel.
                val pushData = intent.getParcelableExtra<PushDetailsModel>("PUSH_DATA")!!
                logError(pushData.toString(), TAG)
                if (!pushData.deviceCatName.isNullOrEmpty()) {
                    if (pushData.deviceCatName == DeviceCategory.ALO_GAS_DETECTOR.category && !pushData.alertType.isNullOrEmpty() && pushData.alertType == "Gas Exceeded the Limit") {
                        startActivity(
                            Intent(this, MqttDeviceCriticalLevelAlarmActivity::class.java).putExtra(
                                "PUSH_DATA", pushData
                            )
                        )
                    } else if (pushData.deviceCatName == DeviceCategory.ALO_SMOKE_DETECTOR.category && !pushData.alertType.isNullOrEmpty() && pushData.alertType == "Smoke Detected") {
                        startActivity(
                            Intent(this, MqttDeviceCriticalLevelAlarmActivity::class.java).putExtra(
                                "PUSH_DATA", pushData
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Reads the launching intent during onCreate, using the same rules as onNewIntent. For
     * example, a smoke detector payload whose alertType is "Smoke Detected" opens the alarm
     * screen, while the same category with any other alertType does nothing.
     */
    private fun parseIntentData() {
        logError("on parseIntentData", TAG)
        if (intent.hasExtra("PUSH_DATA")) {
            logError("on parseIntentData has push data", TAG)
            val pushData = intent.getParcelableExtra<PushDetailsModel>("PUSH_DATA")!!
            logError(pushData.toString(), TAG)
            if (!pushData.deviceCatName.isNullOrEmpty()) {
                if (pushData.deviceCatName == DeviceCategory.ALO_GAS_DETECTOR.category && !pushData.alertType.isNullOrEmpty() && pushData.alertType == "Gas Exceeded the Limit") {
                    startActivity(
                        Intent(this, MqttDeviceCriticalLevelAlarmActivity::class.java).putExtra(
                            "PUSH_DATA", pushData
                        )
                    )
                } else if (pushData.deviceCatName == DeviceCategory.ALO_SMOKE_DETECTOR.category && !pushData.alertType.isNullOrEmpty() && pushData.alertType == "Smoke Detected") {
                    startActivity(
                        Intent(this, MqttDeviceCriticalLevelAlarmActivity::class.java).putExtra(
                            "PUSH_DATA", pushData
                        )
                    )
                }
            }
        } else {
            logError("on parseIntentData has no push data", TAG)
        }
    }

    /**
     * Starts TrackingServiceUpdated as a foreground service and, below Android S, also sets a
     * repeating alarm that broadcasts to AutostartReceiver. The PendingIntent is built on every
     * version with request code 0 and FLAG_UPDATE_CURRENT, so repeated calls reuse one
     * PendingIntent instead of stacking new ones.
     */
    private fun startTrackingService() {
        alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(this, AutostartReceiver::class.java)
        alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // From Android S a PendingIntent must declare its mutability, so FLAG_MUTABLE is added
        // there; earlier versions get only FLAG_UPDATE_CURRENT.
        this.alarmIntent = PendingIntent.getBroadcast(
            this,
            0,
            alarmIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        )
        val startServiceIntent = Intent(this, TrackingServiceUpdated::class.java)
        ContextCompat.startForegroundService(this, startServiceIntent)
        // With ELAPSED_REALTIME_WAKEUP the trigger time is counted from boot, so 600000 ms means
        // ten minutes after boot. Once the device has been up longer than that, the first
        // broadcast comes as soon as the system allows, then roughly every ten minutes, waking the
        // device if it is asleep.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            alarmManager.setInexactRepeating(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                ALARM_MANAGER_INTERVAL.toLong(),
                ALARM_MANAGER_INTERVAL.toLong(),
                this.alarmIntent
            )
        }
    }

    fun switchToAlert() {
    }
}
