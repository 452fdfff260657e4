/*
 * Routes a click to the static onViewClicked3 of the class chosen by classId, casting target
 * accordingly. Branch 6 handles the click itself: it builds an Intent for
 * MokoSwitchDashBoardActivity from the view holder's context and starts it. The ids here map to a
 * different set of classes from the other listeners. Any id outside 0 to 8 ends in the
 * AddExpenseLogActivity branch.
 */
package com.alberia.alo.ui.signup

import android.content.Intent
import android.view.View
import com.alberia.alo.ui.alo_circle.AloCircleMemberDetailsActivity
import com.alberia.alo.ui.alo_detector.asset_management.AssetAssignActivity
import com.alberia.alo.ui.alo_detector.reports.ActivityGeoFenceReport
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.home.DashboardDeviceListAdapter
import com.alberia.alo.ui.home.GuestUserDashboardActivity
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryFragment
import com.alberia.alo.ui.vts.expense_log.AddExpenseLogActivity

// Shared click listener; classId selects which screen's handler receives the click.
class SignUpActivityLambda3(val target: Any, val classId: Int) : View.OnClickListener {

    /**
     * Only classId decides the branch; the clicked view is passed to the handler but has no effect
     * on the choice.
     */
    override fun onClick(view: View) {
        val i = classId
        val obj = target
        // The branches cover 0 to 8. For example, classId 9 or -3 reaches the
        // AddExpenseLogActivity handler.
        when (i) {
            // Each `as` throws ClassCastException if target is not the expected type, so a
            // mismatch shows up as a crash on click.
            0 -> SignUpActivity.onViewClicked3(obj as SignUpActivity, view)
            1 -> AloCircleMemberDetailsActivity.onViewClicked3(obj as AloCircleMemberDetailsActivity, view)
            2 -> AssetAssignActivity.onViewClicked3(obj as AssetAssignActivity, view)
            3 -> ActivityGeoFenceReport.onViewClicked3(obj as ActivityGeoFenceReport, view)
            4 -> DashboardFragmentB2BBeximco.onViewClicked3(obj as DashboardFragmentB2BBeximco, view)
            5 -> ActivityVTSDashBoard.onViewClicked3(obj as ActivityVTSDashBoard, view)
            6 -> {
                // This branch does not use view; the context comes from the holder's row binding
                // root, which must still be attached.
                val holder = obj as DashboardDeviceListAdapter.SmartSwitchViewHolder
                val intent = Intent(holder.itemRowBinding.rootView.context, MokoSwitchDashBoardActivity::class.java)
                holder.itemRowBinding.rootView.context.startActivity(intent)
            }
            7 -> GuestUserDashboardActivity.onViewClicked3(obj as GuestUserDashboardActivity, view)
            8 -> TrackerLocationHistoryFragment.onViewClicked3(obj as TrackerLocationHistoryFragment, view)
            else -> AddExpenseLogActivity.onViewClicked3(obj as AddExpenseLogActivity, view)
        }
    }
}
