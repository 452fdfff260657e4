/*
 * Shows a home dashboard screen that loads the signed-in user's profile, work check-in state,
 * attendance summary, blocked-device count and, for drivers, the currently assigned vehicle.
 * onCreateView binds the layout, builds the services, view model, DAO and preferences in
 * initDependency, and then wires listeners in initView; onResume and swipe-to-refresh call
 * reloadItems, which starts the profile and company-products requests. Every Rx success result and
 * every mapped error message goes to handleResponse, which branches on the runtime type of the
 * result and starts follow-up requests. Profile data triggers the check-in status request and, for
 * the DRIVER role, the assigned-vehicle request; a non-empty product list triggers the
 * attendance-device requests; a successful driver assignment or check-in update re-reads its own
 * status. The requests share compositeDisposable, prefs and profileDataModel, and profile fields
 * written to prefs are later read by the billing and check-in handlers.
 */
package com.alberia.alo.ui.bximco_features.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ckdroid.dynamicpermissions.PermissionStatus
import com.ckdroid.dynamicpermissions.PermissionUtils
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentHomeDashboardBeximcoBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.alert.UnreadNotificationResponseModel
import com.alberia.alo.model.alo_circle.check_in_out.CheckInOutRequestModel
import com.alberia.alo.model.alo_circle.check_in_out.UserCheckInOutDataModel
import com.alberia.alo.model.alo_circle.check_in_out.WFMCheckInOutResponseModel
import com.alberia.alo.model.alo_circle.check_in_out.WFMUpdateCheckInOutResponseModel
import com.alberia.alo.model.bximco.CompanyProductsDataModel
import com.alberia.alo.model.bximco.CompanyProductsResponseModel
import com.alberia.alo.model.device.DeviceCurrentStatusDataModelWithExp
import com.alberia.alo.model.device_attendance.attendance.RequestDataByDate
import com.alberia.alo.model.device_attendance.home.AttdnDeviceCheckInOutResponseModel
import com.alberia.alo.model.device_attendance.home.CheckInOutResponseDataModel
import com.alberia.alo.model.device_attendance.home.WorkingSummaryResponseDataModel
import com.alberia.alo.model.device_attendance.home.WorkingSummaryResponseModel
import com.alberia.alo.model.profile.ProfileDataModel
import com.alberia.alo.model.profile.ProfileDetailsResponseModel
import com.alberia.alo.model.vts.driver.AssignDriverRequestModel
import com.alberia.alo.model.vts.driver.AssignDriverResponseModel
import com.alberia.alo.model.vts.driver.AssignedVehicleInfoModel
import com.alberia.alo.model.vts.driver.AssignedVehicleResponseModel
import com.alberia.alo.network.AttendanceApiService
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.AttendanceRetrofitClient
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.alo_circle.ACAttendanceLogActivity
import com.alberia.alo.ui.alo_circle.ACDeviceCalibrationViewActivity
import com.alberia.alo.ui.alo_circle.tasks.TasksListActivity
import com.alberia.alo.ui.alo_circle.util.PermissionUtil
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementActivity
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementActivity
import com.alberia.alo.ui.bximco_features.visit.AddVisitActivity
import com.alberia.alo.ui.bximco_features.visit.VisitHistoryActivity
import com.alberia.alo.ui.home.vm.DashboardFragmentVM
import com.alberia.alo.ui.profile.ProfileDetailsActivity
import com.alberia.alo.ui.vts.driver.DriverScanActivity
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
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Must be hosted by an activity, because several members call requireActivity() or
 * requireContext(), and those calls throw if the fragment is detached when a click or response
 * arrives.
 */
class DashboardFragmentB2BBeximco : Fragment() {

