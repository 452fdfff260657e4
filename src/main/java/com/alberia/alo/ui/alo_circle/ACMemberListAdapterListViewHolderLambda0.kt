/*
 * Adapts the row-click callbacks of several list adapters to one View.OnClickListener. The stored
 * holder and item are cast to the types that classId selects, and the item is then handed to that
 * holder's select listener.
 */
package com.alberia.alo.ui.alo_circle

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.model.alo_circle.members.MemberListDataItemModel
import com.alberia.alo.model.common.FilesDataModel
import com.alberia.alo.model.device.DeviceCategoryGroupModel
import com.alberia.alo.ui.device_list.DeviceExpandableListAdapter
import com.alberia.alo.ui.vts.paper.ImageFileListAdapter

// Shared click listener: classId picks which view holder's listener gets the bound item.
class ACMemberListAdapterListViewHolderLambda0(
    val holder: RecyclerView.ViewHolder,
    val data: Any,
    val classId: Int
) :
    View.OnClickListener {
    /**
     * Ids 0 and 1 are explicit and every other id uses ImageFileListAdapter. The holder and data
     * must match the chosen id, or the casts throw when the view is clicked.
     */
    override fun onClick(it: View?) = when (classId) {
        0 -> (holder as ACMemberListAdapter.ListViewHolder).onSelectClickListener.onSelectClick(
            data as MemberListDataItemModel
        )

        // This listener takes a second argument, which is fixed here to the string "Alerts".
        1 -> (holder as DeviceExpandableListAdapter.SmartSocketViewHolder).onSelectClickListener.onSelectClick(
            data as DeviceCategoryGroupModel,
            "Alerts"
        )

        else -> (holder as ImageFileListAdapter.ListViewHolder).onSelectClickListener.onSelectClick(
            data as FilesDataModel
        )
    }
}
