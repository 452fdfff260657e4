/*
 * Shows alert rows in a RecyclerView and narrows them by severity. setDataAndNotify loads a full
 * list. The filter from getFilter builds a subset from that list, and publishResults swaps the
 * subset into filteredDataList, which alone drives getItemCount and onBindViewHolder. Row clicks
 * and finished filter passes both go to the OnSelectClickListener given in the constructor. Data
 * must be loaded before filtering, since every filter pass starts from the last loaded list.
 */
package com.alberia.alo.ui.dashboard.vts

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.databinding.ItemAlertListBinding
import com.alberia.alo.model.alert.AlertModelAPI
import com.alberia.alo.util.IotUtils
import java.util.Locale

class VTSDashboardAlertListAdapter(val onSelectClickListener: OnSelectClickListener) :
    RecyclerView.Adapter<VTSDashboardAlertListAdapter.ListViewHolder>(), Filterable {

    /**
     * Full, unfiltered list from the last setDataAndNotify call; the filter only reads it and
     * builds a new list from it.
     */
    private var dateList = ArrayList<AlertModelAPI>()
    /**
     * The visible subset; every position RecyclerView asks for is an index into this list.
     */
    private var filteredDataList = ArrayList<AlertModelAPI>()

    override fun getItemCount(): Int {
        return filteredDataList.size
    }

    /**
     * Resets both lists to the new data, so any earlier filter no longer applies until the filter
     * runs again.
     */
    fun setDataAndNotify(data: ArrayList<AlertModelAPI>) {
        dateList = data
        filteredDataList = data
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint?.toString() ?: ""
                // An empty or null constraint returns the full list. Otherwise both sides are
                // lowercased and compared for equality, so the query "HIGH" keeps an alert with
                // severity "high" but not one with "higher". An alert with a null severity never
                // matches a non-empty query.
                val filtered = if (query.isEmpty()) {
                    dateList
                } else {
                    dateList.filter {
                        it.alertSeverity
                            ?.lowercase(Locale.ROOT) == query.lowercase(Locale.ROOT)
                    }.toCollection(ArrayList())
                }

                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // A null results object falls back to an empty list, so the view shows no rows.
                filteredDataList = (results?.values ?: ArrayList<AlertModelAPI>()) as ArrayList<AlertModelAPI>
                notifyDataSetChanged()
                // Reports the new visible count after the rows are refreshed; the count can be
                // zero.
                onSelectClickListener.onFilter(filteredDataList.size)
            }
        }
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should update
     * the contents of the [ViewHolder.itemView] to reflect the item at the given position.
     */
    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {

        // The position indexes filteredDataList, which matches what getItemCount reports.
        val alertModel = filteredDataList[position]

        holder.itemRowBinding.apply {

            // Each missing field is set to empty text, because a recycled holder still shows the
            // text of its previous row.
            if (!alertModel.alertTitle.isNullOrEmpty()) {
                alertTitle.text = alertModel.alertTitle
            } else {
                alertTitle.text = ""
            }

            if (!alertModel.alertDatetime.isNullOrEmpty()) {
                // The same timestamp is parsed twice from yyyy-MM-dd HH:mm:ss form: once into a
                // dd/MM/yyyy date and once into an HH:mm time.
                tvDate.text = IotUtils.parseDateTimeWithFormat(alertModel.alertDatetime, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy")
                tvTime.text = IotUtils.parseDateTimeWithFormat(alertModel.alertDatetime, "yyyy-MM-dd HH:mm:ss", "HH:mm")
            } else {
                tvDate.text = ""
                tvTime.text = ""
            }

            ivIcon.setImageDrawable(ResourcesCompat.getDrawable(ivIcon.resources, IotUtils.getAlertTypeIconBySeverityAndCategory(alertModel.alertSeverity, alertModel.deviceCategory), null))

            // Only an explicit false gives the row the unread colour; true and null both use
            // white.
            when (alertModel.isRead) {
                true -> {
                    notificationContainer.setBackgroundColor(notificationContainer.resources.getColor(R.color.white))
                }
                false -> {
                    notificationContainer.setBackgroundColor(notificationContainer.resources.getColor(R.color.notification_unread_color))
                }
                null -> {
                    notificationContainer.setBackgroundColor(notificationContainer.resources.getColor(R.color.white))
                }
            }

            // The listener is set on every bind, so a recycled card reports the alert it shows
            // now.
            cardView.setOnClickListener { holder.onSelectClickListener.onSelectClick(alertModel) }

            if (!alertModel.alertBody.isNullOrEmpty()) {
                alertBody.text = alertModel.alertBody
            } else {
                alertBody.text = ""
            }

        }
    }


    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val binding = ItemAlertListBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ListViewHolder(binding, onSelectClickListener)
    }

    /**
     * Provide a reference to the type of views that you are using (custom ViewHolder)
     */
    class ListViewHolder(@JvmField val itemRowBinding: ItemAlertListBinding, @JvmField val onSelectClickListener: OnSelectClickListener) :
        RecyclerView.ViewHolder(itemRowBinding.root)

    /**
     *Select Click Listener Define
     */
    interface OnSelectClickListener {
        fun onSelectClick(alertModel: AlertModelAPI)
        /**
         * Receives the number of rows left after each filter pass.
         */
        fun onFilter(dataCount: Int)
    }

}
