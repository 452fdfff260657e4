/*
 * Shows B2C subscription history in a RecyclerView, one row for each entry in dateList. Each bind
 * fills the name, the subscription type, an icon, a reformatted date and a taka-prefixed price.
 * Every view is written on each bind, so recycled rows keep no stale values.
 */
package com.alberia.alo.ui.billing_management.b2c

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.databinding.ItemB2cSubscriptionHistoryBinding
import com.alberia.alo.model.billing.B2CSubscriptionHistoryDataModel
import com.alberia.alo.util.IotUtils

class B2CSubscriptionHistoryAdapter : RecyclerView.Adapter<B2CSubscriptionHistoryAdapter.ListViewHolder>() {
    /**
     * Callers replace or change this list directly, and the adapter never notifies itself, so the
     * caller must call a notify method after any change.
     */
    var dateList: ArrayList<B2CSubscriptionHistoryDataModel> = ArrayList()

    override fun getItemCount(): Int {
        return dateList.size
    }

    class ListViewHolder(val itemRowBinding: ItemB2cSubscriptionHistoryBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root)

    override fun onBindViewHolder(viewHolder: ListViewHolder, position: Int) {
        val bindData = dateList[position]

        with(viewHolder.itemRowBinding) {
            tvVehicleName.text = bindData.deviceName
            tvSubscriptionType.text = bindData.subscriptionType
            // Takes the icon from vehicleType when it is non-null and otherwise from
            // deviceCategory. Both go through the same IotUtils lookup, which yields the drawable
            // resource id used below.
            val typeText =
                bindData.vehicleType?.let { IotUtils.getVehicleTypeIcon(it) } ?: bindData.deviceCategory.let { IotUtils.getVehicleTypeIcon(it) }

            ivIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    ivIcon.resources,
                    typeText, null
                )
            )

            val subscriptionDt = bindData.subscriptionDt

            // Converts the stored yyyy-MM-dd HH:mm:ss timestamp to a short month, day and year
            // form. A null or empty value gives an empty string, which also clears text left by a
            // recycled row.
            val modifiedDate = if (!subscriptionDt.isNullOrEmpty()) {
                IotUtils.parseDateTimeWithFormat(bindData.subscriptionDt.toString(),"yyyy-MM-dd HH:mm:ss","MMM d, yyyy")
            } else ""

            tvDate.text = modifiedDate

            val modifiedPrice =
                if (bindData.price != null) "\u09F3" + IotUtils.getDoublePrecised(0, bindData.price) else ""
            tvSubscriptionPrice.text = modifiedPrice
        }
    }

    /**
     * Each holder the RecyclerView requests gets a freshly inflated binding; data is only written
     * in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        return ListViewHolder(
            ItemB2cSubscriptionHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )
    }
}
