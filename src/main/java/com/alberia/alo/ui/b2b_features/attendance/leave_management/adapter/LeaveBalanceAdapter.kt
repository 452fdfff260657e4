/*
 * Shows each employee leave balance entry as a row with the available count and the leave type,
 * using "--" where either is null. getItemCount and onBindViewHolder read the public dataList
 * directly, so callers that reassign or change it must notify the adapter themselves.
 */
package com.alberia.alo.ui.b2b_features.attendance.leave_management.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.databinding.B2bFeatureRvItemLeaveBalanceBinding
import com.alberia.alo.ui.b2b_features.home.data.EmployeeLeaveBalanceData

class LeaveBalanceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataList: ArrayList<EmployeeLeaveBalanceData> = arrayListOf()

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).bind(item = dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false so that RecyclerView attaches the row itself.
        val binding =
            B2bFeatureRvItemLeaveBalanceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    class ListViewHolder(
        val itemRowBinding: B2bFeatureRvItemLeaveBalanceBinding
    ) : RecyclerView.ViewHolder(itemRowBinding.root) {

        fun bind(
            item: EmployeeLeaveBalanceData
        ) {
            // Only null shows the placeholder; any number, including 0, is printed through
            // toString.
            if (item.leaveBalance == null) {
                itemRowBinding.tvAvailableLeave.text = "--"
            } else {
                itemRowBinding.tvAvailableLeave.text = (item.leaveBalance ?: 0).toString()
            }

            if (item.leaveType == null) {
                itemRowBinding.tvLeaveType.text = "--"
            } else {
                itemRowBinding.tvLeaveType.text = item.leaveType.toString()
            }

        }
    }

}
