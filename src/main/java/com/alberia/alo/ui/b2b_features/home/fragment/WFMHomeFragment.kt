/*
 * Runs a work-force home screen: it shows tracker status, lets the user check in or out, and opens
 * the visit, attendance, task and location screens. onCreateView binds the layout, fills the
 * dependencies, wires the buttons and requests the current check-in status. onResume rechecks the
 * location, notification, battery and autostart conditions. When they all pass, it starts tracking
 * if needed and caches the last known coordinates in preferences, which updateCheckInOutStatus
 * later reads. Both network calls are held in compositeDisposable and send results to
 * handleResponse; handleError turns failures into message strings that also go through
 * handleResponse.
 */
package com.alberia.alo.ui.b2b_features.home.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentB2bFeatureWfmHomeBinding
import com.alberia.alo.model.alo_circle.check_in_out.CheckInOutRequestModel
import com.alberia.alo.model.alo_circle.check_in_out.UserCheckInOutDataModel
import com.alberia.alo.model.alo_circle.check_in_out.WFMCheckInOutResponseModel
import com.alberia.alo.model.alo_circle.check_in_out.WFMUpdateCheckInOutResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.alo_circle.ACAttendanceLogActivity
import com.alberia.alo.ui.alo_circle.ACDeviceCalibrationActivity
import com.alberia.alo.ui.alo_circle.ACDeviceCalibrationViewActivity
import com.alberia.alo.ui.alo_circle.tasks.TasksListActivity
import com.alberia.alo.ui.alo_circle.util.AutostartReceiver
import com.alberia.alo.ui.alo_circle.util.PermissionUtil
import com.alberia.alo.ui.alo_circle.util.TrackingServiceUpdated
import com.alberia.alo.ui.b2b_features.home.data.HomeVM
import com.alberia.alo.ui.b2b_features.home.data.bodyOrRefusal
import com.alberia.alo.ui.bximco_features.home.AloCommonLocationServiceDashBoardActivity
import com.alberia.alo.ui.bximco_features.visit.AddVisitActivity
import com.alberia.alo.ui.bximco_features.visit.VisitHistoryActivity
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showSnackbarLong
import com.alberia.alo.util.showToastLong
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Locale

class WFMHomeFragment : Fragment() {
    companion object {
        /**
         * Holds the companion object's class name, which startTrackingService uses as its log tag.
         */
        private val TAG = Companion::class.java.name
    }

    private lateinit var permissionUtil: PermissionUtil
    private lateinit var pm: PowerManager
    private lateinit var alarmManager: AlarmManager
    private lateinit var alarmIntent: PendingIntent

    private var mFusedLocationClient: FusedLocationProviderClient? = null

    private lateinit var binding: FragmentB2bFeatureWfmHomeBinding

    private lateinit var viewModel: HomeVM

    private val compositeDisposable = CompositeDisposable()

    /**
     * Milliseconds, so 600000 is 10 minutes; startTrackingService passes this same value as both
     * the trigger time and the repeat interval of the alarm.
     */
    private val ALARM_MANAGER_INTERVAL = 600000

    //API Dependencies
    private lateinit var apiService: FederalApiService
    /**
     * Holds the cached last location, the user token and the tracker and autostart flags shared by
     * the methods below.
     */
    private lateinit var prefs: SharedPreferences

    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(
            R.layout.fragment_b2b_feature_wfm_home,
            container, false
        )

        // Initialize the ViewBinding
        binding = FragmentB2bFeatureWfmHomeBinding.bind(view)
        // initDependency must run before initView, because initView's status request reads
        // apiService and prefs, and onResume reads permissionUtil, pm and prefs; any lateinit read
        // before assignment throws UninitializedPropertyAccessException.
        initDependency()
        initView()

