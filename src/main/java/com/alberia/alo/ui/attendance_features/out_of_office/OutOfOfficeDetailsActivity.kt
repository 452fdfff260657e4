package com.alberia.alo.ui.attendance_features.out_of_office

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.databinding.ActivityOutOfOfficeDetailsBinding

// An out-of-office request as a full screen: its layout holds only the back button and a pull-to-refresh list.
class OutOfOfficeDetailsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOutOfOfficeDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOutOfOfficeDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { finish() }
        binding.srList.setOnRefreshListener { binding.srList.isRefreshing = false }
    }
}
