package com.alberia.alo.ui.vts.reports.alert_summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alberia.alo.databinding.FragmentReportAlertSummaryTabularBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.vts.vts_report.alert_summary.AlertSummaryRequestModel
import com.alberia.alo.model.vts.vts_report.alert_summary.AlertSummaryResponseModel
import com.alberia.alo.ui.vts.reports.ReportTabularFragment

/** The table tab of the alert summary (v1/tracker-report/alertSummary): each alert and its count. */
class FragmentAlertSummaryTabular : ReportTabularFragment() {
    companion object {
        val TAG: String = Companion::class.java.name
    }

    private lateinit var binding: FragmentReportAlertSummaryTabularBinding
    private val adapter = AlertSummaryTabularListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReportAlertSummaryTabularBinding.inflate(inflater, container, false)
        return initView(binding.root, binding.srList, binding.rvList, binding.emptyViewPlaceHolder, adapter) { getAlertSummaryReport() }
    }

    fun getAlertSummaryReport() {
        val parent = activity as ActivityVTSReportAlertSummary
        val request = AlertSummaryRequestModel(parent.deviceIdList, parent.startDate, parent.endDate, DeviceCategory.ALO_VEHICLE_TRACKER.category)
        showReport(VMAlertSummaryReport.getAlertSummaryReport(apiService, prefs, request), TAG) { response ->
            (response as? AlertSummaryResponseModel)?.let {
                adapter.dataList = ArrayList(it.data.orEmpty())
                it.responseHeader to it.data.orEmpty()
            }
        }
    }
}
