package com.alberia.alo.ui.alo_circle

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.model.alo_circle.check_in_out.CheckInOutRequestModel
import com.alberia.alo.support.AppRunner
import com.alberia.alo.util.getUserToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date

/** My attendance log (ACAttendanceLogActivity, from the location hub): each day's check-in and check-out. */
@RunWith(RobolectricTestRunner::class)
class AttendanceLogTest {
    private val run = AppRunner()

    @Before
    fun up() {
        run.start()
    }

    @After
    fun down() = run.stop()

    @Test
    fun todaysCheckInAndOutAreLogged() {
        val user = CircleUser(run).logIn()
        val log = user.fromHub(R.id.btnAttendance)
        assertTrue(run.idleUntil { log.findViewById<View>(R.id.emptyViewPlaceHolder).visibility == View.VISIBLE })

        // the WFM home's check-in and check-out of today
        listOf("checkin", "checkout").forEach {
            user.api.updateCheckInOutStatus(getUserToken(user.prefs), "WFM", CheckInOutRequestModel(CircleUser.LAT, CircleUser.LON, it)).blockingGet()
        }
        val again = user.fromHub(R.id.btnAttendance)
        val rows = again.findViewById<RecyclerView>(R.id.rvList)
        user.tapItem(rows, 1)
        assertEquals(SimpleDateFormat("EEE, dd MMM").format(Date()), rows.getChildAt(0).findViewById<TextView>(R.id.tvDate).text.toString())
        assertTrue(rows.getChildAt(0).findViewById<TextView>(R.id.tvCheckOut).text.isNotEmpty())
    }
}
