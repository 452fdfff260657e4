package com.alberia.alo.ui.billing_management

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.event_bus.RefreshDeviceListEventBus
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.payment.PaymentWebViewActivity
import com.alberia.alo.ui.splash.SplashActivity
import com.alberia.alo.util.SharedPreferenceUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A billing customer's way through the app: the home, its billing entries, the lists and the payment page. */
class BillingRun(val run: AppRunner) {
    val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = SharedPreferenceUtil.getSharedPreferences(app)!!
    val billing get() = run.backend.billing

    /** A customer ("b2b" or "b2c") with a saved session, as the login screen leaves it. */
    fun loggedIn(userType: String) {
        run.backend.createUser("rafiq", "8801712345678", "secret12", fullName = "Rafiq Islam", userType = userType, companyId = "C1")
        val token = run.backend.issueToken("rafiq")
        prefs.edit().putBoolean("pref_key_login", true).putString("pref_key_msisdn", "8801712345678")
            .putString("pref_key_auth_token", token.token).putLong("pref_key_auth_token_exp", token.expireTime).commit()
    }

    /** An installed, live device on a SIM, paid until [paidDays] from now (unpaid when null). */
    fun device(
        name: String, category: String, subCategory: String, sim: String, price: Double,
        paidDays: Int?, simType: String = "postpaid"
    ): Long = run.backend.registerDevice(
        "rafiq", category, subCategory, mapOf(
            "deviceName" to name, "vtsSim" to sim, "simType" to simType, "price" to price, "live" to true,
            "installationStatus" to true, "expiryDate" to paidDays?.let { daysFromNow(it) }
        )
    )

    fun daysFromNow(days: Int): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
        .format(Date(System.currentTimeMillis() + days * 24 * 60 * 60 * 1000L))

    /** The home after a start, once it has read the user's devices into its local list. */
    fun openHome(devices: Int): HomeActivityBximco {
        run.launch(SplashActivity::class.java)
        val home = run.next() as HomeActivityBximco
        run.idleUntil { prefs.getString("pref_user_user_type", "") != "" }
        refreshDevices(devices)
        return home
    }

    /** The device list refresh the home listens for (RefreshDeviceListEventBus) and its end in the local list. */
    fun refreshDevices(devices: Int) {
        val dao = RoomDBHelper.getInstance(app).getCommonDeviceDao()
        EventBus.getDefault().post(RefreshDeviceListEventBus())
        run.idleUntil { dao.getAllSimTypeActiveDevices().blockingFirst().size == devices }
    }

    /** The billing hub that the home's account tab opens. */
    fun openBilling(home: HomeActivityBximco): Activity {
        home.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_account
        run.idleUntil(2000) { false }
        return tap(home.findViewById(R.id.btnBilling))
    }

    /** The screen that a tap on [view] opens. */
    fun tap(view: View): Activity {
        while (shadowOf(app).nextStartedActivity != null) Unit
        view.performClick()
        return run.next()!!
    }

    /** Shows the hub's tab [index] and returns its fragment of [type] once its list has loaded. */
    fun <T : Fragment> tab(hub: FragmentActivity, index: Int, type: Class<T>): T {
        hub.findViewById<TabLayout>(R.id.billingTabs).getTabAt(index)!!.select()
        run.idleUntil(2000) { false }
        return hub.supportFragmentManager.fragments.first { type.isInstance(it) }.let(type::cast)
    }

    /** A fragment that no screen opens, shown over [host] as a tab would show it. */
    fun <T : Fragment> host(host: FragmentActivity, fragment: T): T {
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        run.idleUntil(2000) { false }
        return fragment
    }

    /** The category spinner's choice [name], as a tap picks it. */
    fun choose(fragment: Fragment, name: String) {
        val spinner = fragment.requireView().findViewById<Spinner>(R.id.spinnerDeviceSubCategory)
        spinner.setSelection((0 until spinner.count).first { spinner.adapter.getItem(it).toString().contains(name) })
        run.idleUntil(2000) { false }
    }

    /** The row views of the fragment's list, once it shows [count] rows. */
    fun rows(fragment: Fragment, count: Int): List<View> {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvList)
        run.idleUntil { list.adapter!!.itemCount == count && list.childCount == count }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun text(row: View, id: Int): String = row.findViewById<TextView>(id).text.toString()

    fun shown(view: View, id: Int) = view.findViewById<View>(id).visibility == View.VISIBLE

    /** A finger's tap on a row's check box (the lists act only on pressed boxes). */
    fun press(row: View) {
        val box = row.findViewById<CompoundButton>(R.id.scItem)
        box.isPressed = true
        box.performClick()
        box.isPressed = false
    }

    fun click(fragment: Fragment, id: Int) {
        fragment.requireView().findViewById<View>(id).performClick()
        run.idleUntil(2000) { false }
    }

    /** The payment page the app opened, and the address its web view loaded. */
    fun paymentPage(): Pair<PaymentWebViewActivity, String> {
        val page = run.next() as PaymentWebViewActivity
        return page to shadowOf(page.findViewById<WebView>(R.id.wvRecharge)).lastLoadedUrl
    }

    /** The browser follows the gateway to [url]: the web view's client sees the page start and finish. */
    fun browse(page: PaymentWebViewActivity, url: String) {
        val web = page.findViewById<WebView>(R.id.wvRecharge)
        val client = shadowOf(web).webViewClient
        client.onPageStarted(web, url, null)
        client.onPageFinished(web, url)
        run.idleUntil(500) { false }
    }

    /** The dialog on screen: its title and message. */
    fun dialog(): Pair<String, String> {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        return (dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString() ?: "") to
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        run.idleUntil(500) { false }
    }
}
