package com.alberia.alo.ui.vts.reports.over_speeding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alberia.alo.databinding.FragmentReportOverSpeedingTabularBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.vts.vts_report.over_speeding.OverSpeedingTabularRequestModel
import com.alberia.alo.model.vts.vts_report.over_speeding.OverSpeedingTabularResponseModel
import com.alberia.alo.ui.vts.reports.ReportTabularFragment

/** The table tab of the over-speeding report (v1/tracker-report/overSpeed/tabular). */
class FragmentOverSpeedingTabular : ReportTabularFragment() {
    private lateinit var binding: FragmentReportOverSpeedingTabularBinding
    private val adapter = OverSpeedingTabularListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReportOverSpeedingTabularBinding.inflate(inflater, container, false)
        return initView(binding.root, binding.srList, binding.rvList, binding.emptyViewPlaceHolder, adapter) { getFuelUsageTabularReport() }
    }

    fun getFuelUsageTabularReport() {
        val parent = activity as ActivityVTSReportOverSpeeding
        val request = OverSpeedingTabularRequestModel(parent.deviceIdList, parent.startDate, parent.endDate, DeviceCategory.ALO_VEHICLE_TRACKER.category)
        loadReport(apiService.getOverSpeedingTabularReport(userToken, "WFM", request), VMOverSpeedingReport.TAG) { response ->
            (response as? OverSpeedingTabularResponseModel)?.let {
                adapter.dataList = ArrayList(it.data)
                it.responseHeader to it.data
            }
        }
    }
}
