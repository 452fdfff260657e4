package com.alberia.alo.ui.alo_detector

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.alo_detector.asset_management.AssetAssignActivity
import com.alberia.alo.ui.alo_detector.asset_management.AssetCreateActivity
import com.alberia.alo.ui.alo_detector.asset_management.AssetDetailsActivity
import com.alberia.alo.ui.alo_detector.asset_management.AssetListActivity
import com.alberia.alo.ui.alo_detector.asset_management.AssetUpdateActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The assets a user keeps on detector tags: the list the home's devices tab opens, and each screen it leads to. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class AssetManagementTest {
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

    private fun <T : Activity> ActivityController<T>.resumed(): T = pause().resume().get()
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    /** The asset list as the devices tab opens it. */
    private fun openList() = user.fromHome(R.id.btnAssets, AssetListActivity::class.java)

    /** The list's first asset, tapped. */
    private fun openFirst(list: AssetListActivity): ActivityController<AssetDetailsActivity> {
        val rv = list.findViewById<RecyclerView>(R.id.rvList)
        assertTrue(run.idleUntil { rv.childCount > 0 })
        rv.getChildAt(0).performClick()
        return user.next(AssetDetailsActivity::class.java)
    }

    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    @Test
    fun createAnAssetAndSeeItListed() {
        val list = openList()
        assertTrue(run.idleUntil { ShadowToast.showedToast("No data found") })
        assertEquals(View.VISIBLE, list.get().findViewById<View>(R.id.emptyViewPlaceHolder).visibility)

        list.get().findViewById<View>(R.id.btnAddDriver).performClick()
        val create = user.next(AssetCreateActivity::class.java).get()
        val form = create.window.decorView
        // the form refuses a blank name without a call
        form.type(R.id.etAssetName, "  ")
        form.findViewById<View>(R.id.btnAdd).performClick()
        assertEquals(create.getString(R.string.please_insert_valid_information), form.findViewById<TextInputLayout>(R.id.assetNameLayout).error)
        assertTrue(run.backend.calls().none { it.endsWith("v1/asset/add") })

        form.type(R.id.etAssetName, "Laptop")
        form.type(R.id.etDescription, "Grey ThinkPad")
        form.type(R.id.etAdditionalNote, "Office floor 3")
        form.findViewById<View>(R.id.btnAdd).performClick()
        assertTrue(run.idleUntil { create.isFinishing })
        assertTrue(ShadowToast.showedToast("Added successfully"))
        val saved = run.backend.detector.assets("nadia").single()
        assertEquals(listOf("Laptop", "Grey ThinkPad", "Office floor 3"), listOf("assetName", "description", "additionalNote").map { saved.get(it).asString })

        // back on the list, the new asset, not yet on a device
        val shown = list.resumed()
        assertTrue(run.idleUntil { run.texts(shown).containsAll(listOf("Laptop", "Unassigned")) })
    }

    @Test
    fun viewAndEditAnAsset() {
        run.backend.detector.addAsset("nadia", "Laptop", "Grey ThinkPad", "Office floor 3")
        val details = openFirst(openList().get()).get()
        assertTrue(run.idleUntil { run.texts(details).containsAll(listOf("Laptop", "Grey ThinkPad", "Office floor 3")) })
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.btnAssign).visibility)
        assertEquals(View.GONE, details.findViewById<View>(R.id.btnDeAssign).visibility)

        details.findViewById<View>(R.id.btnEdit).performClick()
        val edit = user.next(AssetUpdateActivity::class.java).get()
        val form = edit.window.decorView
        assertEquals("Laptop", form.text(R.id.etAssetName))
        form.type(R.id.etAssetName, "Work laptop")
        form.findViewById<View>(R.id.btnEdit).performClick()
        assertTrue(run.idleUntil { edit.isFinishing })
        assertTrue(ShadowToast.showedToast("Updated successfully"))
        assertEquals("Work laptop", run.backend.detector.assets("nadia").single().get("assetName").asString)
    }

    @Test
    fun attachAnAssetToADetectorThenDetachIt() {
        run.backend.detector.addAsset("nadia", "Laptop")
        val controller = openFirst(openList().get())
        val details = controller.get()
        run.idleUntil(1000) { false }

        details.findViewById<View>(R.id.btnAssign).performClick()
        val assign = user.next(AssetAssignActivity::class.java).get()
        // the picker offers the cached detector tags
        val spinner = assign.findViewById<Spinner>(R.id.spinnerTrackerList)
        assertTrue(run.idleUntil { spinner.adapter?.count == 1 })
        assertEquals("Laptop", assign.window.decorView.text(R.id.etAssetName))
        assign.findViewById<View>(R.id.btnAdd).performClick()
        assertTrue(run.idleUntil { assign.isFinishing })
        assertTrue(ShadowToast.showedToast("Updated successfully"))
        assertEquals(user.tag.toString(), run.backend.detector.assets("nadia").single().get("deviceId").asString)

        // the details again: on the tag, so it can be detached
        val again = controller.resumed()
        assertTrue(run.idleUntil { again.window.decorView.text(R.id.tvDeviceName) == "Bag tag" })
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.btnDeAssign).visibility)
        again.findViewById<View>(R.id.btnDeAssign).performClick()
        confirm()
        assertTrue(run.idleUntil { again.findViewById<View>(R.id.btnAssign).visibility == View.VISIBLE })
        assertTrue(run.backend.detector.assets("nadia").single().get("deviceId").isJsonNull)
    }

    @Test
    fun deleteAnAsset() {
        run.backend.detector.addAsset("nadia", "Laptop")
        val details = openFirst(openList().get()).get()
        run.idleUntil(1000) { false }
        details.findViewById<View>(R.id.btnTrash).performClick()
        confirm()
        assertTrue(run.idleUntil { details.isFinishing })
        assertTrue(ShadowToast.showedToast("Deleted successfully"))
        assertTrue(run.backend.detector.assets("nadia").isEmpty())
    }
}
