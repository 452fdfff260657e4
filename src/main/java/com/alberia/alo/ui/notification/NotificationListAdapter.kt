/*
 * Shows a searchable list of notifications in a RecyclerView. setDataAndNotify replaces the source
 * list, and the Filter from getFilter narrows it by a case-insensitive substring match on the
 * notification text or title. publishResults then swaps in the displayed list, and binding always
 * reads from that list. A tap on a row is passed to the OnSelectClickListener given at
 * construction, along with that row's model.
 */
package com.alberia.alo.ui.notification

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.R
import com.alberia.alo.databinding.ItemNotificationListBinding
import com.alberia.alo.model.notification_model.NotificationResponseModel
import com.alberia.alo.util.IotUtils

import java.util.Locale

class NotificationListAdapter(val onSelectClickListener: OnSelectClickListener) : RecyclerView.Adapter<NotificationListAdapter.NotificationListViewHolder>(), Filterable {
    /**
     * Full source list; the filter always searches this one and never the displayed subset, so a
     * longer query does not compound on an earlier result.
     */
    private var notificationArrayList: ArrayList<NotificationResponseModel> = arrayListOf()

    /**
     * List actually displayed; getItemCount and onBindViewHolder both index into it, so it must be
     * the same list whose size was last reported to RecyclerView.
     */
    private var notificationListFiltered: ArrayList<NotificationResponseModel> = arrayListOf()

    /**
     * Keeps the listener next to the binding so onBindViewHolder can wire each row's click without
     * reaching back into the adapter.
     */
    class NotificationListViewHolder(val itemRowBinding: ItemNotificationListBinding,
        val onSelectClickListener: OnSelectClickListener) : RecyclerView.ViewHolder(itemRowBinding.root)

    fun setDataAndNotify(data: ArrayList<NotificationResponseModel>)
    {
        this.notificationArrayList=data
        // Both fields now refer to the same list object, so any earlier search is dropped and
        // every item shows until the filter runs again.
        this.notificationListFiltered=data
        this.notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Per the Android Filter contract, this runs on a worker thread while publishResults
             * runs on the main thread, so only the results object crosses between them.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null constraint is treated like an empty one, which returns the full list
                // unfiltered.
                val charString = constraint?.toString() ?: ""
                val result =
                    if (charString.isEmpty()) {
                        this@NotificationListAdapter.notificationArrayList
                    } else {
                        val filteredList = ArrayList<NotificationResponseModel>()
                        for (notification in this@NotificationListAdapter.notificationArrayList) {
                            // Both sides are lowercased with Locale.ROOT, so the query "Door"
                            // matches "Front door opened". An item whose notification and title
                            // are both null never matches.
                            if (notification.notification?.lowercase(Locale.ROOT)?.contains(charString.lowercase(Locale.ROOT)) == true || notification.title?.lowercase(
                                    Locale.ROOT
                                )?.contains(charString.lowercase(Locale.ROOT)) == true) {
                                filteredList.add(notification)
                            }
                        }
                        filteredList
                    }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }
            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
                // Null values give an empty list; otherwise the list built in performFiltering is
                // cast back and becomes the displayed list.
                this@NotificationListAdapter.notificationListFiltered = if (filterResults?.values == null) ArrayList()  else filterResults.values as ArrayList<NotificationResponseModel>
                this@NotificationListAdapter.notifyDataSetChanged()
            }
        }
    }

    interface OnSelectClickListener {
        fun onSelectClick(notificationResponseModel: NotificationResponseModel)
    }


    override fun getItemCount() = notificationListFiltered.size


    override fun onBindViewHolder(viewHolder: NotificationListViewHolder, position: Int) {
        val model: NotificationResponseModel = notificationListFiltered[position]
        val itemRowBinding = viewHolder.itemRowBinding
        // When deviceName is null or empty, the title shows the generic notifications string;
        // otherwise it shows model.title.
        if (model.deviceName.isNullOrEmpty())   itemRowBinding.notificationTitleTV.text = viewHolder.itemView.context.getString(R.string.notifications) else itemRowBinding.notificationTitleTV.text = model.title
        if (model.notification.isNullOrEmpty())  itemRowBinding.notificationTV.text="" else itemRowBinding.notificationTV.text=model.notification
        if (model.dateTime.isNullOrEmpty()) itemRowBinding.time.text="" else itemRowBinding.time.text=IotUtils.parseDateTime(model.dateTime)
        // isRead equal to 0 colours the title with the primary colour, and any other value makes
        // it grey.
        if (model.isRead == 0)  itemRowBinding.notificationTitleTV.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.colorPrimary)) else itemRowBinding.notificationTitleTV.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.grey_500))
        val imageViewIcon = itemRowBinding.notificationIcon
        // The default icon is set only when category is null or empty; this method has no other
        // branch that sets the icon.
        if (model.category.isNullOrEmpty())    imageViewIcon.setImageResource(R.drawable.ic_notifications_white_24dp)
        // The lambda captures this position's model, so a click reports the item that was bound,
        // not whatever sits at that index later.
        itemRowBinding.notificationContainer.setOnClickListener { viewHolder.onSelectClickListener.onSelectClick(model) }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationListViewHolder {

        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ItemNotificationListBinding.inflate(LayoutInflater.from(parent.context),parent,false)

        return NotificationListViewHolder(binding,onSelectClickListener)
    }

}
