package com.alberia.alo.ui.geofence

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityGeofenceListBinding
import com.alberia.alo.enums.DeviceCategory

/**
 * The geofences of a device category (extra "device_category", vehicles when absent), in two tabs:
 * the list of my geofences, and the alert settings that attach them to a device.
 */
class GeoFenceListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGeofenceListBinding

    lateinit var deviceCategory: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGeofenceListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        deviceCategory = intent.getStringExtra("device_category") ?: DeviceCategory.ALO_VEHICLE_TRACKER.category

        binding.backButton.setOnClickListener { finish() }
        val adapter = GeoFenceTabViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(GeoFenceListFragment(), getString(R.string.text_geofences))
        adapter.addFragment(GeofenceAlertSettingsFragment(), getString(R.string.text_geofence_alert_settings))
        binding.tabViewPager.adapter = adapter
        binding.geoFenceTabs.setupWithViewPager(binding.tabViewPager)
    }
}
