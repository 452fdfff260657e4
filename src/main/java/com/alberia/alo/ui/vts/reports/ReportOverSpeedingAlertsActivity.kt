/*
 * Shows a bar chart of over-speeding counts for one vehicle tracker over a chosen date range. On
 * creation the activity reads an optional device id from the intent and builds its dependencies.
 * It then sets a default seven-day range and loads tracker devices from the local Room database
 * through VTSReportVM. Choosing a device in the spinner stores its id and requests the report from
 * the network API. The response is turned into bar entries plus day labels kept in
 * distanceTimeEntries, which the x-axis formatter reads back. The date picker and swipe-to-refresh
 * update the range or simply refetch, and every Rx subscription is collected in
 * compositeDisposable and cleared in onDestroy.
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
import com.github.mikephil.charting.utils.ColorTemplate
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityReportOverSpeedingAlertsBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.vts.vts_report.CommonBarChartTypeAPIDataModel
import com.alberia.alo.model.vts.vts_report.OverSpeedRequestModel
import com.alberia.alo.model.vts.vts_report.OverSpeedResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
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
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class ReportOverSpeedingAlertsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityReportOverSpeedingAlertsBinding
    private lateinit var viewModel: VTSReportVM
    private val compositeDisposable = CompositeDisposable()
    private lateinit var prefs: SharedPreferences
    /**
     * Labels shown on screen use the device locale, while the request format is pinned to
     * Locale.US so the digits sent to the server stay ASCII whatever the user's locale.
     */
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Holds x-axis labels indexed by bar position; prepareDistanceBarChartDataSet rebuilds it and
     * the x-axis value formatter reads it, so it must be filled before the chart is drawn.
     */
    var distanceTimeEntries = arrayListOf<String>()
    private lateinit var trackerInfo: CommonDeviceModel
    private lateinit var deviceDao: CommonDeviceDao
    /**
     * Set to -1 when there is no pending preselection; it is filled from the intent and reset on
     * the first spinner selection so the intent's device is forced only once.
     */
    private var selectedDeviceId = -1L
    /**
     * Start and end are sent as "yyyy-MM-dd HH:mm:ss" strings that span whole days, from 00:00:00
     * on the first day to 23:59:59 on the last.
     */
    private var startDate = ""
    private var endDate = ""
    private lateinit var apiService: FederalApiService
    /**
     * Cleared and refilled with exactly one id on each spinner selection; it stays empty until a
     * device has been chosen.
     */
    private var deviceIdList = arrayListOf<Long>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportOverSpeedingAlertsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // parseIntentData must run before initViews, because initViews starts the device load that
        // reads selectedDeviceId; initDependency must also come first, since that load needs
        // viewModel and deviceDao.
        parseIntentData()
        initDependency()
        initViews()

    }

    override fun onDestroy() {
        // Disposing here stops pending database and network callbacks from touching the binding
        // after the activity is gone.
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun initDependency() {
        // The !! makes startup throw if the utility returns null preferences.
        prefs = SharedPreferenceUtil.getSharedPreferences(this@ReportOverSpeedingAlertsActivity)!!
        viewModel = ViewModelProvider(this)[VTSReportVM::class.java]
        val retrofit = FederalApiRetrofitClient.getInstance(this)
        apiService = FederalApiRetrofitClient.apiClientService(retrofit)
        deviceDao = RoomDBHelper.getInstance(this@ReportOverSpeedingAlertsActivity.application).getCommonDeviceDao()
    }

    private fun initViews() {

        // The default range runs from seven days ago to today in local time; for example, seven
        // days back through today gives a button label like "Mar 3-Mar 10".
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -7)
        val month41 = calendar.time
        binding.backButton.setOnClickListener { finish() }
        binding.btnCalender.text =
            "${
                viewDateFormat.format(month41)
            }-${viewDateFormat.format(Calendar.getInstance().time)}"
        startDate = "${apiDateFormat.format(month41)} 00:00:00"
        endDate = "${apiDateFormat.format(Calendar.getInstance().time)} 23:59:59"

        // SwipeRefresh layout
        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )
        // The indicator is turned off at once, and doOnSubscribe in getVTSReportOverSpeed switches
        // it back on for the real request.
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            getVTSReportOverSpeed()
        }

        binding.btnCalender.setOnClickListener {
            showDateRangePicker(it)
        }
        getTrackerDeviceByCategory()
    }

    private fun initDeviceDropdown(data: List<CommonDeviceModel>) {

        // The spinner usually reports its initial position through onItemSelected after layout, so
        // the first device is loaded without a tap.
        val adapter = CommonDeviceListSpinnerAdapter(this, data)

        binding.spinnerTrackerList.adapter = adapter
        binding.spinnerTrackerList.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>, view: View?, position: Int,
                    id: Long
                ) {

                    // trackerInfo is lateinit and is first assigned here, so
                    // setupVehicleDetailsView can only run after a selection.
                    trackerInfo = data[position]
                    deviceIdList.clear()
                    deviceIdList.add(trackerInfo.deviceId)

                    selectedDeviceId = -1L
                    setupVehicleDetailsView()
                    getVTSReportOverSpeed()

                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }

        // If an id came from the intent, the spinner moves to the matching device; with no match
        // it stays on its default position.
        if (selectedDeviceId >= 0) {
            data.forEachIndexed { index, it ->
                if (it.deviceId == selectedDeviceId) {
                    binding.spinnerTrackerList.setSelection(index)
                }
            }

        }
    }

    private fun setupVehicleDetailsView() {
        val vehicleIcon = IotUtils.getVehicleTypeIcon(trackerInfo.vehicleType)
        binding.ivVehicleType.setImageDrawable(
            ResourcesCompat.getDrawable(resources, vehicleIcon, null)
        )
        binding.tvVehicleName.text = trackerInfo.deviceName
        binding.tvVehicleModel.text = trackerInfo.deviceSubCategory
        binding.tvVehicleType.text = trackerInfo.vehicleNo
    }

    private fun showDateRangePicker(view: View) {

        // The validator allows only today and earlier, and the initial selection is today to
        // today.
        val rangeDatePicker =
            MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.MaterialDateRangePicker)


        val constraintsBuilder = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.now())

        rangeDatePicker.setCalendarConstraints(constraintsBuilder.build())

        val calendar = Calendar.getInstance()
        val nowInUtcMillis = calendar.timeInMillis
        // The picker reads these millis as a UTC day.
        rangeDatePicker.setSelection(Pair(nowInUtcMillis, nowInUtcMillis))

        val picker = rangeDatePicker.build()
        picker.addOnNegativeButtonClickListener { picker.dismiss() }
        picker.addOnPositiveButtonClickListener {
            onDateRangeSelected(it)
        }

        picker.show(supportFragmentManager, picker.toString())
    }

    private fun onDateRangeSelected(it: Pair<Long, Long>) {

        // The picker returns UTC-midnight millis for both ends of the range, which is why the
        // formatting below goes through the inUtc formats.
        val fromDate = it.first
        val toDate = it.second
        val date = Date(fromDate)
        val date2 = Date(toDate)

        // The whole-day difference is checked: ends 61 days apart pass and ends 62 days apart are
        // rejected, leaving the previous range unchanged.
        val days = TimeUnit.MILLISECONDS.toDays(it.second - it.first)
        if (days > 61) {

            showToastLong(getString(R.string.text_please_select_60_days_max))
            return
        }

        // Formatting UTC-midnight millis in a zone behind UTC would show the day before, so the
        // inUtc variants are used for both the label and the request strings.
        val utcViewFormat = viewDateFormat.inUtc()
        val utcApiFormat = apiDateFormat.inUtc()
        val startDate1 = utcViewFormat.format(date)
        val endDate1 = utcViewFormat.format(date2)
        binding.btnCalender.text = "$startDate1-$endDate1"
        startDate = "${utcApiFormat.format(date)} 00:00:00"
        endDate = "${utcApiFormat.format(date2)} 23:59:59"
        getVTSReportOverSpeed()
    }

    /**
     * Devices of the tracker category are queried off the main thread; a null list is ignored, an
     * empty one shows the placeholder, and errors are only printed.
     */
    private fun getTrackerDeviceByCategory() {
        viewModel.getDeviceByCategory(deviceDao, DeviceCategory.ALO_VEHICLE_TRACKER.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->

                list?.let {
                    Log.d(VehicleHighlightsActivity.TAG, "getDeviceCategory() $it")
                    if (it.isEmpty()) {
                        showNoDataView(true)
                    } else {
                        showNoDataView(false)
                        initDeviceDropdown(it)
                    }
                }
            }, {
                it.printStackTrace()
            })
            .also { compositeDisposable.add(it) }
    }

    /**
     * The request always carries the current deviceIdList and date strings, so every trigger
     * (selection, picker, refresh) fetches with the latest state.
     */
    private fun getVTSReportOverSpeed() {

        val data = OverSpeedRequestModel(
            deviceIdList, startDate, endDate,
            DeviceCategory.ALO_VEHICLE_TRACKER.category
        )

        // A missing token is sent as an empty string, not skipped.
        val userToken = prefs.getUserToken() ?: ""
        // bodyOrError maps the raw response before delivery, and handleApiResponse accepts Any, so
        // its result may be either the response model or a message string.
        apiService.getVTSReportOverSpeed(userToken, "WFM", data)
            .map { VTSReportVM.bodyOrError(it, VTSReportVM.TAG) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoadingIndicator() }
            .doAfterTerminate { hideLoadingIndicator() }
            .subscribe({ response ->
                handleApiResponse(response)
            }, { error ->
                handleApiError(error)
            })
            .let {
                compositeDisposable.add(it)
            }
    }

    /**
     * Each failure becomes a localized message: no host gives a connection error, a timeout gives
     * a retry prompt, and anything else gives a generic error. That message then goes through the
     * String branch of handleApiResponse as a toast.
     */
    private fun handleApiError(e: Throwable) {
        e.printStackTrace()
        when (e) {
            is UnknownHostException -> {
                handleApiResponse(
                    getString(R.string.data_connection_error)
                )
            }

            is SocketTimeoutException -> {
                handleApiResponse(
                    getString(R.string.text_request_time_out_try_again)
                )
            }

            else -> {
                handleApiResponse(
                    getString(R.string.error_occured_please_try_later)
                )
            }
        }
    }

    /**
     * Result code 0 with rows draws the chart, or clears it if no row is usable. Code 0 with no
     * rows clears it. Any other code toasts resultDesc and clears. Types other than the model or
     * String are ignored, and an exception raised while drawing shows the generic error toast.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", ReportDeviceUnpluggedActivity.TAG)
        try {
            when (response) {
                is OverSpeedResponseModel -> {

                    if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {


                        prepareDistanceBarChartDataSet(response.data)?.let {
                            drawDistanceBarChart(it)
                        } ?: run {
                            binding.barChartDistanceHistory.invalidate()
                            binding.barChartDistanceHistory.clear()
                        }
                    } else if (response.responseHeader.resultCode == 0L && response.data.isEmpty()) {
                        binding.barChartDistanceHistory.invalidate()
                        binding.barChartDistanceHistory.clear()
                    } else {
                        showToastLong(response.responseHeader.resultDesc)
                        binding.barChartDistanceHistory.invalidate()
                        binding.barChartDistanceHistory.clear()
                    }
                }

                is String -> {
                    showToastLong(response)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(getString(R.string.error_occured_please_try_later))
        }
    }

    private fun showLoadingIndicator() {
        binding.srList.isRefreshing = true
    }

    private fun hideLoadingIndicator() {
        binding.srList.isRefreshing = false
    }

    private fun drawDistanceBarChart(data: BarData) {
        // Data is set before the axis setup, whose label count and formatter depend on
        // distanceTimeEntries built in the same pass.
        binding.barChartDistanceHistory.data = data
        val desc = Description()
        desc.text = ""
        binding.barChartDistanceHistory.description = desc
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
     * Bars sit at whole x positions, so the formatter truncates x to an index: x 2.0 shows
     * distanceTimeEntries[2]. A position outside the list, such as -1 or size, gets an empty
     * label.
     */
    private fun changeDistanceXAxisLabels() {
        val xAxis = binding.barChartDistanceHistory.xAxis
        xAxis?.position = XAxis.XAxisPosition.BOTTOM
        xAxis?.isGranularityEnabled = true
        xAxis?.setGranularity()
        // One label is requested per bar so each day can be named.
        xAxis?.labelCount = distanceTimeEntries.size
        xAxis?.textSize = 8f
        xAxis?.setValueFormatter { value, _ ->
            val intValue = value.toInt()
            if (intValue < distanceTimeEntries.size && intValue >= 0) {
                distanceTimeEntries[intValue]
            } else {
                ""
            }
        }
    }

    private fun changeDistanceYAxisLabels() {
        val yAxis = binding.barChartDistanceHistory.axisLeft
        yAxis?.setDrawGridLines(false)
        // The left axis starts at zero and leaves 30 percent headroom above the tallest bar; the
        // right axis is hidden.
        yAxis?.spaceTop = 30f
        yAxis?.axisMinimum = 0f
        val yAxis1 = binding.barChartDistanceHistory.axisRight
        yAxis1.isEnabled = false

    }

    /**
     * Rows with a null or empty date, an unparsable date or a null value are skipped. Kept rows
     * get consecutive x positions, so rows A, a dateless row, then C become x 0 and x 1 with no
     * gap. It returns null when no row survives.
     */
    private fun prepareDistanceBarChartDataSet(data: List<CommonBarChartTypeAPIDataModel>): BarData? {
        val barEntryList: MutableList<BarEntry> = arrayListOf()
        // Cleared first so labels from an earlier response never line up with new bars.
        distanceTimeEntries.clear()
        for (i in data.indices) {
            if (!data[i].date.isNullOrEmpty()) {
                try {
                    val dateStart = parseDistanceDateMonth(data[i].date!!)
                    if (dateStart.isNotEmpty() && data[i].value != null) {
                        distanceTimeEntries.add(dateStart)
                        val barChartValue = data[i].value
                        barEntryList.add(
                            BarEntry(
                                (distanceTimeEntries.size - 1).toFloat(),
                                barChartValue!!.toFloat()
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }
        }

        if (distanceTimeEntries.isEmpty()) {

            return null
        }

        // All bars share one data set and one colour, with the localized over-speeding count text
        // as the legend label.
        val barChartSet = BarDataSet(barEntryList, getString(R.string.text_over_speeding_count))

        barChartSet.colors = intArrayOf(
            ColorTemplate.rgb("#00C8FF")
        ).toList()
        barChartSet.setValueTextSize(10f)

        return BarData(barChartSet)
    }

    // Turns an API date (yyyy-MM-dd) into a short axis label (d-MMM); empty on failure
    private fun parseDistanceDateMonth(date: String): String {
        // parse reads from the start of the string and ignores any trailing text such as a time,
        // while the output month abbreviation follows the device locale.
        val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat: DateFormat = SimpleDateFormat("d-MMM", Locale.getDefault())
        return try {
            val parsedDate: Date = inputFormat.parse(date)
            outputFormat.format(parsedDate)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    private fun parseIntentData() {
        // A missing DEVICE_ID gives -1, meaning no preselection.
        selectedDeviceId = intent.getLongExtra("DEVICE_ID", -1L)
    }

    /**
     * Exactly one of the placeholder card and the report container is visible at a time.
     */
    private fun showNoDataView(show: Boolean) {
        if (show) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.reportDataContainer.visibility = View.GONE

        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.reportDataContainer.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * The tag is the companion class's name, and this activity's own log calls above do not
         * use it.
         */
        val TAG: String = Companion::class.java.name
    }
}
