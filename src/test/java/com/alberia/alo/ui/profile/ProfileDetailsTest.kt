package com.alberia.alo.ui.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.alberia.alo.R
import com.alberia.alo.model.profile.UpdateProfileRequestModel
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.splash.SplashActivity
import com.alberia.alo.util.SharedPreferenceUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.net.URL

/** The profile (ProfileDetailsActivity, ProfileUpdateActivity), from the WFM home's account tab. */
@RunWith(RobolectricTestRunner::class)
class ProfileDetailsTest {
    private val run = AppRunner()
    private val app get() = RuntimeEnvironment.getApplication()
    private val api get() = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(app))
    private lateinit var bearer: String

    @Before
    fun up() {
        run.start()
        run.backend.createUser(
            "rafiq", "8801712345678", "secret12", fullName = "Rafiq Islam", email = "rafiq@example.com",
            userType = "b2b", companyId = "C1"
        )
        val token = run.backend.issueToken("rafiq")
        bearer = "Bearer " + token.token
        SharedPreferenceUtil.getSharedPreferences(app)!!.edit().putBoolean("pref_key_login", true)
            .putString("pref_key_msisdn", "8801712345678").putString("pref_key_auth_token", token.token)
            .putLong("pref_key_auth_token_exp", token.expireTime).commit()
    }

    @After
    fun down() = run.stop()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The profile as the home's account tab opens it, its details loaded. */
    private fun openProfile(): ActivityController<ProfileDetailsActivity> {
        run.launch(SplashActivity::class.java)
        val home = run.next() as HomeActivityBximco
        home.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_account
        run.idleUntil(1000) { false }
        while (shadowOf(app).nextStartedActivity != null) Unit
        home.findViewById<View>(R.id.btnProfile).performClick()
        val profile = Robolectric.buildActivity(ProfileDetailsActivity::class.java, run.nextIntent()).setup()
        assertTrue(run.idleUntil { profile.get().text(R.id.tvFullName).isNotEmpty() })
        return profile
    }

    private fun openEdit(profile: ProfileDetailsActivity): ProfileUpdateActivity {
        profile.findViewById<View>(R.id.btnEdit).performClick()
        return run.next() as ProfileUpdateActivity
    }

    @Test
    fun viewMyProfile() {
        api.updateProfile(bearer, "WFM", UpdateProfileRequestModel("Rafiq Islam", "1990-05-17", "Gulshan 2, Dhaka", "rafiq@example.com"))
            .blockingGet()
        val profile = openProfile().get()
        assertEquals("Rafiq Islam", profile.text(R.id.tvFullName2))
        assertEquals("+8801712345678", profile.text(R.id.tvNumber))
        assertEquals("rafiq@example.com", profile.text(R.id.tvEmail))
        assertEquals("1990-05-17", profile.text(R.id.tvDob))
        assertEquals("Gulshan 2, Dhaka", profile.text(R.id.tvAddress))
    }

    @Test
    fun changeMyPhotoFromTheLibrary() {
        val profile = openProfile().get()
        profile.findViewById<View>(R.id.btnProfilePic).performClick()
        run.idleUntil(300) { false }
        (profile.supportFragmentManager.findFragmentByTag("UploadFileTypeSelectionDialog") as DialogFragment)
            .requireView().findViewById<View>(R.id.btnChooseFromLibrary).performClick()
        val pick = shadowOf(profile).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.action)
        val photo = File(app.cacheDir, "me.jpg")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        // uploaded, set as the profile photo, and the profile reloads and shows it
        val link = { api.getProfileDetails(bearer, "WFM").blockingGet().body()!!.data.ppLink }
        assertTrue(run.idleUntil { link() != null })
        assertTrue(run.idleUntil { run.backend.calls().contains("GET " + URL(link()).path) })
        assertTrue(run.idleUntil { profile.findViewById<ImageView>(R.id.profileImage).drawable is BitmapDrawable })
    }

    @Test
    fun editMyProfile() {
        val profile = openProfile()
        val edit = openEdit(profile.get())
        assertEquals("Rafiq Islam", edit.text(R.id.etFullName))
        edit.findViewById<EditText>(R.id.etFullName).setText("Rafiq Hasan")
        edit.findViewById<EditText>(R.id.etDob).setText("1990-05-17")
        edit.findViewById<EditText>(R.id.etAddress).setText("Banani, Dhaka")
        edit.findViewById<View>(R.id.btnUpdate).performClick()
        assertTrue(run.idleUntil { edit.isFinishing })
        assertEquals(app.getString(R.string.text_updated_successfully), run.lastToast())

        // back on the profile, which reloads on resume
        profile.pause().resume()
        assertTrue(run.idleUntil { profile.get().text(R.id.tvFullName) == "Rafiq Hasan" })
        assertEquals("1990-05-17", profile.get().text(R.id.tvDob))
        assertEquals("Banani, Dhaka", profile.get().text(R.id.tvAddress))
    }

    @Test
    fun anEditedEmailIsSaved() {
        val profile = openProfile()
        val edit = openEdit(profile.get())
        edit.findViewById<EditText>(R.id.etEmail).setText("rafiq.islam@example.com")
        edit.findViewById<View>(R.id.btnUpdate).performClick()
        assertTrue(run.idleUntil { edit.isFinishing })

        profile.pause().resume()
        assertTrue(run.idleUntil { profile.get().text(R.id.tvEmail) == "rafiq.islam@example.com" })
    }

    @Test
    fun anEmptyNameOrEmailIsRefused() {
        val edit = openEdit(openProfile().get())
        val refused = edit.getString(R.string.please_insert_valid_information)
        edit.findViewById<EditText>(R.id.etFullName).setText("  ")
        edit.findViewById<View>(R.id.btnUpdate).performClick()
        assertEquals(refused, edit.findViewById<TextInputLayout>(R.id.updateProfileLayout).error)

        edit.findViewById<EditText>(R.id.etFullName).setText("Rafiq Hasan")
        edit.findViewById<EditText>(R.id.etEmail).setText("")
        edit.findViewById<View>(R.id.btnUpdate).performClick()
        assertEquals(refused, edit.findViewById<TextInputLayout>(R.id.emailLayoutLayout).error)
        run.idleUntil(500) { false }
        assertFalse(edit.isFinishing)
        assertTrue(run.backend.calls().none { it.endsWith("v1/user/update") })
    }
}
