package com.alberia.alo

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.splash.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The way in from the start on a phone of 360 by 740 dp: onboarding, the login and the home's tabs. Every control
 * and text that shows has a size, lies on the screen and, if it takes taps, is reached by a touch at its centre.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class StartWalkTest {
    private val run = AppRunner()

    @Before
    fun up() { run.start() }

    @After
    fun down() = run.stop()

    @Test
    fun everyControlFromTheStartIsShownAndReached() {
        run.backend.createUser("demo", "8801700000001", "demo-pass-1", fullName = "Demo User", userType = "b2b")
        run.launch(SplashActivity::class.java)
        val onboarding = run.next()!!
        val faults = faults(onboarding)
        onboarding.findViewById<View>(R.id.btnStart).performClick()
        val login = run.next()!!
        faults += faults(login)
        login.findViewById<EditText>(R.id.etUsernameField).setText("demo")
        login.findViewById<EditText>(R.id.etPassword).setText("demo-pass-1")
        login.findViewById<View>(R.id.btnGetOtp).performClick()
        val home = run.next(15_000) as HomeActivityBximco
        val tabs = home.findViewById<BottomNavigationView>(R.id.navView)
        for (item in listOf(R.id.navigation_home, R.id.navigation_devices, R.id.navigation_alerts, R.id.navigation_account)) {
            tabs.selectedItemId = item
            run.idleUntil(1000) { false }
            faults += faults(home)
        }
        assertEquals(emptyList<String>(), faults)
    }

    /** The controls and texts of [activity] that are 0 px, off the screen, or that a touch at their centre misses. */
    private fun faults(activity: Activity): MutableList<String> {
        run.idleUntil(500) { false }
        val root = activity.window.decorView
        val screen = Rect(0, 0, root.width, root.height)
        val name = activity.javaClass.simpleName
        return shown(root).filter { it.isClickable || it is TextView && it.text.isNotBlank() }.mapNotNull { view ->
            val label = "$name ${id(view)}"
            if (view.width == 0 || view.height == 0) return@mapNotNull "$label is 0 px"
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val rect = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
            val seen = Rect()
            // the other pages of a pager lie beside the screen, a swipe away
            if (!screen.contains(rect.centerX(), rect.centerY()) && swipesTo(view)) return@mapNotNull null
            when {
                !screen.contains(rect) || !view.getGlobalVisibleRect(seen) || !seen.contains(rect.centerX(), rect.centerY()) ->
                    "$label is off the screen"
                view.isClickable && !reaches(root, rect.centerX(), rect.centerY(), view) -> "$label is not reached by a touch"
                else -> null
            }
        }.toMutableList()
    }

    private fun shown(view: View): List<View> = if (view.visibility != View.VISIBLE) emptyList()
        else listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { shown(view.getChildAt(it)) } else emptyList()

    private fun swipesTo(view: View): Boolean = generateSequence(view.parent as? View) { it.parent as? View }
        .any { it.canScrollHorizontally(1) || it.canScrollHorizontally(-1) }

    private fun id(view: View) = if (view.id == View.NO_ID) "${view.javaClass.simpleName} \"${(view as? TextView)?.text}\""
        else view.resources.getResourceEntryName(view.id)

    /** Whether a touch at (x, y) of the window goes to [view] or into it. */
    private fun reaches(root: View, x: Int, y: Int, view: View): Boolean {
        val now = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x.toFloat(), y.toFloat(), 0))
        var target: View? = root
        val path = ArrayList<View>()
        while (target != null) {
            path.add(target)
            target = (target as? ViewGroup)?.let { touchTarget(it) }
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, x.toFloat(), y.toFloat(), 0))
        return view in path
    }

    private fun touchTarget(group: ViewGroup): View? {
        val first = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }.get(group)
            ?: return null
        return first.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(first) as View?
    }
}
