package com.alberia.alo.ui.notification

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alberia.alo.R
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.event_bus.RefreshDeviceListEventBus
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.splash.SplashActivity
import com.alberia.alo.util.SharedPreferenceUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

/** A WFM user with a vehicle tracker and a gas detector and a saved session; the home's Alerts tab. */
class AlertRun(val run: AppRunner) {
    private val app get() = RuntimeEnvironment.getApplication()
    var userId = 0L
    var van = 0L
    var sniffer = 0L

    fun loggedIn() {
        userId = run.backend.createUser("rafiq", "8801712345678", "secret12", fullName = "Rafiq Islam", userType = "b2b", companyId = "C1")
        val installed = mapOf("live" to true, "installationStatus" to true)
        van = run.backend.registerDevice("rafiq", "VTS", "OBD", installed + mapOf("imeiMac" to "IMEI-9", "deviceName" to "Van 9"))
        sniffer = run.backend.registerDevice("rafiq", "GAS DETECTOR", "GAS", installed + mapOf("imeiMac" to "GS-1", "deviceName" to "Kitchen"))
        val token = run.backend.issueToken("rafiq")
        SharedPreferenceUtil.getSharedPreferences(app)!!.edit().putBoolean("pref_key_login", true)
            .putString("pref_key_msisdn", "8801712345678").putString("pref_key_auth_token", token.token)
            .putLong("pref_key_auth_token_exp", token.expireTime).commit()
    }

    fun raise(device: Long, title: String, severity: String, minutesAgo: Long = 0) = run.backend.alerts.raiseAlert(
        "rafiq", device, title, title, "$title body", severity, System.currentTimeMillis() - minutesAgo * 60_000L
    )

    /** The home's Alerts tab, as the user taps it, its first page loaded. */
    fun openTab(): HomeAlertFragment {
        run.launch(SplashActivity::class.java)
        val home = run.next() as HomeActivityBximco
        // the device list refresh the home listens for; the alert screens' device categories come from it
        EventBus.getDefault().post(RefreshDeviceListEventBus())
        val dao = RoomDBHelper.getInstance(app).getCommonDeviceDao()
        assertTrue(run.idleUntil { dao.getActiveDeviceCategories().blockingFirst().size == 2 })
        home.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_alerts
        run.idleUntil(500) { false }
        val tab = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.fragments.first() as HomeAlertFragment
        assertTrue(run.idleUntil { !tab.requireView().findViewById<SwipeRefreshLayout>(R.id.srList).isRefreshing })
        return tab
    }

    /** A switch or check box as the user's finger sets it (a pressed change). */
    fun press(box: CompoundButton, checked: Boolean) {
        box.isPressed = true
        box.isChecked = checked
        box.isPressed = false
    }

    /** The row at [position] of a list, scrolled into view once the list holds it. */
    fun row(list: RecyclerView, position: Int): View {
        assertTrue(run.idleUntil { (list.adapter?.itemCount ?: 0) > position })
        list.scrollToPosition(position)
        assertTrue(run.idleUntil { list.findViewHolderForAdapterPosition(position) != null })
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()
}
