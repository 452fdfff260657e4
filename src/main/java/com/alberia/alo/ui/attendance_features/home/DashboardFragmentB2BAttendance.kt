/*
 * Shows an attendance home dashboard: the user's name and picture, today's date, a notification
 * badge, a payment-due banner and pending-device notes, plus shortcuts to profile, billing and
 * leave screens. onCreateView inflates the binding, then initDependency builds prefs, the view
 * model, both API services and the DAO, and only then initView wires listeners and sends the
 * monthly working-summary request. onResume and swipe-to-refresh call reloadItems, which refetches
 * profile and check-in status. Most Rx calls subscribe off the main thread, deliver on the main
 * thread and pass results or mapped error strings to handleResponse, which dispatches on the
 * result's type. Every subscription goes into compositeDisposable, which onDestroy clears.
 */
package com.alberia.alo.ui.attendance_features.home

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
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentHomeDashboardAttendanceBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.alert.UnreadNotificationResponseModel
import com.alberia.alo.model.alo_circle.check_in_out.CheckInOutRequestModel
import com.alberia.alo.model.alo_circle.check_in_out.UserCheckInOutDataModel
import com.alberia.alo.model.alo_circle.check_in_out.WFMCheckInOutResponseModel
import com.alberia.alo.model.alo_circle.check_in_out.WFMUpdateCheckInOutResponseModel
import com.alberia.alo.model.device.DeviceCurrentStatusDataModelWithExp
import com.alberia.alo.model.device.DeviceCurrentStatusResponseModel
import com.alberia.alo.model.device_attendance.home.WorkingSummaryResponseModel
import com.alberia.alo.model.profile.ProfileDataModel
import com.alberia.alo.model.profile.ProfileDetailsResponseModel
import com.alberia.alo.model.device_attendance.attendance.RequestDataByDate
import com.alberia.alo.network.AttendanceApiService
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.AttendanceRetrofitClient
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.alo_circle.util.PermissionUtil
import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.LeaveHistoryActivity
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
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DashboardFragmentB2BAttendance : Fragment() {
    /**
     * Assigned first in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException, as with every lateinit field here.
     */
    private lateinit var binding: FragmentHomeDashboardAttendanceBinding
    private lateinit var viewModel: DashboardFragmentVM
    /**
     * Read for the user name, the user type and the last location; populateProfileData writes
     * profile fields back into it.
     */
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var attendanceApiService: AttendanceApiService
    /**
     * Room DAO passed to the view-model calls for the device list, current status and the expired
     * and pending counts.
     */
    lateinit var commonDeviceDao: CommonDeviceDao
    /**
     * Set only by handleResponse when a profile response has result code 0, and read by
     * populateProfileData right after, so it is never read before a successful profile fetch.
     */
    private lateinit var profileDataModel: ProfileDataModel
    private lateinit var permissionUtil: PermissionUtil
    private lateinit var pm: PowerManager

    /**
     * Holds each Rx subscription made in this fragment so onDestroy can cancel them together;
     * clear() disposes the current ones but leaves the container usable.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Uses the device locale and is applied in initView to build startDate and endDate, to which a
     * time-of-day suffix is added.
     */
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Month-to-date bounds with times attached, filled by initView.
     */
    private var startDate: String = ""
    private var endDate: String = ""

    /**
     * Locale.US keeps the request dates in ASCII digits whatever the device locale; used for the
     * working-summary range.
     */
    val apiRequestDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val circleVisibleDateFormat = SimpleDateFormat("dd, yyyy", Locale.getDefault())
    val circleVisibleMonthFormat = SimpleDateFormat("MMM", Locale.getDefault())


    /**
     * Fetches the check-in/out status through the view model and routes the result to
     * handleResponse; called from reloadItems on every resume and refresh.
     */
    private fun getCheckInOutStatus() {
        val disposable = viewModel.getCheckInOutStatusWFM(apiService, prefs)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                handleResponse(response)
            }, { error ->
                error.printStackTrace()
                // Errors are turned into user-facing strings, so handleResponse takes its String
                // branch and shows a snackbar: no DNS or network gives the connection message, a
                // timeout gives the retry message, and anything else gives the generic one.
                when (error) {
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
            })
        // Added so onDestroy can dispose it if the request is still running.
        compositeDisposable.add(disposable)
    }

    /**
     * Requests current device status with the swipe-refresh spinner shown; a
     * DeviceCurrentStatusResponseModel result makes handleResponse start
     * loadLocalDashboardSummary. Called from loadDeviceList's success path.
     */
    private fun getDeviceGetCurrentStatus() {
        val disposable = viewModel.deviceGetCurrentStatus(apiService, prefs, commonDeviceDao)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Shows the spinner as soon as the request is subscribed.
                binding.srHome.isRefreshing = true
            }.doAfterTerminate {
                // Runs after both success and error, so the spinner is always turned off.
                binding.srHome.isRefreshing = false
            }.subscribe({ response ->
                handleResponse(response)
            }, { error ->
                error.printStackTrace()
                when (error) {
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
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Reads the expired-device count from the local DAO and drives the payment-due banner; a null
     * count changes nothing, zero hides the banner.
     */
    @SuppressLint("CheckResult")
    private fun getExpiredDeviceCount() {
        viewModel.getExpiredDeviceCount(commonDeviceDao)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ count ->
                count?.let {
                    // Any positive count shows the banner; for example 3 gives "3 Devices
                    // Blocked!" and the plural note string with "3" inserted.
                    if (count > 0) {
                        binding.includePaymentDue.paymentDueContainer.visibility = View.VISIBLE
                        // Exactly one device takes the singular title and the singular note
                        // resource.
                        if (count == 1) {
                            binding.includePaymentDue.tvDeviceBlock.text = "$count Device Blocked!"
                            binding.includePaymentDue.tvDeviceBlockNote.text =
                                getString(
                                    R.string.text_payment_due_dashboard_msg_device,
                                    count.toString()
                                )
                        } else {
                            binding.includePaymentDue.tvDeviceBlock.text = "$count Devices Blocked!"
                            binding.includePaymentDue.tvDeviceBlockNote.text =
                                getString(
                                    R.string.text_payment_due_dashboard_msg_devices,
                                    count.toString()
                                )
                        }
                    } else {
                        binding.includePaymentDue.paymentDueContainer.visibility = View.GONE
                    }
                }
            }, { error -> error.printStackTrace() }).also { compositeDisposable.add(it) }

    }

    /**
     * Reads the pending-installation count from the DAO and hands it to populateAddNewDevice; a
     * null count is skipped.
     */
    @SuppressLint("CheckResult")
    private fun getPendingInstallationCount() {
        viewModel.getPendingInstallationCount(commonDeviceDao)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ count ->
                count?.let {
                    Log.e(TAG, "getPendingInstallationCount() ${count}")
                    populateAddNewDevice(count)
                }
            }, { error -> error.printStackTrace() }).also { compositeDisposable.add(it) }

    }

    /**
     * Fetches profile details; a successful response reaches populateProfileData through
     * handleResponse. The empty subscribe hooks have no effect.
     */
    private fun getProfileDetails() {
        val disposable = viewModel.getProfileDetails(apiService, prefs)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }.doAfterTerminate {
            }.subscribe({ response ->
                handleResponse(response)
            }, { error ->
                error.printStackTrace()
                when (error) {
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
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Sends the range set in initView; initView assigns workingSummaryStartDate and
     * workingSummaryEndDate before it calls this, so the request carries those dates.
     */
    private fun getWorkingSummaryByMonth() {
        val disposable = viewModel.getEmployeeMonthlyAttendanceSummary(
            attendanceApiService, prefs, RequestDataByDate(workingSummaryStartDate, workingSummaryEndDate)
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                handleResponse(response)
            }, { error ->
                error.printStackTrace()
                when (error) {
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
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Single sink for network results and error messages, choosing a branch by the object's
     * runtime type. For every model, result code 0L counts as success; other codes are ignored
     * except for the check-in/out update, which shows a message. Types not listed fall through
     * with no effect.
     */
    private fun handleResponse(response: Any) {
        logWarn("handleResponse() response: $response", DashboardFragmentB2BAttendance::class.java.name)
        try {
            when (response) {
                is String -> {
                    // Only the error branches of the Rx calls pass Strings here.
                    showSnackbarLong(response)
                }

                is ProfileDetailsResponseModel -> {
                    // Stores the profile before populating the UI, since populateProfileData reads
                    // the field rather than taking a parameter.
                    if (response.responseHeader.resultCode == 0L) {
                        profileDataModel = response.data
                        populateProfileData()
                    }
                }

                is WFMCheckInOutResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        // A successful response with no data leaves the screen unchanged.
                        response.data?.let {
                            populateCheckInOutStatus(it)
                        }
                    }
                }

                is WorkingSummaryResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        val work = response.data
                    }
                }

                is UnreadNotificationResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        logError("Notification count: ${response.data} found", TAG)
                        // The count is drawn on the badge only when data is present.
                        response.data?.let {
                            populateNotificationCount(it)
                        }
                    }
                }


                is WFMUpdateCheckInOutResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        // On failure the server's message is preferred, with a fixed fallback when
                        // it is null.
                        requireContext().showToastLong(getString(R.string.text_updated_successfully))
                    } else {
                        requireContext().showToastLong(response.message ?: getString(R.string.text_operation_failed))
                    }
                }

                is DeviceCurrentStatusResponseModel -> {
                    // Only the type matters here; the response contents are not read, the local
                    // summary is loaded instead.
                    loadLocalDashboardSummary()
                }
            }
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Must run before initView and before any request, since all of them use prefs, viewModel and
     * the API services. The !! on prefs throws NullPointerException if the util returns null.
     */
    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // of this fragment.
        viewModel = ViewModelProvider(this)[DashboardFragmentVM::class.java]
        apiService =
            FederalApiRetrofitClient.apiClientService(
                FederalApiRetrofitClient.getInstance(
                    requireContext()
                )
            )
        attendanceApiService =
            AttendanceRetrofitClient.apiClientService(AttendanceRetrofitClient.getInstance(requireContext()))
        // Built from the application context, so the database is not tied to the activity's
        // lifetime.
        commonDeviceDao = RoomDBHelper.getInstance(requireActivity().application).getCommonDeviceDao()
        permissionUtil = PermissionUtil(requireContext())
        // Used only by isAllPermissionAvailableForTracking to check battery-optimization
        // exemption.
        pm = requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    private fun initView() {
        // The calendar is moved to day 1 for the start, and a fresh calendar gives today for the
        // end: on day 15 the range runs from day 1 at 00:00:00 to day 15 at 23:59:59.
        val todayCalendar = Calendar.getInstance()
        todayCalendar.set(Calendar.DAY_OF_MONTH, 1)
        val startDateString = apiDateFormat.format(todayCalendar.time)
        startDate = "$startDateString 00:00:00"
        val endDateString = apiDateFormat.format(Calendar.getInstance().time)
        endDate = "$endDateString 23:59:59"

        // Pattern gives full weekday, short month and two-digit day in the device locale.
        val dateFormat = SimpleDateFormat("EEEE, MMM dd")
        binding.tvTodaysDate.text = dateFormat.format(Calendar.getInstance().time)

        val schemeColors = intArrayOf(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary,
        )
        binding.srHome.setColorSchemeResources(*schemeColors)
        // The spinner is cleared at once because reloadItems' two requests do not drive it; only
        // getDeviceGetCurrentStatus does.
        binding.srHome.setOnRefreshListener {
            binding.srHome.isRefreshing = false
            reloadItems()
        }

        // Shows "Good Day" until a profile with a full name has been stored under this key.
        val custName = prefs.getString(
            "pref_user_name",
            "Good Day"
        )
        binding.tvCustomerName.text = custName

        binding.btnProfileInfo.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    ProfileDetailsActivity::class.java
                )
            )
        }

        binding.ivProfilePic.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    ProfileDetailsActivity::class.java
                )
            )
        }

        // Picks the billing screen from the user type saved by populateProfileData; until a
        // profile with a type has been saved, only the please-wait toast appears.
        binding.includePaymentDue.btnReactivate.setOnClickListener {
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
                    "pref_user_user_type",
                    ""
                ) == "b2b"
            ) {
                startActivity(
                    Intent(
                        requireContext(),
                        B2BBillingManagementActivity::class.java
                    )
                )
            } else {
                requireContext().showToastLong(getString(R.string.please_wait_few_mins))
            }
        }

        binding.btnFabBot.setOnClickListener {
            binding.progressBar.visibility = View.VISIBLE
        }

        // Attendance Service
        binding.includeAttendanceService.btnShiftDetails.setOnClickListener {
            requireContext().showToastLong("Coming soon...")
        }

        binding.includeAttendanceService.btnLeaveDetails.setOnClickListener {
            startActivity(Intent(requireContext(), LeaveHistoryActivity::class.java))
        }

        binding.includeAttendanceService.btnLeaveApprovals.setOnClickListener {

        }

        // Working summary spans day 1 of this month to yesterday: on day 15 that is day 1 to day
        // 14. On day 1 the end falls on the last day of the previous month, so it comes before the
        // start.
        val workingSummaryStartDateC = Calendar.getInstance()
        workingSummaryStartDateC.set(Calendar.DAY_OF_MONTH, 1)
        workingSummaryStartDate = apiRequestDateFormat.format(workingSummaryStartDateC.time)

        val workingSummaryEndDateC = Calendar.getInstance()
        workingSummaryEndDateC.add(Calendar.DAY_OF_MONTH, -1)
        workingSummaryEndDate = apiRequestDateFormat.format(workingSummaryEndDateC.time)

        // Sent once per view creation, unlike reloadItems which also runs on each resume.
        getWorkingSummaryByMonth()
    }


    /**
     * Filled by initView just before getWorkingSummaryByMonth reads them.
     */
    private var workingSummaryStartDate = ""
    private var workingSummaryEndDate = ""


    /**
     * Returns false at the first missing requirement, checked in this order: location services on,
     * an empty list from getPermissionsForLocation, notification permission on Android 13 and
     * later, battery-optimization exemption, the "autostartRequested" flag in prefs, and
     * background location on Android 10 and later. On older versions the version-gated checks are
     * skipped.
     */
    private fun isAllPermissionAvailableForTracking(): Boolean {
        if (!permissionUtil.isLocationEnabled()) {
            return false
        }
        if (permissionUtil.getPermissionsForLocation().isNotEmpty()) {
            return false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        if (!pm.isIgnoringBatteryOptimizations(requireContext().packageName)) {
            return false
        }
        if (!prefs.getBoolean("autostartRequested", false)) {
            return false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Loads the device list on the io scheduler; only on success does it go on to current status,
     * pending-installation count and expired count, so after an error none of those three start.
     */
    private fun loadDeviceList() {
        val disposable = viewModel.getDeviceList(apiService, prefs, commonDeviceDao)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }.doAfterTerminate {
            }.subscribe({ response ->
                handleResponse(response)
                getDeviceGetCurrentStatus()
                getPendingInstallationCount()
                getExpiredDeviceCount()
            }, { error ->
                when (error) {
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
            })
        compositeDisposable.add(disposable)
    }

    @SuppressLint("CheckResult")
    private fun loadLocalDashboardSummary() {
        // Tied to the fragment's lifecycle, so the coroutine is cancelled when the fragment is
        // destroyed. The result is only logged, and any exception is caught and dropped.
        lifecycleScope.launch {
            try {
                // Runs the load on the IO dispatcher, keeping it off the main thread.
                val localList = withContext(Dispatchers.IO) {
                    loadDashboardDevicesList()
                }
                logError("Loading device list from db", TAG)
                logError(localList.toString(), TAG)
            } catch (e: Exception) {
            }

        }
    }

    /**
     * Zero hides the pending-order container; any other count shows it with a singular or plural
     * note, such as "2 devices are pending...".
     */
    private fun populateAddNewDevice(count: Int) {
        if (count == 0) {
            binding.pendingOrderContainer.visibility = View.GONE
        } else {
            binding.pendingOrderContainer.visibility = View.VISIBLE
            if (count == 1) {
                binding.tvAddNewDeviceNote.text =
                    "$count device are pending to be added to your account. \nClick to start adding you device."
            } else {
                binding.tvAddNewDeviceNote.text =
                    "$count devices are pending to be added to your account. \nClick to start adding you device."
            }

        }
    }

    private fun populateCheckInOutStatus(checkinCheckOutData: UserCheckInOutDataModel) {
        val timeFormat = SimpleDateFormat("hh:mm a")
        val longDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {

            val punchInDate = checkinCheckOutData.firstCheckinTime

        } catch (e: Exception) {


        }
    }

    /**
     * Positive counts show the badge, with the exact number below 100 and "99+" from 100 upward:
     * 42 shows "42", 150 shows "99+". Zero or less hides it.
     */
    private fun populateNotificationCount(notificationCount: Long) {
        if (notificationCount > 0) {
            binding.notificationBadge.visibility = View.VISIBLE
            if (notificationCount < 100) {
                binding.notificationBadge.text = notificationCount.toString()
            } else {
                binding.notificationBadge.text = "99+"
            }
        } else {
            binding.notificationBadge.visibility = View.GONE
        }
    }

    /**
     * Writes each non-empty profile field to prefs for later reads, such as the user type for the
     * reactivate button and the name shown by initView. Each write is a separate apply(), saved to
     * disk asynchronously.
     */
    private fun populateProfileData() {
        if (!profileDataModel.fullName.isNullOrEmpty()) {
            binding.tvCustomerName.text = profileDataModel.fullName
            prefs.edit().putString(
                "pref_user_name",
                profileDataModel.fullName
            )
                .apply()
        } else {
            // With no full name, the greeting uses the string stored under this key, or "User"
            // when it is absent.
            val custName = "Hey, ${prefs.getString("gpiot_secured_pref", "User")}!"
            binding.tvCustomerName.text = custName
        }
        if (!profileDataModel.companyId.isNullOrEmpty()) {
            prefs.edit().putString(
                "pref_user_company_id",
                profileDataModel.companyId
            ).apply()
        }
        if (profileDataModel.id != null) {
            prefs.edit().putLong("pref_user_user_id", profileDataModel.id!!)
                .apply()
        }
        if (!profileDataModel.userType.isNullOrEmpty()) {
            prefs.edit().putString(
                "pref_user_user_type",
                profileDataModel.userType
            )
                .apply()
        }
        // The link is saved even when loading fails; Glide then shows the avatar drawable. Disk
        // and memory caching are off, so the picture is fetched again on every load.
        if (!profileDataModel.ppLink.isNullOrEmpty()) {
            prefs.edit().putString(
                "pref_user_profile_pic",
                profileDataModel.ppLink
            )
                .apply()
            Glide.with(this)
                .load(IotUtils.getGlideUrlWithAuth(profileDataModel.ppLink!!))
                .placeholder(R.drawable.ic_user_avatar)
                .error(R.drawable.ic_user_avatar)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.ivProfilePic)
        }
        if (!profileDataModel.mobileNo.isNullOrEmpty()) {
            prefs.edit().putString(
                "pref_key_msisdn",
                profileDataModel.mobileNo
            )
                .apply()
        }
        if (profileDataModel.circleMemberId != null) {
            prefs.edit().putLong(
                "pref_key_circle_member_id",
                profileDataModel.circleMemberId!!
            ).apply()
        }
    }

    /**
     * Order matters: initDependency must come before initView, because initView reads prefs and
     * sends a request through the view model.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentHomeDashboardAttendanceBinding.inflate(inflater, container, false)
        initDependency()
        initView()
        return binding.root
    }

    /**
     * Runs on every resume, including the first showing after onCreateView, and on
     * swipe-to-refresh.
     */
    private fun reloadItems() {
        getProfileDetails()
        getCheckInOutStatus()
    }

    private fun updateCheckInOutStatus(checkInOutStatus: String) {
        val checkInOutRequestModel = CheckInOutRequestModel(
            lat = prefs.getString("pref_key_last_location_lat", "")!!
                .toDouble(),
            lon = prefs.getString("pref_key_last_location_lon", "")!!
                .toDouble(),
            action = checkInOutStatus
        )
        val disposable = viewModel.updateCheckInOutStatus(
            apiService,
            prefs,
            checkInOutRequestModel
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The progress bar is shown while the update is in flight and hidden in
                // doAfterTerminate after success or error.
                binding.progressBar.visibility = View.VISIBLE
            }.doAfterTerminate {
                binding.progressBar.visibility = View.GONE
            }.subscribe({ response ->
                handleResponse(response)
            }, { error ->
                error.printStackTrace()
                when (error) {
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
            })
        compositeDisposable.add(disposable)

    }

    override fun onDestroy() {
        // Disposes the requests still running, so their callbacks no longer reach the UI after the
        // fragment is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Keeps the profile and check-in status current each time the fragment becomes visible.
        reloadItems()
    }

    companion object {
        private val TAG = this::class.java.name
    }

    fun onSelectClick(category: DeviceCurrentStatusDataModelWithExp, action: String) {
    }

}
