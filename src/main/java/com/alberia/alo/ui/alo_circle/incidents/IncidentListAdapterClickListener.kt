/*
 * Handles a row click for one of two adapters, chosen by classId. 0 casts the holder and item to
 * the incident list types and calls onSelectClick. Any other value uses the out-of-office approval
 * history types and calls onDetailsClick. The callback comes from the listener stored in the
 * holder, so holder, item and classId must all describe the same adapter.
 */
package com.alberia.alo.ui.alo_circle.incidents

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.model.alo_circle.incident.IncidentLogModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.adapter.OutOfOfficeApprovalHistoryAdapter
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeApprovalHistoryDataItemModel

// Shared click listener: classId selects which adapter's holder and item type are used.
class IncidentListAdapterClickListener(val holder: RecyclerView.ViewHolder, val item: Any, val classId : Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(classId){
            0 -> {
                (holder as IncidentListAdapter.ListViewHolder).apply {
                    onSelectClickListener.onSelectClick(item as IncidentLogModel)
                }
            }
            else -> {
                (holder as OutOfOfficeApprovalHistoryAdapter.ListViewHolder).apply {
                    onSelectClickListener.onDetailsClick(item as OutOfOfficeApprovalHistoryDataItemModel)
                }
            }
        }
    }
}
