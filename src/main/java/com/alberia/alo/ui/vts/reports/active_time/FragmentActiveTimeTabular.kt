package com.alberia.alo.ui.vts.reports.active_time

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alberia.alo.databinding.FragmentReportActiveTimeTabularBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.vts.vts_report.active_time.ActiveTimeTabularRequestModel
import com.alberia.alo.model.vts.vts_report.active_time.ActiveTimeTabularResponseModel
import com.alberia.alo.ui.vts.reports.ReportTabularFragment

/** The table tab of the active time report (v1/tracker-report/activeTime/tabular). */
class FragmentActiveTimeTabular : ReportTabularFragment() {
    private lateinit var binding: FragmentReportActiveTimeTabularBinding
    private val adapter = ActiveTimeTabularListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReportActiveTimeTabularBinding.inflate(inflater, container, false)
        return initView(binding.root, binding.srList, binding.rvList, binding.emptyViewPlaceHolder, adapter) { getActiveTimeTabularReport() }
    }

    fun getActiveTimeTabularReport() {
        val parent = activity as ActivityVTSReportActiveTime
        val request = ActiveTimeTabularRequestModel(parent.deviceIdList, parent.startDate, parent.endDate, DeviceCategory.ALO_VEHICLE_TRACKER.category)
        loadReport(apiService.getActiveTimeTabularReport(userToken, "WFM", request), VMActiveTimeReport.TAG) { response ->
            (response as? ActiveTimeTabularResponseModel)?.let {
                adapter.dataList = ArrayList(it.data)
                it.responseHeader to it.data
            }
        }
    }
}
