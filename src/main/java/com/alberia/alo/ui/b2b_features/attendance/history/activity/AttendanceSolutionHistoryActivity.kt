/*
 * Shows a paged list of attendance records for a date range, starting with the last 30 days until
 * the user picks a range. onCreate calls initDependency to build the services and then initView,
 * which sets the default range, wires the refresh and date-picker controls, and fetches page 1.
 * getAttendanceHistory posts the range with a page number and a page size of 100. Both results and
 * errors go to handleApiResponse, which appends records to dataList, pushes the list to the
 * adapter and sets availableToLoad. The adapter's onLoadedOnLastPosition callback then requests
 * the next page. startDate, endDate, currentPage, dataList and availableToLoad are shared across
 * these paths, so every reset clears the page number and the list before fetching again.
 */
package com.alberia.alo.ui.b2b_features.attendance.history.activity

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAttendanceSolutionHistoryBinding
import com.alberia.alo.model.device_attendance.attendance.AttendanceHistoryDataModel
import com.alberia.alo.model.device_attendance.attendance.AttendanceHistoryResponseModel
import com.alberia.alo.model.device_attendance.attendance.RequestDataByDate
import com.alberia.alo.network.AttendanceApiService
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.AttendanceRetrofitClient
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.b2b_features.attendance.history.adapter.AttendanceSolutionHistoryAdapter
import com.alberia.alo.ui.b2b_features.attendance.history.data.AttendanceHistoryVM
import com.alberia.alo.ui.b2b_features.home.data.bodyOrRefusal
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.inUtc
import com.alberia.alo.util.logWarn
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

class AttendanceSolutionHistoryActivity : AppCompatActivity(), AttendanceSolutionHistoryAdapter.OnSelectClickListener {
    private lateinit var prefs: SharedPreferences
    private val compositeDisposable = CompositeDisposable()
    private lateinit var viewModel: AttendanceHistoryVM
    private lateinit var apiService: FederalApiService
    private lateinit var attendanceApiService: AttendanceApiService

    private lateinit var binding : ActivityAttendanceSolutionHistoryBinding
    /**
     * Holds the range in yyyy-MM-dd form as sent to the API. initView fills it before the first
     * request, so the empty defaults are never sent.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * viewDateFormat builds the button label in the device locale. apiDateFormat is fixed to
     * Locale.US so the request dates keep ASCII digits whatever the device language is.
     */
    val viewDateFormat = SimpleDateFormat("MMM d",Locale.getDefault())
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd",Locale.US)

    private val perPage = 100L
    /**
     * Pages are one-based: 1 is the first request after every reset, and onLoadedOnLastPosition
     * increments it.
     */
    private var currentPage = 1L
    private lateinit var adapter: AttendanceSolutionHistoryAdapter
    /**
     * Set to true only when a successful response reports remainingItems > 0. It is cleared when a
     * request subscribes and when the next page is triggered, so repeated scroll callbacks cannot
     * start duplicate requests.
     */
    private var availableToLoad = false
    /**
     * Collects every page loaded so far for the current range. The same list is handed to the
     * adapter after each change.
     */
    private var dataList = ArrayList<AttendanceHistoryDataModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAttendanceSolutionHistoryBinding.inflate(layoutInflater)
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        setContentView(binding.root)

        // Must come before initView, because initView ends with a request that needs
        // attendanceApiService and prefs.
        initDependency()
        initView()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initView(){
        val calendar = Calendar.getInstance()
        // The default start is 30 days back from now. The end is the current time, formatted
        // separately below.
        calendar.add(Calendar.DATE,-30)

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.btnCalender.text = "${viewDateFormat.format(calendar.time)}-${viewDateFormat.format(Calendar.getInstance().time)}"
        startDate = apiDateFormat.format(calendar.time)
        endDate = apiDateFormat.format(Calendar.getInstance().time)


        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.itemAnimator = null
        adapter = AttendanceSolutionHistoryAdapter(this)
        binding.rvList.adapter = adapter

        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )

        binding.srList.setOnRefreshListener {
            // The indicator is turned off at once here. doOnSubscribe turns it back on for the
            // duration of the request.
            binding.srList.isRefreshing = false
            // Resets to page 1 and empties the list and view pool, so old rows disappear before
            // the new first page is appended.
            currentPage = 1
            dataList.clear()
            binding.rvList.recycledViewPool.clear()
            adapter.setDataAndNotify(dataList)
            getAttendanceHistory()
        }

        binding.btnCalender.setOnClickListener {
            val datePicker = MaterialDatePicker.Builder.dateRangePicker()
            val constraintsBuilder = CalendarConstraints.Builder()
            // Lets the user choose today or earlier days only.
            constraintsBuilder.setValidator(DateValidatorPointBackward.now())
            datePicker.setTheme(R.style.MaterialDateRangePicker)
            datePicker.setCalendarConstraints(constraintsBuilder.build())

            val today = Calendar.getInstance()
            // Preselects today as both the start and the end of the range.
            datePicker.setSelection(androidx.core.util.Pair(today.timeInMillis, today.timeInMillis))
            val picker = datePicker.build()
            picker.addOnNegativeButtonClickListener {
                picker.dismiss()
            }
            picker.addOnPositiveButtonClickListener {

                // MaterialDatePicker reports the selected days as UTC-midnight milliseconds, so
                // they are formatted with the UTC variants to keep the chosen calendar day.
                val viewUtcFormat = viewDateFormat.inUtc()
                val apiUtcFormat = apiDateFormat.inUtc()
                val viewStartDate = viewUtcFormat.format(it.first)
                val viewEndDate = viewUtcFormat.format(it.second)
                binding.btnCalender.text = "$viewStartDate-$viewEndDate"

                startDate = apiUtcFormat.format(it.first)
                endDate = apiUtcFormat.format(it.second)

                // This is the same reset as pull-to-refresh, applied to the newly chosen range.
                currentPage = 1
                dataList.clear()
                binding.rvList.recycledViewPool.clear()
                adapter.setDataAndNotify(dataList)
                getAttendanceHistory()

            }
            picker.show(supportFragmentManager, picker.toString())
        }

