package com.alberia.alo.ui.b2b_features.attendance.leave_management.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.databinding.B2bFeatureRvItemLeaveBalanceClickableBinding
import com.alberia.alo.ui.b2b_features.home.data.EmployeeLeaveBalanceData

/** The leave types and their balance on ApplyLeaveActivity; a tap selects a type or lets it go again. */
class LeaveBalanceClickableAdapter(private val onSelectClickListener: OnSelectClickListener) :
    RecyclerView.Adapter<LeaveBalanceClickableAdapter.ListViewHolder>() {

    interface OnSelectClickListener {
        fun onCheckChangeListener(model: EmployeeLeaveBalanceData, isChecked: Boolean)
    }

    private var dataList = ArrayList<EmployeeLeaveBalanceData>()
    private var selectedItems = ArrayList<Long>()

    class ListViewHolder(val itemRowBinding: B2bFeatureRvItemLeaveBalanceClickableBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setItem(data: ArrayList<EmployeeLeaveBalanceData>, selectedItems: ArrayList<Long>) {
        dataList = data
        this.selectedItems = selectedItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ListViewHolder(
        B2bFeatureRvItemLeaveBalanceClickableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        val item = dataList[position]
        val selected = item.leaveTypeId in selectedItems
        with(holder.itemRowBinding) {
            tvLeaveType.text = item.leaveType ?: "--"
            tvAvailableLeave.text = item.leaveBalance?.toString() ?: "--"
            parentCardBg.setBackgroundResource(
                if (selected) R.drawable.alert_checked_text_box_selected_bg else R.drawable.alert_checked_text_box_un_selected_bg
            )
            parent.setOnClickListener { onSelectClickListener.onCheckChangeListener(item, !selected) }
        }
    }
}
