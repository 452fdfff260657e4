/*
 * Shows an attendance dashboard with an employee section and, for managers, a team section, both
 * filled from the attendance API each time the fragment resumes. onCreate builds the services and
 * preferences, onCreateView inflates the binding, and onResume wires the buttons once per view and
 * then calls loadApiData. Each request runs through RxJava. Results and errors both pass into
 * handleResponse, which picks the action by runtime type: a snackbar for strings, or a populate
 * method for the dashboard types. compositeDisposable holds the live requests, and
 * isFragmentInitialized ties the button wiring to the current view.
 */
package com.alberia.alo.ui.b2b_features.home.fragment

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentB2bFeatureAttendanceHomeBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.network.AttendanceApiService
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.AttendanceRetrofitClient
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.b2b_features.attendance.approval.activity.ManagerApprovalActivity
import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.ApplyLeaveActivity
import com.alberia.alo.ui.b2b_features.home.data.EmployeeDashboardResponse
import com.alberia.alo.ui.b2b_features.home.data.EmployeeDashboardResponseData
import com.alberia.alo.ui.b2b_features.home.data.HomeVM
import com.alberia.alo.ui.b2b_features.home.data.bodyOrRefusal
import com.alberia.alo.ui.b2b_features.home.data.ManagerDashboardResponse
import com.alberia.alo.ui.b2b_features.home.data.ManagerDashboardResponseData
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showSnackbarLong

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

class AttendanceHomeFragment : Fragment() {

    /**
     * Assigned in onCreateView. Every other lateinit here is assigned in initDependency during
     * onCreate, so all of them are ready before onResume reads them.
     */
    private lateinit var binding: FragmentB2bFeatureAttendanceHomeBinding
    private lateinit var viewModel: HomeVM
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var commonDeviceDao: CommonDeviceDao
    private lateinit var attendanceApiService: AttendanceApiService

