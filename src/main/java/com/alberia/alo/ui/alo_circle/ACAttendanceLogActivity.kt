/*
 * Shows attendance-history records for a chosen date range, fetched from the remote API. onCreate
 * inflates the layout and runs initDependency, then initView, which sets a default seven-day range
 * and wires up the back button, swipe refresh and date-range picker. Each resume, swipe or
 * confirmed picker selection calls getAttendanceHistory, which builds a request from the shared
 * startDate and endDate strings. It passes either the parsed response or an error message to
 * handleApiResponse, which fills the list or shows the placeholder. Subscriptions are collected in
 * compositeDisposable and cleared in onDestroy.
 */
package com.alberia.alo.ui.alo_circle

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAloCircleAttendanceLogBinding
import com.alberia.alo.model.alo_circle.attendance.AttendanceHistoryLogModel
import com.alberia.alo.model.alo_circle.attendance.AttendanceHistoryRequestModel
import com.alberia.alo.model.alo_circle.attendance.AttendanceHistoryResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.inUtc
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class ACAttendanceLogActivity : AppCompatActivity(), AttendanceLogAdapter.OnSelectClickListener {
    private val compositeDisposable = CompositeDisposable()
    private var attendanceHistoryRequestModel: AttendanceHistoryRequestModel? = null
    /**
     * Used only for the range label on btnCalender, so it follows the device locale.
     */
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    /**
     * Locale.US keeps the request dates in ASCII digits whatever the device locale is; the time
     * part is added separately to startDate and endDate.
     */
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Both strings end up as "yyyy-MM-dd HH:mm:ss", with the start at 00:00:00 and the end at
     * 23:59:59, so the whole of each end day is covered.
     */
    private var startDate = ""
    private var endDate = ""
    private lateinit var binding: ActivityAloCircleAttendanceLogBinding
    private lateinit var viewModel: ACCalibrationVM
    private lateinit var adapter: AttendanceLogAdapter
    private lateinit var apiService: FederalApiService
    private lateinit var prefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAloCircleAttendanceLogBinding.inflate(layoutInflater)
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        setContentView(binding.root)
        initDependency()
        initView()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onResume() {
        // This runs on every resume, including the first one after onCreate, so initView must
        // already have filled startDate and endDate.
        getAttendanceHistory()
        super.onResume()
    }


    private fun getAttendanceHistory() {
        // A new request is built from the current range on each call, so a range picked in the
        // dialog takes effect on the next fetch.
        attendanceHistoryRequestModel = AttendanceHistoryRequestModel(startDate, endDate)
        // The mapped body is forced non-null with !!, so a null becomes a NullPointerException and
        // reaches the error consumer with the generic message.
        compositeDisposable.add(
            apiService.getAttendanceHistory(
                prefs.getUserToken().orEmpty(), "WFM", attendanceHistoryRequestModel!!
            ).map { ACCalibrationVM.bodyOrError<AttendanceHistoryResponseModel>(it)!! }.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    binding.srList.isRefreshing = true
                }
            .doAfterTerminate {
                // This runs after either the success or the error consumer, so the spinner is
                // cleared in both cases.
                binding.srList.isRefreshing = false
            }.subscribe({ handleApiResponse(it) }) {
                it.printStackTrace()
                // The error path shows the placeholder first, then passes a String that
                // handleApiResponse only toasts.
                showNoDataView(true)
                this.handleApiResponse(
                    when (it) {
                        is UnknownHostException -> {
                            getString(R.string.data_connection_error)
                        }
                        is SocketTimeoutException -> {
                            getString(R.string.text_request_time_out_try_again)
                        }
                        else -> {
                            getString(R.string.error_occured_please_try_later)
                        }
                    }
                )

            })

    }

    /**
     * Accepts either an AttendanceHistoryResponseModel or a String; any other type is ignored. A
     * result code of 0 with a non-empty list shows the list, and 0 with an empty list shows only
     * the placeholder. Anything else, including code 0 with null data, toasts resultDesc and shows
     * the placeholder.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            when (response) {
                is AttendanceHistoryResponseModel -> {
                    if (
                        response.responseHeader.resultCode == 0L &&
                        response.data!=null && response.data.isNotEmpty()
                    ) {
                        // The adapter gets its own ArrayList copy of the response data before it
                        // is told to redraw everything.
                        adapter.dataList = ArrayList(response.data)
                        adapter.notifyDataSetChanged()
                        showNoDataView(false)
                    } else if (
                        response.responseHeader.resultCode == 0L &&
                        response.data?.isEmpty() == true
                    ) {
                        showNoDataView(true)
                    } else {
                        showToastLong(response.responseHeader.resultDesc)
                        showNoDataView(true)
                    }
                }
                is String ->
                    showToastLong(response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(getString(R.string.error_occured_please_try_later))
        }
    }


    /**
     * Must run before any fetch, because getAttendanceHistory uses apiService and prefs.
     */
    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[ACCalibrationVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(this)
        )

    }


    private fun initView() {
        val now = Calendar.getInstance()
        // Moving back seven days makes the default range run from a week ago up to today, with
        // both ends included in the label and the request.
        now.apply{add(Calendar.DATE, -7)}
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.btnCalender.text =
                "${viewDateFormat.format(now.time)}-${
                    viewDateFormat.format(Calendar.getInstance().time)
                }"
        startDate = "${apiDateFormat.format(now.time)} 00:00:00"
        endDate = "${apiDateFormat.format(Calendar.getInstance().time)} 23:59:59"

        binding.rvList.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        adapter = AttendanceLogAdapter(this)
        binding.rvList.adapter = adapter
        // swipe refresh indicator colors
        binding.srList.setColorSchemeResources(
            R.color.colorPrimary, R.color.colorAccent,
            R.color.colorSecondary
        )
        binding.srList.setOnRefreshListener {
            // This clears the swipe's own indicator at once; doOnSubscribe in getAttendanceHistory
            // turns it back on while the request is running.
            binding.srList.isRefreshing = false
            getAttendanceHistory()
        }

        binding.btnCalender.setOnClickListener {
            // The validator only allows today or earlier, and the selection starts with today as
            // both the start and the end.
            val picker =
                MaterialDatePicker.Builder.dateRangePicker()
                    .setCalendarConstraints(
                        CalendarConstraints.Builder()
                            .setValidator(DateValidatorPointBackward.now())
                            .build()
                    )
                    .setTheme(R.style.MaterialDateRangePicker)
                    .setSelection(
                        Calendar.getInstance().let {
                            Pair(
                                it.timeInMillis,
                                it.timeInMillis
                            )
                        }
                    )
                    .build()

            with(picker) {
                // Cancelling only closes the dialog and leaves the current range and list
                // unchanged.
                addOnNegativeButtonClickListener {
                    dismiss()
                }
                addOnPositiveButtonClickListener {
                    // The picker reports each selected day as UTC-midnight milliseconds, which is
                    // why the inUtc copies format the selection instead of the default-zone
                    // formats used in initView.
                    val utcViewFormat = viewDateFormat.inUtc()
                    val utcApiFormat = apiDateFormat.inUtc()
                    binding.btnCalender.text =
                        "${utcViewFormat.format(it.first)}-${utcViewFormat.format(
                            it.second
                        )}"
                    startDate = "${utcApiFormat.format(it.first)} 00:00:00"
                    endDate = "${utcApiFormat.format(it.second)} 23:59:59"
                    getAttendanceHistory()
                }

                // The picker's own toString() is used as the fragment tag.
                show(this@ACAttendanceLogActivity.supportFragmentManager, this.toString())
            }
        }


    }



    /**
     * Exactly one of the placeholder card and the list container is visible after each call.
     */
    private fun showNoDataView(showView: Boolean) {
        if (showView) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvContainer.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * javaClass here is evaluated inside the companion object, so TAG is the companion's class
         * name, ending in "$Companion".
         */
        private val TAG: String = javaClass.name
    }

    override fun onSelectClick(model: AttendanceHistoryLogModel) {
    }

}