    /**
     * Holds every Rx subscription started here so that onDestroy can dispose them all in one call.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Bound in onCreateView before anything else runs; any response that touches binding assumes
     * the view was inflated first.
     */
    private lateinit var binding: FragmentHomeDashboardBeximcoBinding
    private lateinit var viewModel: DashboardFragmentVM
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var pm: PowerManager
    private lateinit var attendanceApiService: AttendanceApiService
    private lateinit var permissionUtil: PermissionUtil
    /**
     * Room DAO used for the expired-device count and the local dashboard summary, and also passed
     * to the company-products request.
     */
    lateinit var commonDeviceDao: CommonDeviceDao
    /**
     * Set only by handleResponse when a profile response succeeds; populateProfileData reads it,
     * so it must not run before that assignment.
     */
    private lateinit var profileDataModel: ProfileDataModel
    /**
     * Date-only pattern in the default locale, used by initView to build the month range strings.
     */
    val apiDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Filled by initView as the first day of the current month with a " 00:00:00" suffix; endDate
     * gets today's date with " 23:59:59".
     */
    private var startDate: String = ""
    private var endDate: String = ""

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * which the Activity Result API requires; scanQrCode launches it and the result goes to
     * handleQrCodeResult.
     */
    private val getQRCodeText: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        handleQrCodeResult(result)
    }

    /**
     * Sends an assignment request in which driverUserId is the user id stored in prefs (0 becomes
     * "0" when absent), imei is the scanned text, and the note names the current user; the reply
     * is handled by the AssignDriverResponseModel branch of handleResponse.
     */
    private fun assignDriver(driverId: String) {
        compositeDisposable.add(
            viewModel.assignDriver(
                apiService,
                prefs,
                AssignDriverRequestModel(
                    driverUserId = prefs.getLong("pref_user_user_id", 0L).toString(),
                    imei = driverId,
                    note = "Assigned to ${prefs.getString("pref_user_name", "")}"
                )
            )
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
                .doAfterTerminate { binding.progressBar.visibility = View.GONE }
                .subscribe(
                    { handleResponse(it) },
                    {
                        it.printStackTrace()

                        // Maps the failure to a user-facing string: no host resolution gives the
                        // connection message, a timeout gives the retry message, and every other
                        // error gives the generic message; each of these reaches the String branch
                        // of handleResponse and shows as a snackbar.
                        when (it) {
                            is UnknownHostException -> {
                                handleResponse(getString(R.string.data_connection_error))
                            }
                            is SocketTimeoutException -> {
                                val errorMsg = getString(R.string.text_request_time_out_try_again)
                                handleResponse(errorMsg)
                            }
                            else -> {
                                val errorMsg = getString(R.string.error_occured_please_try_later)
                                handleResponse(errorMsg)
                            }
                        }

                    }
                )
        )

    }

    /**
     * Asks the attendance service, not the federal API, for the attendance device's check-in and
     * check-out times; the result reaches populateCheckInOutStatusAttendance through
     * handleResponse.
     */
    private fun getCheckInOutStatusAttdnDevice() {
        compositeDisposable.add(
            viewModel.getCheckInOutStatusAttdnDevice(
                attendanceApiService, prefs
            )
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
                .doAfterTerminate {
                    binding.progressBar.visibility = View.GONE
                }
                .subscribe(
                    { handleResponse(it) },
                    {
                        // Uses the same three-way exception-to-message mapping as assignDriver.
                        it.printStackTrace()

                        when (it) {
                            is UnknownHostException -> {
                                handleResponse(getString(R.string.data_connection_error))
                            }
                            is SocketTimeoutException -> {
                                val errorMsg = getString(R.string.text_request_time_out_try_again)
                                handleResponse(errorMsg)
                            }
                            else -> {
                                val errorMsg = getString(R.string.error_occured_please_try_later)
                                handleResponse(errorMsg)
                            }
                        }

                    }
                )
        )
    }

    /**
     * Fetches the work-force check-in state through the federal API; it runs after a profile load
     * when the user is a circle member, and again after every successful check-in or check-out
     * update.
     */
    private fun getCheckInOutStatusWFM() {
        compositeDisposable.add(
            viewModel.getCheckInOutStatusWFM(
                apiService,
                prefs
            )
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
                .doAfterTerminate {
                    binding.progressBar.visibility = View.GONE
                }
                .subscribe(
                    { handleResponse(it) },
                    {
                        it.printStackTrace()

                        when (it) {
                            is UnknownHostException -> {
                                handleResponse(getString(R.string.data_connection_error))
                            }
                            is SocketTimeoutException -> {
                                val errorMsg = getString(R.string.text_request_time_out_try_again)
                                handleResponse(errorMsg)
                            }
                            else -> {
                                val errorMsg = getString(R.string.error_occured_please_try_later)
                                handleResponse(errorMsg)
                            }
                        }

                    }
                )
        )
    }

    /**
     * The product list decides whether the attendance section is filled: handleResponse only calls
     * populateAttendancePage for a successful, non-empty list. The hooks here are empty, so this
     * request runs without the progress bar.
     */
    private fun getCompanyProducts() {
        compositeDisposable.add(
            viewModel.getCompanyProducts(apiService, prefs, commonDeviceDao)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { }
                .doAfterTerminate { }
                .subscribe(
                    { handleResponse(it) },
                    {
                        it.printStackTrace()

                        when (it) {
                            is UnknownHostException -> {
                                handleResponse(getString(R.string.data_connection_error))
                            }
                            is SocketTimeoutException -> {
                                val errorMsg = getString(R.string.text_request_time_out_try_again)
                                handleResponse(errorMsg)
                            }
                            else -> {
                                val errorMsg = getString(R.string.error_occured_please_try_later)
                                handleResponse(errorMsg)
                            }
                        }

                    }
                )
        )
    }

    /**
     * Reads the count of blocked devices from the local database and updates the payment-due
     * banner; the disposable is still added to compositeDisposable through also, despite the
     * CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    private fun getExpiredDeviceCount() {
        viewModel.getExpiredDeviceCount(commonDeviceDao)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { count ->
                    // Update the UI with the payment due count
                    if (count != null) {
                        if (count > 0) {
                            binding.includePaymentDue.paymentDueContainer.visibility = View.VISIBLE
                            // Chooses the singular or plural wording; for example a count of 3
                            // gives "3 Devices Blocked!" together with the plural note resource
                            // formatted with "3".
                            if (count == 1) {
                                binding.includePaymentDue.tvDeviceBlock.text =
                                    count.toString() + " Device Blocked!"
                                binding.includePaymentDue.tvDeviceBlockNote.text =
                                    getString(R.string.text_payment_due_dashboard_msg_device, count.toString())

                            } else {
                                binding.includePaymentDue.tvDeviceBlock.text =
                                    count.toString() + " Devices Blocked!"
                                binding.includePaymentDue.tvDeviceBlockNote.text =
                                    getString(R.string.text_payment_due_dashboard_msg_devices, count.toString())
                            }
                        } else {
                            binding.includePaymentDue.paymentDueContainer.visibility = View.GONE
                        }
                    }
                },
                { error ->
                    error.printStackTrace()
                }).also { compositeDisposable.add(it) }
    }

    /**
     * Loads the vehicle most recently assigned to this driver; it is called from
     * populateProfileData for the DRIVER role and again after a successful assignment.
     */
    private fun getLastAssignedInfo() {
        compositeDisposable.add(
            viewModel.getLastAssignedInfo(apiService, prefs)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    binding.progressBar.visibility = View.VISIBLE
                }
                .doAfterTerminate {
                    binding.progressBar.visibility = View.GONE
                }
                .subscribe(
                    { handleResponse(it) },
                    {
                        it.printStackTrace()

                        when (it) {
                            is UnknownHostException -> {
                                handleResponse(getString(R.string.data_connection_error))
                            }
                            is SocketTimeoutException -> {
                                val errorMsg = getString(R.string.text_request_time_out_try_again)
                                handleResponse(errorMsg)
                            }
                            else -> {
                                val errorMsg = getString(R.string.error_occured_please_try_later)
                                handleResponse(errorMsg)
                            }
                        }

                    }
                )
        )
    }

    /**
     * Reads the pending-installation count from the database and passes any non-null value to
     * populateAddNewDevice; a null count changes nothing.
     */
    @SuppressLint("CheckResult")
    private fun getPendingInstallationCount() {
        viewModel.getPendingInstallationCount(commonDeviceDao)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { count ->
                    // Show how many devices are still waiting to be added
                    count?.let {
                        Log.e(TAG, "getPendingInstallationCount() $it")
                        populateAddNewDevice(count)
                    }
                },
                { error ->
                    error.printStackTrace()
                }).also { compositeDisposable.add(it) }
    }

    /**
     * Starts the main chain: a successful profile reply fills the header, stores user fields in
     * prefs and may trigger the WFM status and assigned-vehicle requests. It runs without the
     * progress bar.
     */
    private fun getProfileDetails() {
        compositeDisposable.add(
            viewModel.getProfileDetails(apiService, prefs)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { }
                .doAfterTerminate { }
                .subscribe(
                    { handleResponse(it) },
                    {
                        it.printStackTrace()

                        when (it) {
                            is UnknownHostException -> {
                                handleResponse(getString(R.string.data_connection_error))
                            }
                            is SocketTimeoutException -> {
                                val errorMsg = getString(R.string.text_request_time_out_try_again)
                                handleResponse(errorMsg)
                            }
                            else -> {
                                val errorMsg = getString(R.string.error_occured_please_try_later)
                                handleResponse(errorMsg)
                            }
                        }

                    }
                )
        )
    }

    /**
     * Accepts only an OK result that carries an Intent; anything else, including a cancelled scan,
     * shows the scan-failed toast.
     */
    private fun handleQrCodeResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            logError("Inside qr code scan result", TAG)
            try {
                // The scanner's QR_RESULT extra is Base64-decoded and read as UTF-8 text, and that
                // text is sent as the driver imei. Invalid Base64 makes the decoder throw, and the
                // catch turns that into the same scan-failed toast.
                assignDriver(
                    Base64.getDecoder().decode(result.data?.getStringExtra(DriverScanActivity.QR_RESULT) ?: "")
                        .toString(Charsets.UTF_8)
                )
            } catch (e: Exception) {
                showToastLong(requireContext(), getString(R.string.text_qr_can_failed))
            }
        } else {
            showToastLong(
                requireContext(),
                getString(R.string.text_qr_can_failed)
            )
        }
    }

    /**
     * Asks for the attendance summary of the current month so far: the range starts on day 1 of
     * this month and ends today, both formatted as yyyy-MM-dd in Locale.US so the request does not
     * depend on the device language. For example, on the 17th the range covers the 1st through the
     * 17th.
     */
    private fun getWorkingSummaryAttdnDevice() {
        // These local startDate and endDate values shadow the fields of the same name and contain
        // no time part.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val cal = Calendar.getInstance()
        cal[Calendar.DAY_OF_MONTH] = 1
        val startDate = sdf.format(cal.time)
        val endDate = sdf.format(Date())
        val dateFormat: DateFormat = SimpleDateFormat("MMM", Locale.getDefault())
        val dateFormat2: DateFormat = SimpleDateFormat("dd, yyyy", Locale.getDefault())

        // The header labels use the default locale: a short month name, and the day with the year,
        // such as "17, " followed by the year.
        binding.includeAttendanceService.includeMonthlySummaryComponent.tvMonthName.text = dateFormat.format(Date())
        binding.includeAttendanceService.includeMonthlySummaryComponent.tvCurrentDate.text =
            dateFormat2.format(Date())

        compositeDisposable.add(
            viewModel.getEmployeeMonthlyAttendanceSummary(
                attendanceApiService,
                prefs,
                RequestDataByDate(
                    startDate = startDate,
                    endDate = endDate,
                )
            )
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { }
                .doAfterTerminate { }
                .subscribe(
                    { handleResponse(it) },
                    {
                        it.printStackTrace()

                        when (it) {
                            is UnknownHostException -> {
                                handleResponse(getString(R.string.data_connection_error))
                            }
                            is SocketTimeoutException -> {
                                val errorMsg = getString(R.string.text_request_time_out_try_again)
                                handleResponse(errorMsg)
                            }
                            else -> {
                                val errorMsg = getString(R.string.error_occured_please_try_later)
                                handleResponse(errorMsg)
                            }
                        }

                    }
                )
        )
    }

    /**
     * Single sink for every success and error result in this screen. Only the types listed below
     * are handled, and any other type is logged and ignored. Any exception thrown while updating
     * the UI is caught and printed, so one bad field does not crash the screen.
     */
    private fun handleResponse(response: Any) {
        logWarn("handleResponse() response: $response", DashboardFragmentB2BBeximco::class.java.name)
        try {
            when (response) {
                is String -> {
                    showSnackbarLong(this, response)
                }

                is ProfileDetailsResponseModel -> {
                    // A resultCode of 0 is treated as success here and in every other branch; for
                    // any other code the cached profile and the UI stay as they were.
                    if (response.responseHeader.resultCode == 0L) {
                        profileDataModel = response.data
                        populateProfileData()
                    }

                    // The WFM check-in status only exists for circle members, so the request is
                    // skipped when circleMemberId is null.
                    if (response.responseHeader.resultCode == 0L) {
                        if (response.data.circleMemberId != null)
                            getCheckInOutStatusWFM()
                    }
                }

                is WFMCheckInOutResponseModel -> {
                    // A successful reply with null data leaves the check-in widgets unchanged.
                    if (response.responseHeader.resultCode == 0L) {
                        if (response.data != null) {
                            populateCheckInOutStatusWFM(response.data)
                        }
                    }
                }

                is AttdnDeviceCheckInOutResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        if (response.data != null) {
                            populateCheckInOutStatusAttendance(response.data)
                        }
                    }
                }

                is UnreadNotificationResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        logError("Notification count: ${response.data} found", TAG)
                        if (response.data != null) {
                            populateNotificationCount(response.data)
                        }
                    }
                }

                is WFMUpdateCheckInOutResponseModel -> {
                    // After a successful check-in or check-out the status is fetched again, so the
                    // buttons and times follow the server state rather than being toggled locally.
                    if (response.responseHeader.resultCode == 0L) {
                        showToastLong(requireContext(), getString(R.string.text_updated_successfully))
                        getCheckInOutStatusWFM()
                    } else {
                        // Shows the server's message when there is one, and otherwise the generic
                        // operation-failed text.
                        if (response.message.isNullOrEmpty())
                            showToastLong(
                                requireContext(),
                                getString(R.string.text_operation_failed)
                            )
                        else showToastLong(requireContext(), response.message)
                    }
                }

                is AssignDriverResponseModel -> {
                    // On success the assigned-vehicle info is reloaded so the driver card shows
                    // the new assignment; on failure the server message or the generic failure
                    // text is shown.
                    if (response.responseHeader.resultCode == 0L) {
                        getString(R.string.text_updated_successfully)
                        getLastAssignedInfo()
                    } else {
                        showToastLong(requireContext(), response.message ?: getString(R.string.text_operation_failed))
                    }
                }

                is AssignedVehicleResponseModel -> {
                    // This header is nullable, unlike the other models, so a missing header counts
                    // as failure and hides the driver card.
                    if (response.responseHeader?.resultCode == 0L) {
                        // An assignment counts as current only while releasedAt is null or empty;
                        // a released assignment hides the driver card.
                        if (response.data != null && (response.data.releasedAt.isNullOrEmpty())) {
                            getString(R.string.text_updated_successfully)
                            populateAssignedVehicleInfo(response.data)
                        } else
                            binding.includeBGBDriver.includeDriverItem.parent.visibility = View.GONE
                    } else {
                        binding.includeBGBDriver.includeDriverItem.parent.visibility = View.GONE
                    }
                }

                is CompanyProductsResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        if (response.data != null && response.data.isNotEmpty()) {
                            populateAttendancePage(response.data)
                        }
                    }
                }

                is WorkingSummaryResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        if (response.data != null) {
                            populateWorkingSummary(response.data)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passes the permissions to the library's check-and-request helper and returns true only when
     * the library reports DENIED_PERMANENTLY; any other status, granted included, gives false.
     */
    private fun ifUserDeniedPermission(permissions: List<String>): Boolean {
        val result = PermissionUtils.checkAndRequestPermissions(
            requireActivity(),
            permissions,
            2000
        )

        return when (result.finalStatus) {
            PermissionStatus.DENIED_PERMANENTLY -> {
                // Handle the case where permission is permanently denied
                return true
            }

            else -> {
                // Handle the case where permission is granted or denied but can be requested again
                return false
            }
        }
    }

    /**
     * Must run before initView and before any request, because those read prefs, viewModel, the
     * API services and the DAO. The !! throws at once if the preference helper returns null.
     */
    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        // Scoped to this fragment, so the view model survives configuration changes but not
        // removal of the fragment.
        viewModel = ViewModelProvider(this)[DashboardFragmentVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(requireContext())
        )

        // Built from the application object so that the database helper does not hold the
        // activity.
        commonDeviceDao = RoomDBHelper.getInstance(requireActivity().application).getCommonDeviceDao()

        permissionUtil = PermissionUtil(requireContext())
        // Used by isAllPermissionAvailableForTracking to ask whether the app is exempt from
        // battery optimization.
        pm = requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
        attendanceApiService = AttendanceRetrofitClient.apiClientService(
            AttendanceRetrofitClient.getInstance(requireContext())
        )
    }

    /**
     * Builds the month range fields, shows today's date and the cached user name, wires every
     * button, and registers the back-press behaviour.
     */
    private fun initView() {
        val cal = Calendar.getInstance()
        cal[Calendar.DAY_OF_MONTH] = 1
        // For example, with apiDateFormat's pattern, the first day of a month becomes that day's
        // yyyy-MM-dd string followed by " 00:00:00", and today gets " 23:59:59" so the range
        // covers whole days.
        startDate = apiDateFormat.format(cal.time) + " 00:00:00"
        endDate = apiDateFormat.format(Date()) + " 23:59:59"

        // No locale is passed, so the weekday and month names follow the device's default locale.
        val formatter = SimpleDateFormat("EEEE, MMM dd")
        binding.tvTodaysDate.text = formatter.format(Date())

        binding.srHome.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)
        // The swipe spinner is cleared at once; after that, progress shows only through the
        // progress bar of each request that uses one.
        binding.srHome.setOnRefreshListener {
            binding.srHome.isRefreshing = false

            reloadItems()
        }

        // Shows the name cached from the previous profile load until a new profile reply replaces
        // it; when no name is stored the text is "Good Day".
        binding.tvCustomerName.text = prefs.getString("pref_user_name", "Good Day")

        binding.btnProfileInfo.setOnClickListener {
            openProfileDetails(it)
        }

        binding.ivProfilePic.setOnClickListener {
            openProfileDetails(it)
        }

        binding.btnAddVisit.setOnClickListener {
            openAddVisit(it)
        }

        binding.includePaymentDue.btnReactivate.setOnClickListener {
            openBillingManagement(it)
        }

        binding.btnFabBot.setOnClickListener {
            showProgress(it)
        }

        // Both of these read only the local database, so they show data before any network reply
        // arrives.
        loadLocalDashboardSummary()
        getExpiredDeviceCount()

        binding.includeChildTrackerComponent.btnDashBoardCircle.setOnClickListener {
            openDeviceCalibration(it)
        }

        binding.includeChildTrackerComponent.btnVisitDetails.setOnClickListener {
            openVisitHistory(it)
        }

        binding.includeChildTrackerComponent.btnAttendance.setOnClickListener {
            openAttendanceLog(it)
        }

        binding.includeChildTrackerComponent.btnPlaces.setOnClickListener {
            openTasksList(it)
        }

        binding.btnCheckIn.setOnClickListener {
            checkInFromButton(it)
        }

        binding.btnCheckOut.setOnClickListener {
            checkOutFromButton(it)
        }
        binding.includeChildTrackerComponent.btnVtsViewDetails.setOnClickListener {
            openLocationService(it)
        }

        // The callback is tied to viewLifecycleOwner, so it is removed when this view is
        // destroyed. While the tracking service is running, back sends the task to the background
        // instead of finishing the activity.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Keep the app alive in the background while the tracking service runs
                if (IotUtils.isMyServiceRunning(requireContext()))
                    requireActivity().moveTaskToBack(true)
                else requireActivity().finish()
            }
        })

        binding.includeBGBDriver.btnScan.setOnClickListener {
            scanQrCode(it)
        }
    }

    private fun openProfileDetails(view: View) {
        startActivity(Intent(requireContext(), ProfileDetailsActivity::class.java))
    }

    /**
     * The action string "checkin" is sent as is in the request body; check-out sends "checkout".
     */
    private fun checkInFromButton(view: View) {
        updateCheckInOutStatus("checkin")
    }

    private fun checkOutFromButton(view: View) {
        updateCheckInOutStatus("checkout")
    }

    private fun openLocationService(view: View) {
        startActivity(Intent(requireContext(), AloCommonLocationServiceDashBoardActivity::class.java))
    }

    /**
     * When the camera permission is missing, only the system request is made and this tap ends;
     * the scanner opens on a later tap once the permission is held.
     */
    private fun scanQrCode(view: View) {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestCameraPermission()
        } else {
            val requiredPermissions = mutableListOf<String>()
            requiredPermissions.add(Manifest.permission.CAMERA)

            // With the permission already granted, this still goes through the library check, and
            // the settings dialog is shown only when the library reports a permanent denial.
            val cameraPermission = ifUserDeniedPermission(requiredPermissions)
            if (cameraPermission) {
                showPermissionNotAcceptedDialog()
            } else {
                val intent = Intent(requireContext(), DriverScanActivity::class.java)
                getQRCodeText.launch(intent)
            }
        }

    }

    private fun openAddVisit(it: View?) {
        startActivity(Intent(requireContext(), AddVisitActivity::class.java))
    }

    /**
     * Chooses the billing screen from the user type that populateProfileData stored. Before a
     * profile has loaded, or for any other type, the user only gets the please-wait toast.
     */
    private fun openBillingManagement(it: View?) {
        if (prefs.getString("pref_user_user_type", "") == "b2c") {
            startActivity(Intent(requireContext(), B2CBillingManagementActivity::class.java))
        }
        else if(prefs.getString("pref_user_user_type", "") == "b2b"){
            startActivity(Intent(requireContext(), B2BBillingManagementActivity::class.java))
        }else{
            showToastLong(requireContext(), getString(R.string.please_wait_few_mins))
        }
    }

    /**
     * Only makes the progress bar visible; it is hidden again when a later request's
     * doAfterTerminate runs.
     */
    private fun showProgress(view: View) {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun openDeviceCalibration(view: View) {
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

    /**
     * Tracking counts as ready only when every check passes, and the first failure returns false.
     * The checks run in order: location services on, an empty list from getPermissionsForLocation,
     * notification permission on API 33 and up, exemption from battery optimization, the
     * autostartRequested flag stored in prefs, and background location on API 29 and up.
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

    @SuppressLint("CheckResult")
    private fun loadLocalDashboardSummary() {
        // Runs the DAO query on the IO dispatcher inside the fragment's lifecycleScope, so it is
        // cancelled when the fragment is destroyed. The result is only logged, and any failure is
        // silently dropped.
        lifecycleScope.launch {
            try {
                val list = withContext(Dispatchers.IO) {
                    commonDeviceDao.getDashboardDevicesSummaryWithExpiry()
                }
                logError("Loading device list from db", TAG)
                logError(list.toString(), TAG)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Zero hides the pending-device banner; any other value, negative included, shows it with
     * singular text for exactly 1 and plural text otherwise.
     */
    private fun populateAddNewDevice(count: Int) {
        if (count == 0) {
            binding.pendingOrderContainer.visibility = View.GONE
        } else {
            binding.pendingOrderContainer.visibility = View.VISIBLE

            if(count == 1)
                binding.tvAddNewDeviceNote.text = "$count device are pending to be added to your account. \nClick to start adding you device."
            else
                binding.tvAddNewDeviceNote.text = "$count devices are pending to be added to your account. \nClick to start adding you device."

        }
    }

    /**
     * Fills the driver card and makes it visible; the icon falls back to the vehicle-tracker
     * category, and the type label falls back to "Car", when vehicleType is null.
     */
    private fun populateAssignedVehicleInfo(assignedVehicleInfoModel: AssignedVehicleInfoModel) {

        binding.includeBGBDriver.includeDriverItem.parent.visibility = View.VISIBLE

        binding.includeBGBDriver.includeDriverItem.ivTrackerImage.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                IotUtils.getVehicleTypeIcon(
                    assignedVehicleInfoModel.vehicleType
                        ?: DeviceCategory.ALO_VEHICLE_TRACKER.category
                ),
                null
            )

        )

        binding.includeBGBDriver.includeDriverItem.tvVehicleName.text = assignedVehicleInfoModel.deviceName
        binding.includeBGBDriver.includeDriverItem.tvTrackerType.text = assignedVehicleInfoModel.vehicleType
            ?: "Car"
        binding.includeBGBDriver.includeDriverItem.tvAssetType.text = assignedVehicleInfoModel.vehicleNo

        // assignedAt is read as yyyy-MM-dd HH:mm:ss and shown twice, once as a long date and once
        // as a 12-hour time, so a time of 14:05:09 shows as 02:05:09PM. A missing or unparsable
        // value leaves the earlier texts in place because the exception is swallowed.
        try {
            binding.includeBGBDriver.includeDriverItem.tvDate.text = IotUtils.parseDateTimeWithFormat(
                assignedVehicleInfoModel.assignedAt ?: "",
                "yyyy-MM-dd HH:mm:ss",
                "dd MMMM, yyyy"
            )

            binding.includeBGBDriver.includeDriverItem.tvTime.text = IotUtils.parseDateTimeWithFormat(
                assignedVehicleInfoModel.assignedAt ?: "",
                "yyyy-MM-dd HH:mm:ss",
                "hh:mm:ssa"
            )
        } catch (e: Exception) {

        }
    }

    /**
     * The product list only acts as a gate, and the two attendance-device requests run whenever it
     * is non-empty.
     */
    private fun populateAttendancePage(data: List<CompanyProductsDataModel>) {
        getCheckInOutStatusAttdnDevice()
        getWorkingSummaryAttdnDevice()
    }

    /**
     * Shows check-in and check-out joined by a colon, using "--" for a missing side; for example,
     * a check-in at 09:05:00 with no check-out shows "09:05 AM:--". A parse failure leaves the
     * label unchanged.
     */
    private fun populateCheckInOutStatusAttendance(response: CheckInOutResponseDataModel) {
        val dateFormat: DateFormat = SimpleDateFormat("hh:mm a")
        val dateFormatResponse: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        try {
            var checkIn = "--"
            var checkOut = "--"

            if (!response.checkIn.isNullOrEmpty()) {
                val date = dateFormatResponse.parse(response.checkIn)
                checkIn = dateFormat.format(date!!)
            }

            if (!response.checkOut.isNullOrEmpty()) {
                val date = dateFormatResponse.parse(response.checkOut)
                checkOut = dateFormat.format(date!!)
            }

            binding.includeAttendanceService.tvLastCheckInTime.text = "$checkIn:$checkOut"
        } catch (e: Exception) {

        }
    }

    /**
     * Maps the WFM data to one of three states. With no first check-in, only the check-in button
     * shows. With a check-in but no checkout, only the check-out button shows. When both times
     * exist, neither button shows and the last checkout time is displayed.
     */
    private fun populateCheckInOutStatusWFM(wfmUserCheckInOutDataModel: UserCheckInOutDataModel) {
        // Both formats use the default locale, and the server string must match yyyy-MM-dd
        // HH:mm:ss; otherwise the parse throws and the catch leaves the widgets as they were.
        val dateFormat: DateFormat = SimpleDateFormat("hh:mm a")
        val dateFormatResponse: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        try {
            if (wfmUserCheckInOutDataModel.firstCheckinTime.isNullOrEmpty()) {
                binding.tvLastCheckInTime.text = "--"
                binding.btnCheckIn.isVisible = true
                binding.btnCheckOut.isVisible = false
                binding.lastCheckOutContainer.isVisible = false
            } else {
                val date = dateFormatResponse.parse(wfmUserCheckInOutDataModel.firstCheckinTime)
                binding.tvLastCheckInTime.text = dateFormat.format(date!!)

                if (wfmUserCheckInOutDataModel.lastCheckoutTime.isNullOrEmpty()) {
                    binding.lastCheckOutContainer.isVisible = false
                    binding.btnCheckIn.isVisible = false
                    binding.btnCheckOut.isVisible = true
                } else {
                    binding.btnCheckIn.isVisible = false
                    binding.btnCheckOut.isVisible = false
                    binding.lastCheckOutContainer.isVisible = true
                    val date = dateFormatResponse.parse(wfmUserCheckInOutDataModel.lastCheckoutTime)
                    binding.tvLastCheckOutTime.text = dateFormat.format(date!!)
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * The badge hides for zero or less, shows the exact number from 1 to 99, and shows "99+" from
     * 100 upward, so 150 shows as "99+".
     */
    private fun populateNotificationCount(response: Long) {
        if (response > 0) {
            binding.notificationBadge.isVisible = true
            if (response < 100)
                binding.notificationBadge.text = response.toString()
            else binding.notificationBadge.text = "99+"
        } else binding.notificationBadge.isVisible = false
    }

    /**
     * Copies profile fields into the header and into prefs, where the billing, check-in and
     * driver-assignment code read them later. Each present field is saved with its own
     * asynchronous apply, and absent fields keep their old stored values.
     */
    private fun populateProfileData() {
        if (!profileDataModel.fullName.isNullOrEmpty()) {
            binding.tvCustomerName.text = profileDataModel.fullName
            prefs.edit().putString("pref_user_name", profileDataModel.fullName).apply()
        } else {
            // With no full name, the greeting falls back to the stored value under
            // "gpiot_secured_pref", or "User" when that is absent.
            binding.tvCustomerName.text = "Hey, ${prefs.getString("gpiot_secured_pref", "User")}!"
        }

        if (!profileDataModel.companyId.isNullOrEmpty()) {
            prefs.edit().putString("pref_user_company_id", profileDataModel.companyId).apply()
        }

        if (profileDataModel.id != null) {
            prefs.edit().putLong("pref_user_user_id", profileDataModel.id!!).apply()
        }
        if (!profileDataModel.userType.isNullOrEmpty()) {
            prefs.edit().putString("pref_user_user_type", profileDataModel.userType).apply()
        }
        if (!profileDataModel.ppLink.isNullOrEmpty()) {
            prefs.edit().putString("pref_user_profile_pic", profileDataModel.ppLink).apply()

            // Disk and memory caching are both turned off, so a changed picture at the same link
            // shows on the next load; the avatar drawable shows while loading and on error.
            Glide.with(this)
                .load(IotUtils.getGlideUrlWithAuth(profileDataModel.ppLink!!))
                .placeholder(R.drawable.ic_user_avatar)
                .error(R.drawable.ic_user_avatar)
                .fitCenter()
                .diskCacheStrategy(
                    DiskCacheStrategy.NONE
                ) //This will refresh from server always
                .skipMemoryCache(true)
                .into(binding.ivProfilePic)
        }

        if (!profileDataModel.mobileNo.isNullOrEmpty()) {
            prefs.edit().putString("pref_key_msisdn", profileDataModel.mobileNo).apply()
        }
        if (profileDataModel.circleMemberId != null) {
            prefs.edit().putLong("pref_key_circle_member_id", profileDataModel.circleMemberId!!).apply()
        }
        if (!profileDataModel.roleName.isNullOrEmpty()) {
            prefs.edit().putString("pref_key_role_name", profileDataModel.roleName!!).apply()
        }

        // Circle membership controls both tracker containers, and both set the shared status views
        // from the same permission check: red with the missing-permission note when any tracking
        // requirement fails, navy blue with the location-service note otherwise.
        if (profileDataModel.circleMemberId != null) {
            binding.childTrackerContainerBeximco.isVisible = true
            if (!isAllPermissionAvailableForTracking()) {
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
            binding.childTrackerContainerBeximco.isVisible = false
        }

        if (profileDataModel.circleMemberId != null) {
            binding.childTrackerContainer.isVisible = true
            if (!isAllPermissionAvailableForTracking()) {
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
            binding.childTrackerContainer.isVisible = false
        }

        // Only the exact role name "DRIVER" shows the driver section and starts the
        // assigned-vehicle request; any other role hides the section.
        if (!profileDataModel.roleName.isNullOrEmpty() && profileDataModel.roleName == "DRIVER") {
            binding.includeBGBDriver.parent.visibility = View.VISIBLE
            getLastAssignedInfo()
        } else {
            binding.includeBGBDriver.parent.visibility = View.GONE
        }
    }

    /**
     * Each of the three counts shows "--" when null, "N Day" for values up to 1 (so 0 shows "0
     * Day"), and "N Days" above that, so 5 gives "5 Days".
     */
    private fun populateWorkingSummary(response: WorkingSummaryResponseDataModel) {
        try {
            if (response.totalWorkingDays == null)
                binding.includeAttendanceService.includeMonthlySummaryComponent.tvWorkingDays.text = "--"
            else
                if (response.totalWorkingDays!! <= 1L)
                    binding.includeAttendanceService.includeMonthlySummaryComponent.tvWorkingDays.text =
                        "${response.totalWorkingDays} Day"
                else binding.includeAttendanceService.includeMonthlySummaryComponent.tvWorkingDays.text =
                    "${response.totalWorkingDays} Days"

            if (response.onLate == null)
                binding.includeAttendanceService.includeMonthlySummaryComponent.tvLateDays.text = "--"
            else if (response.onLate!! <= 1L)
                binding.includeAttendanceService.includeMonthlySummaryComponent.tvLateDays.text =
                    "${response.onLate} Day"
            else binding.includeAttendanceService.includeMonthlySummaryComponent.tvLateDays.text =
                "${response.onLate} Days"

            if (response.onTime == null)
                binding.includeAttendanceService.includeMonthlySummaryComponent.tvOnTimeDays.text = "--"
            else if (response.onTime!! <= 1L)
                binding.includeAttendanceService.includeMonthlySummaryComponent.tvOnTimeDays.text =
                    "${response.onTime} Day"
            else binding.includeAttendanceService.includeMonthlySummaryComponent.tvOnTimeDays.text =
                "${response.onTime} Days"

        } catch (e: Exception) {

        }
    }

    /**
     * Runs on every resume and on swipe-to-refresh; the other network requests here are started as
     * follow-ups to these two replies or by user actions.
     */
    private fun reloadItems() {
        getProfileDetails()
        getCompanyProducts()
    }

    /**
     * The request goes through the host activity, so the grant result is delivered to the
     * activity.
     */
    private fun requestCameraPermission() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.CAMERA),
            1005
        )
    }

    /**
     * The positive button opens this app's system details page, where the user can grant the
     * camera permission by hand; the negative button only closes the dialog.
     */
    private fun showPermissionNotAcceptedDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.text_permission_denied_exception))
        builder.setPositiveButton(getString(R.string.app_settings)) { dialog, which ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", requireContext().packageName, null)
            startActivity(intent)
            dialog.dismiss()
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, which ->
        }
        builder.show()
    }

    private fun updateCheckInOutStatus(status: String) {
        if (
            !prefs.getString("pref_key_last_location_lat", "").isNullOrEmpty() &&
            !prefs.getString("pref_key_last_location_lon", "").isNullOrEmpty()
        ) {
            val checkInOutRequestModel = CheckInOutRequestModel(
                lat = prefs.getString("pref_key_last_location_lat", "")!!.toDouble(),
                lon = prefs.getString("pref_key_last_location_lon", "")!!.toDouble(),
                action = status
            )
            compositeDisposable.add(
                viewModel.updateCheckInOutStatus(apiService, prefs, checkInOutRequestModel)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    .doAfterTerminate {
                        binding.progressBar.visibility = View.GONE
                    }
                    .subscribe(
                        { handleResponse(it) },
                        {
                            it.printStackTrace()

                            when (it) {
                                is UnknownHostException -> {
                                    handleResponse(getString(R.string.data_connection_error))
                                }

                                is SocketTimeoutException -> {
                                    val errorMsg = getString(R.string.text_request_time_out_try_again)
                                    handleResponse(errorMsg)
                                }

                                else -> {
                                    val errorMsg = getString(R.string.error_occured_please_try_later)
                                    handleResponse(errorMsg)
                                }
                            }

                        }
                    )
            )
        } else {
            showToastLong(
                requireContext(), getString(R.string.text_initialization_in_progress)
            )
        }

    }

    companion object {
        /**
         * Because javaClass is evaluated inside the companion object, this holds the companion
         * class's name, which ends in "$Companion", not the fragment's own name.
         */
        private val TAG = javaClass.name
    }

    /**
     * Binding must be set before initDependency and initView, because initView sets listeners and
     * text on the bound views.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeDashboardBeximcoBinding.inflate(inflater, container, false)
        initDependency()
        initView()
        return binding.root
    }

    /**
     * clear() disposes every pending request while leaving the container usable, so subscriptions
     * last until the fragment itself is destroyed, not just its view.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    fun onSelectClick(category: DeviceCurrentStatusDataModelWithExp, action: String) {

    }

    /**
     * Works like openBillingManagement, but also passes the device's category to the billing
     * screen as the "device_category" extra.
     */
    fun onReActivateClick(category: DeviceCurrentStatusDataModelWithExp) {
        if (prefs.getString("pref_user_user_type", "") == "b2c") {
            startActivity(
                Intent(requireContext(), B2CBillingManagementActivity::class.java).putExtra(
                    "device_category", category.deviceCategory
                )
            )
        }else if(prefs.getString("pref_user_user_type", "") == "b2b"){
            startActivity(Intent(requireContext(), B2BBillingManagementActivity::class.java).putExtra(
                "device_category", category.deviceCategory
            ))
        }else{
            showToastLong(requireContext(), getString(R.string.please_wait_few_mins))
        }
    }

    /**
     * Also runs after the first onCreateView, so the profile and product requests start every time
     * the screen becomes visible again.
     */
    override fun onResume() {
        super.onResume()
        reloadItems()
    }
}
