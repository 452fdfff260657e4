/*
 * Holds a fixed list of seven weekday toggles, starting on Sunday, and shows each one as a card
 * whose colours switch between selected and unselected when tapped. A tap changes the matching
 * model in weekList directly, so getAllSelected reads the current choice with no extra callback.
 */
package com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.databinding.ItemWeekDayAdapterBinding
import com.alberia.alo.model.moko_switch.WeekDayModel

class WeekListAdapter : RecyclerView.Adapter<WeekListAdapter.WeekListViewHolder>() {
    /**
     * init fixes the order from SUN to SAT, with all days unchecked, and adapter positions index
     * straight into this list. The list is public, so a caller can set isChecked before the cards
     * are bound.
     */
    val weekList: ArrayList<WeekDayModel> = ArrayList()

    init {
        weekList.add(WeekDayModel("SUN", false))
        weekList.add(WeekDayModel("MON", false))
        weekList.add(WeekDayModel("TUE", false))
        weekList.add(WeekDayModel("WED", false))
        weekList.add(WeekDayModel("THU", false))
        weekList.add(WeekDayModel("FRI", false))
        weekList.add(WeekDayModel("SAT", false))
    }

    override fun getItemCount(): Int {
        return weekList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekListViewHolder {
        return WeekListViewHolder(
            ItemWeekDayAdapterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: WeekListViewHolder, position: Int) {
        val model: WeekDayModel = weekList[position]
        // Colours are applied on every bind because holders are reused. Without this, a recycled
        // card would keep the previous day's colours.
        holder.itemRowBinding.weekName.text = model.name

        WeekListViewHolder.setViewBackGround(
            isChecked = model.isChecked,
            view = holder.itemRowBinding.weekNameCont,
            weekName = holder.itemRowBinding.weekName
        )

        // The listener captures this position's model, flips its flag and repaints only this
        // holder's views, without calling notifyItemChanged.
        holder.itemRowBinding.weekNameParent.setOnClickListener {
            model.isChecked = !model.isChecked
            WeekListViewHolder.setViewBackGround(
                isChecked = model.isChecked,
                view = holder.itemRowBinding.weekNameCont,
                weekName = holder.itemRowBinding.weekName
            )
        }
    }

    class WeekListViewHolder(val itemRowBinding: ItemWeekDayAdapterBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root) {
        companion object {
            /**
             * A green card with white text marks a selected day, and a white card with black text
             * marks an unselected one.
             */
            fun setViewBackGround(
                isChecked: Boolean,
                view: CardView,
                weekName: TextView
            ) {
                if (isChecked) {
                    view.setCardBackgroundColor(view.context.resources.getColor(R.color.green))
                    weekName.setTextColor(weekName.context.resources.getColor(R.color.white))
                } else {
                    view.setCardBackgroundColor(view.context.resources.getColor(R.color.white))
                    weekName.setTextColor(weekName.context.resources.getColor(R.color.black))
                }
            }
        }
    }

    /**
     * Returns the checked day names in list order. For example, with MON and FRI checked it
     * returns ["MON","FRI"], and with nothing checked it returns an empty list.
     */
    fun getAllSelected(): ArrayList<String> {
        val allSelected = ArrayList<String>()
        for (wm: WeekDayModel in weekList) {
            if (wm.isChecked) {
                allSelected.add(wm.name)
            }
        }
        return allSelected
    }
}
