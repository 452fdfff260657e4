package com.alberia.alo.ui.notification

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.util.SharedPreferenceUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/**
 * The notification list and its settings (NotificationListActivity, NotificationSettingsActivity), as
 * the code has them: sample items and local device lists. Nothing in the app opens the list; it is launched.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class NotificationListTest {
    private val run = AppRunner()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        run.start()
    }

    @After
    fun down() = run.stop()

    @Test
    fun readANotificationAndItsSettings() {
        SharedPreferenceUtil.getSharedPreferences(app)!!.edit().putString("pref_key_msisdn", "8801712345678").commit()
        val list = run.launch(NotificationListActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.notificationListView)
        assertEquals(2, rows.adapter!!.itemCount)
        assertEquals("Engine Started", AlertRun(run).text(AlertRun(run).row(rows, 0), R.id.notificationTitleTV))

        AlertRun(run).row(rows, 1).findViewById<View>(R.id.notificationContainer).performClick()
        run.idleUntil(300) { false }
        val dialog = list.supportFragmentManager.findFragmentByTag("speedLimit") as DialogFragment
        assertEquals("Engine Stopped", dialog.requireView().findViewById<TextView>(R.id.notificationTitleTV).text.toString())
        dialog.requireView().findViewById<View>(R.id.okButton).performClick()

        list.findViewById<View>(R.id.fabNotSettings).performClick()
        val settings = run.next() as NotificationSettingsActivity
        settings.findViewById<Spinner>(R.id.productSpinner).setSelection(5) // Gas Detector
        run.idleUntil(300) { false }
        val devices = settings.findViewById<Spinner>(R.id.deviceSpinner)
        assertEquals("Kitchen Gas Detector", devices.adapter.getItem(1))
        devices.setSelection(1)
        assertTrue(run.idleUntil { settings.findViewById<View>(R.id.notificationTypeLayout).visibility == View.VISIBLE })
        assertEquals("8801712345678", settings.findViewById<EditText>(R.id.smsET).text.toString())

        // products without notifications yet
        settings.findViewById<Spinner>(R.id.productSpinner).setSelection(11) // AC Control
        assertTrue(run.idleUntil { run.lastToast() == app.getString(R.string.coming_soon) })
    }
}
