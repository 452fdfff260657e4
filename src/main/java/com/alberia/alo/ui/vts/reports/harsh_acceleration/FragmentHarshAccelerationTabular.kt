package com.alberia.alo.ui.vts.reports.harsh_acceleration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alberia.alo.databinding.FragmentReportHarshAccelerationTabularBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.vts.vts_report.harsh_acceleration.HarshAccelerationTabularRequestModel
import com.alberia.alo.model.vts.vts_report.harsh_acceleration.HarshAccelerationTabularResponseModel
import com.alberia.alo.ui.vts.reports.ReportTabularFragment

/** The table tab of the harsh acceleration report (v1/tracker-report/harshAcceleration/tabular). */
class FragmentHarshAccelerationTabular : ReportTabularFragment() {
    private lateinit var binding: FragmentReportHarshAccelerationTabularBinding
    private val adapter = HarshAccelerationTabularListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReportHarshAccelerationTabularBinding.inflate(inflater, container, false)
        return initView(binding.root, binding.srList, binding.rvList, binding.emptyViewPlaceHolder, adapter) { getFuelUsageTabularReport() }
    }

    fun getFuelUsageTabularReport() {
        val parent = activity as ActivityVTSReportHarshAcceleration
        val request = HarshAccelerationTabularRequestModel(parent.deviceIdList, parent.startDate, parent.endDate, DeviceCategory.ALO_VEHICLE_TRACKER.category)
        loadReport(apiService.getHarshAccelerationTabularReport(userToken, "WFM", request), VMHarshAccelerationReport.TAG) { response ->
            (response as? HarshAccelerationTabularResponseModel)?.let {
                adapter.dataList = ArrayList(it.data)
                it.responseHeader to it.data
            }
        }
    }
}
