package com.alberia.alo.ui.billing_management

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.model.billing.B2CPaymentDeviceModel
import com.alberia.alo.model.billing.GeneratePaymentInvoiceRequestModel
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementActivity
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment
import com.alberia.alo.ui.billing_management.b2c.ExpiredDeviceListFragment
import com.alberia.alo.ui.billing_management.b2c.SubscriptionHistoryFragment
import com.alberia.alo.ui.billing_management.b2c.WiFiBalanceFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** B2C billing (B2CBillingManagementActivity and its tabs) as the home's account tab opens it, against the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class B2CBillingManagementActivityTest {
    private val run = AppRunner()
    private val b = BillingRun(run)

    @Before
    fun up() {
        run.start()
        b.loggedIn("b2c")
    }

    @After
    fun down() = run.stop()

    private fun socket(name: String, paidDays: Int?) =
        b.device(name, "SOCKET", "remote socket", "01811000001", 200.0, paidDays, simType = "prepaid")

    private fun hub(devices: Int) = b.openBilling(b.openHome(devices)) as B2CBillingManagementActivity

    @Test
    fun hubBadgesTheExpiredDevices() {
        socket("Plug 1", -2)
        socket("Plug 2", 20)
        val tabs = hub(2).findViewById<TabLayout>(R.id.billingTabs)

        assertTrue(run.idleUntil { tabs.getTabAt(1)!!.badge!!.number == 1 })
        assertTrue(tabs.getTabAt(1)!!.badge!!.isVisible)
        assertEquals(listOf("Current", "Expired", "History"), (0..2).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun currentDevicesRefreshAndPayOne() {
        socket("Plug 1", 5)
        val hub = hub(1)
        val tab = b.tab(hub, 0, CurrentDeviceListFragment::class.java)
        val row = b.rows(tab, 1).single()
        assertEquals("200.00 BDT", b.text(row, R.id.tvSubscriptionPrice))
        assertEquals("5 days Validity Left", b.text(row, R.id.tvRemainingDays))

        b.click(tab, R.id.btnRefreshNow)
        assertTrue(run.idleUntil { run.lastToast() == "Updated successfully" })
        b.press(b.rows(tab, 1).single())
        assertEquals("৳200.00", b.text(tab.requireView(), R.id.tvPayableAmount))
        b.click(tab, R.id.btnExtendSubscription)
        val (_, url) = b.paymentPage()
        assertTrue(hub.isFinishing)
        assertTrue(java.net.URL(url).readText().contains("Payment: 200.00 BDT for 1 device(s)"))
    }

    @Test
    fun rechargesSeveralTrackersAtOnce() {
        val vans = listOf("Van 1", "Van 2").mapIndexed { i, name ->
            b.device(name, "VTS", "vehicle tracker pro", "0171100000$i", 500.0, 3, simType = "prepaid")
        }
        val tab = b.tab(hub(2), 0, CurrentDeviceListFragment::class.java)
        b.rows(tab, 2)

        b.click(tab, R.id.tvSelectAll)
        assertEquals("৳1000.00", b.text(tab.requireView(), R.id.tvPayableAmount))
        b.click(tab, R.id.btnExtendSubscription)
        val (page, url) = b.paymentPage()
        b.browse(page, b.billing.pay(url))
        assertEquals("Success" to "Payment successful", b.dialog())
        vans.forEach { assertTrue(b.billing.serviceDate(it)!! > b.daysFromNow(32)) }
    }

    @Test
    fun expiredDeviceStaysExpiredWhenThePaymentFails() {
        val plug = socket("Plug 1", -4)
        val tab = b.tab(hub(1), 1, ExpiredDeviceListFragment::class.java)
        val row = b.rows(tab, 1).single()
        assertEquals("Expired", b.text(row, R.id.tvRemainingDays))

        b.press(row)
        b.click(tab, R.id.btnExtendSubscription)
        val (page, url) = b.paymentPage()
        b.browse(page, b.billing.pay(url, "fail"))
        assertEquals("Failed", b.dialog().first)
        b.confirmDialog()
        assertTrue(page.isFinishing)
        assertTrue(b.billing.serviceDate(plug)!! < b.daysFromNow(0))
    }

    @Test
    fun payBarWaitsForAChosenDevice() {
        socket("Plug 1", 5)
        val tab = b.tab(hub(1), 0, CurrentDeviceListFragment::class.java)
        val bar = tab.requireView().findViewById<View>(R.id.paymentContainer)
        val row = b.rows(tab, 1).single()
        assertEquals(View.GONE, bar.visibility)

        b.press(row)
        assertEquals(View.VISIBLE, bar.visibility)
        b.press(row)
        assertEquals(View.GONE, bar.visibility)
        assertEquals("", b.text(tab.requireView(), R.id.tvPayableAmount))
    }

    @Test
    fun boughtWifiDataShowsOnTheList() {
        val van = b.device("Van W", "VTS", "vehicle tracker (Wifi)", "01711000003", 500.0, 20, simType = "prepaid")
        b.billing.setSim(van, creditLimit = 500.0, mainBalance = 400.0, dataPack = "WIFI-10GB", dataPackPrice = 300.0, dataPackMb = 10240.0)
        val tab = b.host(hub(1), WiFiBalanceFragment())
        assertEquals("400.00 BDT", b.text(b.rows(tab, 1).single(), R.id.tvBalance))

        b.click(tab, R.id.tvSelectAll)
        assertEquals("৳300", b.text(tab.requireView(), R.id.tvPayableAmount))
        b.click(tab, R.id.btnExtendSubscription)
        assertTrue(run.idleUntil { b.billing.balances(van).second == 100.0 })
        b.confirmDialog()
        val row = b.rows(tab, 1).single()
        assertTrue(run.idleUntil { b.text(row, R.id.tvInternetBalance) == "10240.00 MB" })
        assertEquals("100.00 BDT", b.text(row, R.id.tvBalance))
    }

    @Test
    fun wifiBalanceListsEveryDevice() {
        listOf("Van W1" to "01711000003", "Van W2" to "01711000004").forEach { (name, sim) ->
            val van = b.device(name, "VTS", "vehicle tracker (Wifi)", sim, 500.0, 20, simType = "prepaid")
            b.billing.setSim(van, creditLimit = 500.0, mainBalance = 400.0, dataPack = "WIFI-10GB", dataPackPrice = 300.0, dataPackMb = 10240.0)
        }
        val tab = b.host(hub(2), WiFiBalanceFragment())
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rvList)

        // the second device loads too, though the first fills no screen to scroll
        assertTrue(run.idleUntil { list.adapter!!.itemCount == 2 })
        assertEquals("2 Devices", b.text(tab.requireView(), R.id.tvNoOfDevices))
    }

    @Test
    fun historyBySubCategoryAndDateRange() {
        val plug = socket("Plug 1", -1)
        b.device("Van 1", "VTS", "vehicle tracker pro", "01711000001", 500.0, -1, simType = "prepaid")
        // the plug paid on the gateway's page, as its pay tap starts it
        val api = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(b.app))
        val token = "Bearer " + run.backend.issueToken("rafiq").token
        val request = GeneratePaymentInvoiceRequestModel(200.0, arrayListOf(B2CPaymentDeviceModel(200.0, plug)))
        b.billing.pay(api.generatePaymentURL(token, "WFM", request).blockingGet().body()!!.data)
        val history = b.tab(hub(2), 2, SubscriptionHistoryFragment::class.java)
        b.rows(history, 1)

        b.choose(history, "vehicle tracker pro")
        assertTrue(run.idleUntil { !b.shown(history.requireView(), R.id.rvContainer) })
        b.choose(history, "remote socket")
        assertEquals("Plug 1", b.text(b.rows(history, 1).single(), R.id.tvVehicleName))
        // today alone, picked on the calendar
        b.click(history, R.id.btnCalender)
        val picker = history.childFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        val today = SimpleDateFormat("MMM d", Locale.getDefault()).format(Date())
        assertTrue(run.idleUntil { history.requireView().findViewById<TextView>(R.id.btnCalender).text.toString() == "$today-$today" })
        assertEquals("Plug 1", b.text(b.rows(history, 1).single(), R.id.tvVehicleName))
    }
}
