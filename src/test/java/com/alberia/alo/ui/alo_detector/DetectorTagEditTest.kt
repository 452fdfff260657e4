package com.alberia.alo.ui.alo_detector

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.alberia.alo.R
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.alo_detector.device_list.AloDetectorModel
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorUpdateActivity
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A detector tag's edit form, opened as the tag's details open it: with the tag they read ("TRACKER"). */
@RunWith(RobolectricTestRunner::class)
class DetectorTagEditTest {
    private val run = AppRunner()
    private lateinit var user: DetectorUser

    @Before
    fun up() {
        run.start()
        user = DetectorUser(run)
    }

    @After
    fun down() {
        user.close()
        run.stop()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun renameATag() {
        user.cacheDevices()
        val tag = AloDetectorModel(user.tag.toString(), "Bag tag", "DETECTOR", "TAG", null, "Laptop")
        val edit = user.open(AloDetectorUpdateActivity::class.java,
            Intent(user.app, AloDetectorUpdateActivity::class.java).putExtra("TRACKER", tag)).get()
        val form = edit.window.decorView
        assertEquals(listOf("Bag tag", "Laptop"), listOf(form.text(R.id.etDisplayName), form.text(R.id.etAssignedAsset)))

        // a blank name is refused by the form, with no call
        form.findViewById<TextView>(R.id.etDisplayName).text = ""
        form.findViewById<View>(R.id.btnUpdate).performClick()
        assertEquals(edit.getString(R.string.please_insert_valid_information), form.findViewById<TextInputLayout>(R.id.displayNameLayout).error)
        assertTrue(run.backend.calls().none { it.contains("v1/detector-tag/update") })

        form.findViewById<TextView>(R.id.etDisplayName).text = "School bag"
        form.findViewById<View>(R.id.btnUpdate).performClick()
        assertTrue(run.idleUntil { edit.isFinishing })
        assertTrue(ShadowToast.showedToast("Updated successfully"))
        // the device list is read again and the cache holds the new name
        val cached = RoomDBHelper.getInstance(user.app).getCommonDeviceDao().getDevicesByCategory("DETECTOR")
            .subscribeOn(Schedulers.io()).blockingFirst()
        assertEquals(listOf("School bag"), cached.map { it.deviceName })
    }
}
