/*
 * Runs a three-step add-device flow in one activity. onCreate inflates the layout and then calls
 * initViews. initViews links the bottom navigation bar to the navigation graph hosted in
 * frame_stepper, and makes both the on-screen back button and the system back action close the
 * activity. Code holding this activity calls onNext with the finished step's name to move the
 * stepper and the selected tab forward together.
 */
package com.alberia.alo.ui.add_device.smart_switch

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAddMqttDeviceBinding

class AddMokoSwitchActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAddMqttDeviceBinding

    private lateinit var navView: BottomNavigationView
    private lateinit var navController: NavController
    lateinit var backPressedCallback: OnBackPressedCallback

    /**
     * Public and starting empty, so the Wi-Fi credentials entered in one step stay on the activity
     * for later steps to read.
     */
    var ssid = ""
    var ssidPassword = ""

    private fun initViews() {
        binding.backButton.setOnClickListener { finish() }

        navView = binding.navView
        // findNavController looks up frame_stepper in the content view, so initViews must run
        // after setContentView in onCreate.
        navController = findNavController(R.id.frame_stepper)
        navView.setupWithNavController(navController)

        // The enabled callback overrides default back handling, so the system back action closes
        // the whole activity instead of returning to an earlier step.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }

        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddMqttDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
    }

    /**
     * Moves the stepper first, then selects the tab for the following step. For example, "WiFi"
     * selects step_3_configuration. "Configuration" or any unmatched string only moves the
     * stepper.
     */
    fun onNext(action: String) {
        binding.stepper.goToNextStep()
        when (action) {
            "Permission" -> navView.selectedItemId = R.id.step_2_wifi
            "WiFi" -> navView.selectedItemId = R.id.step_3_configuration
            "Configuration" -> {
                // Last step, no further tab to select
            }
        }
    }
}
