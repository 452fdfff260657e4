/*
 * Shows a gas-sniffer activity log for the devices of one category passed in the intent. Devices
 * come from the local database through the view model and fill a spinner; choosing an entry fills
 * deviceIdList and starts a log request. The request also reads startDate and endDate, which
 * default to the last seven days and are replaced by the date-range picker. The server reply is
 * parsed and either fills the RecyclerView adapter or shows the empty placeholder with a toast,
 * and all subscriptions go into one CompositeDisposable that is cleared in onDestroy.
 */
package com.alberia.alo.ui.mqtt_devices.gas_sniffer

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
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
import com.alberia.alo.databinding.ActivityGasSnifferActivityLogBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.mqtt.gas_sniffer.GetGasActivityLogRequestModel
import com.alberia.alo.model.mqtt.gas_sniffer.GetGasActivityLogResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.CommonDeviceListSpinnerAdapter
import com.alberia.alo.ui.vts.fuel_log.FuelLogListActivity
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.inUtc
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

@Suppress("MoveVariableDeclarationIntoWhen")
class GasSnifferLogActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGasSnifferActivityLogBinding

    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: GasSnifferViewModel
    private lateinit var apiService: FederalApiService
    private lateinit var deviceDao: CommonDeviceDao
    /**
     * Holds the device query and every log request, so clearing it in onDestroy stops callbacks
     * from touching binding once the screen is gone.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var adapter: GasSnifferActivityLogAdapter
    /**
     * Filled from the required "device_category" extra; it is used for the device lookup and sent
     * again in every log request.
     */
    private var deviceCategory = ""

    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    /**
     * Locale.US keeps the yyyy-MM-dd text sent to the server in ASCII digits whatever the device
     * locale is.
     */
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Both bounds cover whole days: start ends in 00:00:00 and end in 23:59:59. They are written
     * by initViews and onDateRangeSelected and read by getGasActivityLog.
     */
    var startDate: String = ""
    var endDate: String = ""
    /**
     * Left empty when the All Devices entry is chosen, otherwise holds exactly the one selected
     * device id.
     */
    val deviceIdList = ArrayList<Long>()

    companion object {
        val TAG: String = Companion::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned first because both init calls use it. initDependency must run before
        // initViews, since initViews ends in getByCategory, which needs viewModel, deviceDao and
        // deviceCategory.
        ActivityGasSnifferActivityLogBinding.inflate(layoutInflater).apply {
            binding = this
            setContentView(root)
            initDependency()
            initViews()
        }
    }

    private fun initDependency() {
        // The !! makes startup fail at once if the util returns null, rather than failing later at
        // the first token read.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[GasSnifferViewModel::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
        deviceCategory = intent.getStringExtra("device_category")!!
    }
    
    /**
     * The query runs on the computation scheduler, and results come back on the main thread
     * because they build the spinner.
     */
    private fun getByCategory() {
        viewModel.getDevicesByCategory(deviceDao, deviceCategory)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list -> onCategoryDevicesLoaded(list) },
                { e -> onCategoryError(e) }
            )
            .also { compositeDisposable.add(it) }
    }

    /**
     * A null list does nothing, so the spinner stays empty and no log is ever requested.
     */
    private fun onCategoryDevicesLoaded(list: List<CommonDeviceModel>?) {
        if (list != null) {
            val displayList = ArrayList<CommonDeviceModel>().apply {
                // The All Devices placeholder is added only when there are at least two devices.
                // With one device, position 0 is that device itself.
                if (list.isNotEmpty() && list.size > 1) {
                    add(
                        CommonDeviceModel(
                            0L, 0L, 0L, "", "", "", "",
                            getString(R.string.text_all_devices), "", "", "", "", 0,
                            false, "", "", "", "", "", "", "", 0.0, false, "", "", "", false, ""
                        )
                    )
                }
                addAll(list)
            }
            // A Spinner reports its first selection to its listener once an adapter is set, so the
            // first log request comes from here and not from initViews.
            initDeviceDropdown(displayList)
        }
    }

    private fun onCategoryError(e: Throwable) {
        e.printStackTrace()
    }


    private fun initDeviceDropdown(devices: List<CommonDeviceModel>) {
        val adapter = CommonDeviceListSpinnerAdapter(this, devices)
        binding.spinnerTrackerList.adapter = adapter
        binding.spinnerTrackerList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Example: for devices [All, A, B], position 0 gives an empty list and position 2
                // gives [B.deviceId]. For [A] alone, position 0 gives [A.deviceId].
                deviceIdList.clear()
                // Check if "All Devices" is selected (index 0 when list has more than 1 device)
                if (devices.size > 1 && position == 0) {
                    deviceIdList.clear()
                } else {
                    deviceIdList.add(devices[position].deviceId)
                }
                getGasActivityLog()
            }

            override fun onNothingSelected(view: AdapterView<*>?) {}
        }
    }

    private fun initViews() {
        binding.backButton.setOnClickListener(::onBackClicked)
        val layoutManager = LinearLayoutManager(this)
        binding.rvList.layoutManager = layoutManager
        adapter = GasSnifferActivityLogAdapter()
        binding.rvList.adapter = adapter

        binding.srlList.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)
        binding.srlList.setOnRefreshListener(::onRefreshRequested)

        // Default range, in the local time zone: the start is seven days before now and the end is
        // today. The label shows both days in MMM d form.
        Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, -7)
            binding.btnCalender.text = "${viewDateFormat.format(time)}-${viewDateFormat.format(Calendar.getInstance().time)}"
            startDate = "${apiDateFormat.format(time)} 00:00:00"
            endDate = "${apiDateFormat.format(Calendar.getInstance().time)} 23:59:59"
        }

        binding.btnCalender.setOnClickListener(::onCalendarClicked)

        getByCategory()
    }

    private fun onBackClicked(view: View) = finish()

    private fun onRefreshRequested() {
        // The indicator is turned off here and turned back on by doOnSubscribe when the new
        // request starts.
        binding.srlList.isRefreshing = false
        getGasActivityLog()
    }

    private fun getGasActivityLog() {
        val request = GetGasActivityLogRequestModel(
            deviceIdList,
            startDate,
            endDate,
            deviceCategory
        )
        // With no stored token an empty string is sent. The raw reply is turned into a model by
        // objectFromServer before it reaches handleApiResponse. doOnSubscribe and doAfterTerminate
        // show the refresh indicator only while a request is in flight.
        val observer = apiService.getGasActivityLog(prefs.getUserToken()?:"", "WFM", request)
            .map { response -> FederalApiService.objectFromServer(response) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable ->
                binding.srlList.isRefreshing = true
            }
            .doAfterTerminate {
                binding.srlList.isRefreshing = false
            }
            .subscribe({ response ->
                handleApiResponse(response)
            }, { throwable ->
                throwable.printStackTrace()
                // On any failure the list is hidden. The exception type is then mapped to a
                // message string that goes through the String branch of handleApiResponse.
                binding.showNoDataView(true)
                when (throwable) {
                    is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                    is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            })
        compositeDisposable.add(observer)
    }

    /**
     * Takes either a parsed response model or a plain message string. Any other type is ignored.
     * resultCode 0 with rows fills the list; resultCode 0 with no rows shows the placeholder; any
     * other code shows resultDesc as a toast and also shows the placeholder.
     */
    private fun handleApiResponse(response: Any) {
        Log.d(FuelLogListActivity.TAG, "handleResponse() response: $response")
        try {
            when (response) {
                is GetGasActivityLogResponseModel -> {
                    if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {
                        // The adapter gets its own copy of the rows and is then told to redraw
                        // them all.
                        adapter.dataList = ArrayList(response.data)
                        adapter.notifyDataSetChanged()
                        binding.showNoDataView(false)
                    } else if (response.responseHeader.resultCode == 0L && response.data.isEmpty()){
                        binding.showNoDataView(true)
                    } else {
                        showToastLong(response.responseHeader.resultDesc)
                        binding.showNoDataView(true)
                    }
                }
                is String -> {
                    // A message string only shows a toast and leaves the views as they are; the
                    // error path has already switched to the placeholder.
                    showToastLong(response)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(getString(R.string.error_occured_please_try_later))
        }
    }

    private fun onCalendarClicked(view: View) {
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        val constraints = CalendarConstraints.Builder()
        // Only today and earlier days can be picked. Both ends start selected on the current
        // moment.
        constraints.setValidator(DateValidatorPointBackward.now())
        builder.setTheme(R.style.MaterialDateRangePicker)
        builder.setCalendarConstraints(constraints.build())
        Calendar.getInstance().apply {
            builder.setSelection(Pair(timeInMillis, timeInMillis))
        }
        val datepicker = builder.build()
        datepicker.addOnNegativeButtonClickListener { datepicker.dismiss() }
        datepicker.addOnPositiveButtonClickListener(::onDateRangeSelected)
        datepicker.show(supportFragmentManager, datepicker.toString())
    }

    private fun onDateRangeSelected(it: Pair<Long, Long>) {
        // The picker returns UTC-midnight millis, so the difference is a whole number of days. A
        // gap of 61 days, which is 62 calendar days counted inclusively, is accepted; a gap of 62
        // days is rejected and nothing changes.
        if (TimeUnit.MILLISECONDS.toDays(it.second - it.first) > 61) {
            showToastLong(getString(R.string.text_please_select_60_days_max))
        } else {
            // The UTC formatters keep the label and the API dates on the day that was actually
            // picked, whatever the device time zone is.
            val utcViewFormat = viewDateFormat.inUtc()
            val utcApiFormat = apiDateFormat.inUtc()
            binding.btnCalender.text = "${utcViewFormat.format(it.first)}-${utcViewFormat.format(it.second)}"
            startDate = "${utcApiFormat.format(it.first)} 00:00:00"
            endDate = "${utcApiFormat.format(it.second)} 23:59:59"
            getGasActivityLog()
        }
    }



    override fun onDestroy() {
        super.onDestroy()
        // Disposes every pending subscription so that no result arrives after the views are
        // destroyed.
        compositeDisposable.clear()
    }

    /**
     * Exactly one of the placeholder card and the list is visible after each call.
     */
    private fun ActivityGasSnifferActivityLogBinding.showNoDataView(show: Boolean) {
        if (show) {
            emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            rvList.visibility = View.GONE
        } else {
            emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            rvList.visibility = View.VISIBLE
        }
    }

}
