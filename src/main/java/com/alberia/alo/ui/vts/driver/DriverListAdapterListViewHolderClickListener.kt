/*
 * Handles a row tap by id. Id 0 casts the holder and item to the driver list's types and calls
 * onSelectClick on the holder's listener. Any other id treats them as an out-of-office approval
 * history row and item and calls onDetailsClick. If the holder or item does not match the id's
 * types, the cast throws ClassCastException.
 */
package com.alberia.alo.ui.vts.driver

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.model.vts.driver.DriverModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.adapter.OutOfOfficeApprovalHistoryAdapter
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeApprovalHistoryDataItemModel

// Shared row click listener; the id selects which adapter's holder and item it serves.
class DriverListAdapterListViewHolderClickListener(
    val viewHolder: RecyclerView.ViewHolder,
    val item: Any,
    val id: Int,
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (id) {
            0 -> {
                val holder: DriverListAdapter.ListViewHolder = viewHolder as DriverListAdapter.ListViewHolder
                val value = item as DriverModel
                holder.onSelectClickListener.onSelectClick(value)
            }
            else -> {
                val holder: OutOfOfficeApprovalHistoryAdapter.ListViewHolder = viewHolder as OutOfOfficeApprovalHistoryAdapter.ListViewHolder
                val value = item as OutOfOfficeApprovalHistoryDataItemModel
                // Only this branch calls onDetailsClick; the driver branch calls onSelectClick.
                holder.onSelectClickListener.onDetailsClick(value)
            }
        }
    }
}
