/*
 * Acts as a one-argument function that forwards to a screen method chosen by an integer code,
 * casting both the stored receiver and the argument to the types that method takes. It is the
 * function wrapped by DashboardFragmentLambda91, which calls it from an RxJava consumer.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_detector.asset_management.AssetUpdateActivity
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.geofence.GeoFenceListFragment
import com.alberia.alo.ui.profile.ProfileDetailsActivity

import io.reactivex.disposables.Disposable

import kotlin.jvm.functions.Function1

class DashboardFragmentLambda90(val receiver: Any?
, val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The argument's type depends on the code: code 0 needs an Int, codes 1 to 4 a Disposable,
        // and any other code a Throwable; a mismatch throws ClassCastException.
        return when (classId) {
            0 -> DashboardFragment.handleCountUpdate(receiver as DashboardFragment, p1 as Int)
            1 -> AssetUpdateActivity.onAssetUpdateSubscribe(receiver as AssetUpdateActivity, p1 as Disposable)
            2 -> DashboardFragmentB2BBeximco.onDataSubscribe(receiver as DashboardFragmentB2BBeximco, p1 as Disposable)
            3 -> SmokeDetectorDashBoardActivity.onDevicesSubscribe(receiver as SmokeDetectorDashBoardActivity, p1 as Disposable)
            4 -> GeoFenceListFragment.onGeoFenceSubscribe(receiver as GeoFenceListFragment, p1 as Disposable)
            else -> ProfileDetailsActivity.onProfileError(receiver as ProfileDetailsActivity, p1 as Throwable)
        }
    }
}
