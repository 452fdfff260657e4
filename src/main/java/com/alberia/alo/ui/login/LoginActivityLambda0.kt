/*
 * Routes a View click to a handler chosen by classId, so one listener type serves several screens.
 * The constructor pairs an owner object with an id. onClick casts the owner to the type that id
 * expects and forwards it with the clicked view. Id 4 is the exception and acts directly on a
 * dashboard row. An id paired with the wrong owner type fails the cast with ClassCastException at
 * click time.
 */
package com.alberia.alo.ui.login

import android.view.View
import com.alberia.alo.ui.alo_detector.asset_management.AssetCreateActivity
import com.alberia.alo.ui.bximco_features.home.HomeAccountFragmentBeximco
import com.alberia.alo.ui.geofence.GeofenceRadiusDetailsActivity
import com.alberia.alo.ui.home.DashboardDeviceListAdapter
import com.alberia.alo.ui.home.HomeAccountFragment
import com.alberia.alo.ui.home.HomeActivity
import com.alberia.alo.ui.notification.HomeAlertFragment
import com.alberia.alo.ui.vts.vehicle.RemoteEngineConfirmDialogFragment

// Shared click listener; classId selects which owner's handler runs.
class LoginActivityLambda0(val target: Any, val classId: Int) : View.OnClickListener {
    override public fun onClick(view: View) {
        // Ids 0 to 6 are listed explicitly. Every other value, negatives included, reaches the
        // else branch and must carry a RemoteEngineConfirmDialogFragment.
        when(classId)
        {
            0 -> {
                LoginActivity.onLambda0Click(target as LoginActivity, view)
            }

            1 -> {
                AssetCreateActivity.onLambda0Click(
                    target as AssetCreateActivity, view
                )
            }

            2 -> {
                HomeAccountFragmentBeximco.onLambda0Click(
                    target as HomeAccountFragmentBeximco, view
                )
            }

            3 -> {
                GeofenceRadiusDetailsActivity.onLambda0Click(
                    target as GeofenceRadiusDetailsActivity, view
                )
            }
            // The row's root view context is cast to HomeActivity, so this id works only for rows
            // shown inside that activity. The clicked view is not used.
            4 -> {
                ((target as DashboardDeviceListAdapter.SmokeDetectorViewHolder).itemRowBinding.rootView.context as HomeActivity).switchToAlert()
            }
            5 -> {
                HomeAccountFragment.onLambda0Click(
                    target as HomeAccountFragment, view
                )
            }
            6 -> {
                HomeAlertFragment.onLambda0Click(
                    target as HomeAlertFragment, view
                )
            }


            else -> {
                RemoteEngineConfirmDialogFragment.onLambda0Click(
                    target as RemoteEngineConfirmDialogFragment, view
                )
            }
        }
    }
}
