/*
 * Drives a dashboard screen for one device category. On every resume it loads three things: the
 * category's device list and its expired-device count, both through the view model and the local
 * device table, and today's alert counts, from the network. Each load is an RxJava chain whose
 * subscription goes into one CompositeDisposable, which is cleared in onDestroy. Loading the
 * device list rebuilds a device spinner; choosing an entry there, or picking an end day in the
 * date dialog, sends a seven-day alert-trend request. Network results and error messages all go to
 * handleResponse, which shows snackbars, fills the severity counters or draws the bar chart, whose
 * x-axis labels come from alertTrendTimeEntries.
 */
package com.alberia.alo.ui.dashboard.alo_detelector

import android.app.DatePickerDialog
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAssetTrackerDashboardBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.enums.showAbleNameForCategory
import com.alberia.alo.model.alert.DashboardTodaysAlertResponseDataModel
import com.alberia.alo.model.alert.DashboardTodaysAlertResponseModel
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.common.CommonRequestModelByCategory
import com.alberia.alo.model.vts.vts_dashboard.AlertTrendModel
import com.alberia.alo.model.vts.vts_dashboard.AlertTrendRequestModel
import com.alberia.alo.model.vts.vts_dashboard.AlertTrendResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.alo_detector.asset_management.AssetListActivity
import com.alberia.alo.ui.alo_detector.mapApiResponse
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorListActivity
import com.alberia.alo.ui.alo_detector.reports.ReportDashboardActivity
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementActivity
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementActivity
import com.alberia.alo.ui.dashboard.DashboardTodaysAlertActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.geofence.GeoFenceListActivity
import com.alberia.alo.ui.map_and_location.MapDeviceListSpinnerAdapter
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showSnackbarLong

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * All lateinit dependencies below are assigned in initDependency, called from onCreate; reading
 * prefs, apiService, deviceDao or viewModel before that throws
 * UninitializedPropertyAccessException.
 */
class ActivityAloDetectorDashBoard : AppCompatActivity() {
    private lateinit var viewModel: AloDetectorDashboardVM
    private lateinit var binding: ActivityAssetTrackerDashboardBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var deviceDao: CommonDeviceDao

    /**
     * Formats the "Last update" stamp as hour, minutes, AM/PM marker, day and short month.
     */
    private val simpleDateFormat = SimpleDateFormat("h:mm a, d MMM")

    private val compositeDisposable = CompositeDisposable()

    private var alertStartDate: String = ""

    private var alertEndDate: String = ""

    /**
     * Day-only pattern used both for the request dates and for the seven-day range arithmetic;
     * Locale.US keeps the digits and layout the same whatever the device locale is.
     */
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Short day-and-month pattern used only for the text on the date range button.
     */
    val pickerViewDateFormat = SimpleDateFormat("d MMM", Locale.getDefault())

    private var severityList: ArrayList<String> = ArrayList()

    private var deviceTypeList: ArrayList<String> = ArrayList()

    /**
     * Device ids sent in the trend request: empty when the all-devices row is chosen, one id when
     * a single device is chosen.
     */
    private var alertTrendImeiList: ArrayList<Long> = arrayListOf()

    /**
     * Both trend dates are yyyy-MM-dd strings; the end day is set first and the start is always
     * derived from it as six days earlier.
     */
    private var alertTrendStartDate: String = ""

    private var alertTrendEndDate: String = ""

    /**
     * Styles the x-axis after the bar data is installed. Bars use x values 0..n-1, which are
     * indices into alertTrendTimeEntries, so the formatter turns each index back into its day
     * label.
     */
    private fun changeAlertTrendXAxisLabels() {
        binding.barChartAlertTrend.xAxis?.mPosition = XAxis.XAxisPosition.BOTTOM
        binding.barChartAlertTrend.xAxis?.mGranularityEnabled = true
        binding.barChartAlertTrend.xAxis?.setGranularity()
        // One label per bar, so a seven-bar chart asks for seven labels.
        binding.barChartAlertTrend.xAxis?.setLabelCount(alertTrendTimeEntries.size)
        binding.barChartAlertTrend.xAxis?.setTextSize(8f)
        binding.barChartAlertTrend.xAxis?.mAxisValueFormatter =
            IAxisValueFormatter { value, _ ->
                val index = value.toInt()
                // The axis can ask for values outside the bar range; those get a blank label
                // instead of an index error.
                if (index < alertTrendTimeEntries.size && index >= 0) {
                    alertTrendTimeEntries[index]
                } else {
                    ""
                }
            }
    }

