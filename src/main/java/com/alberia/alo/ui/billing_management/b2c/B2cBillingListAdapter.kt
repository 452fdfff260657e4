/*
 * Binds each device in filteredDataList to a billing row with name and SIM, a vehicle icon, the
 * formatted expiry date, a price in BDT, a validity badge and a selection switch. The
 * selectedItems list from the constructor is handed to every ListViewHolder, and the adapter only
 * reads it. A switch tap recolors the row and goes to OnCheckChangeListener, but later binds take
 * the checked state from selectedItems alone, so a choice persists only if the caller records it
 * there.
 */
package com.alberia.alo.ui.billing_management.b2c

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.databinding.ItemB2cBillingContentBinding
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.util.IotUtils
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

class B2cBillingListAdapter(
    private val onCheckChangeListener: OnCheckChangeListener,
    private val selectedItems: ArrayList<Long>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers fill or replace this list directly, and nothing here calls notify, so they must
     * notify the adapter themselves.
     */
    var filteredDataList = ArrayList<CommonDeviceModel>()
    override fun getItemCount() = filteredDataList.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).itemRowBinding.run {
            val model = filteredDataList[position]
            tvVehicleIdentity.text = tvVehicleIdentity.context.getString(R.string.text_vehicle_identity, model.deviceName, model.vtsSim)
            // Falls back to deviceCategory only when vehicleType is null; an empty vehicleType is
            // still passed on.
            ivVehicleType.setImageDrawable(
                ResourcesCompat.getDrawable(
                    ivVehicleType.resources, IotUtils.getVehicleTypeIcon(model.vehicleType ?: model.deviceCategory), null
                )
            )
            tVExpiryDate.text = if (model.expiryDate.isNullOrEmpty()) ""
            else IotUtils.parseDateTimeWithFormat(model.expiryDate, "yyyy-MM-dd HH:mm:ss", "MMMM d, yyyy")
            // Shown with no decimals; a null price leaves the label blank.
            tvSubscriptionPrice.text = if (model.price != null) IotUtils.getDoublePrecised(0, model.price) + " BDT" else ""
            // Registered before the switch state is set below. The isPressed checks keep those
            // programmatic isChecked assignments from calling onCheckChange, so only user taps
            // reach it.
            scItem.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed && isChecked) {
                    holder.onCheckChangeListener.onCheckChange(model, isChecked)
                    itemContainer.setBackgroundColor(itemContainer.context.getColor(R.color.card_background_light_blue_20_percent))
                } else if (buttonView.isPressed && !isChecked) {
                    holder.onCheckChangeListener.onCheckChange(model, isChecked)
                    itemContainer.setBackgroundColor(itemContainer.context.getColor(R.color.grey_off_white))
                }
            }
            // -2: no or unparsable expiry date, -1: already expired
            val remainingDays = try {
                if (model.expiryDate.isNullOrEmpty()) {
                    -2
                } else {
                    // Parsed in the device's default time zone; a malformed date throws into the
                    // catch and yields -2.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    if (dateFormat.parse(model.expiryDate).time < System.currentTimeMillis()) {
                        -1
                    } else {
                        // toDays truncates, so +1 counts a started day: 5 hours left gives 0 + 1 =
                        // 1, and 36 hours gives 1 + 1 = 2. The result is never below 1.
                        TimeUnit.MILLISECONDS.toDays(dateFormat.parse(model.expiryDate).time - System.currentTimeMillis()).toInt() + 1
                    }
                }
            } catch (ex: Exception) {
                -2
            }
            // Only -2 hides the badge; visibility is set in every branch because recycled rows
            // keep the previous row's state.
            if (remainingDays < -1) {
                remainingDaysContainer.visibility = View.GONE
            } else {
                val remainingDaysBackground = remainingDaysContainerParent
                val tvRemainingDays = tvRemainingDays
                // 1 to 7 days are orange, with 1 using the singular "day", and 8 or more are
                // green; 0 cannot occur.
                when (remainingDays) {
                    -1 -> {
                        remainingDaysContainer.visibility = View.VISIBLE
                        tvRemainingDays.text = "Expired"
                        remainingDaysBackground.setBackgroundColor(remainingDaysBackground.context.getColor(R.color.danger_red))
                    }
                    1 -> {
                        remainingDaysContainer.visibility = View.VISIBLE
                        tvRemainingDays.text = "$remainingDays day Validity Left"
                        remainingDaysBackground.setBackgroundColor(remainingDaysBackground.context.getColor(R.color.accent_orange))
                    }
                    in 2..7 -> {
                        remainingDaysContainer.visibility = View.VISIBLE
                        tvRemainingDays.text = "$remainingDays days Validity Left"
                        remainingDaysBackground.setBackgroundColor(remainingDaysBackground.context.getColor(R.color.accent_orange))
                    }
                    else -> {
                        remainingDaysContainer.visibility = View.VISIBLE
                        tvRemainingDays.text = "$remainingDays days Validity Left"
                        remainingDaysBackground.setBackgroundColor(remainingDaysBackground.context.getColor(R.color.safe_green))
                    }
                }
            }
            // Overrides whatever a tap left on the recycled view.
            if (holder.selectedItems.contains(model.deviceId)) {
                scItem.isChecked = true
                itemContainer.setBackgroundColor(itemContainer.context.getColor(R.color.card_background_light_blue_20_percent))
            } else {
                scItem.isChecked = false
                itemContainer.setBackgroundColor(itemContainer.context.getColor(R.color.grey_off_white))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ListViewHolder(
            ItemB2cBillingContentBinding.inflate(LayoutInflater.from(parent.context), parent),
            onCheckChangeListener,
            selectedItems
        )
    }

    interface OnCheckChangeListener {
        fun onCheckChange(model: CommonDeviceModel, isSelected: Boolean)
    }

    class ListViewHolder(
        val itemRowBinding: ItemB2cBillingContentBinding,
        val onCheckChangeListener: OnCheckChangeListener,
        val selectedItems: ArrayList<Long>
    ) : RecyclerView.ViewHolder(itemRowBinding.root)
}
