package com.alberia.alo.ui.alo_detector

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.home.HomeActivity
import com.alberia.alo.ui.home.HomeRun
import com.alberia.alo.util.SharedPreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A logged-in user with a detector tag and a vehicle tracker, both paid for, as the login screen
 * leaves the app: the session in the preferences. fromHome() opens the home, which caches the
 * device list in Room (DEV), and taps the detector row of its devices tab. The screens a test
 * opens through it are destroyed by close(), so that none of them goes on watching the device
 * cache into the next test.
 */
class DetectorUser(private val run: AppRunner) {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val prefs get() = SharedPreferenceUtil.getSharedPreferences(app)!!
    private val h = HomeRun(run)
    val tag: Long
    val car: Long
    private val opened = ArrayList<ActivityController<out Activity>>()

    init {
        run.backend.createUser("nadia", "8801811111111", "secret12", fullName = "Nadia Rahman", userType = "b2c")
        tag = device("DETECTOR", "TAG-1", "Bag tag")
        car = device("VTS", "CAR-1", "Van")
        val token = run.backend.issueToken("nadia")
        prefs.edit().putBoolean("pref_key_login", true).putString("pref_key_msisdn", "8801811111111")
            .putString("pref_key_auth_token", token.token).putLong("pref_key_auth_token_exp", token.expireTime).commit()
    }

    /** An installed device of the user, paid for [paidDays] from now (expired when negative). */
    fun device(category: String, imei: String, name: String, paidDays: Int = 30): Long = run.backend.registerDevice(
        "nadia", category, if (category == "VTS") "OBD" else "TAG",
        mapOf("imeiMac" to imei, "deviceName" to name, "live" to true, "installationStatus" to true, "expiryDate" to h.daysFromNow(paidDays))
    )

    /** Opens [cls] with [intent], as Android would. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup().also { opened.add(it) }

    /** The screen the app starts next, opened with the app's own intent. */
    fun <T : Activity> next(cls: Class<T>): ActivityController<T> {
        val intent = run.nextIntent()!!
        assertEquals(cls.name, intent.component!!.className)
        return open(cls, intent)
    }

    /** The home, its devices tab once the home has its devices, and the screen that a tap on the detector row's [button] opens. */
    fun <T : Activity> fromHome(button: Int, cls: Class<T>): ActivityController<T> {
        val home = open(HomeActivity::class.java).get()
        // the dashboard's device list in the cache, which the devices tab reads
        assertTrue(run.idleUntil { h.dao.getDevicesByCategory("DETECTOR").blockingFirst().isNotEmpty() })
        val tab = h.tab(home, R.id.navigation_devices).requireView()
        val rows = tab.findViewById<RecyclerView>(R.id.rvDevice)
        val row = { (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { "detector (tag)" in h.texts(it) } }
        assertTrue(run.idleUntil { row() != null })
        while (shadowOf(app).nextStartedActivity != null) Unit
        row()!!.findViewById<View>(button).performClick()
        return next(cls)
    }

    fun close() = opened.asReversed().forEach { it.pause().stop().destroy() }
}
