/*
 * Shows a bar chart of daily fuel efficiency for one vehicle tracker over a chosen date range.
 * onCreate reads an optional device id, builds the preferences, view model, API service and DAO,
 * sets a default range from seven days ago to today, and then loads the trackers from the local
 * database into a spinner. Selecting a tracker fills deviceIdList and requests the report. The
 * response becomes bar entries whose x positions index into distanceTimeEntries, the list that the
 * x-axis formatter reads for labels. The date picker and swipe-to-refresh re-run the same request
 * with the current startDate and endDate.
 */
package com.alberia.alo.ui.vts.reports

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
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
import com.alberia.alo.databinding.ActivityReportFuelEfficiencyBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.vts.vts_report.CommonBarChartTypeAPIDataModel
import com.alberia.alo.model.vts.vts_report.FuelEfficiencyRequestModel
import com.alberia.alo.model.vts.vts_report.FuelEfficiencyResponseModel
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

class ReportFuelEfficiencyActivity : AppCompatActivity() {

    private lateinit var binding: ActivityReportFuelEfficiencyBinding

    /**
     * Labels use the device locale, while request dates use Locale.US so the API always gets
     * Western digits whatever the device language is.
     */
    val viewDateFormat: SimpleDateFormat =
        SimpleDateFormat("MMM d", Locale.getDefault())
    val apiDateFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * X-axis labels; element i labels the bar whose x value is i. prepareDistanceBarChartDataSet
     * fills it and the axis formatter reads it, so both must stay in step.
     */
    var distanceTimeEntries: ArrayList<String> = ArrayList()
    /**
     * Both bounds have the form "yyyy-MM-dd HH:mm:ss"; startDate ends in 00:00:00 and endDate ends
     * in 23:59:59 so that whole days are covered.
     */
    private var startDate: String = ""
    private var endDate: String = ""

    /**
     * Holds the DAO and API subscriptions so that onDestroy can dispose them together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds at most one id, replaced on each spinner selection; it stays empty until the first
     * selection, so an earlier refresh sends an empty list.
     */
    private var deviceIdList: ArrayList<Long> = ArrayList()
    /**
     * -1 means no preselection; it is used once to pick the spinner item and then reset to -1.
     */
    private var selectedDeviceId: Long = -1
    private lateinit var deviceDao: CommonDeviceDao
    /**
     * Set only in onItemSelected, so setupVehicleDetailsView must not run before a selection.
     */
    private lateinit var trackerInfo: CommonDeviceModel

    private lateinit var viewModel: VTSReportVM
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService

