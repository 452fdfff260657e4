package com.alberia.alo.ui.mqtt_devices.moko_switch

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.databinding.ActivitySmartSwitchReportDashboardBinding
import com.alberia.alo.ui.mqtt_devices.reports.device_onoff.ActivityDeviceOnOffReport

/** The reports of a socket or switch category (device_category): the on/off occurrence report. */
class ReportDashboardActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySmartSwitchReportDashboardBinding
    private var deviceCategory = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmartSwitchReportDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        deviceCategory = intent.getStringExtra("device_category") ?: ""
        binding.backButton.setOnClickListener { finish() }
        binding.btnDeviceOnOff.setOnClickListener {
            startActivity(Intent(this, ActivityDeviceOnOffReport::class.java).putExtra("device_category", deviceCategory))
        }
    }
}
