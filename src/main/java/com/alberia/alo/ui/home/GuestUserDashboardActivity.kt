/*
 * Shows a dashboard to a user who is not signed in: onCreate inflates the view binding, makes it
 * the content view, and then initView fills the header labels, wires every button and loads the
 * banners. Most buttons open a fixed web address through an implicit ACTION_VIEW intent, so
 * another app such as the browser displays the page. One button goes to the credentials login
 * screen and closes this one. The binding is the only shared state, and it must be assigned in
 * onCreate before initView or loadBannerImages reach any view.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityLoggedoutHomeDashboardBinding
import com.alberia.alo.ui.login.LoginWithCredentialsActivity

/**
 * GuestUserDashboardActivity
 *
 * Dashboard shown to a user who is not logged in. Links to product pages,
 * purchase pages and tutorials, and offers a way to log in.
 */
class GuestUserDashboardActivity : AppCompatActivity() {
    /**
     * Assigned once in onCreate; reading it before that throws
     * UninitializedPropertyAccessException, so every helper below depends on onCreate running
     * first.
     */
    private lateinit var binding: ActivityLoggedoutHomeDashboardBinding

    companion object {
        private val TAG = Companion::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating through the binding gives typed access to each view id, and binding.root is
        // the layout's top view passed to setContentView.
        binding = ActivityLoggedoutHomeDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs only after setContentView, so the listeners and image targets are views already
        // attached to the window.
        initView()
    }

    private fun initView() {
        // These header views hold fixed login prompt text here rather than a date or customer
        // name.
        binding.tvTodaysDate.text = "LOGIN TO"
        binding.tvCustomerName.text = "Continue"

        // Product click listeners
        binding.includedDevicesAllSummaryContainer.btnGasDetector.setOnClickListener {
            // Every product button follows this pattern: an implicit intent with an https Uri that
            // the system resolves to an app able to view it, leaving this activity on the back
            // stack.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://www.operator.example/business/products-and-services/iot/alo-gas-detector")
            startActivity(intent)
        }
        binding.includedDevicesAllSummaryContainer.btnRemoteSocket.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://www.operator.example/business/products-and-services/iot/alo-remote-socket")
            startActivity(intent)
        }
        binding.includedDevicesAllSummaryContainer.btnSmokeDetector.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://www.operator.example/business/products-and-services/iot/alo-smoke-detector")
            startActivity(intent)
        }
        binding.includedDevicesAllSummaryContainer.btnVehicleTracker.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://www.operator.example/business/products-and-services/iot/alo-vehicle-tracker")
            startActivity(intent)
        }
        binding.includedDevicesAllSummaryContainer.btnVehicleTrackerObd.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://www.operator.example/business/products-and-services/iot/alo-vehicle-tracker-obd")
            startActivity(intent)
        }
        binding.includedDevicesAllSummaryContainer.btnVehicleTrackerPro.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://www.operator.example/business/products-and-services/iot/alo-vehicle-tracker-pro")
            startActivity(intent)
        }

        // Login and purchase links
        binding.btnLoginToContinue.setOnClickListener {
            // Unlike the other buttons, this one opens an activity inside the app with an explicit
            // class target.
            startActivity(Intent(this, LoginWithCredentialsActivity::class.java))
            // Finishing removes the dashboard from the back stack, so pressing back on the login
            // screen does not return here.
            finish()
        }
        binding.btnNext.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://portal.operator.example/experience/")
            startActivity(intent)
        }
        binding.btnPurchaseOnlineSmartProducts.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://www.operator.example/personal/services/vas/alo")
            startActivity(intent)
        }
        // Uses the same address as btnPurchaseOnlineSmartProducts, so both purchase buttons open
        // the same page.
        binding.btnPurchaseOnlineSmartTrackers.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://www.operator.example/personal/services/vas/alo")
            startActivity(intent)
        }

        // Play tutorial 1
        binding.btnPlayTutorial1.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://portal.operator.example/user-manuals/how-to-add-devices.html")
            startActivity(intent)
        }
        // Play tutorial 2
        binding.btnPlayTutorial2.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://portal.operator.example/user-manuals/how-to-order-devices.html")
            startActivity(intent)
        }

        // Called last, after all listeners are set; Glide fetches images in the background, so
        // onCreate returns without waiting for the network.
        loadBannerImages()
    }

    /**
     * Each request is tied to this activity's lifecycle through Glide.with(this), so pending loads
     * stop when the activity is destroyed. The placeholder shows while loading, the error drawable
     * replaces it on failure, and fitCenter scales the image to fit inside the view while keeping
     * its aspect ratio.
     */
    private fun loadBannerImages() {
        try {
            Glide.with(this)
                .load("https://assets.operator.example/resources/mobile-assets/android/android_home_profile_banner_360x136.jpg")
                .placeholder(R.drawable.glide_default_loading_icon)
                .error(R.drawable.glide_default_loading_error_icon)
                .fitCenter()
                .into(binding.ivDashboardHeader)
            Glide.with(this)
                .load("https://assets.operator.example/resources/mobile-assets/android/android_smart_office_banner_328x144.jpg")
                .placeholder(R.drawable.glide_default_loading_icon)
                .error(R.drawable.glide_default_loading_error_icon)
                .fitCenter()
                .into(binding.ivAddBanner1)
            Glide.with(this)
                .load("https://assets.operator.example/resources/mobile-assets/android/android_smart_trackers_banner_328x144.jpg")
                .placeholder(R.drawable.glide_default_loading_icon)
                .error(R.drawable.glide_default_loading_error_icon)
                .fitCenter()
                .into(binding.ivAddBanner2)
            // The last two banners come from the ios asset folder, while the first three come from
            // the android folder.
            Glide.with(this)
                .load("https://assets.operator.example/resources/mobile-assets/ios/ios_ad_banner_1_328x144.jpg")
                .placeholder(R.drawable.glide_default_loading_icon)
                .error(R.drawable.glide_default_loading_error_icon)
                .fitCenter()
                .into(binding.ivAddBanner3)
            Glide.with(this)
                .load("https://assets.operator.example/resources/mobile-assets/ios/ios_ad_banner_3_328x144.jpg")
                .placeholder(R.drawable.glide_default_loading_icon)
                .error(R.drawable.glide_default_loading_error_icon)
                .fitCenter()
                .into(binding.ivAddBanner4)
        } catch (ex: Exception) {
        }
    }

}
