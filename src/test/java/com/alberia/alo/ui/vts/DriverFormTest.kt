package com.alberia.alo.ui.vts

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.model.vts.driver.DriverModel
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.vts.driver.AddUpdateDriverActivity
import com.alberia.alo.ui.vts.driver.AdditionalInfoFragment
import com.alberia.alo.ui.vts.driver.GeneralInfoFragment
import com.alberia.alo.ui.vts.driver.LicenseInfoFragment
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** A driver added in three steps (general, licence with photos, additional info), then edited. */
@RunWith(RobolectricTestRunner::class)
class DriverFormTest {
    private val run = AppRunner()
    private lateinit var user: VtsUser
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        run.start()
        user = VtsUser(run)
        user.vehicle("Truck 1", "DHK-1")
        user.start()
    }

    @After
    fun down() = run.stop()

    /** The step the form shows, once its view stands. */
    private inline fun <reified T : Fragment> step(form: AddUpdateDriverActivity): T {
        val host = form.supportFragmentManager.findFragmentById(R.id.frame_stepper)!!
        assertTrue(run.idleUntil { host.childFragmentManager.fragments.any { it is T && it.view != null } })
        return host.childFragmentManager.fragments.first { it is T } as T
    }

    private fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)

    private fun Fragment.tap(id: Int) = requireView().findViewById<View>(id).performClick()

    private fun drivers(): List<DriverModel> {
        val api = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(app))
        return api.getDriverList(getUserToken(SharedPreferenceUtil.getSharedPreferences(app)!!), "WFM").blockingGet().body()!!.data
    }

    @Test
    fun addADriverInThreeStepsThenEditHim() {
        // the driver list's add button
        val form = run.launch(AddUpdateDriverActivity::class.java,
            Intent(app, AddUpdateDriverActivity::class.java).putExtra("ACTION", "ADD"))

        val general = step<GeneralInfoFragment>(form)
        general.tap(R.id.btnNext)
        assertEquals(app.getString(R.string.please_insert_valid_information),
            general.requireView().findViewById<TextInputLayout>(R.id.fullNameLayout).error.toString())
        general.type(R.id.etFullName, "Jamal Hossain")
        general.type(R.id.etPhoneNumber, "8801999000111")
        general.type(R.id.etJoinDate, "2024-01-15")
        general.tap(R.id.btnNext)

        val licence = step<LicenseInfoFragment>(form)
        licence.type(R.id.etLicenseNumber, "DK-0042")
        licence.type(R.id.etIssueDate, "2020-02-01")
        licence.type(R.id.etExpiryDate, "2030-02-01")
        // the licence's front: side, then the gallery
        licence.tap(R.id.btnUpload)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 0, 0) }
        run.pickFromLibrary(form, licence.childFragmentManager)
        assertTrue(run.idleUntil { licence.requireView().findViewById<RecyclerView>(R.id.rvList).adapter?.itemCount == 1 })
        licence.tap(R.id.btnNext)

        val additional = step<AdditionalInfoFragment>(form)
        additional.type(R.id.etNote, "Night shift")
        additional.tap(R.id.btnNext)
        assertTrue(run.idleUntil { form.isFinishing })
        assertEquals(app.getString(R.string.text_added_successfully), run.lastToast())
        val added = drivers().single()
        assertEquals(listOf("Jamal Hossain", "8801999000111", "DK-0042", "2030-02-01", "Night shift"),
            listOf(added.name, added.mobileNumber, added.licenseNo, added.licenseExpiredDate, added.additionalNote))
        assertEquals(listOf("front"), added.files!!.map { it.subType })

        // the driver's details' edit button: the same steps, filled in
        val edit = run.launch(AddUpdateDriverActivity::class.java,
            Intent(app, AddUpdateDriverActivity::class.java).putExtra("DRIVER", added).putExtra("ACTION", "EDIT"))
        val general2 = step<GeneralInfoFragment>(edit)
        assertEquals("Jamal Hossain", general2.requireView().findViewById<EditText>(R.id.etFullName).text.toString())
        general2.type(R.id.etPhoneNumber, "8801999000222")
        general2.tap(R.id.btnNext)
        val licence2 = step<LicenseInfoFragment>(edit)
        assertEquals(1, licence2.requireView().findViewById<RecyclerView>(R.id.rvList).adapter!!.itemCount)
        licence2.tap(R.id.btnNext)
        step<AdditionalInfoFragment>(edit).tap(R.id.btnNext)
        assertTrue(run.idleUntil { edit.isFinishing })
        assertEquals(app.getString(R.string.text_updated_successfully), run.lastToast())
        val edited = drivers().single()
        assertEquals("8801999000222", edited.mobileNumber)
        assertEquals(listOf("front"), edited.files!!.map { it.subType })
    }

    /** The general step filled in and passed, then the licence step's fields (no photo yet). */
    private fun toLicence(form: AddUpdateDriverActivity): LicenseInfoFragment {
        val general = step<GeneralInfoFragment>(form)
        general.type(R.id.etFullName, "Jamal Hossain")
        general.type(R.id.etPhoneNumber, "8801999000111")
        general.type(R.id.etJoinDate, "2024-01-15")
        general.tap(R.id.btnNext)
        val licence = step<LicenseInfoFragment>(form)
        licence.type(R.id.etLicenseNumber, "DK-0042")
        licence.type(R.id.etIssueDate, "2020-02-01")
        licence.type(R.id.etExpiryDate, "2030-02-01")
        return licence
    }

    @Test
    fun theReportsToFieldIsSavedWithTheDriver() {
        val form = run.launch(AddUpdateDriverActivity::class.java,
            Intent(app, AddUpdateDriverActivity::class.java).putExtra("ACTION", "ADD"))
        toLicence(form).tap(R.id.btnNext)
        val additional = step<AdditionalInfoFragment>(form)
        additional.type(R.id.etReportsTo, "Rahim Sarker")
        additional.tap(R.id.btnNext)
        assertTrue(run.idleUntil { form.isFinishing })
        assertEquals("Rahim Sarker", drivers().single().reportManagerName)
    }

    @Test
    fun editingADriverKeepsHisManagerNameAndReportsTo() {
        val form = run.launch(AddUpdateDriverActivity::class.java,
            Intent(app, AddUpdateDriverActivity::class.java).putExtra("ACTION", "ADD"))
        toLicence(form).tap(R.id.btnNext)
        val additional = step<AdditionalInfoFragment>(form)
        additional.type(R.id.etManagerName, "Karim Uddin")
        additional.type(R.id.etReportsTo, "Rahim Sarker")
        additional.type(R.id.etNote, "Night shift")
        additional.tap(R.id.btnNext)
        assertTrue(run.idleUntil { form.isFinishing })
        val added = drivers().single()
        assertEquals(listOf("Karim Uddin", "Rahim Sarker"), listOf(added.designation, added.reportManagerName))

        // the edit's last step shows what he has, and a save keeps it
        val edit = run.launch(AddUpdateDriverActivity::class.java,
            Intent(app, AddUpdateDriverActivity::class.java).putExtra("DRIVER", added).putExtra("ACTION", "EDIT"))
        step<GeneralInfoFragment>(edit).tap(R.id.btnNext)
        step<LicenseInfoFragment>(edit).tap(R.id.btnNext)
        val additional2 = step<AdditionalInfoFragment>(edit).requireView()
        fun text(id: Int) = additional2.findViewById<EditText>(id).text.toString()
        assertTrue(run.idleUntil { text(R.id.etNote) == "Night shift" })
        assertEquals(listOf("Karim Uddin", "Rahim Sarker"), listOf(text(R.id.etManagerName), text(R.id.etReportsTo)))
        additional2.findViewById<View>(R.id.btnNext).performClick()
        assertTrue(run.idleUntil { edit.isFinishing })
        assertEquals(app.getString(R.string.text_updated_successfully), run.lastToast())
        val edited = drivers().single()
        assertEquals(listOf("Karim Uddin", "Rahim Sarker", "Night shift"),
            listOf(edited.designation, edited.reportManagerName, edited.additionalNote))
    }

    @Test
    fun removingTheFrontPhotoKeepsTheBack() {
        val form = run.launch(AddUpdateDriverActivity::class.java,
            Intent(app, AddUpdateDriverActivity::class.java).putExtra("ACTION", "ADD"))
        val licence = toLicence(form)
        val rv = licence.requireView().findViewById<RecyclerView>(R.id.rvList)
        // the front, then the back
        listOf(0, 1).forEach { side ->
            licence.tap(R.id.btnUpload)
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, side, side.toLong()) }
            run.pickFromLibrary(form, licence.childFragmentManager)
            assertTrue(run.idleUntil { rv.adapter?.itemCount == side + 1 && rv.childCount > 0 })
        }
        rv.getChildAt(0).findViewById<View>(R.id.btnRemove).performClick()
        assertTrue(run.idleUntil { rv.adapter?.itemCount == 1 })
        licence.tap(R.id.btnNext)
        step<AdditionalInfoFragment>(form).tap(R.id.btnNext)
        assertTrue(run.idleUntil { form.isFinishing })
        assertEquals(listOf("back"), drivers().single().files!!.map { it.subType })
    }
}
