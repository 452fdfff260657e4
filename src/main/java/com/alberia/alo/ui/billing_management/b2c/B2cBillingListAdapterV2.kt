/*
 * Shows DeviceModelBilling rows with the same layout, validity badge and tap handling as the first
 * adapter, but keeps the rows and selection private behind setDataAndNotify. Each bind hides the
 * switch when monthlyCharge is null or empty, drops the SIM from the title when vtsSim is missing,
 * and picks the icon from vehicleType unless it is null or empty. The checked state and row color
 * come from the selection list in the holder, and onCheckChange reports user taps.
 */
package com.alberia.alo.ui.billing_management.b2c

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.databinding.ItemB2cBillingContentBinding
import com.alberia.alo.model.billing.DeviceModelBilling
import com.alberia.alo.util.IotUtils
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

class B2cBillingListAdapterV2(
    private val onCheckChangeListener: OnCheckChangeListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var filteredDataList = arrayListOf<DeviceModelBilling>()
    /**
     * Device ids counted as selected; the adapter reads this list but never changes it.
     */
    private var selectedItems = arrayListOf<Long>()

    override fun getItemCount() = filteredDataList.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).itemRowBinding.run {
            val item = filteredDataList[position]
            // Rows without a monthly charge get no switch, but a selected id still tints the row
            // below.
            if (item.monthlyCharge.isNullOrEmpty()) scItem.visibility = View.GONE
            else scItem.visibility = View.VISIBLE
            // With no SIM the title is just deviceName instead of the formatted name-and-SIM
            // string.
            if (item.vtsSim.isNullOrEmpty()) tvVehicleIdentity.text = item.deviceName
            else tvVehicleIdentity.text = tvVehicleIdentity.context.getString(R.string.text_vehicle_identity, item.deviceName, item.vtsSim)
            // An empty vehicleType also falls back to deviceCategory here, unlike a plain null
            // check.
            if (item.vehicleType.isNullOrEmpty()) {
                ivVehicleType.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        ivVehicleType.resources, IotUtils.getVehicleTypeIcon(item.deviceCategory), null
                    )
                )
            } else {
                ivVehicleType.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        ivVehicleType.resources, IotUtils.getVehicleTypeIcon(item.vehicleType), null
                    )
                )
            }
            tVExpiryDate.text = if (item.expiryDate.isNullOrEmpty()) ""
            else IotUtils.parseDateTimeWithFormat(item.expiryDate, "yyyy-MM-dd HH:mm:ss", "MMMM d, yyyy")
            // Two decimals; only null blanks the label, so an empty monthlyCharge still goes to
            // getDoublePrecised.
            tvSubscriptionPrice.text = if (item.monthlyCharge != null) IotUtils.getDoublePrecised(2, item.monthlyCharge) + " BDT" else ""
            // isPressed separates taps from the isChecked assignments at the end of this bind,
            // which therefore never call onCheckChange.
            scItem.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed && isChecked) {
                    holder.onCheckChangeListener.onCheckChange(item, isChecked)
                    itemContainer.setBackgroundColor(itemContainer.context.getColor(R.color.card_background_light_blue_20_percent))
                } else if (buttonView.isPressed && !isChecked) {
                    holder.onCheckChangeListener.onCheckChange(item, isChecked)
                    itemContainer.setBackgroundColor(itemContainer.context.getColor(R.color.grey_off_white))
                }
            }
            // -2: no or unparsable expiry date, -1: already expired
            val remainingDays = try {
                // -2 hides the badge, -1 shows "Expired", and any other value is the count of days
                // left.
                if (item.expiryDate.isNullOrEmpty()) {
                    -2
                } else {
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    if (dateFormat.parse(item.expiryDate).time < System.currentTimeMillis()) {
                        -1
                    } else {
                        // Truncated days plus one: 20 hours left gives 1 (orange, "day"), 6.5 days
                        // gives 7 (orange), and 9 days gives 10 (green).
                        TimeUnit.MILLISECONDS.toDays(dateFormat.parse(item.expiryDate).time - System.currentTimeMillis()).toInt() + 1
                    }
                }
            } catch (ex: Exception) {
                -2
            }
            // Visibility is set on every path because this view may still show another row's
            // badge.
            if (remainingDays < -1) {
                remainingDaysContainer.visibility = View.GONE
            } else {
                val remainingDaysBackground = remainingDaysContainerParent
                val tvRemainingDays = tvRemainingDays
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
            // Read through the holder's list reference, not the adapter field.
            if (holder.selectedItems.contains(item.deviceId)) {
                scItem.isChecked = true
                itemContainer.setBackgroundColor(itemContainer.context.getColor(R.color.card_background_light_blue_20_percent))
            } else {
                scItem.isChecked = false
                itemContainer.setBackgroundColor(itemContainer.context.getColor(R.color.grey_off_white))
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The holder stores the list held in selectedItems at creation time; a later
        // setDataAndNotify assigns the field a new list but leaves existing holders' references as
        // they were.
        return ListViewHolder(
            ItemB2cBillingContentBinding.inflate(LayoutInflater.from(parent.context), parent),
            onCheckChangeListener,
            selectedItems
        )
    }

    /**
     * Stores both lists by reference, without copying, and rebinds every visible row through
     * notifyDataSetChanged.
     */
    fun setDataAndNotify(data: ArrayList<DeviceModelBilling>, selectedItems: ArrayList<Long>) {
        this.filteredDataList = data
        this.selectedItems = selectedItems
        notifyDataSetChanged()
    }

    interface OnCheckChangeListener {
        fun onCheckChange(model: DeviceModelBilling, isSelected: Boolean)
    }

    class ListViewHolder(
        val itemRowBinding: ItemB2cBillingContentBinding,
        val onCheckChangeListener: OnCheckChangeListener,
        val selectedItems: ArrayList<Long>
    ) : RecyclerView.ViewHolder(itemRowBinding.root)
}
