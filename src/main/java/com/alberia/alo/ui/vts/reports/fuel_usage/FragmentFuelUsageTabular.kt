package com.alberia.alo.ui.vts.reports.fuel_usage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alberia.alo.databinding.FragmentReportFuelUsageTabularBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.vts.vts_report.fuel_used.FuelUsageTabularRequestModel
import com.alberia.alo.model.vts.vts_report.fuel_used.FuelUsageTabularResponseModel
import com.alberia.alo.ui.vts.reports.ReportTabularFragment

/** The table tab of the fuel usage report (v1/tracker-report/fuelUsage/tabular). */
class FragmentFuelUsageTabular : ReportTabularFragment() {
    private lateinit var binding: FragmentReportFuelUsageTabularBinding
    private val adapter = FuelUsageTabularListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReportFuelUsageTabularBinding.inflate(inflater, container, false)
        return initView(binding.root, binding.srList, binding.rvList, binding.emptyViewPlaceHolder, adapter) { getFuelUsageTabularReport() }
    }

    fun getFuelUsageTabularReport() {
        val parent = activity as ActivityVTSReportFuelUsage
        val request = FuelUsageTabularRequestModel(parent.deviceIdList, parent.startDate, parent.endDate, DeviceCategory.ALO_VEHICLE_TRACKER.category)
        loadReport(apiService.getFuelUsageTabularReport(userToken, "WFM", request), VMFuelUsageReport.TAG) { response ->
            (response as? FuelUsageTabularResponseModel)?.let {
                adapter.dataList = ArrayList(it.data)
                it.responseHeader to it.data
            }
        }
    }
}
