/*
 * Shows one row per alert severity with push, email and SMS switches and recipient lists, and lets
 * a text query narrow the rows. setDataAndNotify stores the full list in dateList and the same
 * list in filteredDataList. getFilter builds a new visible list from dateList, and publishResults
 * swaps it into filteredDataList. getItemCount and onBindViewHolder read only filteredDataList, so
 * a filter result changes which rows appear. Each bind maps the severity name to texts and icons,
 * fills the switches from the model, and forwards user toggles and recipient taps to the
 * OnSelectClickListener given at construction.
 */
package com.alberia.alo.ui.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.databinding.ItemNotifyingMethodAlertSettingsBinding
import com.alberia.alo.model.alert.AlertNotifyingMethodsSettingsModel
import java.util.ArrayList
import java.util.Locale

class AlertSettingsListAdapter(val onSelectClickListener: OnSelectClickListener) :
    RecyclerView.Adapter<AlertSettingsListAdapter.ListViewHolder>(), Filterable {

    /**
     * Full unfiltered list. Filtering always starts from here, so successive queries never narrow
     * an already filtered result.
     */
    private var dateList: ArrayList<AlertNotifyingMethodsSettingsModel> = arrayListOf()
    /**
     * Rows currently shown. After setDataAndNotify or an empty query this is the same list object
     * as dateList, not a copy, so a change to one shows in the other.
     */
    private var filteredDataList: ArrayList<AlertNotifyingMethodsSettingsModel> = arrayListOf()

    /**
     * Callback for row actions. type is "PUSH", "EMAIL" or "SMS" as passed by this adapter, and
     * status is the switch's new state. recipient is the raw receiver string, still
     * "||"-separated, or "" for push.
     */
    interface OnSelectClickListener {
        fun onSwitchClick(
            model: AlertNotifyingMethodsSettingsModel,
            type: String,
            status: Boolean,
            recipient: String
        )

        // Sent when a recipient list is tapped, with the channel and the model's enabled flag for
        // it, where null counts as false.
        fun onRecipient(model: AlertNotifyingMethodsSettingsModel, type: String, status: Boolean)
    }

    /**
     * Carries the listener so the closures set up in onBindViewHolder reach it through the holder.
     */
    class ListViewHolder(
        val itemRowBinding: ItemNotifyingMethodAlertSettingsBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root)

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * The Filter class runs this off the main thread. Matching is a case-insensitive
             * substring test on alertSeverityName under Locale.ROOT. For example, "or" keeps both
             * "Major" and "Minor", and "CRIT" keeps "Critical". A null or empty query returns
             * dateList itself.
             */
            override fun performFiltering(query: CharSequence?): FilterResults {
                val reference = query?.toString() ?: ""
                val result = if (reference.isEmpty()) {
                    dateList
                } else {
                    // Once the query is non-empty, every item needs a non-null alertSeverityName,
                    // or the !! throws.
                    dateList.filter {
                        it.alertSeverityName!!.lowercase(Locale.ROOT).contains(
                            reference.lowercase(
                                Locale.ROOT
                            )
                        )
                    } as ArrayList<AlertNotifyingMethodsSettingsModel>
                }
                return FilterResults().apply { values = result }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Runs on the main thread. A missing result empties the visible list rather than
                // keeping the previous rows.
                filteredDataList = when (results?.values == null) {
                    true -> arrayListOf()
                    false -> results!!.values as ArrayList<AlertNotifyingMethodsSettingsModel>
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredDataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val filterItemViewBinding =
            ItemNotifyingMethodAlertSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(filterItemViewBinding, onSelectClickListener)
    }

    /**
     * Replaces the data and shows all of it, which drops any active filter. A query has to be
     * filtered again afterwards to apply.
     */
    fun setDataAndNotify(dataList: ArrayList<AlertNotifyingMethodsSettingsModel>) {
        this.dateList = dataList
        this.filteredDataList = dataList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: ListViewHolder, position: Int) {
        val context = viewHolder.itemRowBinding.root.context
        val model = filteredDataList[position]

        with(viewHolder.itemRowBinding) {
            // Severity names must match exactly, case included. Each known name picks its own
            // title, subtitle and a colored set of three channel icons.
            when {
                model.alertSeverityName == "Critical" -> {
                    tvAlertTitle.text = context.getString(R.string.text_critical_alert)
                    tvAlertSubTitle.text = context.getString(R.string.text_critical_alert_para)
                    ivPushNotification.setImageDrawable(
                        context.resources.let {
                            ResourcesCompat.getDrawable(
                                it,
                                R.drawable.ic_push_notification_bg_pink_alert_settings,
                                null
                            )
                        }
                    )

                    ivEmail.setImageDrawable(
                        context.resources.let {
                            ResourcesCompat.getDrawable(
                                it,
                                R.drawable.ic_email_alert_settings,
                                null
                            )
                        }
                    )

                    ivSms.setImageDrawable(
                        context.resources.let {
                            ResourcesCompat.getDrawable(
                                it,
                                R.drawable.ic_sms_alert_settings,
                                null
                            )
                        }
                    )
                }
                model.alertSeverityName == "Major" -> {
                    tvAlertTitle.text = context.getString(R.string.text_major_alert)
                    tvAlertSubTitle.text = context.getString(R.string.text_major_alert_para)

                    ivPushNotification.setImageDrawable(
                        context.resources.let {
                            ResourcesCompat.getDrawable(
                                it,
                                R.drawable.ic_push_notification_alert_settings,
                                null
                            )
                        }
                    )

                    ivEmail.setImageDrawable(
                        context.resources.let {
                            ResourcesCompat.getDrawable(
                                it,
                                R.drawable.ic_email_bg_yellow_alert_settings,
                                null
                            )
                        }
                    )

                    ivSms.setImageDrawable(
                        context.resources.let {
                            ResourcesCompat.getDrawable(
                                it,
                                R.drawable.ic_sms_bg_yellow_alert_settings,
                                null
                            )
                        }
                    )
                }
                model.alertSeverityName == "Minor" -> {
                    tvAlertTitle.text = context.getString(R.string.text_minor_alert)
                    tvAlertSubTitle.text = context.getString(R.string.text_minor_alert_para)

                    ivPushNotification.setImageDrawable(
                        context.resources.let {
                            ResourcesCompat.getDrawable(
                                it,
                                R.drawable.ic_push_notification_bg_light_blue_alert_settings,
                                null
                            )
                        }
                    )

                    ivEmail.setImageDrawable(
                        context.resources.let {
                            ResourcesCompat.getDrawable(
                                it,
                                R.drawable.ic_email_bg_light_blue_alert_settings,
                                null
                            )
                        }
                    )

                    ivSms.setImageDrawable(
                        context.resources.let {
                            ResourcesCompat.getDrawable(
                                it,
                                R.drawable.ic_sms_bg_light_blue_alert_settings,
                                null
                            )
                        }
                    )
                }
                else -> {
                    // An unknown or null severity blanks both texts. The icon views are not set in
                    // this branch, so they keep whatever drawables they showed last.
                    tvAlertTitle.text = ""
                    tvAlertSubTitle.text = ""
                }
            }

            if (model.mailReceiverTo != null && model.mailReceiverTo!!.isNotEmpty()) {
                tvEmailList.text = model.mailReceiverTo!!.replace("||", ",")
            } else {
                tvEmailList.text = ""
            }

            if (model.smsReceiver != null && model.smsReceiver!!.isNotEmpty()) {
                tvSmsList.text = model.smsReceiver!!.replace("||", ",")
            } else {
                tvSmsList.text = ""
            }

            // A null flag shows the switch off. A recycled holder still has the previous row's
            // listener attached while isChecked is set here. The isPressed test inside that
            // listener stops this programmatic change from being reported against the old model.
            if (model.isPushApp != null) {
                scPushNotification.isChecked = model.isPushApp!!

            } else {
                scPushNotification.isChecked = false
            }

            // Only user-initiated toggles are reported; programmatic setChecked is ignored via isPressed
            scPushNotification.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked && compoundButton!!.isPressed) {
                    // Reports the new state with the model captured at this bind. Push has no
                    // recipients, so it sends an empty string.
                    viewHolder.onSelectClickListener.onSwitchClick(
                        model,
                        "PUSH",
                        true,
                        ""
                    )
                } else if (!isChecked && compoundButton!!.isPressed) {
                    viewHolder.onSelectClickListener.onSwitchClick(
                        model,
                        "PUSH",
                        false,
                        ""
                    )
                }
            }

            // Same rule as push: null shows off, and the old listener ignores this change because
            // the switch isn't pressed.
            if (model.isMailEnabled != null) {
                scEmail.isChecked = model.isMailEnabled!!
            } else {
                scEmail.isChecked = false
            }

            scEmail.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked && compoundButton!!.isPressed) {
                    // The email receiver string is passed unchanged, still "||"-separated, with ""
                    // when null.
                    viewHolder.onSelectClickListener.onSwitchClick(
                        model,
                        "EMAIL",
                        true,
                        model.mailReceiverTo ?: ""
                    )
                } else if (!isChecked && compoundButton!!.isPressed) {
                    viewHolder.onSelectClickListener.onSwitchClick(
                        model,
                        "EMAIL",
                        false,
                        model.mailReceiverTo ?: ""
                    )
                }
            }

            // Null shows the switch off, and, as for the other switches, the previous listener
            // does not report this assignment.
            if (model.isSmsEnabled != null) {
                scSms.isChecked = model.isSmsEnabled!!
            } else {
                scSms.isChecked = false
            }

            scSms.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked && compoundButton!!.isPressed) {
                    // Sends the raw SMS receiver string, or "" when null, along with the new
                    // state.
                    viewHolder.onSelectClickListener.onSwitchClick(
                        model,
                        "SMS",
                        true,
                        model.smsReceiver ?: ""
                    )
                } else if (!isChecked && compoundButton!!.isPressed) {
                    viewHolder.onSelectClickListener.onSwitchClick(
                        model,
                        "SMS",
                        false,
                        model.smsReceiver ?: ""
                    )
                }
            }
            // Taps reach onRecipient whether or not the channel is enabled. The flag comes from
            // the model, which the switch handlers above never write, so a toggle changes it only
            // if the listener updates the model.
            tvSmsList.setOnClickListener { viewHolder.onSelectClickListener.onRecipient(model, "SMS", model.isSmsEnabled ?: false) }
            tvEmailList.setOnClickListener { viewHolder.onSelectClickListener.onRecipient(model, "EMAIL", model.isMailEnabled ?: false) }
        }
    }
}
