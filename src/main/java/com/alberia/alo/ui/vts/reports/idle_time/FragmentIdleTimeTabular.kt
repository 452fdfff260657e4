package com.alberia.alo.ui.vts.reports.idle_time

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alberia.alo.databinding.FragmentReportIdleTimeTabularBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.vts.vts_report.idle_time.IdleTimeTabularRequestModel
import com.alberia.alo.model.vts.vts_report.idle_time.IdleTimeTabularResponseModel
import com.alberia.alo.ui.vts.reports.ReportTabularFragment

/** The table tab of the idle time report (v1/tracker-report/idle/tabular). */
class FragmentIdleTimeTabular : ReportTabularFragment() {
    private lateinit var binding: FragmentReportIdleTimeTabularBinding
    private val adapter = IdleTimeTabularListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReportIdleTimeTabularBinding.inflate(inflater, container, false)
        return initView(binding.root, binding.srList, binding.rvList, binding.emptyViewPlaceHolder, adapter) { getIdleTimeTabularReport() }
    }

    fun getIdleTimeTabularReport() {
        val parent = activity as ActivityVTSReportIdleTime
        val request = IdleTimeTabularRequestModel(parent.deviceIdList, parent.startDate, parent.endDate, DeviceCategory.ALO_VEHICLE_TRACKER.category)
        loadReport(apiService.getIdleTimeTabularReport(userToken, "WFM", request), VMIdleTimeReport.TAG) { response ->
            (response as? IdleTimeTabularResponseModel)?.let {
                adapter.dataList = ArrayList(it.data)
                it.responseHeader to it.data
            }
        }
    }
}
