/*
 * Dispatches a click to one of nine handlers chosen by classId, casting the stored target to the
 * class each branch expects. Most branches forward the view to a static handler on the owning
 * screen, while cases 4 and 5 act on device-list row holders directly. One shows or hides a smart
 * socket options panel, and the other opens the current-status list with a remote-socket category
 * extra. A classId paired with a target of another class throws ClassCastException on click.
 */
package com.alberia.alo.ui.alo_circle.tasks;

import android.content.Intent;
import android.view.View;

import com.alberia.alo.R;
import com.alberia.alo.databinding.ItemDeviceListSmartSocketBinding;
import com.alberia.alo.enums.DeviceCategory;
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalDetailsDialogFragment;
import com.alberia.alo.ui.b2b_features.home.fragment.HomeServicesFragment;
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard;
import com.alberia.alo.ui.dashboard.mqtt.current_device_status.MqttCurrentDeviceStatusListActivity;
import com.alberia.alo.ui.device_list.DeviceExpandableListAdapter;
import com.alberia.alo.ui.home.DashboardDeviceListAdapter;
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.UpdateScheduleActivity;
import com.alberia.alo.ui.notification.AlertSettingsActivity;
import com.alberia.alo.ui.vts.reports.ReportVibrationAlertsActivity;

/* Click listener shared by several screens; classId selects which handler runs. */
public final class TasksListActivityLambda3 implements View.OnClickListener {
    public final int classId;
    public final Object target;

    public TasksListActivityLambda3(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.classId;
        Object owner = this.target;
        // Ids 0 to 7 are listed; 8 and any other value reach the default branch.
        switch (id) {
            case 0:
                TasksListActivity.onCreateLambda0((TasksListActivity) owner, view);
                return;
            case 1:
                LeaveApprovalDetailsDialogFragment.setClickListenerLambda7((LeaveApprovalDetailsDialogFragment) owner, view);
                return;
            case 2:
                HomeServicesFragment.onViewCreatedLambda13Lambda11Lambda6Lambda4((HomeServicesFragment) owner, view);
                return;
            case 3:
                ActivityAloDetectorDashBoard.onCreateLambda7Lambda5Lambda2Lambda3((ActivityAloDetectorDashBoard) owner, view);
                return;
            case 4:
                {
                    // Toggle the socket options panel and flip the arrow icon
                    DeviceExpandableListAdapter.SmartSocketViewHolder holder = (DeviceExpandableListAdapter.SmartSocketViewHolder) owner;
                    // Only VISIBLE counts as open, and INVISIBLE or GONE both count as closed, so
                    // the next click shows the panel. Example: a panel left INVISIBLE becomes
                    // VISIBLE with the up arrow.
                    int visibility = holder.itemRowBinding.includedSwitchOptions.smartSocketOptionContainer.getVisibility();
                    ItemDeviceListSmartSocketBinding itemRowBinding = holder.itemRowBinding;
                    if (visibility == View.VISIBLE) {
                        // GONE rather than INVISIBLE frees the panel's space in the row layout,
                        // and the down arrow shows it can be opened again.
                        itemRowBinding.includedSwitchOptions.smartSocketOptionContainer.setVisibility(View.GONE);
                        itemRowBinding.btnExpandable.setImageResource(R.drawable.expandable_down_arrow);
                    } else {
                        itemRowBinding.includedSwitchOptions.smartSocketOptionContainer.setVisibility(View.VISIBLE);
                        itemRowBinding.btnExpandable.setImageResource(R.drawable.up_arrow_expandable);
                    }
                    return;
                }
            case 5:
                {
                    DashboardDeviceListAdapter.SmartSocketViewHolder holder = (DashboardDeviceListAdapter.SmartSocketViewHolder) owner;
                    // The row's root view supplies the Context for the launch, and the
                    // device_category extra carries ALO_REMOTE_SOCKET's category value under that
                    // exact key.
                    holder.itemRowBinding.rootView.getContext()
                            .startActivity(new Intent(holder.itemRowBinding.rootView.getContext(),
                            MqttCurrentDeviceStatusListActivity.class)
                            .putExtra("device_category", DeviceCategory.ALO_REMOTE_SOCKET.getCategory()));
                    return;
                }
            case 6:
                UpdateScheduleActivity.onCreateLambda6((UpdateScheduleActivity) owner, view);
                return;
            case 7:
                AlertSettingsActivity.setupCheckBoxListenersLambda8((AlertSettingsActivity) owner, view);
                return;
            // Default handles 8 and any unlisted value.
            default:
                ReportVibrationAlertsActivity.onCreateLambda17((ReportVibrationAlertsActivity) owner, view);
                return;
        }
    }
}
