/*
 * Shows a location-service dashboard: onCreate inflates the view binding, loads shared preferences
 * and sets the content view, then initViews wires an expandable options panel and its buttons.
 * Tapping either the panel header or its arrow toggles the options container and swaps the arrow
 * icon. Each option button starts a separate activity. initViews must run after binding is
 * assigned, because every listener reads it.
 */
package com.alberia.alo.ui.bximco_features.home

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible

import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityLocationServiceCommonDashboardBinding
import com.alberia.alo.ui.alo_circle.ACAttendanceLogActivity
import com.alberia.alo.ui.alo_circle.ACDeviceCalibrationViewActivity
import com.alberia.alo.ui.alo_circle.incidents.IncidentListActivity
import com.alberia.alo.ui.alo_circle.places.PlacesListActivity
import com.alberia.alo.ui.alo_circle.tasks.TasksListActivity
import com.alberia.alo.ui.bximco_features.visit.EmployeeCurrentLocationActivity
import com.alberia.alo.ui.bximco_features.visit.EmployeeLocationHistoryActivity
import com.alberia.alo.ui.bximco_features.visit.VisitHistoryActivity
import com.alberia.alo.util.SharedPreferenceUtil

class AloCommonLocationServiceDashBoardActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before initViews; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityLocationServiceCommonDashboardBinding
    private lateinit var prefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            ActivityLocationServiceCommonDashboardBinding.inflate(layoutInflater)

        // The !! makes onCreate throw NullPointerException if the helper returns null, before any
        // view is shown.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        setContentView(binding.root)
        // Runs last, once binding holds the inflated views.
        initViews()
    }

    private fun initViews() {
        // The panel and its options start visible, so the first tap on the header or the arrow
        // collapses them.
        binding.includeLocationOptions.parent.isVisible = true
        binding.includeLocationOptions.includedATOptions.vtsOptionContainer.isVisible = true

        binding.backButton.setOnClickListener { finish() }

        // Toggle: when the options are showing, hide them and show the down arrow; otherwise show
        // them and show the up arrow.
        binding.includeLocationOptions.btnExpandable.setOnClickListener {
            if (binding.includeLocationOptions.includedATOptions.vtsOptionContainer.isVisible) {
                binding.includeLocationOptions.includedATOptions.vtsOptionContainer.isVisible = false
                binding.includeLocationOptions.btnExpandable.setImageResource(R.drawable.expandable_down_arrow)
            } else {
                binding.includeLocationOptions.includedATOptions.vtsOptionContainer.isVisible = true
                binding.includeLocationOptions.btnExpandable.setImageResource(R.drawable.up_arrow_expandable)
            }
        }
        // Same toggle as the arrow button, so tapping the header row has the same effect; change
        // both together to keep the icon and the visibility in step.
        binding.includeLocationOptions.parent.setOnClickListener {
            if (binding.includeLocationOptions.includedATOptions.vtsOptionContainer.isVisible) {
                binding.includeLocationOptions.includedATOptions.vtsOptionContainer.isVisible = false
                binding.includeLocationOptions.btnExpandable.setImageResource(R.drawable.expandable_down_arrow)
            } else {
                binding.includeLocationOptions.includedATOptions.vtsOptionContainer.isVisible = true
                binding.includeLocationOptions.btnExpandable.setImageResource(R.drawable.up_arrow_expandable)
            }
        }

        // Each option opens its screen with a bare Intent and no extras; this activity is not
        // finished, so Back returns here.
        binding.includeLocationOptions.includedATOptions.btnControlPanel.setOnClickListener {
            startActivity(Intent(this, ACDeviceCalibrationViewActivity::class.java))
        }
        binding.includeLocationOptions.includedATOptions.btnMap.setOnClickListener {
            startActivity(Intent(this, EmployeeCurrentLocationActivity::class.java))
        }

        binding.includeLocationOptions.includedATOptions.btnVisitHistory.setOnClickListener {
            startActivity(Intent(this, VisitHistoryActivity::class.java))
        }
        binding.includeLocationOptions.includedATOptions.btnHistory.setOnClickListener {
            startActivity(Intent(this, EmployeeLocationHistoryActivity::class.java))
        }
        binding.includeLocationOptions.includedATOptions.btnAttendance.setOnClickListener {
            startActivity(Intent(this, ACAttendanceLogActivity::class.java))
        }
        binding.includeLocationOptions.includedATOptions.btnIncident.setOnClickListener {
            startActivity(Intent(this, IncidentListActivity::class.java))
        }
        binding.includeLocationOptions.includedATOptions.btnPlaces.setOnClickListener {
            startActivity(
                Intent(this, PlacesListActivity::class.java)
            )
        }
        // Last option; like the others, it starts its screen without passing any data.
        binding.includeLocationOptions.includedATOptions.btnTask.setOnClickListener {
            startActivity(
                Intent(this, TasksListActivity::class.java)
            )
        }
    }


}
