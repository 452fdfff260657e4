package com.alberia.alo.ui.home

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementActivity
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementActivity
import com.alberia.alo.ui.onboarding.OnBoardingActivity
import com.alberia.alo.ui.profile.ProfileDetailsActivity
import com.alberia.alo.ui.profile.UserSettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The home's Account tab (HomeAccountFragment), its menu and the logout. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class HomeAccountTest {
    private val run = AppRunner()
    private val h = HomeRun(run)
    private lateinit var home: HomeActivity

    @Before
    fun up() {
        run.start()
        h.user()
        home = h.login()
        run.idleUntil { h.prefs.getString("pref_user_user_type", "") == "b2c" && run.backend.fcmTokens("nadia").isNotEmpty() }
    }

    @After
    fun down() = h.stop()

    private fun account(): View = h.tab(home, R.id.navigation_account).requireView()

    @Test
    fun theMenuOpensEachEntry() {
        val tab = account()
        assertTrue(h.texts(tab).containsAll(listOf("Nadia Rahman", "+${HomeRun.MSISDN}")))
        mapOf(
            R.id.btnProfile to ProfileDetailsActivity::class.java, R.id.btnSettings to UserSettingsActivity::class.java,
            R.id.btnSupport to SupportPageActivity::class.java, R.id.btnBilling to B2CBillingManagementActivity::class.java
        ).forEach { (button, screen) -> assertEquals(screen.name, h.opens(tab.findViewById(button))!!.component!!.className) }
        mapOf(
            R.id.btnPrivacyPolicy to "https://www.operator.example/privacy-policy",
            R.id.btnTermsOfUse to "https://www.operator.example/terms-use",
            R.id.btnManual to "https://app.operator.example/user-manuals/app-general.html",
            R.id.btnFeedback to "https://bit.ly/app-by-operator"
        ).forEach { (button, page) ->
            val browser = h.opens(tab.findViewById(button))!!
            assertEquals(Intent.ACTION_VIEW to page, browser.action to browser.dataString)
        }

        // billing by the user's type: a business user's billing, and none while the type is unknown
        h.prefs.edit().putString("pref_user_user_type", "b2b").commit()
        assertEquals(B2BBillingManagementActivity::class.java.name, h.opens(tab.findViewById(R.id.btnBilling))!!.component!!.className)
        h.prefs.edit().putString("pref_user_user_type", "").commit()
        assertNull(h.opens(tab.findViewById(R.id.btnBilling)))
        assertEquals(home.getString(R.string.please_wait_few_mins), run.lastToast())
    }

    @Test
    fun logOutDeletesTheTokenAndTheSession() {
        account().findViewById<View>(R.id.btnLogout).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // the home may have asked for permissions at start; the logout opens onboarding
        assertTrue(run.idleUntil { shadowOf(h.app).nextStartedActivity?.component?.className == OnBoardingActivity::class.java.name })
        assertTrue(home.isFinishing)
        assertTrue(run.backend.fcmTokens("nadia").isEmpty())
        assertTrue(!h.prefs.getBoolean("pref_key_login", true))
        assertEquals("" to "", h.prefs.getString("pref_key_auth_token", null) to h.prefs.getString("pref_user_name", null))
        assertEquals(-1L, h.prefs.getLong("pref_user_user_id", 0))
    }
}
