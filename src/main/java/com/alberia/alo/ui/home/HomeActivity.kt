package com.alberia.alo.ui.home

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
import com.alberia.alo.databinding.ActivityHomeV2Binding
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
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showSnackbarLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Home screen that hosts the bottom navigation and, on creation, runs the account upkeep: it
 * registers this device's FCM token with the server, schedules periodic API token refresh, stores
 * app config and profile data in shared preferences, and starts location tracking for circle
 * members. Most network calls go through the view model, are disposed together on destroy, and
 * report their results through handleApiResponse or handleResponse.
 */
class HomeActivity : AppCompatActivity() {

    /**
     * Resolved in initDependency; every network call below asks this view model for the request
     * stream, so nothing that touches it may run before that method.
     */
    private lateinit var viewModel: HomeActivityVM
    private lateinit var apiService: FederalApiService
    private lateinit var commonDeviceDao: CommonDeviceDao
    /**
     * Read by checkPermissionAndStartService to test whether the app is exempt from battery
     * optimizations; assigned in initDependency.
     */
    private lateinit var pm: PowerManager
    /**
     * Holds every subscription made below so onDestroy can dispose them all at once, stopping
     * callbacks from reaching views of a destroyed activity.
     */
    private val compositeDisposable = CompositeDisposable()
    /************************************************
     *              Dependency Injection            *
     ************************************************/

    private lateinit var prefs: SharedPreferences
    /************************************************
     *                   Variables                  *
     ************************************************/
    private lateinit var periodicWorkRequest: PeriodicWorkRequest
    /**
     * Set only by getFirebaseToken once Firebase returns a token, and written back to preferences
     * when the server confirms the add; stays empty if no token was fetched in this instance.
     */
    private var fcmToken: String = ""
    /**
     * Filled in initDependency, either from preferences or from a freshly generated UUID, so it is
     * set before any request is built.
     */
    private var deviceId: String = ""

    /**
     * Broadcast to AutostartReceiver that startTrackingService builds and hands to the alarm
     * manager.
     */
    private lateinit var alarmIntent: PendingIntent
    private lateinit var alarmManager: AlarmManager
    /**
     * Starts true; each failing check in checkPermissionAndStartService clears it, and a single
     * failure sends the user to the calibration screen instead of starting tracking.
     */
    private var allPermissionAvailable = true
    private lateinit var locationManager: LocationManager
    /**
     * Ten minutes in milliseconds: 10 * 60 * 1000 = 600000, used as both first trigger and repeat
     * interval of the tracking alarm.
     */
    private val ALARM_MANAGER_INTERVAL = 10 * 60 * 1000

    /************************************************
     *                  View Binding                *
     ************************************************/
    private lateinit var binding: ActivityHomeV2Binding

    /************************************************
     *                     Views                    *
     ************************************************/
    private lateinit var navView: BottomNavigationView

    /************************************************
     *                  Life Cycle                  *
     ************************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters: the binding must exist before progress bar callbacks, initDependency must
        // set prefs, viewModel, apiService and pm before initView and the requests use them, and
        // the profile request is last because its reply may start tracking.
        super.onCreate(savedInstanceState)
        binding = ActivityHomeV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // Also registers for EventBus events, matched by the unregister call in onDestroy.
        initDependency()
        initializeTokenRefresher()
        initView()
        // On Android 13 and later, asks for the runtime notification permission the first time it
        // is missing.
        checkAndAskPushNotificationPermission()
        // Handles a push payload that launched the activity; later payloads arrive through
        // onNewIntent.
        parseIntentData()
        getAppConfigData()
        getProfileDetails()
    }

    /**
     * Called by EventBus when any component posts a RefreshDeviceListEventBus; with the default
     * posting mode it runs on the poster's thread, and the request itself is moved to the io
     * scheduler.
     */
    @Subscribe
    fun onDeviceListRefreshRequest(refreshDeviceListEventBus: RefreshDeviceListEventBus) {
        loadDeviceList()
    }

    /**
     * Re-sends the stored FCM token when a FCMTokenUpdateEventBus event is posted, using the token
     * and device id already saved in preferences.
     */
    @Subscribe
    fun onTokenUpdate(fcmTokenUpdateEventBus: FCMTokenUpdateEventBus) {
        updateFCMToken()
    }