        getAttendanceHistory()
    }

    private fun getAttendanceHistory() {
        val body = RequestDataByDate(
            startDate = startDate,
            endDate = endDate
        )

        // If no token is stored, the request is still sent with an empty token.
        val token = getUserToken(prefs) ?: ""

        // Each page carries the current range, perPage and currentPage. bodyOrRefusal's result is
        // handed unchanged to handleApiResponse.
        val d: Disposable = attendanceApiService.attendanceReportPaged(
            token,"WFM",perPage,currentPage,body
        )
            .map { t -> t.bodyOrRefusal() }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Blocks further page loads while this request is in flight.
                availableToLoad = false
                // The swipe indicator is only shown when the paging progress bar is not already visible
                if (binding.pbLoadDevices.visibility != View.VISIBLE) {
                    binding.srList.isRefreshing = true
                }
            }
            .doAfterTerminate {
                // Runs after success or error and hides both loading indicators. It does not run
                // if the request is disposed in onDestroy.
                binding.srList.isRefreshing = false
                binding.pbLoadDevices.visibility = View.GONE
            }
            .subscribe({
                handleApiResponse(it)
            }) { error: Throwable ->
                error.printStackTrace()
                // On any error, the placeholder replaces the list, even if earlier pages are
                // loaded. The message then reaches the user through the String branch of
                // handleApiResponse.
                showNoDataView(true)
                if (error is UnknownHostException) {
                    handleApiResponse(getString(R.string.data_connection_error))
                } else if (error is SocketTimeoutException) {
                    handleApiResponse(getString(R.string.text_request_time_out_try_again))
                } else {
                    handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            }
        // Tracked here so onDestroy can dispose of requests still in flight.
        compositeDisposable.add(d)
    }

    /**
     * Takes either the response model or a String message from the error path. Any other type is
     * ignored.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            if (response is AttendanceHistoryResponseModel) {
                // Success path: the page's items are appended to earlier pages, then the adapter
                // is refreshed.
                if (response.responseHeader.resultCode == 0L && response.data != null) {
                    dataList.addAll(response.data.items)
                    binding.rvList.recycledViewPool.clear()
                    adapter.setDataAndNotify(dataList)

                    // The items have just been appended, so an empty dataList here means this page
                    // and all earlier pages were empty.
                    if (response.data.items.isEmpty() && dataList.isEmpty()) {
                        showNoDataView(true)
                        return
                    }
                    // With 250 records in total, page 1 reports 150 remaining and page 2 reports
                    // 50, so loading continues. Page 3 reports 0 and leaves availableToLoad false.
                    // A null count throws and falls into the catch below.
                    if (response.data.remainingItems!! > 0) {
                        availableToLoad = true
                    }
                    showNoDataView(false)
                } else if (response.responseHeader.resultCode == 0L && response.data!!.items.isEmpty()) {
                    availableToLoad = false
                    if (dataList.isEmpty()) {
                        showNoDataView(true)
                        return
                    }
                    showNoDataView(false)
                } else {
                    // A non-zero result code shows the server's description and the placeholder.
                    showToastLong(this@AttendanceSolutionHistoryActivity, response.responseHeader.resultDesc)
                    showNoDataView(true)
                }
            } else if (response is String) {
                // These are the error messages built in getAttendanceHistory's error handler.
                showToastLong(this@AttendanceSolutionHistoryActivity, response)
            }
        } catch (e: Exception) {
            // Any exception thrown while handling the response, including the non-null assertions
            // above, ends in a generic error toast.
            e.printStackTrace()
            showToastLong(
                this@AttendanceSolutionHistoryActivity,
                getString(R.string.error_occured_please_try_later)
            )
        }
    }


    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[AttendanceHistoryVM::class.java]

        val retrofitInstance = FederalApiRetrofitClient.getInstance(this)
        apiService = FederalApiRetrofitClient.apiClientService(retrofitInstance)

        val attendanceRetrofitInstance = AttendanceRetrofitClient.getInstance(this)
        // This is the service that getAttendanceHistory uses to fetch the report.
        attendanceApiService = AttendanceRetrofitClient.apiClientService(attendanceRetrofitInstance)
    }

    /**
     * Shows exactly one of the two views: either the placeholder card or the list container.
     */
    private fun showNoDataView(show: Boolean) {
        if (show) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvContainer.visibility = View.GONE

        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvContainer.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // Disposes of pending requests so that their callbacks do not touch the binding after the
        // activity is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * The adapter calls this through OnSelectClickListener. The flag is cleared before the
     * increment, so repeated calls for the same position fetch only one page. The visible page
     * progress bar also keeps doOnSubscribe from showing the swipe indicator.
     */
    override fun onLoadedOnLastPosition() {
        if (availableToLoad) {
            availableToLoad = false
            currentPage++
            binding.pbLoadDevices.visibility = View.VISIBLE
            getAttendanceHistory()
        }
    }

    companion object {
        /**
         * Used as the log tag in handleApiResponse.
         */
        private val TAG: String = Companion::class.java.name
    }
}
