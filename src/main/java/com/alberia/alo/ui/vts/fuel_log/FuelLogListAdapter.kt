/*
 * Fills a RecyclerView with fuel log rows, one per FuelLogModel in dataList. onCreateViewHolder
 * inflates a row binding and gives each holder the adapter's click listener. onBindViewHolder then
 * writes vehicle name, fuel type, quantity, price, odometer and a reformatted date into that
 * binding, using an empty string for each missing value. Tapping a row's card reports its model to
 * the listener. Callers replace or fill dataList and must notify the adapter themselves, since
 * nothing here does.
 */
package com.alberia.alo.ui.vts.fuel_log

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.databinding.ItemFuelLogListBinding
import com.alberia.alo.model.vts.fuel_log.FuelLogModel
import com.alberia.alo.util.IotUtils
import java.text.SimpleDateFormat

class FuelLogListAdapter(
    val onSelectClickListener: OnSelectClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable; getItemCount reads its size, so any change needs a notify call before
     * the next layout pass.
     */
    var dataList: ArrayList<FuelLogModel> = arrayListOf()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as FuelLogListAdapter.ListViewHolder
        // This local shadows the field and holds only the model for this position.
        var dataList = dataList[position]

        // True for a null name and for a zero-length name alike.
        val isVehicleNameEmpty =
            if (dataList.vehicleName?.length == 0 || dataList.vehicleName == null) true
            else false

        if (!isVehicleNameEmpty)
            itemHolder.itemRowBinding.tvVehicleName.text = dataList.vehicleName
        else
            itemHolder.itemRowBinding.tvVehicleName.text = ""

        // Holds true when the fuel type name has at least one character, so a non-empty name is
        // shown.
        val isFuelTypeNameEmpty = dataList.fuelTypeName.length > 0

        if (isFuelTypeNameEmpty)
            itemHolder.itemRowBinding.tvFuelType.text = dataList.fuelTypeName
        else
            itemHolder.itemRowBinding.tvFuelType.text = ""


        if (dataList.volumnInLitre != null)
            // Precision 2 is used for litres, while price and odometer below use 1.
            itemHolder.itemRowBinding.tvFuelQuantity.text =
                "${IotUtils.getDoublePrecised(2, dataList.volumnInLitre)} Litres"
        else
            itemHolder.itemRowBinding.tvFuelQuantity.text = ""

        if (dataList.totalPriceBdt != null)
            itemHolder.itemRowBinding.tvFuelPrice.text =
                "${IotUtils.getDoublePrecised(1, dataList.totalPriceBdt)} BDT"
        else
            itemHolder.itemRowBinding.tvFuelPrice.text = ""

        if (dataList.odometerReading != null)
            itemHolder.itemRowBinding.tvOdoMeter.text =
                "Odometer ${IotUtils.getDoublePrecised(1, dataList.odometerReading)} km"
        else
            itemHolder.itemRowBinding.tvOdoMeter.text = ""

        if (!dataList.createdAt.isNullOrEmpty()) {
            // If createdAt does not parse with the given input pattern, the exception is printed
            // and the date view is left unchanged.
            try {
                itemHolder.itemRowBinding.tvLogDate.text =
                    IotUtils.parseDateTimeWithFormat(
                        dataList.createdAt,
                        "yyyy-MM-dd HH:mm:ss",
                        "MMM dd, yyyy"
                    )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            itemHolder.itemRowBinding.tvLogDate.text = ""
        }

        // The listener is set again on every bind, so a recycled holder reports the model bound
        // now, not the one it showed before.
        itemHolder.itemRowBinding.cardView.setOnClickListener {
            itemHolder.onSelectClickListener.onSelectClick(dataList)
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        return FuelLogListAdapter.ListViewHolder(
            ItemFuelLogListBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            ), onSelectClickListener = onSelectClickListener
        )
    }

    /**
     * Keeps the binding and the listener so binding code can reach the row's views and report
     * taps.
     */
    class ListViewHolder(
        val itemRowBinding: ItemFuelLogListBinding, val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root) {
        init {
            SimpleDateFormat("MM dd, yyyy")
        }
    }

    /**
     * Receives the model of the row whose card was tapped.
     */
    interface OnSelectClickListener {
        fun onSelectClick(itemData: FuelLogModel)
    }
}
