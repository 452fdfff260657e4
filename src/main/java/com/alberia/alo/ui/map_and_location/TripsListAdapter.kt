/*
 * Shows a list of trips in a RecyclerView. Each row is inflated from the trip item layout and
 * filled by TrackerListViewHolder.bind from the matching TripListItemModel in tripsArrayList.
 * Tapping the row's card hands that model to the OnSelectClickListener given to the constructor.
 * onCreateViewHolder creates only one kind of holder, so the cast in onBindViewHolder always
 * holds.
 */
package com.alberia.alo.ui.map_and_location

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.databinding.ItemTrackerTripsListBinding
import com.alberia.alo.model.vts.trips.TripListItemModel
import com.alberia.alo.util.IotUtils

import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TripsListAdapter(val onSelectClickListener: OnSelectClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount and onBindViewHolder read this list directly. After changing or replacing it,
     * callers must notify the adapter before the rows show the change.
     */
    var tripsArrayList = ArrayList<TripListItemModel>()

    class TrackerListViewHolder(
        val itemRowBinding: ItemTrackerTripsListBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root) {
        // Fills every view of one row from the model. startEventtime and endEventtime must both be
        // non-null, because the !! checks throw otherwise. Each is parsed with the pattern
        // yyyy-MM-dd HH:mm:ss, and the end time also supplies the date shown.
        fun bind(model: TripListItemModel) {
            itemRowBinding.tvVehicleName.text = model.vehicle?.deviceName

            //. from specific location
            itemRowBinding.tvStartLocationName.text = model.startAddress

            //. to specific location
            itemRowBinding.tvEndLocationName.text = model.endAddress

            // for distance
            itemRowBinding.tvDistanceCovered.text =
                IotUtils.getDoublePrecised(2, model.tripDistance) + " KM"

            // for start time
            itemRowBinding.tvStartTime.text = IotUtils.parseDateTimeWithFormat(
                model.startEventtime!!,
                "yyyy-MM-dd HH:mm:ss",
                "hh:mm a"
            )

            // for end time
            itemRowBinding.tvEndTime.text = IotUtils.parseDateTimeWithFormat(
                model.endEventtime!!,
                "yyyy-MM-dd HH:mm:ss",
                "hh:mm a"
            )

            // for date
            itemRowBinding.tvDate.text = IotUtils.parseDateTimeWithFormat(
                model.endEventtime,
                "yyyy-MM-dd HH:mm:ss",
                "MMM dd, yyyyy"
            )

            // The minute count is split into hours, minutes and seconds. For example, 90 gives "1
            // hour 30 minutes 0 second", and when hours is zero the hour part is left out.
            if (model.tripDuration != null) {
                // trip duration is given in minutes
                model.tripDuration.toDuration(DurationUnit.MINUTES)
                    .toComponents { hours, minutes, seconds, _ ->
                        val hr = if (hours > 1) "hours" else "hour"
                        // Plural words are used only above 1, so counts of 0 and 1 both take the
                        // singular form.
                        val min = if (minutes > 1) "minutes" else "minute"
                        val sec = if (seconds > 1) "seconds" else "second"

                        itemRowBinding.tvTime.text =
                            if (hours > 0) {
                                "$hours $hr $minutes $min $seconds $sec"
                            } else {
                                "$minutes $min $seconds $sec"
                            }
                    }
            } else {
                itemRowBinding.tvTime.text = "--"
            }

            // Follows the same rule as the duration: 0 and 1 give "Alert", and 2 or more give
            // "Alerts".
            if (model.alertCnt > 1) {
                itemRowBinding.tvAlerts.text = "${model.alertCnt} Alerts"
            } else {
                itemRowBinding.tvAlerts.text = "${model.alertCnt} Alert"
            }

            // The listener is set again on every bind, so a recycled row reports the model it
            // shows now.
            itemRowBinding.cardView.setOnClickListener {
                onSelectClickListener.onSelectClick(model)
            }

            // When the trip has no vehicle, null is passed as the vehicle type.
            itemRowBinding.ivVehicleImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    itemRowBinding.ivVehicleImage.resources,
                    IotUtils.getVehicleTypeIcon(model.vehicle?.vehicleType),
                    null
                )
            )
        }
    }

    interface OnSelectClickListener {
        fun onSelectClick(model: TripListItemModel)
    }

    /**
     * Every holder gets the adapter's own listener, so all rows report to the same receiver.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TrackerListViewHolder(
            itemRowBinding = ItemTrackerTripsListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onSelectClickListener = onSelectClickListener
        )
    }

    override fun getItemCount() = tripsArrayList.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) =
        (viewHolder as TrackerListViewHolder)
            .bind(model = tripsArrayList[position])
}
