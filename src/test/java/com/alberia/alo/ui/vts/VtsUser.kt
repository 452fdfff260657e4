package com.alberia.alo.ui.vts

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.event_bus.RefreshDeviceListEventBus
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.splash.SplashActivity
import com.alberia.alo.util.SharedPreferenceUtil
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

/**
 * The VTS screens' user: "karim", whose vehicles the test registers, with the session the login
 * screen leaves. start() opens the app from its launcher; the home, asked by its dashboard, loads
 * his devices into the local list that the VTS screens pick their vehicles from.
 */
class VtsUser(val run: AppRunner) {
    val name = "karim"
    private val app get() = RuntimeEnvironment.getApplication()

    init {
        run.backend.createUser(name, "8801811111111", "secret12", fullName = "Karim Uddin", userType = "b2b", companyId = "C1")
    }

    fun vehicle(deviceName: String, vehicleNo: String, subCategory: String = "vehicle tracker pro", fields: Map<String, Any?> = emptyMap()): Long =
        run.backend.registerDevice(
            name, "VTS", subCategory,
            mapOf("deviceName" to deviceName, "vehicleNo" to vehicleNo, "vehicleType" to "Truck", "imeiMac" to "IMEI-$vehicleNo",
                "live" to true, "installationStatus" to true, "status" to 1) + fields
        )

    fun start() {
        val token = run.backend.issueToken(name)
        SharedPreferenceUtil.getSharedPreferences(app)!!.edit().putBoolean("pref_key_login", true)
            .putString("pref_key_msisdn", "8801811111111")
            .putString("pref_key_auth_token", token.token).putLong("pref_key_auth_token_exp", token.expireTime).commit()
        run.launch(SplashActivity::class.java)
        assertTrue(run.next() is HomeActivityBximco)
        // the home's dashboard asks it for the device list (its refresh event)
        EventBus.getDefault().post(RefreshDeviceListEventBus())
        val dao = RoomDBHelper.getInstance(app).getCommonDeviceDao()
        assertTrue(run.idleUntil { dao.getDevicesByCategory("VTS").blockingFirst().isNotEmpty() })
    }

    /** Opens [cls] as the devices tab opens it (HomeDevicesFragment: the category's action). */
    fun <T : Activity> open(cls: Class<T>): T =
        run.launch(cls, Intent(app, cls).putExtra("device_category", "VTS"))

    /** Waits for [rv] to show [count] items, then taps item [position] (its [clickId] view). */
    fun tapItem(rv: RecyclerView, count: Int, position: Int, clickId: Int = R.id.cardView) {
        assertTrue(run.idleUntil { rv.adapter?.itemCount == count && rv.childCount > position })
        rv.getChildAt(position).findViewById<View>(clickId).performClick()
    }

    fun select(spinner: Spinner, position: Int) {
        assertTrue(run.idleUntil { (spinner.adapter?.count ?: 0) > position })
        spinner.setSelection(position)
        run.idleUntil(300) { false }
    }

    /** Picks a photo from the gallery through the upload dialog, as the photo picker hands it back. */
    fun pickPhoto(activity: FragmentActivity, upload: View) {
        upload.performClick()
        run.pickFromLibrary(activity)
    }
}
