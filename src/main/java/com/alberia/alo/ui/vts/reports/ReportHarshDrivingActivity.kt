package com.alberia.alo.ui.vts.reports

import android.content.SharedPreferences
import com.github.mikephil.charting.charts.BarChart
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityReportHarshDrivingBinding
import com.alberia.alo.model.vts.vts_report.HarshDrivingRequestModel
import com.alberia.alo.model.vts.vts_report.HarshDrivingResponseModel
import com.alberia.alo.network.FederalApiService

/** Harsh driving alerts per day for a vehicle and date range (v1/tracker-report/highlights/harshDriving). */
class ReportHarshDrivingActivity : HighlightAlertsChartActivity() {
    override val chartLabel = R.string.text_harsh_driving_count
    override val tag: String = javaClass.name
    override lateinit var barChart: BarChart

    override fun inflateViews() = ActivityReportHarshDrivingBinding.inflate(layoutInflater).run {
        barChart = barChartDistanceHistory
        Views(
            root, backButton, btnCalender, emptyViewPlaceHolder, ivVehicleType, reportDataContainer,
            spinnerTrackerList, srList, tvVehicleModel, tvVehicleName, tvVehicleType
        )
    }

    override fun getReport(
        viewModel: VTSReportVM, apiService: FederalApiService, prefs: SharedPreferences,
        deviceIds: ArrayList<Long>, startDate: String, endDate: String, category: String
    ) = viewModel.getVTSReportHarshDriving(apiService, prefs, HarshDrivingRequestModel(deviceIds, startDate, endDate, category))

    override fun rows(response: Any) = (response as? HarshDrivingResponseModel)?.let { it.responseHeader to it.data }
}
