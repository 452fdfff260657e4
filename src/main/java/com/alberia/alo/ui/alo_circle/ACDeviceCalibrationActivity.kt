package com.alberia.alo.ui.alo_circle

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.ckdroid.dynamicpermissions.PermissionStatus
import com.ckdroid.dynamicpermissions.PermissionUtils
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAloCircleDeviceCalibrationBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.alo_circle.calibration.UpdateDeviceCalibrationRequest
import com.alberia.alo.model.alo_circle.calibration.UpdateDeviceCalibrationRequestItems
import com.alberia.alo.model.alo_circle.calibration.UpdateDeviceCalibrationResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.alo_circle.util.AutostartReceiver
import com.alberia.alo.ui.alo_circle.util.BatteryOptimizationHelper
import com.alberia.alo.ui.alo_circle.util.TrackingServiceUpdated
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import com.alberia.alo.util.SharedPreferenceUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ACDeviceCalibrationActivity :
    AppCompatActivity(),
    WFMLocationPermissionConsentBottomSheetDialog.AcceptListener {
    companion object {
        val TAG: String = javaClass.name
    }

    private lateinit var binding: ActivityAloCircleDeviceCalibrationBinding
    private lateinit var viewModel: ACCalibrationVM
    private lateinit var apiService: FederalApiService
    private lateinit var locationManager: LocationManager
    private val compositeDisposable = CompositeDisposable()
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var prefs: SharedPreferences
    private lateinit var alarmManager: AlarmManager
    private lateinit var alarmIntent: PendingIntent
    private lateinit var pm: PowerManager
    private lateinit var backPressedCallback: OnBackPressedCallback

    private var allPermissionAvailable = true
    private val LOCATION_REQUEST_CODE: Int = 100
    private val ALARM_MANAGER_INTERVAL: Int = 600000
    private val PERMISSIONS_REQUEST_BACKGROUND_LOCATION: Int = 3
    private val permissionStatusList = arrayListOf<UpdateDeviceCalibrationRequestItems>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAloCircleDeviceCalibrationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initDependency()
        initView()

        val userLocationConsent = prefs.getBoolean("pref_key_location_consent", false)

        if (!userLocationConsent) {
            showConsentDialog()
        }
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[ACCalibrationVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(this.application).getCommonDeviceDao()

        pm = getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    private fun initView() {
        backPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            }
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        binding.backButton.setOnClickListener(::onBackButtonClick)
        binding.btnEnableLocation.setOnClickListener(::onEnableLocationClick)
        binding.btnEnableNotification.setOnClickListener(::onNotificationClick)
        binding.btnPreciseSharing.setOnClickListener(::onPreciseLocationClick)
        binding.btnEnableBackgroundLocation.setOnClickListener(::onBackgroundLocationClick)
        binding.btnBatteryException.setOnClickListener(::onBatteryExceptionClick)
        binding.btnEnableAutoStart.setOnClickListener(::onAutoStartClick)
        binding.btnEnableAlwaysOnTop.setOnClickListener(::onAlwaysOnTopClick)
        binding.tvParentNotification.text = getString(R.string.text_parent_notification_warning)

        binding.btnIgnoreOverTheTopPermission.setOnClickListener(::onIgnoreOverTheTopClick)
        binding.btnIgnoreOverTheTopPermission.visibility = View.VISIBLE
    }

    private fun onBackButtonClick(view: View) {
        handleBackPress()
    }

    private fun handleBackPress() {
        if (!allPermissionAvailable) {
            AlertDialog.Builder(this)
                .setMessage(getString(R.string.text_permission_missing_alert_note))
                .setPositiveButton(getString(R.string.ok_alert)) { dialog, _ ->
                }.show()
        } else {
            if (binding.progressBar.visibility ==
                View.VISIBLE
            ) {
                showToastLong(this, getString(R.string.text_request_in_progress_please_wait))
            } else {
                finish()
            }
        }
    }

    private fun onIgnoreOverTheTopClick(view: View) {
        // Every permission must be granted, while always-on-top must still be off
        if (!permissionStatusList.all {
                if (it.permission.equals("alwaysOnTop", true)) !it.active else it.active
            }
        ) {
            showToastLong(this, getString(R.string.text_required_permissions_are_not_allowed))
        } else {
            if (!isMyServiceRunning(TrackingServiceUpdated::class.java)) {
                updateCircleDevicePermission()
                startTrackingService()
            }
        }
    }

    private fun onEnableLocationClick(view: View) {
        if (!isLocationEnabled()) {
            showLocationSettingsAlert()
        } else {
            showToastLong(this, getString(R.string.text_already_allow))
        }
    }

    private fun onNotificationClick(view: View) {
        if (Build.VERSION.SDK_INT > 32 && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            val list = arrayListOf(Manifest.permission.POST_NOTIFICATIONS)
            if (ifUserDeniedPermission(list)) {
                showPermissionNotAcceptedDialog()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf<String>(Manifest.permission.POST_NOTIFICATIONS),
                    1010,
                )
            }
        } else {
            showToastLong(this, getString(R.string.text_already_allow))
        }
    }

    private fun onPreciseLocationClick(view: View) {
        if (getPermissionsForLocation().isNotEmpty()) {
            val list = arrayListOf<String>(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            if (ifUserDeniedPermission(list)) {
                showPermissionNotAcceptedDialog()
            } else {
                requestPermissions(getPermissionsForLocation(), LOCATION_REQUEST_CODE)
            }
        } else {
            showToastLong(this, getString(R.string.text_already_allow))
        }
    }

    private fun onBackgroundLocationClick(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            (
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                ) != PackageManager.PERMISSION_GRANTED
            )
        ) {
            val list = arrayListOf<String>(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            if (ifUserDeniedPermission(list)) {
                showPermissionNotAcceptedDialog()
            } else {
                requestPermissions(arrayOf<String>(Manifest.permission.ACCESS_BACKGROUND_LOCATION), LOCATION_REQUEST_CODE)
            }
        } else {
            showToastLong(this, getString(R.string.text_already_allow))
        }
    }

    private fun onBatteryExceptionClick(view: View) {
        if (!pm.isIgnoringBatteryOptimizations(packageName)) {
            val batteryOptimizationHelper = BatteryOptimizationHelper()
            batteryOptimizationHelper.requestException(this, SharedPreferenceUtil.getSharedPreferences(this)!!)
        } else {
            showToastLong(this, getString(R.string.text_already_allow))
            checkPermissionAndUpdateUi()
        }
    }

    private fun onAutoStartClick(view: View) {
        if (!BatteryOptimizationHelper.requestAutoStartException(this)) {
            showToastLong(this, getString(R.string.text_already_allow))
            checkPermissionAndUpdateUi()
        }
    }

    private fun onAlwaysOnTopClick(view: View) {
        if (!Settings.canDrawOverlays(this)) {
            startActivity(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName"),
                ),
            )
        } else {
            showToastLong(this, getString(R.string.text_already_allow))
            checkPermissionAndUpdateUi()
        }
    }

    override fun onResume() {
        super.onResume()

        checkPermissionAndUpdateUi()
    }

    private fun checkPermissionAndUpdateUi() {
        permissionStatusList.clear()
        allPermissionAvailable = true

        // Location service enabled
        if (!isLocationEnabled()) {
            binding.ivEnableLocationStatus.setImageResource(R.drawable.ic_permission_not_allowed)
            allPermissionAvailable = false
            permissionStatusList.add(UpdateDeviceCalibrationRequestItems(active = false, permission = "locationPermission"))
        } else {
            binding.ivEnableLocationStatus.setImageResource(R.drawable.ic_permission_allowed)
            permissionStatusList.add(UpdateDeviceCalibrationRequestItems(active = true, permission = "locationPermission"))
        }

        // Precise location permission
        if (getPermissionsForLocation().isNotEmpty()) {
            allPermissionAvailable = false
            binding.ivPreciseLocationStatus.setImageResource(R.drawable.ic_permission_not_allowed)
            permissionStatusList.add(UpdateDeviceCalibrationRequestItems(active = false, permission = "preciseLocation"))
        } else {
            binding.ivPreciseLocationStatus.setImageResource(R.drawable.ic_permission_allowed)
            permissionStatusList.add(UpdateDeviceCalibrationRequestItems(active = true, permission = "preciseLocation"))
        }

        // Notification permission
        if (Build.VERSION.SDK_INT > 32 && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            allPermissionAvailable = false
            binding.ivAllowNotificationStatus.setImageResource(R.drawable.ic_permission_not_allowed)
            permissionStatusList.add(UpdateDeviceCalibrationRequestItems(active = false, permission = "notification"))
        } else {
            binding.ivAllowNotificationStatus.setImageResource(R.drawable.ic_permission_allowed)
            permissionStatusList.add(UpdateDeviceCalibrationRequestItems(active = true, permission = "notification"))
        }

        // Battery optimization permission
        if (!pm.isIgnoringBatteryOptimizations(packageName)) {
            allPermissionAvailable = false
            binding.ivAllowBatteryExceptionStatus.setImageResource(R.drawable.ic_permission_not_allowed)
            permissionStatusList.add(UpdateDeviceCalibrationRequestItems(active = false, permission = "batteryOptimization"))
        } else {
            binding.ivAllowBatteryExceptionStatus.setImageResource(R.drawable.ic_permission_allowed)
            permissionStatusList.add(UpdateDeviceCalibrationRequestItems(active = true, permission = "batteryOptimization"))
        }

        // AutoStart permission
        if (!prefs.getBoolean("autostartRequested", false)) {
            allPermissionAvailable = false
            binding.ivAutoStartStatus.setImageResource(R.drawable.ic_permission_not_allowed)
            permissionStatusList.add(UpdateDeviceCalibrationRequestItems(active = false, permission = "autoStart"))
        } else {
            binding.ivAutoStartStatus.setImageResource(R.drawable.ic_permission_allowed)
            permissionStatusList.add(UpdateDeviceCalibrationRequestItems(active = true, permission = "autoStart"))
        }

        // Background location permission
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q &&
            (
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                ) !=
                    PackageManager.PERMISSION_GRANTED
            )
        ) {
            allPermissionAvailable = false
            binding.ivEnableBackgroundLocationStatus.setImageResource(R.drawable.ic_permission_not_allowed)
            permissionStatusList.add(UpdateDeviceCalibrationRequestItems(active = false, permission = "backgroundLocation"))
        } else {
            binding.ivEnableBackgroundLocationStatus.setImageResource(R.drawable.ic_permission_allowed)
            permissionStatusList.add(UpdateDeviceCalibrationRequestItems(active = true, permission = "backgroundLocation"))
        }

        // Always on top permission
        if (!Settings.canDrawOverlays(this)) {
            allPermissionAvailable = false
            binding.ivAlwaysOnTopStatus.setImageResource(R.drawable.ic_permission_not_allowed)
            permissionStatusList.add(UpdateDeviceCalibrationRequestItems(active = false, permission = "alwaysOnTop"))
        } else {
            binding.ivAlwaysOnTopStatus.setImageResource(R.drawable.ic_permission_allowed)
            permissionStatusList.add(UpdateDeviceCalibrationRequestItems(active = true, permission = "alwaysOnTop"))
        }

        if (allPermissionAvailable && !isMyServiceRunning(TrackingServiceUpdated::class.java)) {
            updateCircleDevicePermission()
            startTrackingService()
        }
    }

    private fun getPermissionsForLocation(): Array<String> {
        val startUpRequiredPermissions = ArrayList<String?>()
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            startUpRequiredPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            startUpRequiredPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        logError("Ungranted Startup permissions size: ${startUpRequiredPermissions.size}", TAG)
        return startUpRequiredPermissions.filterNotNull().toTypedArray()
    }

    private fun ifUserDeniedPermission(list: List<String>): Boolean {
        return when (PermissionUtils.checkAndRequestPermissions(this, list, LOCATION_REQUEST_CODE).finalStatus) {
            PermissionStatus.DENIED_PERMANENTLY -> true
            else -> false
        }
    }

    private fun isLocationEnabled(): Boolean {
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    private fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                logError("Service is running", HomeActivityBximco.TAG)
                return true
            }
        }
        logError("Service is not running", HomeActivityBximco.TAG)
        return false
    }

    private fun showConsentDialog() {
        val wfmLocationPermissionConsentBottomSheetDialog = WFMLocationPermissionConsentBottomSheetDialog(this)
        wfmLocationPermissionConsentBottomSheetDialog.isCancelable = false

        wfmLocationPermissionConsentBottomSheetDialog.show(supportFragmentManager, "wfmLocationPermissionConsentBottomSheetDialog")
    }

    override fun onAccept() {
        prefs.edit().putBoolean("pref_key_location_consent", true).apply()
    }

    private fun showLocationSettingsAlert() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.enable_location))
            .setMessage(getString(R.string.enable_location_to_access_current_location))
            .setPositiveButton(getString(R.string.location_settings)) { dialog, which ->
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                this@ACDeviceCalibrationActivity.startActivity(intent)
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> }
            .show()
    }

    private fun showPermissionNotAcceptedDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.text_permission_denied_exception))
        builder.setPositiveButton(getString(R.string.app_settings)) { dialog, which ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
            dialog.dismiss()
        }
        builder.setNegativeButton(getString(R.string.cancel)) { _, _ -> }
        builder.show()
    }

    @Suppress("ObsoleteSdkInt")
    @SuppressLint("UnspecifiedImmutableFlag")
    private fun startTrackingService() {
        logError("Starting TrackingService from calibration activity", TAG)
        alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        val alarmIntent1 = Intent(this, AutostartReceiver::class.java)
        alarmIntent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        alarmIntent = PendingIntent.getBroadcast(
            this,
            0,
            alarmIntent1,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            },
        )
        val startServiceIntent = Intent(this, TrackingServiceUpdated::class.java)
        ContextCompat.startForegroundService(this, startServiceIntent)
        if (Build.VERSION.SDK_INT < 31) {
            alarmManager.setInexactRepeating(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                ALARM_MANAGER_INTERVAL.toLong(),
                ALARM_MANAGER_INTERVAL.toLong(),
                alarmIntent,
            )
        }
        if (binding.progressBar.visibility == View.GONE) {
            finish()
        }
    }

    private fun updateCircleDevicePermission() {
        val imei = prefs.getString("pref_key_device_id", "")!!

        val requestBody =
            UpdateDeviceCalibrationRequest(
                permissionStatusList,
                imei,
                "android",
                203L,
                allPermissionAvailable,
            )

        val singleResponse = ACCalibrationVM.updateCircleDevicePermission(apiService, prefs, requestBody)
        val disposable =
            singleResponse
                .subscribeOn(
                    Schedulers.computation(),
                ).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { onPermissionRequestStarted(binding) }
                .doAfterTerminate { onPermissionRequestFinished(binding) }
                .subscribe({ invokeResponseFunction(::onPermissionResponse, it) }, { invokeErrorFunction(::onPermissionRequestError, it) })

        compositeDisposable.add(disposable)
    }

    private fun onPermissionRequestStarted(binding: ActivityAloCircleDeviceCalibrationBinding) {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun onPermissionRequestFinished(binding: ActivityAloCircleDeviceCalibrationBinding) {
        binding.progressBar.visibility = View.GONE
    }

    private fun onPermissionResponse(response: Any?) {
        handleResponse(response!!)
    }

    private fun handleResponse(response: Any?) {
        logWarn("handleResponse() response: $response", ACDeviceCalibrationActivity::class.java.name)

        try {
            when (response) {
                is String -> {
                    showToastLong(this, response)
                }

                is UpdateDeviceCalibrationResponseModel -> {
                    if (prefs.getBoolean("personal_tracker_key_status", false)) {
                        finish()
                    }
                }
                else -> {}
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun onPermissionRequestError(throwable: Throwable) {
        throwable.printStackTrace()

        when (throwable) {
            is UnknownHostException -> {
                val responseText = getString(R.string.data_connection_error)
                handleResponse(responseText)
            }
            is SocketTimeoutException -> {
                val responseText = getString(R.string.text_request_time_out_try_again)
                handleResponse(responseText)
            }
            else -> {
                val responseText = getString(R.string.error_occured_please_try_later)
                handleResponse(responseText)
            }
        }
    }

    private inline fun invokeResponseFunction(crossinline responseFunction: (response: Any?) -> Unit, response: Any?) {
        responseFunction(response)
    }

    private inline fun invokeErrorFunction(crossinline errorFunction: (throwable: Throwable) -> Unit, error: Throwable) {
        errorFunction(error)
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }
}
