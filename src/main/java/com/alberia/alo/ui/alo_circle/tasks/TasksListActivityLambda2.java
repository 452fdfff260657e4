/*
 * Dispatches a click to one of seven handlers chosen by classId, casting the stored target to the
 * class that handler expects. Six branches forward the view to a static handler on the owning
 * screen, while case 4 launches GasSnifferDashBoardActivity itself from a device-list row holder.
 * A target whose class does not match its classId throws ClassCastException on click.
 */
package com.alberia.alo.ui.alo_circle.tasks;

import android.content.Intent;
import android.view.View;

import com.alberia.alo.ui.alo_circle.ACDeviceCalibrationViewActivity;
import com.alberia.alo.ui.b2b_features.home.fragment.HomeServicesFragment;
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard;
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity;
import com.alberia.alo.ui.home.DashboardDeviceListAdapter;
import com.alberia.alo.ui.map_and_location.OverSpeedSetupDialogFragment;
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryActivity;

/* Click listener shared by several screens; classId selects which handler runs. */
public final class TasksListActivityLambda2 implements View.OnClickListener {
    public final int classId;
    public final Object target;

    public TasksListActivityLambda2(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.classId;
        Object owner = this.target;
        // Ids 0 to 5 are matched explicitly; 6 and any other value take the default branch.
        switch (id) {
            case 0:
                TasksListActivity.onCreateLambda1((TasksListActivity) owner, view);
                return;
            case 1:
                ACDeviceCalibrationViewActivity.onCreateLambda7Lambda5Lambda2Lambda1((ACDeviceCalibrationViewActivity) owner, view);
                return;
            case 2:
                HomeServicesFragment.onViewCreatedLambda13Lambda11Lambda1((HomeServicesFragment) owner, view);
                return;
            case 3:
                ActivityAloDetectorDashBoard.onCreateLambda7Lambda5Lambda2Lambda1((ActivityAloDetectorDashBoard) owner, view);
                return;
            case 4:
                {
                    // The row's root view supplies the Context for both the Intent and
                    // startActivity, so the launch uses the context that inflated the row; no
                    // extras are sent.
                    DashboardDeviceListAdapter.GasSnifferViewHolder holder = (DashboardDeviceListAdapter.GasSnifferViewHolder) owner;
                    holder.itemRowBinding.rootView.getContext()
                            .startActivity(new Intent(holder.itemRowBinding.rootView.getContext(),
                            GasSnifferDashBoardActivity.class));
                    return;
                }
            case 5:
                OverSpeedSetupDialogFragment.setListenersLambda16((OverSpeedSetupDialogFragment) owner, view);
                return;
            // Default reaches TrackerLocationHistoryActivity for id 6 and any unlisted value.
            default:
                TrackerLocationHistoryActivity.onCreateLambda15((TrackerLocationHistoryActivity) owner, view);
                return;
        }
    }
}
