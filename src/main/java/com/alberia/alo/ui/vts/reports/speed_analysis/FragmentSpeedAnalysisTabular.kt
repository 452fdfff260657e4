package com.alberia.alo.ui.vts.reports.speed_analysis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alberia.alo.databinding.FragmentReportSpeedAnalysisTabularBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.vts.vts_report.speed_analysis.SpeedAnalysisTabularRequestModel
import com.alberia.alo.model.vts.vts_report.speed_analysis.SpeedAnalysisTabularResponseModel
import com.alberia.alo.ui.vts.reports.ReportTabularFragment

/** The table tab of the speed analysis report (v1/tracker-report/speedAnalysis/tabular). */
class FragmentSpeedAnalysisTabular : ReportTabularFragment() {
    private lateinit var binding: FragmentReportSpeedAnalysisTabularBinding
    private val adapter = SpeedAnalysisTabularListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReportSpeedAnalysisTabularBinding.inflate(inflater, container, false)
        return initView(binding.root, binding.srList, binding.rvList, binding.emptyViewPlaceHolder, adapter) { getSpeedAnalysisTabularReport() }
    }

    fun getSpeedAnalysisTabularReport() {
        val parent = activity as ActivityVTSReportSpeedAnalysis
        val request = SpeedAnalysisTabularRequestModel(parent.deviceIdList, parent.startDate, parent.endDate, DeviceCategory.ALO_VEHICLE_TRACKER.category)
        loadReport(apiService.getSpeedAnalysisTabularReport(userToken, "WFM", request), VMSpeedAnalysisReport.TAG) { response ->
            (response as? SpeedAnalysisTabularResponseModel)?.let {
                adapter.dataList = ArrayList(it.data)
                it.responseHeader to it.data
            }
        }
    }
}
