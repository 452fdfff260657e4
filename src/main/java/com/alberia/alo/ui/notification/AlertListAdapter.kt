/*
 * Shows alerts as rows in a RecyclerView, one row per AlertModelAPI in dataList.
 * onCreateViewHolder inflates a row binding and wraps it in ListViewHolder. onBindViewHolder then
 * fills that row with title, body, date, time, a severity icon and a background colour taken from
 * the read status. Tapping a row marks its model read in place, turns the row white and hands the
 * model and position to OnSelectClickListener. Binding the last row asks the same listener to load
 * more. Nothing here calls a notify method, so changes to dataList appear only once the caller
 * notifies the adapter.
 */
package com.alberia.alo.ui.notification

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.R
import com.alberia.alo.databinding.ItemAlertListBinding
import com.alberia.alo.model.alert.AlertModelAPI
import com.alberia.alo.util.IotUtils

import java.util.ArrayList

class AlertListAdapter(val onSelectClickListener: OnSelectClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and replaceable by the caller; it starts empty, and getItemCount reads its size, so
     * an empty list shows no rows.
     */
    var dataList: ArrayList<AlertModelAPI> = ArrayList()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).apply {
            dataList[position].apply {
                val dataSize = dataList.size
                // True only for the last index: with 20 alerts that is position 19, with one alert
                // position 0. It fires again every time that row is rebound, such as after
                // scrolling away and back.
                val addPaginationLoader = dataSize - 1 == position

                // Null and empty titles both clear the view, because a recycled holder would
                // otherwise keep the text of the row it showed before.
                if (this.alertTitle?.isNotEmpty() == true) {
                    itemRowBinding.alertTitle.text = this.alertTitle
                } else itemRowBinding.alertTitle.text = ""

                if (this.alertBody?.isNotEmpty() == true) {
                    itemRowBinding.alertBody.text = this.alertBody
                } else itemRowBinding.alertBody.text = ""

                if (this.alertDatetime?.isNotEmpty() == true) {
                    // The same stored string is parsed twice with the input pattern yyyy-MM-dd
                    // HH:mm:ss: once into a day, short month and year, and once into a 12-hour
                    // time with an AM/PM marker.
                    val alertDate = IotUtils.parseDateTimeWithFormat(
                        this.alertDatetime,
                        "yyyy-MM-dd HH:mm:ss",
                        "dd MMM, yyyy"
                    )
                    itemRowBinding.tvDate.text = alertDate

                    val alertTime = IotUtils.parseDateTimeWithFormat(
                        this.alertDatetime,
                        "yyyy-MM-dd HH:mm:ss",
                        "hh:mm a"
                    )
                    itemRowBinding.tvTime.text = alertTime
                } else {
                    // Date and time are cleared together so a recycled row shows neither when the
                    // alert has no datetime.
                    itemRowBinding.tvDate.text = ""
                    itemRowBinding.tvTime.text = ""
                }

                // set icon
                val iconResId =
                    IotUtils.getAlertTypeIconBySeverityAndCategory(this.alertSeverity, this.deviceCategory)
                // IotUtils picks the resource id from the pair of severity and device category,
                // and the drawable is loaded with no theme.
                itemRowBinding.ivIcon.setImageDrawable(ResourcesCompat.getDrawable(itemRowBinding.ivIcon.resources, iconResId, null))

                // check alert read status and change background
                val isRead = this.isRead
                val container = itemRowBinding.notificationContainer
                // Only an explicit false gets the unread colour; null is treated the same as true
                // and shows white.
                if (isRead != null) {
                    if (!isRead) {
                        container.setBackgroundColor(container.resources.getColor(R.color.notification_unread_color))
                    } else {
                        container.setBackgroundColor(container.resources.getColor(R.color.white))
                    }
                } else {
                    container.setBackgroundColor(container.resources.getColor(R.color.white))
                }

                itemRowBinding.cardView.setOnClickListener {
                    // Changes the model object held in dataList itself, so a later rebind of this
                    // row also finds it read and keeps it white.
                    this.isRead = true
                    itemRowBinding.notificationContainer.setBackgroundColor(
                        itemRowBinding.notificationContainer.resources.getColor(
                            R.color.white
                        )
                    )
                    onSelectClickListener.onSelectClick(this, position)
                }
                // Checked after the row is fully set up, so the listener's load-more request comes
                // once the last visible row is complete.
                if (addPaginationLoader) {
                    onSelectClickListener.onLoadedOnLastPosition()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemAlertListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ListViewHolder(binding, onSelectClickListener)
    }

    class ListViewHolder(
        val itemRowBinding: ItemAlertListBinding,
        val onSelectClickListener: OnSelectClickListener
    ) :
        RecyclerView.ViewHolder(itemRowBinding.root)

    /**
     * Implemented by the screen that owns the list: one method handles a tapped alert, the other
     * is the signal to fetch the next page.
     */
    interface OnSelectClickListener {
        fun onSelectClick(model: AlertModelAPI, selectedPosition: Int)
        fun onLoadedOnLastPosition()
    }
}
