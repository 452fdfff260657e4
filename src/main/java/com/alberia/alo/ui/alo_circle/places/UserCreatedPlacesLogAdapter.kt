/*
 * Displays a list of PlacesLogModel entries in a RecyclerView, one card per entry, showing a date
 * without its time, the place name and a color-coded status label. Callers replace the whole list
 * with setDataList. Tapping a card passes that row's model to the OnSelectClickListener. Binding
 * the final row calls onLoadedOnLastPosition, which a caller can use to load more entries.
 */
package com.alberia.alo.ui.alo_circle.places

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.databinding.ItemAloCirclePlacesListBinding
import com.alberia.alo.model.alo_circle.places.PlacesLogModel
import java.text.SimpleDateFormat

class UserCreatedPlacesLogAdapter(
    val onSelectClickListener: OnSelectClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var dataList = ArrayList<PlacesLogModel>()
    fun getDataList(): ArrayList<PlacesLogModel> {
        return dataList
    }

    /**
     * Stores the given list itself, so later changes the caller makes to that list show up here.
     */
    fun setDataList(value: ArrayList<PlacesLogModel>) {
        dataList = value
    }

    class ListViewHolder(
        val itemRowBinding: ItemAloCirclePlacesListBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root) {
        /**
         * This is for removing the time
         * */
        val viewDateFormat = SimpleDateFormat("MMM dd, yyyy")
        /**
         * Reads the API timestamp; viewDateFormat then writes it as abbreviated month, day and
         * year, leaving out the time.
         */
        val apiDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAloCirclePlacesListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(
            binding,
            onSelectClickListener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ListViewHolder
        val mData = dataList[position]
        // For five items, only position 4 counts as last.
        val isLastPosition = (dataList.size - 1 == position)
        val date = mData.createdAt
        // Null or empty createdAt gives blank text; non-empty text that doesn't match
        // apiDateFormat makes parse throw ParseException.
        holder.itemRowBinding.tvDate.text = if (date.isNullOrEmpty()) "" else (holder.viewDateFormat.format(holder.apiDateFormat.parse(mData.createdAt!!)))
        val name = mData.poiName
        holder.itemRowBinding.tvPlacesName.text = if (name.isNullOrEmpty()) "" else mData.poiName

        val status = mData.status

        // Null or empty status shows blank text on red. Exactly "approved" gives green and
        // "rejected" gives red, with case-sensitive matching; any other value gets the primary
        // light color.
        holder.itemRowBinding.tvStatus.text = if (status.isNullOrEmpty()) {
            holder.itemRowBinding.tvStatus.setBackgroundColor(holder.itemRowBinding.tvStatus.context.getColor(R.color.red_40_percent))
            ""
        } else {
            holder.itemRowBinding.tvStatus.setBackgroundColor(
                (if (mData.status == "approved") holder.itemRowBinding.tvStatus.context.getColor(R.color.green_accents_75) else {
                    if (mData.status == "rejected") holder.itemRowBinding.tvStatus.context.getColor(R.color.red_40_percent) else {
                        holder.itemRowBinding.tvStatus.context.getColor(R.color.primary_color_iot_light)
                    }
                })
            )
            mData.status

        }

        holder.itemRowBinding.cardView.setOnClickListener {
            holder.onSelectClickListener.onSelectClick(mData)
        }

        // Runs on every bind of the last row, including rebinds after scrolling back, so the
        // listener can be called more than once.
        if (isLastPosition) {
            holder.onSelectClickListener.onLoadedOnLastPosition()
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    interface OnSelectClickListener {
        fun onSelectClick(placesLogModel: PlacesLogModel)
        fun onLoadedOnLastPosition()
    }
}
