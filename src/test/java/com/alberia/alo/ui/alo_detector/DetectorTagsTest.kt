package com.alberia.alo.ui.alo_detector

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.alo_detector.asset_management.AssetDeAssignRequestModel
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorDetailsActivity
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorListActivity
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorUpdateActivity
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import com.alberia.alo.util.getUserToken
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The user's detector tags: the list the home's devices tab opens, a tag's details and its edit form. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class DetectorTagsTest {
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

    /** The list as the home opens it, and the tag in it tapped. */
    private fun openTag(): AloDetectorDetailsActivity {
        val list = user.fromHome(R.id.btnDevices, AloDetectorListActivity::class.java).get()
        val rv = list.findViewById<RecyclerView>(R.id.rvList)
        assertTrue(run.idleUntil { rv.childCount > 0 })
        assertEquals(1, rv.adapter!!.itemCount)
        assertTrue(run.texts(list).containsAll(listOf("Bag tag", "TAG")))
        rv.getChildAt(0).performClick()
        return user.next(AloDetectorDetailsActivity::class.java).get()
    }

    private fun startedBy(view: View): String {
        view.performClick()
        return run.nextIntent()!!.component!!.className
    }

    @Test
    fun listTagsAndViewOne() {
        // a laptop on the tag, attached as the asset screens do
        val asset = run.backend.detector.addAsset("nadia", "Laptop")
        FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(user.app))
            .assetAssign(getUserToken(user.prefs), "WFM", AssetDeAssignRequestModel(asset.toString(), user.tag.toString())).blockingGet()

        val details = openTag()
        assertTrue(run.idleUntil { details.window.decorView.text(R.id.tvAssignedAsset) == "Laptop" })
        assertEquals("Bag tag", details.window.decorView.text(R.id.tvVehicleName))

        // its live location, and the detector dashboard
        details.findViewById<View>(R.id.btnTrack).performClick()
        val track = run.nextIntent()!!
        assertEquals(TrackerCurrentLocationActivity::class.java.name, track.component!!.className)
        assertEquals("DETECTOR", track.getStringExtra("device_category"))
        assertEquals(ActivityAloDetectorDashBoard::class.java.name, startedBy(details.findViewById(R.id.btnVehicleHighlights)))
    }

    @Test
    fun renameATag() {
        val details = openTag()
        run.idleUntil(1000) { false }
        details.findViewById<View>(R.id.btnEdit).performClick()
        val edit = user.next(AloDetectorUpdateActivity::class.java).get()
        val form = edit.window.decorView
        assertEquals("Bag tag", form.text(R.id.etDisplayName))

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
        assertTrue(run.idleUntil { cached.subscribeOn(Schedulers.io()).blockingFirst().map { it.deviceName } == listOf("School bag") })
    }
}
