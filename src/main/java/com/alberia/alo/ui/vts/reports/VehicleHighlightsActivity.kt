package com.alberia.alo.ui.vts.reports

import android.content.Intent
import android.content.SharedPreferences
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityVehicleHighlightsBinding
import com.alberia.alo.model.vts.vts_report.VehicleHighlightsRequestModel
import com.alberia.alo.model.vts.vts_report.VehicleHighlightsResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.util.showToastLong

/**
 * A vehicle's highlights for a date range (v1/tracker-report/highlights); each highlight card opens the bar chart
 * of that metric for the vehicle.
 */
class VehicleHighlightsActivity : VehicleReportActivity() {
    companion object {
        val TAG: String = Companion::class.java.name
    }

    override val tag = TAG
    private lateinit var binding: ActivityVehicleHighlightsBinding

    override fun inflateViews() = ActivityVehicleHighlightsBinding.inflate(layoutInflater).run {
        binding = this
        listOf(
            btnActiveTime to ReportActiveTimeActivity::class.java,
            btnAverageSpeed to ReportAverageSpeedActivity::class.java,
            btnDeviceUnplugged to ReportDeviceUnpluggedActivity::class.java,
            btnDisplacement to ReportDisplacementAlertsActivity::class.java,
            btnDistanceCovered to ReportDistanceCoveredActivity::class.java,
            btnFuelConsumed to ReportFuelConsumedActivity::class.java,
            btnFuelEfficiency to ReportFuelEfficiencyActivity::class.java,
            btnHarshDriving to ReportHarshDrivingActivity::class.java,
            btnOverSpeeding to ReportOverSpeedingAlertsActivity::class.java,
            btnStops to ReportStopsActivity::class.java,
            btnVibration to ReportVibrationAlertsActivity::class.java
        ).forEach { (card, screen) ->
            card.setOnClickListener {
                val intent = Intent(this@VehicleHighlightsActivity, screen)
                if (deviceIdList.isNotEmpty()) intent.putExtra("DEVICE_ID", deviceIdList[0])
                startActivity(intent)
            }
        }
        Views(
            root, backButton, btnCalender, emptyViewPlaceHolder, ivVehicleType, reportDataContainer,
            spinnerTrackerList, srList, tvVehicleModel, tvVehicleName, tvVehicleType
        )
    }

    override fun getReport(
        viewModel: VTSReportVM, apiService: FederalApiService, prefs: SharedPreferences,
        deviceIds: ArrayList<Long>, startDate: String, endDate: String, category: String
    ) = viewModel.getVehicleHighlights(apiService, prefs, VehicleHighlightsRequestModel(deviceIds.toList(), startDate, endDate, category))

    override fun showReport(response: Any) {
        if (response !is VehicleHighlightsResponseModel) return
        val data = response.data
        if (response.responseHeader.resultCode != 0L || data == null) {
            showToastLong(this, response.responseHeader.resultDesc)
            return
        }
        binding.tvDistanceCovered.text = getString(R.string.text_highlight_km, data.distance ?: 0.0)
        binding.tvFuelConsumed.text = getString(R.string.text_highlight_litre, data.fuelConsumed ?: 0.0)
        binding.tvActiveTime.text = getString(R.string.text_highlight_hour, data.activeTime ?: 0.0)
        binding.tvFuelEfficiency.text = getString(R.string.text_highlight_km_per_litre, data.fuelMileage ?: 0.0)
        binding.tvAvgSpeed.text = getString(R.string.text_highlight_km_per_hour, data.avgSpeed ?: 0.0)
        binding.tvStops.text = (data.stops ?: 0L).toString()
        binding.tvDisplacementAlerts.text = (data.displacement ?: 0L).toString()
        binding.tvVibrationAlert.text = (data.vibration ?: 0L).toString()
        binding.tvDeviceUnPlugged.text = (data.deviceUnplugged ?: 0L).toString()
        binding.tvOverSpeed.text = (data.overSpeeding ?: 0L).toString()
        binding.tvHarshDriving.text = (data.harshDriving ?: 0L).toString()
    }
}
