/*
 * Runs the home dashboard for a signed-in user: today's date, a cached greeting name, a
 * payment-due banner, a pending-device note, check-in/check-out controls and a location-tracking
 * block. Every resume or swipe-refresh starts three RxJava requests through DashboardFragmentVM,
 * and a successful device list then starts the current-status and expired-count loads. Each
 * successful result goes to handleResponse, which picks a populate method by the response's
 * runtime type; request errors become localized messages shown as snackbars. SharedPreferences is
 * the shared store: populateProfileData writes profile fields there, and the billing buttons,
 * greeting and check-in request read them back. initDependency must run before initView, because
 * initView reads prefs right away.
 */
package com.alberia.alo.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentHomeDashboardSptBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.alert.UnreadNotificationResponseModel
import com.alberia.alo.model.alo_circle.check_in_out.CheckInOutRequestModel
import com.alberia.alo.model.alo_circle.check_in_out.UserCheckInOutDataModel
import com.alberia.alo.model.alo_circle.check_in_out.WFMCheckInOutResponseModel
import com.alberia.alo.model.alo_circle.check_in_out.WFMUpdateCheckInOutResponseModel
import com.alberia.alo.model.device.DeviceCurrentStatusDataModelWithExp
import com.alberia.alo.model.device.DeviceCurrentStatusResponseModel
import com.alberia.alo.model.profile.ProfileDataModel
import com.alberia.alo.model.profile.ProfileDetailsResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.add_device.AddNewDeviceSelectionActivity
import com.alberia.alo.ui.alo_circle.ACAttendanceLogActivity
import com.alberia.alo.ui.alo_circle.ACDeviceCalibrationViewActivity
import com.alberia.alo.ui.alo_circle.places.PlacesListActivity
import com.alberia.alo.ui.alo_circle.util.PermissionUtil
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementActivity
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementActivity
import com.alberia.alo.ui.home.vm.DashboardFragmentVM
import com.alberia.alo.ui.profile.ProfileDetailsActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showSnackbarLong
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the device-list adapter's click listener; onReActivateClick does the work and
 * onSelectClick has an empty body.
 */
class DashboardFragmenB2B : Fragment(), DashboardDeviceListAdapter.OnSelectClickListener {
    /**
     * Every Rx subscription in this class is added here, so onDestroy can cancel all in-flight
     * requests with one call.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Set in initDependency; reading it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences

    private lateinit var viewModel: DashboardFragmentVM
    private lateinit var apiService: FederalApiService
    /**
     * Passed to the view model for the device list, current status, expired and pending counts,
     * and queried directly by loadLocalDashboardSummary.
     */
    internal lateinit var commonDeviceDao: CommonDeviceDao
    /**
     * Read only by the battery-optimization check in isAllPermissionAvailableForTracking.
     */
    private lateinit var pm: PowerManager
    private lateinit var permissionUtil: PermissionUtil

    private lateinit var binding: FragmentHomeDashboardSptBinding

    /**
     * Formats only the date part, and uses default-locale symbols; initView appends the
     * time-of-day suffix itself.
     */
    val apiDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    // Date range params for API request
    private var startDate = ""
    /**
     * Example: if today is the 17th, startDate is the 1st of this month at "00:00:00" and endDate
     * is the 17th at "23:59:59".
     */
    private var endDate = ""

