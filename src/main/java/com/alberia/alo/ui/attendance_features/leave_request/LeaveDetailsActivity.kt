package com.alberia.alo.ui.attendance_features.leave_request

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.databinding.ActivityLeaveDetailsBinding

// A leave request as a full screen: its layout holds only the back button and a pull-to-refresh list.
class LeaveDetailsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLeaveDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLeaveDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { finish() }
        binding.srList.setOnRefreshListener { binding.srList.isRefreshing = false }
    }
}