    /**
     * The left axis starts at zero so bar heights share a common base, and 30 percent headroom is
     * kept above the tallest bar; the right axis is hidden so values are scaled on one side only.
     */
    private fun changeAlertTrendYAxisLabels() {
        binding.barChartAlertTrend.axisLeft?.mDrawGridLines = false
        binding.barChartAlertTrend.axisLeft?.mSpacePercentTop = 30f
        binding.barChartAlertTrend.axisLeft?.setAxisMinimum(0f)
        binding.barChartAlertTrend.axisRight.isEnabled = false
    }

    /**
     * Installs the data first, then styles the axes; the x-axis label count reads
     * alertTrendTimeEntries, so that list must already match this data. Bars animate upward over
     * 500 ms, and invalidate forces the redraw.
     */
    private fun drawAlertTrendBarChart(data: BarData) {
        binding.barChartAlertTrend.data = data
        binding.barChartAlertTrend.description = Description().apply { text = "" }
        binding.barChartAlertTrend.setPinchZoom(false)
        binding.barChartAlertTrend.setDrawGridBackground(false)
        binding.barChartAlertTrend.axisRight?.mDrawGridLines = false
        binding.barChartAlertTrend.axisLeft?.mDrawGridLines = false
        binding.barChartAlertTrend.xAxis?.mDrawGridLines = false
        changeAlertTrendXAxisLabels()
        changeAlertTrendYAxisLabels()
        binding.barChartAlertTrend.animateY(500)
        binding.barChartAlertTrend.invalidate()
    }

    /**
     * Requests today's alert counts for this category; a missing token is sent as an empty string.
     * The result passes through mapApiResponse, the progress bar shows on subscribe and hides
     * after success or error, and the subscription is kept so onDestroy can cancel it.
     */
    private fun getDashboardTodaysAlertByCategory() {
        val model = CommonRequestModelByCategory(DeviceCategory.ALO_DETECTOR_TAG.category)
        apiService.getDashboardTodaysAlertByCategory(getUserToken(prefs) ?: "", "WFM", model)
            .map { mapApiResponse(it, TAG) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onTodaysAlertLoading(this, it) }
            .doAfterTerminate { onTodaysAlertFinished(this) }
            .subscribe(
                { onTodaysAlertResponse(this, it) },
                { onTodaysAlertError(this, it) }
            )
            .also { compositeDisposable.add(it) }
    }

    private fun onTodaysAlertLoading(board: ActivityAloDetectorDashBoard, disposable: Disposable) {
        board.binding.pbTodaysAlert.visibility = View.VISIBLE
    }

    private fun onTodaysAlertFinished(board: ActivityAloDetectorDashBoard) {
        board.binding.pbTodaysAlert.visibility = View.GONE
    }

    /**
     * Forwards whatever mapApiResponse produced; handleResponse picks the branch by the runtime
     * type.
     */
    private fun onTodaysAlertResponse(board: ActivityAloDetectorDashBoard, o: Any) {
        board.handleResponse(o)
    }

    /**
     * Maps each failure to a user message: unknown host means no data connection, socket timeout
     * means a timed-out request, and anything else gets a generic error. The text goes through
     * handleResponse and ends up as a snackbar.
     */
    private fun onTodaysAlertError(board: ActivityAloDetectorDashBoard, e: Throwable) {
        e.printStackTrace()
        when (e) {
            is UnknownHostException -> {
                val msg = board.getString(R.string.data_connection_error)
                board.handleResponse(msg)
            }
            is SocketTimeoutException -> {
                val msg = board.getString(R.string.text_request_time_out_try_again)
                board.handleResponse(msg)
            }
            else -> {
                val msg = board.getString(R.string.error_occured_please_try_later)
                board.handleResponse(msg)
            }
        }
    }

