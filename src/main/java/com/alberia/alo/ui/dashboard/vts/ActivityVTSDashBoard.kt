package com.alberia.alo.ui.dashboard.vts

import android.app.DatePickerDialog
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityVtsDashboardBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.alert.DashboardTodaysAlertResponseModel
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.device.DeviceCurrentStatusResponseModel
import com.alberia.alo.model.vts.vts_dashboard.AlertTrendRequestModel
import com.alberia.alo.model.vts.vts_dashboard.AlertTrendResponseModel
import com.alberia.alo.model.vts.vts_dashboard.DistanceHistoryRequestModel
import com.alberia.alo.model.vts.vts_dashboard.DistanceHistoryResponseModel
import com.alberia.alo.model.vts.vts_dashboard.FuelMilageRequestModel
import com.alberia.alo.model.vts.vts_dashboard.FuelMilageResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementActivity
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementActivity
import com.alberia.alo.ui.dashboard.DashboardTodaysAlertActivity
import com.alberia.alo.ui.geofence.GeoFenceListActivity
import com.alberia.alo.ui.map_and_location.ActivityVTSSettings
import com.alberia.alo.ui.map_and_location.MapDeviceListSpinnerAdapter
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryActivity
import com.alberia.alo.ui.map_and_location.TripsListActivity
import com.alberia.alo.ui.vts.driver.DriverListActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogListActivity
import com.alberia.alo.ui.vts.fuel_log.FuelLogListActivity
import com.alberia.alo.ui.vts.health_scan.TrackerHealthScanActivity
import com.alberia.alo.ui.vts.obd_hotspot.ObdHotspotActivity
import com.alberia.alo.ui.vts.paper.PaperLogListActivity
import com.alberia.alo.ui.vts.reports.ReportDashboardActivity
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showSnackbarLong

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The vehicle tracking dashboard: the vehicles' status and today's alerts, the distance, alert
 * trend and fuel mileage of the last seven days (for all vehicles or one), and the VTS options.
 */
class ActivityVTSDashBoard : AppCompatActivity() {
    companion object {
        val TAG: String = Companion::class.java.name
        private const val DAY = 86_400_000L
    }

    /** One chart of the dashboard: its device picker, its seven days and what it draws. */
    private inner class ChartSection(
        val spinner: Spinner,
        val calendar: View,
        val calendarText: TextView,
        val progress: View,
        val load: (ArrayList<Long>, String, String) -> Single<Any>
    ) {
        val deviceIds = ArrayList<Long>()
        var endDate: String = apiDateFormat.format(Date())
        val startDate get() = apiDateFormat.format(apiDateFormat.parse(endDate)!!.time - 6 * DAY)

        fun reload() {
            calendarText.text = "${pickerViewDateFormat.format(apiDateFormat.parse(startDate)!!)}-" +
                pickerViewDateFormat.format(apiDateFormat.parse(endDate)!!)
            compositeDisposable.add(
                load(ArrayList(deviceIds), "$startDate 00:00:00", "$endDate 23:59:59")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { progress.visibility = View.VISIBLE }
                    .doAfterTerminate { progress.visibility = View.GONE }
                    .subscribe(::handleResponse) { handleResponse(errorMessageOf(it)) }
            )
        }
    }

    private lateinit var binding: ActivityVtsDashboardBinding
    private lateinit var viewModel: VTSDashboardVM
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var sections: List<ChartSection>

