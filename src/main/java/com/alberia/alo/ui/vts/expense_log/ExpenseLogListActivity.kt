package com.alberia.alo.ui.vts.expense_log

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
import com.alberia.alo.databinding.ActivityAllExpensesBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.vts.expense_log.ExpenseLogListRequestModel
import com.alberia.alo.model.vts.expense_log.ExpenseLogListResponseModel
import com.alberia.alo.model.vts.expense_log.ExpenseLogModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.CommonDeviceListSpinnerAdapter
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

/**
 * The expense log of the user's vehicles for a date range (the devices tab's "Expenses"): a vehicle
 * picker, type tabs (all, expense, maintenance, service) and the entries, each opening its details;
 * the add button opens the expense form.
 */
class ExpenseLogListActivity : AppCompatActivity(), ExpenseLogListAdapter.OnSelectClickListener {

    private lateinit var binding: ActivityAllExpensesBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: ExpenseLogVM
    private lateinit var apiService: FederalApiService
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var adapter: ExpenseLogListAdapter

    private val compositeDisposable = CompositeDisposable()
    private var deviceIdList = ArrayList<Long>()
    private var expenseType = ""
    private var startDate = ""
    private var endDate = ""

    private val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    companion object {
        val TAG: String = ExpenseLogListActivity::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllExpensesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[ExpenseLogVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
        initView()
    }

    private fun initView() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -7)
        setDateRange(calendar.timeInMillis, System.currentTimeMillis())

        binding.backButton.setOnClickListener { finish() }
        binding.rvExpenseList.layoutManager = LinearLayoutManager(this)
        adapter = ExpenseLogListAdapter(this)
        binding.rvExpenseList.adapter = adapter
        binding.srlList.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)
        binding.srlList.setOnRefreshListener {
            binding.srlList.isRefreshing = false
            getExpenseLogList()
        }
        binding.btnCalender.setOnClickListener { showDateRangePicker() }
        binding.btnAddExpenseLog.setOnClickListener {
            startActivity(Intent(this, AddExpenseLogActivity::class.java))
        }
        binding.btnAll.setOnClickListener { showType("") }
        binding.btnExpenses.setOnClickListener { showType(getString(R.string.text_expense_type_expense)) }
        binding.btnMaintenance.setOnClickListener { showType(getString(R.string.text_expense_type_maintenance)) }
        binding.btnService.setOnClickListener { showType(getString(R.string.text_expense_type_service)) }

        getTrackerDeviceByCategory()
    }

    override fun onResume() {
        getExpenseLogList()
        super.onResume()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun getTrackerDeviceByCategory() {
        viewModel.getDeviceCategory(deviceDao, DeviceCategory.ALO_VEHICLE_TRACKER.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleList, Throwable::printStackTrace)
            .also { compositeDisposable.add(it) }
    }

    private fun handleList(list: List<CommonDeviceModel>) {
        val devices = ArrayList<CommonDeviceModel>()
        if (list.size > 1) {
            // Placeholder entry that stands for all devices
            devices.add(
                CommonDeviceModel(
                    0L, 0L, 0L, "", "", "", "",
                    getString(R.string.text_all_devices),
                    "", "", "", "", 0, false,
                    "", "", "", "", "", "", "",
                    0.0, false, "", "", "", false, ""
                )
            )
        }
        devices.addAll(list)
        binding.spinnerTrackerList.adapter = CommonDeviceListSpinnerAdapter(this, devices)
        binding.spinnerTrackerList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                deviceIdList.clear()
                if (devices[position].deviceId != 0L) deviceIdList.add(devices[position].deviceId)
                getExpenseLogList()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun getExpenseLogList() {
        viewModel.getExpenseLog(apiService, prefs, ExpenseLogListRequestModel(deviceIdList.toList(), startDate, endDate))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srlList.isRefreshing = true }
            .doAfterTerminate { binding.srlList.isRefreshing = false }
            .subscribe(::handleApiResponse) { error ->
                error.printStackTrace()
                showNoDataView(true)
                when (error) {
                    is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                    is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            }
            .also { compositeDisposable.add(it) }
    }

    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            when (response) {
                is ExpenseLogListResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        adapter.setDataAndNotify(ArrayList(response.data))
                        adapter.filter.filter(expenseType)
                        showNoDataView(response.data.isEmpty())
                    } else {
                        showToastLong(response.responseHeader.resultDesc)
                        showNoDataView(true)
                    }
                }

                is String -> showToastLong(response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(getString(R.string.error_occured_please_try_later))
        }
    }

    /** The entries of one expense type (its tab), or of all types (""), also after each reload. */
    private fun showType(type: String) {
        expenseType = type
        adapter.filter.filter(type)
    }

    private fun showDateRangePicker() {
        val picker = MaterialDatePicker.Builder.dateRangePicker()
            .setTheme(R.style.MaterialDateRangePicker)
            .setCalendarConstraints(CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now()).build())
            .setSelection(Pair(System.currentTimeMillis(), System.currentTimeMillis()))
            .build()
        picker.addOnNegativeButtonClickListener { picker.dismiss() }
        picker.addOnPositiveButtonClickListener {
            TimeZone.getTimeZone("UTC").let { utc -> viewDateFormat.timeZone = utc; apiDateFormat.timeZone = utc }
            setDateRange(it.first, it.second)
            getExpenseLogList()
        }
        picker.show(supportFragmentManager, picker.toString())
    }

    private fun setDateRange(start: Long, end: Long) {
        binding.btnCalender.text = "${viewDateFormat.format(start)}-${viewDateFormat.format(end)}"
        startDate = "${apiDateFormat.format(start)} 00:00:00"
        endDate = "${apiDateFormat.format(end)} 23:59:59"
    }

    private fun showNoDataView(isEmptyList: Boolean) {
        binding.emptyViewPlaceHolder.cardPlaceholder.visibility = if (isEmptyList) View.VISIBLE else View.GONE
        binding.rvExpenseList.visibility = if (isEmptyList) View.GONE else View.VISIBLE
    }

    override fun onSelectClick(model: ExpenseLogModel) {
        startActivity(Intent(this, ExpenseLogDetailsActivity::class.java).putExtra("ID", model.id.toString()))
    }
}