    /**
     * Collects both dashboard subscriptions so onDestroy can cancel them together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * True once the current view's buttons are wired. It is reset in onDestroyView, and
     * loadApiData checks it so it does nothing before the first onResume.
     */
    private var isFragmentInitialized = false
    /**
     * Needs a context, so it runs from onCreate rather than at construction. Every dependency used
     * later by loadApiData and the Rx chains comes from here.
     */
    private fun initDependency() {
        // The !! throws immediately if the utility returns no preferences, instead of failing
        // later on first use.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        // Scoped to this fragment, so the same HomeVM survives configuration changes while the
        // fragment lives.
        viewModel = ViewModelProvider(this)[HomeVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(
                requireContext()
            )
        )
        commonDeviceDao = RoomDBHelper.getInstance(requireActivity().application)
            .getCommonDeviceDao()
            attendanceApiService = AttendanceRetrofitClient.apiClientService(
                AttendanceRetrofitClient.getInstance(
                  requireContext()
                )
            )

    }
    companion object {
        private val TAG: String = Companion::class.java.name
    }
    /**
     * Sets click listeners on the current binding's buttons. onResume calls it again after a view
     * is recreated, because the new binding has no listeners.
     */
    private fun initView() {
        binding.btnApplyLeave.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    ApplyLeaveActivity::class.java
                )
            )
        }

        // This button is visible only after populateManagerData runs, but its listener is set for
        // every user.
        binding.btnApproveLeave.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    ManagerApprovalActivity::class.java
                )
            )
        }
    }

    /**
     * Public so other code can trigger a refresh. The guard makes calls before the first onResume,
     * or while the fragment is detached, do nothing. Managers get two requests; everyone else gets
     * only the employee request.
     */
    fun loadApiData() {
        if (isFragmentInitialized && isAdded) {
            // The key falls back to an empty string, so a user with no stored role never matches
            // the manager check.
            val userRole = prefs.getString("pref_user_user_role", "")!!
            // A substring match, so any role text that contains this phrase counts as a manager.
            if (userRole.contains("B2B Company Manager")) {
                getManagerDashboardData()
            }

            getEmployeeDashboardData()
        }
    }

    /**
     * A missing token is sent as an empty string rather than skipping the call.
     */
    private fun getManagerDashboardData() {
        compositeDisposable.add(
            attendanceApiService.getManagerDashboardData(prefs.getUserToken() ?: "", "WFM")
                .map<Any> { response -> response.bodyOrRefusal() }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // doOnSubscribe sits below subscribeOn, so it runs on the thread that
                    // subscribes, here the main thread from onResume. That makes it safe to change
                    // the view. doAfterTerminate comes after observeOn, so it also hides the
                    // spinner on the main thread, after either success or error.
                    binding.progressBarManager.visibility = View.VISIBLE
                }
                .doAfterTerminate { binding.progressBarManager.visibility = View.GONE }
                .subscribe(
                    { response -> onManagerResponse(response) },
                    { t -> onManagerError(t) }
                )
        )
    }

    /**
     * Forwards the result of bodyOrRefusal unchanged. handleResponse decides by its runtime type.
     */
    private fun onManagerResponse(
        response: Any
    ) {
        handleResponse(
            response
        )
    }

    /**
     * Turns a failure into a localized message that handleResponse shows as a snackbar. A missing
     * host gets the connection text, a timeout gets the retry text, and anything else gets the
     * generic error. The manager container keeps whatever visibility it had before.
     */
    private fun onManagerError(
        throwable: Throwable
    ) {
        throwable.printStackTrace()
        if (throwable is UnknownHostException) {
            handleResponse(
                getString(R.string.data_connection_error)
            )
        } else if (throwable is SocketTimeoutException) {
            handleResponse(
                getString(R.string.text_request_time_out_try_again)
            )
        } else {
            handleResponse(
                getString(R.string.error_occured_please_try_later)
            )
        }
    }

    /**
     * Same chain as getManagerDashboardData, but it drives the employee spinner and handlers. The
     * two requests run independently, and either may finish first.
     */
    private fun getEmployeeDashboardData() {
        compositeDisposable.add(
            attendanceApiService.getEmployeeDashboardData(prefs.getUserToken() ?: "", "WFM")
                .map<Any> { response -> response.bodyOrRefusal() }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    binding.progressBarEmployee.visibility = View.VISIBLE
                }
                .doAfterTerminate { binding.progressBarEmployee.visibility = View.GONE }
                .subscribe(
                    { response -> onEmployeeResponse(response) },
                    { t -> onEmployeeError(t) }
                )
        )
    }

    private fun onEmployeeResponse(
        response: Any
    ) {
        handleResponse(
            response
        )
    }

    /**
     * Same mapping as onManagerError. A failed employee request leaves the employee container as
     * it was.
     */
    private fun onEmployeeError(
        throwable: Throwable
    ) {
        throwable.printStackTrace()
        if (throwable is UnknownHostException) {
            handleResponse(
                getString(R.string.data_connection_error)
            )
        } else if (throwable is SocketTimeoutException) {
            handleResponse(
                getString(R.string.text_request_time_out_try_again)
            )
        } else {
            handleResponse(
                getString(R.string.error_occured_please_try_later)
            )
        }
    }

/**
 * The String check comes first, because error paths pass plain messages. A dashboard result counts
 * only when its header resultCode is 0 and data is non-null; otherwise its container is hidden.
 * Any exception, including an unexpected type, is swallowed with no message to the user.
 */
