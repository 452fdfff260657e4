package com.alberia.alo.ui.b2b_features.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentB2bFeatureServicesBinding
import com.alberia.alo.ui.alo_circle.ACAttendanceLogActivity
import com.alberia.alo.ui.alo_circle.ACDeviceCalibrationViewActivity
import com.alberia.alo.ui.alo_circle.incidents.IncidentListActivity
import com.alberia.alo.ui.alo_circle.places.PlacesListActivity
import com.alberia.alo.ui.alo_circle.tasks.TasksListActivity
import com.alberia.alo.ui.attendance_features.home.setUpAttendanceOptions
import com.alberia.alo.ui.b2b_features.home.activity.HomeActivity
import com.alberia.alo.ui.bximco_features.visit.EmployeeCurrentLocationActivity
import com.alberia.alo.ui.bximco_features.visit.EmployeeLocationHistoryActivity
import com.alberia.alo.ui.bximco_features.visit.VisitHistoryActivity
import com.alberia.alo.util.SharedPreferenceUtil

// The services tab of the B2B home: the attendance service (when the employee has one) and the location service cards.
class HomeServicesFragment : Fragment() {

    private lateinit var binding: FragmentB2bFeatureServicesBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentB2bFeatureServicesBinding.inflate(inflater, container, false)
        val prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!

        binding.includeAttendanceService.parent.isVisible = prefs.getBoolean("pref_key_has_attendance", false)
        binding.includeAttendanceService.setUpAttendanceOptions(this) { (requireActivity() as HomeActivity).switchToHome() }

        val aloCircle = binding.includeAloCircle
        aloCircle.parent.isVisible = prefs.getLong("pref_key_circle_member_id", -1L) > 0L
        val toggle = View.OnClickListener {
            val show = !aloCircle.includedATOptions.vtsOptionContainer.isVisible
            aloCircle.includedATOptions.vtsOptionContainer.isVisible = show
            aloCircle.btnExpandable.setImageResource(if (show) R.drawable.up_arrow_expandable else R.drawable.expandable_down_arrow)
        }
        aloCircle.btnExpandable.setOnClickListener(toggle)
        aloCircle.parent.setOnClickListener(toggle)
        with(aloCircle.includedATOptions) {
            mapOf(
                btnControlPanel to ACDeviceCalibrationViewActivity::class.java,
                btnMap to EmployeeCurrentLocationActivity::class.java,
                btnVisitHistory to VisitHistoryActivity::class.java,
                btnHistory to EmployeeLocationHistoryActivity::class.java,
                btnAttendance to ACAttendanceLogActivity::class.java,
                btnIncident to IncidentListActivity::class.java,
                btnPlaces to PlacesListActivity::class.java,
                btnTask to TasksListActivity::class.java
            )
        }.forEach { (button, screen) ->
            button.setOnClickListener { startActivity(Intent(requireContext(), screen)) }
        }
        return binding.root
    }
}
