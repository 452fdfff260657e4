/*
 * Shows a menu of report buttons and opens the matching report screen when one is tapped. The back
 * button closes the screen. onCreate first inflates the view binding and shows its root view, then
 * calls initViews to attach one click listener per button. There are thirteen report buttons. Each
 * one starts its target activity with an explicit Intent that carries no extras, so every report
 * screen has to gather its own inputs.
 */
package com.alberia.alo.ui.vts.reports

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.databinding.ActivityReportDashboardBinding
import com.alberia.alo.ui.vts.reports.active_time.ActivityVTSReportActiveTime
import com.alberia.alo.ui.vts.reports.alert_summary.ActivityVTSReportAlertSummary
import com.alberia.alo.ui.vts.reports.collision.ActivityVTSReportCollision
import com.alberia.alo.ui.vts.reports.excessive_idling.ActivityVTSReportExcessiveIdling
import com.alberia.alo.ui.vts.reports.expenditure.ActivityVTSReportExpenditure
import com.alberia.alo.ui.vts.reports.fuel_usage.ActivityVTSReportFuelUsage
import com.alberia.alo.ui.vts.reports.geofence.ActivityVTSReportGeoFence
import com.alberia.alo.ui.vts.reports.harsh_acceleration.ActivityVTSReportHarshAcceleration
import com.alberia.alo.ui.vts.reports.harsh_break.ActivityVTSReportHarshBreak
import com.alberia.alo.ui.vts.reports.idle_time.ActivityVTSReportIdleTime
import com.alberia.alo.ui.vts.reports.over_speeding.ActivityVTSReportOverSpeeding
import com.alberia.alo.ui.vts.reports.speed_analysis.ActivityVTSReportSpeedAnalysis

class ReportDashboardActivity : AppCompatActivity() {
    /**
     * Set in onCreate before initViews runs. Any listener or view access made before that point
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityReportDashboardBinding

    companion object {
        private val TAG = javaClass.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating through the binding class gives typed references to every button. The same
        // instance is shown and wired, so the listeners attach to the views on screen.
        binding = ActivityReportDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView, so the binding is assigned and the views exist when listeners
        // are attached. When the activity is recreated, onCreate runs again and rewires
        // everything.
        initViews()
    }


    private fun initViews() {
        // Inside apply, button names such as backButton resolve against the binding, and a plain
        // this would mean the binding, not the activity.
        binding.apply {
            backButton.setOnClickListener {
                // Only removes this activity from the back stack. The user returns to whatever
                // screen launched the dashboard.
                finish()
            }

            btnVehicleHighlights.setOnClickListener {
                // The qualified this@ReportDashboardActivity is needed because the Intent
                // constructor takes a Context, and within apply and the listener lambda an
                // unqualified this would not be the activity.
                Intent(
                    this@ReportDashboardActivity, VehicleHighlightsActivity::class.java
                ).also {
                    // The dashboard is not finished here, so pressing back in the opened report
                    // returns to this menu.
                    startActivity(it)
                }
            }
            // The remaining report buttons follow the same pattern. Each builds a new Intent on
            // every tap, so tapping twice quickly can start two copies of a report.
            btnSpeedAnalysis.setOnClickListener {
                Intent(
                    this@ReportDashboardActivity, ActivityVTSReportSpeedAnalysis::class.java
                ).also {
                    startActivity(it)
                }
            }
            btnFuel.setOnClickListener {
                Intent(
                    this@ReportDashboardActivity, ActivityVTSReportFuelUsage::class.java
                ).also {
                    startActivity(it)
                }
            }

            btnExpenditure.setOnClickListener {
                Intent(
                    this@ReportDashboardActivity, ActivityVTSReportExpenditure::class.java
                ).also {
                    startActivity(it)
                }
            }
            btnCollision.setOnClickListener {
                Intent(
                    this@ReportDashboardActivity, ActivityVTSReportCollision::class.java
                ).also {
                    startActivity(it)
                }
            }

            btnActiveTime.setOnClickListener {
                Intent(
                    this@ReportDashboardActivity, ActivityVTSReportActiveTime::class.java
                ).also {
                    startActivity(it)
                }
            }

            btnIdleTime.setOnClickListener {
                Intent(
                    this@ReportDashboardActivity, ActivityVTSReportIdleTime::class.java
                ).also {
                    startActivity(it)
                }
            }

            btnAlertSummary.setOnClickListener {
                Intent(
                    this@ReportDashboardActivity, ActivityVTSReportAlertSummary::class.java
                ).also {
                    startActivity(it)
                }
            }

            btnGeoFence.setOnClickListener {
                Intent(
                    this@ReportDashboardActivity, ActivityVTSReportGeoFence::class.java
                ).also {
                    startActivity(it)
                }
            }

            btnHarshBreak.setOnClickListener {
                Intent(
                    this@ReportDashboardActivity, ActivityVTSReportHarshBreak::class.java
                ).also {
                    startActivity(it)
                }
            }
            btnHarshAcceleration.setOnClickListener {
                Intent(
                    this@ReportDashboardActivity, ActivityVTSReportHarshAcceleration::class.java
                ).also {
                    startActivity(it)
                }
            }
            btnOverSpeeding.setOnClickListener {
                Intent(
                    this@ReportDashboardActivity, ActivityVTSReportOverSpeeding::class.java
                ).also {
                    startActivity(it)
                }
            }
            // This is the last button wired. Adding a report means adding a button to the layout
            // and another listener like this one.
            btnExcessiveIdling.setOnClickListener {
                Intent(
                    this@ReportDashboardActivity, ActivityVTSReportExcessiveIdling::class.java
                ).also {
                    startActivity(it)
                }
            }
        }
    }
}