private fun handleResponse(response: Any) {
    logWarn("handleResponse() response: $response", AttendanceHomeFragment::class.java.name)
    try {
        if (response is String) {
            showSnackbarLong(this, response)
            return
        }

        if (response is ManagerDashboardResponse) {
            val data = response.data
            if (response.responseHeader.resultCode == 0L && data != null) {
                populateManagerData(data)
            } else {
                binding.myTeamContainer.visibility = View.GONE
            }
            return
        }

        if (response is EmployeeDashboardResponse) {
            val data = response.data
            if (response.responseHeader.resultCode == 0L && data != null) {
                populateEmployeeData(data)
            } else {
                binding.employeeDashboardContainer.visibility = View.GONE
            }
        }
    } catch (_: Exception) {}
}
    /**
     * Each time field has its own try block, so a value that fails to parse leaves only that text
     * unchanged, and the other fields are still filled. Count fields show "--" when the value or
     * its parent object is null. The null checks let Kotlin smart-cast the nested reads that
     * follow them.
     */
    private fun populateEmployeeData(data: EmployeeDashboardResponseData) {
        try {
            // Show the employee dashboard container
            binding.employeeDashboardContainer.visibility = View.VISIBLE

            // === Check-in section ===
            try {
                val checkInTime = data.checkInCheckOutData?.checkIn
                // Catches both null and "" so the formatter never gets an empty value.
                if (checkInTime.isNullOrEmpty()) {
                    binding.tvCheckInTime.text = "--"
                } else {
                    // Reformats the timestamp from the "yyyy-MM-dd HH:mm:ss" input pattern into a
                    // 12-hour clock with an AM/PM marker.
                    binding.tvCheckInTime.text = IotUtils.parseDateTimeWithFormat(
                        data.checkInCheckOutData?.checkIn ?: "",
                        "yyyy-MM-dd HH:mm:ss",
                        "hh:mm:ss a"
                    )
                }
            } catch (_: Exception) {}

            // === Check-out section ===
            try {
                val checkOutTime = data.checkInCheckOutData?.checkOut
                if (checkOutTime.isNullOrEmpty()) {
                    binding.tvCheckOutTime.text = "--"
                } else {
                    binding.tvCheckOutTime.text = IotUtils.parseDateTimeWithFormat(
                        data.checkInCheckOutData?.checkOut ?: "",
                        "yyyy-MM-dd HH:mm:ss",
                        "hh:mm:ss a"
                    )
                }
            } catch (_: Exception) {}

            // === Time spent ===
            try {
                // The same "HH:mm:ss" string is parsed three times, once for each output field. By
                // the pattern letters, "08:15:42" should give "08", "15" and "42".
                val timeSpent = data.checkInCheckOutData?.timeSpent
                if (timeSpent.isNullOrEmpty()) {
                    binding.tvSpentHours.text = "--"
                    binding.tvSpentminutes.text = "--"
                    binding.tvSpentSeconds.text = "--"
                } else {
                    binding.tvSpentHours.text = IotUtils.parseDateTimeWithFormat(
                        data.checkInCheckOutData?.timeSpent ?: "",
                        "HH:mm:ss",
                        "HH"
                    )
                    binding.tvSpentminutes.text = IotUtils.parseDateTimeWithFormat(
                        data.checkInCheckOutData?.timeSpent ?: "",
                        "HH:mm:ss",
                        "mm"
                    )
                    binding.tvSpentSeconds.text = IotUtils.parseDateTimeWithFormat(
                        data.checkInCheckOutData?.timeSpent ?: "",
                        "HH:mm:ss",
                        "ss"
                    )
                }
            } catch (_: Exception) {}

            // === Monthly summary ===
            if (data.employeeMonthSummary?.totalWorkingDays != null) {
                // Works because the null check on the line above smart-casts employeeMonthSummary
                // and totalWorkingDays to non-null.
                binding.tvEmpWorkingDays.text = data.employeeMonthSummary.totalWorkingDays.toString()
            } else {
                binding.tvEmpWorkingDays.text = "--"
            }

            if (data.employeeMonthSummary?.onTime != null) {
                binding.tvEmpOnTimeDays.text = data.employeeMonthSummary.onTime.toString()
            } else {
                binding.tvEmpOnTimeDays.text = "--"
            }

            if (data.employeeMonthSummary?.onLate != null) {
                binding.tvEmpLateDays.text = data.employeeMonthSummary.onLate.toString()
            } else {
                binding.tvEmpLateDays.text = "--"
            }

            // === Leave status ===
            if (data.leaveStatusDTO?.total != null) {
                binding.tvTotalLeave.text = data.leaveStatusDTO.total.toString()
            } else {
                binding.tvTotalLeave.text = "--"
            }

            if (data.leaveStatusDTO?.approved != null) {
                binding.tvApprovedLeave.text = data.leaveStatusDTO.approved.toString()
            } else {
                binding.tvApprovedLeave.text = "--"
            }

            if (data.leaveStatusDTO?.pending != null) {
                binding.tvPendingLeave.text = data.leaveStatusDTO.pending.toString()
            } else {
                binding.tvPendingLeave.text = "--"
            }

            if (data.leaveStatusDTO?.cancelled != null) {
                binding.tvCancelled.text = data.leaveStatusDTO.cancelled.toString()
            } else {
                binding.tvCancelled.text = "--"
            }

            if (data.leaveStatusDTO?.rejected != null) {
                binding.tvRejected.text = data.leaveStatusDTO.rejected.toString()
            } else {
                binding.tvRejected.text = "--"
            }

        } catch (_: Exception) {}
    }

    /**
     * Team counts use ?. followed by toString(). When teamSummary or a count is null, Kotlin's
     * nullable toString puts the text "null" in the view, not "--". The approval divider and
     * button appear whenever manager data arrives.
     */
    private fun populateManagerData(data: ManagerDashboardResponseData) {
        try {
            // Show the team container
            binding.myTeamContainer.visibility = View.VISIBLE

            // Team summary counts
            binding.tvTeamSize.text = data.teamSummary?.totalEmployee.toString()
            binding.tvOnTime.text = data.teamSummary?.totalOnTime.toString()
            binding.tvAbsent.text = data.teamSummary?.totalAbsent.toString()
            binding.tvLate.text = data.teamSummary?.totalLate.toString()
            binding.tvEarlyLeave.text = data.teamSummary?.totalEarlyLeave.toString()
            binding.tvTimeOff.text = data.teamSummary?.totalOnTime.toString()

            // Show approval section & button
            binding.approveLeaveDivider.visibility = View.VISIBLE
            binding.btnApproveLeave.visibility = View.VISIBLE

            // Pending leave approvals
            if (data.pendingLeaveApproval != null && data.pendingLeaveApproval != 0L) {
                // Caps the badge so it stays short: 12 shows "9+", and 3 shows "3". Null and 0
                // both hide the badge.
                if (data.pendingLeaveApproval > 9) {
                    binding.tvPendingLeaveCount.visibility = View.VISIBLE
                    binding.tvPendingLeaveCount.text = "9+"
                } else {
                    binding.tvPendingLeaveCount.visibility = View.VISIBLE
                    binding.tvPendingLeaveCount.text = data.pendingLeaveApproval.toString()
                }
            } else {
                binding.tvPendingLeaveCount.visibility = View.GONE
            }

        } catch (_: Exception) {}
    }
    /**
     * initDependency must run here, before onCreateView and onResume use prefs and the services.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDependency()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentB2bFeatureAttendanceHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // clear() cancels the pending requests and leaves the container usable. Because this
        // happens only in onDestroy, a request may still finish between onDestroyView and
        // onDestroy.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Forces onResume to rewire the buttons on the next view. Without this reset, a recreated
        // view would keep buttons that do nothing.
        isFragmentInitialized = false  // Reset state when view is destroyed
    }

    override fun onResume() {
        super.onResume()
        // Wires the buttons only once per view, while the data reloads on every resume, for
        // example when returning from ApplyLeaveActivity.
        if (!isFragmentInitialized) {
            initView()
            isFragmentInitialized = true
        }
        loadApiData()
    }
}
