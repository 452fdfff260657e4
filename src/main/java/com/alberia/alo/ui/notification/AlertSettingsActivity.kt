/*
 * Opens an alert settings screen with two tabs, one for notifying methods and one for alert device
 * settings, plus a back button that closes the activity. onCreate inflates and sets the view
 * binding before calling initView. initView uses that binding to wire the button, fill the pager
 * adapter with both fragments and link the tab strip to the pager.
 */
package com.alberia.alo.ui.notification

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAlertSettingsListBinding
import com.alberia.alo.ui.geofence.GeoFenceTabViewPagerAdapter

/**
 * A class for alert settings list activity
 */
class AlertSettingsActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it before then throws.
     */
    private lateinit var binding: ActivityAlertSettingsListBinding

    companion object {
        private val TAG = Companion::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlertSettingsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    /**
     * Initialize view
     */
    private fun initView() {
        binding.backButton.setOnClickListener {
            finish()
        }

        val geoFenceTabViewPagerAdapter = GeoFenceTabViewPagerAdapter(supportFragmentManager)

        geoFenceTabViewPagerAdapter.addFragment(
            AlertNotifyingMethodFragment(),
            getString(R.string.text_notifying_methods)
        )
        geoFenceTabViewPagerAdapter.addFragment(
            AlertDeviceSettingsFragment(),
            getString(R.string.text_alert_device_settings)
        )

        binding.tabViewPager.adapter = geoFenceTabViewPagerAdapter

        // Called after the adapter is set so the tabs can take their titles from it.
        binding.geoFenceTabs.setupWithViewPager(binding.tabViewPager)

    }
}
