/*
 * Runs the multi-step flow for adding a gas sniffer: it inflates the layout, links the bottom
 * navigation view to the nav controller of the frame_stepper host, and registers a back callback
 * that closes the activity. Callers report a finished step by name through onNext, which advances
 * the stepper widget and selects the next bottom-nav item. The activity also holds ssid and
 * ssidPassword as public mutable strings that start empty.
 */
package com.alberia.alo.ui.add_device.gas_sniffer

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAddGasSnifferBinding

class AddGasSnifferActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAddGasSnifferBinding
    private lateinit var navController: NavController
    private lateinit var navView: BottomNavigationView

    lateinit var backPressedCallback: OnBackPressedCallback

    var ssid = ""
    var ssidPassword = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddGasSnifferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initViews must run after setContentView, because findNavController looks up
        // R.id.frame_stepper in the content view and throws if it is not there yet.
        initViews()
    }

    private fun initViews() {

        binding.backButton.setOnClickListener { onBackButtonClick(this, it) }

        navView = binding.navView
        navController = findNavController(R.id.frame_stepper)
        // Once linked, setting navView.selectedItemId makes the nav controller navigate to the
        // destination with that id, which is how onNext changes screens.
        navView.setupWithNavController(navController)
        // The callback starts enabled, so a system back press it handles finishes the whole
        // activity.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(this, backPressedCallback)


    }

    /**
     * The stepper always advances first; only "Permission" and "WiFi" also change the selected
     * item, so onNext("WiFi") shows step_3_configuration, while "Configuration" or any unknown
     * action only moves the stepper.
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

    companion object {
        // Back button click: closes the activity.
        fun onBackButtonClick(activity: AddGasSnifferActivity, it: View?) {
            activity.finish()
        }
    }
}
