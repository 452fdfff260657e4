/*
 * Shows a list of detector devices in a RecyclerView and lets the user narrow it by device name.
 * setDataAndNotify stores the full list and the displayed list, and binding always reads the
 * displayed list. The Filter builds a new displayed list from the full list, and publishResults
 * swaps it in. Each row click hands the bound model to the listener given to the constructor.
 */
package com.alberia.alo.ui.alo_detector.device_list

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.databinding.ItemAloDetectorListBinding
import com.alberia.alo.model.alo_detector.device_list.AloDetectorModel
import com.alberia.alo.util.IotUtils
import java.util.Locale

class AloDetectorListAdapter(val onSelectClickListener: OnSelectClickListener)
    : RecyclerView.Adapter<AloDetectorListAdapter.ListViewHolder>(), Filterable {

    /**
     * Full unfiltered list, which every search starts from.
     */
    private var dateList: ArrayList<AloDetectorModel> = ArrayList()
    /**
     * Rows actually shown; positions and item count come from this list.
     */
    private var filteredDataList: ArrayList<AloDetectorModel> = ArrayList()

    interface OnSelectClickListener {
        fun onSelectClick(model: AloDetectorModel)
    }

    class ListViewHolder(val itemRowBinding: ItemAloDetectorListBinding,
                         val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setDataAndNotify(data: ArrayList<AloDetectorModel>) {
        /**
         * Both fields hold the same list object here until a filter result replaces
         * filteredDataList.
         */
        dateList = data
        filteredDataList = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AloDetectorListAdapter.ListViewHolder {
        val itemRowBinding = ItemAloDetectorListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(itemRowBinding, onSelectClickListener)
    }

    override fun onBindViewHolder(holder: AloDetectorListAdapter.ListViewHolder, position: Int) {
        val model = filteredDataList[position]
        val itemRowBinding = holder.itemRowBinding

        // Null or empty values clear the text so a recycled row does not keep the previous
        // device's values.
        if (!model.deviceName.isNullOrEmpty()) {
            itemRowBinding.tvVehicleName.text = model.deviceName
        } else {
            itemRowBinding.tvVehicleName.text = ""
        }

        if (!model.deviceSubCategory.isNullOrEmpty()) {
            itemRowBinding.tvTrackerType.text = model.deviceSubCategory
        } else {
            itemRowBinding.tvTrackerType.text = ""
        }

        if (!model.attachedAssetName.isNullOrEmpty()) {
            itemRowBinding.tvAssetType.text = model.attachedAssetName
        } else {
            itemRowBinding.tvAssetType.text = ""
        }

        val resources: Resources = itemRowBinding.ivTrackerImage.resources
        var vehicleType = model.vehicleType
        // Only null falls back to deviceCategory; an empty vehicleType is passed to
        // getVehicleTypeIcon as is.
        if (vehicleType == null) {
            vehicleType = model.deviceCategory
        }
        val iconSrc = IotUtils.getVehicleTypeIcon(vehicleType)
        itemRowBinding.ivTrackerImage.setImageDrawable(
            ResourcesCompat.getDrawable(resources,iconSrc,null))

        // The listener captures this row's model, so rebinding a recycled holder replaces it with
        // the new one.
        itemRowBinding.cardView.setOnClickListener {
            holder.onSelectClickListener.onSelectClick(model)
        }
    }

    override fun getItemCount(): Int = filteredDataList.size

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs this on a worker thread, so it only reads dateList and returns a result
             * without touching adapter state.
             */
            override fun performFiltering(searchText: CharSequence?): FilterResults {
                val filterString = searchText?.toString() ?: ""
                val result: ArrayList<AloDetectorModel>
                // An empty or null query returns dateList itself, not a copy.
                if (filterString.isEmpty()) {
                    result = dateList
                } else {
                    val resultList = ArrayList<AloDetectorModel>()
                    // Case-insensitive substring match: the query "van" keeps "Delivery Van", and
                    // items with a null deviceName never match.
                    val filteredList: List<AloDetectorModel> = dateList.filter { item: AloDetectorModel ->
                        item.deviceName?.lowercase(Locale.ROOT)?.contains(filterString.lowercase(Locale.ROOT)) == true
                    }
                    resultList.addAll(filteredList)
                    result = resultList
                }

                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(searchText: CharSequence?, results: FilterResults?) {
                // Runs on the main thread; a null result gives an empty list, which shows no rows.
                val list = results?.values ?: ArrayList<AloDetectorModel>()
                filteredDataList = list as ArrayList<AloDetectorModel>
                notifyDataSetChanged()
            }
        }
    }

}
