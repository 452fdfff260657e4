package com.alberia.alo.ui.alo_circle

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.alberia.alo.R
import com.alberia.alo.model.alo_circle.members.AloCircleEmergencyContactDataModel
import com.alberia.alo.model.alo_circle.members.AloCircleMemberDetailsResponseModel
import com.alberia.alo.support.AppRunner
import com.alberia.alo.util.getUserToken
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A member's emergency contact (AloCircleMemberEmergencyContactUpdateActivity), opened as the member's
 * details open it for an empty second contact: the form is saved, and a missing number is refused.
 */
@RunWith(RobolectricTestRunner::class)
class EmergencyContactTest {
    private val run = AppRunner()
    private lateinit var user: CircleUser
    private var memberId = 0L

    @Before
    fun up() {
        run.start()
        user = CircleUser(run).logIn()
        CircleUser(run, "nila", "8801700000021", 21)
        memberId = run.backend.circle.addMember("rafiq", "nila", "Wife")
    }

    @After
    fun down() = run.stop()

    private fun openForm() = run.launch(
        AloCircleMemberEmergencyContactUpdateActivity::class.java,
        Intent(user.app, AloCircleMemberEmergencyContactUpdateActivity::class.java)
            .putExtra("ID", memberId.toString()).putExtra("EMERGENCY_CONTACT", AloCircleEmergencyContactDataModel(level = "2"))
    )

    private fun contacts() = (user.api.getAloCircleMemberDetailsById(getUserToken(user.prefs), "WFM", memberId).blockingGet()
        .body() as AloCircleMemberDetailsResponseModel).data!!.emergencyContact.orEmpty()

    @Test
    fun addAnEmergencyContact() {
        val form = openForm()
        form.findViewById<TextView>(R.id.etName).text = "Karim Uddin"
        form.findViewById<TextView>(R.id.etMobileNumber).text = "8801811111111"
        form.findViewById<TextView>(R.id.etEmail).text = "karim@example.com"
        form.findViewById<View>(R.id.btnUpdate).performClick()
        assertTrue(run.idleUntil { form.isFinishing })
        assertEquals(form.getString(R.string.text_updated_successfully), run.lastToast())
        val saved = contacts().single()
        assertEquals(listOf("Karim Uddin", "8801811111111", "karim@example.com", "2"), listOf(saved.name, saved.mobile, saved.email, saved.level))
    }

    @Test
    fun aContactWithoutANumberIsRefused() {
        val form = openForm()
        form.findViewById<TextView>(R.id.etName).text = "Karim Uddin"
        form.findViewById<View>(R.id.btnUpdate).performClick()
        assertEquals(form.getString(R.string.please_insert_valid_information), form.findViewById<TextInputLayout>(R.id.mobileNumberLayout).error)
        run.idleUntil(300) { false }
        assertTrue(run.backend.calls().none { it.contains("addOrUpdateEmergencyContact") })
    }
}
