package com.alberia.alo.ui.alo_circle

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.model.alo_circle.members.AloCircleEmergencyContactDataModel
import com.alberia.alo.model.alo_circle.members.AloCircleEmergencyContactUpdateRequestModel
import com.alberia.alo.support.AppRunner
import com.alberia.alo.util.getUserToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * My circle's members (ACMemberListActivity, as the devices tab's "Members" action opens it), a
 * member's details (AloCircleMemberDetailsActivity) and the screens they open: the member's live
 * location, an emergency contact, the basic information.
 */
@RunWith(RobolectricTestRunner::class)
class CircleMembersTest {
    private val run = AppRunner()
    private lateinit var user: CircleUser

    @Before
    fun up() {
        run.start()
        user = CircleUser(run).logIn()
        CircleUser(run, "nila", "8801700000021", 21, "Nila Akter")
        CircleUser(run, "tuhin", "8801700000022", 22)
        run.backend.circle.addMember("rafiq", "nila", "Wife")
        run.backend.circle.addMember("rafiq", "tuhin", "Son")
    }

    @After
    fun down() = run.stop()

    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun membersTheirDetailsAndWhatTheyOpen() {
        // Nila's first emergency contact, saved earlier from the contact form
        user.api.addOrUpdateEmergencyContact(getUserToken(user.prefs), "WFM",
            AloCircleEmergencyContactUpdateRequestModel("21", "Karim Uddin", "8801811111111", "", "1")).blockingGet()

        val list = run.launch(ACMemberListActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.rvList)
        user.tapItem(rows, 2)
        assertEquals("2/10 Members", text(list, R.id.tvMemberCount))
        assertEquals(listOf("Wife", "Son"), (0..1).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvRelation).text.toString() })
        rows.getChildAt(0).findViewById<View>(R.id.cardView).performClick()

        val details = run.next() as AloCircleMemberDetailsActivity
        assertTrue(run.idleUntil { details.findViewById<View>(R.id.container).visibility == View.VISIBLE && text(details, R.id.tvName).isNotEmpty() })
        assertEquals("Nila Akter", text(details, R.id.tvName))
        assertEquals("+8801700000021", text(details, R.id.tvMobileNumber))
        assertEquals("Karim Uddin", text(details, R.id.tvEmergencyContactName1))

        val app = RuntimeEnvironment.getApplication()
        details.findViewById<View>(R.id.btnLocate).performClick()
        val locate = shadowOf(app).nextStartedActivity
        assertEquals("com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity", locate.component!!.className)
        assertEquals(21L, locate.getLongExtra("ID", 0))

        // an empty contact opens its form for its level; a saved one with its fields
        details.findViewById<View>(R.id.btnEditEmergencyContact3).performClick()
        assertEquals("3", shadowOf(app).nextStartedActivity.getParcelableExtra<AloCircleEmergencyContactDataModel>("EMERGENCY_CONTACT")!!.level)
        details.findViewById<View>(R.id.btnEditEmergencyContact1).performClick()
        val form = run.next() as AloCircleMemberEmergencyContactUpdateActivity
        assertEquals("8801811111111", text(form, R.id.etMobileNumber))

        details.findViewById<View>(R.id.btnEditBasicInformation).performClick()
        val basic = run.next() as ACBasicInformationUpdateActivity
        assertEquals("Nila Akter", text(basic, R.id.etName))
    }
}