    override fun onDestroy() {
        // Disposes in-flight requests before the views go away, so their callbacks do not touch
        // the destroyed binding.
        compositeDisposable.clear()
        // The unique name must match the one used in initializeTokenRefresher, or the periodic
        // refresh keeps running after the activity is gone.
        WorkManager.getInstance(this)
            .cancelUniqueWork("refreshAPIToken")
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    /************************************************
     *                Methods Calling               *
     ************************************************/

    /***********************************************************************************
     *               处理添加FCM令牌  addFCMToken
     ***********************************************************************************/
    private fun addFCMToken() {
        // Reads the token from preferences rather than from the field, so getFirebaseToken must
        // save it there before calling this method.
        val fcmToken = prefs.getString("pref_key_fcm_token", "")!!
        val deviceId = prefs.getString("pref_key_device_id", "")!!
        // The platform value is passed as the literal WFM; the device id ties this token to the
        // UUID created in initDependency.
        val requestModel = AddFCMTokenRequestModel(fcmToken, "WFM", deviceId)
        val subscription = viewModel.addFCMToken(apiService, prefs, requestModel)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // doOnSubscribe and doAfterTerminate bracket the request, so the progress bar
                // shows for its whole duration and hides after either success or error.
                binding.progressBar.visibility = View.VISIBLE
            }
            .doAfterTerminate {
                binding.progressBar.visibility = View.GONE
            }
            .subscribe(
                {
                    // The reply is routed to handleApiResponse, which only acts on the add, update
                    // and delete token reply types.
                    handleApiResponse(it)
                },
                { throwable ->
                    when (throwable) {
                        is UnknownHostException -> {
                            // Errors are turned into user-facing strings, but handleApiResponse
                            // has no String case, so these messages are only written to the log.
                            handleApiResponse(getString(R.string.data_connection_error))
                        }
                        is SocketTimeoutException -> {
                            handleApiResponse(getString(R.string.text_request_time_out_try_again))
                        }
                        else -> {
                            handleApiResponse(getString(R.string.error_occured_please_try_later))
                        }
                    }
                })

        compositeDisposable.add(subscription)
    }
    /***********************************************************************************
     *               处理更新FCM令牌  updateFCMToken
     ***********************************************************************************/
    private fun updateFCMToken() {
        // Same request flow as addFCMToken; on success handleApiResponse marks the token as sent
        // only when the reply is an UpdateAlertResponseModel with result code 0.
        val fcmToken = prefs.getString("pref_key_fcm_token", "")!!
        val deviceId = prefs.getString("pref_key_device_id", "")!!
        val requestModel = UpdateFCMTokenRequestModel(fcmToken, "WFM", deviceId)
        val subscription = viewModel.updateFCMToken(apiService, prefs, requestModel)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.progressBar.visibility = View.VISIBLE
            }
            .doAfterTerminate {
                binding.progressBar.visibility = View.GONE
            }
            .subscribe(
                {
                    handleApiResponse(it)
                },
                { throwable ->
                    throwable.printStackTrace()
                    when (throwable) {
                        is UnknownHostException -> {
                            handleApiResponse(getString(R.string.data_connection_error))
                        }
                        is SocketTimeoutException -> {
                            handleApiResponse(getString(R.string.text_request_time_out_try_again))
                        }
                        else -> {
                            handleApiResponse(getString(R.string.error_occured_please_try_later))
                        }
                    }
                })