    /**
     * parseIntentData and initDependency must run before initViews, because initViews starts the
     * device load, which uses the DAO and view model and later reads selectedDeviceId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportFuelEfficiencyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        parseIntentData()
        initDependency()
        initViews()
    }

    private fun parseIntentData() {
        selectedDeviceId = intent.getLongExtra("DEVICE_ID", -1L)
    }

    private fun initDependency() {
        // The !! makes a null preferences object crash here rather than later in getUserToken.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[VTSReportVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(
                this
            )
        )
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()

    }

    private fun initViews() {
        // Despite its name, endCal holds the start of the default range. With today being the
        // 10th, the range runs from the 3rd to the 10th, eight calendar days inclusive.
        val endCal = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, -7)
        }
        val startDateText = viewDateFormat.format(endCal.time) + "-" + viewDateFormat.format(Calendar.getInstance().time)
        binding.btnCalender.text = startDateText
        startDate = apiDateFormat.format(endCal.time) + " 00:00:00"
        endDate = apiDateFormat.format(Calendar.getInstance().time) + " 23:59:59"

        // Refresh layout
        val colors = intArrayOf(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )
        binding.srList.setColorSchemeResources(
            *colors
        )
        // A pull gesture re-runs the report request with the current device and range.
        binding.srList.setOnRefreshListener { refreshData() }

        binding.backButton.setOnClickListener {
           finish()
        }
        binding.btnCalender.setOnClickListener {
            showDateRangePicker()
        }

        // No report is requested here; the first request comes from the spinner selection after
        // the devices load.
        getTrackerDeviceByCategory()
    }

    private fun showDateRangePicker() {
        val builder = MaterialDatePicker.Builder.dateRangePicker()

        // Set constraints
        val constraintBuilder = CalendarConstraints.Builder()
        // Disables days after today in the picker.
        constraintBuilder.setValidator(DateValidatorPointBackward.now())
        builder.apply {
            setTheme(R.style.MaterialDateRangePicker)
            setCalendarConstraints(constraintBuilder.build())
            val calendar = Calendar.getInstance()
            // Opens with today selected as both the start and the end of the range.
            setSelection(
                Pair(
                    calendar.timeInMillis,
                    calendar.timeInMillis
                )
            )
        }
        val picker = builder.build()
        picker.apply {
            addOnNegativeButtonClickListener {
                picker.dismiss()
            }
            // Both ends are UTC-midnight millis, and the !! calls throw if either end is missing.
            // The check works on whole days of difference: start plus 61 days gives 61 and is
            // accepted, while start plus 62 days gives 62 and is rejected with the toast.
            addOnPositiveButtonClickListener { dateSelected ->
                val diffInDays =
                    TimeUnit.MILLISECONDS.toDays(dateSelected?.second!! - dateSelected.first!!)
                if (diffInDays > 61) {
                    showToastLong(this@ReportFuelEfficiencyActivity,getString(R.string.text_please_select_60_days_max))
                } else {
                    // Picker days are midnight UTC, so formatting them in a zone behind UTC would
                    // show the previous day; for that reason the inUtc copies are used here
                    // instead of the shared formatters.
                    val utcViewFormat = viewDateFormat.inUtc()
                    val utcApiFormat = apiDateFormat.inUtc()
                    val btnCalenderText = (utcViewFormat.format(dateSelected.first) +
                            "-" +
                            utcViewFormat.format(dateSelected.second))
                    binding.btnCalender.text = btnCalenderText

                    startDate = utcApiFormat.format(
                        dateSelected.first
                    ) + " 00:00:00"
                    endDate = utcApiFormat.format(
                        dateSelected.second
                    ) + " 23:59:59"
                    // The new range is applied to whichever device is in deviceIdList at this
                    // moment.
                    getVTSReportFuelEfficiency()
                }
            }
        }
        picker.show(supportFragmentManager, picker.toString())
    }

    /**
     * The indicator is switched off first; the request's doOnSubscribe shows it again and
     * doAfterTerminate hides it.
     */
    private fun refreshData() {
        binding.srList.isRefreshing = false
        getVTSReportFuelEfficiency()
    }

    /**
     * Replaces any previous chart data, hides all grid lines, applies the axis settings and
     * animates the bars upward over 500 ms.
     */
    private fun drawDistanceBarChart(data: BarData) {
        binding.barChartDistanceHistory.data = data

        // An empty text hides the chart's default description label.
        val descriptionCuston = Description().apply {
            text = ""
        }
        binding.barChartDistanceHistory.description = descriptionCuston
        binding.barChartDistanceHistory.setPinchZoom(false)
        binding.barChartDistanceHistory.setDrawGridBackground(false)

        binding.barChartDistanceHistory.axisRight?.apply {
            setDrawGridLines(false)
        }
        binding.barChartDistanceHistory.axisLeft?.apply {
            setDrawGridLines(false)
        }
        binding.barChartDistanceHistory.xAxis?.apply {
            setDrawGridLines(false)
        }

        changeDistanceXAxisLabels()
        changeDistanceYAxisLabels()
        binding.barChartDistanceHistory.animateY(500)
        binding.barChartDistanceHistory.invalidate()
    }

    private fun changeDistanceXAxisLabels() {
        binding.barChartDistanceHistory.xAxis?.apply {
            position = XAxis.XAxisPosition.BOTTOM
            isGranularityEnabled = true
            granularity = 1f
            // One label per bar, so the label count follows the number of usable data points.
            labelCount = distanceTimeEntries.size
            textSize = 8f
            // Maps an x value back to its label; for example, 2.0 gives index 2 and so
            // distanceTimeEntries[2]. Values outside the list give an empty label. Granularity 1
            // keeps fractional positions from repeating a label after toInt truncation.
            valueFormatter = IAxisValueFormatter { value, _ ->
                val hours = value.toInt()
                if (hours < distanceTimeEntries.size && hours >= 0) {
                    return@IAxisValueFormatter distanceTimeEntries[hours]
                }
                return@IAxisValueFormatter ""
            }
        }
    }

