package com.alberia.alo.ui.attendance_features.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentHomeAttendanceBinding
import com.alberia.alo.databinding.ItemServiceComponentAttendanceBinding
import com.alberia.alo.ui.b2b_features.attendance.history.activity.AttendanceSolutionHistoryActivity
import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.LeaveHistoryActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity.OutOfOfficeHistoryActivity
import com.alberia.alo.ui.b2b_features.attendance.shift.activity.ShiftDetailsActivity
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementActivity
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementActivity
import com.alberia.alo.util.SharedPreferenceUtil

// The devices tab of the attendance home: the attendance service card and its options.
class HomeDevicesFragmentAttendance : Fragment() {

    private lateinit var binding: FragmentHomeAttendanceBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeAttendanceBinding.inflate(inflater, container, false)
        val prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!

        binding.srlDevices.setOnRefreshListener { binding.srlDevices.isRefreshing = false }
        binding.btnReactivate.setOnClickListener {
            val billing = if (prefs.getString("pref_user_user_type", "") == "b2b") B2BBillingManagementActivity::class.java
            else B2CBillingManagementActivity::class.java
            startActivity(Intent(requireContext(), billing))
        }
        binding.includeAloCircle.setUpAttendanceOptions(this) {
            requireActivity().findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_home
        }
        return binding.root
    }
}

/**
 * The attendance service card, as the attendance home's devices tab and the B2B home's services tab
 * show it: a tap folds its options; they open the dashboard, the leave, out-of-office and daily
 * attendance histories and the shift details.
 */
internal fun ItemServiceComponentAttendanceBinding.setUpAttendanceOptions(fragment: Fragment, openDashboard: () -> Unit) {
    val toggle = View.OnClickListener {
        val show = !includedOptions.optionsContainer.isVisible
        includedOptions.optionsContainer.isVisible = show
        btnExpandable.setImageResource(if (show) R.drawable.up_arrow_expandable else R.drawable.expandable_down_arrow)
    }
    btnExpandable.setOnClickListener(toggle)
    parent.setOnClickListener(toggle)
    includedOptions.btnDashboard.setOnClickListener { openDashboard() }
    mapOf(
        includedOptions.btnLeave to LeaveHistoryActivity::class.java,
        includedOptions.btnAtOutOfOffice to OutOfOfficeHistoryActivity::class.java,
        includedOptions.btnAtHistory to AttendanceSolutionHistoryActivity::class.java,
        includedOptions.btnShiftDetails to ShiftDetailsActivity::class.java
    ).forEach { (button, screen) ->
        button.setOnClickListener { fragment.startActivity(Intent(fragment.requireContext(), screen)) }
    }
}
