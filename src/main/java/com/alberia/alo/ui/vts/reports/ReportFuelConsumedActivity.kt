/*
 * Shows a bar chart of fuel consumed per day for one vehicle tracker over a chosen date range. On
 * create it reads an optional preselected device id, builds its dependencies, sets a default
 * seven-day range and loads tracker devices from the local database into a spinner. Picking a
 * device fills the vehicle header and requests the report, as do the date picker and
 * swipe-to-refresh, all using the stored startDate, endDate and deviceIdList. Each result goes
 * through handleApiResponse, which draws the chart via prepare and draw steps that share
 * distanceTimeEntries with the x-axis formatter, or shows a message. Every Rx subscription is kept
 * in compositeDisposable and cleared in onDestroy.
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
import com.alberia.alo.databinding.ActivityReportFuelConsumedBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.vts.vts_report.CommonBarChartTypeAPIDataModel
import com.alberia.alo.model.vts.vts_report.FuelConsumedRequestModel
import com.alberia.alo.model.vts.vts_report.FuelConsumedResponseModel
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
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class ReportFuelConsumedActivity : AppCompatActivity() {

    private lateinit var binding: ActivityReportFuelConsumedBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: VTSReportVM
    private lateinit var apiService: FederalApiService
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var trackerInfo: CommonDeviceModel

    private val compositeDisposable = CompositeDisposable()

    /**
     * Used for the range label on the calendar button, in the device locale.
     */
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    /**
     * Pinned to Locale.US so request dates always use Western digits, whatever the device locale.
     */
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Day labels of the bars currently drawn, indexed by bar x position; the x-axis formatter
     * reads this list at draw time, so it must match the entries in the chart's data.
     */
    var distanceTimeEntries: ArrayList<String> = ArrayList()

    /**
     * Request bounds in the form "yyyy-MM-dd HH:mm:ss"; the start always gets 00:00:00 and the end
     * 23:59:59, so both end days are included in full.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * -1 means no device was preselected; any value of 0 or more is matched against the loaded
     * device list once, then reset on the first spinner selection.
     */
    private var selectedDeviceId: Long = -1
    /**
     * Holds at most one id, the device chosen in the spinner; it stays empty until a selection is
     * made.
     */
    private var deviceIdList = ArrayList<Long>()

    companion object {
        private val TAG = this::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportFuelConsumedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before initViews, because initViews triggers the device load whose dropdown
        // setup reads selectedDeviceId.
        parseIntentData()
        initDependency()
        initViews()
    }

    private fun parseIntentData() {
        selectedDeviceId = intent.getLongExtra("DEVICE_ID", -1)
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[VTSReportVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    private fun initViews() {
        val cal = Calendar.getInstance()
        // The default range starts seven days back and ends today, so it spans eight calendar
        // days.
        val numberOfDaysBeforeCurrent = -7
        cal.add(Calendar.DATE, numberOfDaysBeforeCurrent)
        binding.backButton.setOnClickListener { finish() }

        val startDate = viewDateFormat.format(cal.time)
        val endDate = viewDateFormat.format(Calendar.getInstance().time)
        val displayText = "$startDate-$endDate"
        binding.btnCalender.text = displayText

        // Overwrites the fields, not the locals above, so the first request uses this default
        // range.
        this.startDate = "${apiDateFormat.format(cal.time)} 00:00:00"
        this.endDate = "${apiDateFormat.format(Calendar.getInstance().time)} 23:59:59"

        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )

        binding.srList.setOnRefreshListener {
            // The spinner is hidden at once; the request's doOnSubscribe shows it again while the
            // call is running.
            binding.srList.isRefreshing = false
            getVTSReportFuelConsumed()
        }

        binding.btnCalender.setOnClickListener {

            val builder = MaterialDatePicker.Builder.dateRangePicker()
            val constraintsBuilderRange = CalendarConstraints.Builder()
            // Only today and earlier days can be picked.
            constraintsBuilderRange.setValidator(DateValidatorPointBackward.now())

            builder.setTheme(R.style.MaterialDateRangePicker)
            builder.setCalendarConstraints(constraintsBuilderRange.build())
            val todayInUtcMilliseconds = Calendar.getInstance().timeInMillis
            builder.setSelection(
                Pair(
                    todayInUtcMilliseconds,
                    todayInUtcMilliseconds
                )
            )

            val materialDatePicker = builder.build()
            materialDatePicker.addOnNegativeButtonClickListener {
                materialDatePicker.dismiss()
            }
            materialDatePicker.addOnPositiveButtonClickListener {

                // TimeUnit.convert truncates, so a range whose ends are 61.5 days apart counts as
                // 61 and is accepted, while 62 days is rejected and keeps the previous range.
                val diff = Math.abs(it.first - it.second)
                val diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
                if (diffDays > 61) {
                    showToastLong(getString(R.string.text_please_select_60_days_max))
                    return@addOnPositiveButtonClickListener
                }

                // The picker reports each chosen day as UTC-based milliseconds, so the label and
                // request dates are formatted with the inUtc() variants of the two formats to keep
                // the chosen day.
                val utcViewFormat = viewDateFormat.inUtc()
                val utcApiFormat = apiDateFormat.inUtc()
                val startDate = "${utcViewFormat.format(it.first)}-${utcViewFormat.format(it.second)}"
                binding.btnCalender.text = startDate

                this.startDate = "${utcApiFormat.format(it.first)} 00:00:00"
                this.endDate = "${utcApiFormat.format(it.second)} 23:59:59"

                getVTSReportFuelConsumed()

            }

            materialDatePicker.show(supportFragmentManager, materialDatePicker.toString())

        }

        getTrackerDeviceByCategory()
    }

    /**
     * Loads devices of the vehicle tracker category on a computation thread and handles them on
     * the main thread; an empty list shows the placeholder instead of the report, and errors are
     * only printed.
     */
    private fun getTrackerDeviceByCategory() {

        viewModel.getDeviceByCategory(deviceDao, DeviceCategory.ALO_VEHICLE_TRACKER.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                // A null result changes nothing on screen.
                it?.let { deviceList ->

                    logWarn("getDeviceCategory() ${deviceList.size}", VehicleHighlightsActivity.TAG)
                    if (deviceList.isEmpty()) {
                        showNoDataView(true)
                    } else {

                        showNoDataView(false)
                        initDeviceDropdown(deviceList)
                    }
                }

            }, { err ->
                err.printStackTrace()
            })
            .also { compositeDisposable.add(it) }

    }

    /**
     * Binds the devices to the spinner; every selection replaces deviceIdList with that single
     * device's id, refreshes the header and requests the report for the current range.
     */
    private fun initDeviceDropdown(deviceList: List<CommonDeviceModel>) {

        val deviceAdapter = CommonDeviceListSpinnerAdapter(this, deviceList)
        binding.spinnerTrackerList.adapter = deviceAdapter
        binding.spinnerTrackerList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

                trackerInfo = deviceList[position]

                deviceIdList.clear()
                deviceIdList.add(trackerInfo.deviceId)
                // Clears the preselection so it is only applied to the first load of the list.
                selectedDeviceId = -1

                setupVehicleDetailsView()
                getVTSReportFuelConsumed()

            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // When an id came with the intent, moves the spinner to the matching device; if none
        // matches, the spinner keeps its default position.
        if (selectedDeviceId >= 0) {
            deviceList.forEachIndexed { index, item ->
                if (item.deviceId == selectedDeviceId) {
                    binding.spinnerTrackerList.setSelection(index)
                }
            }
        }

    }

    /**
     * Toggles between the placeholder card and the report container; exactly one of them is
     * visible after each call.
     */
    private fun showNoDataView(isNoData: Boolean) {

        if (isNoData) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.reportDataContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.reportDataContainer.visibility = View.VISIBLE
        }

    }

    /**
     * Reads trackerInfo, so it may only run after a spinner selection has set that field.
     */
    private fun setupVehicleDetailsView() {

        val imageRes = IotUtils.getVehicleTypeIcon(trackerInfo.vehicleType)
        binding.ivVehicleType.setImageDrawable(ResourcesCompat.getDrawable(resources, imageRes, null))

        binding.tvVehicleName.text = trackerInfo.deviceName
        binding.tvVehicleModel.text = trackerInfo.deviceSubCategory
        binding.tvVehicleType.text = trackerInfo.vehicleNo

    }

    /**
     * Builds the request from the current deviceIdList and range, maps the raw response through
     * FuelConsumedResponseFunction and shows the refresh spinner for the duration of the call.
     * Network errors become localized message strings, so handleApiResponse receives either a
     * response model or a String.
     */
    private fun getVTSReportFuelConsumed() {

        val request = FuelConsumedRequestModel(
            deviceIds = deviceIdList,
            startDate = startDate,
            endDate = endDate,
            deviceCategory = DeviceCategory.ALO_VEHICLE_TRACKER.category
        )

        // A missing token is sent as an empty string.
        val userToken = prefs.getUserToken() ?: ""
        Log.w(VTSReportVM.TAG, "userToken: [REDACTED]")
        val disposable = apiService.getVTSReportFuelConsumed(userToken, "WFM", request)
            .map(FuelConsumedResponseFunction(FuelConsumedResponseConverter()))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.srList.isRefreshing = true
            }
            .doAfterTerminate {
                binding.srList.isRefreshing = false
            }
            .subscribe({ response ->
                handleApiResponse(response)
            }, { err ->
                err.printStackTrace()

                // No-connection and timeout failures get their own messages; every other error
                // gets the generic one.
                if (err is UnknownHostException) {
                    handleApiResponse(getString(R.string.data_connection_error))
                } else if(err is SocketTimeoutException) {
                    handleApiResponse(getString(R.string.text_request_time_out_try_again))
                } else {
                    handleApiResponse(getString(R.string.error_occured_please_try_later))
                }

            })

        // Tracked so the subscription is disposed with the activity and does not touch views
        // afterwards.
        compositeDisposable.add(disposable)

    }

    /**
     * A result code of 0 with data draws the chart, 0 with no data clears it, and any other code
     * shows resultDesc and clears it. A String is shown as a toast, and any other type is ignored.
     * Exceptions thrown while handling fall back to the generic error toast.
     */
    private fun handleApiResponse(response: Any?) {

        logWarn("handleResponse() response: $response", TAG)

        try {

            if(response is FuelConsumedResponseModel) {

                if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {

                    val calorieBurnBarChartData =
                        prepareDistanceBarChartDataSet(response.data)
                    calorieBurnBarChartData?.let {
                        drawDistanceBarChart(it)
                    } ?: run {
                        // No item had a usable date and value, so the previous chart is removed.
                        binding.barChartDistanceHistory.invalidate()
                        binding.barChartDistanceHistory.clear()
                    }

                } else if (response.responseHeader.resultCode == 0L && response.data.isEmpty()) {
                    binding.barChartDistanceHistory.invalidate()
                    binding.barChartDistanceHistory.clear()
                } else {
                    this.showToastLong(response.responseHeader.resultDesc)
                    binding.barChartDistanceHistory.invalidate()
                    binding.barChartDistanceHistory.clear()
                }

            } else if(response is String) {
                showToastLong(response)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            this.showToastLong(getString(R.string.error_occured_please_try_later))
        }

    }

    /**
     * Turns API items into bar entries plus matching labels and returns null when none are usable.
     * Items with a null or empty date, an unparseable date or a null value are skipped. The x
     * position is the count of items kept so far, so bars stay contiguous: for items (A, 2), ("",
     * 3), (B, null), (C, 5), the entries are x=0 for A with value 2 and x=1 for C with value 5,
     * and the labels are the ones for A and C.
     */
    private fun prepareDistanceBarChartDataSet(list: List<CommonBarChartTypeAPIDataModel>): BarData? {

        // Cleared first so labels from a previous response never mix with the new entries.
        distanceTimeEntries.clear()
        val barChartValueArray = ArrayList<BarEntry>()

        list.forEachIndexed { index, dataItem ->

            dataItem.date?.takeIf { it.isNotEmpty() }?.let {

                try {

                    val parsedDate = parseDistanceDateMonth(dataItem.date!!)
                    if (parsedDate.isNotEmpty() && dataItem.value != null) {
                        distanceTimeEntries.add(parsedDate)
                        // The x value is taken after adding the label, so entry x always equals
                        // that label's index.
                        barChartValueArray.add(BarEntry((distanceTimeEntries.size - 1).toFloat(), dataItem.value!!.toFloat()))
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        }

        if (distanceTimeEntries.isEmpty()) {
            return null
        }

        val barDataSet = BarDataSet(barChartValueArray, getString(R.string.text_fuel_consumed_l))

        barDataSet.colors = listOf(
            ColorTemplate.rgb("#00C8FF")
        )
        barDataSet.setValueTextSize(10f)
        return BarData(barDataSet)
    }

    /**
     * Turns a date that starts with "yyyy-MM-dd" into a "d-MMM" label in the device locale.
     * DateFormat.parse(String) may stop before the end of the text, so trailing text such as a
     * time part is ignored. Returns an empty string when parsing fails, which the caller treats as
     * a skipped item.
     */
    private fun parseDistanceDateMonth(dateTime: String): String {

        val sdfSource = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val sdfDestination = SimpleDateFormat("d-MMM", Locale.getDefault())

        try {
            val date = sdfSource.parse(dateTime)
            return sdfDestination.format(date!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * Attaches the data, blanks the description label and grid lines, then applies the axis
     * settings before the 500 ms vertical animation and redraw.
     */
    private fun drawDistanceBarChart(barData: BarData) {

        binding.barChartDistanceHistory.data = barData
        val description = Description()
        description.text = ""
        binding.barChartDistanceHistory.description = description
        binding.barChartDistanceHistory.setPinchZoom(false)
        binding.barChartDistanceHistory.setDrawGridBackground(false)

        // Hide Y-axis grid lines
        val yAxisRight = binding.barChartDistanceHistory.axisRight
        yAxisRight?.setDrawGridLines(false)

        val yAxisLeft = binding.barChartDistanceHistory.axisLeft
        yAxisLeft?.setDrawGridLines(false)

        // Hide X-axis grid lines
        val xAxis = binding.barChartDistanceHistory.xAxis
        xAxis?.setDrawGridLines(false)

        changeDistanceXAxisLabels()
        changeDistanceYAxisLabels()

        binding.barChartDistanceHistory.animateY(500)
        binding.barChartDistanceHistory.invalidate()

    }

    private fun changeDistanceXAxisLabels() {

        val xAxis = binding.barChartDistanceHistory.xAxis
        xAxis?.let {
            it.position = XAxis.XAxisPosition.BOTTOM
            it.isGranularityEnabled = true
            it.setGranularity()
            // One label per bar, taken from distanceTimeEntries.
            it.setLabelCount(distanceTimeEntries.size)
            it.textSize = 8F
            // Truncates the axis value to an index; any value outside the label list gets a blank
            // label instead of an exception.
            it.valueFormatter = IAxisValueFormatter { value, _ ->
                val idx = value.toInt()
                if (idx < distanceTimeEntries.size && idx >= 0) {
                    distanceTimeEntries[idx]
                } else {
                    ""
                }
            }
        }

    }

    private fun changeDistanceYAxisLabels() {

        val yAxisLeft = binding.barChartDistanceHistory.axisLeft
        yAxisLeft?.let {
            it.setDrawGridLines(false)
            // Leaves 30 percent of the axis range empty above the tallest bar so its value text
            // fits.
            it.spaceTop = 30F
            // Bars always start from zero, even when every value is large.
            it.axisMinimum = 0f
        }

        val yAxisRight = binding.barChartDistanceHistory.axisRight
        // Only the left axis shows values.
        yAxisRight?.isEnabled = false
    }

    override fun onDestroy() {
        // Disposes both the device load and any report request still running.
        compositeDisposable.clear()
        super.onDestroy()
    }

}
