package com.alberia.alo.ui.map_and_location

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityTripListBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.vts.trips.TripListItemModel
import com.alberia.alo.model.vts.trips.TripListResponseModel
import com.alberia.alo.model.vts.trips.TripsListRequestModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.vm.TripsVM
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
import java.util.TimeZone

/** A vehicle's (or all vehicles') trips in a date range, the last seven days at first; a trip opens its replay. */
class TripsListActivity : AppCompatActivity(), TripsListAdapter.OnSelectClickListener {

    private lateinit var binding: ActivityTripListBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: TripsVM
    private lateinit var apiService: FederalApiService
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var adapter: TripsListAdapter

    private val compositeDisposable = CompositeDisposable()
    private val devices = ArrayList<CommonDeviceModel>()
    private val deviceIdList = ArrayList<Long>()
    private var startDate = ""
    private var endDate = ""

    private val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    companion object {
        val TAG: String = this::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTripListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDependency()
        initView()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[TripsVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(application).commonDeviceDao
    }

    private fun initView() {
        binding.backButton.setOnClickListener { finish() }
        val weekAgo = Calendar.getInstance().apply { add(Calendar.DATE, -6) }.timeInMillis
        setDateRange(weekAgo, System.currentTimeMillis())

        adapter = TripsListAdapter(this)
        binding.rvTrips.layoutManager = LinearLayoutManager(this)
        binding.rvTrips.adapter = adapter
        binding.srlDevices.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)
        binding.srlDevices.setOnRefreshListener {
            binding.srlDevices.isRefreshing = false
            getTripList()
        }
        binding.btnCalender.setOnClickListener { showDateRangePicker() }
        getTrackerDeviceByCategory()
    }

    private fun setDateRange(start: Long, end: Long) {
        binding.btnCalender.text = "${viewDateFormat.format(start)}-${viewDateFormat.format(end)}"
        startDate = "${apiDateFormat.format(start)} 00:00:00"
        endDate = "${apiDateFormat.format(end)} 23:59:59"
    }

    @Suppress("UNCHECKED_CAST")
    private fun getTrackerDeviceByCategory() {
        viewModel.getTrackerDeviceByCategory(deviceDao, DeviceCategory.ALO_VEHICLE_TRACKER.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (it as? List<CommonDeviceModel>)?.let(::onTrackerDevices) }) { it.printStackTrace() }
            .also { compositeDisposable.add(it) }
    }

    private fun onTrackerDevices(list: List<CommonDeviceModel>) {
        devices.clear()
        if (list.size > 1) {
            devices.add(
                CommonDeviceModel(
                    0L, 0L, 0L, "", "", "", "", getString(R.string.text_all_devices), "", "", "", "", 0, false,
                    "", "", "", "", "", "", "", 0.0, false, "", "", "", false, ""
                )
            )
        }
        devices.addAll(list)
        if (devices.isEmpty()) {
            showNoDataView(true)
            return
        }
        binding.spinnerTrackerList.adapter = CommonDeviceListSpinnerAdapter(this, devices)
        binding.spinnerTrackerList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                deviceIdList.clear()
                if (devices[position].deviceId != 0L) deviceIdList.add(devices[position].deviceId)
                getTripList()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun getTripList() {
        compositeDisposable.add(
            TripsVM.getTripList(apiService, prefs, TripsListRequestModel(ArrayList(deviceIdList), startDate, endDate))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.srlDevices.isRefreshing = true }
                .doAfterTerminate { binding.srlDevices.isRefreshing = false }
                .subscribe(::handleApiResponse) { error ->
                    error.printStackTrace()
                    showNoDataView(true)
                    handleApiResponse(
                        when (error) {
                            is UnknownHostException -> getString(R.string.data_connection_error)
                            is SocketTimeoutException -> getString(R.string.text_request_time_out_try_again)
                            else -> getString(R.string.error_occured_please_try_later)
                        }
                    )
                }
        )
    }

    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            when (response) {
                is TripListResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        adapter.tripsArrayList = ArrayList(response.data)
                        adapter.notifyDataSetChanged()
                        showNoDataView(response.data.isEmpty())
                    } else {
                        showToastLong(this, response.responseHeader.resultDesc)
                        showNoDataView(true)
                    }
                }
                is String -> showToastLong(this, response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    private fun showDateRangePicker() {
        val today = Calendar.getInstance().timeInMillis
        val picker = MaterialDatePicker.Builder.dateRangePicker()
            .setTheme(R.style.MaterialDateRangePicker)
            .setCalendarConstraints(CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now()).build())
            .setSelection(Pair(today, today))
            .build()
        picker.addOnNegativeButtonClickListener { picker.dismiss() }
        picker.addOnPositiveButtonClickListener { range ->
            val zone = TimeZone.getDefault()
            setDateRange(range.first - zone.getOffset(range.first), range.second - zone.getOffset(range.second))
            getTripList()
        }
        picker.show(supportFragmentManager, picker.toString())
    }

    private fun showNoDataView(isEmptyList: Boolean) {
        binding.emptyViewPlaceHolder.cardPlaceholder.visibility = if (isEmptyList) View.VISIBLE else View.GONE
        binding.rvTrips.visibility = if (isEmptyList) View.GONE else View.VISIBLE
    }

    override fun onSelectClick(model: TripListItemModel) {
        startActivity(Intent(this, TripDetailsActivity::class.java).putExtra("TRIPS_ITEM", model))
    }
}
