/*
 * Shows a screen with a back button that finishes the host activity and a scan button that only
 * shows a "Coming soon..." toast. The view binding exists only between onCreateView and
 * onDestroyView, and the binding getter throws if it is used outside that window.
 */
package com.alberia.alo.ui.map_and_location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.alberia.alo.databinding.FragmentTrackerHealthBinding
import com.alberia.alo.util.showToastLong

class TrackerHealthFragment : Fragment(){

    private var _binding: FragmentTrackerHealthBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTrackerHealthBinding.inflate(inflater, container, false)
        val view = binding.root

        binding.btnBack.setOnClickListener(::onBackClicked)
        binding.btnScanVehicle.setOnClickListener(::onScanVehicleClicked)
        return view
    }

    private fun onBackClicked(view: View) {
        requireActivity().finish()
    }

    private fun onScanVehicleClicked(view: android.view.View) {
        requireContext().showToastLong("Coming soon...")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here releases the old view
        // hierarchy.
        _binding = null
    }
}
