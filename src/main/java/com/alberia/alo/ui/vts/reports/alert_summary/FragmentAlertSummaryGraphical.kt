package com.alberia.alo.ui.vts.reports.alert_summary

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.ColorTemplate
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentReportAlertSummaryGraphicalBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.vts.vts_report.alert_summary.AlertSummaryRequestModel
import com.alberia.alo.model.vts.vts_report.alert_summary.AlertSummaryResponseModel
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

/** The graph tab of the alert summary (v1/tracker-report/alertSummary): each alert's share of all alerts, as a pie. */
class FragmentAlertSummaryGraphical : Fragment() {
    private lateinit var binding: FragmentReportAlertSummaryGraphicalBinding
    private lateinit var apiService: FederalApiService
    private lateinit var prefs: SharedPreferences
    private val compositeDisposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReportAlertSummaryGraphicalBinding.inflate(inflater, container, false)
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(requireContext()))
        binding.srList.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            getAlertSummaryReport()
        }
        return binding.root
    }

    fun getAlertSummaryReport() {
        val parent = activity as ActivityVTSReportAlertSummary
        val request = AlertSummaryRequestModel(parent.deviceIdList, parent.startDate, parent.endDate, DeviceCategory.ALO_VEHICLE_TRACKER.category)
        val disposable = VMAlertSummaryReport.getAlertSummaryReport(apiService, prefs, request)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srList.isRefreshing = true }
            .doAfterTerminate { binding.srList.isRefreshing = false }
            .subscribe({ handleApiResponse(it) }, { e ->
                e.printStackTrace()
                showNoDataView(true)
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
        logWarn("handleResponse() response: $response", FragmentAlertSummaryTabular.TAG)
        when (response) {
            is AlertSummaryResponseModel -> {
                val entries = response.data.orEmpty().filter { (it.value ?: 0L) > 0L }
                    .map { PieEntry(it.value!!.toFloat(), it.key.orEmpty()) }
                if (response.responseHeader.resultCode != 0L) showToastLong(requireContext(), response.responseHeader.resultDesc)
                if (response.responseHeader.resultCode != 0L || entries.isEmpty()) {
                    showNoDataView(true)
                    binding.pieChart.clear()
                    return
                }
                showNoDataView(false)
                val dataSet = PieDataSet(entries, "")
                dataSet.colors = listOf("#00C8FF", "#FF9800", "#E91E63", "#4CAF50", "#9C27B0", "#795548").map { ColorTemplate.rgb(it) }
                binding.pieChart.data = PieData(dataSet)
                binding.pieChart.description = Description().apply { text = "" }
                binding.pieChart.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
                binding.pieChart.animateY(500)
                binding.pieChart.invalidate()
            }
            is String -> showToastLong(requireContext(), response)
        }
    }

    private fun showNoDataView(show: Boolean) {
        binding.emptyViewPlaceHolder.cardPlaceholder.visibility = if (show) View.VISIBLE else View.GONE
        binding.dataContainer.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }
}
