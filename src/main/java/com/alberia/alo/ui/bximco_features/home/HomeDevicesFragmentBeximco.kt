package com.alberia.alo.ui.bximco_features.home

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentHomeDevicesBeximcoBinding
import com.alberia.alo.ui.alo_circle.ACAttendanceLogActivity
import com.alberia.alo.ui.alo_circle.ACDeviceCalibrationViewActivity
import com.alberia.alo.ui.alo_circle.incidents.IncidentListActivity
import com.alberia.alo.ui.alo_circle.places.PlacesListActivity
import com.alberia.alo.ui.alo_circle.tasks.TasksListActivity
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementActivity
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementActivity
import com.alberia.alo.ui.bximco_features.visit.EmployeeCurrentLocationActivity
import com.alberia.alo.ui.bximco_features.visit.EmployeeLocationHistoryActivity
import com.alberia.alo.ui.bximco_features.visit.VisitHistoryActivity
import com.alberia.alo.util.SharedPreferenceUtil

// The devices tab of the WFM home: the location services card and its options.
class HomeDevicesFragmentBeximco : Fragment() {

    private lateinit var binding: FragmentHomeDevicesBeximcoBinding
    private lateinit var prefs: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeDevicesBeximcoBinding.inflate(inflater, container, false)

        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        initView()

        return binding.root
    }

    fun refreshDevices() {
        binding.srlDevices.isRefreshing = false
    }

    private fun toggleOptions() {
        if (binding.includeAloCircle.includedATOptions.vtsOptionContainer.isVisible) {
            binding.includeAloCircle.includedATOptions.vtsOptionContainer.isVisible = false
            binding.includeAloCircle.btnExpandable.setImageResource(R.drawable.expandable_down_arrow)
        } else {
            binding.includeAloCircle.includedATOptions.vtsOptionContainer.isVisible = true
            binding.includeAloCircle.btnExpandable.setImageResource(R.drawable.up_arrow_expandable)
        }
    }

    private fun initView() {
        binding.srlDevices.setOnRefreshListener { refreshDevices() }

        binding.btnReactivate.setOnClickListener {
            if (prefs.getString("pref_user_user_type", "") == "b2b")
                startActivity(Intent(requireContext(), B2BBillingManagementActivity::class.java))
            else
                startActivity(Intent(requireContext(), B2CBillingManagementActivity::class.java))
        }

        binding.includeAloCircle.parent.isVisible = prefs.getLong("pref_key_circle_member_id", -1L) > 0L
        binding.includeAloCircle.btnExpandable.setOnClickListener { toggleOptions() }
        binding.includeAloCircle.parent.setOnClickListener { toggleOptions() }

        val options = binding.includeAloCircle.includedATOptions
        options.btnControlPanel.setOnClickListener {
            startActivity(Intent(requireContext(), ACDeviceCalibrationViewActivity::class.java))
        }
        options.btnMap.setOnClickListener {
            startActivity(Intent(requireContext(), EmployeeCurrentLocationActivity::class.java))
        }
        options.btnVisitHistory.setOnClickListener {
            startActivity(Intent(requireContext(), VisitHistoryActivity::class.java))
        }
        options.btnHistory.setOnClickListener {
            startActivity(Intent(requireContext(), EmployeeLocationHistoryActivity::class.java))
        }
        options.btnAttendance.setOnClickListener {
            startActivity(Intent(requireContext(), ACAttendanceLogActivity::class.java))
        }
        options.btnIncident.setOnClickListener {
            startActivity(Intent(requireContext(), IncidentListActivity::class.java))
        }
        options.btnPlaces.setOnClickListener {
            startActivity(Intent(requireContext(), PlacesListActivity::class.java))
        }
        options.btnTask.setOnClickListener {
            startActivity(Intent(requireContext(), TasksListActivity::class.java))
        }
    }
}