    private fun changeDistanceYAxisLabels() {
        binding.barChartDistanceHistory.axisLeft?.apply {
            setDrawGridLines(false)
            // Leaves 30% headroom above the tallest bar, and a minimum of 0 keeps the bars
            // anchored at zero.
            spaceTop = 30f
            axisMinimum = 0f
        }
        // Only the left axis shows values; the right one is hidden entirely.
        binding.barChartDistanceHistory.axisRight.apply {
            isEnabled = false
        }
    }

    private fun setupVehicleDetailsView() {
        // The icon is chosen from the tracker's vehicle type.
        binding.ivVehicleType.setImageDrawable(ResourcesCompat.getDrawable(resources, IotUtils.getVehicleTypeIcon(trackerInfo.vehicleType), null))
        binding.tvVehicleName.text = trackerInfo.deviceName
        binding.tvVehicleModel.text = trackerInfo.deviceSubCategory
        binding.tvVehicleType.text = trackerInfo.vehicleNo
    }

    private fun initDeviceDropdown(trackers: List<CommonDeviceModel>) {
        val deviceAdapter = CommonDeviceListSpinnerAdapter(this, trackers)
        binding.spinnerTrackerList.adapter = deviceAdapter

        // A Spinner reports its initial selection (position 0) once the adapter is set, so this
        // listener also fires the first report request.
        binding.spinnerTrackerList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The order matters: trackerInfo must be set before the header views read it, and
                // deviceIdList must hold the new id before the request is built.
                trackerInfo = trackers[position]
                deviceIdList.clear()
                deviceIdList.add(trackerInfo.deviceId)
                // Clearing this stops the intent's device from being forced again on any later
                // selection.
                selectedDeviceId = -1
                setupVehicleDetailsView()
                getVTSReportFuelEfficiency()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // If no tracker matches, the first item stays selected; if several match, the last one
        // wins.
        if(selectedDeviceId >= 0) {
            trackers.forEachIndexed { index, item ->
                if (item.deviceId == selectedDeviceId) {
                    binding.spinnerTrackerList.setSelection(index)
                }
            }
        }
    }

    // region ----------------------------------------------------- API -----------------------------------------------------
    // Loads the vehicle tracker devices for the dropdown
    private fun getTrackerDeviceByCategory() {
        // Runs the DAO query on a computation thread and delivers the result on the main thread,
        // where the views are touched.
        viewModel.getDeviceByCategory(deviceDao, DeviceCategory.ALO_VEHICLE_TRACKER.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onTrackerDevicesLoaded, ::onTrackerError)
            .also { compositeDisposable.add(it) }
    }

    /**
     * A null list is ignored, while an empty list shows the placeholder instead of the report.
     */
    private fun onTrackerDevicesLoaded(devices: List<CommonDeviceModel>?) {
        if (devices != null) {
            logWarn("getDeviceCategory() $devices", VehicleHighlightsActivity.TAG)
            if (devices.isEmpty()) {
                showNoDataView(true)
            } else {
                showNoDataView(false)
                initDeviceDropdown(devices)
            }
        }
    }

    /**
     * The error is only printed, so the screen stays without a dropdown and without a report.
     */
    private fun onTrackerError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun showRefreshing() {
        binding.srList.isRefreshing = true
    }

    private fun hideRefreshing() {
        binding.srList.isRefreshing = false
    }

    private fun getVTSReportFuelEfficiency(){

        // Built from the state at call time, so it always uses the latest device and range.
        val requestModel = FuelEfficiencyRequestModel(
            deviceIdList,
            startDate,
            endDate,
            DeviceCategory.ALO_VEHICLE_TRACKER.category
        )

        // When no token is stored, an empty token is sent rather than skipping the request.
        val userToken = getUserToken(prefs) ?: ""
        // The converted result is typed Any. handleApiResponse acts on a
        // FuelEfficiencyResponseModel or a String, and ignores any other type. The indicator is
        // shown on subscribe and hidden after both success and error.
        apiService.getVTSReportFuelEfficiency(
            userToken,
            "WFM",
            requestModel,
        )
            .map<Any> { FuelEfficiencyResponseConverter()(it) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showRefreshing()
            }
            .doAfterTerminate {
                hideRefreshing()
            }
            .subscribe(::handleApiResponse, ::handleRequestError).also {
                compositeDisposable.add(it)
            }
    }
    // endregion ----------------------------------------------------- API -----------------------------------------------------

