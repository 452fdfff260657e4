package com.alberia.alo.ui.alo_circle.places

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAloCirclePlacesListBinding
import com.alberia.alo.ui.geofence.GeoFenceTabViewPagerAdapter

/** The WFM circle's places: those assigned to me, and those I created (in two tabs). */
class PlacesListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAloCirclePlacesListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAloCirclePlacesListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backButton.setOnClickListener { finish() }
        val adapter = GeoFenceTabViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(AssignedPlacesListFragment(), getString(R.string.text_p03t_assigned_places))
        adapter.addFragment(UserCreatedPlacesListFragment(), getString(R.string.text_p03t_created_places))
        binding.tabViewPager.adapter = adapter
    }
}
