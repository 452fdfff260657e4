package com.alberia.alo.ui.home

import android.content.Intent
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.login.LoginWithCredentialsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The guest dashboard (GuestUserDashboardActivity) that the login's "Explore now" opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class GuestUserDashboardTest {
    private val run = AppRunner()
    private val h = HomeRun(run)

    @Before
    fun up() {
        run.start()
    }

    @After
    fun down() = h.stop()

    @Test
    fun aGuestReadsTheProductPagesAndGoesToTheLogin() {
        val login = run.launch(LoginWithCredentialsActivity::class.java)
        login.findViewById<android.view.View>(R.id.btnExploreNow).performClick()
        val guest = run.next() as GuestUserDashboardActivity

        mapOf(
            R.id.btnGasDetector to "https://www.operator.example/business/products-and-services/iot/alo-gas-detector",
            R.id.btnVehicleTrackerPro to "https://www.operator.example/business/products-and-services/iot/alo-vehicle-tracker-pro",
            R.id.btnPurchaseOnlineSmartProducts to "https://www.operator.example/personal/services/vas/alo",
            R.id.btnPlayTutorial1 to "https://portal.operator.example/user-manuals/how-to-add-devices.html"
        ).forEach { (button, page) ->
            val browser = h.opens(guest.findViewById(button))!!
            assertEquals(Intent.ACTION_VIEW to page, browser.action to browser.dataString)
        }
        assertEquals(LoginWithCredentialsActivity::class.java.name, h.opens(guest.findViewById(R.id.btnLoginToContinue))!!.component!!.className)
    }
}
