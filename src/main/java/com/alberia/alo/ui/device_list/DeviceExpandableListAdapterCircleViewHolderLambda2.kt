/*
 * Click listener shared by two lists and switched by classId. With 0 it reports a
 * DeviceCategoryGroupModel and the label "GeoFencing" to a circle row's onSelectClickListener.
 * With any other value it sends a LeaveHistoryDataItemModel to a leave-history row's
 * onSelectClick.
 */
package com.alberia.alo.ui.device_list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.model.device.DeviceCategoryGroupModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.adapter.LeaveHistoryAdapter
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveHistoryDataItemModel

class DeviceExpandableListAdapterCircleViewHolderLambda2 (
                                        private val holder: RecyclerView.ViewHolder,
                                        private val o: Any,
                                        private val classId:Int)
    : View.OnClickListener {
        override fun onClick(view: View) {
            // The caller must pair classId with matching holder and o types. A mismatch, such as a
            // CircleViewHolder with classId 1, throws ClassCastException at the cast instead of
            // being ignored.
            when(classId){

                0 -> {

                    (holder as DeviceExpandableListAdapter.CircleViewHolder).onSelectClickListener.onSelectClick(
                        o as DeviceCategoryGroupModel, "GeoFencing"
                    )
                }

                else -> {
                    (holder as LeaveHistoryAdapter.ListViewHolder).onSelectClickListener.onSelectClick(o as LeaveHistoryDataItemModel)
                }
            }
        }
    }
