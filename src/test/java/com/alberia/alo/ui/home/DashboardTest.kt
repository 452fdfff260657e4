package com.alberia.alo.ui.home

import android.view.View
import android.widget.TextView
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.add_device.AddNewDeviceSelectionActivity
import com.alberia.alo.ui.billing_management.BillingRun
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementActivity
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementActivity
import com.alberia.alo.ui.billing_management.b2c.ExpiredDeviceListFragment
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.notification.HomeAlertFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home's dashboard (DashboardFragmentV2), its counts and its expiry gate. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class DashboardTest {
    private val run = AppRunner()
    private val h = HomeRun(run)

    @Before
    fun up() {
        run.start()
        h.user()
    }

    @After
    fun down() = h.stop()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aCardPerCategoryCountsItsDevices() {
        h.device("VTS", "OBD", "Van 1")
        h.device("VTS", "OBD", "Van 2")
        h.device("VTS", "OBD", "Car 3", 30, "installationStatus" to false)
        listOf("DETECTOR" to "Tag 1", "SOCKET" to "Plug 1", "SWITCH" to "Switch 1", "GAS DETECTOR" to "Kitchen", "SMOKE DETECTOR" to "Hall")
            .forEach { (category, name) -> h.device(category, category.lowercase(), name) }
        // Van 1 reported a minute ago, moving; Van 2 an hour ago
        run.backend.addLocation("IMEI-Van 1", 23.78, 90.41, System.currentTimeMillis() - 60_000, speed = 30.0, ignition = true)
        run.backend.addLocation("IMEI-Van 2", 23.80, 90.42, System.currentTimeMillis() - 3_600_000, speed = 0.0, ignition = false)
        val dashboard = h.dashboard(h.login(), 6).requireView()

        val vans = h.card(dashboard, "vehicle tracker")
        assertEquals("2" to "Vehicles", vans.text(R.id.tvVTScount) to vans.text(R.id.tvVehicles))
        assertEquals("1 Engine On" to "1 Engine Off", vans.text(R.id.tvEngineOn) to vans.text(R.id.tvEngineOff))
        assertTrue(!h.shown(vans, R.id.blockedWarningContainer))
        listOf("detector (tag)" to R.id.tvAtCount, "remote socket" to R.id.tvSocketCount, "remote switch" to R.id.tvSwitchcount,
            "gas detector" to R.id.tvVTScount, "smoke detector" to R.id.tvVTScount)
            .forEach { (name, count) -> assertEquals(name, "1", h.card(dashboard, name).text(count)) }
        assertEquals("0 Online" to "1 Offline", h.card(dashboard, "remote socket").let { it.text(R.id.tvEngineOn) to it.text(R.id.tvEngineOff) })

        // the greeting, the car waiting for installation, nothing blocked
        assertEquals("Nadia Rahman", dashboard.text(R.id.tvCustomerName))
        assertTrue(h.shown(dashboard, R.id.pendingOrderContainer))
        assertTrue(dashboard.text(R.id.tvAddNewDeviceNote).startsWith("1 device are pending"))
        assertEquals(AddNewDeviceSelectionActivity::class.java.name, h.opens(dashboard.findViewById(R.id.btnAddDevice))!!.component!!.className)
        assertTrue(!h.shown(dashboard, R.id.includePaymentDue))
        assertTrue(!h.shown(dashboard, R.id.noDeviceContainer))
    }

    @Test
    fun theBadgeCountsWhatTheAlertsTabLeavesUnread() {
        val van = h.device("VTS", "OBD", "Van 1")
        listOf("Overspeed", "Harsh brake").forEach { run.backend.alerts.raiseAlert("nadia", van, it, it, "$it body", "Major") }
        val home = h.login()
        val badge = { h.current(home).requireView().findViewById<TextView>(R.id.notificationBadge) }
        h.dashboard(home, 1)
        assertTrue(run.idleUntil { badge().visibility == View.VISIBLE && badge().text == "2" })

        val alerts = h.tab(home, R.id.navigation_alerts) as HomeAlertFragment
        assertTrue(run.idleUntil { alerts.requireView().text(R.id.tvUncheckedAlerts) == "2 unchecked alerts" })
        alerts.requireView().findViewById<View>(R.id.tvMarkAllRead).performClick()
        assertTrue(run.idleUntil { alerts.dataList.all { it.isRead == true } })

        h.tab(home, R.id.navigation_home)
        h.dashboard(home, 1)
        assertTrue(run.idleUntil { badge().visibility == View.GONE })
    }

    @Test
    fun expiredDevicesAreCountedApartAndGateTheirCard() {
        h.device("VTS", "OBD", "Van 1")
        h.device("VTS", "OBD", "Van 2", -3)
        h.device("SOCKET", "socket", "Plug 1", -3)
        val dashboard = h.dashboard(h.login(), 2).requireView()

        // one van expired of two: one counted, the other apart, the card still works
        val vans = h.card(dashboard, "vehicle tracker")
        assertEquals("1", vans.text(R.id.tvVTScount))
        assertTrue(h.shown(vans, R.id.blockedWarningContainer) && !h.shown(vans, R.id.blockingView))
        assertEquals("1 device expired. Reactivate now", vans.text(R.id.tvReactivate))
        assertEquals(ActivityVTSDashBoard::class.java.name, h.opens(vans.findViewById(R.id.btnVtsViewDashBoard))!!.component!!.className)

        // every socket expired: the card is blocked, each of its buttons leads to the billing of the user's type
        val plugs = h.card(dashboard, "remote socket")
        assertEquals("0", plugs.text(R.id.tvSocketCount))
        assertTrue(h.shown(plugs, R.id.blockingView))
        val billing = h.opens(plugs.findViewById(R.id.btnSocketViewDashBoard))!!
        assertEquals(B2CBillingManagementActivity::class.java.name, billing.component!!.className)
        assertEquals("SOCKET", billing.getStringExtra("device_category"))
        h.prefs.edit().putString("pref_user_user_type", "b2b").commit()
        assertEquals(B2BBillingManagementActivity::class.java.name, h.opens(plugs.findViewById(R.id.btnSchedules))!!.component!!.className)

        // the banner counts both, and reactivates through billing too
        assertTrue(h.shown(dashboard, R.id.includePaymentDue))
        assertEquals("2 Devices Blocked!", dashboard.text(R.id.tvDeviceBlock))
        assertEquals(B2BBillingManagementActivity::class.java.name, h.opens(dashboard.findViewById(R.id.btnReactivate))!!.component!!.className)
    }

    @Test
    fun payingForTheExpiredDevicesLiftsTheGate() {
        h.device("SOCKET", "socket", "Plug 1", -3, "price" to 200.0, "vtsSim" to "01711000001", "simType" to "postpaid")
        val home = h.login()
        val plugs = h.card(h.dashboard(home, 1).requireView(), "remote socket")
        val hub = h.launched(h.opens(plugs.findViewById(R.id.btnSocketViewDashBoard))!!, B2CBillingManagementActivity::class.java)

        // the billing's expired list: pay for the socket at the payment page
        val b = BillingRun(run)
        val tab = b.tab(hub, 1, ExpiredDeviceListFragment::class.java)
        b.press(b.rows(tab, 1).single())
        b.click(tab, R.id.btnExtendSubscription)
        val (page, url) = b.paymentPage()
        b.browse(page, b.billing.pay(url))
        assertEquals("Success", b.dialog().first)

        // back on the home: the socket counts again and its card opens its screens
        h.tab(home, R.id.navigation_account)
        h.tab(home, R.id.navigation_home)
        val paid = { h.card(h.dashboard(home, 1).requireView(), "remote socket") }
        assertTrue(run.idleUntil { paid().text(R.id.tvSocketCount) == "1" })
        assertTrue(!h.shown(paid(), R.id.blockingView) && !h.shown(paid(), R.id.blockedWarningContainer))
    }
}
