/*
 * Shows an employee's leave balances for the current year and a paged, date-filterable history of
 * leave requests, and lets the user apply for leave or open a request's details. onCreate inflates
 * the binding, then initDependency must run before initView, because initView wires the lists and
 * immediately fires the balance and first history requests using prefs and attendanceApiService.
 * Both request chains subscribe on the computation scheduler, deliver on the main thread and pass
 * every success value or error message into handleResponse, which dispatches on the runtime type.
 * Paging state (currentPage, availableToLoad, dataList) is shared by the refresh, date-picker,
 * activity-result, dialog-cancel and scroll-end paths; all but scroll-end reset the page to 0 and
 * clear the list before requesting again.
 */
package com.alberia.alo.ui.b2b_features.attendance.leave_management.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityB2bFeatureAttendanceLeaveHistoryBinding
import com.alberia.alo.network.AttendanceApiService
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.AttendanceRetrofitClient
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.b2b_features.attendance.leave_management.adapter.LeaveBalanceAdapter
import com.alberia.alo.ui.b2b_features.attendance.leave_management.adapter.LeaveHistoryAdapter
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveBalanceResponse
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveHistoryDataItemModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveHistoryRequestModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveHistoryResponse
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveVM
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveDetailsDialogFragment
import com.alberia.alo.ui.b2b_features.home.data.EmployeeLeaveBalanceData
import com.alberia.alo.ui.b2b_features.home.data.bodyOrRefusal
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showSnackbarLong
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class LeaveHistoryActivity : AppCompatActivity(), LeaveHistoryAdapter.OnSelectClickListener {

    private lateinit var binding: ActivityB2bFeatureAttendanceLeaveHistoryBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: LeaveVM
    private lateinit var attendanceApiService: AttendanceApiService
    private lateinit var apiService: FederalApiService
    private val compositeDisposable = CompositeDisposable()
    private lateinit var balanceAdapter: LeaveBalanceAdapter
    private lateinit var historyAdapter: LeaveHistoryAdapter
    /**
     * Empty until a range is picked in the date picker; sent unchanged in LeaveHistoryRequestModel
     * on every history request.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * No locale or time zone is given, so the year shown in the balance title follows the device
     * defaults.
     */
    private val yearFormat = SimpleDateFormat("yyyy")
    /**
     * Page size sent with each history request; currentPage is a zero-based page index that only
     * onLoadedOnLastPosition increments.
     */
    private val perPage: Long = 100
    private var currentPage: Long = 0
    /**
     * Gate for scroll-triggered paging: set true only when a history response reports
     * remainingItems above 0, and cleared when a request starts so one page is requested at a
     * time.
     */
    private var availableToLoad = false
    /**
     * Accumulates every page loaded since the last reset; handed to the history adapter after each
     * successful response.
     */
    private var dataList = arrayListOf<LeaveHistoryDataItemModel>()
    /**
     * Date-picker selections are UTC-midnight millis, so formatting in UTC keeps the chosen
     * calendar day instead of shifting it by the device offset.
     */
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * Locale.US keeps the digits ASCII for the request; the picker listener appends a time of day
     * to form the start and end strings.
     */
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Registered as a field so registration happens before the activity starts; on RESULT_OK from
     * ApplyLeaveActivity the history is reloaded from page 0 with an emptied list.
     */
    private val appliedLeaveLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    currentPage = 0
                    dataList.clear()
                    binding.rvLeaveBalanceList.recycledViewPool.clear()
                    historyAdapter.setDataAndNotify(dataList)
                    getLeaveHistoryEmployee()
                } catch (e: Exception) {
                }
            }
        }

    /**
     * The binding must exist before initView touches views, and the services must exist before
     * initView's first requests.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityB2bFeatureAttendanceLeaveHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDependency()
        initView()
    }

    private fun initDependency() {
        // The !! makes a null preferences object fail here at startup rather than later in a
        // request.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[LeaveVM::class.java]
        attendanceApiService =
            AttendanceRetrofitClient.apiClientService(
                AttendanceRetrofitClient.getInstance(
                    this,
                )
            )
        apiService =
            FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
    }

    private fun initView() {
        binding.backButton.setOnClickListener { finish() }
        // The title is the string resource, a space, then the current year from yearFormat.
        @SuppressLint("SetTextI18n")
        binding.tvLeaveBalanceTitle.text =
            getString(R.string.text_available_leave_balances_year) + " " + yearFormat.format(
                Calendar.getInstance().time
            )
        // A span count of 1 lays the balance cards out as a single column.
        binding.rvLeaveBalanceList.layoutManager = GridLayoutManager(this, 1)
        balanceAdapter = LeaveBalanceAdapter()
        binding.rvLeaveBalanceList.adapter = balanceAdapter
        getUserLeaveBalance()

        binding.rvLeaveList.layoutManager = LinearLayoutManager(this)
        // Without an item animator, replacing the whole list on each page does not animate every
        // row.
        binding.rvLeaveList.itemAnimator = null
        historyAdapter = LeaveHistoryAdapter(this)
        binding.rvLeaveList.adapter = historyAdapter

        binding.srList.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)
        // The swipe spinner is hidden at once; loading is shown instead by pbLeaveHistory through
        // showHistoryLoading.
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            currentPage = 0
            dataList.clear()
            binding.rvLeaveBalanceList.recycledViewPool.clear()
            historyAdapter.setDataAndNotify(dataList)
            getLeaveHistoryEmployee()
        }

        binding.btnApplyLeave.setOnClickListener {
            val intent = Intent(this, ApplyLeaveActivity::class.java)
            appliedLeaveLauncher.launch(intent)
        }

        // DateValidatorPointBackward.now() disables future days, and the initial selection is
        // today to today.
        binding.btnCalender.setOnClickListener {
            val builder = MaterialDatePicker.Builder.dateRangePicker()
            val constraintsBuilder = CalendarConstraints.Builder()
            constraintsBuilder.setValidator(DateValidatorPointBackward.now())
            builder.setTheme(R.style.MaterialDateRangePicker)
            builder.setCalendarConstraints(constraintsBuilder.build())
            val calender = Calendar.getInstance()
            builder.setSelection(Pair(calender.timeInMillis, calender.timeInMillis))

            val picker = builder.build()
            picker.addOnNegativeButtonClickListener { view: View? -> picker.dismiss() }
            picker.addOnPositiveButtonClickListener { selection: Pair<Long?, Long?> ->
                val diff = TimeUnit.MILLISECONDS.toDays(selection.second!! - selection.first!!)
                if (diff > 61) {
                    showToastLong(
                        this@LeaveHistoryActivity,
                        getString(R.string.text_please_select_60_days_max)
                    )
                } else {
                    // These locals shadow the fields; they only build the button label, while
                    // this.startDate and this.endDate hold the request values.
                    val startDate = viewDateFormat.format(selection.first)
                    val endDate = viewDateFormat.format(selection.second)
                    binding.btnCalender.text = "$startDate-$endDate"
                    // The start is padded to the first second and the end to the last second, so
                    // both end days are fully covered.
                    this.startDate = apiDateFormat.format(selection.first) + " 00:00:00"
                    this.endDate = apiDateFormat.format(selection.second) + " 23:59:59"
                    // The adapter is not refreshed here; it receives the new list only when the
                    // response arrives.
                    currentPage = 0
                    dataList.clear()
                    getLeaveHistoryEmployee()
                }
            }
            picker.show(supportFragmentManager, picker.toString())
        }

        // Initial history load, page 0 with no date filter.
        currentPage = 0
        dataList.clear()
        getLeaveHistoryEmployee()
    }

    @SuppressLint("CheckResult")
    private fun getUserLeaveBalance() {
        // doOnSubscribe shows the balance spinner and doAfterTerminate hides it after either
        // success or error; the disposable is kept so onDestroy can cancel it.
        viewModel.getUserLeaveBalance(attendanceApiService, prefs)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showBalanceLoading(it) }
            .doAfterTerminate { hideBalanceLoading() }
            .subscribe({ response -> onBalanceResponse(response) }, { onBalanceError(it) }).also {
                compositeDisposable.add(it)
            }
    }

    private fun showBalanceLoading(disposable: Disposable) {
        binding.pbLeaveBalance.visibility = View.VISIBLE
    }

    private fun hideBalanceLoading() {
        binding.pbLeaveBalance.visibility = View.GONE
    }

    /**
     * Typed Any because handleResponse chooses the branch by runtime type.
     */
    private fun onBalanceResponse(response: Any) {
        handleResponse(response)
    }

    /**
     * Each failure becomes a String so handleResponse shows it as a snackbar; UnknownHostException
     * and SocketTimeoutException get specific messages, everything else a generic one.
     */
    private fun onBalanceError(throwable: Throwable) {
        throwable.printStackTrace()
        when (throwable) {
            is UnknownHostException -> {
                val error = getString(R.string.data_connection_error)
                handleResponse(error)
            }

            is SocketTimeoutException -> {
                val error = getString(R.string.text_request_time_out_try_again)
                handleResponse(error)
            }

            else -> {
                val error = getString(R.string.error_occured_please_try_later)
                handleResponse(error)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun getLeaveHistoryEmployee() {
        // Uses the current filter strings together with perPage and currentPage, so callers must
        // set currentPage (and clear dataList for a fresh load) before calling.
        val requestModel = LeaveHistoryRequestModel(startDate, endDate)
        attendanceApiService.getLeaveHistoryEmployee(
            getUserToken(
                prefs
            ).orEmpty(),
            "WFM",
            requestModel,
            perPage,
            currentPage
        )
            .map { it.bodyOrRefusal() }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showHistoryLoading(it) }
            .doAfterTerminate { hideHistoryLoading() }
            .subscribe({ response -> onHistoryResponse(response) }, { onHistoryError(it) })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Clearing availableToLoad as the request starts stops another scroll-end event from
     * requesting the same page again while this one is in flight.
     */
    private fun showHistoryLoading(disposable: Disposable) {
        availableToLoad = false
        binding.pbLeaveHistory.visibility = View.VISIBLE
    }

    private fun hideHistoryLoading() {
        binding.pbLeaveHistory.visibility = View.GONE
    }

    private fun onHistoryResponse(response: Any) {
        handleResponse(response)
    }

    private fun onHistoryError(throwable: Throwable) {
        throwable.printStackTrace()
        // The placeholder is shown on any error, replacing the list even if earlier pages were
        // loaded.
        showNoDataView(true)
        when (throwable) {
            is UnknownHostException -> {
                val error = getString(R.string.data_connection_error)
                handleResponse(error)
            }

            is SocketTimeoutException -> {
                val error = getString(R.string.text_request_time_out_try_again)
                handleResponse(error)
            }

            else -> {
                val error = getString(R.string.error_occured_please_try_later)
                handleResponse(error)
            }
        }
    }

    /**
     * Strings become snackbars, LeaveBalanceResponse fills the balance grid, LeaveHistoryResponse
     * extends the history; any other type is only logged.
     */
    private fun handleResponse(response: Any) {
        logWarn("handleResponse() response: $response", LeaveHistoryActivity::class.java.name)
        try {
            when {
                response is String -> {
                    showSnackbarLong(this, response)
                }

                response is LeaveBalanceResponse -> {
                    // A result code of 0 with data counts as success; otherwise a non-cancelable
                    // dialog is shown whose OK button closes the activity.
                    if (response.responseHeader.resultCode == 0L && response.data != null) {
                        populateLeaveBalance(response.data)
                    } else {
                        val builder = AlertDialog.Builder(this@LeaveHistoryActivity)
                        builder.setMessage(getString(R.string.alert_leave_balance_error))
                        builder.setPositiveButton(getString(R.string.ok_alert)) { _: DialogInterface?, _: Int ->
                            finish()
                        }
                        val alert = builder.create()
                        alert.setCancelable(false)
                        alert.show()
                    }
                }

                response is LeaveHistoryResponse -> {
                    if (response.responseHeader.resultCode == 0L && response.data != null) {
                        // Pages append: e.g. page 0 returns 100 items with remainingItems 30, so
                        // availableToLoad turns true; the scroll-end loads page 1 with 30 items
                        // and remainingItems 0, leaving availableToLoad false.
                        dataList.addAll(response.data.items)
                        binding.rvLeaveList.recycledViewPool.clear()
                        historyAdapter.setDataAndNotify(dataList)

                        // The placeholder appears only when both this page and the accumulated
                        // list are empty.
                        if (response.data.items.isEmpty() && dataList.isEmpty()) {
                            showNoDataView(true)
                        } else {
                            if (response.data.remainingItems!! > 0) {
                                availableToLoad = true
                            }
                            showNoDataView(false)
                        }
                    } else {
                        if (response.responseHeader.resultCode == 0L && response.data!!.items.isEmpty()) {
                            availableToLoad = false
                            if (dataList.isEmpty()) {
                                showNoDataView(true)
                            } else {
                                showNoDataView(false)
                            }
                        } else {
                            // A non-zero result code shows the server's resultDesc as a toast and
                            // replaces the list with the placeholder.
                            showToastLong(this@LeaveHistoryActivity, response.responseHeader.resultDesc)
                            showNoDataView(true)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Disposing before super prevents callbacks from reaching the binding after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Called by the history adapter when the last row is reached; the flag is cleared at once so
     * repeated callbacks before the response do not skip pages.
     */
    override fun onLoadedOnLastPosition() {
        if (availableToLoad) {
            availableToLoad = false
            currentPage++
            binding.pbLeaveHistory.visibility = View.VISIBLE
            getLeaveHistoryEmployee()
        }
    }

    /**
     * Opens the details dialog for the tapped item; when the dialog reports onCancel, the history
     * is reloaded from page 0.
     */
    override fun onSelectClick(model: LeaveHistoryDataItemModel) {
        val leaveDialog = LeaveDetailsDialogFragment(model)
        leaveDialog.isCancelable = true
        leaveDialog.exitTransition
        leaveDialog.actionListener = (object : LeaveDetailsDialogFragment.ActionListener {
            override fun onCancel() {
                currentPage = 0
                dataList.clear()
                binding.rvLeaveBalanceList.recycledViewPool.clear()
                historyAdapter.setDataAndNotify(dataList)
                getLeaveHistoryEmployee()
            }
        })
        leaveDialog.show(supportFragmentManager, "leaveDetailsDialogFragment")
    }

    @SuppressLint("SetTextI18n")
    private fun populateLeaveBalance(content: List<EmployeeLeaveBalanceData>) {
        // The adapter receives its own ArrayList copy of the response data before being notified,
        // and the container is revealed only after balances arrive.
        balanceAdapter.dataList = ArrayList(content)
        balanceAdapter.notifyDataSetChanged()
        binding.leaveBalanceContainer.visibility = View.VISIBLE
    }

    /************************ Views ************************/
    private fun showNoDataView(show: Boolean) {
        if (show) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvListContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvListContainer.visibility = View.VISIBLE
        }
    }

    companion object {
        private val TAG = this::class.java.name
    }
}
