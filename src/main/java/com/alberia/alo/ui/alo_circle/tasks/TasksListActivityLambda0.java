/*
 * Routes a view click to one of six static screen handlers, picked by the integer classId given at
 * construction. The stored target is cast to that handler's class on each click, so the target and
 * classId passed to the constructor must belong together or the click throws ClassCastException.
 */
package com.alberia.alo.ui.alo_circle.tasks;

import android.view.View;

import com.alberia.alo.ui.alo_circle.ACDeviceCalibrationViewActivity;
import com.alberia.alo.ui.billing_management.b2b.B2BReactivationDevicesFragment;
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard;
import com.alberia.alo.ui.login.LoginWithCredentialsActivity;
import com.alberia.alo.ui.vts.obd_hotspot.ObdHotspotActivity;

/* Click listener shared by several screens; classId selects which handler runs. */
public final class TasksListActivityLambda0 implements View.OnClickListener {
    public final int classId;
    public final Object target;

    public TasksListActivityLambda0(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.classId;
        Object owner = this.target;
        // Cases 0 to 4 each name one handler; any other classId, negatives included, falls to the
        // default branch.
        switch (id) {
            case 0:
                TasksListActivity.onCreateLambda13((TasksListActivity) owner, view);
                return;
            case 1:
                ACDeviceCalibrationViewActivity.onCreateLambda7Lambda5Lambda2Lambda0((ACDeviceCalibrationViewActivity) owner, view);
                return;
            case 2:
                B2BReactivationDevicesFragment.onViewCreatedLambda11Lambda1Lambda0((B2BReactivationDevicesFragment) owner, view);
                return;
            case 3:
                ActivityAloDetectorDashBoard.onCreateLambda7Lambda5Lambda2Lambda0((ActivityAloDetectorDashBoard) owner, view);
                return;
            case 4:
                LoginWithCredentialsActivity.onCreateLambda8Lambda6Lambda0((LoginWithCredentialsActivity) owner, view);
                return;
            // Default handles 5 and every unlisted value, so an unexpected id reaches
            // ObdHotspotActivity's handler and fails only if target is not an ObdHotspotActivity.
            default:
                ObdHotspotActivity.onCreateLambda6Lambda4((ObdHotspotActivity) owner, view);
                return;
        }
    }
}
