package com.alberia.alo.ui.vts.reports.harsh_break

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alberia.alo.databinding.FragmentReportHarshBreakTabularBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.vts.vts_report.harsh_break.HarshBreakTabularRequestModel
import com.alberia.alo.model.vts.vts_report.harsh_break.HarshBreakTabularResponseModel
import com.alberia.alo.ui.vts.reports.ReportTabularFragment

/** The table tab of the harsh braking report (v1/tracker-report/harshBreak/tabular). */
class FragmentHarshBreakTabular : ReportTabularFragment() {
    private lateinit var binding: FragmentReportHarshBreakTabularBinding
    private val adapter = HarshBreakTabularListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReportHarshBreakTabularBinding.inflate(inflater, container, false)
        return initView(binding.root, binding.srList, binding.rvList, binding.emptyViewPlaceHolder, adapter) { getFuelUsageTabularReport() }
    }

    fun getFuelUsageTabularReport() {
        val parent = activity as ActivityVTSReportHarshBreak
        val request = HarshBreakTabularRequestModel(parent.deviceIdList, parent.startDate, parent.endDate, DeviceCategory.ALO_VEHICLE_TRACKER.category)
        loadReport(apiService.getHarshBreakTabularReport(userToken, "WFM", request), VMHarshBreakReport.TAG) { response ->
            (response as? HarshBreakTabularResponseModel)?.let {
                adapter.dataList = ArrayList(it.data)
                it.responseHeader to it.data
            }
        }
    }
}
