package com.alberia.alo.ui.attendance_features

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.attendance_features.out_of_office.AddOutOfOfficeActivity
import com.alberia.alo.ui.b2b_features.Employees
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The out-of-office form with attachments (AddOutOfOfficeActivity): its checks and a photo uploaded from the library. */
@RunWith(RobolectricTestRunner::class)
class AddOutOfOfficeTest {
    private val run = AppRunner()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        run.start()
        Employees.create(run)
    }

    @After
    fun down() = run.stop()

    @Test
    fun aReasonIsRequiredAndAPhotoIsUploaded() {
        val form = run.launch(AddOutOfOfficeActivity::class.java)
        form.findViewById<View>(R.id.btnAdd).performClick()
        val reason = form.findViewById<EditText>(R.id.etReason)
        assertEquals(app.getString(R.string.please_insert_valid_information), reason.error)
        reason.setText("Client visit")
        reason.error = null
        form.findViewById<View>(R.id.btnAdd).performClick()
        assertNull(reason.error)

        // the upload button offers the library; the picked photo is uploaded and listed
        form.findViewById<View>(R.id.btnUpload).performClick()
        run.idleUntil(300) { false }
        (form.supportFragmentManager.findFragmentByTag("UploadFileTypeSelectionDialog") as DialogFragment)
            .requireView().findViewById<View>(R.id.btnChooseFromLibrary).performClick()
        val pick = shadowOf(form).nextStartedActivityForResult
        val photo = File(app.cacheDir, "ticket.jpg")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertTrue(run.idleUntil { form.findViewById<RecyclerView>(R.id.rvList).adapter!!.itemCount == 1 })
        assertTrue(run.backend.calls().any { it.endsWith("/federal-fm/upload") })
    }

    @Test
    fun aPickedPhotoThatCannotBeReadDoesNotCrashTheForm() {
        val form = run.launch(AddOutOfOfficeActivity::class.java)
        form.findViewById<View>(R.id.btnUpload).performClick()
        run.idleUntil(300) { false }
        (form.supportFragmentManager.findFragmentByTag("UploadFileTypeSelectionDialog") as DialogFragment)
            .requireView().findViewById<View>(R.id.btnChooseFromLibrary).performClick()
        val pick = shadowOf(form).nextStartedActivityForResult
        // nothing stands behind this content Uri: reading it throws; the app's crash goes to the thread's handler
        val crashes = ArrayList<Throwable>()
        val thread = Thread.currentThread()
        val before = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/picked/unreadable")))
            run.idleUntil(300) { false }
        } finally {
            thread.uncaughtExceptionHandler = before
        }
        assertEquals(emptyList<Throwable>(), crashes)
        assertEquals(0, form.findViewById<RecyclerView>(R.id.rvList).adapter!!.itemCount)
    }
}
