package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The support page (SupportPageActivity): its two help lines open the phone's dialer. */
@RunWith(RobolectricTestRunner::class)
class SupportPageTest {
    private val run = AppRunner()

    @Before
    fun up() {
        run.start()
    }

    @After
    fun down() = run.stop()

    @Test
    fun callSupport() {
        // opened with a plain intent by the consumer home's account tab (HomeAccountFragment)
        val support = run.launch(SupportPageActivity::class.java)
        mapOf(R.id.btnCall1 to "tel:121", R.id.btnCall2 to "tel:01700000000").forEach { (button, number) ->
            support.findViewById<View>(button).performClick()
            val dial = shadowOf(support).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial.action)
            assertEquals(number, dial.dataString)
        }
    }
}
