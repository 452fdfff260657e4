package com.alberia.alo.ui.bximco_features

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.os.PowerManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alberia.alo.R
import com.alberia.alo.event_bus.FCMTokenUpdateEventBus
import com.alberia.alo.event_bus.RefreshDeviceListEventBus
import com.alberia.alo.model.firebase.PushDetailsModel
import com.alberia.alo.model.vts.driver.AssignDriverRequestModel
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.stubs.google.ShadowFirebaseMessagingStandIn
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.alo_circle.ACAttendanceLogActivity
import com.alberia.alo.ui.alo_circle.ACDeviceCalibrationActivity
import com.alberia.alo.ui.alo_circle.ACDeviceCalibrationViewActivity
import com.alberia.alo.ui.alo_circle.tasks.TasksListActivity
import com.alberia.alo.ui.alo_circle.util.TrackingServiceUpdated
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementActivity
import com.alberia.alo.ui.bximco_features.home.AloCommonLocationServiceDashBoardActivity
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.bximco_features.visit.AddVisitActivity
import com.alberia.alo.ui.bximco_features.visit.VisitHistoryActivity
import com.alberia.alo.ui.mqtt_devices.MqttDeviceCriticalLevelAlarmActivity
import com.alberia.alo.ui.onboarding.OnBoardingActivity
import com.alberia.alo.ui.profile.ProfileDetailsActivity
import com.alberia.alo.ui.profile.UserSettingsActivity
import com.alberia.alo.ui.splash.SplashActivity
import com.alberia.alo.util.SharedPreferenceUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The WFM home (HomeActivityBximco) and its dashboard and account tabs. */
@RunWith(RobolectricTestRunner::class)
class WfmHomeTest {
    private val run = AppRunner()
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = SharedPreferenceUtil.getSharedPreferences(app)!!

    @Before
    fun up() {
        run.start()
    }

    @After
    fun down() = run.stop()

    /** A WFM user of company C1 with a saved session, as the login screen leaves it. */
    private fun loggedIn(circleMember: Boolean = true, roleName: String? = null) {
        run.backend.createUser(
            "rafiq", "8801712345678", "secret12", fullName = "Rafiq Islam",
            userType = "b2b", companyId = "C1", roleName = roleName, circleMemberId = if (circleMember) 7 else null
        )
        val token = run.backend.issueToken("rafiq")
        prefs.edit().putBoolean("pref_key_login", true).putString("pref_key_msisdn", "8801712345678")
            .putString("pref_key_auth_token", token.token).putLong("pref_key_auth_token_exp", token.expireTime)
            .commit()
    }

