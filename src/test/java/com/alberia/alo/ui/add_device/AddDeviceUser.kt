package com.alberia.alo.ui.add_device

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.event_bus.RefreshDeviceListEventBus
import com.alberia.alo.stubs.device.WifiNetworksStandIn
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.splash.SplashActivity
import com.alberia.alo.util.SharedPreferenceUtil
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The user who adds devices: "rahim", whose ordered devices the test registers as not yet
 * installed. start() opens the app from its launcher; the home, asked by its dashboard, loads his
 * devices into the local list that the add-device screen reads the pending ones from. His phone has
 * location on and has granted the permissions the set-up asks for, and is on the home Wi-Fi.
 */
class AddDeviceUser(val run: AppRunner) {
    val name = "rahim"
    private val app get() = RuntimeEnvironment.getApplication()

    init {
        run.backend.createUser(name, "8801822222222", "secret12", fullName = "Rahim Ahmed", userType = "b2b", companyId = "C2")
        WifiNetworksStandIn.reset()
        WifiNetworksStandIn.add("HomeNet", "home-pass-1")
        WifiNetworksStandIn.add("Neighbour", "other-pass")
        WifiNetworksStandIn.joinPhone("HomeNet")
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT
        )
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
    }

    /** A device of [category] that he ordered: registered, not yet installed. */
    fun order(category: String): Long =
        run.backend.registerDevice(name, category, category.lowercase(), mapOf("installationStatus" to false, "live" to false))

    fun start() {
        val token = run.backend.issueToken(name)
        SharedPreferenceUtil.getSharedPreferences(app)!!.edit().putBoolean("pref_key_login", true)
            .putString("pref_key_msisdn", "8801822222222")
            .putString("pref_key_auth_token", token.token).putLong("pref_key_auth_token_exp", token.expireTime).commit()
        run.launch(SplashActivity::class.java)
        assertTrue(run.next() is HomeActivityBximco)
        EventBus.getDefault().post(RefreshDeviceListEventBus())
        val dao = RoomDBHelper.getInstance(app).getCommonDeviceDao()
        assertTrue(run.idleUntil { dao.getPendingInstallationCount().blockingFirst() > 0 })
    }

    /** The add-device screen, opened as the dashboard's add-device button opens it. */
    fun openAddDevice(): AddNewDeviceSelectionActivity = run.launch(AddNewDeviceSelectionActivity::class.java)

    /** The stepper's current step, once its view stands. */
    fun <T : Fragment> step(activity: FragmentActivity, cls: Class<T>): T {
        val host = activity.supportFragmentManager.findFragmentById(R.id.frame_stepper)!!
        assertTrue(run.idleUntil { host.childFragmentManager.fragments.any { cls.isInstance(it) && it.view != null } })
        return cls.cast(host.childFragmentManager.fragments.first { cls.isInstance(it) })!!
    }

    /** The dialog [tag] that [parent] shows, once its view stands. */
    fun dialog(parent: Fragment, tag: String): Fragment {
        assertTrue(run.idleUntil { parent.childFragmentManager.findFragmentByTag(tag)?.view != null })
        return parent.childFragmentManager.findFragmentByTag(tag)!!
    }

    /** Waits for [rv] to show an item with a text starting with [text], then taps its [clickId] view. */
    fun tapItem(rv: RecyclerView, text: String, clickId: Int = R.id.cardView) {
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        fun item() = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { row -> texts(row).any { it.startsWith(text) } }
        assertTrue("no item $text", run.idleUntil { item() != null })
        item()!!.findViewById<View>(clickId).performClick()
    }

    /** The phone's Wi-Fi settings that [activity] opened (for a result), among what it started. */
    fun wifiSettings(activity: Activity): Intent =
        generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.action == Settings.ACTION_WIFI_SETTINGS }.intent

    /** Picks [ssid] on the Wi-Fi step [wifi] and types [password] into its password dialog. */
    fun pickWifi(wifi: Fragment, ssid: String, password: String) {
        tapItem(wifi.requireView().findViewById(R.id.rvWifiNetworkList), ssid)
        val dialog = dialog(wifi, "WifiPasswordDialogFragment").requireView()
        dialog.findViewById<EditText>(R.id.etWifiPassword).setText(password)
        dialog.findViewById<View>(R.id.btnNext).performClick()
    }
}
