/*
 * Entry screen for reports. It inflates its layout and connects three buttons: back finishes the
 * screen, and the other two open the geofence report and the distance-covered report. Each click
 * listener forwards the activity and the clicked view to a static companion handler.
 */
package com.alberia.alo.ui.alo_detector.reports

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.databinding.ActivityAssetTrackerReportDashboardBinding

class ReportDashboardActivity : AppCompatActivity() {
    private lateinit var binding : ActivityAssetTrackerReportDashboardBinding
    companion object{
        private val TAG = javaClass.name

        // Click handlers invoked by the shared listener classes set in initViews
        @JvmStatic
        fun onBackButtonClick(activity: ReportDashboardActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onGeoFenceClick(activity: ReportDashboardActivity, view: View) {
            // Starts the geofence report screen on top of this one. This dashboard stays on the
            // back stack.
            activity.startActivity(Intent(activity, ActivityGeoFenceReport::class.java))
        }

        @JvmStatic
        fun onDistanceCoveredClick(activity: ReportDashboardActivity, view: View) {
            activity.startActivity(Intent(activity, ReportDistanceCoveredActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the root becomes the content view directly.
        binding = ActivityAssetTrackerReportDashboardBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        // initViews must run after binding is assigned. Reading the lateinit binding earlier
        // throws UninitializedPropertyAccessException.
        initViews()
    }
    private fun initViews() {
        // Each listener passes this activity and the clicked view to its companion handler.
        binding.backButton.setOnClickListener { onBackButtonClick(this, it) }
        binding.btnGeoFence.setOnClickListener { onGeoFenceClick(this, it) }
        binding.btnDistanceCovered.setOnClickListener { onDistanceCoveredClick(this, it) }
    }
}
