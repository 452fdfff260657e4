/*
 * Shows a bar chart of the distance covered per day by one ALO_DETECTOR_TAG device over a chosen
 * date range. onCreate reads an optional device id from the intent, builds its dependencies, sets
 * a default range and loads the category's devices from the local database through ReportVM. Each
 * spinner selection, pull-to-refresh or accepted date range sends a report request built from the
 * shared fields deviceIdList, startDate and endDate. The result, or an error message string, goes
 * to handleApiResponse, which fills distanceTimeEntries and the chart data together so bar indexes
 * and axis labels stay aligned. Rx subscriptions are collected in compositeDisposable and cleared
 * in onDestroy.
 */
package com.alberia.alo.ui.alo_detector.reports

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAssetTrackerReportDistanceCoveredBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.vts.vts_report.CommonBarChartTypeAPIDataModel
import com.alberia.alo.model.vts.vts_report.DistanceCoveredRequestModel
import com.alberia.alo.model.vts.vts_report.DistanceCoveredResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.alo_detector.mapApiResponse
import com.alberia.alo.ui.map_and_location.CommonDeviceListSpinnerAdapter
import com.alberia.alo.util.IotUtils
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
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class ReportDistanceCoveredActivity : AppCompatActivity() {
    companion object {
        /**
         * Inside a companion object javaClass resolves to the companion's own class, so this tag
         * names the nested Companion class rather than the activity.
         */
        private val TAG: String = javaClass.name
    }

    private lateinit var deviceDao: CommonDeviceDao

    /**
     * Sent as deviceModuleIds and holds at most the one selected device id; it stays empty until
     * the spinner first reports a selection, so a refresh or date pick before that sends an empty
     * list.
     */
    private var deviceIdList = arrayListOf<Long>()
    /**
     * Device id to preselect in the spinner; -1 means none, and it is reset to -1 after the first
     * selection so later selections are not steered back to it.
     */
    private var selectedDeviceId: Long = -1L

    private lateinit var binding: ActivityAssetTrackerReportDistanceCoveredBinding
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    /**
     * Locale.US keeps request dates independent of the user's locale, while viewDateFormat above
     * uses the default locale because it only labels the calendar button.
     */
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    private lateinit var viewModel: ReportVM
    /**
     * X-axis labels indexed by bar position; the axis formatter reads this list when drawing, so
     * it must be filled before the chart data is set.
     */
    var distanceTimeEntries = ArrayList<String>()

    private lateinit var prefs: SharedPreferences

    private lateinit var apiService: FederalApiService

    /**
     * Assigned only in onItemSelected, so setupVehicleDetailsView must not run before a device has
     * been selected.
     */
    private lateinit var trackerInfo: CommonDeviceModel

    private val compositeDisposable = CompositeDisposable()

    /**
     * Both dates are sent as "yyyy-MM-dd" plus a fixed time, 00:00:00 for the start and 23:59:59
     * for the end, so the range covers whole days.
     */
    private var startDate = ""
    private var endDate = ""

    /**
     * Granularity 1 gives at most one label per integer x; the formatter maps bar x back to its
     * label, so with two entries x 1.0 yields the second label and x 2.0 or -1.0 yields an empty
     * string.
     */
    private fun changeDistanceXAxisLabels() {
        binding.barChartDistanceHistory.xAxis?.apply {
            position = XAxis.XAxisPosition.BOTTOM
            isGranularityEnabled = true
            granularity = 1f
            textSize = 8f
            valueFormatter =
                IAxisValueFormatter { value, _ ->
                    val index = value.toInt()
                    if (index < distanceTimeEntries.size && index >= 0) {
                        distanceTimeEntries[index]
                    } else {
                        ""
                    }
                }
        }
    }

    private fun changeDistanceYAxisLabels() {
        binding.barChartDistanceHistory.axisLeft?.apply {
            setDrawGridLines(false)
            // Leaves 30 percent headroom above the tallest bar so the value labels drawn on top of
            // the bars fit, and the zero minimum keeps bar heights proportional.
            spaceTop = 30f
            axisMinimum = 0f
        }

        binding.barChartDistanceHistory.axisRight.setEnabled(false)
    }

    /**
     * Installs the dataset first and then configures the axes, so the label formatter sees the
     * distanceTimeEntries built for this same dataset; invalidate triggers the redraw.
     */
    private fun drawDistanceBarChart(distanceDataset: BarData) {
        binding.barChartDistanceHistory.data = distanceDataset
        binding.barChartDistanceHistory.description =
            Description().apply {
                text = ""
            }
        binding.barChartDistanceHistory.setPinchZoom(false)
        binding.barChartDistanceHistory.setDrawGridBackground(false)
        binding.barChartDistanceHistory.axisRight?.setDrawGridLines(false)
        binding.barChartDistanceHistory.axisLeft?.setDrawGridLines(false)

        binding.barChartDistanceHistory.xAxis?.setDrawGridLines(false)

        changeDistanceXAxisLabels()
        changeDistanceYAxisLabels()

        binding.barChartDistanceHistory.animateY(500)
        binding.barChartDistanceHistory.invalidate()
    }

    /**
     * Reads deviceIdList, startDate and endDate at call time, so every caller must update those
     * fields before calling it.
     */
    private fun getReportDistanceCovered() {
        val distanceCoveredRequestModel =
            DistanceCoveredRequestModel(
                deviceModuleIds = this.deviceIdList,
                startDate = this.startDate,
                endDate = this.endDate,
                category = DeviceCategory.ALO_DETECTOR_TAG.category,
            )
        // With no stored token an empty string is sent and the request still goes out.
        val token = prefs.getUserToken() ?: ""
        // Work runs on the computation scheduler and results return on the main thread because the
        // handlers touch views; doOnSubscribe and doAfterTerminate drive the refresh indicator on
        // success and failure alike.
        apiService
            .getVTSReportDistanceCovered(token, "WFM", distanceCoveredRequestModel)
            .map { mapApiResponse(it, TAG) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srList.setRefreshing(true) }
            .doAfterTerminate { binding.srList.setRefreshing(false) }
            .subscribe({ res ->
                handleApiResponse(res)
            }, { error ->
                error.printStackTrace()
                // Errors become user-facing strings and go through handleApiResponse, whose String
                // branch only shows a toast and leaves the current chart as it is.
                if (error is UnknownHostException) {
                    handleApiResponse(this.getString(R.string.data_connection_error))
                } else if (error is SocketTimeoutException) {
                    handleApiResponse(this.getString(R.string.text_request_time_out_try_again))
                } else {
                    handleApiResponse(this.getString(R.string.error_occured_please_try_later))
                }
            }).apply {
                // Tracked so onDestroy can dispose an in-flight request before its callbacks touch
                // a destroyed view.
                compositeDisposable.add(this)
            }
    }

    /**
     * Loads the category's devices from the local DAO via ReportVM; an empty list shows the
     * placeholder instead of the report, a non-empty one builds the dropdown, a null result
     * changes nothing and errors are only printed.
     */
    private fun getTrackerDeviceByCategory() {
        viewModel.getTrackerDeviceByCategory(
            deviceDao,
            DeviceCategory.ALO_DETECTOR_TAG.category,
        ).subscribeOn(
            Schedulers.computation()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(
            { res ->
                if (res != null) {
                    Log.d(TAG, "getDeviceCategory() $res")
                    if (res.isEmpty()) {
                        showNoDataView(true)
                    } else {
                        showNoDataView(false)
                        initDeviceDropdown(res)
                    }
                }
            },
            { error ->
                error.printStackTrace()
            }
        )
            .also { compositeDisposable.add(it) }
    }

    /**
     * Result code 0 with data draws the chart, or clears it when no item yields a usable date and
     * value; code 0 with no data clears it; any other code shows resultDesc and clears it. Any
     * other response type is ignored, and exceptions thrown while drawing become a generic toast.
     */
    private fun handleApiResponse(response: Any?) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            when (response) {
                is DistanceCoveredResponseModel -> {
                    if (response.responseHeader.resultCode == 0.toLong() && response.data.isNotEmpty()) {
                        val dataSet = prepareDistanceBarChartDataSet(response.data)
                        if (dataSet != null) {
                            drawDistanceBarChart(dataSet)
                        } else {
                            // Clearing removes the bars of a previous device or range so stale
                            // values are not left on screen.
                            binding.barChartDistanceHistory.invalidate()
                            binding.barChartDistanceHistory.clear()
                        }
                    } else if (response.responseHeader.resultCode == 0.toLong() && response.data.isEmpty()) {
                        binding.barChartDistanceHistory.invalidate()
                        binding.barChartDistanceHistory.clear()
                    } else {
                        showToastLong(this, response.responseHeader.resultDesc)
                        binding.barChartDistanceHistory.invalidate()
                        binding.barChartDistanceHistory.clear()
                    }
                }

                is String -> {
                    showToastLong(this, response)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, this.getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Must run before initViews, which starts the device load through viewModel and deviceDao; the
     * !! throws if no preferences object is returned.
     */
    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[ReportVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    /**
     * The Spinner reports its initial selection through this listener, so the first or preselected
     * device's report is requested without user action.
     */
    private fun initDeviceDropdown(devices: List<CommonDeviceModel>) {
        val adapter = CommonDeviceListSpinnerAdapter(this, devices)
        binding.spinnerTrackerList.adapter = adapter

        binding.spinnerTrackerList.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // Replaces the single requested id, refreshes the header from the new device,
                    // then fetches its report with the current date range.
                    trackerInfo = devices[position]
                    deviceIdList.clear()
                    deviceIdList.add(trackerInfo.deviceId)
                    setupVehicleDetailsView()
                    getReportDistanceCovered()
                    selectedDeviceId = -1L
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        // Finds the intent's device in the list and selects its index; with no match the default
        // first position stays, and if several entries share the id the last one wins.
        if (selectedDeviceId >= 0L) {
            devices.forEachIndexed { idx, data ->
                if (data.deviceId == selectedDeviceId) {
                    binding.spinnerTrackerList.setSelection(idx)
                }
            }
        }
    }

    /**
     * Default range is the last seven days plus today: if today is day D, the label reads D-7 to D
     * and the request covers D-7 00:00:00 to D 23:59:59, eight calendar days in local time.
     */
    private fun initViews() {
        var calCurrent = Calendar.getInstance()
        calCurrent.add(Calendar.DATE, -7)

        binding.backButton.setOnClickListener { this.finish() }

        val title = viewDateFormat.format(calCurrent.time) + "-" + viewDateFormat.format(Calendar.getInstance().time)
        binding.btnCalender.text = title

        // Set startDate and endDate when init, can change by DateCalender
        this.startDate = apiDateFormat.format(calCurrent.time) + " 00:00:00"
        endDate = apiDateFormat.format(Calendar.getInstance().time) + " 23:59:59"

        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )
        // The built-in indicator is hidden immediately because doOnSubscribe in
        // getReportDistanceCovered shows it again for the request's duration.
        binding.srList.setOnRefreshListener {
            binding.srList.setRefreshing(false)
            getReportDistanceCovered()
        }

        binding.btnCalender.setOnClickListener {
            // Build the date range picker, preselecting today
            val today = Calendar.getInstance()
            // DateValidatorPointBackward.now() allows only dates up to now, and today is
            // preselected as both start and end.
            val dateRangePicker: MaterialDatePicker<Pair<Long, Long>> =
                MaterialDatePicker.Builder.dateRangePicker()
                    .setCalendarConstraints(
                        CalendarConstraints.Builder()
                            .setValidator(DateValidatorPointBackward.now())
                            .build()
                    )
                    .setTheme(R.style.MaterialDateRangePicker)
                    .setSelection(Pair(today.timeInMillis, today.timeInMillis))
                    .build()

            dateRangePicker.addOnNegativeButtonClickListener { dateRangePicker.dismiss() }
            dateRangePicker.addOnPositiveButtonClickListener { selection ->
                // Check that the date range is valid
                val startMillis = selection.first
                val endMillis = selection.second
                // Picker selections are UTC midnights, so toDays gives calendar days minus one:
                // start day 1 to end day 62 gives 61 and is accepted, while ending on day 63 gives
                // 62 and is rejected.
                val daysDifference = TimeUnit.MILLISECONDS.toDays(endMillis - startMillis)
                if (daysDifference > 61) {
                    // The date range is too long
                    showToastLong(
                        this,
                        this.getString(R.string.text_please_select_60_days_max)
                    )
                } else {
                    // The date range is valid
                    val utcViewFormat = viewDateFormat.inUtc()
                    val title = utcViewFormat.format(selection.first) + "-" + utcViewFormat.format(
                        selection.second
                    )
                    binding.btnCalender.text = title
                    val utcDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }
                    // The new range is stored before the fetch because getReportDistanceCovered
                    // reads these fields, and the current device is kept.
                    this.startDate = utcDateFormat.format(selection.first) + " 00:00:00"
                    this.endDate = utcDateFormat.format(selection.second) + " 23:59:59"
                    getReportDistanceCovered()
                }
            }
            // Show the date range picker
            dateRangePicker.show(supportFragmentManager, dateRangePicker.toString())
        }
        // Started last so the default dates are set before the first selection triggers a report.
        getTrackerDeviceByCategory()
    }

    /**
     * Turns an API date into a short label, e.g. month 03 and day 05 becomes "5-Mar" in an English
     * locale; a parse failure is printed and gives an empty string, which the caller skips.
     */
    private fun parseDistanceDateMonth(inputDate: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("d-MMM", Locale.getDefault())
        return try {
            val date = inputFormat.parse(inputDate)
            outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    private fun parseIntentData() {
        // A missing extra yields -1, meaning no preselection.
        selectedDeviceId = intent.getLongExtra("DEVICE_ID", -1)
    }

    /**
     * Skips items with a null or empty date, an unparseable date or a null value; x is the count
     * of kept items so far, not the original index, so with items A valid, B without date and C
     * valid, A gets x 0 and C gets x 1, matching their label positions. Returns null when nothing
     * is kept.
     */
    private fun prepareDistanceBarChartDataSet(res: List<CommonBarChartTypeAPIDataModel>): BarData? {
        distanceTimeEntries.clear()
        val yValues = ArrayList<BarEntry>()
        res.forEachIndexed { index, item ->
            val dateKey = item.date
            val value = item.value
            if (!dateKey.isNullOrEmpty()) {
                try {
                    val formattedDate = parseDistanceDateMonth(dateKey)
                    if (formattedDate.isNotEmpty() && value != null) {
                        distanceTimeEntries.add(formattedDate)
                        yValues.add(BarEntry((distanceTimeEntries.size - 1).toFloat(), value.toFloat()))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        if (distanceTimeEntries.isEmpty()) {
            return null
        }

        val title = this.getString(R.string.text_distance_covered_Km)
        val barDataSet = BarDataSet(yValues, title)

        // All bars share a single colour.
        barDataSet.colors = listOf(ColorTemplate.rgb("#00C8FF"))

        barDataSet.valueTextSize = 10f
        return BarData(barDataSet as IBarDataSet)
    }

    /**
     * Fills the header from trackerInfo, with the icon resource chosen by IotUtils from the
     * device's vehicleType.
     */
    private fun setupVehicleDetailsView() {
        with(binding) {
            ivVehicleType.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    IotUtils.getVehicleTypeIcon(trackerInfo.vehicleType),
                    null
                )
            )

            tvVehicleName.text = trackerInfo.deviceName
            tvVehicleModel.text = trackerInfo.deviceSubCategory
            tvVehicleType.text = trackerInfo.vehicleNo
        }
    }

    /**
     * Shows either the empty placeholder or the report container, never both.
     */
    private fun showNoDataView(isShow: Boolean) {
        if (isShow) {
            with(binding) {
                emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
                reportDataContainer.visibility = View.GONE
            }
        } else {
            with(binding) {
                emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
                reportDataContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The binding is inflated first because every later step touches views, and parseIntentData
     * runs before initViews so selectedDeviceId is set before the device list can arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityAssetTrackerReportDistanceCoveredBinding.inflate(
                layoutInflater
            )
        setContentView(binding.root)
        parseIntentData()
        initDependency()
        initViews()
    }

    override fun onDestroy() {
        // Disposing pending subscriptions here stops network and database callbacks from updating
        // views after the activity is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
