/*
 * Shows a tracker settings screen whose buttons open other screens or dialogs. The view binding is
 * created in onCreateView, used by initView to attach click handlers, and released in
 * onDestroyView. Remote engine disarm goes through two yes/cancel confirmations, each positive
 * listener opening the next, and then a list dialog offering disarm or resume. The speed limit
 * button opens a non-cancelable SpeedLimitDialog, and the back button finishes the host activity.
 */
package com.alberia.alo.ui.map_and_location

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentTrackerSettingsBinding
import com.alberia.alo.ui.geofence.GeoFenceListActivity
import com.alberia.alo.util.showToastLong
import com.alberia.alo.util.showYesCancelButtonAlert

class TrackerSettingsFragment : Fragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; outside that window the
     * binding getter throws a NullPointerException.
     */
    private var _binding: FragmentTrackerSettingsBinding? = null
    private val binding get() = _binding!!
    /**
     * Must run after _binding is assigned, because every handler here is reached through binding.
     */
    private fun initView() {
        binding.geoFenceConfigBTN.setOnClickListener {
            startActivity(Intent(requireContext(), GeoFenceListActivity::class.java))
        }
        binding.speedLimitBTN.setOnClickListener {
            showSpeedLimitDialog()
        }
        binding.engineDisarm.setOnClickListener {
            // The alert is skipped when the fragment has no activity; showYesCancelButtonAlert
            // receives the activity as its context.
            activity?.let {
                showYesCancelButtonAlert(
                    it,
                    getString(R.string.remote_engine_disarm),
                    getString(R.string.remote_engine_disarm_alert1),
                    remoteEngineDisarmAlert1Listener
                )
            }
        }
        binding.expenses.setOnClickListener {
            requireContext().showToastLong("Coming soon...")
        }
        binding.notificationButton.setOnClickListener {
            requireContext().showToastLong("Coming soon...")
        }
        binding.feedbackButton.setOnClickListener {
            requireContext().showToastLong("Coming soon...")
        }
        binding.profileInfoChangeButton.setOnClickListener {
            requireContext().showToastLong("Coming soon...")
        }
        binding.basicConfigBTN.setOnClickListener {
            requireContext().showToastLong("Coming soon...")
        }
        binding.sosConfigBTN.setOnClickListener {
           requireContext().showToastLong("Coming soon...")
        }
        binding.profileInfoButton.setOnClickListener {
            requireContext().showToastLong("Coming soon...")
        }
        binding.btnBack.setOnClickListener {
            requireActivity().finish()
        }
    }
    // First confirmation accepted: ask for a second confirmation
    private val remoteEngineDisarmAlert1Listener = DialogInterface.OnClickListener { dialog, id ->
        activity?.let {
            showYesCancelButtonAlert(
                it,
                getString(R.string.remote_engine_disarm),
                getString(R.string.remote_engine_disarm_alert2),
                remoteEngineDisarmAlert2Listener
            )
        }
    }
    /**
     * Reached only after the second confirmation is accepted, so the operation list appears only
     * after two positive answers.
     */
    private val remoteEngineDisarmAlert2Listener = DialogInterface.OnClickListener { dialog, id ->
            showDisarmAlert()
    }
    private fun showDisarmAlert() {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setTitle(getString(R.string.choose_operation))
        var operation = arrayOf(
            getString(R.string.engine_disarm), getString(R.string.engine_resume)
        )
        // The tapped entry is matched by comparing its label with the same string resources, so
        // item 0 maps to disarm and item 1 to resume.
        dialogBuilder.setItems(operation) { dialogInterface: DialogInterface?, item: Int ->
            if (operation[item] == getString(R.string.engine_disarm)) {
                requireContext().showToastLong("Coming soon...")
            } else if (operation[item] == getString(R.string.engine_resume)) {
                requireContext().showToastLong("Coming soon...")
            }
        }
        // A null listener means the Cancel button only dismisses the dialog.
        dialogBuilder.setNegativeButton(
            getString(R.string.cancel),
            null
        )
        dialogBuilder.create().show()
    }
    private fun showSpeedLimitDialog() {
        val speedLimitDailog = SpeedLimitDialog()
        // With isCancelable false, neither a back press nor a tap outside dismisses the dialog, so
        // it has to close itself.
        speedLimitDailog.isCancelable = false

        speedLimitDailog.speedLimitListener = object : SpeedLimitDialog.SpeedLimitListener {
            override fun onNext(speed: String) {
                requireContext().showToastLong("Setting speed limit")
            }
        }
        // Showing through childFragmentManager ties the dialog to this fragment, under the tag
        // "speedLimit".
        speedLimitDailog.show(childFragmentManager, "speedLimit")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentTrackerSettingsBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding destroyed views while the fragment
        // instance itself lives on, for example on the back stack.
        _binding = null
    }
}
