/*
 * Runs a three-page onboarding pager and then hands off to the credentials login screen. The
 * adapter builds one OnBoardingFragment per page, and that fragment shows only the page's
 * illustration. The title, body text and three dots sit outside the pager and are refreshed
 * through the page-change callback. onCreate wires up the adapter and callback and then draws page
 * 0 directly, and onDestroy unregisters the callback. Both the skip and start buttons launch login
 * and finish this activity, so pressing back does not return here.
 */
package com.alberia.alo.ui.onboarding

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityOnboardingBinding
import com.alberia.alo.ui.login.LoginWithCredentialsActivity
import com.alberia.alo.util.SharedPreferenceUtil

class OnBoardingActivity : FragmentActivity() {
    private lateinit var binding: ActivityOnboardingBinding
    private lateinit var prefs: SharedPreferences
    /**
     * This is the page count the adapter reports. The title and text string arrays must each hold
     * at least this many entries, because updateCircleMarker indexes them by position.
     */
    private val NUM_PAGES = 3

    /**
     * This is kept in a field so the same instance can be unregistered in onDestroy. It reads
     * binding, so it relies on onCreate having assigned binding before any page is selected.
     */
    private val onBoardingPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateCircleMarker(binding, position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        val pagerAdapter = ScreenSlidePagerAdapter(this)
        binding.vp2Pager.apply {
            adapter = pagerAdapter
            registerOnPageChangeCallback(onBoardingPageChangeCallback)
        }

        binding.btnSkip.setOnClickListener {
            startActivity(Intent(this, LoginWithCredentialsActivity::class.java))
            finish()
        }
        binding.btnStart.setOnClickListener {
            startActivity(Intent(this, LoginWithCredentialsActivity::class.java))
            finish()
        }

        // Fills the shared title, text and dots for the first page at startup, without waiting for
        // a page-change event.
        updateCircleMarker(binding, 0)
    }

    override fun onDestroy() {
        binding.vp2Pager.unregisterOnPageChangeCallback(onBoardingPageChangeCallback)
        super.onDestroy()
    }

    inner class ScreenSlidePagerAdapter(fa: FragmentActivity) :
        FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = NUM_PAGES

        // Each page shows an OnBoardingFragment for its position
        override fun createFragment(position: Int): Fragment =
            OnBoardingFragment().apply {
                arguments = Bundle().apply { putInt("ARG_POSITION", position) }
            }
    }

    /**
     * Reads the title and text for the position from resource arrays, marks that position's dot as
     * selected and marks the other dots as unselected. A position past the end of either array
     * throws, and a position outside 0–3 leaves the dots unchanged. For example, position 1 sets
     * the second dot to selected and the first and third dots to unselected.
     */
    private fun updateCircleMarker(binding: ActivityOnboardingBinding, position: Int) {
        val titleArray: Array<String> = resources.getStringArray(R.array.b2b_onboarding_titles)
        val contentArray: Array<String> = resources.getStringArray(R.array.b2b_onboarding_texts)
        binding.tvSlideTitle.text = titleArray[position]
        binding.tvSlideContent.text = contentArray[position]
        val ivFirstCircle = binding.ivFirstCircle
        val ivSecondCircle = binding.ivSecondCircle
        val ivThirdCircle = binding.ivThirdCircle
        when (position) {
            0 -> {
                ivFirstCircle.setImageDrawable(getDrawable(R.drawable.slide_dots_selected))
                ivSecondCircle.setImageDrawable(getDrawable(R.drawable.slide_dots_unselected))
                ivThirdCircle.setImageDrawable(getDrawable(R.drawable.slide_dots_unselected))
            }

            1 -> {
                ivSecondCircle.setImageDrawable(getDrawable(R.drawable.slide_dots_selected))
                ivFirstCircle.setImageDrawable(getDrawable(R.drawable.slide_dots_unselected))
                ivThirdCircle.setImageDrawable(getDrawable(R.drawable.slide_dots_unselected))
            }

            2 -> {
                ivThirdCircle.setImageDrawable(getDrawable(R.drawable.slide_dots_selected))
                ivSecondCircle.setImageDrawable(getDrawable(R.drawable.slide_dots_unselected))
                ivFirstCircle.setImageDrawable(getDrawable(R.drawable.slide_dots_unselected))
            }

            3 -> {
                ivThirdCircle.setImageDrawable(getDrawable(R.drawable.slide_dots_selected))
                ivSecondCircle.setImageDrawable(getDrawable(R.drawable.slide_dots_unselected))
                ivThirdCircle.setImageDrawable(getDrawable(R.drawable.slide_dots_unselected))
            }
        }
    }
}
