/*
 * Builds the home dashboard's list of per-category device summary cards. getItemViewType maps each
 * item's category string to one of eight view types, and onCreateViewHolder inflates the matching
 * card layout. Binding then fills the card's count, its singular or plural label, its status chips
 * and its button handlers. Vehicle-tracker and switch cards are filled inline in onBindViewHolder,
 * while the asset-tracker, socket, gas, smoke and circle holders fill themselves through bindData.
 * Each card shows a warning when devices have expired, and when no active devices remain it also
 * blocks the card so that every control reports reactivation to OnSelectClickListener instead of
 * opening a screen.
 */
package com.alberia.alo.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.R
import com.alberia.alo.databinding.ItemOtherDeviceListBinding
import com.alberia.alo.databinding.LayoutAssetTrackerDashboardComponentBinding
import com.alberia.alo.databinding.LayoutCircleDashboardComponentBinding
import com.alberia.alo.databinding.LayoutGasSnifferDashboardComponentBinding
import com.alberia.alo.databinding.LayoutSmokeDetectorDashboardComponentBinding
import com.alberia.alo.databinding.LayoutSocketDashboardComponentBinding
import com.alberia.alo.databinding.LayoutSwitchDashboardComponentBinding
import com.alberia.alo.databinding.LayoutVtsDashboardComponentBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.enums.showAbleNameForCategory
import com.alberia.alo.model.device.DeviceCurrentStatusDataModelWithExp
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorListActivity
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.dashboard.mqtt.current_device_status.MqttCurrentDeviceStatusListActivity
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.dashboard.vts.VehicleListActivity
import com.alberia.alo.ui.geofence.GeoFenceListActivity
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryActivity
import com.alberia.alo.ui.map_and_location.TripsListActivity
import com.alberia.alo.ui.mqtt_devices.MqttAllDeviceListActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferCurrentDeviceStatusListActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLeakageHistoryActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleListActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.ReportDashboardActivity

import java.util.ArrayList

/**
 * Takes the listener once and hands the same instance to every holder it creates, so reactivation
 * clicks from any card reach one receiver. Besides that listener, the adapter's only state is
 * itemList and the fixed view-type numbers.
 */
