/*
 * Shows one trip's summary in a bottom sheet: vehicle, driver, date, start and end places and
 * times, distance, duration, alert count, average speed and fuel figures. The caller hands over
 * the trip and a click listener through the secondary constructor. onCreateView inflates the
 * binding, and onViewCreated then fills every field from the trip and wires the vehicle and play
 * buttons, which close the sheet before calling the listener.
 */
package com.alberia.alo.ui.map_and_location

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogTripDetailsMarkerInfoBinding
import com.alberia.alo.enums.DeviceSubCategory
import com.alberia.alo.model.vts.trips.TripListItemModel
import com.alberia.alo.util.IotUtils
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TripDetailsMarkerInfoBottomSheetDialog() : BottomSheetDialogFragment() {
    /**
     * Both lateinit fields are set only by the secondary constructor, so onViewCreated throws if
     * the sheet was built with the empty constructor and never given them.
     */
    lateinit var tripListItemModel: TripListItemModel
    lateinit var tripDetailsClickListener: TripDetailsClickListener

    constructor(tripListItemModel: TripListItemModel, tripDetailsClickListener: TripDetailsClickListener) : this() {
        this.tripListItemModel = tripListItemModel
        this.tripDetailsClickListener = tripDetailsClickListener
    }

    private lateinit var binding: DialogTripDetailsMarkerInfoBinding

    companion object {
        private val TAG: String = Companion::class.java.name
    }

    /**
     * Implemented by the host to react to the sheet's buttons; each wired button calls it only
     * after the sheet has been dismissed.
     */
    interface TripDetailsClickListener {
        fun onVehicleClick()
        fun onDriverClick()
        fun onPlayClick()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // re-created by the system after a turn or a restore: what its caller handed it was not kept, so it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog so the transparent bottom sheet theme
        // applies to the dialog built there.
        setStyle(STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DialogTripDetailsMarkerInfoBinding.inflate(inflater, container, false)
        // Lets a tap outside the sheet cancel it.
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvVehicleName.text = tripListItemModel.vehicle?.deviceName
        binding.tvVehicleType.text = tripListItemModel.vehicle?.deviceSubCategory
        binding.tvVehicleModel.text = tripListItemModel.vehicle?.vehicleNo
        binding.tvDriverName.text = tripListItemModel.vehicle?.driverName

        // startEventtime and endEventtime are force-unwrapped, so a trip missing either one throws
        // here or below instead of showing a placeholder.
        binding.tvDate.text = IotUtils.parseDateTimeWithFormat(tripListItemModel.startEventtime!!, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
        binding.tvVehicleName.text = tripListItemModel.vehicle?.deviceName
        binding.tvStartLocationName.text = tripListItemModel.startAddress
        binding.tvEndLocationName.text = tripListItemModel.endAddress
        binding.tvDistanceCovered.text = IotUtils.getDoublePrecised(2, tripListItemModel.tripDistance) + " KM"

        binding.tvStartTime.text = IotUtils.parseDateTimeWithFormat(tripListItemModel.startEventtime!!, "yyyy-MM-dd HH:mm:ss", "hh:mm a")
        binding.tvEndTime.text = IotUtils.parseDateTimeWithFormat(tripListItemModel.endEventtime!!, "yyyy-MM-dd HH:mm:ss", "hh:mm a")

        if (tripListItemModel.tripDuration != null) {

            // tripDuration counts minutes; toComponents splits it, so 125 becomes 2 hours and 5
            // minutes.
            val duration = tripListItemModel.tripDuration!!.toDuration(DurationUnit.MINUTES)
            duration.toComponents { hours, minutes, seconds, _ ->

                val hourUnit = if (hours > 1.toLong()) "hours" else "hour"
                val minuteUnit = if (minutes > 1) "minutes" else "minute"
                val secondUnit = if (seconds > 1) "seconds" else "second"

                // The hours part is left out when it is 0, so 45 minutes reads as minutes and
                // seconds only.
                val text = if (hours > 0) {
                    "$hours $hourUnit $minutes $minuteUnit $seconds $secondUnit"
                } else {
                    "$minutes $minuteUnit $seconds $secondUnit"
                }

                binding.tvTime.text = text
            }
        }else{
            binding.tvTime.text = "--"
        }

        // Only counts above 1 get "Alerts"; 0 and 1 both read "Alert".
        if (tripListItemModel.alertCnt > 1) {
            binding.tvAlerts.text = "${tripListItemModel.alertCnt} Alerts"
        } else {
            binding.tvAlerts.text = "${tripListItemModel.alertCnt} Alert"
        }

        // The icon resource is chosen by vehicleType, which may be null when the trip has no
        // vehicle.
        val vehicleTypeIconRes = IotUtils.getVehicleTypeIcon(tripListItemModel.vehicle?.vehicleType)
        binding.ivVehicleImage.setImageDrawable(ResourcesCompat.getDrawable(resources, vehicleTypeIconRes, null))

        binding.tvSpeedStatus.text = IotUtils.getDoublePrecised(2, tripListItemModel.avgSpeed) + " Km/h"
        // A null or empty fuel value shows "--" rather than being formatted.
        if (tripListItemModel.fuelConsumption.isNullOrEmpty())
            binding.tvFuelConsumed.text = "--"
        else
            binding.tvFuelConsumed.text =
                IotUtils.getDoublePrecised(2, tripListItemModel.fuelConsumption) + " L"

        // OBD trackers get the measured fuel captions; every other subcategory gets the estimated
        // ones. These captions go into tvBattery and tvSpeed.
        if(tripListItemModel.vehicle?.deviceSubCategory == DeviceSubCategory.ALO_VEHICLE_TRACKER_OBD.category){
            binding.tvBattery.text = getString(R.string.text_fuel_efficiency)
            binding.tvSpeed.text = getString(R.string.text_fuel_consumed)
        }else{
            binding.tvBattery.text = getString(R.string.text_est_fuel_efficiency)
            binding.tvSpeed.text = getString(R.string.text_est_fuel_consumed)
        }


        // Mileage follows the same rule as fuel: a null or empty value shows "--", anything else
        // gets two decimals and "Km/L".
        if (tripListItemModel.fuelMileage.isNullOrEmpty()) {
            binding.tvBatteryStatus.text = "--"
        } else {
            binding.tvBatteryStatus.text = IotUtils.getDoublePrecised(2, tripListItemModel.fuelMileage) + " Km/L"
        }

        // Each button closes the sheet first and then forwards the tap to the listener.
        binding.btnVehicle.setOnClickListener {
            dismiss()
            tripDetailsClickListener.onVehicleClick()
        }

        binding.btnPlay.setOnClickListener {
            dismiss()
            tripDetailsClickListener.onPlayClick()
        }
    }

}
