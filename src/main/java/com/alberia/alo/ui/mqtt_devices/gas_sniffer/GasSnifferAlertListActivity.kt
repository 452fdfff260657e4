/*
 * Shows the gas sniffer alert list screen. onCreate inflates its layout through view binding, sets
 * it as the content view, then wires the back button to close the activity.
 */
package com.alberia.alo.ui.mqtt_devices.gas_sniffer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.databinding.ActivityGasSnifferAlertListBinding

class GasSnifferAlertListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGasSnifferAlertListBinding

    companion object {
        private val TAG: String = Companion::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initViews runs, because initViews reads backButton from
        // it.
        binding = ActivityGasSnifferAlertListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
    }

    private fun initViews() {
        binding.backButton.setOnClickListener {
            finish()
        }
    }

}
