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
import com.alberia.alo.stubs.device.WifiNetworksStandIn
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.home.HomeRun
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The consumer who adds devices (the home's user, HomeRun), whose ordered devices the test
 * registers as not yet installed. start() logs in; the home's dashboard loads the devices into the
 * local list that the add-device screen reads the pending ones from. His phone has location on and
 * has granted the permissions the set-up asks for, and is on the home Wi-Fi.
 */
class AddDeviceUser(val run: AppRunner) {
    private val home = HomeRun(run)
    val name = "nadia"
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var dashboard: View

    init {
        home.user()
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

    /** Logs in; the dashboard shows that devices wait to be added. */
    fun start() {
        dashboard = home.current(home.login()).requireView()
        assertTrue(run.idleUntil { home.shown(dashboard, R.id.pendingOrderContainer) })
    }

    /** The add-device screen, opened by the dashboard's add-device card. */
    fun openAddDevice(): AddNewDeviceSelectionActivity {
        while (shadowOf(app).nextStartedActivity != null) Unit
        dashboard.findViewById<View>(R.id.btnAddDevice).performClick()
        return run.next() as AddNewDeviceSelectionActivity
    }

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
