/*
 * Shows a read-only detail page for one of seven fixed products, picked by a string code in the
 * launching intent. onCreate inflates the view binding, parseIntentData stores the code in the
 * product field, and initViews wires each button to open an external web page before handing off
 * to setUProductInfo. setUProductInfo fills the titles, prices, features, specifications and
 * subscription block for the matching code, then starts two Glide image loads. All product content
 * is hard-coded here, and only the two images come from the network. The call order matters
 * because setUProductInfo reads product, and every step uses binding.
 */
package com.alberia.alo.ui.product_info

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAvailableProductInfoBinding

/**
 * Each launch creates a fresh instance, and savedInstanceState is never read. Recreating the
 * activity, for example after a configuration change, runs the whole setup again from the same
 * intent, so no screen state is kept between runs.
 */
class AvailableProductInfoActivity : AppCompatActivity() {
    /**
     * Assigned once in onCreate before any helper runs. Because it is lateinit, reading it before
     * the inflate step throws UninitializedPropertyAccessException, so parseIntentData and
     * initViews must only be called after that point.
     */
    private lateinit var binding: ActivityAvailableProductInfoBinding
    /**
     * Holds the product code that selects a branch in setUProductInfo. parseIntentData overwrites
     * it before setUProductInfo reads it.
     */
    private var product = ""

    /**
     * Runs the setup in a fixed order: attach the layout, read the intent, then build the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate comes first so the AppCompat delegate and theme are ready before any
        // content view is attached.
        super.onCreate(savedInstanceState)
        // Inflating through the generated binding class gives a typed field for each view with an
        // id in the layout, so no findViewById lookups are needed below.
        binding = ActivityAvailableProductInfoBinding.inflate(layoutInflater)
        // Attaching the binding root makes the views filled in later the ones actually on screen.
        // Views from a separately inflated layout would not be displayed.
        setContentView(binding.root)

        // This must come before initViews, because initViews ends by calling setUProductInfo,
        // which branches on product.
        parseIntentData()
        // Listener setup, styling and content filling all happen synchronously here. The only
        // asynchronous work is the two Glide loads started at the end.
        initViews()
    }

    /**
     * Reads the single input this screen needs from the launching intent.
     */
    private fun parseIntentData() {
        // Precondition: the intent must carry a String extra under the key "PRODUCT".
        // getStringExtra returns null when the key is absent, and the not-null assertion then
        // throws NullPointerException during onCreate. A present but unrecognised code does not
        // throw; it simply matches no branch in setUProductInfo.
        product = intent.getStringExtra("PRODUCT")!!
    }

    /**
     * Runs once per onCreate. It sets click handlers first, then the strike-through style, then
     * the product content. None of the handlers depends on product, so every product shows the
     * same set of links.
     */
    private fun initViews() {
        // finish() closes this screen and returns to whatever activity is below it on the back
        // stack.
        binding.backButton.setOnClickListener { finish() }

        // This button and the next two open the same page, so changing that destination means
        // editing all three listeners.
        binding.btnVisitGPShop.setOnClickListener {
            // The address is a fixed literal inside the listener, so it is resolved only when the
            // button is tapped.
            val link = "https://iot.vendor.example/experience"
            // ACTION_VIEW with an https Uri lets the system choose a browser or an app registered
            // for that link. startActivity throws ActivityNotFoundException when no installed
            // activity can handle the Uri.
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            // Starting another activity leaves this one on the back stack, so pressing back from
            // the browser returns to this page with its content still filled.
            startActivity(browserIntent)
        }

        // Same steps as the shop button: parse the literal, wrap it in a view intent, start it.
        binding.btnVisitGPC.setOnClickListener {
            val link = "https://iot.vendor.example/experience"
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            startActivity(browserIntent)
        }

        // Subscribe also opens that page, so the subscription itself is not completed on this
        // screen.
        binding.btnSubscribe.setOnClickListener {
            val link = "https://iot.vendor.example/experience"
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            startActivity(browserIntent)
        }

        // The social, privacy and terms buttons below follow the same parse-wrap-start pattern,
        // each with its own fixed address.
        binding.btnFaceBook.setOnClickListener {
            val link = "https://www.facebook.com/ExampleVendor/"
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            startActivity(browserIntent)
        }

        // Each listener builds its own intent on every tap, so no intent object is reused between
        // taps or buttons.
        binding.btnTwitter.setOnClickListener {
            val link = "https://twitter.com/ExampleVendor"
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            startActivity(browserIntent)
        }

        // Like the others, this relies on the platform to resolve the link, either to an installed
        // app or to a browser.
        binding.btnLinkedIn.setOnClickListener {
            val link = "https://www.linkedin.com/company/example-vendor"
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            startActivity(browserIntent)
        }

        // The privacy policy and terms open outside the app, so their text is not bundled with it.
        binding.btnPrivacyPolicy.setOnClickListener {
            val link = "https://www.vendor.example/privacy-policy"
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            startActivity(browserIntent)
        }

        // This is the last listener. After it, the method moves on to styling and content, which
        // do not depend on the listeners.
        binding.btnTermsOfUse.setOnClickListener {
            val link = "https://www.vendor.example/terms-use"
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            startActivity(browserIntent)
        }

        // OR-ing keeps the paint flags the view already has and only adds strike-through;
        // assigning the flag alone would clear the others. The flag stays on the view, so whatever
        // original price a branch writes later is drawn struck through.
        binding.tvProductOrgPrice.paintFlags =
            binding.tvProductOrgPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG

        // This is called last, so listeners and styling are already in place when the content is
        // written. If product matches no branch, the call returns without touching any view.
        setUProductInfo()
    }

