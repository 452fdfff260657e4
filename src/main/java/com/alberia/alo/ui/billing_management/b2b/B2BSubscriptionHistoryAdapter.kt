/*
 * Lists past subscription purchases, one row per entry in dateList, showing the device name,
 * subscription type, a vehicle icon, the purchase date and the price. The caller sets dateList and
 * notifies the adapter. Binding only reads the list, and null or empty date and price fields show
 * as empty text.
 */
package com.alberia.alo.ui.billing_management.b2b

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.databinding.ItemB2cSubscriptionHistoryBinding
import com.alberia.alo.model.billing.B2CSubscriptionHistoryDataModel
import com.alberia.alo.util.IotUtils

class B2BSubscriptionHistoryAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dateList: ArrayList<B2CSubscriptionHistoryDataModel> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding =
            ItemB2cSubscriptionHistoryBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ListViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ListViewHolder) {
            val purchaseHistory = dateList[position]

            with(itemRowBinding) {
                tvVehicleName.text = purchaseHistory.deviceName
                tvSubscriptionType.text = purchaseHistory.subscriptionType
                // vehicleType wins whenever it is non-null. Unlike the reactivation list, an empty
                // string does not count as missing here, so only null falls back to
                // deviceCategory.
                ivIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        ivIcon.resources,
                        IotUtils.getVehicleTypeIcon(
                            purchaseHistory.vehicleType ?: purchaseHistory.deviceCategory
                        ),
                        null
                    )
                )
                // The date is expected in year-month-day hour:minute:second form and is reshaped
                // to an abbreviated month, day and year; a null or empty value gives blank text.
                tvDate.text =
                    if (purchaseHistory.subscriptionDt.isNullOrEmpty()) "" else IotUtils.parseDateTimeWithFormat(
                        purchaseHistory.subscriptionDt,
                        "yyyy-MM-dd HH:mm:ss",
                        "MMM d, yyyy"
                    )

                // The price uses precision 0 with a fixed currency character in front, not the BDT
                // suffix the reactivation list adds; a null price gives blank text.
                tvSubscriptionPrice.text =
                    if (purchaseHistory.price == null) "" else "\u09F3" + IotUtils.getDoublePrecised(
                        0,
                        purchaseHistory.price
                    )

            }
        }
    }


    override fun getItemCount(): Int = dateList.size

    class ListViewHolder(
        val itemRowBinding: ItemB2cSubscriptionHistoryBinding
    ) : RecyclerView.ViewHolder(itemRowBinding.root)

}
