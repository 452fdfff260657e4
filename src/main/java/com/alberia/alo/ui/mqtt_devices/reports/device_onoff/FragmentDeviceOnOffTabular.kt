package com.alberia.alo.ui.mqtt_devices.reports.device_onoff

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentSwitchReportDeviceOnOffOccurrenceTabularBinding
import com.alberia.alo.model.mqtt_device_common.report.DeviceOnOffTabularRequestModel
import com.alberia.alo.model.mqtt_device_common.report.DeviceOnOffTabularResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** The table of the on/off occurrence report: one row per device and day. */
class FragmentDeviceOnOffTabular : Fragment() {
    companion object {
        private val TAG: String = FragmentDeviceOnOffTabular::class.java.name
    }

    private lateinit var binding: FragmentSwitchReportDeviceOnOffOccurrenceTabularBinding
    private lateinit var viewModel: VMDeviceOnOffReport
    private lateinit var adapter: DeviceOnOffTabularListAdapter
    private lateinit var apiService: FederalApiService
    private lateinit var prefs: SharedPreferences
    private lateinit var parentActivity: ActivityDeviceOnOffReport
    private val compositeDisposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSwitchReportDeviceOnOffOccurrenceTabularBinding.inflate(inflater, container, false)
        initDependency()
        initView()
        return binding.root
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this)[VMDeviceOnOffReport::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(requireContext()))
        parentActivity = activity as ActivityDeviceOnOffReport
    }

    private fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        adapter = DeviceOnOffTabularListAdapter(parentActivity.deviceCategory)
        binding.rvList.adapter = adapter
        binding.srList.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            getDeviceOnOffTabularReport()
        }
    }

    fun getDeviceOnOffTabularReport() {
        val request = DeviceOnOffTabularRequestModel(
            parentActivity.deviceIdList, parentActivity.startDate, parentActivity.endDate, parentActivity.deviceCategory
        )
        compositeDisposable.add(
            viewModel.getDeviceOnOffTabularReport(apiService, prefs, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.srList.isRefreshing = true }
                .doAfterTerminate { binding.srList.isRefreshing = false }
                .subscribe(::handleApiResponse) { throwable ->
                    throwable.printStackTrace()
                    showNoDataView(true)
                    when (throwable) {
                        is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                        is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                        else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                }
        )
    }

    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            if (response is DeviceOnOffTabularResponseModel) {
                if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {
                    adapter.dataList = ArrayList(response.data)
                    adapter.notifyDataSetChanged()
                    showNoDataView(false)
                } else {
                    if (response.responseHeader.resultCode != 0L) showToastLong(requireContext(), response.responseHeader.resultDesc)
                    showNoDataView(true)
                }
            } else if (response is String) {
                showToastLong(requireContext(), response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(requireContext(), getString(R.string.error_occured_please_try_later))
        }
    }

    private fun showNoDataView(show: Boolean) {
        binding.emptyViewPlaceHolder.cardPlaceholder.visibility = if (show) View.VISIBLE else View.GONE
        binding.rvList.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }
}
