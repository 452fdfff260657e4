/*
 * Shows billed devices for reactivation, each row with a name, vehicle icon, credit limit, monthly
 * price and a selection switch. The caller fills filteredDataList and passes in selectedItems, a
 * list of device ids that the adapter only reads while binding, to restore each row's switch and
 * colour. User taps on a switch go out through OnCheckChangeListener, and only on rows whose
 * credit limit is at least the monthly charge. Rows short of that show a warning block instead of
 * the switch, and rows missing either value show neither.
 */
package com.alberia.alo.ui.billing_management.b2b

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.databinding.ItemB2bReactivationBillingContentBinding
import com.alberia.alo.model.billing.DeviceModelBilling
import com.alberia.alo.util.IotUtils

/**
 * Both constructor values are handed to every ListViewHolder this adapter creates.
 */
class B2BReactivationBillingListAdapter(
    val onCheckChangeListener: OnCheckChangeListener,
    val selectedItems: ArrayList<Long>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Positions index straight into this list, and nothing here changes it, so a caller that
     * replaces or edits it must notify the adapter itself.
     */
    var filteredDataList: ArrayList<DeviceModelBilling> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding =
            ItemB2bReactivationBillingContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(itemBinding, onCheckChangeListener, selectedItems)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ListViewHolder) {
            val billingDatum = filteredDataList[position]

            with(itemRowBinding) {

                //Device Name
                if (billingDatum.vtsSim.isNullOrEmpty()) {
                    tvVehicleIdentity.text = billingDatum.deviceName
                } else {
                    tvVehicleIdentity.text = tvVehicleIdentity.context.getString(
                        R.string.text_vehicle_identity,
                        billingDatum.deviceName,
                        billingDatum.vtsSim
                    )
                }
                // Vehicle type icon
                if (billingDatum.vehicleType.isNullOrEmpty()) {
                    ivVehicleType.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            ivVehicleType.resources,
                            IotUtils.getVehicleTypeIcon(billingDatum.deviceCategory),
                            null
                        )
                    )
                } else {
                    ivVehicleType.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            ivVehicleType.resources,
                            IotUtils.getVehicleTypeIcon(billingDatum.vehicleType),
                            null
                        )
                    )
                }
                //Credit Limit
                tVCreditLimit.text = if (billingDatum.creditLimit.isNullOrEmpty()) "" else
                    IotUtils.getDoublePrecised(2, billingDatum.creditLimit) + " BDT"

                //Subscription Price
                tvSubscriptionPrice.text =
                    if (billingDatum.monthlyCharge != null) IotUtils.getDoublePrecised(
                        0,
                        billingDatum.monthlyCharge
                    ) + " BDT" else ""
                // Only user presses count, and only when the credit limit covers the subscription price
                scItem.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (!billingDatum.creditLimit.isNullOrEmpty() && billingDatum.monthlyCharge != null) {

                        // Equal values pass: a credit limit of "600" against a charge of 600 is
                        // not less, so the press is reported; "500" against 600 is ignored.
                        if (!(billingDatum.creditLimit!!.toDouble() < billingDatum.monthlyCharge!!.toDouble())) {
                            if (buttonView.isPressed && isChecked) {
                                onCheckChangeListener.onCheckChange(billingDatum, isChecked)
                                itemContainer.setBackgroundColor(
                                    itemContainer.context.getColor(
                                        R.color.card_background_light_blue_20_percent
                                    )
                                )
                            } else if (buttonView.isPressed && !isChecked) {
                                onCheckChangeListener.onCheckChange(billingDatum, isChecked)
                                itemContainer.setBackgroundColor(
                                    itemContainer.context.getColor(
                                        R.color.grey_off_white
                                    )
                                )
                            }
                        }

                    }
                }

                // Visibility uses the same null checks as the listener, so the switch is shown
                // only on rows where a press could be reported.
                val creditLimit = billingDatum.creditLimit

                val remainingDaysContainer = remainingDaysContainer

                if (creditLimit.isNullOrEmpty() || billingDatum.monthlyCharge == null) {
                    remainingDaysContainer.visibility = View.GONE
                    scItem.visibility = View.GONE
                } else {
                    // Example: a credit of "450" against a charge of 600 gives orange credit text
                    // and the remaining-days block, and the switch is hidden.
                    if (creditLimit.toDouble() < billingDatum.monthlyCharge!!.toDouble()) {
                        val warningColor = remainingDaysContainerParent.context.getColor(
                            R.color.accent_orange
                        )
                        tVCreditLimit.setTextColor(warningColor)
                        remainingDaysContainer.visibility = View.VISIBLE
                        scItem.visibility = View.GONE
                    } else {
                        // The text colour is set in both branches because a recycled holder may
                        // still carry the orange warning colour.
                        val light = remainingDaysContainerParent.context.getColor(
                            R.color.black_10
                        )
                        tVCreditLimit.setTextColor(light)
                        remainingDaysContainer.visibility = View.GONE
                        scItem.visibility = View.VISIBLE
                    }
                }


                // This runs after the listener is attached. The isChecked writes below reach it,
                // but it drops them because isPressed is false.
                if (!creditLimit.isNullOrEmpty() && billingDatum.monthlyCharge != null) {
                    // Selection is restored by deviceId, so a row scrolled away and back keeps its
                    // checked state and highlight.
                    if (selectedItems.contains(billingDatum.deviceId)) {
                        scItem.isChecked = true
                        itemContainer.setBackgroundColor(
                            itemContainer.context.getColor(
                                R.color.card_background_light_blue_20_percent
                            )
                        )
                    } else {
                        scItem.isChecked = false
                        itemContainer.setBackgroundColor(
                            itemContainer.context.getColor(
                                R.color.grey_off_white
                            )
                        )
                    }
                }

            }
        }
    }


    override fun getItemCount(): Int = filteredDataList.size

    class ListViewHolder(
        val itemRowBinding: ItemB2bReactivationBillingContentBinding,
        val onCheckChangeListener: OnCheckChangeListener,
        val selectedItems: ArrayList<Long>
    ) : RecyclerView.ViewHolder(itemRowBinding.root)

    /**
     * A fun interface, so callers can pass a lambda. It receives the row's item and the new state
     * after a user press on an eligible row.
     */
    fun interface OnCheckChangeListener {
        fun onCheckChange(billingDatum: DeviceModelBilling, isChecked: Boolean)
    }

}
