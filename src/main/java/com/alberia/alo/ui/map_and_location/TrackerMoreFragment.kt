/*
 * Shows the tracker "more" screen and closes the hosting activity when its back button is tapped.
 * The view binding exists only from onCreateView until onDestroyView. The back handler is a static
 * companion method that takes the fragment as an explicit argument.
 */
package com.alberia.alo.ui.map_and_location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.alberia.alo.databinding.FragmentTrackerMoreBinding

class TrackerMoreFragment : Fragment() {
    private var _binding: FragmentTrackerMoreBinding? = null
    /**
     * This non-null accessor throws if it is used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentTrackerMoreBinding.inflate(inflater, container, false)
        val view = binding.rootView

        binding.btnBack.setOnClickListener { onBackClicked(this, it) }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding on to the destroyed view hierarchy.
        _binding = null
    }

    companion object {
        // Back button handler, invoked through GuestUserDashboardActivityLambda7
        @JvmStatic
        fun onBackClicked(fragment: TrackerMoreFragment, view: View) {
            // This finishes the whole host activity instead of popping just this fragment.
            fragment.requireActivity().finish()
        }
    }
}
