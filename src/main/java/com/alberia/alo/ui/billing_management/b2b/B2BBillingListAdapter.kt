/*
 * Shows a billing row for each DeviceModelBilling in a RecyclerView, using one
 * ItemB2bBillingContentBinding per row. setDataAndNotify swaps in the whole list and redraws it.
 * onBindViewHolder then derives each row's title, icon, price, renewal date, days-left badge and
 * credit limit from its model. Pay taps go through ListViewHolderPayClickListener to the
 * OnCheckChangeListener given to the constructor, which the adapter hands to every holder it
 * creates.
 */
package com.alberia.alo.ui.billing_management.b2b

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.databinding.ItemB2bBillingContentBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.billing.DeviceModelBilling
import com.alberia.alo.util.IotUtils
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

class B2BBillingListAdapter(val onCheckChangeListener: OnCheckChangeListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the very list passed to setDataAndNotify, not a copy, and every bound position indexes
     * into it.
     */
    var filteredDataList: ArrayList<DeviceModelBilling> = ArrayList()

    interface OnCheckChangeListener {
        fun onPayClick(billingDevice: DeviceModelBilling)
    }

    class ListViewHolder(
        val itemRowBinding: ItemB2bBillingContentBinding,
        val onCheckChangeListener: OnCheckChangeListener
    ) :
        RecyclerView.ViewHolder(itemRowBinding.root)

    override fun getItemCount(): Int = filteredDataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only ListViewHolder instances.
        val listViewHolder = holder as ListViewHolder
        val models = filteredDataList[position]
        val vtsSimNullOrEmpty = models.vtsSim.isNullOrEmpty()
        with(listViewHolder.itemRowBinding) {
            // Vehicle Identity
            if (vtsSimNullOrEmpty) {
                tvVehicleIdentity.text = models.deviceName
            } else {
                tvVehicleIdentity.text =
                    tvVehicleIdentity.context.getString(
                        R.string.text_vehicle_identity,
                        models.deviceName,
                        models.vtsSim
                    )
            }
            // The icon comes from vehicleType when that is present. Otherwise the device category
            // goes to the same icon lookup.
            if (models.vehicleType.isNullOrEmpty()) {
                ivVehicleType.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        ivVehicleType.resources,
                        IotUtils.getVehicleTypeIcon(models.deviceCategory),
                        null
                    )
                )
            } else {
                ivVehicleType.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        ivVehicleType.resources,
                        IotUtils.getVehicleTypeIcon(models.vehicleType),
                        null
                    )
                )
            }
            // Pay button only for vehicle trackers and detector tags
            if (models.deviceCategory == DeviceCategory.ALO_VEHICLE_TRACKER.category || models.deviceCategory == DeviceCategory.ALO_DETECTOR_TAG.category)
                btnPay.visibility = View.VISIBLE
            else
                btnPay.visibility = View.GONE

            // Subscription Price
            tvSubscriptionPrice.text = models.monthlyCharge?.let {
                // Formats the monthly charge to two decimal places and adds a BDT suffix. A null
                // charge leaves the price text empty.
                IotUtils.getDoublePrecised(
                    2,
                    it
                ) + " BDT"
            } ?: ""

            // Renew Date and Remaining Days
            val renewDate = models.expiryDate?.takeIf { it.isNotEmpty() }?.let {
                "Renew: ${
                    IotUtils.parseDateTimeWithFormat(
                        it,
                        "yyyy-MM-dd HH:mm:ss",
                        "MMMM d, yyyy"
                    )
                }"
            } ?: ""

            // Blank when expiryDate is null or empty. Otherwise the stored yyyy-MM-dd HH:mm:ss
            // value is rewritten in the MMMM d, yyyy pattern after a Renew: prefix.
            tvRenewDate.text = renewDate

            // Encodes the badge state: -2 means no usable date (a null expiry, or a parse error
            // such as an empty string), -1 means already past, and any other value is whole days
            // left plus one. An expiry 36 hours ahead gives toDays of 1, so 2 is shown. An expiry
            // 10 hours ahead gives 0 + 1 = 1, so a future expiry never yields 0.
            val remainingDays = try {
                models.expiryDate?.let {
                    if (SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss"
                        ).parse(it).time < System.currentTimeMillis()
                    )
                        -1
                    else TimeUnit.MILLISECONDS.toDays(
                        SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss"
                        ).parse(it).time - System.currentTimeMillis()
                    ).toInt() + 1
                } ?: -2
            } catch (e: Exception) {
                -2
            }
            val remainingDaysContainer = remainingDaysContainer
            val remainingDaysContainerParent = remainingDaysContainerParent

            // A value of -2 hides the badge, so a missing or unparseable date shows nothing.
            if (remainingDays < -1) remainingDaysContainer.visibility = View.GONE
            else {
                val tvRemainingDays = tvRemainingDays
                if (remainingDays == -1) {
                    remainingDaysContainer.visibility = View.VISIBLE
                    tvRemainingDays.text = "Expired"
                    remainingDaysContainerParent.setBackgroundColor(
                        remainingDaysContainerParent.context.getColor(
                            R.color.danger_red
                        )
                    )
                }
                // set Expiry Container Text
                else if (remainingDays == 1) {
                    remainingDaysContainer.visibility = View.VISIBLE
                    tvRemainingDays.text = "$remainingDays day Validity Left"
                    remainingDaysContainerParent.setBackgroundColor(
                        remainingDaysContainerParent.context.getColor(R.color.accent_orange)
                    )
                } else if (remainingDays in 2..7) {
                    remainingDaysContainer.visibility = View.VISIBLE
                    tvRemainingDays.text = "$remainingDays days Validity Left"
                    remainingDaysContainerParent.setBackgroundColor(
                        remainingDaysContainerParent.context.getColor(R.color.accent_orange)
                    )
                } else {
                    // Eight or more days left gets the green background. Values from 1 to 7 get
                    // orange, and an expired date gets red.
                    remainingDaysContainer.visibility = View.VISIBLE
                    tvRemainingDays.text = "$remainingDays days Validity Left"
                    remainingDaysContainerParent.setBackgroundColor(
                        remainingDaysContainerParent.context.getColor(R.color.safe_green)
                    )
                }
            }

            // The credit limit is shown only for the same two categories that get the Pay button.
            if (models.deviceCategory == DeviceCategory.ALO_VEHICLE_TRACKER.category || models.deviceCategory == DeviceCategory.ALO_DETECTOR_TAG.category) {
                tVCreditLimitTitle.visibility = View.VISIBLE
                tVCreditLimit.visibility = View.VISIBLE
                tVCreditLimit.text = if (models.creditLimit.isNullOrEmpty()) "" else
                    IotUtils.getDoublePrecised(2, models.creditLimit) + " BDT"

                val isCreditLimitEmpty = models.creditLimit.isNullOrEmpty()

                // The color changes only when both values exist: a limit below one month's charge
                // turns orange, and anything else turns black_10. For example, a limit of 500
                // against a charge of 600 is shown in orange.
                if (!isCreditLimitEmpty && models.monthlyCharge != null)
                    if (models.creditLimit!!.toDouble() < models.monthlyCharge!!.toDouble())
                        tVCreditLimit.setTextColor(remainingDaysContainerParent.context.getColor(R.color.accent_orange))
                    else tVCreditLimit.setTextColor(remainingDaysContainerParent.context.getColor(R.color.black_10))
            } else {
                tVCreditLimitTitle.visibility = View.GONE
                tVCreditLimit.visibility = View.GONE
            }
            // A new listener on each bind ties the button to this position's current model and
            // replaces any listener left from a recycled row.
            btnPay.setOnClickListener(ListViewHolderPayClickListener(listViewHolder, models))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val itemRowBinding =
            ItemB2bBillingContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ListViewHolder(itemRowBinding, onCheckChangeListener)
    }

    fun setDataAndNotify(data: ArrayList<DeviceModelBilling>) {
        // notifyDataSetChanged rebinds every visible row, since no diff is computed between the
        // old and new lists.
        filteredDataList = data
        notifyDataSetChanged()
    }
}
