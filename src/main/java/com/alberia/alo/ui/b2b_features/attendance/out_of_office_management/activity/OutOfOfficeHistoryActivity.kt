/*
 * Shows the signed-in user's out-of-office history as a paged list, optionally filtered by a date
 * range chosen in a Material range picker. onCreate wires the API clients and then the views, and
 * initView starts the first load. Every reload path sets currentPage to 0 and clears dataList
 * before calling getOutOfOfficeHistoryEmployee: swipe refresh, a new date range, RESULT_OK from
 * the apply screen, and cancel from the details dialog. Each response is appended to dataList and
 * handed to the adapter, and availableToLoad gates the next-page request made from
 * onLoadedOnLastPosition. Subscriptions are collected in compositeDisposable, which onDestroy
 * clears.
 */
package com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityB2bFeatureAttendanceOutOfOfficeHistoryBinding
import com.alberia.alo.network.AttendanceApiService
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.AttendanceRetrofitClient
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.adapter.OutOfOfficeHistoryAdapter
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeHistoryDataItemModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeHistoryRequestModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeHistoryResponse
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeVM
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeDetailsDialogFragment
import com.alberia.alo.ui.b2b_features.home.data.bodyOrRefusal
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showSnackbarLong
import com.alberia.alo.util.showToastLong
import com.alberia.alo.util.getUserToken

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class OutOfOfficeHistoryActivity : AppCompatActivity(), OutOfOfficeHistoryAdapter.OnSelectClickListener {
    private lateinit var binding: ActivityB2bFeatureAttendanceOutOfOfficeHistoryBinding
    private lateinit var viewModel: OutOfOfficeVM
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var attendanceApiService: AttendanceApiService
    private lateinit var historyAdapter: OutOfOfficeHistoryAdapter
    private val compositeDisposable = CompositeDisposable()
    /**
     * Both start empty and are sent unchanged in every request until a range is picked; afterwards
     * they hold "yyyy-MM-dd HH:mm:ss" strings covering whole days.
     */
    private var startDate = ""
    private var endDate = ""


    private val yearFormat =
        SimpleDateFormat("yyyy")

    /**
     * Page size sent with each request; currentPage is the zero-based page index that goes with
     * it.
     */
    private val perPage = 100L
    private var currentPage = 0L
    /**
     * Set false as each request starts and set true again only when a response reports
     * remainingItems above zero, so at most one next-page load runs at a time.
     */
    private var availableToLoad = false

    /**
     * Accumulates items across pages; the adapter is always handed this same list after it
     * changes.
     */
    private var dataList = ArrayList<OutOfOfficeHistoryDataItemModel>()

    /**
     * Both formats use UTC so the picker's day values format as the chosen day; formatting in a
     * zone west of UTC would show the previous day.
     */
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityB2bFeatureAttendanceOutOfOfficeHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initDependency()
        initView()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun initDependency() {
        // The !! throws at startup if the util returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[OutOfOfficeVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(this),
        )
        attendanceApiService = AttendanceRetrofitClient.apiClientService(
            AttendanceRetrofitClient.getInstance(this),
        )
    }

    private fun initView() {
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.rvList.layoutManager = LinearLayoutManager(this)
        // With no animator, clearing and refilling the list through setDataAndNotify redraws
        // immediately instead of animating each row.
        binding.rvList.itemAnimator = null
        historyAdapter = OutOfOfficeHistoryAdapter(this)
        binding.rvList.adapter = historyAdapter

        val swipeColorSchemeColorIntArray = intArrayOf(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary,
        )
        binding.srList.setColorSchemeResources(*swipeColorSchemeColorIntArray)
        binding.srList.setOnRefreshListener {
            // The swipe spinner is hidden at once; loading is shown instead by pbLeaveHistory from
            // doOnSubscribe.
            binding.srList.isRefreshing = false
            currentPage = 0
            dataList.clear()
            // The adapter is notified of the empty list before the request, so old rows vanish
            // while page 0 loads.
            historyAdapter.setDataAndNotify(dataList)
            getOutOfOfficeHistoryEmployee()
        }

        binding.btnApply.setOnClickListener {
            val intent = Intent(this, ApplyOutOfOfficeActivity::class.java)
            appliedLeaveLauncher.launch(intent)
        }

        binding.btnCalender.setOnClickListener {
            // The cast types the selection as a start/end millis pair, which the positive-button
            // listener reads as first and second.
            val builder = MaterialDatePicker.Builder.dateRangePicker() as MaterialDatePicker.Builder<Pair<Long, Long>>
            val constraintsBuilder =
                CalendarConstraints.Builder()
            // Only today and earlier days can be selected.
            constraintsBuilder.setValidator(DateValidatorPointBackward.now())
            builder.setTheme(R.style.MaterialDateRangePicker)
            builder.setCalendarConstraints(constraintsBuilder.build())

            val now: Calendar = Calendar.getInstance()
            // The picker opens with today as both ends of the range.
            builder.setSelection(Pair(now.timeInMillis, now.timeInMillis))
            val pickerDateRange =
                builder.build()

            pickerDateRange.addOnNegativeButtonClickListener {
                pickerDateRange.dismiss()
            }

            pickerDateRange.addOnPositiveButtonClickListener { datePair ->
                val startTempDate = datePair.first
                // The span is measured in whole days between the two ends. If the ends are 61 days
                // apart the range is accepted, covering 62 calendar days; if they are 62 days
                // apart it is rejected and the old range stays in effect.
                if (TimeUnit.MILLISECONDS.toDays(datePair.second - datePair.first) > 61) {
                    showToastLong(
                        this@OutOfOfficeHistoryActivity,
                        getString(R.string.text_please_select_60_days_max),
                    )
                    return@addOnPositiveButtonClickListener
                }

                val startTempDateViewFormat = viewDateFormat.format(startTempDate)

                val endTempDate = datePair.second
                val endTempDateViewFormat = viewDateFormat.format(endTempDate)


                // The button shows the range as "MMM d-MMM d" in the device locale.
                val viewDate = "$startTempDateViewFormat-$endTempDateViewFormat"
                binding.btnCalender.text = viewDate

                val startTempDateBackendFormat = apiDateFormat.format(startTempDate)
                // The start is padded to midnight and the end to 23:59:59, so the whole last day
                // is included in the query.
                startDate =
                    "$startTempDateBackendFormat 00:00:00"


                val endTempDateBackendFormat = apiDateFormat.format(endTempDate)
                endDate =
                    "$endTempDateBackendFormat 23:59:59"

                currentPage = 0
                // The adapter is not notified here, so the previous rows stay visible until
                // handleResponse pushes the new first page.
                dataList.clear()

                getOutOfOfficeHistoryEmployee()
            }
            pickerDateRange.show(
                supportFragmentManager,
                pickerDateRange.toString(),
            )
        }



        // Initial load with empty dates and page 0.
        currentPage = 0
        dataList.clear()
        getOutOfOfficeHistoryEmployee()

    }

    /**
     * Requests page currentPage of size perPage for the current date range. The request passes the
     * stored user token, or an empty string if there is none, and a fixed "WFM" argument. The
     * result is mapped through bodyOrRefusal into Any. Success goes to handleResponse unchanged,
     * while failures are turned into a user-facing String message.
     */
    private fun getOutOfOfficeHistoryEmployee() {
        val outOfOfficeHistoryRequestModel = OutOfOfficeHistoryRequestModel(
            startDate = startDate, endDate = endDate
        )
        val single = attendanceApiService.getOutOfOfficeHistoryEmployee(
            prefs.getUserToken() ?: "",
            "WFM",
            outOfOfficeHistoryRequestModel,
            perPage, currentPage
        )
            .map<Any> { it.bodyOrRefusal() }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Runs on subscribe and blocks further page loads until a response re-enables
                // them.
                availableToLoad = false
                binding.pbLeaveHistory.visibility = View.VISIBLE
            }
            .doAfterTerminate {
                // Runs after both success and error, so the progress bar is always hidden when a
                // request ends.
                binding.pbLeaveHistory.visibility = View.GONE
            }

        val disposable = single.subscribe({ response ->
            handleResponse(response)
        }, { throwable ->
            throwable.printStackTrace()
            // Any failure hides the list, including pages already loaded, before the message is
            // shown.
            showNoDataView(true)
            when (throwable) {
                is UnknownHostException -> {// no internet connection
                    handleResponse(getString(R.string.data_connection_error))
                }

                is SocketTimeoutException -> {// response time out
                    handleResponse(getString(R.string.text_request_time_out_try_again))
                }

                else -> {
                    handleResponse(
                        getString(R.string.error_occured_please_try_later),
                    )
                }
            }
        })
        // Tracked so that clearing it in onDestroy disposes an in-flight request.
        compositeDisposable.add(disposable)
    }

    @Suppress("SameParameterValue")
    private fun handleResponse(response: Any) {
        logWarn(
            "handleResponse() response: $response",
            OutOfOfficeHistoryActivity::class.java.name,
        )
        try {
            if (response is String) {
                showSnackbarLong(this, response)

            } else if (response is OutOfOfficeHistoryResponse) {
                // A success code with data appends this page to the accumulated list.
                if (response.responseHeader.resultCode == 0L && response.data != null) {
                    dataList.addAll(response.data.items)
                    historyAdapter.setDataAndNotify(dataList)

                    // The placeholder appears only when this page is empty and nothing was loaded
                    // before; an empty later page keeps the existing rows visible.
                    if (response.data.items.isEmpty() && dataList.isEmpty()) {
                        showNoDataView(true)
                    } else {
                        // Only remaining items above zero allow onLoadedOnLastPosition to fetch
                        // another page.
                        if (response.data.remainingItems!! > 0) availableToLoad = true
                        showNoDataView(false)
                    }

                } else if (response.responseHeader.resultCode == 0L && response.data!!.items.isEmpty()) {
                    availableToLoad = false
                    if (dataList.isEmpty()) showNoDataView(true) else showNoDataView(false)
                } else {
                    // A non-zero result code shows the server's description and hides the list.
                    showToastLong(this, response.responseHeader.resultDesc)
                    showNoDataView(true)
                }
            }
        } catch (_: Exception) {
        }
    }


    /**
     * The placeholder card and the list container are always shown one at a time.
     */
    private fun showNoDataView(isNoData: Boolean) {
        if (isNoData) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvListContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvListContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity is started, as the
     * Activity Result API requires; only RESULT_OK from the apply screen reloads from page 0.
     */
    private val appliedLeaveLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    currentPage = 0
                    dataList.clear()
                    historyAdapter.setDataAndNotify(dataList)
                    getOutOfOfficeHistoryEmployee()
                } catch (_: Exception) {
                }
            }
        }

    /**
     * For example, if page 0 returned remainingItems 40, reaching the last row requests page 1
     * with 100 per page. The flag is cleared first so repeated callbacks do nothing until that
     * response arrives.
     */
    override fun onLoadedOnLastPosition() {
        if (availableToLoad) {
            availableToLoad = false
            currentPage++
            binding.pbLeaveHistory.visibility = View.VISIBLE
            getOutOfOfficeHistoryEmployee()
        }
    }

    /**
     * Opens the details dialog for the tapped item; if the dialog reports a cancel, the whole
     * history is reloaded from page 0.
     */
    override fun onSelectClick(model: OutOfOfficeHistoryDataItemModel) {
        val dialogFragment = OutOfOfficeDetailsDialogFragment(model)
            .apply {

                isCancelable = true
                exitTransition
                actionListener = (object : OutOfOfficeDetailsDialogFragment.ActionListener {
                    override fun onCancel() {
                        currentPage = 0
                        dataList.clear()
                        historyAdapter.setDataAndNotify(dataList)
                        getOutOfOfficeHistoryEmployee()
                    }
                })
            }
        dialogFragment.show(supportFragmentManager, "outOfOfficeDetailsDialogFragment")
    }

    companion object {
        private val TAG = Companion::class.java.name
    }
}
