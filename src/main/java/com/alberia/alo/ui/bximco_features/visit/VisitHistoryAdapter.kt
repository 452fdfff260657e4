package com.alberia.alo.ui.bximco_features.visit

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.databinding.ItemVisitHistoryListBinding
import com.alberia.alo.model.bximco.VisitHistoryDataModel
import com.alberia.alo.util.IotUtils

class VisitHistoryAdapter(val onSelectClickListener: OnSelectClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var dataList: List<VisitHistoryDataModel> = ArrayList()

    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ListViewHolder(
            ItemVisitHistoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onSelectClickListener
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).root(dataList[position])
    }

    class ListViewHolder(
        val itemRowBinding: ItemVisitHistoryListBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root) {
        fun root(model: VisitHistoryDataModel) {
            itemRowBinding.tVDate.text = if (model.createdAt.isNullOrEmpty()) "--"
            else IotUtils.parseDateTimeWithFormat(model.createdAt, "yyyy-MM-dd HH:mm:ss", "MMM, dd yyyy hh:mm a")
            itemRowBinding.tvAddress.text = if (model.address.isNullOrEmpty()) "--" else model.address
            itemRowBinding.tvRemarks.text = if (model.remarks.isNullOrEmpty()) "--" else model.remarks
            itemRowBinding.cardView.setOnClickListener { onSelectClickListener.onSelectClick(model) }
        }
    }

    interface OnSelectClickListener {
        fun onSelectClick(model: VisitHistoryDataModel)
    }
}