        compositeDisposable.add(subscription)
    }

    /**
     * Public so hosted fragments can jump to the alerts tab; setting selectedItemId selects that
     * tab the same way a user tap would.
     */
    fun switchToAlert() {
        navView.selectedItemId = R.id.navigation_alerts
    }
    /***********************************************************************************
     *        获取设备列表  getDeviceList
     ***********************************************************************************/
    private fun loadDeviceList() {
        // Started only by a RefreshDeviceListEventBus event; the DAO is passed along with the API
        // service and preferences.
        val subscription = viewModel.getDeviceList(apiService, prefs, commonDeviceDao)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }
            .doAfterTerminate {
            }
            .subscribe(
                { handleResponse(it) },
                { throwable ->
                    when (throwable) {
                        is UnknownHostException -> {
                            handleResponse(getString(R.string.data_connection_error))
                        }
                        is SocketTimeoutException -> {
                            handleResponse(getString(R.string.text_request_time_out_try_again))
                        }
                        else -> {
                            handleResponse(getString(R.string.error_occured_please_try_later))
                        }
                    }
                }
            )
        compositeDisposable.add(subscription)
    }
    /***********************************************************************************
     *      处理删除FCM令牌  deleteFCMToken
     ***********************************************************************************/
    fun deleteFCMToken() {
        val fcmToken = prefs.getString("pref_key_fcm_token", "")!!
        val deviceId = prefs.getString("pref_key_device_id", "")!!
        // Unlike add and update, the delete request carries only the token and device id, with no
        // platform value.
        val requestModel = DeleteFCMTokenRequestModel(fcmToken, deviceId)
        val subscription = viewModel.deleteFCMToken(apiService, prefs, requestModel)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.progressBar.visibility = View.VISIBLE
            }
            .doAfterTerminate {
                binding.progressBar.visibility = View.GONE
            }
            .subscribe(
                {
                    handleApiResponse(it)
                },
                { throwable ->
                    throwable.printStackTrace()
                    when (throwable) {
                        is UnknownHostException -> {
                            handleApiResponse(getString(R.string.data_connection_error))
                        }
                        is SocketTimeoutException -> {
                            handleApiResponse(getString(R.string.text_request_time_out_try_again))
                        }
                        else -> {
                            handleApiResponse(getString(R.string.error_occured_please_try_later))
                        }
                    }
                })

        compositeDisposable.add(subscription)
    }
    /***********************************************************************************
     *        处理获取个人资料详情  getProfileDetails
     ***********************************************************************************/
    private fun getProfileDetails() {
        // Its reply decides whether tracking starts, via checkPermissionAndStartService in
        // handleResponse.
        val subscription = viewModel.getProfileDetails(apiService, prefs)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }
            .doAfterTerminate {
            }
            .subscribe(
                { handleResponse(it) },
                { throwable ->
                    throwable.printStackTrace()
                    when (throwable) {
                        is UnknownHostException -> {
                            handleResponse(getString(R.string.data_connection_error))
                        }
                        is SocketTimeoutException -> {
                            handleResponse(getString(R.string.text_request_time_out_try_again))
                        }
                        else -> {
                            handleResponse(getString(R.string.error_occured_please_try_later))
                        }
                    }
                }
            )
        compositeDisposable.add(subscription)
    }

    /***********************************************************************************
     *         处理获取应用配置数据 getAppConfigData
     ***********************************************************************************/
    private fun getAppConfigData() {
        // Fetches server-side configuration; handleResponse stores the recognized keys through
        // populateAppConfigData only when the result code is 0 and the list is non-empty.
        val subscription = viewModel.getAppConfigData(apiService, prefs)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }
            .doAfterTerminate {
            }
            .subscribe(
                { handleResponse(it) },
                { throwable ->
                    throwable.printStackTrace()
                    when (throwable) {
                        is UnknownHostException -> {
                            handleResponse(getString(R.string.data_connection_error))
                        }
                        is SocketTimeoutException -> {
                            handleResponse(getString(R.string.text_request_time_out_try_again))
                        }
                        else -> {
                            handleResponse(getString(R.string.error_occured_please_try_later))
                        }
                    }
                }
            )
        compositeDisposable.add(subscription)
    }
    /***********************************************************************************
     *              处理FCM令牌请求 的 响应 (handleApiResponse)
     ***********************************************************************************/
    private fun handleApiResponse(response: Any?) {
        // Logged under GeoFenceListFragment's tag while handleResponse uses this class's name;
        // error strings reach this method too and end here.
        logWarn("handleResponse() response: $response", GeoFenceListFragment.TAG)
        // The catch swallows any exception thrown while reading the reply, for example from a
        // missing header, so a malformed reply never crashes the activity.
        try {
            when (response) {
                is AddFCMTokenResponseModel -> {
                    // A result code of 0 is treated as success; the saved token and device id come
                    // from the fields, so fcmToken is only non-empty if getFirebaseToken ran in
                    // this instance.
                    if (response.responseHeader.resultCode == 0L) {
                        prefs.edit().putString("pref_key_fcm_token", fcmToken).apply()
                        prefs.edit().putString("pref_key_device_id", deviceId).apply()
                        // Once true, initView skips fetching a Firebase token on later launches
                        // until onDeleteSuccess resets the flag to false.
                        prefs.edit().putBoolean("pref_key_is_fcm_token_sent_to_server", true)
                            .apply()
                    }
                }

                is UpdateAlertResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        prefs.edit().putBoolean("pref_key_is_fcm_token_sent_to_server", true)
                            .apply()
                    }
                }

                is DeleteFCMTokenResponseModel -> {
                    // Runs whatever the reply's result code, so any delete reply of this type logs
                    // the user out.
                    onDeleteSuccess()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /***********************************************************************************
     *              处理获取数据 的 响应(handleResponse)
     ***********************************************************************************/
    private fun handleResponse(response: Any?) {
        // Central handler for config, profile and device list replies and for the error strings
        // produced by their subscriptions.
        logWarn("handleResponse() response: $response", HomeActivity::class.java.name)
        try {
            when (response) {
                is String -> {
                    // Error strings from the request subscriptions end up here as a long snackbar.
                    showSnackbarLong(this, response)
                }

                is AppConfigResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        if (!response.data.isNullOrEmpty()) populateAppConfigData(response.data)
                    }
                }

                is ProfileDetailsResponseModel -> {
                    // circle members get the tracking service started
                    if (response.responseHeader.resultCode == 0L && response.data.circleMemberId != null
                    ) checkPermissionAndStartService()
                    if (response.responseHeader.resultCode == 0L)
                        populateProfileData(response.data)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /************************************************
     *   Populate APP Config Data & Profile Data    *
     ************************************************/
    private fun populateAppConfigData(responseBody: List<AppConfigResponseDataModel>) {
        // Only two keys are recognized; an entry with configKey android_google_api_key and a
        // non-empty value is stored as pref_key_google_key, entries with empty values leave any
        // earlier stored value untouched, and other keys are ignored.
        responseBody.forEach {
            if (!it.configKey.isNullOrEmpty() && it.configKey == "android_google_api_key" &&
                !it.configValue.isNullOrEmpty()
            ) {
                prefs.edit().putString("pref_key_google_key", it.configValue).apply()
            } else if (!it.configKey.isNullOrEmpty() && it.configKey == "android_google_api_key_us" &&
                !it.configValue.isNullOrEmpty()
            ) {
                prefs.edit().putString("pref_key_google_key_us", it.configValue).apply()
            }
        }
    }

    /**
     * Each field overwrites its preference only when present and non-empty, so a profile missing,
     * say, mobileNo keeps the previously stored number instead of clearing it.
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
        // The id is a nullable number, so it is checked for null instead of emptiness;
        // onDeleteSuccess later resets this key to -1.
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

    /************************************************
     *              Other Helpers                   *
     ************************************************/

    companion object {
        /**
         * javaClass here is evaluated inside the companion object, so the tag is the companion
         * class name, ending in $Companion, rather than HomeActivity's own name.
         */
        val TAG: String = javaClass.name
    }

    /************************************************
     *              Initialize dependency           *
     ************************************************/
    private fun initDependency() {
        // The preferences object must be resolved first because every later step in this method
        // and most other methods read or write it.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[HomeActivityVM::class.java]
        apiService =
            FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        commonDeviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
        // A device id is created once as a random UUID and persisted, so later launches reuse it;
        // onDeleteSuccess clears it, so the next login generates a new one.
        val deviceId = prefs.getString("pref_key_device_id", "")
        if (deviceId.isNullOrEmpty()) {
            this.deviceId = UUID.randomUUID().toString()
            prefs.edit().putString("pref_key_device_id", this.deviceId).apply()
        } else {
            this.deviceId = prefs.getString("pref_key_device_id", "")!!
        }
        // EventBus refuses to register the same subscriber twice, so the check keeps a repeated
        // call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Kept for checkPermissionAndStartService, which needs the battery optimization status.
        pm = getSystemService(POWER_SERVICE) as PowerManager
    }

    /************************************************
     *               Initialize View                *
     ************************************************/
    private fun initView() {
        navView = binding.navView
        val navController = findNavController(R.id.nav_host_fragment_activity_main)
        // Links the bottom navigation to the nav host, so tab selection drives fragment
        // navigation, as switchToAlert relies on.
        navView.setupWithNavController(navController)

        navController.addOnDestinationChangedListener { _, _, _ ->
        }
        // The flag is set only after the server accepts the token, so a failed or unfinished add
        // leaves it false and the token is fetched again on the next launch.
        val isFCMRegistered = prefs.getBoolean("pref_key_is_fcm_token_sent_to_server", false)
        if (!isFCMRegistered) {
            logError("Trying to get firebase token", TAG)
            getFirebaseToken()
        } else {
            logError("Firebase token already sent to server", TAG)
        }
    }

    /**
     * Asynchronous: the listener runs when Firebase completes, possibly after other onCreate
     * requests have started.
     */
    private fun getFirebaseToken() {

        logError("Fetching FCM registration token", TAG)
        // Get token
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                logError("Fetching FCM registration token failed", TAG)
                // A failed fetch just returns, leaving the sent flag false so the next launch
                // tries again.
                return@addOnCompleteListener
            }
            // Get new FCM registration token
            fcmToken = task.result
            // Saved to preferences before addFCMToken because that method reads the token from
            // preferences, not from the field.
            prefs.edit().putString("pref_key_fcm_token", fcmToken).apply()
            addFCMToken()
            val msg = "Firebase token received"
            logError(msg, TAG)
        }
    }

    private fun initializeTokenRefresher() {
        // repeat the work request every 60 minutes, first run after 10 minutes
        val oneHourInMillis = 60L
        // The name oneHourInMillis holds 60, which with TimeUnit.MINUTES gives the hourly period
        // stated above.
        periodicWorkRequest = PeriodicWorkRequest.Builder(
            TokenRefresherWorker::class.java,
            oneHourInMillis, TimeUnit.MINUTES
        )
            .setInitialDelay(10, TimeUnit.MINUTES)
            .build()
        // Enqueuing as unique work keeps a single chain under refreshAPIToken; the UPDATE policy
        // updates an existing chain with this request instead of adding a second one.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "refreshAPIToken",
            ExistingPeriodicWorkPolicy.UPDATE,
            periodicWorkRequest
        )
    }

    private fun cancelNotification() {
        // Clears every notification this app has posted, used at logout so stale alerts are not
        // left behind.
        val manager = applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.cancelAll()
    }

    private fun parseIntentData() {
        logError("on parseIntentData", TAG)
        if (intent.hasExtra("PUSH_DATA")) {
            logError("on parseIntentData has push data", TAG)
            // The double bang throws if the extra is present but does not hold a PushDetailsModel.
            val pushData: PushDetailsModel = intent.getParcelableExtra<PushDetailsModel>("PUSH_DATA")!!
            logError(pushData.toString(), TAG)
            // Because && binds tighter than ||, this reads as (non-empty category and gas detector
            // and Gas Exceeded the Limit) or (smoke detector and Smoke Detected); for example, a
            // smoke detector push with alert type Smoke Detected opens the alarm screen, while a
            // gas detector push with any other alert type does not.
            if (pushData.deviceCatName.isNotEmpty() &&
                (pushData.deviceCatName
                == DeviceCategory.ALO_GAS_DETECTOR.category && !pushData.alertType.isNullOrEmpty() &&
                        pushData.alertType == "Gas Exceeded the Limit") ||
                        pushData.deviceCatName == DeviceCategory.ALO_SMOKE_DETECTOR.category &&
                        !pushData.alertType.isNullOrEmpty() &&
                        pushData.alertType == "Smoke Detected"
            ) {
                navigateToAlert(pushData)
            }
        } else {
            logError("on parseIntentData has no push data", TAG)
        }
    }

    /**
     * Resets every session preference to an empty or logged-out value, then leaves for onboarding;
     * the user id uses -1 and the token expiry 0 as their cleared values.
     */
    private fun onDeleteSuccess() {
        prefs.edit().putString("pref_key_auth_token", "").apply()
        prefs.edit().putString("pref_key_fcm_token", "").apply()
        prefs.edit().putBoolean("pref_key_login", false).apply()
        prefs.edit().putLong("pref_key_auth_token_exp", 0).apply()
        prefs.edit().putBoolean("pref_key_is_fcm_token_sent_to_server", false).apply()
        prefs.edit().putString("pref_user_profile_pic", "").apply()
        prefs.edit().putString("pref_key_device_id", "").apply()
        prefs.edit().putString("pref_user_name", "").apply()
        prefs.edit().putString("pref_user_email", "").apply()
        prefs.edit().putString("pref_user_company_id", "").apply()
        prefs.edit().putLong("pref_user_user_id", -1).apply()
        prefs.edit().putString("pref_user_user_type", "").apply()
        // Notifications are cleared and the preferences emptied before onboarding starts, so the
        // next screen already sees a logged-out state; apply updates the in-memory values at once
        // even though the disk write is deferred.
        cancelNotification()
        startActivity(Intent(this, OnBoardingActivity::class.java))
        // Finishing removes the home screen from the back stack, so back from onboarding does not
        // return to a logged-out home.
        finish()
    }

    private fun navigateToAlert(pushData: PushDetailsModel) {
        val mIntent = Intent(this, MqttDeviceCriticalLevelAlarmActivity::class.java)
        // Forwards the same parcel under the same key, so the alarm activity reads it the way this
        // activity did.
        mIntent.putExtra("PUSH_DATA", pushData)
        startActivity(mIntent)
    }

    /**
     * Runs when an existing instance of this activity is handed a new intent, applying the same
     * gas or smoke check as parseIntentData to that intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        logError("onNewIntent", TAG)
        if (intent != null && intent.hasExtra("PUSH_DATA")) {
            val pushData: PushDetailsModel =
                intent.getParcelableExtra<PushDetailsModel>("PUSH_DATA")!!
            logError(pushData.toString(), TAG)
            if (pushData.deviceCatName.isNotEmpty() &&
                (pushData.deviceCatName
                == DeviceCategory.ALO_GAS_DETECTOR.category && !pushData.alertType.isNullOrEmpty() &&
                        pushData.alertType == "Gas Exceeded the Limit") ||
                        pushData.deviceCatName == DeviceCategory.ALO_SMOKE_DETECTOR.category &&
                        !pushData.alertType.isNullOrEmpty() &&
                        pushData.alertType == "Smoke Detected"
            ) {
                navigateToAlert(pushData)
            }
        }
    }

    private fun checkAndAskPushNotificationPermission() {
        // S_V2 is API 32, so this applies from Android 13, where posting notifications became a
        // runtime permission.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            // Request code 1000 identifies this request in the permission result callback.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                1000
            )
        }
    }

    /**
     * Six conditions must all hold before tracking starts: location on, coarse and fine location
     * granted, notification permission on Android 13 and later, battery optimization ignored,
     * autostart already requested, and background location on Android 10 and later.
     */
    private fun checkPermissionAndStartService() {
        if (!isLocationEnabled()) {
            allPermissionAvailable = false
        }
        if (getPermissionsForLocation().isNotEmpty()) {
            allPermissionAvailable = false
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            allPermissionAvailable = false
        }
        if (!pm.isIgnoringBatteryOptimizations(packageName)) {
            allPermissionAvailable = false
        }
        // This preference key is not written anywhere in this class, so until another screen sets
        // it, this check always fails and the calibration screen opens.
        if (!prefs.getBoolean("autostartRequested", false)) {
            allPermissionAvailable = false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            allPermissionAvailable = false
        }
        if (allPermissionAvailable) {
            // Checked first so an already running tracking service is not started a second time.
            if (!isMyServiceRunning(TrackingServiceUpdated::class.java)) startTrackingService()
        } else {
            // Marks the personal tracker as off and sends the user to the calibration screen to
            // grant what is missing.
            prefs.edit().putBoolean("personal_tracker_key_status", false).apply()
            startActivity(Intent(this, ACDeviceCalibrationActivity::class.java))
        }
    }

    /**
     * Returns the location permissions that are still missing; an empty array means both coarse
     * and fine are granted, which is what the caller tests for.
     */
    private fun getPermissionsForLocation(): Array<String> {
        val permission = ArrayList<String>()
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permission.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permission.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        logError("Ungranted Startup permissions size: ${permission.size}", TAG)
        return permission.toTypedArray()
    }

    /**
     * Either provider is enough: location counts as enabled if GPS or network location is on.
     */
    private fun isLocationEnabled(): Boolean {
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        return (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
    }

    /**
     * Matches on the fully qualified class name of each running service the system reports, with
     * no limit on how many are returned.
     */
    private fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in activityManager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    private fun startTrackingService() {
        alarmManager = this.getSystemService(ALARM_SERVICE) as AlarmManager
        val intent = Intent(this, AutostartReceiver::class.java).also {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any existing matching broadcast and
        // replaces its extras; from Android 12 a mutability flag is required, so FLAG_MUTABLE is
        // added there.
        alarmIntent = PendingIntent.getBroadcast(
            this, 0,
            intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Started as a foreground service, which on Android 8 and later requires the service to
        // call startForeground soon after it starts.
        ContextCompat.startForegroundService(this, Intent(this, TrackingServiceUpdated::class.java))

        // The repeating wake-up alarm to AutostartReceiver is set only below Android 12; from
        // Android 12 the service is started directly and no alarm is scheduled.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // The first trigger time is on the elapsed-since-boot clock at 600000 ms, and the
            // repeat interval is the same ten minutes, delivered inexactly so the system may batch
            // it with other alarms.
            alarmManager.setInexactRepeating(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                ALARM_MANAGER_INTERVAL.toLong(), ALARM_MANAGER_INTERVAL.toLong(), alarmIntent
            )
        }
    }
}
