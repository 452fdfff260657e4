package com.alberia.alo.ui.vts.reports.excessive_idling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alberia.alo.databinding.FragmentReportExcessiveIdlingTabularBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.vts.vts_report.excessive_idling.ExcessiveIdlingTabularRequestModel
import com.alberia.alo.model.vts.vts_report.excessive_idling.ExcessiveIdlingTabularResponseModel
import com.alberia.alo.ui.vts.reports.ReportTabularFragment

/** The table tab of the excessive idling report (v1/tracker-report/idelingVsOccurence/tabular). */
class FragmentExcessiveIdlingTabular : ReportTabularFragment() {
    private lateinit var binding: FragmentReportExcessiveIdlingTabularBinding
    private val adapter = ExcessiveIdlingTabularListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReportExcessiveIdlingTabularBinding.inflate(inflater, container, false)
        return initView(binding.root, binding.srList, binding.rvList, binding.emptyViewPlaceHolder, adapter) { getExcessiveIdlingVsDurationTabularReport() }
    }

    fun getExcessiveIdlingVsDurationTabularReport() {
        val parent = activity as ActivityVTSReportExcessiveIdling
        val request = ExcessiveIdlingTabularRequestModel(parent.deviceIdList, parent.startDate, parent.endDate, DeviceCategory.ALO_VEHICLE_TRACKER.category)
        loadReport(apiService.getExcessiveIdlingVsDurationTabularReport(userToken, "WFM", request), VMExcessiveIdlingReport.TAG) { response ->
            (response as? ExcessiveIdlingTabularResponseModel)?.let {
                adapter.dataList = ArrayList(it.data)
                it.responseHeader to it.data
            }
        }
    }
}
