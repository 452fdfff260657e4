/*
 * Shows the status of seven device settings (location services, coarse and fine location,
 * notifications, battery optimization exemption, an autostart flag, background location and
 * drawing over other apps) as allowed or not-allowed icons, with one button per setting that asks
 * for it. Each time the screen resumes, checkPermissionAndUpdateUi rebuilds permissionStatusList
 * and allPermissionAvailable from the current system state, sets the icons, then calls
 * updateCircleDevicePermission. That sends the list and the device id from preferences through
 * ACCalibrationVM. String results and errors end up in handleResponse as a toast. Subscriptions
 * are held in compositeDisposable and cleared when the activity is destroyed.
 */
package com.alberia.alo.ui.alo_circle

import android.Manifest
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
import com.alberia.alo.ui.alo_circle.util.BatteryOptimizationHelper
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ACDeviceCalibrationViewActivity : AppCompatActivity() {

    /**
     * Opened in initDependency and read for the device id, the "autostartRequested" flag, and by
     * BatteryOptimizationHelper.
     */
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: ACCalibrationVM
    private lateinit var apiService: FederalApiService
    private lateinit var binding: ActivityAloCircleDeviceCalibrationBinding
    private var deviceDao: CommonDeviceDao? = null
    /**
     * Holds each upload subscription so onDestroy can dispose any request still running.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Reset to true at the start of every check and set to false by any missing item, so it is
     * true only when all seven items are granted.
     */
    private var allPermissionAvailable = true
    /**
     * Assigned on each isLocationEnabled call rather than once in initDependency.
     */
    private lateinit var locationManager: LocationManager
    private lateinit var pm: PowerManager

    /**
     * Passed as the request code both to PermissionUtils and to the location and background
     * location requests.
     */
    private val LOCATION_REQUEST_CODE = 100
    /**
     * The same list instance is cleared and refilled in a fixed order on every check, then handed
     * to the request object.
     */
    private val permissionStatusList = ArrayList<UpdateDeviceCalibrationRequestItems>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView, which attaches listeners to its views.
        binding = ActivityAloCircleDeviceCalibrationBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        initDependency()
        // No status check runs here; onResume follows onCreate and performs the first check and
        // upload.
        initView()
    }


    /**
     * Must run before any click or resume, because the status check uses prefs, pm and apiService.
     */
    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[ACCalibrationVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()

        pm = getSystemService(POWER_SERVICE) as PowerManager
    }

    /**
     * Every button follows one pattern: if the setting is missing, ask for it (or explain why it
     * can't be asked for); otherwise show the "already allowed" toast.
     */
    private fun initView() {
        binding.backButton.setOnClickListener { finish() }

        binding.btnEnableLocation.setOnClickListener {
            // Location services count as enabled if either the GPS or the network provider is on.
            if (!isLocationEnabled()) {
                showLocationSettingsAlert()
            } else {
                this.showToastLong(getString(R.string.text_already_allow))
            }
        }

        //android 13 and above
        binding.btnEnableNotification.setOnClickListener {
            // SDK_INT > S_V2 means API 33 or later, the first level where POST_NOTIFICATIONS is a
            // runtime permission. On older devices this branch always shows the "already allowed"
            // toast.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                val finalPermission = arrayListOf(Manifest.permission.POST_NOTIFICATIONS)

                val status = PermissionUtils.checkAndRequestPermissions(this@ACDeviceCalibrationViewActivity, finalPermission, LOCATION_REQUEST_CODE)
                // A permanently denied permission can no longer be requested with a system dialog,
                // so the user is sent toward app settings instead.
                if (status.finalStatus == PermissionStatus.DENIED_PERMANENTLY) {
                    showPermissionNotAcceptedDialog()
                } else {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1010)
                }
            } else {
                this.showToastLong(getString(R.string.text_already_allow))
            }
        }

        binding.btnPreciseSharing.setOnClickListener {
            // A non-empty result means at least one of coarse or fine location is still missing.
            if (getPermissionsForLocation().isNotEmpty()) {
                val finalPermission = arrayListOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                val status = PermissionUtils.checkAndRequestPermissions(this@ACDeviceCalibrationViewActivity, finalPermission, LOCATION_REQUEST_CODE)
                if (status.finalStatus == PermissionStatus.DENIED_PERMANENTLY) {
                    showPermissionNotAcceptedDialog()
                } else {
                    // Asks only for the missing subset. For example, if coarse is granted but fine
                    // is not, the array is just FINE.
                    requestPermissions(getPermissionsForLocation(), LOCATION_REQUEST_CODE)
                }
            } else {
                this.showToastLong(getString(R.string.text_already_allow))
            }
        }

        binding.btnEnableBackgroundLocation.setOnClickListener {
            // Background location became its own permission on API 29 (Q); below that this branch
            // treats it as granted and shows the toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                val finalPermission = arrayListOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

                val status = PermissionUtils.checkAndRequestPermissions(this@ACDeviceCalibrationViewActivity, finalPermission, LOCATION_REQUEST_CODE)
                if (status.finalStatus == PermissionStatus.DENIED_PERMANENTLY) {
                    showPermissionNotAcceptedDialog()
                } else {
                    requestPermissions(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), LOCATION_REQUEST_CODE)
                }
            } else {
                this.showToastLong(getString(R.string.text_already_allow))
            }
        }

        binding.btnBatteryException.setOnClickListener {
            // When the app is already exempt, the check is re-run so the server receives a fresh
            // list without leaving the screen.
            if (pm.isIgnoringBatteryOptimizations(packageName)) {
                this.showToastLong(getString(R.string.text_already_allow))
                checkPermissionAndUpdateUi()
            } else {
                BatteryOptimizationHelper().requestException(this, prefs)
            }
        }

        binding.btnEnableAutoStart.setOnClickListener {
            // A false return from requestAutoStartException leads to the toast and a refresh. When
            // it returns true, nothing more happens here and the icon updates on the next resume.
            if (!BatteryOptimizationHelper.requestAutoStartException(this)) {
                this.showToastLong(getString(R.string.text_already_allow))
                checkPermissionAndUpdateUi()
            }
        }

        binding.tvParentNotification.text = (getString(R.string.text_parent_notification_warning))
    }

    /**
     * Runs from onResume and from the battery and autostart buttons, and every call ends in a
     * network upload. Example: if only the battery exemption is missing, the list holds six true
     * items and batteryOptimization=false, and allPermissionAvailable is false.
     */
    private fun checkPermissionAndUpdateUi() {
        // Clearing first keeps the list at exactly seven items; without it, each resume would
        // append duplicates.
        permissionStatusList.clear()
        allPermissionAvailable = true
        //location enabled
        if (!isLocationEnabled()) {
            binding.ivEnableLocationStatus.setImageResource(R.drawable.ic_permission_not_allowed)
            allPermissionAvailable = false
            permissionStatusList.add(UpdateDeviceCalibrationRequestItems("locationPermission", false))
        } else {
            binding.ivEnableLocationStatus.setImageResource(R.drawable.ic_permission_allowed)
            permissionStatusList.add(UpdateDeviceCalibrationRequestItems("locationPermission", true))
        }

        //location permission
        if (getPermissionsForLocation().isNotEmpty()) {
            allPermissionAvailable = false
            binding.ivPreciseLocationStatus.setImageResource(R.drawable.ic_permission_not_allowed)
            permissionStatusList.add(UpdateDeviceCalibrationRequestItems("preciseLocation", false))
        } else {
            binding.ivPreciseLocationStatus.setImageResource(R.drawable.ic_permission_allowed)
            permissionStatusList.add(UpdateDeviceCalibrationRequestItems("preciseLocation", true))
        }

        //android 13 and above
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            allPermissionAvailable = false
            binding.ivAllowNotificationStatus.setImageResource(R.drawable.ic_permission_not_allowed)
            permissionStatusList.add(UpdateDeviceCalibrationRequestItems("notification", false))
        } else {
            binding.ivAllowNotificationStatus.setImageResource(R.drawable.ic_permission_allowed)
            permissionStatusList.add(UpdateDeviceCalibrationRequestItems("notification", true))
        }

        //battery optimization ignore
        if (pm.isIgnoringBatteryOptimizations(packageName)) {
            binding.ivAllowBatteryExceptionStatus.setImageResource(R.drawable.ic_permission_allowed)
            permissionStatusList.add(UpdateDeviceCalibrationRequestItems("batteryOptimization", true))
        } else {
            allPermissionAvailable = false
            binding.ivAllowBatteryExceptionStatus.setImageResource(R.drawable.ic_permission_not_allowed)
            permissionStatusList.add(UpdateDeviceCalibrationRequestItems("batteryOptimization", false))
        }

        //auto start status
        val autoStartStatus = prefs.getBoolean("autostartRequested", false)
        if (autoStartStatus) {
            binding.ivAutoStartStatus.setImageResource(R.drawable.ic_permission_allowed)
            permissionStatusList.add(UpdateDeviceCalibrationRequestItems("autoStart", true))
        } else {
            allPermissionAvailable = false
            binding.ivAutoStartStatus.setImageResource(R.drawable.ic_permission_not_allowed)
            permissionStatusList.add(UpdateDeviceCalibrationRequestItems("autoStart", false))
        }

        //background location
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            allPermissionAvailable = false
            binding.ivEnableBackgroundLocationStatus.setImageResource(R.drawable.ic_permission_not_allowed)
            permissionStatusList.add(UpdateDeviceCalibrationRequestItems("backgroundLocation", false))
        } else {
            binding.ivEnableBackgroundLocationStatus.setImageResource(R.drawable.ic_permission_allowed)
            permissionStatusList.add(UpdateDeviceCalibrationRequestItems("backgroundLocation", true))
        }

        //always on top permission
        if (!Settings.canDrawOverlays(this)) {
            allPermissionAvailable = false
            binding.ivAlwaysOnTopStatus.setImageResource(R.drawable.ic_permission_not_allowed)
            permissionStatusList.add(UpdateDeviceCalibrationRequestItems("alwaysOnTop", false))
        } else {
            binding.ivAlwaysOnTopStatus.setImageResource(R.drawable.ic_permission_allowed)
            permissionStatusList.add(UpdateDeviceCalibrationRequestItems("alwaysOnTop", true))
        }

        // The upload runs only after all seven items are added and the flag is final.
        updateCircleDevicePermission()
    }

    /**
     * Checks coarse and fine location independently and returns the ungranted names. An empty
     * array means both are granted.
     */
    private fun getPermissionsForLocation(): Array<String> {
        val ungrantedPermission = arrayListOf<String>()
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) { ungrantedPermission.add(Manifest.permission.ACCESS_COARSE_LOCATION) }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) { ungrantedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION) }

        // This logs the count at error level on every call, including when the count is zero.
        logError("Ungranted Startup permissions size: ${ungrantedPermission.size}", TAG)
        return ungrantedPermission.toTypedArray()
    }

    /**
     * Only reports whether the providers are switched on; it says nothing about the app's location
     * permissions.
     */
    private fun isLocationEnabled(): Boolean {
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
    }

    private fun showLocationSettingsAlert() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.enable_location))
        builder.setMessage(getString(R.string.enable_location_to_access_current_location))
        // Opens the system location settings. When the user comes back, onResume re-runs the check
        // and updates the icon.
        builder.setPositiveButton(getString(R.string.location_settings)) { dialog, _ ->
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        // Cancel simply closes the dialog with no further action.
        builder.setNegativeButton(getString(R.string.cancel)) { _, _ -> }
        builder.show()
    }


    /**
     * Shown when a permission is permanently denied, because the only remaining route is the app's
     * own details page in system settings.
     */
    private fun showPermissionNotAcceptedDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.text_permission_denied_exception))
            .setPositiveButton(getString(R.string.app_settings)) { dialog, id ->
                //Open Application Details Settings
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The "package" scheme URI tells the settings screen which app's details to open.
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, id ->
                // Cancel button clicked
            }
        builder.show()
    }

    /**
     * Returns true only when PermissionUtils reports the given permissions as permanently denied.
     */
    private fun ifUserDeniedPermission(permissionList: List<String>):Boolean{
        val status = PermissionUtils.checkAndRequestPermissions(
            this@ACDeviceCalibrationViewActivity,
            permissionList,
            LOCATION_REQUEST_CODE
        )

        return (status.finalStatus == PermissionStatus.DENIED_PERMANENTLY)
    }

    private fun updateCircleDevicePermission() {
        // The device id defaults to an empty string when none is stored.
        val deviceId = prefs.getString("pref_key_device_id", "")!!
        // Carries the seven-item list, the device id, the platform string "android", the integer
        // 203 and the overall flag.
        val request = UpdateDeviceCalibrationRequest(permissionStatusList, deviceId, "android", 203, allPermissionAvailable)

        // Work is subscribed on the computation scheduler, and results are observed on the main
        // thread so the progress bar and toasts can touch views.
        val disposable = ACCalibrationVM.updateCircleDevicePermission(apiService, prefs, request)
            .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
            .doAfterTerminate { binding.progressBar.visibility = View.GONE }
            .subscribe({ response ->
                handleResponse(response)
            },
                { t ->
                    t.printStackTrace()
                    // Network errors map to specific messages: no host resolved becomes the
                    // connection message, a timeout becomes the retry message, and anything else
                    // becomes the generic error.
                    when (t) {
                        is UnknownHostException -> handleResponse(getString(R.string.data_connection_error))
                        is SocketTimeoutException -> handleResponse(getString(R.string.text_request_time_out_try_again))
                        else -> handleResponse(getString(R.string.error_occured_please_try_later))
                    }
                })
        // Without adding the subscription here, a reply arriving after onDestroy could still reach
        // the binding.
        compositeDisposable.add(disposable)
    }

    /**
     * A String is shown as a long toast. An UpdateDeviceCalibrationResponseModel is only logged,
     * and any other type, including null, is ignored. Exceptions from the toast are caught and
     * printed.
     */
    private fun handleResponse(response: Any?) {
        logWarn("handleResponse() response: $response", this::class.java.name)
        try {
            when (response) {
                is String -> {
                    this.showToastLong(response)
                }
                is UpdateDeviceCalibrationResponseModel -> {
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Resuming after any system settings screen or permission dialog re-reads every status, so
     * icons and the server stay in step with changes made outside the app.
     */
    override fun onResume() {
        super.onResume()
        //check permissions again on resume
        checkPermissionAndUpdateUi()
    }

    override fun onDestroy() {
        // Clearing disposes in-flight requests before the views go away.
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        /**
         * Inside the companion, this refers to the companion object, so TAG holds the companion's
         * class name.
         */
        private val TAG = this::class.java.name
    }
}