    /**
     * Binds the inflated view, then wires dependencies before initView, because the views and
     * listeners set up there need both binding and prefs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_home_dashboard_spt, container, false)
        binding = FragmentHomeDashboardSptBinding.bind(view)
        initDependency()
        initView()
        return binding.root
    }

    private fun initDependency() {
        // The !! turns a null result from SharedPreferenceUtil into a NullPointerException during
        // view creation.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        // Scoping the provider to this fragment keeps one DashboardFragmentVM instance across
        // configuration changes.
        viewModel = ViewModelProvider(this)[DashboardFragmentVM::class.java]
        apiService =
            FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(requireContext()))
        commonDeviceDao = RoomDBHelper.getInstance(requireActivity().application).getCommonDeviceDao()
        permissionUtil = PermissionUtil(requireContext())
        pm = requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager //power manager
    }

    /**
     * Computes the month-to-date range, fills static header text, attaches all click and refresh
     * listeners, then logs the local device summary; network loading happens later in onResume.
     */
    private fun initView() {
        // Set start date (1st day of this month)
        val calendar = Calendar.getInstance()
        // Only the day changes; year, month and time of day stay as now, and the time is dropped
        // when formatting.
        calendar[Calendar.DAY_OF_MONTH] = 1
        startDate = apiDateFormat.format(calendar.time) + " 00:00:00"
        // Set end date (current date)
        endDate = apiDateFormat.format(Date()) + " 23:59:59"

        // Show today's date
        val dateString = "EEEE, MMM dd" // Eg. Saturday, Feb 29
        // No Locale is passed, so day and month names follow the device's default locale.
        val todaysDateFormat = SimpleDateFormat(dateString)
        binding.tvTodaysDate.text = todaysDateFormat.format(Date())

        // SwipeReferLayout color theme
        binding.srHome.setColorSchemeResources(
            R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary
        )

        // SwipeReferLayout refresh listener
        binding.srHome.setOnRefreshListener {
            // The spinner is cleared at once; getDeviceGetCurrentStatus turns it back on while its
            // own request runs.
            binding.srHome.isRefreshing = false
            reloadItems()
        }

        // Load profile name from cached data
        val profileName = prefs.getString("pref_user_name", "Good Day")
        // Shows the name populateProfileData saved earlier, or "Good Day" if none has been stored
        // yet.
        binding.tvCustomerName.text = profileName

        // Profile info button
        binding.btnProfileInfo.setOnClickListener {
            startActivity(Intent(requireContext(), ProfileDetailsActivity::class.java))
        }

        // Profile pic image button
        binding.ivProfilePic.setOnClickListener {
            startActivity(Intent(requireContext(), ProfileDetailsActivity::class.java))
        }

        // Add device button
        binding.btnAddDevice.setOnClickListener {
            startActivity(Intent(requireContext(), AddNewDeviceSelectionActivity::class.java))
        }

        // Reactivate devices (payment due) button
        binding.includePaymentDue.btnReactivate.setOnClickListener {
            // The user type comes from the last profile saved by populateProfileData; until one
            // arrives, neither "b2c" nor "b2b" matches and the toast asks the user to wait.
            if (prefs.getString(
                    "pref_user_user_type",
                    ""
                ) == "b2c"
            ) {
                startActivity(
                    Intent(
                        requireContext(),
                        B2CBillingManagementActivity::class.java
                    )
                )
            } else if (prefs.getString(
                    "pref_user_user_type", ""
                ) == "b2b"
            ) {
                startActivity(
                    Intent(
                        requireContext(),
                        B2BBillingManagementActivity::class.java
                    )
                )
            } else {
                showToastLong(requireContext(), getString(R.string.please_wait_few_mins))
            }
        }

        // Fab Bot button
        binding.btnFabBot.setOnClickListener {
            // The bar is hidden again only when a check-in status or check-in update request ends.
            binding.progressBar.visibility = View.VISIBLE
        }

        // Only logs the locally stored device summary; no view is updated from it.
        loadLocalDashboardSummary()

        // other initialization
        binding.includeChildTrackerComponent.btnDashBoardCircle.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(), ACDeviceCalibrationViewActivity::class.java
                )
            )
        }

        // Opens the same calibration screen as the circle button above.
        binding.includeChildTrackerComponent.btnControlPanel.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(), ACDeviceCalibrationViewActivity::class.java
                )
            )

        }

        binding.includeChildTrackerComponent.btnAttendance.setOnClickListener {
            startActivity(Intent(requireContext(), ACAttendanceLogActivity::class.java))
        }

        binding.includeChildTrackerComponent.btnPlaces.setOnClickListener {
            startActivity(Intent(requireContext(), PlacesListActivity::class.java))
        }

        binding.btnCheckIn.setOnClickListener {
            // The action string goes unchanged into the CheckInOutRequestModel body sent to the
            // server.
            updateCheckInOutStatus("checkin")
        }

        binding.btnCheckOut.setOnClickListener {
            updateCheckInOutStatus("checkout")
        }
    }


    /**
     * Returns true only when every tracking prerequisite holds, tested in order and stopping at
     * the first failure: location services on, no pending location permissions, notification
     * permission on API 33+, battery-optimization exemption, the autostart flag set, and
     * background location on API 29+.
     */
    private fun isAllPermissionAvailableForTracking(): Boolean {
        if (!permissionUtil.isLocationEnabled()) {
            return false
        }

        // A non-empty result from getPermissionsForLocation counts as missing permissions.
        if (permissionUtil.getPermissionsForLocation().isNotEmpty()) {
            return false
        }

        // SDK_INT above 32 means API 33 and newer, where POST_NOTIFICATIONS is a runtime
        // permission; older versions skip this check.
        if ((Build.VERSION.SDK_INT > 32) &&
            (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            return false
        }

        if (!pm.isIgnoringBatteryOptimizations(requireContext().packageName)) {
            return false
        }

        // The flag is read from prefs with a default of false, so a key that was never written
        // counts as not requested.
        if (!prefs.getBoolean("autostartRequested", false)) {
            return false
        }

        // ACCESS_BACKGROUND_LOCATION exists only from API 29, so older devices pass once the
        // earlier checks pass.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED)
        }
        return true
    }

    /**
     * Called from onResume and swipe-refresh. The three requests run independently, so their
     * responses can reach handleResponse in any order.
     */
    private fun reloadItems() {
        loadDeviceList()
        getProfileDetails()
        getCheckInOutStatus()
    }

    private fun loadDeviceList() {
        // The request runs on the IO scheduler and results come back on the main thread, where
        // handleResponse and the follow-up loads touch views.
        viewModel.getDeviceList(apiService, prefs, commonDeviceDao).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
            }.doAfterTerminate {
            }.subscribe({ items ->
                handleResponse(items)
                // Current status and expired count start only after the list request succeeds; if
                // it fails, only the error snackbar appears.
                getDeviceGetCurrentStatus()
                getExpiredDeviceCount()
            }, { error ->
                showRequestError(error)
            }).also { compositeDisposable.add(it) }
    }

    @SuppressLint("CheckResult")
    private fun loadLocalDashboardSummary() {
        // Log the devices stored in the local database
        lifecycleScope.launch {
            try {
                val deviceList = withContext(Dispatchers.IO) {
                    commonDeviceDao.getDashboardDevicesSummaryWithExpiry()
                }
                // Both lines log at error level even though they carry normal diagnostic output.
                logError("Loading device list from db", TAG)
                logError(deviceList.toString(), TAG)
            } catch (e: Exception) {

            }
        }
    }

    private fun getDeviceGetCurrentStatus() {
        // While this request runs, the swipe-refresh spinner is visible; its success reaches the
        // DeviceCurrentStatusResponseModel branch of handleResponse.
        viewModel.deviceGetCurrentStatus(apiService, prefs, commonDeviceDao)
            .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                // Show refreshing in swipe down view
                binding.srHome.isRefreshing = true
            }.doAfterTerminate {
                // Hide refreshing in swipe down view
                binding.srHome.isRefreshing = false
            }.subscribe({ items ->
                handleResponse(items)
            }, { error ->
                error.printStackTrace()
                // Errors also go through showRequestError, so a failed status load shows a
                // snackbar.
                showRequestError(error)
            }).also { compositeDisposable.add(it) }
    }

    private fun getProfileDetails() {
        // A successful response with resultCode 0 leads handleResponse to store the profile and
        // call populateProfileData.
        viewModel.getProfileDetails(apiService, prefs)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }
            .doAfterTerminate {
            }
            .subscribe({ items ->
                handleResponse(items)
            }, { error ->
                error.printStackTrace()
                showRequestError(error)
            })
            .also { compositeDisposable.add(it) }
    }

    private fun getExpiredDeviceCount() {
        // Reads the DAO only, with no network call. A null count leaves the banner as it was.
        // Example: 1 gives "1 Device Blocked!" with the singular note; 3 gives "3 Devices
        // Blocked!" with the plural note.
        viewModel.getExpiredDeviceCount(commonDeviceDao)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ count ->
                count?.let {
                    // Any count of zero or below hides the banner.
                    if (count > 0) {
                        // Has expired device, show payment due
                        binding.includePaymentDue.paymentDueContainer.visibility = View.VISIBLE
                        if (count == 1) {
                            binding.includePaymentDue.tvDeviceBlock.text = "$count Device Blocked!"
                            binding.includePaymentDue.tvDeviceBlockNote.text =
                                getString(R.string.text_payment_due_dashboard_msg_device, count.toString())
                        } else {
                            binding.includePaymentDue.tvDeviceBlock.text = "$count Devices Blocked!"
                            binding.includePaymentDue.tvDeviceBlockNote.text =
                                getString(R.string.text_payment_due_dashboard_msg_devices, count.toString())
                        }
                    } else {
                        // No expired device, hide payment due
                        binding.includePaymentDue.paymentDueContainer.visibility = View.GONE
                    }
                }
            }, { error ->
                error.printStackTrace()
            })
            .also { compositeDisposable.add(it) }

    }

    private fun getPendingInstallationCount() {
        // Reads the pending-installation count from the DAO and passes non-null values to
        // populateAddNewDevice; errors are only printed.
        viewModel.getPendingInstallationCount(commonDeviceDao)
            .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe({ count ->
                count?.let {
                    Log.e(TAG, "getPendingInstallationCount() $count")
                    populateAddNewDevice(count)
                }
            }, { error ->
                error.printStackTrace()
            })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Central result sink for every request in this class, and always called on the main thread.
     * Strings become long snackbars; the model types count as success only when resultCode is 0L;
     * unmatched types are ignored. Exceptions thrown while populating views are caught and
     * printed, so one bad response does not crash the fragment.
     */
    private fun handleResponse(response: Any) {
        logWarn("handleResponse() response: $response", DashboardFragmenB2B::class.java.name)
        try {
            when (response) {
                is String -> showSnackbarLong(this, response)
                is ProfileDetailsResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        // Must be assigned before populateProfileData runs, because that method
                        // reads the lateinit field.
                        profileDataModel = response.data
                        populateProfileData()
                    }
                }
                is WFMCheckInOutResponseModel -> {
                    // Call success
                    val data = response.data
                    // Both a success code and non-null data are needed, since
                    // populateCheckInOutStatus takes a non-null model.
                    if (response.responseHeader.resultCode == 0L && data != null) {
                        populateCheckInOutStatus(data)
                    }
                }
                is UnreadNotificationResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        val notificationCount =
                            "Notification count: ${response.data} found"
                        logError(notificationCount, TAG)
                        // A null count leaves the badge unchanged, even though the log line above
                        // still prints.
                        response.data?.let { count ->
                            populateNotificationCount(
                                count
                            )
                        }
                    }
                }
                is WFMUpdateCheckInOutResponseModel -> {
                    // Call success
                    if (response.responseHeader.resultCode == 0L) {
                        // After a successful update, the status is fetched again so the check-in
                        // and check-out buttons reflect the new state.
                        showToastLong(requireContext(), getString(R.string.text_updated_successfully))
                        // Reload Status
                        getCheckInOutStatus()
                    } else {
                        // Uses the server's message when present, or a generic failure text
                        // otherwise.
                        showToastLong(requireContext(), response.message ?: getString(R.string.text_operation_failed))
                    }
                }
                is DeviceCurrentStatusResponseModel -> {
                    // The status response itself is not read; it only triggers another log of the
                    // local DB summary.
                    loadLocalDashboardSummary()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showRequestError(error: Throwable) {
        // UnknownHostException covers no connectivity or DNS failure, SocketTimeoutException
        // covers a slow server, and any other Throwable gets the generic message; handleResponse
        // then shows the result as a snackbar.
        val errorMsg = when (error) {
            is UnknownHostException -> getString(R.string.data_connection_error)
            is SocketTimeoutException -> getString(R.string.text_request_time_out_try_again)
            else -> getString(R.string.error_occured_please_try_later)
        }
        handleResponse(errorMsg)
    }

    /**
     * Shows the progress bar for the request's duration; runs from reloadItems and again after
     * each successful check-in or check-out update.
     */
    private fun getCheckInOutStatus() {
        viewModel.getCheckInOutStatusWFM(apiService, prefs).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                binding.progressBar.visibility = View.VISIBLE
            }.doAfterTerminate {
                binding.progressBar.visibility = View.GONE
            }.subscribe({ items ->
                handleResponse(items)
            }, { error ->
                error.printStackTrace()
                showRequestError(error)
            }).also { compositeDisposable.add(it) }
    }

    // Data population
    private fun populateAddNewDevice(pendingCount: Int) {
        // Zero hides the container; any other value, including negatives, shows it. Example: 1
        // uses the "device are" wording, 2 uses "devices are".
        if (pendingCount == 0) {
            // No pending devices, not to be added
            binding.pendingOrderContainer.visibility = View.GONE
        } else {
            // There are pending installation, to be added to account
            binding.pendingOrderContainer.visibility = View.VISIBLE
            if (pendingCount == 1) {
                binding.tvAddNewDeviceNote.text =
                    "$pendingCount device are pending to be added to your account. \nClick to start adding you device."
            } else {
                binding.tvAddNewDeviceNote.text =
                    "$pendingCount devices are pending to be added to your account. \nClick to start adding you device."
            }
        }
    }

    /**
     * The badge caps at two digits: 5 shows "5", 99 shows "99", 100 and above show "99+", and 0 or
     * less hides it.
     */
    private fun populateNotificationCount(count: Long) {
        if (count > 0) {
            binding.notificationBadge.visibility = View.VISIBLE
            binding.notificationBadge.text = if (count < 100) {
                count.toString()
            } else {
                "99+"
            }
        } else {
            binding.notificationBadge.visibility = View.GONE
        }
    }

    /**
     * Picks one of three states: no first check-in shows only the check-in button; a check-in
     * without a checkout shows only the check-out button; both present hide both buttons and show
     * the last checkout time. Times are parsed as "yyyy-MM-dd HH:mm:ss" and shown as "hh:mm a", so
     * a time of 14:05:00 is shown as 02:05 PM (AM/PM markers follow the default locale).
     */
    private fun populateCheckInOutStatus(checkInOutDataModel: UserCheckInOutDataModel) {
        val displayFormat = SimpleDateFormat("hh:mm a")
        val apiFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            val firstCheckinString = checkInOutDataModel.firstCheckinTime
            if (!firstCheckinString.isNullOrEmpty()) {
                // parse either returns a Date or throws ParseException; an exception here skips
                // the rest of this block and leaves the views partly updated.
                val firstCheckin = apiFormat.parse(firstCheckinString)!!
                binding.tvLastCheckInTime.text = displayFormat.format(firstCheckin)
                val lastCheckoutString = checkInOutDataModel.lastCheckoutTime
                if (lastCheckoutString.isNullOrEmpty()) {
                    binding.lastCheckOutContainer.visibility = View.GONE
                    binding.btnCheckIn.visibility = View.GONE
                    binding.btnCheckOut.visibility = View.VISIBLE
                } else {
                    binding.btnCheckIn.visibility = View.GONE
                    binding.btnCheckOut.visibility = View.GONE
                    binding.lastCheckOutContainer.visibility = View.VISIBLE
                    val lastCheckout = apiFormat.parse(lastCheckoutString)!!
                    binding.tvLastCheckOutTime.text = displayFormat.format(lastCheckout)
                }
            } else {
                binding.tvLastCheckInTime.text = "--"
                binding.btnCheckIn.visibility = View.VISIBLE
                binding.btnCheckOut.visibility = View.GONE
                binding.lastCheckOutContainer.visibility = View.GONE
            }
        } catch (e: java.lang.Exception) {
        }
    }

    // Data population
    // Populate profile data
    private lateinit var profileDataModel: ProfileDataModel
    /**
     * Copies each non-null, non-empty profile field into prefs, so the greeting, billing routing
     * and tracking use the latest values. Null or empty fields leave the previously stored value
     * untouched.
     */
    private fun populateProfileData() {
        profileDataModel.fullName?.takeIf { it.isNotEmpty() }?.let {
            binding.tvCustomerName.text = it
            prefs.edit().putString("pref_user_name", it).apply()
        } ?: run {
            // Example: with no stored value under that key, the greeting reads "Hey, User!"; this
            // fallback is shown but not saved.
            val fallbackName = "Hey, " + prefs.getString("gpiot_secured_pref", "User") + "!"
            binding.tvCustomerName.text = fallbackName
        }

        profileDataModel.companyId?.takeIf { it.isNotEmpty() }?.let {
            prefs.edit().putString("pref_user_company_id", it).apply()
        }

        profileDataModel.id?.let {
            prefs.edit().putLong("pref_user_user_id", it).apply()
        }

        profileDataModel.userType?.takeIf { it.isNotEmpty() }?.let {
            prefs.edit().putString("pref_user_user_type", it).apply()
        }

        // The picture is fetched through IotUtils.getGlideUrlWithAuth with both disk and memory
        // caching off, so it is downloaded again on each profile load; the avatar drawable is
        // shown while loading and on failure.
        profileDataModel.ppLink?.takeIf { it.isNotEmpty() }?.let {
            prefs.edit().putString("pref_user_profile_pic", it).apply()
            // Setting profile icon
            Glide.with(this).load(IotUtils.getGlideUrlWithAuth(it))
                .placeholder(R.drawable.ic_user_avatar)
                .error(R.drawable.ic_user_avatar).fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .into(binding.ivProfilePic)
        }

        profileDataModel.mobileNo?.takeIf { it.isNotEmpty() }?.let {
            prefs.edit().putString("pref_key_msisdn", it).apply()
        }

        profileDataModel.circleMemberId?.let {
            prefs.edit().putLong("pref_key_circle_member_id", it).apply()
        }

        //show hide block for alo circle
        if (profileDataModel.circleMemberId != null) {
            binding.childTrackerContainer.visibility = View.VISIBLE
            val permissionStatus = isAllPermissionAvailableForTracking()
            if (!permissionStatus) {
                binding.includeChildTrackerComponent.tvStatus.text = getString(R.string.text_in_active)
                binding.includeChildTrackerComponent.tvStatusNote.text = getString(R.string.text_permission_missing)
                binding.includeChildTrackerComponent.dashboardCircleContainer.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.circle_bg_red, null)
            } else {
                binding.includeChildTrackerComponent.tvStatus.text = getString(R.string.active)
                binding.includeChildTrackerComponent.tvStatusNote.text = getString(R.string.text_location_service)
                binding.includeChildTrackerComponent.dashboardCircleContainer.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.circle_bg_navy_blue, null)
            }
        } else {
            binding.childTrackerContainer.visibility = View.GONE
        }
    }


    private fun updateCheckInOutStatus(action: String) {
        val latitude = prefs.getString("pref_key_last_location_lat", "").takeIf { !it.isNullOrEmpty() } ?: run {
            showToastLong(requireContext(), getString(R.string.text_initializing_please_wait))
            return
        }
        val longitude = prefs.getString("pref_key_last_location_lon", "").takeIf { !it.isNullOrEmpty() } ?: run {
            showToastLong(requireContext(), getString(R.string.text_initializing_please_wait))
            return
        }
        val body = CheckInOutRequestModel(latitude.toDouble(), longitude.toDouble(), action)
        // The progress bar is visible while this runs; a success response goes through
        // handleResponse, and errors become snackbars.
        viewModel.updateCheckInOutStatus(apiService, prefs, body)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.progressBar.visibility = View.VISIBLE
            }
            .doAfterTerminate {
                binding.progressBar.visibility = View.GONE
            }
            .subscribe(
                { items ->
                    handleResponse(items)
                },
                { error ->
                    error.printStackTrace()
                    showRequestError(error)
                }
            ).also { compositeDisposable.add(it) }
    }

    override fun onDestroy() {
        // Disposing the subscriptions before the view is gone stops late callbacks from touching
        // binding after destruction; clear leaves the container reusable.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreateView, so the dashboard loads
        // whenever it becomes visible.
        reloadItems()
    }

    override fun onSelectClick(
        category: DeviceCurrentStatusDataModelWithExp,
        action: String
    ) {
    }

    /**
     * Routes the same way as the reactivate banner button, and also passes the tapped device's
     * category as the "device_category" extra.
     */
    override fun onReActivateClick(category: DeviceCurrentStatusDataModelWithExp) {
        if (prefs.getString("pref_user_user_type", "") == "b2c") {
            startActivity(
                Intent(
                    requireContext(),
                    B2CBillingManagementActivity::class.java
                ).putExtra(
                    "device_category",
                    category.deviceCategory
                )
            )
        } else if (prefs.getString("pref_user_user_type", "") == "b2b") {
            startActivity(
                Intent(
                    requireContext(),
                    B2BBillingManagementActivity::class.java
                ).putExtra(
                    "device_category",
                    category.deviceCategory
                )
            )
        } else {
            showToastLong(requireContext(), getString(R.string.please_wait_few_mins))
        }
    }

    companion object {
        /**
         * Resolves to the companion object's class name, which ends in "$Companion";
         * handleResponse logs with the fragment's own class name instead.
         */
        private val TAG = Companion::class.java.name
    }
}
