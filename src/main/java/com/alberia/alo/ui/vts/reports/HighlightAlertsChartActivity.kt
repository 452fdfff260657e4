package com.alberia.alo.ui.vts.reports

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import com.alberia.alo.model.common.ResponseHeader
import com.alberia.alo.model.vts.vts_report.CommonBarChartTypeAPIDataModel
import com.alberia.alo.util.showToastLong
import java.text.SimpleDateFormat
import java.util.Locale

/** A highlight alert's count per day as a bar chart: the displacement and harsh driving screens. */
abstract class HighlightAlertsChartActivity : VehicleReportActivity() {
    protected abstract val barChart: BarChart
    protected abstract val chartLabel: Int

    /** The header and the rows of the report's response, or null for another answer. */
    protected abstract fun rows(response: Any): kotlin.Pair<ResponseHeader, List<CommonBarChartTypeAPIDataModel>>?

    private val timeEntries = ArrayList<String>()

    override fun showReport(response: Any) {
        val (header, data) = rows(response) ?: return
        if (header.resultCode != 0L) showToastLong(this, header.resultDesc)
        val barData = if (header.resultCode == 0L) prepareBarChartDataSet(data) else null
        if (barData == null) {
            barChart.invalidate()
            barChart.clear()
            return
        }
        barChart.data = barData
        barChart.description = Description().apply { text = "" }
        barChart.setPinchZoom(false)
        barChart.setDrawGridBackground(false)
        barChart.axisLeft.setDrawGridLines(false)
        barChart.axisLeft.spaceTop = 30f
        barChart.axisLeft.axisMinimum = 0f
        barChart.axisRight.isEnabled = false
        val xAxis = barChart.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.isGranularityEnabled = true
        xAxis.granularity = 1f
        xAxis.labelCount = timeEntries.size
        xAxis.textSize = 8f
        xAxis.valueFormatter = IAxisValueFormatter { value, _ -> timeEntries.getOrNull(value.toInt()) ?: "" }
        barChart.animateY(500)
        barChart.invalidate()
    }

    private fun prepareBarChartDataSet(data: List<CommonBarChartTypeAPIDataModel>): BarData? {
        timeEntries.clear()
        val values = ArrayList<BarEntry>()
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("d-MMM", Locale.getDefault())
        data.forEachIndexed { i, row ->
            val date = row.date?.let { runCatching { inputFormat.parse(it) }.getOrNull() } ?: return@forEachIndexed
            if (row.value == null) return@forEachIndexed
            timeEntries.add(outputFormat.format(date))
            values.add(BarEntry(values.size.toFloat(), row.value.toFloat()))
        }
        if (timeEntries.isEmpty()) return null
        val set = BarDataSet(values, getString(chartLabel))
        set.colors = intArrayOf(ColorTemplate.rgb("#00C8FF")).toList()
        set.valueTextSize = 10f
        return BarData(set as IBarDataSet)
    }
}
