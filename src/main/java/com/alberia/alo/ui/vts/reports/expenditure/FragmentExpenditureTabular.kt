package com.alberia.alo.ui.vts.reports.expenditure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alberia.alo.databinding.FragmentReportExpenditureTabularBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.vts.vts_report.expenditure.ExpenditureTabularRequestModel
import com.alberia.alo.model.vts.vts_report.expenditure.ExpenditureTabularResponseModel
import com.alberia.alo.ui.vts.reports.ReportTabularFragment

/** The table tab of the expenditure report (v1/tracker-report/expenditure/tabular). */
class FragmentExpenditureTabular : ReportTabularFragment() {
    private lateinit var binding: FragmentReportExpenditureTabularBinding
    private val adapter = ExpenditureTabularListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReportExpenditureTabularBinding.inflate(inflater, container, false)
        return initView(binding.root, binding.srList, binding.rvList, binding.emptyViewPlaceHolder, adapter) { getFuelUsageTabularReport() }
    }

    fun getFuelUsageTabularReport() {
        val parent = activity as ActivityVTSReportExpenditure
        val request = ExpenditureTabularRequestModel(parent.deviceIdList, parent.startDate, parent.endDate, DeviceCategory.ALO_VEHICLE_TRACKER.category)
        loadReport(apiService.getExpenditureTabularReport(userToken, "WFM", request), VMExpenditureReport.TAG) { response ->
            (response as? ExpenditureTabularResponseModel)?.let {
                adapter.dataList = ArrayList(it.data)
                it.responseHeader to it.data
            }
        }
    }
}
