package com.alberia.alo.ui.vts.reports

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.PlaceHolderEmptyViewBinding
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.CommonDeviceListSpinnerAdapter
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.inUtc
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.Single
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
 * A report for one vehicle (intent extra DEVICE_ID, else the first) and a date range (the last week until one is
 * picked, at most 60 days), as the metric screens beside it lay theirs out: the vehicle highlights and the
 * displacement and harsh driving charts.
 */
abstract class VehicleReportActivity : AppCompatActivity() {
    /** The views of the screen's binding. */
    protected class Views(
        val root: View, val backButton: ImageView, val btnCalender: TextView,
        val emptyViewPlaceHolder: PlaceHolderEmptyViewBinding, val ivVehicleType: ImageView, val reportDataContainer: View,
        val spinnerTrackerList: Spinner, val srList: SwipeRefreshLayout, val tvVehicleModel: TextView,
        val tvVehicleName: TextView, val tvVehicleType: TextView
    )

    protected abstract fun inflateViews(): Views

    /** The report's request for the vehicle and dates, mapped to its response or an error text. */
    protected abstract fun getReport(
        viewModel: VTSReportVM, apiService: FederalApiService, prefs: SharedPreferences,
        deviceIds: ArrayList<Long>, startDate: String, endDate: String, category: String
    ): Single<Any>

    /** Shows the report's response (any other answer than an error text). */
    protected abstract fun showReport(response: Any)

    protected abstract val tag: String

    private lateinit var views: Views
    private val compositeDisposable = CompositeDisposable()
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: VTSReportVM
    private lateinit var apiService: FederalApiService
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private var startDate = ""
    private var endDate = ""
    protected val deviceIdList = ArrayList<Long>()
    private var selectedDeviceId = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        views = inflateViews()
        setContentView(views.root)
        selectedDeviceId = intent.getLongExtra("DEVICE_ID", -1L)
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[VTSReportVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        initViews()
    }

    private fun initViews() {
        views.backButton.setOnClickListener { finish() }
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -7)
        views.btnCalender.text = viewDateFormat.format(calendar.time) + "-" + viewDateFormat.format(Calendar.getInstance().time)
        startDate = apiDateFormat.format(calendar.time) + " 00:00:00"
        endDate = apiDateFormat.format(Calendar.getInstance().time) + " 23:59:59"
        views.srList.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)
        views.srList.setOnRefreshListener {
            views.srList.isRefreshing = false
            loadReport()
        }
        views.btnCalender.setOnClickListener {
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
                    val utcViewFormat = viewDateFormat.inUtc()
                    val utcApiFormat = apiDateFormat.inUtc()
                    views.btnCalender.text = utcViewFormat.format(it.first) + "-" + utcViewFormat.format(it.second)
                    startDate = utcApiFormat.format(it.first) + " 00:00:00"
                    endDate = utcApiFormat.format(it.second) + " 23:59:59"
                    loadReport()
                }
            }
            picker.show(supportFragmentManager, picker.toString())
        }
        getTrackerDeviceByCategory()
    }

    private fun getTrackerDeviceByCategory() {
        viewModel.getDeviceByCategory(RoomDBHelper.getInstance(application).getCommonDeviceDao(), DeviceCategory.ALO_VEHICLE_TRACKER.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                logWarn("getDeviceCategory() $list", tag)
                views.emptyViewPlaceHolder.cardPlaceholder.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                views.reportDataContainer.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                if (list.isNotEmpty()) initDeviceDropdown(list)
            }, { it.printStackTrace() })
            .also { compositeDisposable.add(it) }
    }

    private fun initDeviceDropdown(list: List<CommonDeviceModel>) {
        views.spinnerTrackerList.adapter = CommonDeviceListSpinnerAdapter(this, list)
        views.spinnerTrackerList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val trackerInfo = list[position]
                deviceIdList.clear()
                deviceIdList.add(trackerInfo.deviceId)
                selectedDeviceId = -1L
                views.ivVehicleType.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, IotUtils.getVehicleTypeIcon(trackerInfo.vehicleType), null)
                )
                views.tvVehicleName.text = trackerInfo.deviceName
                views.tvVehicleModel.text = trackerInfo.deviceSubCategory
                views.tvVehicleType.text = trackerInfo.vehicleNo
                loadReport()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        list.indexOfFirst { it.deviceId == selectedDeviceId }.takeIf { it >= 0 }
            ?.let { views.spinnerTrackerList.setSelection(it) }
    }

    private fun loadReport() {
        val disposable = getReport(viewModel, apiService, prefs, deviceIdList, startDate, endDate, DeviceCategory.ALO_VEHICLE_TRACKER.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { views.srList.isRefreshing = true }
            .doAfterTerminate { views.srList.isRefreshing = false }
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
        logWarn("handleResponse() response: $response", tag)
        try {
            if (response is String) showToastLong(this, response) else showReport(response)
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }
}