    private val compositeDisposable = CompositeDisposable()
    private val category = DeviceCategory.ALO_VEHICLE_TRACKER.category
    private val simpleDateFormat = SimpleDateFormat("h:mm a, d MMM", Locale.getDefault())
    private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val pickerViewDateFormat = SimpleDateFormat("d MMM", Locale.getDefault())
    private var deviceList = ArrayList<CommonDeviceModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVtsDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDependency()
        initViews()
    }

    override fun onResume() {
        super.onResume()
        reloadItems()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[VTSDashboardVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(application).commonDeviceDao
    }

    private fun initViews() {
        sections = listOf(
            ChartSection(binding.spinnerTrackerListDistance, binding.btnDistanceCalender, binding.tvDistanceCalender,
                binding.pbDistanceHistory) { ids, start, end ->
                VTSDashboardVM.getDistanceHistory(apiService, prefs, DistanceHistoryRequestModel(ids, start, end))
            },
            ChartSection(binding.spinnerTrackerListAlertTrend, binding.btnAlertTrendCalender, binding.tvAlertTrendCalender,
                binding.pbTodaysAlert) { ids, start, end ->
                VTSDashboardVM.getAlertTrend(apiService, prefs, AlertTrendRequestModel(ids, start, end, category))
            },
            ChartSection(binding.spinnerTrackerListFuelMilage, binding.btnFuelMilageCalender, binding.tvFuelMilageCalender,
                binding.pbFuelMilage) { ids, start, end ->
                VTSDashboardVM.getFuelMilage(apiService, prefs, FuelMilageRequestModel(ids, start, end))
            }
        )
        sections.forEach { section -> section.calendar.setOnClickListener { showDatePickerDialog(section) } }
        binding.backButton.setOnClickListener { finish() }
        binding.srList.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            reloadItems()
        }
        binding.btnExpandable.setOnClickListener { toggleOptions() }
        binding.parentVTSOptions.setOnClickListener { toggleOptions() }
        binding.includedVTSOptions.btnDashboard.visibility = View.GONE
        with(binding.includedVTSOptions) {
            listOf(btnAlerts, btnDrivers, btnExpenses, btnFuel, btnGeoFencing, btnHealthScan, btnHistory, btnHotspot,
                btnManual, btnMap, btnPaper, btnReport, btnSettings, btnTrips, btnVehcles)
        }.forEach { it.setOnClickListener(::onViewClick) }
        listOf(binding.VehicleAlerts, binding.vehicleList, binding.btnReactivate).forEach { it.setOnClickListener(::onViewClick) }
    }

    private fun toggleOptions() {
        val container = binding.includedVTSOptions.vtsOptionContainer
        val open = container.visibility != View.VISIBLE
        container.visibility = if (open) View.VISIBLE else View.GONE
        binding.btnExpandable.setImageResource(if (open) R.drawable.up_arrow_expandable else R.drawable.expandable_down_arrow)
    }

    private fun onViewClick(view: View) {
        val target = when (view.id) {
            R.id.btnMap -> TrackerCurrentLocationActivity::class.java
            R.id.btnHistory -> TrackerLocationHistoryActivity::class.java
            R.id.btnTrips -> TripsListActivity::class.java
            R.id.btnGeoFencing -> GeoFenceListActivity::class.java
            R.id.btnVehcles -> com.alberia.alo.ui.vts.vehicle.VehicleListActivity::class.java
            R.id.vehicleList -> VehicleListActivity::class.java
            R.id.btnAlerts, R.id.VehicleAlerts -> DashboardTodaysAlertActivity::class.java
            R.id.btnDrivers -> DriverListActivity::class.java
            R.id.btnFuel -> FuelLogListActivity::class.java
            R.id.btnExpenses -> ExpenseLogListActivity::class.java
            R.id.btnPaper -> PaperLogListActivity::class.java
            R.id.btnHealthScan -> TrackerHealthScanActivity::class.java
            R.id.btnHotspot -> ObdHotspotActivity::class.java
            R.id.btnReport -> ReportDashboardActivity::class.java
            R.id.btnSettings -> ActivityVTSSettings::class.java
            R.id.btnReactivate -> if (prefs.getString("pref_user_user_type", "") == "b2b") {
                B2BBillingManagementActivity::class.java
            } else {
                B2CBillingManagementActivity::class.java
            }
            else -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://manuals.example/user-manuals/vts.html")))
                return
            }
        }
        startActivity(Intent(this, target).putExtra("device_category", category))
    }

    private fun reloadItems() {
        binding.tvLastUpdated.text = "Last update ${simpleDateFormat.format(Date())}"
        getDeviceList()
        getExpiredDeviceCount()
        compositeDisposable.add(
            VTSDashboardVM.getDeviceCurrentStatus(apiService, prefs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.pbVehicleStatus.visibility = View.VISIBLE }
                .doAfterTerminate { binding.pbVehicleStatus.visibility = View.GONE }
                .subscribe(::handleResponse) { handleResponse(errorMessageOf(it)) }
        )
        compositeDisposable.add(
            VTSDashboardVM.getDashboardTodaysAlert(apiService, prefs, category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleResponse) { handleResponse(errorMessageOf(it)) }
        )
    }

    private fun getDeviceList() {
        viewModel.getDeviceListByCategory(deviceDao, category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onDeviceListLoaded) { it.printStackTrace() }
            .also { compositeDisposable.add(it) }
    }

    private fun onDeviceListLoaded(list: List<CommonDeviceModel>) {
        binding.tvTotalDevices.text = if (list.size == 1) "1 Device" else "${list.size} Devices"
        deviceList = ArrayList(list)
        if (list.size > 1) {
            deviceList.add(
                0, CommonDeviceModel(
                    0L, 0L, 0L, "", "", "", "", getString(R.string.text_all_devices), "", "", "", "", 0, false,
                    "", "", "", "", "", "", "", 0.0, false, "", "", "", false, ""
                )
            )
        }
        sections.forEach { section ->
            section.spinner.adapter = MapDeviceListSpinnerAdapter(this, ArrayList(deviceList))
            section.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    section.deviceIds.clear()
                    if (deviceList.size == 1 || position > 0) section.deviceIds.add(deviceList[position].deviceId)
                    section.reload()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    private fun getExpiredDeviceCount() {
        viewModel.getExpiredDeviceCount(deviceDao, category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ count ->
                binding.deviceBlockAlert.visibility = if (count == 0) View.GONE else View.VISIBLE
                binding.tvDeviceBlock.text = if (count == 1) "1 Device Blocked!" else "$count Devices Blocked!"
            }) { it.printStackTrace() }
            .also { compositeDisposable.add(it) }
    }

    private fun errorMessageOf(error: Throwable): String {
        error.printStackTrace()
        return when (error) {
            is UnknownHostException -> getString(R.string.data_connection_error)
            is SocketTimeoutException -> getString(R.string.text_request_time_out_try_again)
            else -> getString(R.string.error_occured_please_try_later)
        }
    }

    private fun handleResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            when (response) {
                is String -> showSnackbarLong(this, response)
                is DeviceCurrentStatusResponseModel -> response.data?.firstOrNull { it.category == category }?.let {
                    binding.tvVehicleValues.text = "${it.total ?: 0}"
                    binding.tvDrivingValue.text = it.moving ?: "0"
                    binding.tvEngineOffValue.text = it.engineOff ?: "0"
                }
                is DashboardTodaysAlertResponseModel -> if (response.responseHeader.resultCode == 0L) {
                    val counts = response.data.orEmpty().associate { it.alertSeverity to (it.alertCount ?: 0L) }
                    binding.tvCriticalValues.text = "${counts["Critical"] ?: 0}"
                    binding.tvMajorValue.text = "${counts["Major"] ?: 0}"
                    binding.tvMinorValue.text = "${counts["Minor"] ?: 0}"
                }
                is DistanceHistoryResponseModel -> drawBarChart(
                    binding.barChartDistanceHistory, binding.distanceYAxisLabel,
                    response.data.map { it.date to it.value }, getString(R.string.distance)
                )
                is AlertTrendResponseModel -> drawBarChart(
                    binding.barChartAlertTrend, binding.alertTrendYAxisLabel,
                    response.data.map { it.date to it.value?.toDouble() }, getString(R.string.text_alert_trend)
                )
                is FuelMilageResponseModel -> {
                    val points = response.data.filter { it.value != null }.map { it.date to it.value!! }
                    val labels = points.map { dateMonth(it.first) }
                    if (points.isEmpty()) {
                        binding.lineChartFuelMilage.clear()
                        binding.fuelMilageYAxisLabel.visibility = View.GONE
                    } else {
                        val dataSet = LineDataSet(points.mapIndexed { i, p -> Entry(i.toFloat(), p.second.toFloat()) }, "Km/L")
                        dataSet.color = ColorTemplate.rgb("#2D28CD")
                        binding.lineChartFuelMilage.data = LineData(dataSet)
                        styleChart(binding.lineChartFuelMilage, labels)
                        binding.fuelMilageYAxisLabel.visibility = View.VISIBLE
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun drawBarChart(
        chart: com.github.mikephil.charting.charts.BarChart, yLabel: View, days: List<kotlin.Pair<String, Double?>>, label: String
    ) {
        val points = days.filter { it.second != null && dateMonth(it.first).isNotEmpty() }
        if (points.isEmpty()) {
            chart.clear()
            yLabel.visibility = View.GONE
            return
        }
        val dataSet = BarDataSet(points.mapIndexed { i, p -> BarEntry(i.toFloat(), p.second!!.toFloat()) }, label)
        dataSet.colors = listOf(ColorTemplate.rgb("#00C8FF"), ColorTemplate.rgb("#2D28CD"))
        dataSet.setValueTextSize(10f)
        chart.data = BarData(dataSet)
        styleChart(chart, points.map { dateMonth(it.first) })
        yLabel.visibility = View.VISIBLE
    }

    private fun styleChart(chart: BarLineChartBase<*>, labels: List<String>) {
        chart.description = Description().apply { text = "" }
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.isGranularityEnabled = true
        chart.xAxis.setGranularity()
        chart.xAxis.labelCount = labels.size
        chart.xAxis.valueFormatter = IAxisValueFormatter { value, _ -> labels.getOrElse(value.toInt()) { "" } }
        chart.axisLeft.axisMinimum = 0f
        chart.axisRight.isEnabled = false
        chart.animateY(500)
        chart.invalidate()
    }

    private fun dateMonth(date: String): String = try {
        SimpleDateFormat("d-MMM", Locale.getDefault()).format(apiDateFormat.parse(date)!!)
    } catch (e: Exception) {
        ""
    }

    private fun showDatePickerDialog(section: ChartSection) {
        val c = Calendar.getInstance()
        DatePickerDialog(this, { _, y, m, d ->
            c.set(y, m, d)
            section.endDate = apiDateFormat.format(c.time)
            section.reload()
        }, c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH]).apply {
            datePicker.maxDate = System.currentTimeMillis()
            setCancelable(false)
        }.show()
    }
}
