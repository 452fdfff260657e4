package com.alberia.alo.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.login.LoginActivity
import com.alberia.alo.util.SharedPreferenceUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A consumer's way into the home: the user, the number login (LoginActivity), the home it opens, its tabs. */
class HomeRun(val run: AppRunner) {
    val app get() = RuntimeEnvironment.getApplication()
    val prefs get() = SharedPreferenceUtil.getSharedPreferences(app)!!
    val dao get() = RoomDBHelper.getInstance(app).getCommonDeviceDao()
    private val opened = ArrayList<ActivityController<*>>()

    fun user(userType: String? = "b2c", circleMemberId: Long? = null) = run.backend.createUser(
        "nadia", MSISDN, "nadia-pass", fullName = "Nadia Rahman", userType = userType, circleMemberId = circleMemberId
    )

    /** An installed, live device of the user, paid for [paidDays] from now (expired when negative). */
    fun device(category: String, subCategory: String, name: String, paidDays: Int = 30, vararg fields: Pair<String, Any?>): Long =
        run.backend.registerDevice(
            "nadia", category, subCategory,
            mapOf("deviceName" to name, "imeiMac" to "IMEI-$name", "live" to true, "installationStatus" to true,
                "expiryDate" to daysFromNow(paidDays)) + fields
        )

    fun daysFromNow(days: Int): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
        .format(Date(System.currentTimeMillis() + days * 24 * 60 * 60 * 1000L))

    /** The number login, as the user does it, and the home it opens. */
    fun login(): HomeActivity {
        val login = launched(Intent(app, LoginActivity::class.java), LoginActivity::class.java)
        login.findViewById<EditText>(R.id.etNumberField).setText(MSISDN.removePrefix("880"))
        login.findViewById<View>(R.id.btnGetOtp).performClick()
        assertTrue(run.idleUntil { login.findViewById<View>(R.id.otpEntryContainer).visibility == View.VISIBLE })
        login.findViewById<EditText>(R.id.otpPinView).setText(run.backend.otp(MSISDN)!!)
        login.findViewById<View>(R.id.btnLogin).performClick()
        return launched(run.nextScreen(15_000)!!, HomeActivity::class.java)
    }

    /** The home's dashboard once it shows [cards] device cards. */
    fun dashboard(home: HomeActivity, cards: Int): DashboardFragmentV2 {
        val dashboard = current(home) as DashboardFragmentV2
        assertTrue(run.idleUntil { devices(dashboard).adapter?.itemCount == cards && devices(dashboard).childCount == cards })
        return dashboard
    }

    fun devices(dashboard: Fragment): RecyclerView = dashboard.requireView().findViewById(R.id.rvDevice)

    /** The fragment on screen after a tap on the bottom navigation's [item]. */
    fun tab(home: HomeActivity, item: Int): Fragment {
        home.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = item
        run.idleUntil(1000) { false }
        return current(home)
    }

    fun current(home: HomeActivity): Fragment =
        home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager.fragments.first()

    /** The dashboard card of the category shown as [name] (e.g. "vehicle tracker"). */
    fun card(dashboard: View, name: String): View {
        val list = dashboard.findViewById<RecyclerView>(R.id.rvDevice)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { name in texts(it) }
    }

    /** The visible texts under [view], top to bottom. */
    fun texts(view: View): List<String> = run.texts(view)

    fun shown(view: View, id: Int) = view.findViewById<View>(id).visibility == View.VISIBLE

    /** The screen that a tap on [view] starts, without launching it. */
    fun opens(view: View): Intent? {
        while (shadowOf(app).nextStartedActivity != null) Unit
        view.performClick()
        return run.nextIntent(1000)
    }

    /** Opens [cls] with [intent], as Android would; stop() closes it. */
    fun <T : Activity> launched(intent: Intent, cls: Class<T>): T =
        Robolectric.buildActivity(cls, intent).setup().also { opened.add(it) }.get()

    /** Closes the screens the test opened, so that none takes the next tests' events (EventBus) or answers, then the stand-in. */
    fun stop() {
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        run.stop()
    }

    companion object {
        const val MSISDN = "8801711111111"
    }
}
