/*
 * Adapts a DashboardFragmentLambda90 function to an RxJava Consumer, handing each received value
 * and the wrapped function to a static screen helper chosen by an integer code. The wrapped
 * function does its own dispatch on its own code.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_detector.asset_management.AssetUpdateActivity
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.geofence.GeoFenceListFragment
import com.alberia.alo.ui.profile.ProfileDetailsActivity

import io.reactivex.functions.Consumer

import kotlin.jvm.functions.Function1

class DashboardFragmentLambda91(val classId: Int,
                                lambda: DashboardFragmentLambda90
) : Consumer<Any?> {
    /**
     * The wrapped lambda is kept only through its Function1 interface, since the helpers called
     * below accept any Function1.
     */
    val function: Function1<Any?, Any?> = lambda

    override fun accept(p0: Any?) {
            // This classId is stored apart from the wrapped lambda's classId, and nothing here
            // checks that they select the same screen.
            when (classId) {
            0 -> DashboardFragment.acceptCountUpdate(function, p0)
            1 -> AssetUpdateActivity.acceptSubscription(function, p0)
            2 -> DashboardFragmentB2BBeximco.acceptSubscription(function, p0)
            3 -> SmokeDetectorDashBoardActivity.acceptSubscription(function, p0)
            4 -> GeoFenceListFragment.acceptSubscription(function, p0)
            else -> ProfileDetailsActivity.acceptError(function, p0)
        }
    }
}