class DashboardDeviceListAdapter(val onSelectClickListener: OnSelectClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by position in getItemCount, getItemViewType and onBindViewHolder. Assigning a new list
     * does not notify RecyclerView from here, so the owner must call a notify method after
     * replacing it. The list starts empty, which shows no cards.
     */
    var itemList: List<DeviceCurrentStatusDataModelWithExp> = ArrayList()

    /**
     * The view-type codes run from 111 to 118. They only need to differ from each other, because
     * onCreateViewHolder matches on them. VIEW_TYPE_ALL is the fallback for categories that
     * getItemViewType does not list, and it has no branch of its own in onCreateViewHolder, so it
     * reaches the else branch there.
     */
    val VIEW_TYPE_ALL = 111
    val VIEW_TYPE_VEHICLE_TRACKER = 112
    val VIEW_TYPE_SMART_SWITCH = 113
    val VIEW_TYPE_ALO_DETECTOR = 114
    val VIEW_TYPE_SMART_SOCKET = 115
    val VIEW_TYPE_GAS_DETECTOR = 116
    val VIEW_TYPE_SMOKE_DETECTOR = 117
    val VIEW_TYPE_CIRCLE = 118


    /**
     * Chooses the layout by comparing the item's deviceCategory with each DeviceCategory entry's
     * category value. For example, an item whose category equals
     * DeviceCategory.ALO_REMOTE_SOCKET.category returns 115 and later gets the socket card. A null
     * or unrecognised category yields VIEW_TYPE_ALL, which becomes an OtherDeviceViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemList[position].deviceCategory) {
            DeviceCategory.ALO_VEHICLE_TRACKER.category -> VIEW_TYPE_VEHICLE_TRACKER
            DeviceCategory.ALO_REMOTE_SWITCH.category -> VIEW_TYPE_SMART_SWITCH
            DeviceCategory.ALO_REMOTE_SOCKET.category -> VIEW_TYPE_SMART_SOCKET
            DeviceCategory.ALO_GAS_DETECTOR.category -> VIEW_TYPE_GAS_DETECTOR
            DeviceCategory.ALO_DETECTOR_TAG.category -> VIEW_TYPE_ALO_DETECTOR
            DeviceCategory.ALO_SMOKE_DETECTOR.category -> VIEW_TYPE_SMOKE_DETECTOR
            DeviceCategory.ALO_CIRCLE.category -> VIEW_TYPE_CIRCLE
            else -> VIEW_TYPE_ALL
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Inflates each card layout with attachToParent set to false, leaving RecyclerView to add the
     * view itself, then wraps the view in its generated binding through bind and passes in the
     * shared listener. This mapping must stay in step with getItemViewType and with the is-checks
     * in onBindViewHolder, because a holder class created here but not matched there is never
     * filled.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_VEHICLE_TRACKER -> {
                VehicleTrackerViewHolder(
                    LayoutVtsDashboardComponentBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.layout_vts_dashboard_component, parent, false
                        )
                    ),
                    onSelectClickListener
                )
            }

            VIEW_TYPE_SMART_SWITCH -> {
                SmartSwitchViewHolder(
                    LayoutSwitchDashboardComponentBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.layout_switch_dashboard_component, parent, false
                        )
                    ),
                    onSelectClickListener
                )
            }

            // The detector-tag view type is served by the asset-tracker layout and holder.
            VIEW_TYPE_ALO_DETECTOR -> {
                AssetTrackerViewHolder(
                    LayoutAssetTrackerDashboardComponentBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.layout_asset_tracker_dashboard_component, parent, false
                        )
                    ),
                    onSelectClickListener
                )
            }

            VIEW_TYPE_SMART_SOCKET -> {
                SmartSocketViewHolder(
                    LayoutSocketDashboardComponentBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.layout_socket_dashboard_component, parent, false
                        )
                    ),
                    onSelectClickListener
                )
            }

            VIEW_TYPE_GAS_DETECTOR -> {
                GasSnifferViewHolder(
                    LayoutGasSnifferDashboardComponentBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.layout_gas_sniffer_dashboard_component, parent, false
                        )
                    ),
                    onSelectClickListener
                )
            }

            VIEW_TYPE_SMOKE_DETECTOR -> {
                SmokeDetectorViewHolder(
                    LayoutSmokeDetectorDashboardComponentBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.layout_smoke_detector_dashboard_component, parent, false
                        )
                    ),
                    onSelectClickListener
                )
            }

            VIEW_TYPE_CIRCLE -> {
                CircleViewHolder(
                    LayoutCircleDashboardComponentBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.layout_circle_dashboard_component, parent, false
                        )
                    ),
                    onSelectClickListener
                )
            }

            else -> {
                // This is the fallback row for VIEW_TYPE_ALL and for any other code. It is built
                // with the binding's two-argument inflate rather than with bind.
                OtherDeviceViewHolder(
                    ItemOtherDeviceListBinding.inflate(
                        LayoutInflater.from(parent.context), parent
                    ),
                    onSelectClickListener
                )
            }
        }
    }


    /**
     * Dispatches on the holder's runtime class rather than on viewType, so the holder built in
     * onCreateViewHolder decides which code fills it. The model is read once by position and
     * captured by every click lambda set during this bind. A later click therefore reports the
     * item that was bound, even if the list has since changed, until the holder is bound again.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val exp = itemList[position]

        // The vehicle-tracker card is filled inline here. Every visibility and listener is set on
        // both sides of each check because holders are recycled: a branch that left a view
        // untouched would keep the previous item's state, such as a blocking view or a
        // reactivation listener.
        if (viewHolder is VehicleTrackerViewHolder) {
            val itemRowBinding = viewHolder.itemRowBinding

            // Any exception while the card is being filled is printed and swallowed. The card
            // keeps whatever was set before the throw, its remaining views keep the recycled
            // holder's earlier state, and the rest of the list still binds.
            try {
                itemRowBinding.apply {
                    // A null deviceCategory makes the safe call produce null, and a TextView shows
                    // null text as empty.
                    tvCategoryNameVTS.text =
                        exp.deviceCategory?.showAbleNameForCategory
                    // A null total is shown as 0 rather than as an empty label.
                    tvVTScount.text = exp.total?.toString() ?: "0"

                    // The plural label is used only above one. A total of 3 gives text_vehicles,
                    // while 1, 0 and null all give text_vehicle.
                    if (exp.total != null && exp.total!! > 1) {
                        tvVehicles.text = tvVehicles.context.getString(R.string.text_vehicles)
                    } else {
                        tvVehicles.text = tvVehicles.context.getString(R.string.text_vehicle)
                    }

                    // Null counts become 0, so the comparisons below never meet null. expiredCount
                    // is converted with toInt before it is compared.
                    val total = exp.total ?: 0
                    val expiredNumber = exp.expiredCount?.toInt() ?: 0


                    // The listeners are built once per bind and shared by the buttons below. opens
                    // adds the vehicle-tracker category as the device_category extra for the
                    // dashboard, track, geofence and trips screens, while the vehicle list is
                    // opened without it.
                    val onDashboard = opens(itemRowBinding.rootView, ActivityVTSDashBoard::class.java, DeviceCategory.ALO_VEHICLE_TRACKER.category)
                    val onTrack = opens(itemRowBinding.rootView, TrackerCurrentLocationActivity::class.java, DeviceCategory.ALO_VEHICLE_TRACKER.category)
                    val onGeoFence = opens(itemRowBinding.rootView, GeoFenceListActivity::class.java, DeviceCategory.ALO_VEHICLE_TRACKER.category)
                    val onTrips = opens(itemRowBinding.rootView, TripsListActivity::class.java, DeviceCategory.ALO_VEHICLE_TRACKER.category)
                    val onVehicles = opens(itemRowBinding.rootView, VehicleListActivity::class.java)

                    // Expired devices are present, so the warning strip is shown with a count. An
                    // expiredCount of 1 gives "1 " followed by text_reactivate_now, and 4 gives "4
                    // " followed by text_reactivate_now_devices.
                    if (expiredNumber > 0) {
                        blockedWarningContainer.visibility = VISIBLE

                        tvReactivate.text = if (exp.expiredCount == 1) {
                            "1 ${tvVehicles.context.getString(R.string.text_reactivate_now)}"
                        } else {
                            "${exp.expiredCount} ${tvVehicles.context.getString(R.string.text_reactivate_now_devices)}"
                        }

                        // No active devices are left, so the blocking view covers the card and
                        // every action, the engine chips included, asks the listener to reactivate
                        // instead of navigating. With expiredCount 2 and total 0 this path runs.
                        // With expiredCount 2 and total 5 the else path keeps normal navigation
                        // while the warning stays visible.
                        if (total.toInt() <= 0) {
                            blockingView.visibility = VISIBLE
                            btnVtsViewDashBoard.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            btnVtsViewDashBoardCircle.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            btnVtsTrackVehicle.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            btnVtsGeoFence.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            btnVtsTrips.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            mcvEngineOnContainer.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            engineOffContainer.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }

                        } else {
                            // The blocking view is hidden explicitly in case this recycled holder
                            // last showed a blocked item. The assignments below also replace any
                            // reactivation listeners that such an item left on the buttons.
                            blockingView.visibility = GONE
                            btnVtsViewDashBoard.setOnClickListener(onDashboard)
                            btnVtsViewDashBoardCircle.setOnClickListener(onDashboard)
                            btnVtsTrackVehicle.setOnClickListener(onTrack)
                            btnVtsGeoFence.setOnClickListener(onGeoFence)
                            btnVtsTrips.setOnClickListener(onTrips)
                            mcvEngineOnContainer.setOnClickListener(onVehicles)
                            engineOffContainer.setOnClickListener(onVehicles)

                        }


                    } else {
                        // With no expired devices, both the warning and the blocking views are
                        // hidden and the buttons navigate, using the same wiring as the unblocked
                        // branch above.
                        blockedWarningContainer.visibility = GONE
                        blockingView.visibility = GONE

                        btnVtsViewDashBoard.setOnClickListener(onDashboard)
                        btnVtsViewDashBoardCircle.setOnClickListener(onDashboard)
                        btnVtsTrackVehicle.setOnClickListener(onTrack)
                        btnVtsGeoFence.setOnClickListener(onGeoFence)
                        btnVtsTrips.setOnClickListener(onTrips)

                        mcvEngineOnContainer.setOnClickListener(onVehicles)
                        engineOffContainer.setOnClickListener(onVehicles)
                    }


                    // The reactivate button is wired on every bind, whether or not the warning
                    // strip is shown, and it always reports this item.
                    btnReactivate.setOnClickListener {
                        onSelectClickListener.onReActivateClick(exp)
                    }


                    // Each status chip is shown only when its count is present. A count of 0 is
                    // not null and still shows, for example "0 Engine On". Visibility is set after
                    // the listeners, so a chip hidden with GONE keeps its listener but receives no
                    // touches.
                    if (exp.online != null) {
                        mcvEngineOnContainer.visibility = VISIBLE
                        tvEngineOn.text = "${exp.online} Engine On"
                    } else {
                        mcvEngineOnContainer.visibility = GONE
                    }

                    if (exp.offline != null) {
                        engineOffContainer.visibility = VISIBLE
                        tvEngineOff.text = "${exp.offline} Engine Off"
                    } else {
                        engineOffContainer.visibility = GONE
                    }

                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (viewHolder is SmartSwitchViewHolder) {
            // The smart-switch card is filled inline with the same expired and blocked rules as
            // the vehicle card. It has highlights, schedules and reports buttons, and its chips
            // read the online and offline counts.
            val itemRowBinding = viewHolder.itemRowBinding

            try {
                itemRowBinding.apply {
                    tvCategoryNameSwitch.text =
                        exp.deviceCategory?.showAbleNameForCategory
                    tvSwitchcount.text = exp.total?.toString() ?: "0"

                    if (exp.total != null && exp.total!! > 1) {
                        tvDevices.text = tvDevices.context.getString(R.string.text_devices)
                    } else {
                        tvDevices.text = tvDevices.context.getString(R.string.text_device)
                    }

                    val total = exp.total ?: 0
                    val expiredNumber = exp.expiredCount?.toInt() ?: 0

                    val onDashboard = opens(itemRowBinding.rootView, MokoSwitchDashBoardActivity::class.java)
                    // The switch schedule list is named by its full package because the socket
                    // ScheduleListActivity, imported above, has the same simple name.
                    val onSchedules = opens(itemRowBinding.rootView, com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleListActivity::class.java)
                    // The reports and status screens receive the remote-switch category as the
                    // device_category extra, while the dashboard and schedules screens are opened
                    // without one.
                    val onReports = opens(itemRowBinding.rootView, ReportDashboardActivity::class.java, DeviceCategory.ALO_REMOTE_SWITCH.category)
                    val onStatus = opens(itemRowBinding.rootView, MqttCurrentDeviceStatusListActivity::class.java, DeviceCategory.ALO_REMOTE_SWITCH.category)
                    val onVehicles = opens(itemRowBinding.rootView, VehicleListActivity::class.java)

                    // The thresholds match the vehicle card: an expiredCount above 0 shows the
                    // warning, and a total at or below 0 also blocks the card.
                    if (expiredNumber > 0) {

                        blockedWarningContainer.visibility = VISIBLE

                        tvReactivate.text = if (exp.expiredCount == 1) {
                            "1 ${tvDevices.context.getString(R.string.text_reactivate_now)}"
                        } else {
                            "${exp.expiredCount} ${tvDevices.context.getString(R.string.text_reactivate_now_devices)}"
                        }

                        if (total.toInt() <= 0) {
                            blockingView.visibility = VISIBLE
                            btnSwitchViewDashBoardCircle.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            btnSwitchViewDashBoard.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }

                            btnHighlights.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            btnSchedules.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }

                            btnReports.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }

                            mcvEngineOnContainer.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }

                            engineOffContainer.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }

                            mcvEngineOnContainer.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }

                            engineOffContainer.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }

                        } else {
                            // The card is not blocked although some devices have expired. The
                            // buttons navigate while the warning strip stays visible with its
                            // reactivate button.
                            blockingView.visibility = GONE
                            btnSwitchViewDashBoardCircle.setOnClickListener(onDashboard)
                            btnSwitchViewDashBoard.setOnClickListener(onDashboard)
                            btnHighlights.setOnClickListener(onDashboard)
                            btnSchedules.setOnClickListener(onSchedules)
                            btnReports.setOnClickListener(onReports)
                            mcvEngineOnContainer.setOnClickListener(onVehicles)
                            engineOffContainer.setOnClickListener(onVehicles)
                            mcvEngineOnContainer.setOnClickListener(onStatus)
                            engineOffContainer.setOnClickListener(onStatus)
                        }

                    } else {
                        blockedWarningContainer.visibility = GONE
                        blockingView.visibility = GONE
                        btnSwitchViewDashBoardCircle.setOnClickListener(onDashboard)
                        btnSwitchViewDashBoard.setOnClickListener(onDashboard)

                        btnHighlights.setOnClickListener(onDashboard)

                        btnSchedules.setOnClickListener(onSchedules)

                        btnReports.setOnClickListener(onReports)

                        mcvEngineOnContainer.setOnClickListener(onVehicles)

                        engineOffContainer.setOnClickListener(onVehicles)

                        mcvEngineOnContainer.setOnClickListener(onStatus)

                        engineOffContainer.setOnClickListener(onStatus)
                    }


                    btnReactivate.setOnClickListener {
                        onSelectClickListener.onReActivateClick(exp)
                    }


                    // The chip text here uses Online and Offline rather than the engine wording of
                    // the vehicle card, even though the views have the same names.
                    if (exp.online != null) {
                        mcvEngineOnContainer.visibility = VISIBLE
                        tvEngineOn.text = "${exp.online} Online"
                    } else {
                        mcvEngineOnContainer.visibility = GONE
                    }

                    if (exp.offline != null) {
                        engineOffContainer.visibility = VISIBLE
                        tvEngineOff.text = "${exp.offline} Offline"
                    } else {
                        engineOffContainer.visibility = GONE
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (viewHolder is OtherDeviceViewHolder) {

        } else if (viewHolder is AssetTrackerViewHolder) {
            // The remaining categories bind themselves. Each bindData applies the expired and
            // blocked rules used inline above, with its own buttons, labels and chip counts.
            viewHolder.bindData(exp)
        } else if (viewHolder is SmartSocketViewHolder) {
            viewHolder.bindData(exp)
        } else if (viewHolder is GasSnifferViewHolder) {
            viewHolder.bindData(exp)
        } else if (viewHolder is SmokeDetectorViewHolder) {
            viewHolder.bindData(exp)
        } else if (viewHolder is CircleViewHolder) {
            viewHolder.bindData(exp)
        }


    }

    /**
     * This holder only carries the binding. onBindViewHolder fills the vehicle card inline.
     */
    class VehicleTrackerViewHolder(
        val itemRowBinding: LayoutVtsDashboardComponentBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root)

    /**
     * Keeps no reference to its binding; only the root view is passed on to RecyclerView.
     */
    class OtherDeviceViewHolder(
        binding: ItemOtherDeviceListBinding, val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(binding.root)


    /**
     * The card for detector-tag items. bindData applies the vehicle card's expired and blocked
     * rules to tag labels, a history button and chips that open the detector list.
     */
    class AssetTrackerViewHolder(
        val itemRowBinding: LayoutAssetTrackerDashboardComponentBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root) {

        /**
         * Lint's SetTextI18n warning is silenced because the chip text is built by joining a count
         * to a resource string.
         */
        @SuppressLint("SetTextI18n")
        fun bindData(exp: DeviceCurrentStatusDataModelWithExp) {
            val itemRowBinding = itemRowBinding

            try {
                itemRowBinding.apply {
                    tvCategoryNameAT.text =
                        exp.deviceCategory?.showAbleNameForCategory
                    tvAtCount.text = exp.total?.toString() ?: "0"

                    // A total of 2 gives text_tags, while a total of 1, 0 or null gives text_tag.
                    if (exp.total != null && exp.total!! > 1) {
                        tvAtVehicles.text = tvAtVehicles.context.getString(R.string.text_tags)
                    } else {
                        tvAtVehicles.text = tvAtVehicles.context.getString(R.string.text_tag)
                    }

                    val total = exp.total ?: 0
                    // Here expiredCount is compared without a toInt conversion, unlike in the
                    // vehicle and switch paths.
                    val expiredNumber = exp.expiredCount ?: 0


                    // The dashboard, track, geofence and history screens get the detector-tag
                    // category as their extra, while the detector list does not.
                    val onDashboard = opens(itemRowBinding.rootView, ActivityAloDetectorDashBoard::class.java, DeviceCategory.ALO_DETECTOR_TAG.category)
                    val onTrack = opens(itemRowBinding.rootView, TrackerCurrentLocationActivity::class.java, DeviceCategory.ALO_DETECTOR_TAG.category)
                    val onGeoFence = opens(itemRowBinding.rootView, GeoFenceListActivity::class.java, DeviceCategory.ALO_DETECTOR_TAG.category)
                    val onHistory = opens(itemRowBinding.rootView, TrackerLocationHistoryActivity::class.java, DeviceCategory.ALO_DETECTOR_TAG.category)
                    val onDetectors = opens(itemRowBinding.rootView, AloDetectorListActivity::class.java)

                    if (expiredNumber > 0) {
                        blockedWarningContainer.visibility = VISIBLE

                        tvReactivate.text = if (exp.expiredCount == 1) {
                            "1 ${tvAtVehicles.context.getString(R.string.text_reactivate_now)}"
                        } else {
                            "${exp.expiredCount} ${tvAtVehicles.context.getString(R.string.text_reactivate_now_devices)}"
                        }

                        // The total is at or below zero, so the blocking view is shown and all
                        // seven controls report reactivation. For example, expiredCount 3 with
                        // total 0 shows "3 " followed by the plural reactivate text and blocks the
                        // card.
                        if (total.toInt() <= 0) {
                            blockingView.visibility = VISIBLE

                            btnAtViewDashBoard.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            btnAtViewDashBoardCircle.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            btnAtTrackVehicle.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            btnAtGeoFence.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            btnAtHistory.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            atMcvEngineOnContainer.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            atEngineOffContainer.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }

                        } else {
                            blockingView.visibility = GONE
                            btnAtViewDashBoard.setOnClickListener(onDashboard)
                            btnAtViewDashBoardCircle.setOnClickListener(onDashboard)
                            btnAtTrackVehicle.setOnClickListener(onTrack)
                            btnAtGeoFence.setOnClickListener(onGeoFence)
                            btnAtHistory.setOnClickListener(onHistory)

                            // Both chips open the same detector list, whichever count they
                            // display.
                            atMcvEngineOnContainer.setOnClickListener(onDetectors)
                            atEngineOffContainer.setOnClickListener(onDetectors)
                        }


                    } else {
                        blockedWarningContainer.visibility = GONE
                        blockingView.visibility = GONE

                        btnAtViewDashBoard.setOnClickListener(onDashboard)
                        btnAtViewDashBoardCircle.setOnClickListener(onDashboard)
                        btnAtTrackVehicle.setOnClickListener(onTrack)
                        btnAtGeoFence.setOnClickListener(onGeoFence)
                        btnAtHistory.setOnClickListener(onHistory)

                        atMcvEngineOnContainer.setOnClickListener(onDetectors)

                        atEngineOffContainer.setOnClickListener(onDetectors)

                    }


                    btnReactivate.setOnClickListener {
                        onSelectClickListener.onReActivateClick(exp)
                    }



                    // The counts are labelled with text_tracking_detector and text_standby, and
                    // each chip is hidden when its count is null. Both labels are read through
                    // atMcvEngineOnContainer's context.
                    if (exp.online != null) {
                        atMcvEngineOnContainer.visibility = VISIBLE
                        tvAtEngineOn.text = "${exp.online} ${atMcvEngineOnContainer.context.getString(
                            R.string.text_tracking_detector)}"
                    } else {
                        atMcvEngineOnContainer.visibility = GONE
                    }

                    if (exp.offline != null) {
                        atEngineOffContainer.visibility = VISIBLE
                        tvAtEngineOff.text = "${exp.offline} ${atMcvEngineOnContainer.context.getString(
                            R.string.text_standby)}"
                    } else {
                        atEngineOffContainer.visibility = GONE
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


    /**
     * The card for remote-socket items. It follows the same expired and blocked rules, with
     * schedules, highlights and reports buttons and chips labelled Online and Offline.
     */
    class SmartSocketViewHolder(
        val itemRowBinding: LayoutSocketDashboardComponentBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root) {

        @SuppressLint("SetTextI18n")
        fun bindData(exp: DeviceCurrentStatusDataModelWithExp) {
            val itemRowBinding = itemRowBinding

            try {
                itemRowBinding.apply {
                    tvCategoryNameSocket.text =
                        exp.deviceCategory?.showAbleNameForCategory
                    tvSocketCount.text = exp.total?.toString() ?: "0"

                    if (exp.total != null && exp.total!! > 1) {
                        tvDevicesSocket.text = tvSocketCount.context.getString(R.string.text_devices)
                    } else {
                        tvDevicesSocket.text = tvSocketCount.context.getString(R.string.text_device)
                    }

                    val total = exp.total ?: 0
                    val expiredNumber = exp.expiredCount ?: 0

                    // The schedules screen here is the socket ScheduleListActivity imported at the
                    // top. The dashboard and schedules screens get no category extra, while
                    // reports and status get the remote-socket category.
                    val onDashboard = opens(itemRowBinding.rootView, MokoSocketDashBoardActivity::class.java)
                    val onSchedules = opens(itemRowBinding.rootView, ScheduleListActivity::class.java)
                    val onReports = opens(itemRowBinding.rootView, ReportDashboardActivity::class.java, DeviceCategory.ALO_REMOTE_SOCKET.category)
                    val onStatus = opens(itemRowBinding.rootView, MqttCurrentDeviceStatusListActivity::class.java, DeviceCategory.ALO_REMOTE_SOCKET.category)

                    if (expiredNumber > 0) {

                        blockedWarningContainer.visibility = VISIBLE

                        tvReactivate.text = if (exp.expiredCount == 1) {
                            "1 ${tvSocketCount.context.getString(R.string.text_reactivate_now)}"
                        } else {
                            "${exp.expiredCount} ${tvSocketCount.context.getString(R.string.text_reactivate_now_devices)}"
                        }

                        // When blocked, seven controls are rewired to reactivation, covering every
                        // view that otherwise navigates on this card.
                        if (total.toInt() <= 0) {
                            blockingView.visibility = VISIBLE
                            btnSocketViewDashBoard.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            btnSocketDashBoardCircle.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }

                            btnSchedules.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }

                            btnHighlights.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }

                            btnReports.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }

                            mcvEngineOnContainer.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }

                            engineOffContainer.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }

                        } else {
                            blockingView.visibility = GONE
                            btnSocketViewDashBoard.setOnClickListener(onDashboard)
                            btnSocketDashBoardCircle.setOnClickListener(onDashboard)

                            btnSchedules.setOnClickListener(onSchedules)

                            // The highlights button opens the same dashboard as the two dashboard
                            // buttons.
                            btnHighlights.setOnClickListener(onDashboard)

                            btnReports.setOnClickListener(onReports)

                            // Both chips open the device status list for sockets.
                            mcvEngineOnContainer.setOnClickListener(onStatus)

                            engineOffContainer.setOnClickListener(onStatus)
                        }

                    } else {
                        // This no-expiry path hides both overlays. Because a recycled socket card
                        // may have been blocked, every reactivation listener is overwritten here
                        // as well.
                        blockedWarningContainer.visibility = GONE
                        blockingView.visibility = GONE

                        btnSocketViewDashBoard.setOnClickListener(onDashboard)
                        btnSocketDashBoardCircle.setOnClickListener(onDashboard)

                        btnSchedules.setOnClickListener(onSchedules)

                        btnHighlights.setOnClickListener(onDashboard)

                        btnReports.setOnClickListener(onReports)

                        mcvEngineOnContainer.setOnClickListener(onStatus)

                        engineOffContainer.setOnClickListener(onStatus)
                    }


                    btnReactivate.setOnClickListener {
                        onSelectClickListener.onReActivateClick(exp)
                    }


                    if (exp.online != null) {
                        mcvEngineOnContainer.visibility = VISIBLE
                        tvEngineOn.text = "${exp.online} Online"
                    } else {
                        mcvEngineOnContainer.visibility = GONE
                    }

                    if (exp.offline != null) {
                        engineOffContainer.visibility = VISIBLE
                        tvEngineOff.text = "${exp.offline} Offline"
                    } else {
                        engineOffContainer.visibility = GONE
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * This holder only carries the binding. onBindViewHolder fills the switch card inline.
     */
    class SmartSwitchViewHolder(
        val itemRowBinding: LayoutSwitchDashboardComponentBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root)


    /**
     * The card for gas-detector items. Its layout uses the vehicle card's view names, such as
     * tvVTScount and btnVtsViewDashBoard, but shows device labels, history and settings buttons,
     * and safe and unsafe chips.
     */
    class GasSnifferViewHolder(
        val itemRowBinding: LayoutGasSnifferDashboardComponentBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root) {

        @SuppressLint("SetTextI18n")
        fun bindData(exp: DeviceCurrentStatusDataModelWithExp) {
            val itemRowBinding = itemRowBinding

            try {

                itemRowBinding.apply {
                    tvCategoryNameVTS.text = exp.deviceCategory?.showAbleNameForCategory

                    tvVTScount.text = exp.total?.toString() ?: "0"
                    if (exp.total != null && exp.total!! > 1) {
                        tvVehicles.text = tvVehicles.context.getString(R.string.text_devices)
                    } else {
                        tvVehicles.text = tvVehicles.context.getString(R.string.text_device)
                    }

                    val total = exp.total ?: 0
                    val expiredNumber = exp.expiredCount ?: 0

                    // The dashboard opens without an extra, while the leakage history and the
                    // status list get the gas-detector category.
                    val onDashboard = opens(itemRowBinding.rootView, GasSnifferDashBoardActivity::class.java)
                    val onHistory = opens(itemRowBinding.rootView, GasSnifferLeakageHistoryActivity::class.java, DeviceCategory.ALO_GAS_DETECTOR.category)
                    val onStatus = opens(itemRowBinding.rootView, GasSnifferCurrentDeviceStatusListActivity::class.java, DeviceCategory.ALO_GAS_DETECTOR.category)

                    if (expiredNumber > 0) {
                        blockedWarningContainer.visibility = VISIBLE

                        tvReactivate.text = if (exp.expiredCount == 1) {
                            "1 ${tvVehicles.context.getString(R.string.text_reactivate_now)}"
                        } else {
                            "${exp.expiredCount} ${tvVehicles.context.getString(R.string.text_reactivate_now_devices)}"
                        }

                        // The blocked case adds btnSettings to the controls that report
                        // reactivation.
                        if (total.toInt() <= 0) {
                            blockingView.visibility = VISIBLE

                            btnVtsViewDashBoard.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            btnVtsViewDashBoardCircle.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            btnHighlights.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            btnHistory.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            btnSettings.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            mcvEngineOnContainer.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            engineOffContainer.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }


                        } else {
                            blockingView.visibility = GONE
                            btnVtsViewDashBoard.setOnClickListener(onDashboard)
                            btnVtsViewDashBoardCircle.setOnClickListener(onDashboard)
                            btnHighlights.setOnClickListener(onDashboard)
                            btnHistory.setOnClickListener(onHistory)

                            // Settings gets an empty listener in the unblocked case. This replaces
                            // any reactivation listener left by a recycled blocked item, so a tap
                            // no longer triggers reactivation.
                            btnSettings.setOnClickListener { }

                            mcvEngineOnContainer.setOnClickListener(onStatus)

                            engineOffContainer.setOnClickListener(onStatus)
                        }

                    } else {
                        blockedWarningContainer.visibility = GONE
                        blockingView.visibility = GONE

                        btnVtsViewDashBoard.setOnClickListener(onDashboard)

                        btnVtsViewDashBoardCircle.setOnClickListener(onDashboard)

                        btnHighlights.setOnClickListener(onDashboard)

                        btnHistory.setOnClickListener(onHistory)

                        btnSettings.setOnClickListener { }

                        mcvEngineOnContainer.setOnClickListener(onStatus)

                        engineOffContainer.setOnClickListener(onStatus)
                    }

                    btnReactivate.setOnClickListener {
                        onSelectClickListener.onReActivateClick(exp)
                    }

                    // The chips read the safe and unsafe counts instead of online and offline. For
                    // example, safe 4 with a null unsafe count shows "4 Safe" and hides the second
                    // chip.
                    if (exp.safe != null) {
                        mcvEngineOnContainer.visibility = VISIBLE
                        tvEngineOn.text = "${exp.safe} Safe"
                    } else {
                        mcvEngineOnContainer.visibility = GONE
                    }

                    if (exp.unsafe != null) {
                        engineOffContainer.visibility = VISIBLE
                        tvEngineOff.text = "${exp.unsafe} Unsafe"
                    } else {
                        engineOffContainer.visibility = GONE
                    }

                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * The card for smoke-detector items. It has alerts and user-manual buttons and safe and unsafe
     * chips, and it follows the same expired and blocked rules as the other cards.
     */
    class SmokeDetectorViewHolder(
        val itemRowBinding: LayoutSmokeDetectorDashboardComponentBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root) {

        @SuppressLint("SetTextI18n")
        fun bindData(exp: DeviceCurrentStatusDataModelWithExp) {
            val itemRowBinding = itemRowBinding

            try {

                itemRowBinding.apply {
                    tvCategoryNameVTS.text = exp.deviceCategory?.showAbleNameForCategory
                    tvVTScount.text = exp.total?.toString() ?: "0"

                    if (exp.total != null && exp.total!! > 1) {
                        tvVehicles.text = tvVehicles.context.getString(R.string.text_devices)
                    } else {
                        tvVehicles.text = tvVehicles.context.getString(R.string.text_device)
                    }

                    // A null total becomes 0 here, so a card with expired devices and no total
                    // reported is blocked.
                    val total = exp.total ?: 0
                    val expiredNumber = exp.expiredCount ?: 0

                    val onDashboard = opens(itemRowBinding.rootView, SmokeDetectorDashBoardActivity::class.java)
                    // The alerts button starts no activity. It casts the card's context to
                    // HomeActivity and calls switchToAlert, so this card has to be shown inside
                    // HomeActivity.
                    val onAlerts = View.OnClickListener {
                        (itemRowBinding.rootView.context as HomeActivity).switchToAlert()
                    }
                    // Used by btnUserManual below. It opens the all-device list with the
                    // smoke-detector category as the extra.
                    val onDeviceList = opens(itemRowBinding.rootView, MqttAllDeviceListActivity::class.java, DeviceCategory.ALO_SMOKE_DETECTOR.category)
                    // The status chips open the gas detector's status list activity, passing the
                    // smoke-detector category as the extra.
                    val onStatus = opens(itemRowBinding.rootView, GasSnifferCurrentDeviceStatusListActivity::class.java, DeviceCategory.ALO_SMOKE_DETECTOR.category)

                    if (expiredNumber > 0) {
                        blockedWarningContainer.visibility = VISIBLE

                        tvReactivate.text = if (exp.expiredCount == 1) {
                            "1 ${tvVehicles.context.getString(R.string.text_reactivate_now)}"
                        } else {
                            "${exp.expiredCount} ${tvVehicles.context.getString(R.string.text_reactivate_now_devices)}"
                        }

                        // With a total at or below zero, five buttons and both chips report
                        // reactivation for this item.
                        if (total.toInt() <= 0) {
                            blockingView.visibility = VISIBLE

                            btnVtsViewDashBoard.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            btnVtsViewDashBoardCircle.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            btnHighlights.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            btnAlerts.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            btnUserManual.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            mcvEngineOnContainer.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            engineOffContainer.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }


                        } else {
                            blockingView.visibility = GONE
                            btnVtsViewDashBoard.setOnClickListener(onDashboard)
                            btnVtsViewDashBoardCircle.setOnClickListener(onDashboard)
                            btnHighlights.setOnClickListener(onDashboard)
                            btnAlerts.setOnClickListener(onAlerts)
                            btnUserManual.setOnClickListener(onDeviceList)
                            mcvEngineOnContainer.setOnClickListener(onStatus)
                            engineOffContainer.setOnClickListener(onStatus)
                        }

                    } else {
                        blockedWarningContainer.visibility = GONE
                        blockingView.visibility = GONE

                        btnVtsViewDashBoard.setOnClickListener(onDashboard)

                        btnVtsViewDashBoardCircle.setOnClickListener(onDashboard)

                        btnHighlights.setOnClickListener(onDashboard)

                        btnAlerts.setOnClickListener(onAlerts)

                        btnUserManual.setOnClickListener(onDeviceList)

                        mcvEngineOnContainer.setOnClickListener(onStatus)

                        engineOffContainer.setOnClickListener(onStatus)
                    }


                    btnReactivate.setOnClickListener {
                        onSelectClickListener.onReActivateClick(exp)
                    }


                    // The chips follow the same rule as the gas card: each is shown only when its
                    // safe or unsafe count is not null.
                    if (exp.safe != null) {
                        mcvEngineOnContainer.visibility = VISIBLE
                        tvEngineOn.text = "${exp.safe} Safe"
                    } else {
                        mcvEngineOnContainer.visibility = GONE
                    }

                    if (exp.unsafe != null) {
                        engineOffContainer.visibility = VISIBLE
                        tvEngineOff.text = "${exp.unsafe} Unsafe"
                    } else {
                        engineOffContainer.visibility = GONE
                    }

                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


    /**
     * The card for circle items. Its screens and extras are the same as the asset-tracker card's,
     * including the detector-tag category. Only its labels differ: members, moving and offline.
     */
    class CircleViewHolder(
        val itemRowBinding: LayoutCircleDashboardComponentBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root) {

        @SuppressLint("SetTextI18n")
        fun bindData(exp: DeviceCurrentStatusDataModelWithExp) {
            val itemRowBinding = itemRowBinding

            try {
                itemRowBinding.apply {
                    tvCategoryNameAT.text =
                        exp.deviceCategory?.showAbleNameForCategory
                    tvAtCount.text = exp.total?.toString() ?: "0"

                    // A total of 2 gives text_members, while a total of 1, 0 or null gives
                    // text_member.
                    if (exp.total != null && exp.total!! > 1) {
                        tvAtVehicles.text = tvAtVehicles.context.getString(R.string.text_members)
                    } else {
                        tvAtVehicles.text = tvAtVehicles.context.getString(R.string.text_member)
                    }

                    val total = exp.total ?: 0
                    val expiredNumber = exp.expiredCount ?: 0


                    // These are the same five targets, with the same extras, that the
                    // asset-tracker card builds.
                    val onDashboard = opens(itemRowBinding.rootView, ActivityAloDetectorDashBoard::class.java, DeviceCategory.ALO_DETECTOR_TAG.category)
                    val onTrack = opens(itemRowBinding.rootView, TrackerCurrentLocationActivity::class.java, DeviceCategory.ALO_DETECTOR_TAG.category)
                    val onGeoFence = opens(itemRowBinding.rootView, GeoFenceListActivity::class.java, DeviceCategory.ALO_DETECTOR_TAG.category)
                    val onHistory = opens(itemRowBinding.rootView, TrackerLocationHistoryActivity::class.java, DeviceCategory.ALO_DETECTOR_TAG.category)
                    val onDetectors = opens(itemRowBinding.rootView, AloDetectorListActivity::class.java)

                    if (expiredNumber > 0) {
                        blockedWarningContainer.visibility = VISIBLE

                        tvReactivate.text = if (exp.expiredCount == 1) {
                            "1 ${tvAtVehicles.context.getString(R.string.text_reactivate_now)}"
                        } else {
                            "${exp.expiredCount} ${tvAtVehicles.context.getString(R.string.text_reactivate_now_devices)}"
                        }

                        // With a positive expiredCount and a total of 0, all five buttons and both
                        // chips report reactivation. A positive total keeps navigation and only
                        // shows the warning strip.
                        if (total.toInt() <= 0) {
                            blockingView.visibility = VISIBLE

                            btnAtViewDashBoard.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            btnAtViewDashBoardCircle.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            btnAtTrackVehicle.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            btnAtGeoFence.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            btnAtHistory.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            atMcvEngineOnContainer.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }
                            atEngineOffContainer.setOnClickListener {
                                onSelectClickListener.onReActivateClick(
                                    exp
                                )
                            }

                        } else {
                            blockingView.visibility = GONE
                            btnAtViewDashBoard.setOnClickListener(onDashboard)
                            btnAtViewDashBoardCircle.setOnClickListener(onDashboard)
                            btnAtTrackVehicle.setOnClickListener(onTrack)
                            btnAtGeoFence.setOnClickListener(onGeoFence)
                            btnAtHistory.setOnClickListener(onHistory)

                            atMcvEngineOnContainer.setOnClickListener(onDetectors)
                            atEngineOffContainer.setOnClickListener(onDetectors)
                        }


                    } else {
                        blockedWarningContainer.visibility = GONE
                        blockingView.visibility = GONE

                        btnAtViewDashBoard.setOnClickListener(onDashboard)
                        btnAtViewDashBoardCircle.setOnClickListener(onDashboard)
                        btnAtTrackVehicle.setOnClickListener(onTrack)
                        btnAtGeoFence.setOnClickListener(onGeoFence)
                        btnAtHistory.setOnClickListener(onHistory)

                        atMcvEngineOnContainer.setOnClickListener(onDetectors)

                        atEngineOffContainer.setOnClickListener(onDetectors)
                    }


                    btnReactivate.setOnClickListener {
                        onSelectClickListener.onReActivateClick(exp)
                    }



                    // The chip labels use text_moving for the online count and text_offline for
                    // the offline count, each read through atMcvEngineOnContainer's context.
                    if (exp.online != null) {
                        atMcvEngineOnContainer.visibility = VISIBLE
                        tvAtEngineOn.text = "${exp.online} ${atMcvEngineOnContainer.context.getString(
                            R.string.text_moving)}"
                    } else {
                        atMcvEngineOnContainer.visibility = GONE
                    }

                    if (exp.offline != null) {
                        atEngineOffContainer.visibility = VISIBLE
                        tvAtEngineOff.text = "${exp.offline} ${atMcvEngineOnContainer.context.getString(
                            R.string.text_offline)}"
                    } else {
                        atEngineOffContainer.visibility = GONE
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * The receiver for card actions, supplied through the adapter's constructor by the screen that
     * owns the list.
     */
    interface OnSelectClickListener {
        /**
         * Receives the model the card was bound with, either from btnReactivate or from any
         * control on a blocked card.
         */
        fun onReActivateClick(model: DeviceCurrentStatusDataModelWithExp)
        fun onSelectClick(category: DeviceCurrentStatusDataModelWithExp, action: String)
    }


}

/** A card button's handler: starts [screen] from the [card], with the device category where the screen is given one. */
private fun opens(card: View, screen: Class<*>, category: String? = null) = View.OnClickListener {
    // The Intent is built at click time from the card's context. The device_category extra is
    // added only when a category was given, so the screens opened without one get no such extra.
    card.context.startActivity(Intent(card.context, screen).apply { if (category != null) putExtra("device_category", category) })
}
