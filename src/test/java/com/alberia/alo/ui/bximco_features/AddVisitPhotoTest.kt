package com.alberia.alo.ui.bximco_features

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.model.bximco.VisitHistoryRequestModel
import com.alberia.alo.model.bximco.VisitHistoryResponseModel
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.stubs.google.ShadowLocationServicesStandIn
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.bximco_features.visit.AddVisitActivity
import com.alberia.alo.ui.bximco_features.visit.VisitVM
import com.alberia.alo.ui.splash.SplashActivity
import com.alberia.alo.util.FullScreenImageViewActivity
import com.alberia.alo.util.SharedPreferenceUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A new visit's photos (AddVisitActivity): the source chosen in UploadFileTypeSelectionDialog, uploaded, seen full screen. */
@RunWith(RobolectricTestRunner::class)
class AddVisitPhotoTest {
    private val run = AppRunner()
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = SharedPreferenceUtil.getSharedPreferences(app)!!

    @Before
    fun up() {
        run.start()
        run.backend.createUser("emp1", "8801711000001", "secret1", fullName = "Employee One", userType = "b2b", companyId = "C1")
        val token = run.backend.issueToken("emp1")
        prefs.edit().putBoolean("pref_key_login", true).putString("pref_key_msisdn", "8801711000001")
            .putString("pref_key_auth_token", token.token).putLong("pref_key_auth_token_exp", token.expireTime).commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        ShadowLocationServicesStandIn.lastLocation = Location("fused").apply { latitude = 23.79; longitude = 90.41 }
    }

    @After
    fun down() = run.stop()

    /** Add visit, as the WFM home's shortcut opens it; then the upload button and one option of the dialog. */
    private fun openAddVisitAndChoose(option: Int): AddVisitActivity {
        run.launch(SplashActivity::class.java)
        val home = run.next() as HomeActivityBximco
        run.idleUntil(2000) { false }
        while (shadowOf(app).nextStartedActivity != null) Unit
        home.findViewById<View>(R.id.btnAddVisit).performClick()
        val add = run.next() as AddVisitActivity
        add.findViewById<View>(R.id.btnUpload).performClick()
        run.idleUntil(300) { false }
        (add.supportFragmentManager.findFragmentByTag("UploadFileTypeSelectionDialog") as DialogFragment)
            .requireView().findViewById<View>(option).performClick()
        return add
    }

    private fun jpeg(out: OutputStream) =
        out.use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }

    private fun photos(add: Activity) = add.findViewById<RecyclerView>(R.id.rvList)

    @Test
    fun aVisitWithAPhotoFromTheCamera() {
        val add = openAddVisitAndChoose(R.id.btnTakePhoto)
        // the camera permission is asked first; then the camera app writes the photo where the app says
        assertEquals(Manifest.permission.CAMERA, shadowOf(add).lastRequestedPermission.requestedPermissions[0])
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "Camera" }
        })
        add.onRequestPermissionsResult(1000, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val camera = shadowOf(add).nextStartedActivityForResult
        jpeg(app.contentResolver.openOutputStream(camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!)
        shadowOf(add).receiveResult(camera.intent, Activity.RESULT_OK, null)
        assertTrue(run.idleUntil { photos(add).adapter!!.itemCount == 1 })

        add.findViewById<TextView>(R.id.etRemarks).text = "Shelf audit"
        add.findViewById<View>(R.id.btnAdd).performClick()
        assertTrue(run.idleUntil { add.isFinishing })
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())
        val api = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(app))
        val visits = VisitVM.getVisitHistory(api, prefs, VisitHistoryRequestModel("$today 00:00:00", "$today 23:59:59"))
            .blockingGet() as VisitHistoryResponseModel
        assertEquals(1, visits.data!!.single().files!!.size)
    }

    @Test
    fun aLibraryPhotoSeenFullScreen() {
        val add = openAddVisitAndChoose(R.id.btnChooseFromLibrary)
        val pick = shadowOf(add).nextStartedActivityForResult
        val photo = File(app.cacheDir, "shelf.jpg").also { jpeg(it.outputStream()) }
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertTrue(run.idleUntil { photos(add).childCount == 1 })

        photos(add).getChildAt(0).findViewById<View>(R.id.ivUploadedImage).performClick()
        val full = run.next() as FullScreenImageViewActivity
        assertTrue(full.intent.getStringExtra("IMAGE_PATH")!!.contains("/download/"))
        assertTrue(run.idleUntil { full.findViewById<ImageView>(R.id.ivImageToPreview).drawable is BitmapDrawable })
    }
}
