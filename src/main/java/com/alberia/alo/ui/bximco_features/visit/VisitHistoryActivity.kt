package com.alberia.alo.ui.bximco_features.visit

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityVisitHistoryListBinding
import com.alberia.alo.ui.geofence.GeoFenceTabViewPagerAdapter

class VisitHistoryActivity : AppCompatActivity() {
    private lateinit var binding: ActivityVisitHistoryListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisitHistoryListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.backButton.setOnClickListener { finish() }
        binding.btnAdd.setOnClickListener {
            startActivity(Intent(this, AddVisitActivity::class.java))
        }

        val adapter = GeoFenceTabViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(FragmentVisitHistoryMap(), getString(R.string.text_p03v_map))
        adapter.addFragment(FragmentVisitHistoryTabular(), getString(R.string.text_p03v_list))
        binding.tabViewPager.adapter = adapter
        binding.tabs.setupWithViewPager(binding.tabViewPager)
    }
}
