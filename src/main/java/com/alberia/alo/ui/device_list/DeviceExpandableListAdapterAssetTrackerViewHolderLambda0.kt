/*
 * Click listener that routes a tap to one of two row callbacks, chosen by classId. With 0 it gives
 * a DeviceCategoryGroupModel and the label "Report" to an asset-tracker row. With any other value
 * it gives a GetScheduleAtributeModel to a schedule row.
 */
package com.alberia.alo.ui.device_list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.model.device.DeviceCategoryGroupModel
import com.alberia.alo.model.mqtt.schedule.GetScheduleAtributeModel
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleListAdapter

class DeviceExpandableListAdapterAssetTrackerViewHolderLambda0 (
                                        private val holder: RecyclerView.ViewHolder,
                                        private val o: Any,
                                        private val classId:Int)
    : View.OnClickListener {
        override fun onClick(view: View) {
            // Nothing checks classId against the real types of holder and o, so the caller must
            // pair them. For example, classId 1 with an AssetTrackerViewHolder throws
            // ClassCastException at the cast.
            when(classId){

                0 -> {

                    (holder as DeviceExpandableListAdapter.AssetTrackerViewHolder).onSelectClickListener.onSelectClick(
                        o as DeviceCategoryGroupModel, "Report"
                    )
                }

                else -> {
                    (holder as ScheduleListAdapter.ScheduleListViewHolder).onSelectClickListener.onSelectClick(o as GetScheduleAtributeModel)
                }
            }
        }
    }
