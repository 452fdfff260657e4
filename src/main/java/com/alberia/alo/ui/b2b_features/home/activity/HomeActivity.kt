/*
 * HomeActivity hosts the bottom-navigation home screen and keeps the device's Firebase push token
 * registered with the backend. onCreate inflates the layout, then sets up preferences, the API
 * client, the database DAO, a persistent device id and EventBus registration. Next it schedules a
 * periodic token-refresh worker and wires navigation. If the token is not yet flagged as sent, it
 * fetches it from Firebase, which triggers the add call. The add, update and delete calls share
 * one RxJava pipeline whose results or error strings go to handleApiResponse, which dispatches on
 * the response type.
 */
package com.alberia.alo.ui.b2b_features.home.activity

import android.Manifest
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.impl.WorkManagerImpl
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityB2bFeatureHomeBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.event_bus.FCMTokenUpdateEventBus
import com.alberia.alo.model.alert.UpdateAlertResponseModel
import com.alberia.alo.model.firebase.AddFCMTokenRequestModel
import com.alberia.alo.model.firebase.AddFCMTokenResponseModel
import com.alberia.alo.model.firebase.DeleteFCMTokenRequestModel
import com.alberia.alo.model.firebase.DeleteFCMTokenResponseModel
import com.alberia.alo.model.firebase.UpdateFCMTokenRequestModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.service.TokenRefresherWorker
import com.alberia.alo.ui.alo_circle.util.TrackingServiceUpdated
import com.alberia.alo.ui.b2b_features.home.data.HomeVM
import com.alberia.alo.ui.geofence.GeoFenceListFragment
import com.alberia.alo.ui.onboarding.OnBoardingActivity
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showSnackbarLong
import com.alberia.alo.util.SharedPreferenceUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityB2bFeatureHomeBinding

    private lateinit var viewModel: HomeVM

    private lateinit var navView: BottomNavigationView
    private lateinit var prefs: SharedPreferences

    /**
     * Set only in the Firebase callback of getFirebaseToken. handleApiResponse writes this field,
     * not the preference value, back to preferences after a successful add.
     */
    private var fcmToken: String = ""
    /**
     * Filled by initDependency from preferences or from a new UUID. It is written back to
     * preferences on a successful add.
     */
    private var deviceId: String = ""

    private lateinit var apiService: FederalApiService

    private lateinit var periodicWorkRequest: PeriodicWorkRequest

    private lateinit var commonDeviceDao: CommonDeviceDao

    /**
     * Holds the add, update and delete subscriptions so onDestroy can drop them. clear() keeps the
     * container usable for later additions.
     */
    private val compositeDisposable = CompositeDisposable()


    /**
     * The token and device id come from preferences, not from the fields. getFirebaseToken stores
     * the new token there just before calling this. A missing key yields an empty string.
     */
    private fun addFCMToken() {
        val fcmToken = prefs.getString("pref_key_fcm_token", "")
        val deviceId = prefs.getString("pref_key_device_id", "")

        compositeDisposable.add(
            apiService.addToken(
                getUserToken(prefs) ?: "",
                "WFM",
                AddFCMTokenRequestModel(fcmToken!!, "WFM", deviceId!!)
            )
                .map {
                    // Casting to the add-response type is what makes handleApiResponse route the
                    // result to its add branch.
                    it.body() as AddFCMTokenResponseModel
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showProgressBar()
                }
                .doAfterTerminate {
                    // Runs after either success or error, so the progress bar is hidden in both
                    // cases.
                    hideProgressBar()
                }
                .subscribe(
                    {
                        forwardResponse(it)
                    },
                    {
                        showErrorMessage(it)
                    }
                )
        )
    }

    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Turns a failure into a user-facing string and hands it to handleApiResponse, whose String
     * branch shows it as a snackbar. For example, an UnknownHostException when offline shows the
     * data-connection message. Any other type falls back to the generic error text.
     */
    private fun showErrorMessage(e: Throwable) {
        when (e) {
            is UnknownHostException -> {
                handleApiResponse(getString(R.string.data_connection_error))
            }

            is SocketTimeoutException -> {
                handleApiResponse(
                    getString(R.string.text_request_time_out_try_again)
                )
            }

            else -> {
                handleApiResponse(getString(R.string.error_occured_please_try_later))
            }
        }
    }

    /**
     * Same as showErrorMessage, but also prints the stack trace. The update and delete calls use
     * this one.
     */
    private fun showErrorMessageWithTrace(e: Throwable) {
        e.printStackTrace()
        showErrorMessage(e)
    }

    /**
     * Removes every notification this app has posted. It is part of the sign-out sequence in
     * onDeleteSuccess.
     */
    private fun cancelNotification() {
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    private fun checkAndAskPushNotificationPermission() {
        // SDK levels above S_V2 are API 33 and later, where POST_NOTIFICATIONS is a runtime
        // permission. Older versions grant it at install time. Request code 1000 is the value a
        // permission-result callback would see.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1000)
            }
        }
    }

    /**
     * Asynchronous. On failure it only logs, leaving the sent flag false, so initView retries on
     * the next onCreate. On success it persists the token first, because addFCMToken reads it back
     * from preferences.
     */
    private fun getFirebaseToken() {
        logError("Fetching FCM registration token", TAG)
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                logError("Fetching FCM registration token failed", TAG)
                return@addOnCompleteListener
            }

            fcmToken = task.result
            prefs.edit().putString("pref_key_fcm_token", fcmToken).apply()
            addFCMToken()
            logError("Firebase token: $fcmToken", TAG)
        }
    }

    private fun initDependency() {
        // The !! makes startup crash if the preference helper returns null. Every later step
        // depends on prefs.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[HomeVM::class.java]
        val retrofit = FederalApiRetrofitClient.getInstance(this)
        apiService = FederalApiRetrofitClient.apiClientService(retrofit)
        commonDeviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()

        val deviceId = prefs.getString("pref_key_device_id", "")
        // A device id is generated once and persisted, so later launches reuse it until
        // onDeleteSuccess clears preferences.
        if (deviceId.isNullOrEmpty()) {
            this.deviceId = UUID.randomUUID().toString()
            prefs.edit().putString("pref_key_device_id", this.deviceId).apply()
        } else {
            this.deviceId = prefs.getString("pref_key_device_id", "")!!
        }

        // EventBus throws if the same subscriber registers twice. The check guards against that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initView() {
        navView = binding.navView

        // Requires the layout set in onCreate, so initView must run after setContentView.
        val navController = findNavController(R.id.nav_host_fragment_activity_main)
        navView.setupWithNavController(navController)

        navController.addOnDestinationChangedListener { _, _, _ -> }

        // Initiate FCM token if it wasn't sent to server yet.
        if (!prefs.getBoolean("pref_key_is_fcm_token_sent_to_server", false)) {
            logError("Trying to get firebase token", TAG)
            getFirebaseToken()
        } else {
            logError(prefs.getString("pref_key_fcm_token", "")!!, TAG)
        }

    }

    /**
     * Runs TokenRefresherWorker every 60 minutes, first after a 10-minute delay. The unique name
     * with the UPDATE policy updates existing work instead of queuing a duplicate. onDestroy
     * cancels by the same name, so the two strings must match.
     */
    private fun initializeTokenRefresher() {
        val request = PeriodicWorkRequest.Builder(TokenRefresherWorker::class.java, 60, TimeUnit.MINUTES)
            .setInitialDelay(10, TimeUnit.MINUTES)
            .build()

        periodicWorkRequest = request
        WorkManagerImpl.getInstance(this).enqueueUniquePeriodicWork(
            "refreshAPIToken", ExistingPeriodicWorkPolicy.UPDATE, request
        )
    }

    /**
     * Compares fully qualified class names against the running services. On recent Android
     * versions getRunningServices reports only the caller's own services.
     */
    private fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                logError("Service is running", TAG)
                return true
            }
        }
        logError("Service is not running", TAG)
        return false
    }

    /**
     * initDependency must precede initView, because initView reads prefs. The binding must exist
     * before either, because initView reads binding.navView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityB2bFeatureHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initDependency()
        initializeTokenRefresher()
        initView()
        checkAndAskPushNotificationPermission()

    }

    /**
     * The refresher is cancelled here, so periodic token refresh lasts only as long as this
     * activity.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        WorkManagerImpl.getInstance(this).cancelUniqueWork("refreshAPIToken")
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onTokenUpdate(fcmTokenUpdateEventBus: FCMTokenUpdateEventBus) {
        updateFCMToken()
    }

    /**
     * Mirrors addFCMToken with the update endpoint. The body is unwrapped with !!, so a null body
     * reaches the error handler as an exception.
     */
    private fun updateFCMToken() {
        val fcmToken = prefs.getString("pref_key_fcm_token", "")
        val deviceId = prefs.getString("pref_key_device_id", "")

        compositeDisposable.add(
            apiService.updateToken(
                getUserToken(prefs) ?: "",
                "WFM",
                UpdateFCMTokenRequestModel(fcmToken!!, "WFM", deviceId!!)
            )
                .map {
                    it.body()!!
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showProgressBar()
                }
                .doAfterTerminate {
                    hideProgressBar()
                }
                .subscribe(
                    {
                        forwardResponse(it)
                    },
                    {
                        showErrorMessageWithTrace(it)
                    }
                )
        )
    }


    /**
     * Public so other screens can trigger sign-out. Any response that maps to the delete-response
     * type leads to onDeleteSuccess; no result code is checked.
     */
    fun deleteFCMToken() {
        val fcmToken = prefs.getString("pref_key_fcm_token", "")
        val deviceId = prefs.getString("pref_key_device_id", "")

        compositeDisposable.add(
            apiService.deleteToken(
                getUserToken(prefs) ?: "",
                "WFM",
                DeleteFCMTokenRequestModel(fcmToken!!, deviceId!!)
            )
                .map {
                    it.body() as DeleteFCMTokenResponseModel
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showProgressBar()
                }
                .doAfterTerminate {
                    hideProgressBar()
                }
                .subscribe(
                    {
                        forwardResponse(it)
                    },
                    {
                        showErrorMessageWithTrace(it)
                    }
                )
        )
    }

    private fun onDeleteSuccess() {
        // Clearing everything also removes the device id and the sent flag. The next session
        // therefore creates a new device id and registers the token again.
        prefs.edit().clear().apply()

        cancelNotification()

        if (isMyServiceRunning(TrackingServiceUpdated::class.java)) {
            // Written after the clear, so this tracker flag is the one key left in preferences.
            prefs.edit().putBoolean("personal_tracker_key_status", false).apply()
            stopService(Intent(this, TrackingServiceUpdated::class.java))
        }

        // Stops the location keep-alive work by its unique name before handing over to onboarding.
        WorkManagerImpl.getInstance(this).cancelUniqueWork("LocationServiceKeepAliveWorker")

        startActivity(Intent(this, OnBoardingActivity::class.java))
        finish()
    }

    private fun forwardResponse(response: Any) {
        handleApiResponse(response)
    }

    /**
     * With resultCode 0, an add response persists the current fcmToken and deviceId fields and
     * sets the sent flag. The next onCreate then skips the Firebase fetch and only logs the stored
     * token. A non-zero code leaves the flag false. A String is shown as a snackbar. Exceptions
     * inside the dispatch are printed, not rethrown.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleApiResponse() response: $response", GeoFenceListFragment.TAG)

        try {
            if (response is AddFCMTokenResponseModel) {
                if (response.responseHeader.resultCode == 0L) {
                    prefs.edit().putString("pref_key_fcm_token", fcmToken).apply()
                    prefs.edit().putString("pref_key_device_id", deviceId).apply()
                    prefs.edit().putBoolean("pref_key_is_fcm_token_sent_to_server", true).apply()
                }
            } else if (response is UpdateAlertResponseModel){
                if (response.responseHeader.resultCode == 0L) {
                    prefs.edit().putBoolean("pref_key_is_fcm_token_sent_to_server", true).apply()
                }
            } else if (response is DeleteFCMTokenResponseModel) {
                onDeleteSuccess()
            } else if (response is String) {
                showSnackbarLong(this@HomeActivity, response)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun switchToHome() {
        // Because setupWithNavController links the view to the nav controller, setting the
        // selected item also navigates to that destination.
        navView.selectedItemId = R.id.navigation_home
    }

    fun switchToAlert() {
    }

    companion object {
        /**
         * Built from the companion's own class, so the tag ends in "$Companion".
         */
        private val TAG: String = Companion::class.java.name
    }
}