    // region ----------------------------------------------------- Response handling -----------------------------------------------------
    private fun handleApiResponse(response: Any) {
        // Only a zero resultCode draws data. A nonzero code shows resultDesc and clears the chart.
        // A String is shown as a toast and leaves the chart as it was. Any exception while drawing
        // ends in a generic toast.
        logWarn("handleResponse() response: $response",TAG)
        try {
            when(response){
                is FuelEfficiencyResponseModel -> {
                    when {
                        response.responseHeader.resultCode == 0L && response.data.isNotEmpty() -> {
                            val barData = prepareDistanceBarChartDataSet(response.data)
                            // Null means no entry had both a parsable date and a value, so the
                            // chart is cleared instead of drawn.
                            if (barData != null) {
                                drawDistanceBarChart(barData)
                            } else {
                                binding.barChartDistanceHistory.invalidate()
                                binding.barChartDistanceHistory.clear()
                            }
                        }

                        response.responseHeader.resultCode == 0L && response.data.isEmpty() -> {
                            binding.barChartDistanceHistory.invalidate()
                            binding.barChartDistanceHistory.clear()
                        }

                        else -> {
                            showToastLong(this,response.responseHeader.resultDesc)
                            binding.barChartDistanceHistory.invalidate()
                            binding.barChartDistanceHistory.clear()
                        }
                    }
                }
                is String -> {
                    showToastLong(this,response)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this,getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Maps the failure type to a message and sends it through the String branch of
     * handleApiResponse, so the previous chart stays visible.
     */
    private fun handleRequestError(throwable: Throwable) {
        throwable.printStackTrace()
        when (throwable) {
            is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
            is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
            else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
        }
    }
    // endregion ----------------------------------------------------- Response handling -----------------------------------------------------

    // region ----------------------------------------------------- Drawing chart features -----------------------------------------------------
    @SuppressLint("SimpleDateFormat")
    private fun parseDistanceDateMonth(dateStr: String): String {
        // Only the leading yyyy-MM-dd part is parsed, so a trailing time is tolerated. In an
        // English locale, day 5 of March becomes "5-Mar". On failure it returns an empty string,
        // which tells the caller to skip the item.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("d-MMM", Locale.getDefault())
        return try {
            val date = inputFormat.parse(dateStr)
            outputFormat.format(date!!)
        } catch (pe: Exception) {
            pe.printStackTrace()
            ""
        }
    }

    /**
     * Items with a missing or unparsable date or a null value are skipped. X values come from the
     * label count, not from the item index, so skipped items leave no gaps: with three items where
     * the second has a null value, bars sit at x 0 and x 1. The label list is cleared even when
     * null is returned.
     */
    private fun prepareDistanceBarChartDataSet(graphData: List<CommonBarChartTypeAPIDataModel>): BarData? {
        val yVals1: ArrayList<BarEntry> = ArrayList()
        distanceTimeEntries.clear()
        for (i in graphData.indices) {
            if (graphData[i].date.isNullOrEmpty().not()) {
                try {
                    val formattedDate = parseDistanceDateMonth(graphData[i].date!!)
                    if (formattedDate.isNotEmpty() && graphData[i].value != null) {
                        distanceTimeEntries.add(formattedDate)
                        yVals1.add(
                            BarEntry(
                                (distanceTimeEntries.size - 1).toFloat(),
                                graphData[i].value!!.toFloat()
                            )
                        )
                    }
                }catch (ex: Exception){
                    ex.printStackTrace()
                }
            }
        }
        if(distanceTimeEntries.isEmpty()){
            return null
        }
        return BarData(
            BarDataSet(
                yVals1, getString(R.string.text_fuel_efficiency_KmL)
            ).apply {
                // Every bar gets the same single colour.
                colors = intArrayOf(ColorTemplate.rgb("#00C8FF")).toList()
                valueTextSize = 10f
            }
        )
    }
    // endregion ----------------------------------------------------- Drawing chart features -----------------------------------------------------

    //region ----------------------------------------------------- Clean up -----------------------------------------------------
    private fun showNoDataView(status: Boolean) {
        // Shows either the placeholder or the report container, never both.
        if (status) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.reportDataContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.reportDataContainer.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // Disposing pending subscriptions keeps late callbacks from touching the binding after the
        // activity is gone.
        compositeDisposable.clear()
        super.onDestroy()
    }

    //endregion


    companion object{
        /**
         * Inside a companion object, this is the companion itself, so the tag is the companion
         * class name, ending in "$Companion".
         */
        private val TAG = this::class.java.name
    }
}
