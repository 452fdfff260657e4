/*
 * Shows a gas sniffer's status screen from a built-in list of gas readings. Readings are plotted
 * oldest first on a line chart, with each reading's timestamp turned into a 12-hour label. A
 * shared critical-limit flag is set while the readings are scanned, then read and cleared when the
 * status text is picked. timeEntries must be assigned before the chart's x-axis formatter runs,
 * and parseAndShowGasPPM does that before drawLineChart installs the formatter.
 */
package com.alberia.alo.ui.mqtt_devices.gas_sniffer

import android.content.SharedPreferences
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivitySnifferStatusActivityBinding
import com.alberia.alo.model.gas_ppm.GasDataModel
import com.alberia.alo.util.logError
import com.alberia.alo.util.showToastLong
import com.alberia.alo.util.SharedPreferenceUtil
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SnifferStatusActivity : AppCompatActivity() {
    private lateinit var prefs: SharedPreferences
    private lateinit var binding: ActivitySnifferStatusActivityBinding
    /**
     * Readings are listed newest first, so 17:50 comes before 17:10, and parseAndShowGasPPM walks
     * the list backwards to plot them.
     */
    private var ppmList: ArrayList<GasDataModel> = ArrayList()
    /**
     * Position n holds the label for the chart point whose x value is n, so this list must stay
     * the same length as the chart entries and in the same order.
     */
    lateinit var timeEntries: ArrayList<String>
    /**
     * checkCriticalLimit sets this flag during one pass over the readings, and
     * showCriticalLimitText clears it after use.
     */
    var hasCrossedCriticalLimit = false
    var firstTimePulled = false

    companion object {
        val TAG: String = Companion::class.java.name
    }

    private fun changeXAxisLabels() {
        binding.apply {
            lineChartSniffer.xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                textSize = 8f
                // The chart passes x as a float, which is truncated to an index. With the sample
                // data, 2.0 becomes index 2, which is "5:30 PM". Values outside the list get a
                // null label.
                valueFormatter = IAxisValueFormatter { value, _ ->
                    val index = value.toInt()
                    if (index < timeEntries.size && index >= 0) timeEntries[index] else null
                }
            }
        }

    }

    private fun changeYAxisLabels() {
        binding.apply {
            lineChartSniffer.axisRight.isEnabled = false
        }

    }

    private fun drawLineChart(
        entries: ArrayList<Entry>
    ) {
        val set = LineDataSet(entries, "Gas Level")
        set.mode = LineDataSet.Mode.CUBIC_BEZIER
        set.setDrawFilled(true)
        set.fillColor = ContextCompat.getColor(this, R.color.colorSecondary)
        set.color = ContextCompat.getColor(this, R.color.colorSecondary)
        set.setCircleColor(ContextCompat.getColor(this, R.color.colorSecondary))
        val data = LineData(set)
        binding.lineChartSniffer.data = data
        val lineDescription = Description()
        lineDescription.text = "HH:MM"
        lineDescription.textSize = 12f
        binding.lineChartSniffer.description = lineDescription
        // The axes are set up after the data is attached, and invalidate then forces a redraw.
        changeXAxisLabels()
        changeYAxisLabels()
        binding.lineChartSniffer.invalidate()
    }

    private fun initView() {
        binding.apply {
            btnBack.setOnClickListener {
                finish()
            }

            tvDeviceName.text = "Kitchen Gas Sniffer"

            ppmHelp.setOnClickListener {
                val text = getString(R.string.ppm_help)
                showToolTip(it, text)
            }

            sensitivityHelp.setOnClickListener {
                val text = getString(R.string.sensitivity_level_help)
                showToolTip(it, text)
            }

            // The range bar's positions 1 to 3 become the low, medium and high strings, and any
            // other value gets an empty label.
            snifferThresholdView.setFormatter { selected ->
                logError(selected, "snifferThresholdView")
                return@setFormatter when (selected.toInt()) {
                    1 -> {
                        getString(R.string.low)
                    }
                    2 -> {
                        getString(R.string.medium)
                    }
                    3 -> {
                        getString(R.string.high)
                    }
                    else -> {
                        ""
                    }
                }
            }
            snifferThresholdView.setOnRangeBarChangeListener(SnifferStatusActivityInitViewClosure5())

            showSnifferData()


            btnGetGasHistory.setOnClickListener {
                showToastLong("Coming Soon...")
            }
        }


    }

    private fun showSnifferData() {
        ppmList.add(GasDataModel(1, "400", "2023-06-17 17:50:38.300", "abc"))
        ppmList.add(GasDataModel(1, "200", "2023-06-17 17:40:38.300", "abc"))
        ppmList.add(GasDataModel(1, "500", "2023-06-17 17:30:38.300", "abc"))
        ppmList.add(GasDataModel(1, "300", "2023-06-17 17:20:38.300", "abc"))
        ppmList.add(GasDataModel(1, "350", "2023-06-17 17:10:38.300", "abc"))

        parseAndShowGasPPM()
    }

    private fun parseAndShowGasPPM() {
        timeEntries = arrayListOf<String>()
        val chartEntries = arrayListOf<Entry>()
        // With five readings, i runs from 4 down to 0, so x = 5 - 1 - i. i = 4 gives x = 0 for 350
        // ppm at 17:10, and i = 0 gives x = 4 for 400 ppm at 17:50.
        for (i in ppmList.size - 1 downTo 0) {
            chartEntries.add(
                Entry(
                    (ppmList.size - 1 - i).toFloat(),
                    ppmList[i].gas.toFloat()
                )
            )
            // The check and the label use the same i as the chart entry, so labels line up with
            // points. gas is a String, and toFloat throws if it is not numeric.
            checkCriticalLimit(ppmList[i].gas.toFloat())
            parseTime(ppmList[i].time)
        }

        showCriticalLimitText()

        drawLineChart(chartEntries)

    }

    private fun checkCriticalLimit(gas: Float) {
        // The limit includes 1000, and one reading at or above it is enough. The largest sample
        // reading is 500, so the status stays normal.
        if (gas >= 1000) hasCrossedCriticalLimit = true
    }

    private fun parseTime(str: String) {
        val srcTime = "yyyy-MM-dd HH:mm:ss.SSS"
        val sfd: DateFormat = SimpleDateFormat(srcTime, Locale.getDefault())
        // If parsing fails, the empty label is still added, which keeps timeEntries aligned with
        // the chart entries.
        var getTime = ""

        try {
            val calendar = Calendar.getInstance()
            calendar.time = sfd.parse(str)
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            // 12-hour clock: noon and midnight are shown as 12
            val displayHour = if (hour % 12 == 0) 12 else hour % 12
            // For 17:05, hour is 17, displayHour is 5 and minute is padded to "05", which gives
            // "5:05 PM". Any hour below 12 gets AM.
            getTime = if (hour >= 12)
                displayHour.toString() + ":" + (if (minute < 10) "0$minute" else minute) + " PM"
            else
                displayHour.toString() + ":" + (if (minute < 10) "0$minute" else minute) + " AM"

        } catch (ex: Exception) {

        }
        timeEntries.add(getTime)
    }

    private fun showCriticalLimitText() {
        if (hasCrossedCriticalLimit) {
            binding.apply {
                tvSnifferDetails.text = "Room gas level has reached critical limit!"
                tvSnifferDetails.setTextColor(
                    ContextCompat.getColor(
                        this@SnifferStatusActivity,
                        R.color.red
                    )
                )
            }
        } else {
            binding.apply {
                tvSnifferDetails.text = "Room gas level is normal"
                tvSnifferDetails.setTextColor(
                    ContextCompat.getColor(
                        this@SnifferStatusActivity,
                        R.color.green
                    )
                )
            }
        }
        // Clearing the flag lets the next parse start from normal instead of keeping an earlier
        // critical result.
        hasCrossedCriticalLimit = false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent and then bound. The same root is passed to
        // setContentView two lines below.
        binding = ActivitySnifferStatusActivityBinding.bind(layoutInflater.inflate(
                R.layout.activity_sniffer_status_activity,
                null,
                false
            ))
        // The !! makes onCreate throw if the preferences lookup returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        setContentView(binding.root)
        initView()
    }

    //helper functions
    fun showToolTip(view: View, text: String) {
        // Each tap builds a new tooltip anchored to the tapped view. The text goes into the
        // tooltipTV view of the custom layout, with no arrow and no animation.
        SimpleTooltip.Builder(this)
            .anchorView(view)
            .contentView(R.layout.layout_custom_toptip, R.id.tooltipTV)
            .text(text)
            .gravity(Gravity.START)
            .animated(false)
            .transparentOverlay(true)
            .arrowColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .showArrow(false)
            .build()
            .show()
    }
}
