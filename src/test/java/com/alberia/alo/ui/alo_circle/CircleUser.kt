package com.alberia.alo.ui.alo_circle

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.PowerManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.stubs.google.ShadowLocationServicesStandIn
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.bximco_features.home.AloCommonLocationServiceDashBoardActivity
import com.alberia.alo.util.SharedPreferenceUtil
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The ALO circle's user: "rafiq", a WFM employee of company C1 and member 7 of its circle, with
 * the session the login screen leaves, at a known place (Gulshan). hub() is the location hub that
 * the WFM home opens; the circle's screens open from its buttons.
 */
class CircleUser(
    val run: AppRunner, val name: String = "rafiq", val msisdn: String = "8801712345678", val memberId: Long = 7, fullName: String = "Rafiq Islam"
) {
    val app get() = RuntimeEnvironment.getApplication()
    val prefs get() = SharedPreferenceUtil.getSharedPreferences(app)!!
    val api get() = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(app))

    init {
        run.backend.createUser(name, msisdn, "secret12", fullName = fullName, userType = "b2b", companyId = "C1", circleMemberId = memberId)
        run.backend.registerAddress(LAT, LON, "Road 11, Gulshan, Dhaka")
    }

    fun logIn(): CircleUser {
        val token = run.backend.issueToken(name)
        prefs.edit().putBoolean("pref_key_login", true).putString("pref_key_msisdn", msisdn)
            .putString("pref_key_auth_token", token.token).putLong("pref_key_auth_token_exp", token.expireTime)
            .putLong("pref_key_circle_member_id", memberId).putString("pref_key_last_location_lat", "$LAT").putString("pref_key_last_location_lon", "$LON").commit()
        ShadowLocationServicesStandIn.lastLocation = Location("fused").apply { latitude = LAT; longitude = LON }
        return this
    }

    /** Everything the tracker needs but drawing over other apps, as the permission wizard would leave it. */
    fun grantTracking() {
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS
        )
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager).setIgnoringBatteryOptimizations(app.packageName, true)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        prefs.edit().putBoolean("autostartRequested", true).commit()
    }

    /** The screen that [button] of the location hub opens. */
    fun fromHub(button: Int): Activity {
        val hub = run.launch(AloCommonLocationServiceDashBoardActivity::class.java)
        hub.findViewById<View>(button).performClick()
        return run.next()!!
    }

    /** The list that [button] of the location hub opens, still empty, then the screen its [add] button opens. */
    fun addFromEmptyList(button: Int, add: Int): Activity {
        val list = fromHub(button)
        assertTrue(run.idleUntil { list.findViewById<View>(R.id.emptyViewPlaceHolder).visibility == View.VISIBLE })
        list.findViewById<View>(add).performClick()
        return run.next()!!
    }

    /** Waits for [rv] to show [count] items; then taps the [clickId] view of item [position], if given. */
    fun tapItem(rv: RecyclerView, count: Int, position: Int = -1, clickId: Int = R.id.cardView) {
        assertTrue(run.idleUntil { rv.adapter?.itemCount == count && rv.childCount >= count })
        if (position >= 0) rv.getChildAt(position).let { it.findViewById<View>(clickId) ?: it }.performClick()
    }

    /** Picks a photo from the gallery through the upload dialog that [upload] opens, as the picker hands it back. */
    fun pickPhoto(activity: FragmentActivity, upload: View) {
        upload.performClick()
        run.pickFromLibrary(activity)
    }

    companion object {
        const val LAT = 23.7925
        const val LON = 90.4078
    }
}