    /**
     * Reads this category's devices through the view model off the main thread and delivers them
     * on the main thread, where the spinner is rebuilt.
     */
    private fun getDeviceListByCategory() {
        val category = DeviceCategory.ALO_DETECTOR_TAG.category
        viewModel.getDeviceListByCategory(deviceDao, category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onDeviceListLoaded(this, it) },
                { onDeviceListError(it) }
            )
            .also { compositeDisposable.add(it) }
    }

    /**
     * A null list changes nothing. The label turns plural only above one device, so an empty list
     * reads "0 Device". deviceList becomes the all-devices row plus the devices when there is more
     * than one; for example, three devices give four spinner rows with the placeholder at position
     * 0.
     */
    private fun onDeviceListLoaded(
        board: ActivityAloDetectorDashBoard,
        list: List<CommonDeviceModel>?
    ) {
        list?.also {
            board.deviceList = ArrayList(it)
            if (it.size > 1) {
                board.binding.includedDeviceOptions.tvTotalDevices.text = "${it.size} Devices"
            } else {
                board.binding.includedDeviceOptions.tvTotalDevices.text = "${it.size} Device"
            }
            board.deviceList.clear()
            if (it.size > 1) {
                // placeholder entry that stands for all devices in the dropdown
                board.deviceList.add(
                    CommonDeviceModel(
                        0L, 0L, 0L, "", "", "", "",
                        board.getString(R.string.text_all_devices),
                        "", "", "", "", 0, false, "", "", "", "", "", "", "",
                        0.0, false, "", "", "", false, ""
                    )
                )
            }
            it.forEach { model ->
                board.deviceList.add(model)
            }
            // Rebuilt only after deviceList is final, because the adapter takes a copy and spinner
            // positions are used as indices into deviceList.
            board.initAlertTrendDeviceDropdown()
        }
    }

    private fun onDeviceListError(e: Throwable) {
        e.printStackTrace()
    }

    /**
     * Counts this category's expired devices through the view model, with the same thread hops as
     * the device list load.
     */
    private fun getExpiredDeviceCount() {
        val category = DeviceCategory.ALO_DETECTOR_TAG.category
        viewModel.getExpiredDeviceCount(deviceDao, category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onExpiredDeviceCount(this, it) },
                { onExpiredDeviceError(it) }
            )
            .also { compositeDisposable.add(it) }
    }

    /**
     * A null count is ignored; otherwise it is logged and drives the blocked-device banner.
     */
    private fun onExpiredDeviceCount(board: ActivityAloDetectorDashBoard, integer: Int?) {
        integer?.also { count ->
            Log.e(ActivityVTSDashBoard.TAG, "getExpiredDeviceCount() $count")
            board.populateExpiredDevice(count)
        }
    }

    private fun onExpiredDeviceError(e: Throwable) {
        e.printStackTrace()
    }

    /**
     * Single sink for both network chains. A String becomes a long snackbar. Today's alert data
     * fills the counters only when resultCode is 0 and data is non-null. Trend data redraws the
     * chart only when resultCode is 0 and data is non-empty; otherwise the previous chart stays.
     * Exceptions while updating views are printed, not rethrown.
     */
    private fun handleResponse(response: Any) {
        logWarn("handleResponse() response: $response", this::class.java.name)

        try {
            when (response) {
                is String -> showSnackbarLong(this, response)
                is DashboardTodaysAlertResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        response.data?.also { populateTodaysAlert(it) }
                    }
                }
                is AlertTrendResponseModel ->
                    if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {
                        val dataSet = prepareAlertTrendBarChartDataSet(response.data)
                        // Null means no entry had both a parsable date and a value, so the old
                        // bars are cleared and the y-axis label hidden.
                        if (dataSet != null) {
                            binding.alertTrendYAxisLabel.visibility = View.VISIBLE
                            drawAlertTrendBarChart(dataSet)
                        } else {
                            binding.barChartAlertTrend.invalidate()
                            binding.barChartAlertTrend.clear()
                            binding.alertTrendYAxisLabel.visibility = View.GONE
                        }
                    }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wires the spinner that picks which devices the trend covers; setting its adapter also resets
     * the row set to the current deviceList.
     */
    private fun initAlertTrendDeviceDropdown() {
        val listener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                alertTrendImeiList.clear()
                // With one device there is no placeholder, so position 0 is that device. With
                // several, position 0 is the all-devices row and the id list stays empty; any
                // later position sends exactly that device's id.
                if (deviceList.size == 1 || position > 0) {
                    alertTrendImeiList.add(deviceList[position].deviceId)
                }
                // Every selection sends a new trend request using the current start and end days.
                loadAlertTrend()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.spinnerTrackerListAlertTrend.onItemSelectedListener = listener
        // The adapter gets its own copy, so later changes to deviceList do not reach the spinner
        // until this method runs again.
        val adapter = MapDeviceListSpinnerAdapter(this, ArrayList(deviceList))
        binding.spinnerTrackerListAlertTrend.adapter = adapter
    }

    /**
     * Must run before anything reads these fields; the !! throws if SharedPreferenceUtil returns
     * null. ViewModelProvider hands back the same view model across configuration changes of this
     * activity.
     */
    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this).get(AloDetectorDashboardVM::class.java)
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(this)
        )
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
        deviceTypeList.add(DeviceCategory.ALO_DETECTOR_TAG.category)
    }

    /**
     * Sets the default trend range and its label, stamps the update time, and binds every click
     * and refresh handler.
     */
    private fun initViews() {
        binding.includedDeviceOptions.includedATOptions.vtsOptionContainer.visibility = View.VISIBLE
        binding.includedDeviceOptions.btnExpandable.setImageResource(R.drawable.up_arrow_expandable)
        alertStartDate = "${apiDateFormat.format(Date())} 00:00:00"
        alertEndDate = "${apiDateFormat.format(Date())} 23:59:59"

        // setup alert trend calender: seven days ending today
        alertTrendEndDate = apiDateFormat.format(Date())
        // The start is the end minus six whole days in milliseconds, so the range spans seven days
        // including today; for example, an end on day 10 of a month gives a start on day 4.
        alertTrendStartDate =
            apiDateFormat.format(apiDateFormat.parse(alertTrendEndDate).time - (6L * 86400000L))
        // The button shows the range as two short dates joined by a dash.
        binding.btnAlertTrendCalender.text = "${
            pickerViewDateFormat.format(
                apiDateFormat.parse(alertTrendStartDate)
            )
        }-${
            pickerViewDateFormat.format(
                apiDateFormat.parse(alertTrendEndDate)
            )
        }"

        binding.backButton.setOnClickListener { onBack(this, it) }
        // Set only here, so the stamp shows when the screen was created, not when reloadItems last
        // ran.
        binding.tvLastUpdated.text = "Last update ${simpleDateFormat.format(Date())}"
        binding.VehicleAlerts.setOnClickListener { onTodaysAlertClicked(this, it) }
        binding.includedDeviceOptions.tvDeviceName.text =
            DeviceCategory.ALO_DETECTOR_TAG.category.showAbleNameForCategory
        binding.includedDeviceOptions.btnExpandable.setOnClickListener { onOptionsToggled(this, it) }
        binding.includedDeviceOptions.parent.setOnClickListener { onOptionsToggledParent(this, it) }
        binding.includedDeviceOptions.includedATOptions.btnAlerts.visibility = View.GONE
        binding.includedDeviceOptions.includedATOptions.btnDashboard.visibility = View.GONE
        binding.includedDeviceOptions.includedATOptions.btnMap.setOnClickListener {
            onLocationClicked(this, it)
        }
        binding.includedDeviceOptions.includedATOptions.btnHistory.setOnClickListener {
            onLocationHistoryClicked(this, it)
        }
        binding.includedDeviceOptions.includedATOptions.btnGeoFencing.setOnClickListener {
            onGeoFenceClicked(this, it)
        }
        binding.includedDeviceOptions.includedATOptions.btnReport.setOnClickListener {
            onReportClicked(this, it)
        }
        binding.includedDeviceOptions.includedATOptions.btnDevices.setOnClickListener {
            onDevicesClicked(this, it)
        }
        binding.includedDeviceOptions.includedATOptions.btnAssets.setOnClickListener {
            onAssetsClicked(this, it)
        }
        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )
        // Pull-to-refresh re-runs the same loads as onResume.
        binding.srList.setOnRefreshListener { onRefreshList(this) }
        binding.btnAlertTrendCalender.setOnClickListener { onCalendarClicked(this, it) }
        binding.includedDeviceOptions.includedATOptions.btnManual.setOnClickListener {
            onManualClicked(this, it)
        }
        binding.btnReactivate.setOnClickListener { onBillingClicked(this, it) }
    }

    private fun onBack(board: ActivityAloDetectorDashBoard, view: View) {
        board.finish()
    }

    private fun onTodaysAlertClicked(board: ActivityAloDetectorDashBoard, view: View) {
        board.startActivity(
            Intent(board, DashboardTodaysAlertActivity::class.java)
                .putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.category)
        )
    }

    /**
     * Stops the swipe spinner immediately rather than when the loads finish, then starts all three
     * loads again.
     */
    private fun onRefreshList(board: ActivityAloDetectorDashBoard) {
        board.binding.srList.isRefreshing = false
        board.reloadItems()
    }

    private fun onCalendarClicked(board: ActivityAloDetectorDashBoard, view: View) {
        board.showAlertTrendDatePickerDialog()
    }

    /**
     * Opens the manual page in whichever app handles ACTION_VIEW; startActivity throws
     * ActivityNotFoundException if no app can.
     */
    private fun onManualClicked(board: ActivityAloDetectorDashBoard, view: View) {
        val user = Intent(Intent.ACTION_VIEW)
        user.data = Uri.parse("https://app.example/user-manuals/detector-tag.html")
        board.startActivity(user)
    }

    /**
     * A user type of "b2b" opens the B2B billing screen. Any other value, including a missing
     * preference read as empty, opens B2C. Both screens receive the category extra.
     */
    private fun onBillingClicked(board: ActivityAloDetectorDashBoard, view: View) {
        if (board.prefs.getString("pref_user_user_type", "") == "b2b") {
            board.startActivity(
                Intent(board, B2BBillingManagementActivity::class.java)
                    .putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.category)
            )
        } else {
            board.startActivity(
                Intent(board, B2CBillingManagementActivity::class.java)
                    .putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.category)
            )
        }
    }

    /**
     * Toggles the options container and swaps the arrow icon to match its new state.
     */
    private fun onOptionsToggled(board: ActivityAloDetectorDashBoard, view: View) {
        if (board.binding.includedDeviceOptions.includedATOptions.vtsOptionContainer.visibility == View.VISIBLE) {
            board.binding.includedDeviceOptions.btnExpandable.setImageResource(R.drawable.expandable_down_arrow)
            board.binding.includedDeviceOptions.includedATOptions.vtsOptionContainer.visibility =
                View.GONE
        } else {
            board.binding.includedDeviceOptions.includedATOptions.vtsOptionContainer.visibility =
                View.VISIBLE
            board.binding.includedDeviceOptions.btnExpandable.setImageResource(R.drawable.up_arrow_expandable)
        }
    }

    /**
     * Performs the same toggle as onOptionsToggled, bound to the options row's parent view.
     */
    private fun onOptionsToggledParent(board: ActivityAloDetectorDashBoard, view: View) {
        if (board.binding.includedDeviceOptions.includedATOptions.vtsOptionContainer.visibility == View.VISIBLE) {
            board.binding.includedDeviceOptions.btnExpandable.setImageResource(R.drawable.expandable_down_arrow)
            board.binding.includedDeviceOptions.includedATOptions.vtsOptionContainer.visibility =
                View.GONE
        } else {
            board.binding.includedDeviceOptions.includedATOptions.vtsOptionContainer.visibility =
                View.VISIBLE
            board.binding.includedDeviceOptions.btnExpandable.setImageResource(R.drawable.up_arrow_expandable)
        }
    }

    /**
     * The map, history, geofence and alert screens receive the category as "device_category";
     * report, devices and assets are started without extras.
     */
    private fun onLocationClicked(board: ActivityAloDetectorDashBoard, view: View) {
        board.startActivity(
            Intent(board, TrackerCurrentLocationActivity::class.java)
                .putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.category)
        )
    }

    private fun onLocationHistoryClicked(board: ActivityAloDetectorDashBoard, view: View) {
        board.startActivity(
            Intent(board, TrackerLocationHistoryActivity::class.java)
                .putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.category)
        )
    }

    private fun onGeoFenceClicked(board: ActivityAloDetectorDashBoard, view: View) {
        board.startActivity(
            Intent(board, GeoFenceListActivity::class.java)
                .putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.category)
        )
    }

    private fun onReportClicked(board: ActivityAloDetectorDashBoard, view: View) {
        board.startActivity(
            Intent(board, ReportDashboardActivity::class.java)
        )
    }

    private fun onDevicesClicked(board: ActivityAloDetectorDashBoard, view: View) {
        board.startActivity(
            Intent(board, AloDetectorListActivity::class.java)
        )
    }

    private fun onAssetsClicked(board: ActivityAloDetectorDashBoard, view: View) {
        board.startActivity(
            Intent(board, AssetListActivity::class.java)
        )
    }

    /**
     * Day labels indexed by bar x value. prepareAlertTrendBarChartDataSet clears and refills them,
     * and the x-axis formatter and label count read them.
     */
    var alertTrendTimeEntries: ArrayList<String> = ArrayList()

    /**
     * Builds the request from the current id list and date range; initViews sets both dates before
     * any spinner selection can call this.
     */
    private fun loadAlertTrend() {
        val body = AlertTrendRequestModel(
            alertTrendImeiList,
            alertTrendStartDate,
            alertTrendEndDate,
            DeviceCategory.ALO_DETECTOR_TAG.category
        )
        val token = getUserToken(prefs) ?: ""
        // Logs only whether a token exists, never its value.
        Log.w(AloDetectorDashboardVM.TAG, "userToken present: " + token.isNotEmpty())
        apiService.getAloDetectorDashboardAlertTrend(token, "WFM", body)
            .map { mapApiResponse(it, TAG) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onAlertTrendLoading(this, it) }
            .doAfterTerminate { onAlertTrendFinished(this) }
            .subscribe(
                { onAlertTrendResponse(this, it) },
                { onAlertTrendError(this, it) }
            )
            .also { compositeDisposable.add(it) }
    }

    /**
     * Reuses the today's-alerts progress bar, so the same indicator shows during trend requests.
     */
    private fun onAlertTrendLoading(board: ActivityAloDetectorDashBoard, disposable: Disposable) {
        board.binding.pbTodaysAlert.visibility = View.VISIBLE
    }

    private fun onAlertTrendFinished(board: ActivityAloDetectorDashBoard) {
        board.binding.pbTodaysAlert.visibility = View.GONE
    }

    private fun onAlertTrendResponse(board: ActivityAloDetectorDashBoard, o: Any) {
        board.handleResponse(o)
    }

    /**
     * Same error-to-message mapping as the today's alert chain.
     */
    private fun onAlertTrendError(board: ActivityAloDetectorDashBoard, e: Throwable) {
        e.printStackTrace()
        when (e) {
            is UnknownHostException -> {
                val msg = board.getString(R.string.data_connection_error)
                board.handleResponse(msg)
            }
            is SocketTimeoutException -> {
                val msg = board.getString(R.string.text_request_time_out_try_again)
                board.handleResponse(msg)
            }
            else -> {
                val msg = board.getString(R.string.error_occured_please_try_later)
                board.handleResponse(msg)
            }
        }
    }

    /**
     * Zero hides the banner. One reads "1 Device Blocked!" and larger counts use the plural form.
     */
    private fun populateExpiredDevice(expiredCount: Int) {
        if (expiredCount == 0) {
            binding.deviceBlockAlert.visibility = View.GONE
        } else {
            binding.deviceBlockAlert.visibility = View.VISIBLE
            if (expiredCount == 1) {
                binding.tvDeviceBlock.text = "$expiredCount Device Blocked!"
            } else {
                binding.tvDeviceBlock.text = "$expiredCount Devices Blocked!"
            }
        }
    }
    /**
     * Only the exact strings "Critical", "Major" and "Minor" are counted, and other severities are
     * ignored. If a severity repeats, its last entry wins. A null count becomes 0, and severities
     * missing from the response show 0.
     */
    private fun populateTodaysAlert(responseData: List<DashboardTodaysAlertResponseDataModel>) {
        try {
            var majorCount = 0
            var criticalCount = 0
            var minorCount = 0
            responseData.forEach {
                when (it.alertSeverity) {
                    "Critical" -> criticalCount = it.alertCount?.toInt() ?: 0
                    "Minor" -> minorCount = it.alertCount?.toInt() ?: 0
                    "Major" -> majorCount = it.alertCount?.toInt() ?: 0
                }
            }
            binding.tvCriticalValues.text = criticalCount.toString()
            binding.tvMajorValue.text = majorCount.toString()
            binding.tvMinorValue.text = minorCount.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds one bar per response entry that has a non-empty date, a date that parses, and a
     * non-null value. The label list and the bar list grow together, so skipped entries leave no
     * gaps.
     */
    private fun prepareAlertTrendBarChartDataSet(responses: List<AlertTrendModel>): BarData? =
        arrayListOf<BarEntry>().apply {
            alertTrendTimeEntries.clear()
            responses.indices.forEach { i ->
               if (responses[i].date.isNotEmpty()) {
                   try {
                       val dateMonth = parseDistanceDateMonth(responses[i].date)
                       if (dateMonth.isNotEmpty() && responses[i].value != null) {
                           alertTrendTimeEntries.add(dateMonth)
                           // The x value is the label's index. For example, entries [valid, null
                           // value, valid] produce bars at x 0 and 1 with two labels.
                           add(BarEntry((alertTrendTimeEntries.size - 1).toFloat(), responses[i].value!!.toFloat()))
                       }
                   } catch (e: Exception) {
                       e.printStackTrace()
                   }
               }

            }
            // apply is inline, so this return leaves the whole function with null, and no empty
            // data set is built.
            if (alertTrendTimeEntries.isEmpty()) return null
        }.run {
            // The data set carries two colours, which alternate across the bars by index.
            BarDataSet(this, getString(R.string.text_alert_trend)).apply {
                val colors = arrayListOf<Int>().apply {
                    add(ColorTemplate.rgb("#00C8FF"))
                    add(ColorTemplate.rgb("#2D28CD"))
                }
                mColors = colors
                setValueTextSize(10f)
            }.run { BarData(this) }
        }

    /**
     * Starts three independent loads that do not wait for each other; the trend itself reloads
     * through the spinner rebuilt by the device list load.
     */
    private fun reloadItems() {
        getDeviceListByCategory()
        getDashboardTodaysAlertByCategory()
        getExpiredDeviceCount()
    }

    /**
     * Lets the user pick the last day of the seven-day trend range, starting from today.
     */
    private fun showAlertTrendDatePickerDialog() {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        DatePickerDialog(
            this,
            { _, y, m, d ->
                val startTime = m.plus(1)

                // The picked date is passed as text with a single-M input pattern and a yyyy-MM-dd
                // output pattern.
                val curr = IotUtils.parseDateTimeWithFormat(
                    "$y-$startTime-$d", "yyyy-M-dd",
                    "yyyy-MM-dd"
                )

                // The picked day becomes the end; the start is six days earlier, and then the
                // button label and a new request follow.
                alertTrendEndDate = curr
                alertTrendStartDate = apiDateFormat.format(
                    apiDateFormat.parse(curr).time - (6L * 86400000L)
                )
                binding.btnAlertTrendCalender.text = "${
                    pickerViewDateFormat.format(
                        apiDateFormat.parse(alertTrendStartDate)
                    )
                }-${
                    pickerViewDateFormat.format(
                        apiDateFormat.parse(alertTrendEndDate)
                    )
                }"
                loadAlertTrend()
            },
            year,
            month,
            day
        ).apply {
            // Future days cannot be picked. setCancelable(false) stops back presses and outside
            // touches from dismissing the dialog.
            datePicker.maxDate = System.currentTimeMillis()
            setCancelable(false)
        }.show()
    }

    /**
     * The binding must be inflated and set before initDependency and initViews, because both touch
     * views or need the context-based services.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAssetTrackerDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDependency()
        initViews()
    }

    /**
     * Disposing every pending chain stops callbacks from reaching views after the activity is
     * gone.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Runs after onCreate on first start and again on every return, so counts and devices refresh
     * when coming back from other screens.
     */
    override fun onResume() {
        super.onResume()
        reloadItems()
    }

    /**
     * Backs the trend spinner: with more than one device, position 0 is the all-devices row and
     * the rest follow in load order.
     */
    private var deviceList: ArrayList<CommonDeviceModel> = ArrayList()

    /**
     * Converts "yyyy-MM-dd" text to a day-month label; for example, month 03 and day 05 become
     * "5-Mar" in an English locale. Unparsable text gives an empty string, which the chart builder
     * skips.
     */
    fun parseDistanceDateMonth(value: String): String {
        val inputDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputDateFormat: DateFormat = SimpleDateFormat("d-MMM", Locale.getDefault())
        try {
            val date = inputDateFormat.parse(value)
            return outputDateFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    companion object {
        /**
         * Resolves to the companion object's class name and is passed as the tag to
         * mapApiResponse.
         */
        val TAG: String = Companion::class.java.name
    }
}
