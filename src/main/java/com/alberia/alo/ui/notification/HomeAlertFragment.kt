package com.alberia.alo.ui.notification

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentHomeAlertBinding
import com.alberia.alo.model.alert.AlertListResponseModelPaginated
import com.alberia.alo.model.alert.AlertModelAPI
import com.alberia.alo.model.alert.GetAlertRequestModel
import com.alberia.alo.model.alert.UnreadCountRequestModel
import com.alberia.alo.model.alert.UnreadNotificationResponseModel
import com.alberia.alo.model.alert.UpdateAlertRequestModel
import com.alberia.alo.model.alert.UpdateAlertResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.home.vm.HomeAlertVM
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
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The Alerts tab of the home activities: the user's alerts of a date range, page by page, with
 * the unread count, a severity and device-type filter, mark-all-read and the alert settings.
 */
class HomeAlertFragment : Fragment(), AlertListAdapter.OnSelectClickListener {
    private lateinit var binding: FragmentHomeAlertBinding
    private lateinit var viewModel: HomeAlertVM
    private lateinit var apiService: FederalApiService
    private lateinit var prefs: SharedPreferences
    private lateinit var adapter: AlertListAdapter
    private val compositeDisposable = CompositeDisposable()
    private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    private var startDate: String = ""
    private var endDate: String = ""
    private var isLoading = false
    private var hasMore = true
    var severityList: ArrayList<String> = ArrayList()
    var deviceTypeList: ArrayList<String> = ArrayList()
    var currentPage: Long = 0
    val dataList: ArrayList<AlertModelAPI> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeAlertBinding.inflate(inflater, container, false)
        initDependency()
        initView()
        return binding.root
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this)[HomeAlertVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(requireContext()))
    }

    private fun initView() {
        // this month until today, as the home's unread count counts them
        val start = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }.time
        setDateRange(start, Date())

        adapter = AlertListAdapter(this)
        adapter.dataList = dataList
        binding.rvAlert.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAlert.adapter = adapter

        binding.srList.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            reload()
        }

        val datePicker = MaterialDatePicker.Builder.dateRangePicker()
            .setTitleText(getString(R.string.text_select_date_range))
            .setSelection(Pair(utcMidnight(start), utcMidnight(Date())))
            .build()
        datePicker.addOnPositiveButtonClickListener { onDateRangeSelected(it) }
        binding.btnCalender.setOnClickListener {
            if (!datePicker.isAdded) datePicker.show(childFragmentManager, "alertDateRangePicker")
        }

        binding.btnFilter.setOnClickListener {
            val dialog = AlertFilterDialogFragment()
            dialog.alertFilterListener = HomeAlertFragmentInitViewClosure4x2(this)
            dialog.show(childFragmentManager, "AlertFilterDialogFragment")
        }

        binding.btnSettings.setOnClickListener {
            startActivity(Intent(requireContext(), AlertSettingsActivity::class.java))
        }

        binding.tvMarkAllRead.setOnClickListener {
            val unread = dataList.filter { it.isRead != true }
            unread.forEach { it.isRead = true }
            adapter.notifyDataSetChanged()
            if (unread.isNotEmpty()) updateAlert(ArrayList(unread.map { it.id }))
        }
    }

    private fun onDateRangeSelected(selection: Pair<Long, Long>) {
        val first = selection.first ?: return
        val second = selection.second ?: return
        setDateRange(fromUtcMidnight(first), fromUtcMidnight(second))
        reload()
    }

    private fun setDateRange(start: Date, end: Date) {
        startDate = apiDateFormat.format(start) + " 00:00:00"
        endDate = apiDateFormat.format(end) + " 23:59:59"
        binding.tvCalender.text = "${viewDateFormat.format(start)} - ${viewDateFormat.format(end)}"
    }

    /** The picker works in UTC days; the API in local days. */
    private fun utcMidnight(date: Date): Long {
        val local = Calendar.getInstance().apply { time = date }
        return Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            clear()
            set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH))
        }.timeInMillis
    }

    private fun fromUtcMidnight(millis: Long): Date {
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = millis }
        return Calendar.getInstance().apply {
            clear()
            set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH))
        }.time
    }

    private fun reload() {
        currentPage = 0
        dataList.clear()
        adapter.notifyDataSetChanged()
        getAlertList()
        getUnreadCount()
    }

    fun getAlertList() {
        isLoading = true
        if (currentPage == 0L) hasMore = true
        val request = GetAlertRequestModel(severityList, deviceTypeList, startDate, endDate)
        compositeDisposable.add(
            viewModel.getAlertListPaginated(apiService, prefs, PER_PAGE, currentPage, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    if (currentPage == 0L) binding.srList.isRefreshing = true
                    else binding.pbLoadDevices.visibility = View.VISIBLE
                }
                .doAfterTerminate {
                    isLoading = false
                    binding.srList.isRefreshing = false
                    binding.pbLoadDevices.visibility = View.GONE
                }
                .subscribe({ handleApiResponse(it) }, ::handleError)
        )
    }

    private fun getUnreadCount() {
        compositeDisposable.add(
            viewModel.getUnreadNotificationCount(apiService, prefs, UnreadCountRequestModel(startDate, endDate))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handleApiResponse(it) }, { it.printStackTrace() })
        )
    }

    private fun updateAlert(alertIds: ArrayList<Long>) {
        compositeDisposable.add(
            viewModel.updateAlert(apiService, prefs, UpdateAlertRequestModel(alertIds))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handleApiResponse(it) }, ::handleError)
        )
    }

    private fun handleError(error: Throwable) {
        error.printStackTrace()
        when (error) {
            is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
            is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
            else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
        }
        if (dataList.isEmpty()) showNoDataView(true)
    }

    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        if (!isAdded) return
        when (response) {
            is AlertListResponseModelPaginated -> {
                val data = response.data
                if (response.responseHeader.resultCode == 0L && data != null) {
                    dataList.addAll(data.items)
                    adapter.notifyDataSetChanged()
                    hasMore = data.nextPage != null && data.items.isNotEmpty()
                    data.nextPage?.let { currentPage = it }
                    showNoDataView(dataList.isEmpty())
                } else {
                    showToastLong(requireContext(), response.message ?: response.responseHeader.resultDesc)
                    showNoDataView(dataList.isEmpty())
                }
            }
            is UnreadNotificationResponseModel -> {
                if (response.responseHeader.resultCode == 0L && (response.data ?: 0L) > 0L) {
                    binding.notificationUnreadContainer.visibility = View.VISIBLE
                    binding.tvUncheckedAlerts.text = getString(R.string.text_unchecked_alerts, response.data)
                } else {
                    binding.notificationUnreadContainer.visibility = View.GONE
                }
            }
            is UpdateAlertResponseModel -> {
                if (response.responseHeader.resultCode == 0L) getUnreadCount() else {
                    showToastLong(requireContext(), response.responseHeader.resultDesc)
                }
            }
            is String -> showToastLong(requireContext(), response)
        }
    }

    private fun showNoDataView(isVisible: Boolean) {
        binding.emptyViewPlaceHolder.cardPlaceholder.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.rvAlertContainer.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    override fun onSelectClick(model: AlertModelAPI, selectedPosition: Int) {
        updateAlert(arrayListOf(model.id))
        AlertDetailsDialogFragment(model).apply { isCancelable = true }
            .show(childFragmentManager, "alertDetailsDialogFragment")
    }

    override fun onLoadedOnLastPosition() {
        if (!isLoading && hasMore && dataList.isNotEmpty()) binding.rvAlert.post { getAlertList() }
    }

    override fun onResume() {
        super.onResume()
        reload()
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    companion object {
        val TAG: String = HomeAlertFragment::class.java.name
        private const val PER_PAGE = 20L
    }
}
