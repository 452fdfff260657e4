package com.alberia.alo.ui.vts.reports

import android.content.SharedPreferences
import com.github.mikephil.charting.charts.BarChart
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityReportDisplacementAlertsBinding
import com.alberia.alo.model.vts.vts_report.DisplacementRequestModel
import com.alberia.alo.model.vts.vts_report.DisplacementResponseModel
import com.alberia.alo.network.FederalApiService

/** Displacement alerts per day for a vehicle and date range (v1/tracker-report/highlights/displacement). */
class ReportDisplacementAlertsActivity : HighlightAlertsChartActivity() {
    override val chartLabel = R.string.text_displacement_count
    override val tag: String = javaClass.name
    override lateinit var barChart: BarChart

    override fun inflateViews() = ActivityReportDisplacementAlertsBinding.inflate(layoutInflater).run {
        barChart = barChartDistanceHistory
        Views(
            root, backButton, btnCalender, emptyViewPlaceHolder, ivVehicleType, reportDataContainer,
            spinnerTrackerList, srList, tvVehicleModel, tvVehicleName, tvVehicleType
        )
    }

    override fun getReport(
        viewModel: VTSReportVM, apiService: FederalApiService, prefs: SharedPreferences,
        deviceIds: ArrayList<Long>, startDate: String, endDate: String, category: String
    ) = viewModel.getVTSReportDisplacement(apiService, prefs, DisplacementRequestModel(deviceIds, startDate, endDate, category))

    override fun rows(response: Any) = (response as? DisplacementResponseModel)?.let { it.responseHeader to it.data }
}
