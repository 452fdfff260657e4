/*
 * Runs a stepped add-device flow in which the bottom navigation view follows the navigation
 * controller of the frame_stepper host, while a separate stepper view is advanced alongside it.
 * onNext takes a step name, moves the stepper forward and selects the next navigation item. The
 * back button and system back both close the activity rather than returning to an earlier step.
 */
package com.alberia.alo.ui.add_device.moko_socket

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAddMokoSocketBinding

class AddMokoSocketActivity : AppCompatActivity() {

    var ssid = ""
    var ssidPassword = ""
    private lateinit var binding: ActivityAddMokoSocketBinding
    private lateinit var navController: NavController
    private lateinit var navView: BottomNavigationView
    lateinit var backPressedCallback: OnBackPressedCallback

    private fun initViews() {
        binding.backButton.setOnClickListener { this@AddMokoSocketActivity.finish() }

        navView = binding.navView
        navController = findNavController(R.id.frame_stepper)
        navView.setupWithNavController(navController)

        // The callback is enabled from the start, so every back press ends here and the navigation
        // back stack is never popped by back.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@AddMokoSocketActivity.finish()
            }
        }

        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddMokoSocketBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
    }

    /**
     * Any name other than the two handled ones still advances the stepper but leaves the selected
     * navigation item unchanged.
     */
    fun onNext(action: String) {
        binding.stepper.goToNextStep()
        when (action) {
            "Permission" -> {
                navView.selectedItemId = R.id.step_2_wifi
            }

            "WiFi" -> {
                navView.selectedItemId = R.id.step_3_configuration
            }

            "Configuration" -> {
            }
        }
    }
}
