package com.alberia.alo.ui.billing_management

import android.view.View
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementActivity
import com.alberia.alo.ui.billing_management.b2b.B2BCurrentDevicesFragment
import com.alberia.alo.ui.billing_management.b2b.B2BExpiredDevicesFragment
import com.alberia.alo.ui.billing_management.b2b.B2BReactivationDevicesFragment
import com.alberia.alo.ui.billing_management.b2b.B2BWifiBalanceDevicesFragment
import com.alberia.alo.ui.billing_management.b2b.SubscriptionHistoryFragment
import com.alberia.alo.model.billing.GenerateInvoiceRequestModel
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

/** B2B billing (B2BBillingManagementActivity and its tabs) as the WFM home opens it, against the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class B2BBillingManagementActivityTest {
    private val run = AppRunner()
    private val b = BillingRun(run)

    @Before
    fun up() {
        run.start()
        b.loggedIn("b2b")
    }

    @After
    fun down() = run.stop()

    private fun tracker(name: String, sim: String, paidDays: Int?) =
        b.device(name, "VTS", "vehicle tracker pro", sim, 500.0, paidDays)

    private fun hub(devices: Int) = b.openBilling(b.openHome(devices)) as B2BBillingManagementActivity

    @Test
    fun hubBadgesTheExpiredDevices() {
        tracker("Van 1", "01711000001", -2)
        tracker("Van 2", "01711000002", 20)
        val tabs = hub(2).findViewById<TabLayout>(R.id.billingTabs)

        assertTrue(run.idleUntil { tabs.getTabAt(1)!!.badge!!.number == 1 })
        assertTrue(tabs.getTabAt(1)!!.badge!!.isVisible)
        assertEquals(1, tabs.getTabAt(2)!!.badge!!.number)
        assertEquals(listOf("Current", "Expired", "Reactivation", "History"), (0..3).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun currentDevicesShowTheirBillingAndPayOne() {
        val van = tracker("Van 1", "8801711000001", 10)
        b.billing.setSim(van, creditLimit = 800.0, monthlyPack = "VTS-MONTHLY")
        val hub = hub(1)
        val row = b.rows(b.tab(hub, 0, B2BCurrentDevicesFragment::class.java), 1).single()

        assertEquals("Van 1 (8801711000001)", b.text(row, R.id.tvVehicleIdentity))
        assertEquals("500.00 BDT", b.text(row, R.id.tvSubscriptionPrice))
        assertEquals("800.00 BDT", b.text(row, R.id.tVCreditLimit))
        assertEquals("10 days Validity Left", b.text(row, R.id.tvRemainingDays))
        row.findViewById<View>(R.id.btnPay).performClick()

        // a recharge by the monthly charge, on the gateway's page
        val (_, url) = b.paymentPage()
        assertTrue(hub.isFinishing)
        assertTrue(URL(url).readText().contains("Recharge: 500.00 BDT for 1 device(s)"))
    }

    @Test
    fun expiredDeviceGateLiftsOnlyAfterThePayment() {
        val van = tracker("Van 1", "01711000001", -3)
        val home = b.openHome(1)
        val due = home.findViewById<View>(R.id.includePaymentDue)
        assertTrue(run.idleUntil { due.visibility == View.VISIBLE })
        assertEquals("1 Device Blocked!", b.text(due, R.id.tvDeviceBlock))

        val hub = b.tap(due.findViewById(R.id.btnReactivate)) as B2BBillingManagementActivity
        val row = b.rows(b.tab(hub, 1, B2BExpiredDevicesFragment::class.java), 1).single()
        assertEquals("Expired", b.text(row, R.id.tvRemainingDays))
        row.findViewById<View>(R.id.btnPay).performClick()
        val (page, url) = b.paymentPage()

        // the payer pays on the page; the gateway sends the browser to its success page
        b.browse(page, b.billing.pay(url))
        assertEquals("Success" to "Payment successful", b.dialog())
        b.confirmDialog()
        assertTrue(page.isFinishing)
        assertTrue(b.billing.serviceDate(van)!! > b.daysFromNow(29))
        b.refreshDevices(1)
        assertTrue(run.idleUntil { due.visibility == View.GONE })
    }

    @Test
    fun reactivatesWhatTheCreditLimitCovers() {
        val covered = tracker("Van 1", "01711000001", -2)
        val short = tracker("Van 2", "01711000002", -2)
        b.billing.setSim(covered, creditLimit = 1200.0, monthlyPack = "VTS-MONTHLY")
        b.billing.setSim(short, creditLimit = 100.0, monthlyPack = "VTS-MONTHLY")
        val tab = b.tab(hub(2), 2, B2BReactivationDevicesFragment::class.java)
        val rows = b.rows(tab, 2)
        assertEquals(listOf(true, false), rows.map { b.shown(it, R.id.scItem) })
        assertEquals(listOf(false, true), rows.map { b.shown(it, R.id.remainingDaysContainer) })

        b.click(tab, R.id.tvSelectAll)
        assertEquals("৳500", b.text(tab.requireView(), R.id.tvPayableAmount))
        b.click(tab, R.id.btnExtendSubscription)
        assertTrue(run.idleUntil { b.billing.balances(covered).first == 700.0 })
        assertEquals("" to "1 product(s) subscribed successfully", b.dialog())
        assertTrue(b.billing.serviceDate(covered)!! > b.daysFromNow(29))
        assertTrue(b.billing.serviceDate(short)!! < b.daysFromNow(0))
    }

    @Test
    fun boughtWifiDataInBulkShowsOnTheList() {
        val van = b.device("Van W", "VTS", "vehicle tracker (Wifi)", "01711000003", 500.0, 20)
        b.billing.setSim(van, creditLimit = 1000.0, dataPack = "WIFI-10GB", dataPackPrice = 300.0, dataPackMb = 10240.0)
        val tab = b.host(hub(1), B2BWifiBalanceDevicesFragment())
        assertEquals("", b.text(b.rows(tab, 1).single(), R.id.tvInternetBalance))

        b.click(tab, R.id.tvSelectAll)
        assertEquals("৳300", b.text(tab.requireView(), R.id.tvPayableAmount))
        b.click(tab, R.id.btnExtendSubscription)
        assertTrue(run.idleUntil { b.billing.balances(van).first == 700.0 })
        b.confirmDialog()
        val row = b.rows(tab, 1).single()
        assertTrue(run.idleUntil { b.text(row, R.id.tvInternetBalance) == "10240.00 MB" })
        assertEquals("30 days Validity Left", b.text(row, R.id.tvRemainingDays))
    }

    @Test
    fun historyListsThePaymentsByCategory() {
        val van = tracker("Van 1", "01711000001", -1)
        val socket = b.device("Plug 1", "SOCKET", "remote socket", "01711000004", 200.0, -1)
        // both devices paid on the gateway's page, as a pay tap on each would start it
        val api = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(b.app))
        val token = "Bearer " + run.backend.issueToken("rafiq").token
        listOf(van to 500.0, socket to 200.0).forEach { (device, amount) ->
            b.billing.pay(api.getRechargeUrl(token, "WFM", GenerateInvoiceRequestModel(amount, "01711000001", device, "postpaid")).blockingGet().body()!!.data)
        }
        val history = b.tab(hub(2), 3, SubscriptionHistoryFragment::class.java)

        assertEquals(setOf("Van 1", "Plug 1"), b.rows(history, 2).map { b.text(it, R.id.tvVehicleName) }.toSet())
        b.choose(history, "SOCKET")
        val row = b.rows(history, 1).single()
        assertEquals("Plug 1", b.text(row, R.id.tvVehicleName))
        assertEquals("৳200", b.text(row, R.id.tvSubscriptionPrice))
    }
}