    /**
     * Writes each text and image view from hard-coded values for the current product code. The
     * branches write the same views, except tvSubscriptionPrice and tvSubscriptionPackage, which
     * only the four branches that show the subscription container set. Values are plain strings,
     * so nothing is computed or checked.
     */
    private fun setUProductInfo(){
        // Matching uses exact, case-sensitive string equality. There is no else branch, so an
        // unknown code leaves every view as the layout inflated it and starts no image load.
        when(product){

            "CT_WIRED" -> {
                // The product name is written to three views: tvTitle, tvProductTitle and
                // tvProductTitle2. Renaming a product means updating all three lines in its
                // branch.
                binding.tvTitle.text = "Smart Vehicle (Pro)"
                binding.tvProductTitle.text = "Smart Vehicle (Pro)"
                binding.tvProductCategory.text = "Vehicle Management and Telematics"
                // The short description goes here and the long one into tvProductDescription
                // below. Both are literal English text, not string resources, so they are not
                // localised.
                binding.tvProductSmallDescription.text = "A wired car tracker is a sophisticated device that enhances vehicle security and monitoring by providing real-time location tracking, remote diagnostics, and various customizable alerts for improved safety and peace of mind."

                binding.tvProductTitle2.text = "Smart Vehicle (Pro)"
                binding.tvProductCategory2.text = "Sim Based Tracking Device"
                // Prices and discount are display strings, not numbers, so nothing ties them
                // together. Here 8999.99 minus 6999.99 gives the 2000 shown in tvDiscount, and a
                // price change needs the discount text edited by hand to stay consistent.
                binding.tvProductOrgPrice.text = "৳8999.99*"
                binding.tvProductPrice.text = "৳6999.99*"
                binding.tvDiscount.text = "৳2000 Discount"

                binding.tvProductDescription.text = "A wired car tracker represents a pinnacle of vehicle security and monitoring technology. This advanced device is designed to offer car owners comprehensive control over their vehicles' whereabouts and status. Through a wired connection to the vehicle's electrical system, it ensures consistent power and seamless integration. Real-time location tracking, combined with detailed insights about the car's condition, empowers users with an unprecedented level of control and awareness. With an array of customizable features and alerts, this tracker not only safeguards against theft but also optimizes vehicle usage and maintenance."

                // There are always exactly six feature slots. Each branch fills all six, so a
                // product with fewer features would still need text for each slot.
                binding.tvFeature1.text = "Real-time GPS tracking"
                binding.tvFeature2.text = "Health Monitoring"
                binding.tvFeature3.text = "Geofencing &  Notifications"
                binding.tvFeature4.text = "Speed Monitoring"
                binding.tvFeature5.text = "Voice  Control"
                binding.tvFeature6.text = "Maintenance Reminders"

                // Tracker branches show the subscription container and fill its price and package.
                // The three non-tracker branches set it to GONE instead, so each branch sets
                // visibility explicitly rather than relying on the layout default.
                binding.subscriptionPlan.text = "Simple Pricing. Flexible"
                binding.subscriptionPlanInfoContainer.visibility = View.VISIBLE
                binding.tvSubscriptionPrice.text = "৳499"
                binding.tvSubscriptionPackage.text = "Standard"


                // Seven title and value pairs form the specification table. Each branch sets the
                // titles too, so a given row can mean something different from product to product.
                binding.tvProductSpecTitle1.text ="Product Dimensions"
                binding.tvProductSpecValue1.text ="4.5 x 2.5 x 1.0 inches"

                binding.tvProductSpecTitle2.text = "Item Weight"
                binding.tvProductSpecValue2.text ="150 grams"

                binding.tvProductSpecTitle3.text = "GPS Accuracy"
                binding.tvProductSpecValue3.text ="Within 2 Meter"

                binding.tvProductSpecTitle4.text = "Cellular Connectivity"
                binding.tvProductSpecValue4.text ="4G LTE"

                binding.tvProductSpecTitle5.text = "Battery Life"
                binding.tvProductSpecValue5.text ="2 Hours Back Up"

                binding.tvProductSpecTitle6.text ="Manufacturer"
                binding.tvProductSpecValue6.text ="Cronus Spectrum"

                binding.tvProductSpecTitle7.text ="Warranty"
                binding.tvProductSpecValue7.text ="5 Years"


                // Glide.with(this) ties the request to this activity's lifecycle, so it is
                // cancelled when the activity is destroyed. The placeholder drawable shows while
                // the image downloads and the same drawable stays if loading fails. fitCenter
                // scales the image to fit inside the view while keeping its aspect ratio.
                Glide
                    .with(this)
                    .load("https://assets.vendor.example/resources/products/car_tracker_wired.png")
                    .placeholder(R.drawable.ic_product_info_banner)
                    .error(R.drawable.ic_product_info_banner)
                    .fitCenter()
                    .into(binding.ivProductBanner)

                // This second request fills ivProductImage. It runs independently of the banner
                // load, so either image can succeed or fall back to the drawable on its own.
                Glide
                    .with(this)
                    .load("https://assets.vendor.example/resources/image/wired.png")
                    .placeholder(R.drawable.ic_product_info_banner)
                    .error(R.drawable.ic_product_info_banner)
                    .fitCenter()
                    .into(binding.ivProductImage)
            }

            "CT_OBD" -> {
                // The OBD branch has the same shape as the wired one, with its own text, prices
                // and specifications.
                binding.tvTitle.text = "Smart Vehicle (OBD)"
                binding.tvProductTitle.text = "Smart Vehicle (OBD)"
                binding.tvProductCategory.text = "Vehicle Management and Telematics"
                binding.tvProductSmallDescription.text = "A Plug and Play car tracker (OBD) is a hassle-free device that boosts vehicle security and monitoring by providing real-time location tracking, diagnostic insights, and remote control features through a straightforward OBD-II port connection."

                binding.tvProductTitle2.text = "Smart Vehicle (OBD)"
                binding.tvProductCategory2.text = "Sim Based Tracking Device"
                binding.tvProductOrgPrice.text = "৳7999.99*"
                binding.tvProductPrice.text = "৳6999.99*"
                // 7999.99 minus 6999.99 gives the 1000 stated here.
                binding.tvDiscount.text = "৳1000 Discount"

                binding.tvProductDescription.text = "The Plug and Play car tracker, utilizing the OBD interface, introduces a new level of convenience and functionality to vehicle monitoring and security. By directly plugging into the OBD-II port, this device seamlessly integrates with the vehicle's electronics. It delivers real-time tracking information, essential diagnostic data, and remote control capabilities, all accessible through a user-friendly mobile app or web interface. This versatile tracker offers peace of mind to vehicle owners by offering insights into their vehicle's status, location, and performance in a manner that's easy to understand and manage."

                binding.tvFeature1.text = "Real-time GPS tracking"
                binding.tvFeature2.text = "Plug and Play Installation"
                binding.tvFeature3.text = "Geofencing &  Notifications"
                binding.tvFeature4.text = "Speed Monitoring"
                binding.tvFeature5.text = "Vehicle Diagnostics"
                binding.tvFeature6.text = "Remote Monitoring"


                binding.tvProductSpecTitle1.text ="Product Dimensions"
                binding.tvProductSpecValue1.text ="2.0 x 1.5 x 0.8 inches"

                binding.tvProductSpecTitle2.text = "Item Weight"
                binding.tvProductSpecValue2.text ="70 grams"

                binding.tvProductSpecTitle3.text = "GPS Accuracy"
                binding.tvProductSpecValue3.text ="Within 2 Meter"

                binding.tvProductSpecTitle4.text = "Cellular Connectivity"
                binding.tvProductSpecValue4.text ="4G LTE"

                binding.tvProductSpecTitle5.text = "Battery Life"
                binding.tvProductSpecValue5.text ="10 Minutes"

                binding.tvProductSpecTitle6.text ="Manufacturer"
                binding.tvProductSpecValue6.text ="Spectrum Konnect"

                binding.tvProductSpecTitle7.text ="Warranty"
                binding.tvProductSpecValue7.text ="1 Year"


                // Here the subscription block is written after the specification rows. The order
                // of these assignments has no visible effect, because each one writes a different
                // view before the frame is drawn.
                binding.subscriptionPlan.text = "Simple Pricing. Flexible"
                binding.subscriptionPlanInfoContainer.visibility = View.VISIBLE
                binding.tvSubscriptionPrice.text = "৳799"
                binding.tvSubscriptionPackage.text = "Standard"

                // Banner and product image use the same placeholder, error and scaling options as
                // in the other branches. Only the two addresses change.
                Glide
                    .with(this)
                    .load("https://assets.vendor.example/resources/products/car_tracker_obd.png")
                    .placeholder(R.drawable.ic_product_info_banner)
                    .error(R.drawable.ic_product_info_banner)
                    .fitCenter()
                    .into(binding.ivProductBanner)

                Glide
                    .with(this)
                    .load("https://assets.vendor.example/resources/image/obd.png")
                    .placeholder(R.drawable.ic_product_info_banner)
                    .error(R.drawable.ic_product_info_banner)
                    .fitCenter()
                    .into(binding.ivProductImage)


            }

            "CT_OBD_WIFI" -> {
                // The Wi-Fi variant repeats the OBD branch's specification values as separate
                // literals, so editing one branch does not change the other.
                binding.tvTitle.text = "Smart Vehicle (Wifi)"
                binding.tvProductTitle.text = "Smart Vehicle (Wifi)"
                binding.tvProductCategory.text = "Vehicle Management and Telematics"
                binding.tvProductSmallDescription.text = "A Plug and Play WiFi car tracker (OBD WiFi) is a user-friendly device that enhances vehicle security and monitoring by offering real-time location tracking, diagnostic insights, and remote control features through a simple OBD-II port connection. "

                binding.tvProductTitle2.text = "Smart Vehicle (Wifi)"
                binding.tvProductCategory2.text = "Sim Based Tracking Device"
                binding.tvProductOrgPrice.text = "৳7999.99*"
                // 7999.99 minus 5499.99 gives the 2500 written in tvDiscount.
                binding.tvProductPrice.text = "৳5499.99*"
                binding.tvDiscount.text = "৳2500 Discount"

                binding.tvProductDescription.text = "The Plug and Play WiFi car tracker, also known as OBD WiFi tracker, is an intuitive and versatile solution designed to empower vehicle owners with enhanced security and control. This user-friendly device is easily installed into the OBD-II port of the vehicle, enabling quick access to valuable insights about the car's location and health. Through its seamless integration, it provides real-time tracking, diagnostic reports, and the ability to remotely manage vehicle features. With its ease of use, this tracker ensures that users stay connected to their vehicles at all times, enjoying a blend of convenience and comprehensive monitoring capabilities."
                binding.tvFeature1.text = "Real-time GPS tracking"
                binding.tvFeature2.text = "Plug and Play Installation"
                binding.tvFeature3.text = "Geofencing &  Notifications"
                binding.tvFeature4.text = "Remote Diagnosis"
                binding.tvFeature5.text = "Vehicle Diagnostics"
                binding.tvFeature6.text = "Remote Monitoring"

                // Shown with the subscription container visible and a price of 899.
                binding.subscriptionPlan.text = "Simple Pricing. Flexible"
                binding.subscriptionPlanInfoContainer.visibility = View.VISIBLE
                binding.tvSubscriptionPrice.text = "৳899"
                binding.tvSubscriptionPackage.text = "Standard"

                binding.tvProductSpecTitle1.text ="Product Dimensions"
                binding.tvProductSpecValue1.text ="2.0 x 1.5 x 0.8 inches"

                binding.tvProductSpecTitle2.text = "Item Weight"
                binding.tvProductSpecValue2.text ="70 grams"

                binding.tvProductSpecTitle3.text = "GPS Accuracy"
                binding.tvProductSpecValue3.text ="Within 2 Meter"

                binding.tvProductSpecTitle4.text = "Cellular Connectivity"
                binding.tvProductSpecValue4.text ="4G LTE"

                binding.tvProductSpecTitle5.text = "Battery Life"
                binding.tvProductSpecValue5.text ="10 Minutes"

                binding.tvProductSpecTitle6.text ="Manufacturer"
                binding.tvProductSpecValue6.text ="Spectrum Konnect"

                binding.tvProductSpecTitle7.text ="Warranty"
                binding.tvProductSpecValue7.text ="1 Year"

                Glide
                    .with(this)
                    .load("https://assets.vendor.example/resources/products/car_tracker_wifi.png")
                    .placeholder(R.drawable.ic_product_info_banner)
                    .error(R.drawable.ic_product_info_banner)
                    .fitCenter()
                    .into(binding.ivProductBanner)

                Glide
                    .with(this)
                    .load("https://assets.vendor.example/resources/image/obd-wifi.png")
                    .placeholder(R.drawable.ic_product_info_banner)
                    .error(R.drawable.ic_product_info_banner)
                    .fitCenter()
                    .into(binding.ivProductImage)


            }

            "MOTOR_BIKE" -> {
                // The motorbike branch uses a different second category line from the three car
                // branches but the same subscription layout.
                binding.tvTitle.text = "Smart Vehicle (LITE)"
                binding.tvProductTitle.text = "Smart Vehicle (LITE)"
                binding.tvProductCategory.text = "Vehicle Management and Telematics"
                binding.tvProductSmallDescription.text = "A motorcycle tracker is a compact device designed to enhance the security of motorbikes by providing real-time location tracking and other advanced features, helping riders keep their bikes safe and recover them in case of theft."

                binding.tvProductTitle2.text = "Smart Vehicle (LITE)"
                binding.tvProductCategory2.text = "Wired Vehicle Tracking Device"
                binding.tvProductOrgPrice.text = "৳6999.99*"
                // 6999.99 minus 4499.99 gives 2500, the same discount as the Wi-Fi branch.
                binding.tvProductPrice.text = "৳4499.99*"
                binding.tvDiscount.text = "৳2500 Discount"

                binding.tvProductDescription.text = "A motorbike tracker is an innovative and essential device tailored to the needs of motorcycle owners. It serves as a robust security solution, offering real-time tracking capabilities to safeguard motorcycles from theft and unauthorized usage. By using a combination of GPS, cellular connectivity, and advanced tracking technologies, this device provides riders with peace of mind, knowing that they can monitor their bike's location and receive alerts directly on their smartphones or computers. In addition to its security-focused features, the motorbike tracker offers a range of functionalities that cater to the modern rider's needs."

                binding.tvFeature1.text = "Real-time GPS tracking"
                binding.tvFeature2.text = "Geofencing and Alerts"
                binding.tvFeature3.text = "Remote  Lock/Unlock"
                binding.tvFeature4.text = "Smartphone Integration"
                binding.tvFeature5.text = "Animated Route History"
                binding.tvFeature6.text = "Web Application"

                binding.subscriptionPlan.text = "Simple Pricing. Flexible"
                binding.subscriptionPlanInfoContainer.visibility = View.VISIBLE
                binding.tvSubscriptionPrice.text = "৳399"
                binding.tvSubscriptionPackage.text = "Standard"

                binding.tvProductSpecTitle1.text ="Product Dimensions"
                binding.tvProductSpecValue1.text ="2.0 x 1.5 x 0.8 inches"

                binding.tvProductSpecTitle2.text = "Item Weight"
                binding.tvProductSpecValue2.text ="70 grams"

                binding.tvProductSpecTitle3.text = "GPS Accuracy"
                binding.tvProductSpecValue3.text ="Within 2 Meter"

                binding.tvProductSpecTitle4.text = "Cellular Connectivity"
                binding.tvProductSpecValue4.text ="4G LTE"

                binding.tvProductSpecTitle5.text = "Battery Life"
                binding.tvProductSpecValue5.text ="10 Minutes"

                binding.tvProductSpecTitle6.text ="Manufacturer"
                binding.tvProductSpecValue6.text ="Spectrum Konnect"

                binding.tvProductSpecTitle7.text ="Warranty"
                binding.tvProductSpecValue7.text ="1 Year"

                Glide
                    .with(this)
                    .load("https://assets.vendor.example/resources/products/motor_bike_tracker.png")
                    .placeholder(R.drawable.ic_product_info_banner)
                    .error(R.drawable.ic_product_info_banner)
                    .fitCenter()
                    .into(binding.ivProductBanner)

                Glide
                    .with(this)
                    .load("https://assets.vendor.example/resources/image/motor.png")
                    .placeholder(R.drawable.ic_product_info_banner)
                    .error(R.drawable.ic_product_info_banner)
                    .fitCenter()
                    .into(binding.ivProductImage)

            }

            "SMART_SWITCH" -> {

                // This is the first of three branches without a subscription; they hide the
                // container by setting it to GONE.
                binding.tvTitle.text = "Smart Switch"
                binding.tvProductTitle.text = "Smart Switch"
                binding.tvProductCategory.text = "Wi-Fi Device"
                binding.tvProductSmallDescription.text = "IntelliJ Switch is a smart and versatile control device designed to streamline your workspace and enhance efficiency by providing intuitive toggling and automation of tasks through programmable switches."

                binding.tvProductTitle2.text = "Smart Switch"
                binding.tvProductCategory2.text = "Wi-Fi Device"
                binding.tvProductOrgPrice.text = "৳6099.99*"
                // 6099.99 minus 3999.99 gives the 2100 shown.
                binding.tvProductPrice.text = "৳3999.99*"
                binding.tvDiscount.text = "৳2100 Discount"

                binding.tvProductDescription.text ="IntelliJ Switch is a cutting-edge control solution engineered to simplify and optimize your workspace experience. This device serves as a customizable switch panel, empowering users to effortlessly toggle between tasks, applications, and functions with a single touch. Whether you're a programmer, designer, or multitasker, IntelliJ Switch adapts to your needs by allowing you to program each switch according to your preferences. Through its intuitive interface, users can automate repetitive actions, launch applications, adjust settings, and navigate their digital environment seamlessly. By promoting a fluid and efficient workflow, IntelliJ Switch transforms the way you interact with your devices and enhances productivity."

                binding.tvFeature1.text = "Customizable Switch Action"
                binding.tvFeature2.text = "Task Automation"
                binding.tvFeature3.text = "Application Launching"
                binding.tvFeature4.text = "Device Integration"
                binding.tvFeature5.text = "Web Application"
                binding.tvFeature6.text = "Android, iOS Application"

                // The plan heading still gets text here, while the container below is hidden.
                // tvSubscriptionPrice and tvSubscriptionPackage are not written in this branch.
                binding.subscriptionPlan.text = "No Subscription Fee"
                // GONE removes the container from layout as well as hiding it, so the views after
                // it move up into its space.
                binding.subscriptionPlanInfoContainer.visibility = View.GONE

                binding.tvProductSpecTitle1.text ="Product Dimensions"
                binding.tvProductSpecValue1.text ="4.5 x 2.5 x 0.5 inches"

                binding.tvProductSpecTitle2.text = "Weight"
                binding.tvProductSpecValue2.text ="100gm"

                binding.tvProductSpecTitle3.text = "Switches"
                binding.tvProductSpecValue3.text ="3 Gang Switch"

                binding.tvProductSpecTitle4.text = "Color"
                binding.tvProductSpecValue4.text ="White and Black"

                binding.tvProductSpecTitle5.text = "Communication"
                binding.tvProductSpecValue5.text ="Wi-Fi (IEEE 802.11n)"

                binding.tvProductSpecTitle6.text ="Wi-Fi (IEEE 802.11n)"
                binding.tvProductSpecValue6.text ="Conditions: 0-40°C"

                binding.tvProductSpecTitle7.text ="Warranty"
                binding.tvProductSpecValue7.text ="1 Year"

                Glide
                    .with(this)
                    .load("https://assets.vendor.example/resources/products/intellijii_switch.png")
                    .placeholder(R.drawable.ic_product_info_banner)
                    .error(R.drawable.ic_product_info_banner)
                    .fitCenter()
                    .into(binding.ivProductBanner)

                Glide
                    .with(this)
                    .load("https://assets.vendor.example/resources/image/switch.png")
                    .placeholder(R.drawable.ic_product_info_banner)
                    .error(R.drawable.ic_product_info_banner)
                    .fitCenter()
                    .into(binding.ivProductImage)

            }

            "SMART_SOCKET" -> {

                // The socket branch uses the same no-subscription pattern as the switch branch.
                binding.tvTitle.text = "Smart Socket"
                binding.tvProductTitle.text = "Smart Socket"
                binding.tvProductCategory.text = "Wi-Fi Device"
                binding.tvProductSmallDescription.text = "The IntelliJ Switch is an innovative control device designed to enhance productivity by providing customizable switches for automating tasks and improving workflow efficiency."

                binding.tvProductTitle2.text = "Smart Socket"
                binding.tvProductCategory2.text = "Wi-Fi Device"
                binding.tvProductOrgPrice.text = "৳6299.99*"
                binding.tvProductPrice.text = "৳4999.99*"
                // 6299.99 minus 4999.99 gives 1300.
                binding.tvDiscount.text = "৳1300 Discount"

                binding.tvProductDescription.text ="The IntelliJ Switch is a revolutionary control device engineered to redefine how users interact with their digital environments. With its sleek design and intuitive functionality, this device is a powerhouse for boosting productivity. It offers a seamless way to streamline tasks, automate actions, and manage applications with a single tap. Every switch is programmable, allowing users to tailor their functionality to specific needs. Whether you're a developer, designer, or anyone looking to optimize their workflow, the IntelliJ Switch empowers you to take control of your tasks, enhance your efficiency, and transform the way you work."

                binding.tvFeature1.text = "Customizable Switches"
                binding.tvFeature2.text = "Task Automation"
                binding.tvFeature3.text = "Energy Consumption"
                binding.tvFeature4.text = "Automation and Schedule"
                binding.tvFeature5.text = "Automation and Schedule"
                binding.tvFeature6.text = "Statistical Analytics"

                binding.subscriptionPlan.text = "No Subscription Fee"
                binding.subscriptionPlanInfoContainer.visibility = View.GONE

                binding.tvProductSpecTitle1.text ="Product Dimensions"
                binding.tvProductSpecValue1.text ="4.0 x 2.5 x 0.5 inches"

                binding.tvProductSpecTitle2.text = "Weight"
                binding.tvProductSpecValue2.text ="80gm"

                binding.tvProductSpecTitle3.text = "Color"
                binding.tvProductSpecValue3.text ="White and Black"

                binding.tvProductSpecTitle4.text = "Voltage"
                binding.tvProductSpecValue4.text ="1500mAh"

                binding.tvProductSpecTitle5.text = "Communication"
                binding.tvProductSpecValue5.text ="Wi-Fi (IEEE 802.11n)"

                binding.tvProductSpecTitle6.text ="Wi-Fi (IEEE 802.11n)"
                binding.tvProductSpecValue6.text ="Conditions: 0-40°C"

                binding.tvProductSpecTitle7.text ="Warranty"
                binding.tvProductSpecValue7.text ="1 Year"


                Glide
                    .with(this)
                    .load("https://assets.vendor.example/resources/products/intellijii_socket.png")
                    .placeholder(R.drawable.ic_product_info_banner)
                    .error(R.drawable.ic_product_info_banner)
                    .fitCenter()
                    .into(binding.ivProductBanner)

                Glide
                    .with(this)
                    .load("https://assets.vendor.example/resources/image/socket.png")
                    .placeholder(R.drawable.ic_product_info_banner)
                    .error(R.drawable.ic_product_info_banner)
                    .fitCenter()
                    .into(binding.ivProductImage)

            }

            "GAS_LEAK" -> {

                // In the gas branch, the specification titles differ from the other branches: the
                // rows cover sensing and power instead of weight and warranty.
                binding.tvTitle.text = "Gas Sensor"
                binding.tvProductTitle.text = "Gas Sensor"
                binding.tvProductCategory.text = "Wi-Fi Device"
                binding.tvProductSmallDescription.text ="A Gas Sensor is a compact and essential safety device designed to identify and alert individuals to the presence of potentially harmful or flammable gases in indoor or enclosed spaces. By continuously monitoring the air for traces of hazardous gases, it provides an early warning system that helps prevent accidents, protect property, and safeguard lives."

                binding.tvProductTitle2.text = "Gas Sensor"
                binding.tvProductCategory2.text = "Wi-Fi Device"
                binding.tvProductOrgPrice.text = "৳5599.99*"
                binding.tvProductPrice.text = "৳3999.99*"
                // 5599.99 minus 3999.99 gives the 1600 shown.
                binding.tvDiscount.text = "৳1600 Discount"

                binding.tvProductDescription.text ="A Gas Sensor is a sophisticated electronic instrument engineered to provide advanced gas detection and alert capabilities in various residential, commercial, and industrial settings. With its ability to swiftly identify the presence of hazardous gases, the detector plays a crucial role in ensuring safety and minimizing risks associated with gas leaks."

                binding.tvFeature1.text = "Multi-Gas Detection"
                binding.tvFeature2.text = "Real Time Monitoring"
                binding.tvFeature3.text = "Real Time Monitoring"
                binding.tvFeature4.text = "Real Time Monitoring"
                binding.tvFeature5.text = "Real Time Monitoring"
                binding.tvFeature6.text = "Adjustable Sensitivity "

                binding.subscriptionPlan.text = "No Subscription Fee"
                binding.subscriptionPlanInfoContainer.visibility = View.GONE

                binding.tvProductSpecTitle1.text ="Product Dimensions"
                binding.tvProductSpecValue1.text ="8 x 6 x 4 inches"

                binding.tvProductSpecTitle2.text = "Sensor Technology"
                binding.tvProductSpecValue2.text ="Electrochemical"

                binding.tvProductSpecTitle3.text = "Power Source"
                binding.tvProductSpecValue3.text ="AC Power 120V"

                binding.tvProductSpecTitle4.text = "Detection Range"
                binding.tvProductSpecValue4.text ="Detection Range"

                binding.tvProductSpecTitle5.text = "Detection Range"
                binding.tvProductSpecValue5.text ="1 to 20000 PPM"

                binding.tvProductSpecTitle6.text ="Communication"
                binding.tvProductSpecValue6.text ="Wi-Fi (IEEE 802.11n)"

                binding.tvProductSpecTitle7.text ="Environment"
                binding.tvProductSpecValue7.text ="Conditions: 0-40°C"


                // This is the last pair of image loads. Like the others, both are asynchronous, so
                // the method returns before either image appears.
                Glide
                    .with(this)
                    .load("https://assets.vendor.example/resources/products/gas_sniffer.png")
                    .placeholder(R.drawable.ic_product_info_banner)
                    .error(R.drawable.ic_product_info_banner)
                    .fitCenter()
                    .into(binding.ivProductBanner)

                Glide
                    .with(this)
                    .load("https://assets.vendor.example/resources/image/gas-leak.png")
                    .placeholder(R.drawable.ic_product_info_banner)
                    .error(R.drawable.ic_product_info_banner)
                    .fitCenter()
                    .into(binding.ivProductImage)

            }
        }


    }
    /**
     * Holds per-class values reachable without an instance.
     */
    companion object {
        /**
         * Inside a companion object, this refers to the companion itself, so the value is the
         * companion's JVM class name (the activity's name followed by $Companion), not the
         * activity's own name.
         */
        private val TAG = this::class.java.name
    }

}