    /** Everything the tracker needs, as the permission wizard would leave it. */
    private fun grantTracking() {
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS
        )
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .setIgnoringBatteryOptimizations(app.packageName, true)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        prefs.edit().putBoolean("autostartRequested", true).commit()
    }

    /** The app from its splash to the home. */
    private fun openHome(): HomeActivityBximco {
        run.launch(SplashActivity::class.java)
        return run.next() as HomeActivityBximco
    }

    private fun tab(home: HomeActivityBximco): Fragment {
        run.idleUntil(2000) { false }
        return home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.fragments.first()
    }

    private fun Activity.text(id: Int): String = findViewById<android.widget.TextView>(id).text.toString()

    private fun drain() {
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    private fun startedAfterClick(view: View): Intent {
        drain()
        view.performClick()
        run.idleUntil(2000) { false }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun homeOpensAfterLogin() {
        loggedIn()
        run.backend.setAppConfig("android_app_version_code_b2b", "99")
        val home = openHome()

        // app config: the forced update, to the business app's store page
        run.idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        val update = ShadowAlertDialog.getLatestAlertDialog()!!
        assertEquals(app.getString(R.string.text_new_version), shadowOf(update).title.toString())
        // profile: saved; circle member without tracking permissions: the permission wizard
        run.idleUntil { prefs.getString("pref_user_name", "") == "Rafiq Islam" }
        assertEquals(ACDeviceCalibrationActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // with every permission the tracking service starts
        grantTracking()
        Robolectric.buildActivity(HomeActivityBximco::class.java).setup()
        assertTrue(run.idleUntil { shadowOf(app).nextStartedService?.component?.className == TrackingServiceUpdated::class.java.name })

        // FCM: a new token reaches the backend; a device list refresh reads the user's devices
        prefs.edit().putString("pref_key_fcm_token", "fcm-1").commit()
        EventBus.getDefault().post(FCMTokenUpdateEventBus())
        assertTrue(run.idleUntil { run.backend.fcmTokens("rafiq").any { it.get("fcmToken").asString == "fcm-1" } })
        EventBus.getDefault().post(RefreshDeviceListEventBus())
        assertTrue(run.idleUntil { run.backend.calls().any { it.endsWith("v1/home/getUserDevices") } })

        // a gas alarm push opens the alarm screen
        val push = Gson().fromJson(
            """{"userId":"1","deviceCatName":"GAS DETECTOR","deviceSubCatName":"SNIFFER","alertType":"Gas Exceeded the Limit"}""",
            PushDetailsModel::class.java
        )
        assertEquals("https://play.google.com/store/apps/details?id=com.alberia.alo_for_business",
            startedAfterClick(update.getButton(DialogInterface.BUTTON_POSITIVE)).dataString)
        drain()
        Robolectric.buildActivity(HomeActivityBximco::class.java, Intent(app, HomeActivityBximco::class.java).putExtra("PUSH_DATA", push)).setup()
        assertEquals(MqttDeviceCriticalLevelAlarmActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        home.finish()
    }

    @Test
    fun logOut() {
        loggedIn(circleMember = false)
        val home = openHome()
        // the home adds the token that FCM's registration handed this install
        assertTrue(run.idleUntil { run.backend.fcmTokens("rafiq").any { it.get("fcmToken").asString == ShadowFirebaseMessagingStandIn.token } })

        home.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_account
        run.idleUntil(2000) { false }
        home.findViewById<View>(R.id.btnLogout).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // the home may have opened a settings screen at start; the logout opens onboarding
        assertTrue(run.idleUntil { shadowOf(app).nextStartedActivity?.component?.className == OnBoardingActivity::class.java.name })
        assertTrue(run.backend.fcmTokens("rafiq").isEmpty())
        assertEquals(false, prefs.getBoolean("pref_key_login", true))
        assertEquals("", prefs.getString("pref_key_fcm_token", null))
    }

    @Test
    fun seeMyDay() {
        loggedIn(roleName = "DRIVER")
        run.backend.addCompanyProduct("C1", "Attendance", "ATTENDANCE", "FACE")
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())
        val at = { hm: String -> SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).parse("$today $hm")!!.time }
        run.backend.addAttendancePunch("rafiq", at("00:05"))
        run.backend.addAttendancePunch("rafiq", at("08:55"))
        // the vehicle this driver took earlier (by scanning its QR code)
        run.backend.registerDevice("rafiq", "VTS", "OBD", mapOf("imeiMac" to "IMEI-9", "deviceName" to "Van 9", "vehicleNo" to "DHK-9"))
        FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(app)).assignDriver(
            "Bearer " + run.backend.issueToken("rafiq").token, "WFM", AssignDriverRequestModel("", "IMEI-9", "")
        ).blockingGet()
        val home = openHome()

        assertTrue(run.idleUntil { home.text(R.id.tvCustomerName) == "Rafiq Islam" })
        assertEquals(SimpleDateFormat("EEEE, MMM dd").format(Date()), home.text(R.id.tvTodaysDate))
        // WFM: not checked in yet
        assertTrue(run.idleUntil { home.findViewById<View>(R.id.btnCheckIn).visibility == View.VISIBLE })
        assertEquals("--", home.text(R.id.tvLastCheckInTime))
        // attendance device: today's first and last punch, and this month's summary
        val summary = home.findViewById<View>(R.id.includeAttendanceService)
        assertTrue(run.idleUntil { summary.findViewById<android.widget.TextView>(R.id.tvLastCheckInTime).text == "12:05 AM:08:55 AM" })
        assertTrue(run.idleUntil { summary.findViewById<android.widget.TextView>(R.id.tvWorkingDays).text.toString() == "1 Day" })
        // the assigned vehicle
        val vehicle = home.findViewById<View>(R.id.includeBGBDriver).findViewById<View>(R.id.includeDriverItem)
        assertTrue(run.idleUntil { vehicle.visibility == View.VISIBLE })
        assertEquals("Van 9", vehicle.findViewById<android.widget.TextView>(R.id.tvVehicleName).text.toString())
        assertEquals("DHK-9", vehicle.findViewById<android.widget.TextView>(R.id.tvAssetType).text.toString())
    }

    @Test
    fun checkInAndCheckOut() {
        loggedIn()
        prefs.edit().putString("pref_key_last_location_lat", "23.78").putString("pref_key_last_location_lon", "90.41").commit()
        val home = openHome()
        val checkIn = home.findViewById<View>(R.id.btnCheckIn)
        assertTrue(run.idleUntil { checkIn.visibility == View.VISIBLE })

        checkIn.performClick()
        val checkOut = home.findViewById<View>(R.id.btnCheckOut)
        assertTrue(run.idleUntil { checkOut.visibility == View.VISIBLE })
        assertEquals(app.getString(R.string.text_updated_successfully), run.lastToast())
        assertTrue(home.text(R.id.tvLastCheckInTime) != "--")

        checkOut.performClick()
        assertTrue(run.idleUntil { home.findViewById<View>(R.id.lastCheckOutContainer).visibility == View.VISIBLE })
        assertEquals(View.GONE, checkIn.visibility)
        assertEquals(View.GONE, checkOut.visibility)
    }

    @Test
    fun checkInWithoutALocationIsRefused() {
        loggedIn()
        val home = openHome()
        val checkIn = home.findViewById<View>(R.id.btnCheckIn)
        assertTrue(run.idleUntil { checkIn.visibility == View.VISIBLE })

        checkIn.performClick()
        assertEquals(app.getString(R.string.text_initialization_in_progress), run.lastToast())
        assertTrue(run.backend.calls().none { it.endsWith("v1/spt/home/checkInOut") })
    }

    @Test
    fun eachWfmShortcutOpensItsScreen() {
        loggedIn()
        val home = openHome()
        tab(home)
        val tracker = home.findViewById<View>(R.id.includeChildTrackerComponent)
        val shortcuts = listOf(
            tracker.findViewById<View>(R.id.btnDashBoardCircle) to ACDeviceCalibrationViewActivity::class.java,
            tracker.findViewById<View>(R.id.btnVisitDetails) to VisitHistoryActivity::class.java,
            tracker.findViewById<View>(R.id.btnAttendance) to ACAttendanceLogActivity::class.java,
            tracker.findViewById<View>(R.id.btnPlaces) to TasksListActivity::class.java,
            tracker.findViewById<View>(R.id.btnVtsViewDetails) to AloCommonLocationServiceDashBoardActivity::class.java,
            home.findViewById<View>(R.id.btnAddVisit) to AddVisitActivity::class.java,
            home.findViewById<View>(R.id.includePaymentDue).findViewById<View>(R.id.btnReactivate) to B2BBillingManagementActivity::class.java,
            home.findViewById<View>(R.id.btnProfileInfo) to ProfileDetailsActivity::class.java
        )
        run.idleUntil { prefs.getString("pref_user_user_type", "") == "b2b" }
        shortcuts.forEach { (button, target) ->
            assertEquals(target.name, startedAfterClick(button).component!!.className)
        }
    }

    @Test
    fun accountMenu() {
        loggedIn(circleMember = false)
        val home = openHome()
        run.idleUntil { prefs.getString("pref_user_user_type", "") == "b2b" }
        home.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_account
        run.idleUntil(2000) { false }

        assertEquals("Version: 1.0.15-prod", home.text(R.id.tvAppVersion))
        assertEquals(ProfileDetailsActivity::class.java.name, startedAfterClick(home.findViewById(R.id.btnProfile)).component!!.className)
        assertEquals(UserSettingsActivity::class.java.name, startedAfterClick(home.findViewById(R.id.btnSettings)).component!!.className)
        assertEquals(B2BBillingManagementActivity::class.java.name, startedAfterClick(home.findViewById(R.id.btnBilling)).component!!.className)
        mapOf(
            R.id.btnPrivacyPolicy to "https://www.company.example/privacy-policy",
            R.id.btnTermsOfUse to "https://www.company.example/terms-use",
            R.id.btnManual to "https://app.company.example/user-manuals/app-general.html",
            R.id.btnFeedback to "https://bit.ly/app-by-company"
        ).forEach { (id, url) ->
            val intent = startedAfterClick(home.findViewById(id))
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }
    }
}