        return view
    }

    override fun onDestroy() {
        // Clearing cancels in-flight requests so their callbacks no longer touch the binding;
        // after dispose, anything added to the container is disposed at once.
        compositeDisposable.clear()
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()
        // The tracker counts as inactive if any one check fails: location is off, a location
        // permission is missing, notifications are denied on API 33+, the app is not exempt from
        // battery optimizations, the autostart flag was never set, or background location is
        // denied on API 29+.
        if (
            (!permissionUtil.isLocationEnabled()
                    || permissionUtil.getPermissionsForLocation().isNotEmpty())
            || ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    && (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED))
            || !pm.isIgnoringBatteryOptimizations(context.packageName)
            || !prefs.getBoolean("autostartRequested", false)
            || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)) {
            binding.includeChildTrackerComponent.tvStatus.text = getString(R.string.text_in_active)
            binding.includeChildTrackerComponent.tvStatusNote.text =
                getString(R.string.text_permission_missing)
            binding.includeChildTrackerComponent.dashboardCircleContainer.background =
                ResourcesCompat.getDrawable(resources, R.drawable.circle_bg_red, null)

            // Only this failing branch writes the tracker key in this class, and it always writes
            // false.
            prefs.edit().putBoolean("personal_tracker_key_status", false).apply()

            // Opens the calibration screen on every resume that fails the checks; returning from
            // it calls onResume again, so the checks run again.
            if(isAdded){
                startActivity(Intent(requireContext(), ACDeviceCalibrationActivity::class.java))
            }
        } else {
            binding.includeChildTrackerComponent.tvStatus.text = getString(R.string.active)
            binding.includeChildTrackerComponent.tvStatusNote.text =
                getString(R.string.text_location_service)
            binding.includeChildTrackerComponent.dashboardCircleContainer.background =
                ResourcesCompat.getDrawable(resources, R.drawable.circle_bg_navy_blue, null)

            // Checks first so that a tracking service already running is not started a second
            // time.
            if (!IotUtils.isMyServiceRunning(requireContext())) {
                startTrackingService()
            }
            // Refreshes the cached coordinates on each resume that passes the checks; check-in and
            // check-out cannot send a request until these exist.
            getLastLocation()
        }
    }

    private fun initDependency() {
        // The !! throws a NullPointerException if the preference helper returns null, so the
        // fragment fails during view creation.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!

        // Init the HomeVM
        viewModel = ViewModelProvider(this).get(HomeVM::class.java)

        apiService =
            FederalApiRetrofitClient.apiClientService(
                FederalApiRetrofitClient.getInstance(requireContext())
            )

        permissionUtil = PermissionUtil(requireContext())

        pm = requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    private fun initView() {
        binding.btnAddVisit.setOnClickListener { openAddVisit(it) }
        binding.includeChildTrackerComponent.btnDashBoardCircle.setOnClickListener {
            openDeviceCalibrationView(
                it
            )
        }
        binding.includeChildTrackerComponent.btnVisitDetails.setOnClickListener {
            openVisitHistory(
                it
            )
        }
        binding.includeChildTrackerComponent.btnAttendance.setOnClickListener {
            openAttendanceLog(
                it
            )
        }
        binding.includeChildTrackerComponent.btnPlaces.setOnClickListener { openTasksList(it) }
        binding.btnCheckIn.setOnClickListener { checkIn(it) }
        binding.btnCheckOut.setOnClickListener { checkOut(it) }
        binding.includeChildTrackerComponent.btnVtsViewDetails.setOnClickListener { openLocationDashboard(it) }

        //Back press
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : androidx.activity.OnBackPressedCallback(true) {
                // The callback is tied to viewLifecycleOwner, so it is removed when the view is
                // destroyed; while tracking runs, back only moves the task to the background
                // instead of finishing it.
                override fun handleOnBackPressed() {
                    if (IotUtils.isMyServiceRunning(requireContext())) {
                        requireActivity().moveTaskToBack(true)
                    } else {
                        requireActivity().finish()
                    }
                }
            })

        // The status is fetched once per view creation; handleResponse fetches it again after each
        // successful update.
        getCheckInOutStatusWFM()
    }

    private fun openAddVisit(view: View) {
        startActivity(Intent(requireContext(), AddVisitActivity::class.java))
    }

    private fun openDeviceCalibrationView(view: View) {
        startActivity(Intent(requireContext(), ACDeviceCalibrationViewActivity::class.java))
    }

    private fun openVisitHistory(view: View) {
        startActivity(Intent(requireContext(), VisitHistoryActivity::class.java))
    }

    private fun openAttendanceLog(view: View) {
        startActivity(Intent(requireContext(), ACAttendanceLogActivity::class.java))
    }

    private fun openTasksList(view: View) {
        startActivity(Intent(requireContext(), TasksListActivity::class.java))
    }

    private fun checkIn(view: View) {
        // This action string becomes the third field of CheckInOutRequestModel; checkOut sends
        // "checkout" the same way.
        updateCheckInOutStatus("checkin")
    }

    private fun checkOut(view: View) {
        updateCheckInOutStatus("checkout")
    }

    private fun openLocationDashboard(view: View) {
        startActivity(
            Intent(requireContext(), AloCommonLocationServiceDashBoardActivity::class.java)
        )
    }

    /**
     * Location permission is confirmed in onResume, the only caller, before this runs.
     * lastLocation can succeed with null, which saveLastLocation ignores. A new client is obtained
     * on every call.
     */
    @SuppressLint("MissingPermission")
    private fun getLastLocation() {

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        mFusedLocationClient?.lastLocation?.addOnSuccessListener {
            saveLastLocation(it)
        }
    }

    private fun saveLastLocation(location: Location?) {
        if (location != null) {
            prefs.edit().putString("pref_key_last_location_lat", location.latitude.toString())
                .apply()
            prefs.edit().putString("pref_key_last_location_lon", location.longitude.toString())
                .apply()
        }
    }

    /**
     * Routes results by their runtime type: a String goes to a snackbar. A status model with
     * result code 0 and non-null data updates the view. An update model shows success and
     * refetches the status, or shows the server message or a generic failure. Any other type, or a
     * status model with a nonzero code, is dropped silently.
     */
    private fun handleResponse(response: Any) {
        logWarn("handleResponse() response: $response", this::class.java.name)

        try {
            when (response) {
                is String -> {
                    showSnackbarLong(response)
                }

                is WFMCheckInOutResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        if(response.data != null){
                            populateCheckInOutStatusWFM(response.data!!)
                        }
                    }
                }

                is WFMUpdateCheckInOutResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        showToastLong(requireContext(), getString(R.string.text_updated_successfully))
                        getCheckInOutStatusWFM()
                    }else{
                        if(response.message.isNullOrEmpty()){
                            showToastLong(requireContext(), getString(R.string.text_operation_failed))
                        }
                        else{
                            showToastLong(requireContext(), response.message)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // The isAdded check guards requireContext and getString, which throw once the fragment
            // is detached.
            if (isAdded)
                showToastLong(requireContext(), getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Chooses one of three states: with no first check-in, only the check-in button shows and the
     * time reads "--". With a check-in but no checkout, only the check-out button shows. With
     * both, neither button shows and the checkout time appears. For example, an input whose time
     * part is 14:05:30 is shown as 02:05 PM.
     */
    private fun populateCheckInOutStatusWFM(currentCheckInOutInfo: UserCheckInOutDataModel) {
        // Both formats use the default locale, so the AM/PM markers follow the device language.
        val outputDateFormat = SimpleDateFormat("hh:mm a")
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        try {
            if(currentCheckInOutInfo.firstCheckinTime.isNullOrEmpty()){
                binding.tvLastCheckInTime.text = "--"
                binding.btnCheckIn.visibility = View.VISIBLE
                binding.btnCheckOut.visibility = View.GONE
                binding.lastCheckOutContainer.visibility = View.GONE
            }else{
                binding.tvLastCheckInTime.text =
                    outputDateFormat.format(inputDateFormat.parse(currentCheckInOutInfo.firstCheckinTime.toString()))

                if (currentCheckInOutInfo.lastCheckoutTime.isNullOrEmpty()) {
                    binding.lastCheckOutContainer.visibility = View.GONE

                    binding.btnCheckIn.visibility = View.GONE
                    binding.btnCheckOut.visibility = View.VISIBLE
                } else {
                    binding.btnCheckIn.visibility = View.GONE
                    binding.btnCheckOut.visibility = View.GONE

                    binding.lastCheckOutContainer.visibility = View.VISIBLE
                    binding.tvLastCheckOutTime.text =
                        outputDateFormat.format(inputDateFormat.parse(currentCheckInOutInfo.lastCheckoutTime.toString()))
                }
            }

        } catch (ex: Exception) {
            // Unparseable time: the views keep their current state
        }
    }

    private fun startTrackingService() {
        logError("Starting tracking service from home activity", TAG)
        alarmManager =
            requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // The broadcast goes to AutostartReceiver and is flagged to run at foreground priority.
        val intentAlarm = Intent(requireContext(), AutostartReceiver::class.java)
        intentAlarm.addFlags(Intent.FLAG_RECEIVER_FOREGROUND)

        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse and update one
        // PendingIntent. API 31+ requires an explicit mutability flag, so FLAG_MUTABLE is added
        // there.
        var pIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            pIntentFlags = pIntentFlags or PendingIntent.FLAG_MUTABLE
        alarmIntent = PendingIntent.getBroadcast(
            requireContext(), 0, intentAlarm,
            pIntentFlags
        )

        ContextCompat.startForegroundService(
            requireContext(),
            Intent(
                requireContext(),
                TrackingServiceUpdated::class.java
            )
        )

        // The repeating alarm is set only below API 31; on newer versions only the foreground
        // service start above takes effect.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            alarmManager.setInexactRepeating(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                ALARM_MANAGER_INTERVAL.toLong(), ALARM_MANAGER_INTERVAL.toLong(), alarmIntent
            )
        }
    }

    /**
     * A missing token is sent as an empty string. Work is subscribed on the computation scheduler
     * and observed on the main thread, so the result handlers and doAfterTerminate touch views on
     * the main thread. doOnSubscribe runs on the thread that calls subscribe, which is the main
     * thread for both callers in this class.
     */
    fun getCheckInOutStatusWFM() {
        compositeDisposable.add(
            apiService.getCheckInOutStatus(
                getUserToken(prefs) ?: "",
                "WFM"
            )
                .map {response ->
                    return@map response.bodyOrRefusal()
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    binding.progressBar.visibility = View.VISIBLE
                }
                .doAfterTerminate {
                    binding.progressBar.visibility = View.GONE
                }
                .subscribe({ response ->
                    handleResponse(response)
                }, { err ->
                    handleError(err)
                })
        )
    }

    private fun updateCheckInOutStatus(action: String) {
        val lastLat = prefs.getString("pref_key_last_location_lat", "")
        if (lastLat.isNullOrEmpty() || prefs.getString("pref_key_last_location_lon", "")
                .isNullOrEmpty()
        ) {
            showToastLong(requireContext(), getString(R.string.text_initialization_in_progress))
            return
        }

        val requestModel = CheckInOutRequestModel(
            prefs.getString("pref_key_last_location_lat", "")!!.toDouble(),
            prefs.getString("pref_key_last_location_lon", "")!!.toDouble(),
            action
        )

        // Follows the same pipeline as getCheckInOutStatusWFM; on success, handleResponse
        // refetches the status, which switches the visible buttons.
        compositeDisposable.add(
            apiService.updateCheckInOutStatus(
                getUserToken(prefs) ?: "",
                "WFM",
                requestModel
            )
                .map {response ->
                    return@map response.bodyOrRefusal()
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    binding.progressBar.visibility = View.VISIBLE
                }
                .doAfterTerminate {
                    binding.progressBar.visibility = View.GONE
                }
                .subscribe({ response ->
                    handleResponse(response)
                }, { err ->
                    handleError(err)
                })
        )
    }

    /**
     * Turns exceptions into user messages: for example, a failed host lookup
     * (UnknownHostException) becomes the data-connection message, and a timeout asks the user to
     * retry. Every other error gets the generic message, and all three reach the snackbar through
     * handleResponse's String branch.
     */
    private fun handleError(err: Throwable) {
        err.printStackTrace()
        if (err is UnknownHostException) {
            handleResponse(getString(R.string.data_connection_error))
        } else if (err is SocketTimeoutException) {
            handleResponse(getString(R.string.text_request_time_out_try_again))
        } else {
            handleResponse(getString(R.string.error_occured_please_try_later))
        }
    }

}
