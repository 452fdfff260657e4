/*
 * Binds a list of devices into billing rows that show identity, vehicle icon, credit limit, data
 * balance and a data-pack validity badge, each with a switch to select the device. Rows come
 * straight from filteredDataList. Selection lives in the shared selectedItems list of device ids,
 * which is handed to every ViewHolder and read during binding to restore each switch. The adapter
 * never adds or removes ids itself. User toggles and taps on the balance text go out through
 * OnCheckChangeListener, so keeping selectedItems in step with those callbacks is up to the
 * listener's implementer.
 */
package com.alberia.alo.ui.billing_management.b2b

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.databinding.ItemB2bWifiBalanceBillingContentBinding
import com.alberia.alo.model.billing.DeviceListWithDataBalanceModel
import com.alberia.alo.util.IotUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * selectedItems is the same list object the caller passed, so later changes the caller makes to it
 * show up on the next bind.
 */
class B2BWifiBalanceBillingListAdapter(val onCheckChangeListener: OnCheckChangeListener, val selectedItems: ArrayList<Long>) :
    RecyclerView.Adapter<B2BWifiBalanceBillingListAdapter.ListViewHolder>() {
    /**
     * getItemCount and onBindViewHolder read this list directly, so after replacing or changing it
     * the caller must notify the adapter before the rows change.
     */
    var filteredDataList: ArrayList<DeviceListWithDataBalanceModel> = ArrayList()

    init {
        filteredDataList = ArrayList()
    }

    override fun getItemCount(): Int {
        return filteredDataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val itemRowBinding = ItemB2bWifiBalanceBillingContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(itemRowBinding, onCheckChangeListener, selectedItems)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        val list = filteredDataList[position]
        // -2 means no badge, -1 means expired, and a positive value is the number of days left,
        // rounded up. The value stays -2 when there is no expiry date.
        var remainingDays = -2
        with(holder.itemRowBinding) {
            tvVehicleIdentity.text =
                tvVehicleIdentity.context.getString(R.string.text_vehicle_identity, list.deviceName, list.vtsSim)
            ivVehicleType.setImageDrawable(
                ResourcesCompat.getDrawable(
                    ivVehicleType.resources, IotUtils.getVehicleTypeIcon(list.vehicleType ?: list.deviceCategory), null
                )
            )

            // A missing or empty limit shows blank text. Otherwise the limit is formatted by
            // IotUtils.getDoublePrecised with precision 2 and gets " BDT" appended.
            val creditLimit: String = if (list.creditLimit.isNullOrEmpty()) {
                ""
            } else {
                IotUtils.getDoublePrecised(2, list.creditLimit) + " BDT"
            }
            tVCreditLimit.text = creditLimit

            tvInternetBalance.text =
                if (list.availableData == null) {
                    ""
                } else {
                    IotUtils.getDoublePrecised(2, list.availableData) + " MB"
                }

            // Holders are recycled, so the listener is set again on every bind to capture this
            // row's item. It forwards a change only when the credit limit covers daSecondaryPrice
            // and buttonView.isPressed is true. Because of that press check, the isChecked
            // assignments further down do not call the listener.
            scItem.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!(list.creditLimit.isNullOrEmpty() || (list.daSecondaryPrice == null) || (list.creditLimit.toDouble() < list.daSecondaryPrice.toDouble()))) {
                    if (buttonView.isPressed && isChecked) {
                        holder.onCheckChangeListener.onCheckChange(list, isChecked)
                        itemContainer.setBackgroundColor(itemContainer.context.getColor(R.color.card_background_light_blue_20_percent))
                    } else if (buttonView.isPressed && !isChecked) {
                        holder.onCheckChangeListener.onCheckChange(list, isChecked)
                        itemContainer.setBackgroundColor(itemContainer.context.getColor(R.color.grey_off_white))
                    }
                }
            }

            // The switch is only offered when the limit is at least the price. For example, limit
            // 50 and price 80 gives orange limit text, a hidden switch and the
            // insufficient-balance notice. If either value is missing, both the switch and the
            // notice are hidden.
            if (!list.creditLimit.isNullOrEmpty() && list.daSecondaryPrice != null) {
                if (list.creditLimit.toDouble() < list.daSecondaryPrice.toDouble()) {
                    tVCreditLimit.setTextColor(tVCreditLimit.context.getColor(R.color.accent_orange))
                    scItem.visibility = View.GONE
                    inSufficientBalanceContainer.visibility = View.VISIBLE
                } else {
                    tVCreditLimit.setTextColor(tVCreditLimit.context.getColor(R.color.black_10))
                    scItem.visibility = View.VISIBLE
                    inSufficientBalanceContainer.visibility = View.GONE
                }
            } else {
                scItem.visibility = View.GONE
                inSufficientBalanceContainer.visibility = View.GONE
            }

            // This restores the switch and background from selectedItems, because a recycled view
            // still carries the previous row's checked state and colour.
            if (!list.creditLimit.isNullOrEmpty() && list.daSecondaryPrice != null) {
                if (holder.selectedItems.contains(list.deviceId)) {
                    scItem.isChecked = true
                    itemContainer.setBackgroundColor(itemContainer.context.getColor(R.color.card_background_light_blue_20_percent))
                } else {
                    scItem.isChecked = false
                    itemContainer.setBackgroundColor(itemContainer.context.getColor(R.color.grey_off_white))
                }
            }

            // A tap on the balance text reports the row through onObdInfo rather than changing the
            // selection.
            tvInternetBalance.setOnClickListener { holder.onCheckChangeListener.onObdInfo(list) }

            try {
                if (!list.datePackExpiryDate.isNullOrEmpty()) {
                    // The date is parsed in the device's default time zone. A parse failure
                    // throws, and the catch below turns it into -2.
                    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    if (format.parse(list.datePackExpiryDate).time < System.currentTimeMillis()) {
                        remainingDays = -1
                    } else {
                        val diff = format.parse(list.datePackExpiryDate).time - System.currentTimeMillis()
                        // The difference is truncated to whole days and then 1 is added. For
                        // example, 3.5 days ahead gives 3 + 1 = 4, and 2 hours ahead gives 0 + 1 =
                        // 1, so this branch never yields less than 1.
                        remainingDays = TimeUnit.MILLISECONDS.toDays(diff).toInt() + 1
                    }
                }
            } catch (e: Exception) {
                // An unparsable expiry date hides the validity badge
                remainingDays = -2
            }

            // Only -2 reaches this branch, meaning no date or an unparsable one.
            if (remainingDays < -1) {
                remainingDaysContainer.visibility = View.GONE
            } else {
                remainingDaysContainerParent.also { linearLayout ->
                    tvRemainingDays.also { textView ->
                        when (remainingDays) {
                            -1 -> {
                                remainingDaysContainer.visibility = View.VISIBLE
                                textView.text = "Expired"
                                linearLayout.setBackgroundColor(linearLayout.context.getColor(R.color.danger_red))
                            }

                            in 2..7 -> {
                                remainingDaysContainer.visibility = View.VISIBLE
                                textView.text = "$remainingDays days Validity Left"
                                linearLayout.setBackgroundColor(linearLayout.context.getColor(R.color.accent_orange))
                            }

                            // Exactly one day left uses the singular wording. Two to seven days
                            // use the orange plural branch above.
                            1 -> {
                                remainingDaysContainer.visibility = View.VISIBLE
                                textView.text = "$remainingDays day Validity Left"
                                linearLayout.setBackgroundColor(linearLayout.context.getColor(R.color.accent_orange))
                            }

                            else -> {
                                // Only counts above 7 reach this branch, because the branch at 108
                                // never yields 0 or less. For example, 10 shows a green "10 days
                                // Validity Left".
                                remainingDaysContainer.visibility = View.VISIBLE
                                textView.text = "$remainingDays days Validity Left"
                                linearLayout.setBackgroundColor(linearLayout.context.getColor(R.color.safe_green))
                            }
                        }
                    }
                }
            }
        }
    }

    interface OnCheckChangeListener {
        fun onCheckChange(deviceModel: DeviceListWithDataBalanceModel, isChecked: Boolean)
        fun onObdInfo(deviceModel: DeviceListWithDataBalanceModel)
    }

    class ListViewHolder constructor(
        val itemRowBinding: ItemB2bWifiBalanceBillingContentBinding,
        val onCheckChangeListener: OnCheckChangeListener,
        val selectedItems: ArrayList<Long>,
    ) : RecyclerView.ViewHolder(itemRowBinding.root)
}
