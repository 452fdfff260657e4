/*
 * Shows collision graphical report entries in a RecyclerView, with one row per element of
 * dataList. Each row shows a date and a numeric value. onCreateViewHolder inflates the row binding
 * and wraps it in ListViewHolder. onBindViewHolder reads the element at the row's position and
 * fills both text views, clearing each one when its field is empty or null.
 */
package com.alberia.alo.ui.vts.reports.collision

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.databinding.ItemReportCollisionGraphicalListBinding
import com.alberia.alo.model.vts.vts_report.collision.CollisionGraphicalDataModel
import com.alberia.alo.util.IotUtils
import java.text.SimpleDateFormat
import java.util.ArrayList

class CollisionGraphicalListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and replaceable. The adapter reads it for every count and bind, so callers must
     * notify the adapter after changing it.
     */
    var dataList = ArrayList<CollisionGraphicalDataModel>()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val listRow = ItemReportCollisionGraphicalListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ListViewHolder(listRow)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val listItem = (holder as ListViewHolder)
        val itemRowBinding = listItem.itemRowBinding

        // Empty or null fields clear their view below, because a recycled holder would otherwise
        // keep the previous row's text.
        val item = dataList[position]

        // Set Date
        if (!TextUtils.isEmpty(item.date)) {
            // Reparses the year-month-day string into day and abbreviated month name.
            itemRowBinding.tvDate.text = IotUtils.parseDateTimeWithFormat(
                item.date,
                "yyyy-MM-dd",
                "dd MMM"
            )
        } else {
            itemRowBinding.tvDate.text = ""
        }

        // Set Value
        if (item.value != null) {
            itemRowBinding.tvValue.text = IotUtils.getDoublePrecised(0, item.value!!)
        } else {
            itemRowBinding.tvValue.text = ""
        }
    }

    class ListViewHolder(val itemRowBinding: ItemReportCollisionGraphicalListBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root) {
        val sdfIn = SimpleDateFormat("MM dd, yyyy")
    }
}
