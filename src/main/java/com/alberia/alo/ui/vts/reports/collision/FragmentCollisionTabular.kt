package com.alberia.alo.ui.vts.reports.collision

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alberia.alo.databinding.FragmentReportCollisionTabularBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.vts.vts_report.collision.CollisionTabularRequestModel
import com.alberia.alo.model.vts.vts_report.collision.CollisionTabularResponseModel
import com.alberia.alo.ui.vts.reports.ReportTabularFragment

/** The table tab of the collision report (v1/tracker-report/collision/tabular). */
class FragmentCollisionTabular : ReportTabularFragment() {
    private lateinit var binding: FragmentReportCollisionTabularBinding
    private val adapter = CollisionTabularListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReportCollisionTabularBinding.inflate(inflater, container, false)
        return initView(binding.root, binding.srList, binding.rvList, binding.emptyViewPlaceHolder, adapter) { getCollisionTabularReport() }
    }

    fun getCollisionTabularReport() {
        val parent = activity as ActivityVTSReportCollision
        val request = CollisionTabularRequestModel(parent.deviceIdList, parent.startDate, parent.endDate, DeviceCategory.ALO_VEHICLE_TRACKER.category)
        loadReport(apiService.getCollisionTabularReport(userToken, "WFM", request), VMCollisionReport.TAG) { response ->
            (response as? CollisionTabularResponseModel)?.let {
                adapter.dataList = ArrayList(it.data)
                it.responseHeader to it.data
            }
        }
    }
}
