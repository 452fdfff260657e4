/*
 * Shows the illustration for one onboarding page, choosing it by the position the pager adapter
 * stores in the fragment's arguments. The binding exists only between onCreateView and
 * onDestroyView, and the binding getter throws outside that window. onViewCreated runs inside that
 * window and picks one of three drawables. A position other than 0, 1 or 2 leaves the image view
 * as it was inflated.
 */
package com.alberia.alo.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment

import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentOnBoardingBinding

class OnBoardingFragment : Fragment() {
    private var _binding: FragmentOnBoardingBinding? = null
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnBoardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val position = requireArguments().getInt(ARG_POSITION)

        val b = binding
        when (position) {
            0 -> {
                b.ivSlideContent.setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.illustration_onboarding_1
                    )
                )
            }
            1 -> {
                b.ivSlideContent.setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.illustration_onboard_2
                    )
                )
            }
            2 -> {
                b.ivSlideContent.setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.illustration_onboard_3
                    )
                )
            }
        }
    }

    companion object {
        /**
         * This must match the literal key the activity's adapter writes. requireArguments throws
         * if no bundle was set, and a missing key reads as 0, which shows the first illustration.
         */
        private const val ARG_POSITION = "ARG_POSITION"
    }
}
