package com.alberia.alo.ui.onboarding

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.login.LoginWithCredentialsActivity
import com.alberia.alo.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Read the onboarding slides, then go to the login screen. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {
    private val run = AppRunner()

    @Before
    fun up() { run.start() }

    @After
    fun down() = run.stop()

    @Test
    fun slidesShowTheirTextsAndStartOpensLogin() {
        run.launch(SplashActivity::class.java)
        val onboarding = run.next()!!
        val titles = onboarding.resources.getStringArray(R.array.b2b_onboarding_titles)
        val texts = onboarding.resources.getStringArray(R.array.b2b_onboarding_texts)
        val pager = onboarding.findViewById<ViewPager2>(R.id.vp2Pager)
        assertEquals(3, pager.adapter!!.itemCount)
        for (page in 0 until 3) {
            pager.currentItem = page
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(titles[page], onboarding.findViewById<TextView>(R.id.tvSlideTitle).text.toString())
            assertEquals(texts[page], onboarding.findViewById<TextView>(R.id.tvSlideContent).text.toString())
        }

        onboarding.findViewById<View>(R.id.btnStart).performClick()
        assertEquals(LoginWithCredentialsActivity::class.java, run.next()!!.javaClass)
    }
}
