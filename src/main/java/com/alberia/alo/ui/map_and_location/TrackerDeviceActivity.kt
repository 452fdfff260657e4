/*
 * Hosts a tracker device screen whose bottom navigation is bound to a nav host. onCreate first
 * reads the Device from the intent, then inflates the binding, loads shared preferences and sets
 * the content view. It calls initViews last because findNavController looks up the nav host inside
 * the content view that was just set.
 */
package com.alberia.alo.ui.map_and_location

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityTrackerDeviceBinding
import com.alberia.alo.model.user_devices.Device
import com.alberia.alo.util.SharedPreferenceUtil

class TrackerDeviceActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTrackerDeviceBinding


    /**
     * This is assigned in parseIntentData, and reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var trackerInfo:Device
    private fun initViews() {
        binding.run {
            val navView: BottomNavigationView = bottomNavTracker
            val navController = findNavController(R.id.nav_host_tracker_device)
            /* Config for Navigation Bottom View */
            navView.setupWithNavController(navController)

            navController.addOnDestinationChangedListener { _, destination, _ ->

            }
            navView.menu
        }

    }



    private fun parseIntentData() {
        intent.run {
            // The !! and the cast throw if the launching intent has no TRACKER_INFO extra or
            // carries something other than a Device, so callers must put a Device under this key.
            intent.getParcelableExtra<Parcelable>(TRACKER_INFO)!!.let {
                trackerInfo = it as Device
               System.err.println("trackerInfo: "+trackerInfo.DEVICE_NAME)
            }
        }
    }




    private fun setupTabAsCategory(){}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseIntentData()
        binding = ActivityTrackerDeviceBinding.inflate(layoutInflater)

        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        setContentView(binding.root)
        initViews()
        setupTabAsCategory()
    }


    companion object {
        private val TAG = this::class.java.name
        internal const val TRACKER_INFO = "tracker_info"
    }

    private lateinit var prefs: SharedPreferences

}
