/*
 * Shows a bar chart of the daily distance covered by one vehicle tracker over a chosen date range.
 * On creation it reads an optional preselected device id, wires its dependencies, sets a default
 * range ending today, and loads tracker devices from the local database into a spinner. A spinner
 * selection, pull-to-refresh and the date range picker all fire the same network request, which is
 * built from the shared startDate, endDate and deviceIdList fields. The response becomes bar
 * entries whose x positions index into distanceTimeEntries, and the x-axis formatter reads that
 * list for its labels. Every subscription is held in one CompositeDisposable that is cleared in
 * onDestroy.
 */
package com.alberia.alo.ui.vts.reports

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
import com.github.mikephil.charting.utils.ColorTemplate
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityReportDistanceCoveredBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.vts.vts_report.CommonBarChartTypeAPIDataModel
import com.alberia.alo.model.vts.vts_report.DistanceCoveredRequestModel
import com.alberia.alo.model.vts.vts_report.DistanceCoveredResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.CommonDeviceListSpinnerAdapter
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import com.alberia.alo.util.IotUtils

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
    private lateinit var binding: ActivityReportDistanceCoveredBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var viewModel: VTSReportVM
    private lateinit var apiService: FederalApiService
    private val compositeDisposable = CompositeDisposable()
    private lateinit var trackerInfo: CommonDeviceModel
    /**
     * Formats in the device's default time zone and is used only for the initial button label;
     * picker results are formatted with separate UTC formats.
     */
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    /**
     * Locale.US keeps the digits ASCII in the request dates whatever the device locale is.
     */
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Holds the x-axis labels, where index i is the label of the bar at x = i; it is rebuilt on
     * each successful response and read later by the axis formatter.
     */
    var distanceTimeEntries = ArrayList<String>()
    /**
     * Holds "yyyy-MM-dd HH:mm:ss" strings sent to the API; they stay empty until initViews sets
     * the default range.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Holds at most one id, which is replaced on each spinner selection; before any selection it
     * is empty, so a refresh at that point sends an empty list.
     */
    private var deviceIdList = ArrayList<Long>()
    /**
     * A value of -1 means no device should be preselected in the spinner.
     */
    private var selectedDeviceId = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportDistanceCoveredBinding.inflate(
            layoutInflater,
            null,
            false
        )
        setContentView(binding.root)
        // The order matters: selectedDeviceId must be read before the device list loads, and the
        // lateinit prefs, viewModel and deviceDao must be set before initViews uses them, or an
        // UninitializedPropertyAccessException is thrown.
        parseIntentData()
        initDependency()
        initViews()
    }

    private fun parseIntentData() {
        // A missing extra yields -1, which turns preselection off.
        selectedDeviceId = intent.getLongExtra("DEVICE_ID", -1L)
    }

    private fun initDependency() {
        // The !! throws a NullPointerException if the util returns null, so the activity cannot
        // run without preferences.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[VTSReportVM::class.java]
        apiService = FederalApiRetrofitClient
            .apiClientService(FederalApiRetrofitClient.getInstance(this))

        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    private fun initViews() {
        val currentDate: Calendar = Calendar.getInstance()
        // The default range starts seven days before today, so with today included it spans eight
        // calendar days.
        currentDate.add(Calendar.DATE, -7)
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.btnCalender.text =
            viewDateFormat.format(currentDate.time) + "-" + viewDateFormat.format(Calendar.getInstance().time)
        // Padding with midnight and the last second of the day makes both end days count in full.
        startDate = apiDateFormat.format(currentDate.time) + " 00:00:00"
        endDate = apiDateFormat.format(Calendar.getInstance().time) + " 23:59:59"

        val colors = intArrayOf(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary,
        )
        // The spread operator passes the array as the varargs that setColorSchemeResources
        // expects.
        binding.srList.setColorSchemeResources(*colors)
        binding.srList.setOnRefreshListener {
            // The indicator is turned off at once; doOnSubscribe in the request turns it back on
            // while the request is running.
            binding.srList.isRefreshing = false
            getVTSReportDistanceCovered()
        }

        binding.btnCalender.setOnClickListener {
            // Create a new instance of MaterialDatePicker.Builder.dateRangePicker() for range selection.
            val builder = MaterialDatePicker.Builder.dateRangePicker()

            // Set up constraints to allow selection of dates only up to today.
            val constraintsBuilder = CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.now())

            // Customize the picker's appearance using a style resource.
            builder.setTheme(R.style.MaterialDateRangePicker)

            // Apply the created constraints to the picker.
            builder.setCalendarConstraints(constraintsBuilder.build())

            // Get the current date for default selection.
            val today = Calendar.getInstance()

            // Set the default selection to today's date.
            val todayInMillis = today.timeInMillis
            // This is the androidx Pair, which is the selection type the range picker takes.
            val todayPair = Pair(todayInMillis, todayInMillis)
            builder.setSelection(todayPair)

            // Build the picker dialog with the specified configuration.
            val picker = builder.build()

            // Set a callback to dismiss the picker when the negative (cancel) button is clicked.
            picker.addOnNegativeButtonClickListener {
                picker.dismiss()
            }

            // Set a callback to handle the selected date range when the positive (OK) button is clicked.
            picker.addOnPositiveButtonClickListener {
                // The picker reports each chosen day as milliseconds at UTC midnight.
                val diffInMilliSeconds = (it.second - it.first)
                val dayCount = TimeUnit.MILLISECONDS.toDays(diffInMilliSeconds)
                // This counts the gap between the days, not the days themselves: choosing the 1st
                // and the 3rd gives 2. A gap of 61 is accepted, which allows up to 62 calendar
                // days counted inclusively.
                if (dayCount <= 61) {
                    // The formats use UTC because the picker values are UTC midnights; in a zone
                    // west of UTC, local formatting would show the day before.
                    val utcViewFormat = SimpleDateFormat("MMM d", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
                    val utcApiFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                    val s1 = utcViewFormat.format(it.first)
                    val s2 = utcViewFormat.format(it.second)
                    binding.btnCalender.text = "$s1-$s2"
                    startDate = utcApiFormat.format(it.first) + " 00:00:00"
                    endDate = utcApiFormat.format(it.second) + " 23:59:59"

                    // The request reuses whatever device is currently held in deviceIdList.
                    getVTSReportDistanceCovered()
                } else {
                    // The range is rejected, so the dates and label keep their earlier values and
                    // no request is made.
                    showToastLong(this, getString(R.string.text_please_select_60_days_max))
                }
            }
            // Show the picker in the activity's supportFragmentManager, using the picker's toString() as the tag.
            picker.show(supportFragmentManager, picker.toString())
        }
        getTrackerDeviceByCategory()
    }

    private fun getTrackerDeviceByCategory() {
        // The Room query runs off the main thread and its results come back on the main thread,
        // where views can be touched.
        viewModel.getDeviceByCategory(deviceDao, DeviceCategory.ALO_VEHICLE_TRACKER.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ allDevices ->
                if (allDevices != null) {
                    Log.d(VehicleHighlightsActivity.TAG, "getDeviceCategory() $allDevices")
                    // An empty list shows the placeholder and never builds the spinner, so no
                    // report request follows; a null list changes nothing.
                    if (allDevices.isEmpty()) {
                        showNoDataView(true)
                    } else {
                        showNoDataView(false)
                        initDeviceDropdown(allDevices)
                    }
                }
            }) { throwable ->
                throwable.printStackTrace()
            }
            .also { compositeDisposable.add(it) }
    }

    private fun initDeviceDropdown(data: List<CommonDeviceModel>) {
        val spinnerAdapter = CommonDeviceListSpinnerAdapter(this, data)
        binding.spinnerTrackerList.adapter = spinnerAdapter
        binding.spinnerTrackerList.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Android spinners also report their initial selection, so setting the adapter
                    // is enough to load the report for the first device without a user tap.
                    trackerInfo = data[position]
                    deviceIdList.clear()
                    deviceIdList.add(trackerInfo.deviceId)
                    setupVehicleDetailsView()
                    getVTSReportDistanceCovered()
                    // The preselection is used only once; later device list loads fall back to the
                    // spinner's default position.
                    selectedDeviceId = -1L
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // Do nothing
                }
            }

        // All items are checked and the last match wins; when nothing matches, the spinner stays
        // at position 0.
        if (selectedDeviceId >= 0L) {
            data.forEachIndexed { index, commonDeviceModel ->
                if (commonDeviceModel.deviceId == selectedDeviceId) {
                    binding.spinnerTrackerList.setSelection(index)
                }
            }
        }
    }
    private fun setupVehicleDetailsView() {
        binding.ivVehicleType.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                IotUtils.getVehicleTypeIcon(trackerInfo.vehicleType),
                null
            )
        )
        binding.tvVehicleName.text = trackerInfo.deviceName
        binding.tvVehicleModel.text = trackerInfo.deviceSubCategory
        binding.tvVehicleType.text = trackerInfo.vehicleNo
    }

    private fun getVTSReportDistanceCovered() {
        // The payload is built from the shared fields, so it reflects the latest range and device
        // chosen.
        val payload = DistanceCoveredRequestModel(
            deviceIdList,
            startDate,
            endDate,
            DeviceCategory.ALO_VEHICLE_TRACKER.category
        )
        // A missing token is sent as an empty string instead of stopping the request.
        val token = prefs.getUserToken() ?: ""
        // The raw response is converted by the mapping function before it reaches
        // handleApiResponse, which receives it untyped.
        compositeDisposable.add(
            apiService.getVTSReportDistanceCovered(
                token,
                "WFM",
                payload
            ).map(DistanceCoveredResponseFunction(DistanceCoveredResponseConverter()))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.srList.isRefreshing = true }
                .doAfterTerminate {
                    binding.srList.isRefreshing = false
                }
                .subscribe({
                    handleApiResponse(it)
                }, { e ->
                    e.printStackTrace()
                    // Each error is mapped to a localized message and passed as a String, which
                    // handleApiResponse shows as a toast.
                    when (e) {
                        is UnknownHostException -> {
                            handleApiResponse(getString(R.string.data_connection_error))
                        }

                        is SocketTimeoutException -> {
                            handleApiResponse(getString(R.string.text_request_time_out_try_again))
                        }

                        else -> {
                            handleApiResponse(getString(R.string.error_occured_please_try_later))
                        }
                    }
                })
        )
    }

    /**
     * Accepts either a response model or an error message; any other type, or null, is only
     * logged.
     */
    private fun handleApiResponse(response: Any?) {
        "handleResponse() response: $response".logWarn(TAG)
        try {
            if (response is DistanceCoveredResponseModel) {
                // A resultCode of 0 with data draws the chart, 0 with no data clears it, and any
                // other code shows resultDesc and clears the chart.
                if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {
                    val dataSet = prepareDistanceBarChartDataSet(response.data)
                    // This is null when no entry had both a parsable date and a value.
                    if (dataSet != null) {
                        drawDistanceBarChart(dataSet)
                    } else {
                        binding.barChartDistanceHistory.invalidate()
                        binding.barChartDistanceHistory.clear()
                    }
                } else if (response.responseHeader.resultCode == 0L && response.data.isEmpty()) {
                    binding.barChartDistanceHistory.invalidate()
                    binding.barChartDistanceHistory.clear()
                } else {
                    showToastLong(this, response.responseHeader.resultDesc)
                    binding.barChartDistanceHistory.invalidate()
                    binding.barChartDistanceHistory.clear()
                }
            } else if (response is String) {
                showToastLong(this, response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    private fun prepareDistanceBarChartDataSet(weekDataList: List<CommonBarChartTypeAPIDataModel>): BarData? {
        // The list is cleared first so that label indexes restart at 0 for the new bars.
        distanceTimeEntries.clear()
        val barEntriesWeek: ArrayList<BarEntry> = ArrayList<BarEntry>()
        // Entries with a missing date, an unparsable date or a null value are skipped, and x is
        // taken from the label count so there are no gaps: inputs A, B with a null date, and C
        // give bars at x 0 and 1.
        for (i in weekDataList.indices) {
            if (!weekDataList[i].date.isNullOrEmpty()) {
                try {
                    val weekDayOrDate = parseDistanceDateMonth(weekDataList[i].date!!)
                    if (weekDayOrDate.isNotEmpty() && weekDataList[i].value != null) {
                        distanceTimeEntries.add(weekDayOrDate)
                        barEntriesWeek.add(BarEntry((distanceTimeEntries.size - 1).toFloat(), weekDataList[i].value!!.toFloat()))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return if (distanceTimeEntries.isNotEmpty()) {
            val weekBarDataSet = BarDataSet(
                barEntriesWeek,
                getString(R.string.text_distance_covered_Km)
            ).apply {
                colors = listOf(ColorTemplate.rgb("#00C8FF"))
                valueTextSize = 10f
            }
            BarData(weekBarDataSet)
        } else {
            null
        }
    }

    /**
     * A yyyy-MM-dd string for the fifth of March becomes "5-Mar" in an English locale; a parse
     * failure returns an empty string, which the caller skips.
     */
    private fun parseDistanceDateMonth(dateStr: String): String {
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputDateFormat = SimpleDateFormat("d-MMM", Locale.getDefault())
        var day = ""
        try {
            val date = inputDateFormat.parse(dateStr)
            day = outputDateFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return day
    }

    private fun drawDistanceBarChart(data: BarData) {
        binding.barChartDistanceHistory.data = data
        val desc = Description()
        // An empty description hides the chart's default description label.
        desc.text = ""
        binding.barChartDistanceHistory.description = desc
        binding.barChartDistanceHistory.setPinchZoom(false)
        binding.barChartDistanceHistory.setDrawGridBackground(false)
        binding.barChartDistanceHistory.axisRight.setDrawGridLines(false)
        binding.barChartDistanceHistory.axisLeft.setDrawGridLines(false)
        binding.barChartDistanceHistory.xAxis.setDrawGridLines(false)

        // Change the labels of the x-axis
        changeDistanceXAxisLabels()

        // Change the labels of the y-axis
        changeDistanceYAxisLabels()
        binding.barChartDistanceHistory.animateY(500)
        binding.barChartDistanceHistory.invalidate()
    }

    private fun changeDistanceXAxisLabels() {
        // Get the x-axis
        val xAxis = binding.barChartDistanceHistory.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Granularity 1 keeps one label per integer x, which matches one label per bar.
        xAxis.isGranularityEnabled = true // This will avoid repeated labels on bar chart
        xAxis.granularity = 1f // This will avoid repeated labels
        xAxis.textSize = 8f
        // Set the value formatter for the axis
        xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
            val index = value.toInt()
            if (index < distanceTimeEntries.size && index >= 0) {
                distanceTimeEntries[index]
            } else {
                ""
            }
        }
    }

    private fun changeDistanceYAxisLabels() {
        // Get the y-axis
        val yAxis = binding.barChartDistanceHistory.axisLeft

        yAxis.setDrawGridLines(false)
        // This adds 30 percent of headroom above the tallest bar, and the minimum of 0 anchors the
        // bars at the axis.
        yAxis.spaceTop = 30f
        yAxis.axisMinimum = 0f
        binding.barChartDistanceHistory.axisRight.isEnabled = false
    }

    /**
     * The placeholder and the report container are always shown in opposite states.
     */
    private fun showNoDataView(showEmptyView: Boolean) {
        if (showEmptyView) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.reportDataContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.reportDataContainer.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // Clearing disposes any pending database or network work, so no callback can touch the
        // binding after destruction.
        compositeDisposable.clear()
        super.onDestroy()
    }
    companion object {
        /**
         * The class name of Companion resolves to the nested companion class, so the tag ends with
         * "$Companion".
         */
        private val TAG: String = Companion::class.java.name
    }
}
