/*
 * Binds a list of device rows showing vehicle identity, main balance, available data and data-pack
 * validity, each with a switch for choosing the device. Rows come from dateList, and the checked
 * state of each switch is restored from the shared selectedItems list of device ids. User toggles
 * go out through OnCheckChangeListener, and this adapter never writes to selectedItems. A toggled
 * row therefore shows as selected after a rebind only if the listener's owner adds the id to that
 * list.
 */
package com.alberia.alo.ui.billing_management.b2c

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.R
import com.alberia.alo.databinding.ItemB2cWifiBalanceContentBinding
import com.alberia.alo.model.billing.DeviceListWithDataBalanceModel
import com.alberia.alo.util.IotUtils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

/**
 * The selectedItems list is the same instance the caller holds, so changes made by the caller are
 * seen on the next bind.
 */
class B2cBillingWifiBalanceAdapter(
    val onCheckChangeListener: OnCheckChangeListener,
    val selectedItems: ArrayList<Long>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Nothing here calls notify methods, so whoever replaces or edits this list must notify the
     * adapter itself.
     */
    var dateList = ArrayList<DeviceListWithDataBalanceModel>()

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listViewHolder = holder as ListViewHolder
        val model = dateList[position]
        val binding = listViewHolder.itemRowBinding
        binding.apply {


            val identityText = binding.tvVehicleIdentity.context.getString(
                R.string.text_vehicle_identity, model.deviceName, model.vtsSim
            )
            tvVehicleIdentity.text = identityText

            ivVehicleType.setImageDrawable(
                ResourcesCompat.getDrawable(
                    ivVehicleType.resources,
                    IotUtils.getVehicleTypeIcon(model.vehicleType),
                    null
                )
            )

            val mainBalance = model.mainBalance
            val balanceText = if (mainBalance.isNullOrEmpty()) "" else
                "${IotUtils.getDoublePrecised(2, model.mainBalance)} BDT"
            tvBalance.text = balanceText

            val dailyConsumption =
                if (model.availableData != null)
                    "${IotUtils.getDoublePrecised(2, (model.availableData))} MB"
                else
                    ""
            tvInternetBalance.text = dailyConsumption
            // This pack price is compared with mainBalance in the switch guard and with
            // creditLimit in the visibility block below, so both fields must hold numeric strings.
            val daSecondaryPrice = model.daSecondaryPrice

            // The listener is set before the checked state is restored further down, so those
            // programmatic isChecked writes also run this block. With mainBalance "50" and price
            // 60, 50 < 60, so the guard turns the switch straight back off, even when the id is in
            // selectedItems.
            scItem.setOnCheckedChangeListener { buttonView, isChecked ->
                if (mainBalance.isNullOrEmpty() || daSecondaryPrice == null || mainBalance.toDouble() < daSecondaryPrice.toDouble()) {
                    // the main balance cannot buy the pack: the switch does not stay on without a selection
                    if (isChecked) buttonView.isChecked = false
                    return@setOnCheckedChangeListener
                }

                when {
                    // isPressed tells a user touch apart from the programmatic isChecked writes
                    // made during bind, so restoring state on a recycled row never reports a
                    // change to the listener.
                    buttonView.isPressed && isChecked -> {
                        listViewHolder.onCheckChangeListener.onCheckChange(model, isChecked)
                        listViewHolder.itemRowBinding.itemContainer.setBackgroundColor(
                            listViewHolder.itemRowBinding.itemContainer.context.getColor(
                                R.color.card_background_light_blue_20_percent
                            )
                        )
                    }

                    buttonView.isPressed && !isChecked -> {
                        listViewHolder.onCheckChangeListener.onCheckChange(model, isChecked)
                        listViewHolder.itemRowBinding.itemContainer.setBackgroundColor(
                            listViewHolder.itemRowBinding.itemContainer.context.getColor(
                                R.color.grey_off_white
                            )
                        )
                    }

                }
            }


            val rDays = model.datePackExpiryDate
            // -2: no or unparsable expiry date, -1: already expired, otherwise days left
            val intRemainingDays = try {
                if (rDays.isNullOrEmpty()) {
                    -2
                } else {
                    // SimpleDateFormat built from a pattern alone parses in the device's default
                    // time zone and locale. A string that does not match the pattern throws, and
                    // the catch maps that to -2.
                    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    if (format.parse(rDays).time < System.currentTimeMillis()) {
                        -1
                    } else {
                        val different =
                            format.parse(rDays).time - System.currentTimeMillis()
                        TimeUnit.MILLISECONDS.toDays(different).toInt() + 1
                    }
                }
            } catch (_: Exception) {
                -2
            }
            when {
                // Only the -2 case reaches here, so a missing or unparsable date hides the
                // validity badge.
                intRemainingDays < -1 -> {
                    remainingDaysContainer.visibility = View.GONE
                }
                intRemainingDays == -1 -> {
                    remainingDaysContainer.visibility = View.VISIBLE
                    tvRemainingDays.text = "Expired"
                    remainingDaysContainerParent.setBackgroundColor(
                        remainingDaysContainerParent.context.getColor(
                            R.color.danger_red
                        )
                    )
                }
                // Exactly one day left gets the singular wording. Values from 2 to 7 share the
                // orange colour with this case.
                intRemainingDays == 1 -> {
                    remainingDaysContainer.visibility = View.VISIBLE
                    tvRemainingDays.text = "$intRemainingDays day Validity Left"
                    remainingDaysContainerParent.setBackgroundColor(
                        remainingDaysContainerParent.context.getColor(
                            R.color.accent_orange
                        )
                    )
                }

                intRemainingDays in 2..7 -> {
                    remainingDaysContainer.visibility = View.VISIBLE
                    tvRemainingDays.text = "$intRemainingDays days Validity Left"
                    remainingDaysContainerParent.setBackgroundColor(
                        remainingDaysContainerParent.context.getColor(
                            R.color.accent_orange
                        )
                    )

                }

                else -> {
                    // This branch covers 8 or more days left, shown in green.
                    remainingDaysContainer.visibility = View.VISIBLE
                    tvRemainingDays.text = "$intRemainingDays days Validity Left"
                    remainingDaysContainerParent.setBackgroundColor(
                        remainingDaysContainerParent.context.getColor(
                            R.color.safe_green
                        )
                    )
                }
            }

            val deviceId = model.deviceId

            // Rows are recycled, so both the switch and the background must be set in each case.
            // Otherwise a previous row's selection would leak into this one.
            if (selectedItems.contains(deviceId)) {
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

            val creditLimit = model.creditLimit

            // creditLimit decides whether the switch can be seen at all. For example, a credit
            // limit of "100" against a price of 120 hides the switch, shows the
            // insufficient-balance notice and turns the balance text orange. A missing credit
            // limit or price hides both the switch and the notice.
            if (creditLimit.isNullOrEmpty() || daSecondaryPrice == null) {
                scItem.visibility = View.GONE
                inSufficientBalanceContainer.visibility = View.GONE
            } else if (creditLimit.toDouble() < daSecondaryPrice.toDouble()) {
                tvBalance.setTextColor(tvBalance.context.getColor(R.color.accent_orange))
                scItem.visibility = View.GONE
                inSufficientBalanceContainer.visibility = View.VISIBLE
            } else {
                tvBalance.setTextColor(tvBalance.context.getColor(R.color.black_10))
                scItem.visibility = View.VISIBLE
                inSufficientBalanceContainer.visibility = View.GONE
            }

            if (!mainBalance.isNullOrEmpty() && daSecondaryPrice != null) {

                if (selectedItems.contains(model.deviceId)) {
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

            // Tapping the data balance text reports this row's model to onObdInfo, separately from
            // the switch.
            binding.tvInternetBalance.setOnClickListener {
                listViewHolder.onCheckChangeListener.onObdInfo(model)
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rowList = ItemB2cWifiBalanceContentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Each holder gets the adapter's own listener and selection list, and bind calls the
        // listener through the holder.
        return ListViewHolder(rowList, onCheckChangeListener, selectedItems)
    }

    override fun getItemCount(): Int {
        return dateList.size
    }

    class ListViewHolder(
        val itemRowBinding: ItemB2cWifiBalanceContentBinding,
        val onCheckChangeListener: OnCheckChangeListener,
        val selectedItems: ArrayList<Long>
    ) : RecyclerView.ViewHolder(itemRowBinding.root)

    /**
     * onCheckChange fires only for user presses on rows whose main balance covers the pack price.
     * onObdInfo fires on taps of the data balance text.
     */
    interface OnCheckChangeListener {
        fun onCheckChange(deviceData: DeviceListWithDataBalanceModel, isChecked: Boolean)
        fun onObdInfo(deviceData: DeviceListWithDataBalanceModel)
    }

}
