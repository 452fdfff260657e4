package com.alberia.alo.ui.vts.reports

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityVehicleHighlightsBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.vts.vts_report.VehicleHighlightsRequestModel
import com.alberia.alo.model.vts.vts_report.VehicleHighlightsResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.CommonDeviceListSpinnerAdapter
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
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

/**
 * A vehicle's highlights for a date range (v1/tracker-report/highlights); each highlight card opens the
 * bar chart of that metric for the vehicle.
 */
class VehicleHighlightsActivity : AppCompatActivity() {
    companion object {
        val TAG: String = Companion::class.java.name
    }

    private lateinit var binding: ActivityVehicleHighlightsBinding
    private val compositeDisposable = CompositeDisposable()
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: VTSReportVM
    private lateinit var apiService: FederalApiService
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var trackerInfo: CommonDeviceModel
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private var startDate = ""
    private var endDate = ""
    private val deviceIdList = ArrayList<Long>()
    private var selectedDeviceId = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVehicleHighlightsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectedDeviceId = intent.getLongExtra("DEVICE_ID", -1L)
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[VTSReportVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
        initViews()
    }

    private fun initViews() {
        binding.backButton.setOnClickListener { finish() }
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -7)
        binding.btnCalender.text = viewDateFormat.format(calendar.time) + "-" + viewDateFormat.format(Calendar.getInstance().time)
        startDate = apiDateFormat.format(calendar.time) + " 00:00:00"
        endDate = apiDateFormat.format(Calendar.getInstance().time) + " 23:59:59"

        binding.srList.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            getVehicleHighlights()
        }
        binding.btnCalender.setOnClickListener { showDateRangePicker() }

        listOf(
            binding.btnActiveTime to ReportActiveTimeActivity::class.java,
            binding.btnAverageSpeed to ReportAverageSpeedActivity::class.java,
            binding.btnDeviceUnplugged to ReportDeviceUnpluggedActivity::class.java,
            binding.btnDisplacement to ReportDisplacementAlertsActivity::class.java,
            binding.btnDistanceCovered to ReportDistanceCoveredActivity::class.java,
            binding.btnFuelConsumed to ReportFuelConsumedActivity::class.java,
            binding.btnFuelEfficiency to ReportFuelEfficiencyActivity::class.java,
            binding.btnHarshDriving to ReportHarshDrivingActivity::class.java,
            binding.btnOverSpeeding to ReportOverSpeedingAlertsActivity::class.java,
            binding.btnStops to ReportStopsActivity::class.java,
            binding.btnVibration to ReportVibrationAlertsActivity::class.java
        ).forEach { (card, screen) ->
            card.setOnClickListener {
                val intent = Intent(this, screen)
                if (deviceIdList.isNotEmpty()) intent.putExtra("DEVICE_ID", deviceIdList[0])
                startActivity(intent)
            }
        }
        getTrackerDeviceByCategory()
    }

    private fun showDateRangePicker() {
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        builder.setTheme(R.style.MaterialDateRangePicker)
        builder.setCalendarConstraints(CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now()).build())
        val today = Calendar.getInstance()
        builder.setSelection(Pair(today.timeInMillis, today.timeInMillis))
        val picker = builder.build()
        picker.addOnNegativeButtonClickListener { picker.dismiss() }
        picker.addOnPositiveButtonClickListener {
            if (TimeUnit.MILLISECONDS.toDays(it.second - it.first) > 61) {
                showToastLong(this, getString(R.string.text_please_select_60_days_max))
            } else {
                binding.btnCalender.text = viewDateFormat.format(it.first) + "-" + viewDateFormat.format(it.second)
                startDate = apiDateFormat.format(it.first) + " 00:00:00"
                endDate = apiDateFormat.format(it.second) + " 23:59:59"
                getVehicleHighlights()
            }
        }
        picker.show(supportFragmentManager, picker.toString())
    }

    @SuppressLint("CheckResult")
    private fun getTrackerDeviceByCategory() {
        viewModel.getDeviceByCategory(deviceDao, DeviceCategory.ALO_VEHICLE_TRACKER.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                logWarn("getDeviceCategory() $list", TAG)
                showNoDataView(list.isEmpty())
                if (list.isNotEmpty()) initDeviceDropdown(list)
            }, { it.printStackTrace() })
    }

    private fun initDeviceDropdown(list: List<CommonDeviceModel>) {
        binding.spinnerTrackerList.adapter = CommonDeviceListSpinnerAdapter(this, list)
        binding.spinnerTrackerList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                trackerInfo = list[position]
                deviceIdList.clear()
                deviceIdList.add(trackerInfo.deviceId)
                selectedDeviceId = -1L
                binding.ivVehicleType.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, IotUtils.getVehicleTypeIcon(trackerInfo.vehicleType), null)
                )
                binding.tvVehicleName.text = trackerInfo.deviceName
                binding.tvVehicleModel.text = trackerInfo.deviceSubCategory
                binding.tvVehicleType.text = trackerInfo.vehicleNo
                getVehicleHighlights()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        list.indexOfFirst { it.deviceId == selectedDeviceId }.takeIf { it >= 0 }
            ?.let { binding.spinnerTrackerList.setSelection(it) }
    }

    private fun getVehicleHighlights() {
        val request = VehicleHighlightsRequestModel(deviceIdList.toList(), startDate, endDate, DeviceCategory.ALO_VEHICLE_TRACKER.category)
        val disposable = viewModel.getVehicleHighlights(apiService, prefs, request)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srList.isRefreshing = true }
            .doAfterTerminate { binding.srList.isRefreshing = false }
            .subscribe({ handleApiResponse(it) }, { e ->
                e.printStackTrace()
                handleApiResponse(
                    when (e) {
                        is UnknownHostException -> getString(R.string.data_connection_error)
                        is SocketTimeoutException -> getString(R.string.text_request_time_out_try_again)
                        else -> getString(R.string.error_occured_please_try_later)
                    }
                )
            })
        compositeDisposable.add(disposable)
    }

    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        when (response) {
            is VehicleHighlightsResponseModel -> {
                val data = response.data
                if (response.responseHeader.resultCode != 0L || data == null) {
                    showToastLong(this, response.responseHeader.resultDesc)
                    return
                }
                binding.tvDistanceCovered.text = getString(R.string.text_highlight_km, data.distance ?: 0.0)
                binding.tvFuelConsumed.text = getString(R.string.text_highlight_litre, data.fuelConsumed ?: 0.0)
                binding.tvActiveTime.text = getString(R.string.text_highlight_hour, data.activeTime ?: 0.0)
                binding.tvFuelEfficiency.text = getString(R.string.text_highlight_km_per_litre, data.fuelMileage ?: 0.0)
                binding.tvAvgSpeed.text = getString(R.string.text_highlight_km_per_hour, data.avgSpeed ?: 0.0)
                binding.tvStops.text = (data.stops ?: 0L).toString()
                binding.tvDisplacementAlerts.text = (data.displacement ?: 0L).toString()
                binding.tvVibrationAlert.text = (data.vibration ?: 0L).toString()
                binding.tvDeviceUnPlugged.text = (data.deviceUnplugged ?: 0L).toString()
                binding.tvOverSpeed.text = (data.overSpeeding ?: 0L).toString()
                binding.tvHarshDriving.text = (data.harshDriving ?: 0L).toString()
            }
            is String -> showToastLong(this, response)
        }
    }

    private fun showNoDataView(enable: Boolean) {
        binding.emptyViewPlaceHolder.cardPlaceholder.visibility = if (enable) View.VISIBLE else View.GONE
        binding.reportDataContainer.visibility = if (enable) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }
}
