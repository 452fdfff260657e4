/*
 * Forwards a click either to reactivating a status model or to selecting a schedule, with classId
 * choosing the path.
 */
package com.alberia.alo.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.model.device.DeviceCurrentStatusDataModelWithExp
import com.alberia.alo.model.mqtt.schedule.GetScheduleAtributeModel
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleListAdapter

class DashboardDeviceListAdapterSmartSocketViewHolderLambda1(val holder: RecyclerView.ViewHolder, val o: Any, val classId: Int): View.OnClickListener { override fun onClick(v: View) { when (classId) { 
    // Any classId except 0 casts to the schedule list holder and selects the schedule with no tag,
    // unlike the category callbacks; a wrong holder or payload throws ClassCastException on click.
    0 -> { (holder as DashboardDeviceListAdapter.SmartSocketViewHolder).onSelectClickListener.onReActivateClick(o as DeviceCurrentStatusDataModelWithExp) }
    else -> { (holder as ScheduleListAdapter.ScheduleListViewHolder).onSelectClickListener.onSelectClick(o as GetScheduleAtributeModel) }
} } }
