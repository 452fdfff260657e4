/*
 * Shows one RecyclerView row per device category group, picks a row layout from the group's
 * category string, and turns each tap in a row into a callback. setDataAndNotify drops groups with
 * no devices and refreshes the list. getItemViewType maps each group's deviceCategory to a
 * VIEW_TYPE_ constant, and onCreateViewHolder inflates and binds the layout for that constant into
 * a holder that carries the adapter's OnSelectClickListener. onBindViewHolder then fills in the
 * name and count text and attaches click handlers that pass the bound group and a
 * ButtonTypeUtilities code to onSelectClick, so the owning screen decides what each button opens.
 * Any view type without its own branch gets the generic other-device row.
 */
package com.alberia.alo.ui.device_list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.alberia.alo.R
import com.alberia.alo.databinding.ItemDeviceListAssetTrackerBinding
import com.alberia.alo.databinding.ItemDeviceListCircleBinding
import com.alberia.alo.databinding.ItemDeviceListGasDetectorBinding
import com.alberia.alo.databinding.ItemDeviceListSmartSocketBinding
import com.alberia.alo.databinding.ItemDeviceListSmartSwitchBinding
import com.alberia.alo.databinding.ItemDeviceListSmokeDetectorBinding
import com.alberia.alo.databinding.ItemDeviceListVehicleTrackerBinding
import com.alberia.alo.databinding.ItemOtherDeviceListBinding
import com.alberia.alo.databinding.LayoutCircleDeviceListOptionsBinding
import com.alberia.alo.databinding.LayoutGasSnifferDeviceListOptionsBinding
import com.alberia.alo.databinding.LayoutVtsDeviceListOptionsBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.enums.showAbleNameForCategory
import com.alberia.alo.model.device.DeviceCategoryGroupModel

/**
 * Builds no navigation itself: the listener given here is handed unchanged to every holder created
 * in onCreateViewHolder, and each click handler set in onBindViewHolder reports through it.
 * Holders are matched by their Kotlin class in onBindViewHolder, so each new layout needs a view
 * type constant, a getItemViewType case, an onCreateViewHolder branch, a holder class and a bind
 * branch.
 */
class DeviceExpandableListAdapter(val onSelectClickListener: OnSelectClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order, and the only data source for getItemViewType, getItemCount and
     * onBindViewHolder. It is a public var, so assigning it directly skips both the zero-count
     * filter and the refresh that setDataAndNotify performs.
     */
    var itemList: ArrayList<DeviceCategoryGroupModel> = arrayListOf()
    /**
     * Returned for any category that matches none of the known ones. onCreateViewHolder has no
     * branch that compares against this value; it reaches the final else there, which builds an
     * OtherDeviceViewHolder.
     */
    val VIEW_TYPE_ALL = 111
    /**
     * The view type constants only need to differ from each other, because onCreateViewHolder
     * tells them apart with == checks. Their numeric values are not used in any other way here.
     */
    val VIEW_TYPE_VEHICLE_TRACKER = 112
    val VIEW_TYPE_SMART_SWITCH = 113
    /**
     * Despite its name, this type selects the asset tracker layout and AssetTrackerViewHolder in
     * onCreateViewHolder, and getItemViewType picks it for the detector tag category.
     */
    val VIEW_TYPE_ALO_DETECTOR = 114
    val VIEW_TYPE_SMART_SOCKET = 115
    val VIEW_TYPE_GAS_DETECTOR = 116
    val VIEW_TYPE_SMOKE_DETECTOR = 117
    /**
     * Circle rows are the only ones whose count is labelled as Members rather than Devices in
     * onBindViewHolder.
     */
    val VIEW_TYPE_CIRCLE = 118

    /**
     * The lint suppression covers the whole-list notify below, which rebinds every visible row
     * instead of reporting item-level changes.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setDataAndNotify(providerClassList: List<DeviceCategoryGroupModel>) {
        // Keeps only groups with deviceCount above zero, in their original order, in a new list.
        // For example, groups with counts 0, 2 and 1 give two rows: the 2 first, then the 1.
        // Because zero-count groups never get here, the singular count label in onBindViewHolder
        // is only shown for a count of exactly 1.
        itemList = ArrayList(providerClassList.filter { it.deviceCount > 0 })
        // Needed because the backing list was replaced outright; without it the RecyclerView would
        // keep its old item count and could index past the end of the new list.
        notifyDataSetChanged()
    }

    /**
     * Gets the row layout key by comparing the group's deviceCategory string with the category
     * string of each DeviceCategory entry in turn. The first equal value wins, and anything else,
     * including a category added to the enum but not listed here, gets VIEW_TYPE_ALL.
     */
    override fun getItemViewType(position: Int): Int {
        // The comparison is plain String equality, so a category that differs only in letter case
        // or surrounding spaces does not match and falls through to the else case.
        val itemViewType: Int = when (val category: String = itemList[position].deviceCategory) {
            DeviceCategory.ALO_VEHICLE_TRACKER.category -> {
                VIEW_TYPE_VEHICLE_TRACKER
            }

            DeviceCategory.ALO_REMOTE_SWITCH.category -> {
                VIEW_TYPE_SMART_SWITCH
            }

            DeviceCategory.ALO_REMOTE_SOCKET.category -> {
                VIEW_TYPE_SMART_SOCKET
            }

            DeviceCategory.ALO_GAS_DETECTOR.category -> {
                VIEW_TYPE_GAS_DETECTOR
            }

            // The detector tag category is sent to VIEW_TYPE_ALO_DETECTOR, whose row is built from
            // the asset tracker layout.
            DeviceCategory.ALO_DETECTOR_TAG.category -> {
                VIEW_TYPE_ALO_DETECTOR
            }

            DeviceCategory.ALO_SMOKE_DETECTOR.category -> {
                VIEW_TYPE_SMOKE_DETECTOR
            }

            DeviceCategory.ALO_CIRCLE.category -> {
                VIEW_TYPE_CIRCLE
            }

            else -> {
                // Covers every unlisted category; onCreateViewHolder handles this value through
                // its final else branch.
                VIEW_TYPE_ALL
            }
        }
        return itemViewType
    }

    /**
     * Matches the filtered list set by setDataAndNotify, or whatever was last assigned to
     * itemList.
     */
    override fun getItemCount(): Int = itemList.size

    /**
     * Fills a recycled or new holder for one position. It runs again each time a holder is reused,
     * so every click handler is set again here and captures the group currently at this position.
     * A handler left over from an earlier bind is therefore replaced, as long as the same views
     * get a handler on every bind.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Read by index without bounds checks; position comes from the RecyclerView and stays
        // within getItemCount only while itemList is kept in step with notifications.
        val item = itemList[position]
        // Dispatches on the holder's class rather than on getItemViewType, so the branch taken
        // depends on which holder onCreateViewHolder built for that view type. A holder class with
        // no branch here would be left with no text and no handlers.
        when (val holder = viewHolder) {
            is VehicleTrackerViewHolder -> {
                val itemRowBinding = holder.itemRowBinding
                // The label comes from the showAbleNameForCategory extension on the raw category
                // string, not from the DeviceCategory enum entry matched in getItemViewType.
                itemRowBinding.tvDeviceName.text =
                    item.deviceCategory.showAbleNameForCategory
                // Plural only above one, for example a count of 3 shows "3 Devices" and a count of
                // 1 shows "1 Device". The same rule is repeated in every branch below, with
                // Members in the circle branch.
                if (item.deviceCount > 1) {
                    itemRowBinding.tvTotalDevices.text = item.deviceCount.toString() + " Devices"
                } else {
                    itemRowBinding.tvTotalDevices.text = item.deviceCount.toString() + " Device"
                }

                // The expand arrow sends only the EXPILIST code. This adapter has no expanded or
                // collapsed state of its own, so showing or hiding the options panel is left to
                // the listener's owner.
                itemRowBinding.btnExpandable.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_EXPILIST
                    )
                }
                // A tap on the whole vehicle tracker row sends the same MAP code as the map button
                // in the options panel, so the listener cannot tell the two apart.
                itemRowBinding.parent.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_MAP
                    )
                }
                // Options panel for vehicle trackers, bound in onCreateViewHolder from the
                // includedVTSOptions view. Each button below sends its own code together with the
                // same captured group.
                val subView = itemRowBinding.includedVTSOptions
                // The map button sends MAP, the same code as the row tap above.
                subView.btnMap.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_MAP
                    )
                }
                // The trips button appears only in this vehicle tracker branch; no other row type
                // binds a trips handler.
                subView.btnTrips.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_TRIPS
                    )
                }
                subView.btnHistory.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_HISTORY
                    )
                }
                // The geofence button sends the FENCING code; the asset tracker and circle
                // branches reuse that code for their geofence buttons.
                subView.btnGeoFencing.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_FENCING
                    )
                }
                // The fuel and paper buttons appear only in this vehicle tracker branch.
                subView.btnFuel.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_FUEL
                    )
                }
                subView.btnExpenses.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_EXPENSES
                    )
                }
                subView.btnPaper.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_PAPER
                    )
                }
                subView.btnDrivers.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_DRIVER
                    )
                }
                // The view is named btnVehcles in the options binding; it sends the VEHICLE code.
                subView.btnVehcles.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_VEHICLE
                    )
                }
                // The health scan and hotspot buttons are also bound only in this branch.
                subView.btnHealthScan.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_HEALTH_SCAN
                    )
                }
                // Vehicle tracker, asset tracker and circle rows send REPORT, while switch and
                // socket rows send REPORTS from their reporting button.
                subView.btnReport.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_REPORT
                    )
                }
                subView.btnHotspot.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_HOTSPOT
                    )
                }
                subView.btnSettings.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_SETTINGS
                    )
                }
                // Vehicle tracker rows use BUTTON_TYPE_DASHBOARD. Switch, socket, gas and smoke
                // rows use the separate BUTTON_TYPE_DASH_BOARD constant, so a listener that reacts
                // to one of these must also check for the other.
                subView.btnDashboard.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_DASHBOARD
                    )
                }
                subView.btnAlerts.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_ALERTS
                    )
                }
                subView.btnManual.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_MANUAL
                    )
                }
            }

            is SmartSwitchViewHolder -> {
                // Smart switch rows use their own binding but share the text and plural rules of
                // the vehicle tracker branch.
                val itemRowBinding = holder.itemRowBinding
                itemRowBinding.tvDeviceName.text = item.deviceCategory.showAbleNameForCategory
                if (item.deviceCount > 1) {
                    itemRowBinding.tvTotalDevices.text = item.deviceCount.toString() + " Devices"
                } else {
                    itemRowBinding.tvTotalDevices.text = item.deviceCount.toString() + " Device"
                }

                itemRowBinding.btnExpandable.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_EXPILIST
                    )
                }
                // Unlike vehicle tracker rows, a tap on a whole switch row sends DASH_BOARD, the
                // same code as the dashboard button in its options panel.
                itemRowBinding.parent.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_DASH_BOARD
                    )
                }
                // Switch options come from the includedSwitchOptions view. The socket branch reads
                // a field with the same name from its own binding and sends the same codes.
                val subView = itemRowBinding.includedSwitchOptions
                // The schedules button appears only on switch and socket rows.
                subView.btnSchedules.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_SCHEDULES
                    )
                }
                subView.btnSettings.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_SETTINGS
                    )
                }
                // The reporting button sends REPORTS, not the REPORT code used by tracker and
                // circle rows.
                subView.btnReporting.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_REPORTS
                    )
                }
                // The activity log code is sent only by switch and socket rows.
                subView.btnActivityLog.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_ACTIVITY_LOG
                    )
                }
                // Sends the same DASH_BOARD code as the row tap above.
                subView.btnDashboard.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_DASH_BOARD
                    )
                }
                subView.btnAlerts.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_ALERTS
                    )
                }
                subView.btnManual.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_MANUAL
                    )
                }
            }

            is AssetTrackerViewHolder -> {
                // The asset tracker holder also serves the detector tag category, through
                // VIEW_TYPE_ALO_DETECTOR.
                val itemRowBinding = holder.itemRowBinding
                itemRowBinding.tvDeviceName.text = item.deviceCategory.showAbleNameForCategory
                if (item.deviceCount > 1) {
                    itemRowBinding.tvTotalDevices.text = item.deviceCount.toString() + " Devices"
                } else {
                    itemRowBinding.tvTotalDevices.text = item.deviceCount.toString() + " Device"
                }
                itemRowBinding.btnExpandable.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_EXPILIST
                    )
                }
                // A tap on the whole row sends MAP, like vehicle tracker rows.
                itemRowBinding.parent.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_MAP
                    )
                }
                // Options panel from the asset tracker binding's includedATOptions view. It is a
                // different binding from the circle panel with the same field name.
                val subView = itemRowBinding.includedATOptions
                subView.btnMap.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_MAP
                    )
                }
                // DEVICES is sent by asset tracker, gas and smoke rows.
                subView.btnDevices.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_DEVICES
                    )
                }
                subView.btnHistory.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_HISTORY
                    )
                }
                subView.btnGeoFencing.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_FENCING
                    )
                }
                subView.btnReport.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_REPORT
                    )
                }
                // Asset tracker rows use BUTTON_TYPE_DASHBOARD, as vehicle tracker and circle rows
                // do.
                subView.btnDashboard.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_DASHBOARD
                    )
                }
                subView.btnAlerts.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_ALERTS
                    )
                }
                // The assets button appears only in this branch.
                subView.btnAssets.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_ASSETS
                    )
                }
                subView.btnManual.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_MANUAL
                    )
                }
            }

            is SmartSocketViewHolder -> {
                // Smart socket rows keep the switch branch's button set and codes, including
                // DASH_BOARD for a tap on the whole row.
                val itemRowBinding = holder.itemRowBinding
                itemRowBinding.tvDeviceName.text = item.deviceCategory.showAbleNameForCategory
                if (item.deviceCount > 1) {
                    itemRowBinding.tvTotalDevices.text = item.deviceCount.toString() + " Devices"
                } else {
                    itemRowBinding.tvTotalDevices.text = item.deviceCount.toString() + " Device"
                }

                itemRowBinding.btnExpandable.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_EXPILIST
                    )
                }
                itemRowBinding.parent.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_DASH_BOARD
                    )
                }
                // Reads the socket binding's own includedSwitchOptions view, which uses the same
                // field names as the switch options panel.
                val subView = itemRowBinding.includedSwitchOptions
                subView.btnSchedules.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_SCHEDULES
                    )
                }
                subView.btnSettings.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_SETTINGS
                    )
                }
                subView.btnReporting.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_REPORTS
                    )
                }
                subView.btnActivityLog.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_ACTIVITY_LOG
                    )
                }
                subView.btnDashboard.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_DASH_BOARD
                    )
                }
                subView.btnAlerts.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_ALERTS
                    )
                }
                subView.btnManual.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_MANUAL
                    )
                }
            }

            is GasSnifferViewHolder -> {
                // Gas detector holders are built by hand in onCreateViewHolder, but from here on
                // they are used like the other holders.
                val itemRowBinding = holder.itemRowBinding
                itemRowBinding.tvDeviceName.text = item.deviceCategory.showAbleNameForCategory
                if (item.deviceCount > 1) {
                    itemRowBinding.tvTotalDevices.text = item.deviceCount.toString() + " Devices"
                } else {
                    itemRowBinding.tvTotalDevices.text = item.deviceCount.toString() + " Device"
                }
                itemRowBinding.btnExpandable.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_EXPILIST
                    )
                }
                // A tap on the whole gas row sends MAP, while the dashboard button in the panel
                // sends DASH_BOARD.
                itemRowBinding.parent.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_MAP
                    )
                }
                // Options from includedGSOptions, bound in onCreateViewHolder through
                // LayoutGasSnifferDeviceListOptionsBinding.
                val subView = itemRowBinding.includedGSOptions
                subView.btnDevices.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_DEVICES
                    )
                }
                subView.btnSettings.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_SETTINGS
                    )
                }
                subView.btnHistory.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_HISTORY
                    )
                }
                // The LOG code is sent only by gas rows. It is a different constant from
                // ACTIVITY_LOG on switch and socket rows.
                subView.btnLog.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_LOG
                    )
                }
                // Uses DASH_BOARD, like the switch, socket and smoke branches.
                subView.btnDashboard.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_DASH_BOARD
                    )
                }
                subView.btnAlerts.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_ALERTS
                    )
                }
                subView.btnManual.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_MANUAL
                    )
                }
                subView.btnManual.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_MANUAL
                    )
                }
            }

            is SmokeDetectorViewHolder -> {
                // Smoke detector rows have the smallest options panel: devices, dashboard, alerts
                // and manual.
                val itemRowBinding = holder.itemRowBinding
                itemRowBinding.tvDeviceName.text = item.deviceCategory.showAbleNameForCategory
                if (item.deviceCount > 1) {
                    itemRowBinding.tvTotalDevices.text = item.deviceCount.toString() + " Devices"
                } else {
                    itemRowBinding.tvTotalDevices.text = item.deviceCount.toString() + " Device"
                }
                itemRowBinding.btnExpandable.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_EXPILIST
                    )
                }
                // A tap on the whole smoke row sends DASH_BOARD, the same code as its dashboard
                // button.
                itemRowBinding.parent.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_DASH_BOARD
                    )
                }
                // Options panel from the smoke binding's includedSmokeOptions view.
                val subView = itemRowBinding.includedSmokeOptions
                subView.btnDevices.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_DEVICES
                    )
                }
                subView.btnDashboard.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_DASH_BOARD
                    )
                }
                subView.btnAlerts.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_ALERTS
                    )
                }
                subView.btnManual.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_MANUAL
                    )
                }
            }

            is CircleViewHolder -> {
                // Circle rows count members, so the count label uses Member or Members and the
                // same plural rule.
                val itemRowBinding = holder.itemRowBinding
                itemRowBinding.tvDeviceName.text = item.deviceCategory.showAbleNameForCategory
                // For example, a circle group with a count of 4 shows "4 Members", and one with a
                // count of 1 shows "1 Member".
                if (item.deviceCount > 1) {
                    itemRowBinding.tvTotalDevices.text = item.deviceCount.toString() + " Members"
                } else {
                    itemRowBinding.tvTotalDevices.text = item.deviceCount.toString() + " Member"
                }
                itemRowBinding.btnExpandable.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_EXPILIST
                    )
                }
                // A tap on the whole circle row sends BUTTON_TYPE_DASHBOARD, not the MAP code that
                // tracker rows send.
                itemRowBinding.parent.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_DASHBOARD
                    )
                }
                // Here includedATOptions is the LayoutCircleDeviceListOptionsBinding built by hand
                // in onCreateViewHolder, so only the buttons passed to that constructor are
                // reachable through this field.
                val subView = itemRowBinding.includedATOptions
                subView.btnMap.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_MAP
                    )
                }
                subView.btnMembers.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_MEMBERS
                    )
                }
                subView.btnHistory.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_HISTORY
                    )
                }
                subView.btnGeoFencing.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_FENCING
                    )
                }
                subView.btnReport.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_REPORT
                    )
                }
                subView.btnDashboard.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_DASHBOARD
                    )
                }
                subView.btnAlerts.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_ALERTS
                    )
                }
                subView.btnExpenses.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_EXPENSES
                    )
                }
                // The control panel button sends PANEL and appears only on circle rows.
                subView.btnControlPanel.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_PANEL
                    )
                }
                subView.btnMembers.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_MEMBERS
                    )
                }
            }

            is OtherDeviceViewHolder -> {
                // Generic row for categories with no dedicated layout: it shows the name and count
                // and sets only two handlers, with no options panel.
                val itemRowBinding: ItemOtherDeviceListBinding = holder.itemRowBinding
                itemRowBinding.tvDeviceName.text = item.deviceCategory.showAbleNameForCategory
                if (item.deviceCount > 1) {
                    itemRowBinding.tvTotalDevices.text = item.deviceCount.toString() + " Devices"
                } else {
                    itemRowBinding.tvTotalDevices.text = item.deviceCount.toString() + " Device"
                }
                itemRowBinding.btnExpandable.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_EXPILIST
                    )
                }
                // A tap on the whole generic row sends MAP, like tracker and gas rows.
                itemRowBinding.parent.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(
                        item,
                        ButtonTypeUtilities.BUTTON_TYPE_MAP
                    )
                }
            }
        }
    }


    /**
     * Creates a holder for one view type, using the VIEW_TYPE_ value that getItemViewType
     * returned. The switch, asset tracker, socket and smoke branches use the generated bind call.
     * The vehicle tracker, gas and circle branches look up each required child by hand and build
     * the binding through its constructor. Any unmatched value gets the generic row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An if chain over the view type constants; each branch's value becomes the function's
        // result, and every branch either returns a holder or throws.
        return if (viewType == VIEW_TYPE_VEHICLE_TRACKER) {
            // Inflated against the RecyclerView so that layout params resolve, with attachToRoot
            // false because the RecyclerView adds the row view itself.
            val inflate = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_device_list_vehicle_tracker, parent, false)

            // findChildViewById gives null when an id is missing from the inflated tree. The
            // nested checks throw a NullPointerException naming the first missing id, looked up
            // through getResourceName, instead of building a binding with holes in it.
            val btnExpandable = ViewBindings.findChildViewById<ImageButton>(inflate, R.id.btnExpandable)
            if (btnExpandable != null) {
                val includedVTSOptions = ViewBindings.findChildViewById<android.view.View>(inflate, R.id.includedVTSOptions)
                if (includedVTSOptions != null) {
                    // The nested options panel is bound from its own include root, so its button
                    // fields come from LayoutVtsDeviceListOptionsBinding's own bind checks.
                    val layoutVtsDeviceListOptionsBinding = LayoutVtsDeviceListOptionsBinding.bind(includedVTSOptions)
                    val ivDeviceIcon = ViewBindings.findChildViewById<ImageView>(inflate, R.id.ivDeviceIcon)
                    if (ivDeviceIcon != null) {
                        // Requires the layout's root to be a ConstraintLayout; any other root type
                        // throws ClassCastException here, before tvDeviceName is looked up.
                        val linearLayout = inflate as androidx.constraintlayout.widget.ConstraintLayout
                        val tvDeviceName = ViewBindings.findChildViewById<TextView>(inflate, R.id.tvDeviceName)
                        if (tvDeviceName != null) {
                            val tvTotalDevices = ViewBindings.findChildViewById<TextView>(inflate, R.id.tvTotalDevices)
                            if (tvTotalDevices != null) {
                                // The same root ConstraintLayout is passed for two of the
                                // constructor's arguments. The argument order must match the
                                // constructor of the generated binding class.
                                val itemRowBinding = ItemDeviceListVehicleTrackerBinding(
                                    linearLayout, btnExpandable, layoutVtsDeviceListOptionsBinding, linearLayout, tvDeviceName, tvTotalDevices
                                )
                                // The adapter-wide listener goes into the holder, so the
                                // onBindViewHolder handlers read it back from the holder.
                                VehicleTrackerViewHolder(itemRowBinding, onSelectClickListener)
                            }
                            else { throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvTotalDevices)) }
                        }
                        else { throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvDeviceName)) }
                    }
                    else { throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivDeviceIcon)) }
                }
                else { throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.includedVTSOptions)) }
            }
            else { throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.btnExpandable)) }
        } else if (viewType == VIEW_TYPE_SMART_SWITCH) {
            val inflate = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_device_list_smart_switch, parent, false)
            // The generated bind performs its own required-view checks for the smart switch
            // layout.
            val itemRowBinding = ItemDeviceListSmartSwitchBinding.bind(inflate)
            SmartSwitchViewHolder(itemRowBinding, onSelectClickListener)
        } else if (viewType == VIEW_TYPE_ALO_DETECTOR) {
            // Detector tag rows are inflated from the asset tracker layout and given an
            // AssetTrackerViewHolder.
            val inflate = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_device_list_asset_tracker, parent, false)
            val itemRowBinding = ItemDeviceListAssetTrackerBinding.bind(inflate)
            AssetTrackerViewHolder(itemRowBinding, onSelectClickListener)
        } else if (viewType == VIEW_TYPE_SMART_SOCKET) {
            val inflate = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_device_list_smart_socket, parent, false)
            val itemRowBinding = ItemDeviceListSmartSocketBinding.bind(inflate)
            SmartSocketViewHolder(itemRowBinding, onSelectClickListener)
        } else if (viewType == VIEW_TYPE_GAS_DETECTOR) {
            val inflate = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_device_list_gas_detector, parent, false)

            // Same lookup order and failure messages as the vehicle tracker branch, but for the
            // gas detector layout and its includedGSOptions panel.
            val btnExpandable = ViewBindings.findChildViewById<ImageButton>(inflate, R.id.btnExpandable)
            if (btnExpandable != null) {
                val includedGSOptions = ViewBindings.findChildViewById<android.view.View>(inflate, R.id.includedGSOptions)
                if (includedGSOptions != null) {
                    // Binds the gas options panel from its include root before the row's other
                    // views are checked.
                    val layoutGasSnifferDeviceListOptionsBinding = LayoutGasSnifferDeviceListOptionsBinding.bind(includedGSOptions)
                    val ivDeviceIcon = ViewBindings.findChildViewById<ImageView>(inflate, R.id.ivDeviceIcon)
                    if (ivDeviceIcon != null) {
                        val linearLayout = inflate as androidx.constraintlayout.widget.ConstraintLayout
                        val tvDeviceName = ViewBindings.findChildViewById<TextView>(inflate, R.id.tvDeviceName)
                        if (tvDeviceName != null) {
                            val tvTotalDevices = ViewBindings.findChildViewById<TextView>(inflate, R.id.tvTotalDevices)
                            if (tvTotalDevices != null) {
                                // Built with the same argument pattern as the vehicle tracker
                                // binding, with the root passed twice.
                                val itemRowBinding = ItemDeviceListGasDetectorBinding(
                                    linearLayout, btnExpandable, layoutGasSnifferDeviceListOptionsBinding, linearLayout, tvDeviceName, tvTotalDevices
                                )
                                GasSnifferViewHolder(itemRowBinding, onSelectClickListener)
                            }
                            else { throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvTotalDevices)) }
                        }
                        else { throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvDeviceName)) }
                    }
                    else { throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivDeviceIcon)) }
                }
                else { throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.includedGSOptions)) }
            }
            else { throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.btnExpandable)) }
        } else if (viewType == VIEW_TYPE_SMOKE_DETECTOR) {
            // The generated bind checks the smoke detector layout's required views.
            val inflate = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_device_list_smoke_detector, parent, false)
            val itemRowBinding = ItemDeviceListSmokeDetectorBinding.bind(inflate)
            SmokeDetectorViewHolder(itemRowBinding, onSelectClickListener)
        } else if (viewType == VIEW_TYPE_CIRCLE) {
            val inflate = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_device_list_circle, parent, false)

            // The circle branch also looks up every options button inside includedATOptions one by
            // one, so a missing button throws with its id name, read through
            // includedATOptions.resources, before the row views are checked.
            val btnExpandable = ViewBindings.findChildViewById<ImageButton>(inflate, R.id.btnExpandable)
            if (btnExpandable != null) {
                val includedATOptions = ViewBindings.findChildViewById<android.view.View>(inflate, R.id.includedATOptions)
                if (includedATOptions != null) {
                    // Each button is searched for only under the include root, not in the whole
                    // row, so an id elsewhere in the row does not satisfy this check.
                    val btnAlerts = ViewBindings.findChildViewById<com.google.android.material.card.MaterialCardView>(includedATOptions, R.id.btnAlerts)
                    if (btnAlerts != null) {
                        val btnControlPanel = ViewBindings.findChildViewById<com.google.android.material.card.MaterialCardView>(includedATOptions, R.id.btnControlPanel)
                        if (btnControlPanel != null) {
                            val btnDashboard = ViewBindings.findChildViewById<com.google.android.material.card.MaterialCardView>(includedATOptions, R.id.btnDashboard)
                            if (btnDashboard != null) {
                                val btnExpenses = ViewBindings.findChildViewById<com.google.android.material.card.MaterialCardView>(includedATOptions, R.id.btnExpenses)
                                if (btnExpenses != null) {
                                    val btnGeoFencing = ViewBindings.findChildViewById<com.google.android.material.card.MaterialCardView>(includedATOptions, R.id.btnGeoFencing)
                                    if (btnGeoFencing != null) {
                                        val btnHistory = ViewBindings.findChildViewById<com.google.android.material.card.MaterialCardView>(includedATOptions, R.id.btnHistory)
                                        if (btnHistory != null) {
                                            val btnMap = ViewBindings.findChildViewById<com.google.android.material.card.MaterialCardView>(includedATOptions, R.id.btnMap)
                                            if (btnMap != null) {
                                                val btnMembers = ViewBindings.findChildViewById<com.google.android.material.card.MaterialCardView>(includedATOptions, R.id.btnMembers)
                                                if (btnMembers != null) {
                                                    val btnReport = ViewBindings.findChildViewById<com.google.android.material.card.MaterialCardView>(includedATOptions, R.id.btnReport)
                                                    if (btnReport != null) {
                                                        val btnTrips = ViewBindings.findChildViewById<com.google.android.material.card.MaterialCardView>(includedATOptions, R.id.btnTrips)
                                                        if (btnTrips != null) {
                                                            // The options binding is built from the buttons
                                                            // found above plus the include root cast to
                                                            // ConstraintLayout; that cast throws
                                                            // ClassCastException if the include root is another
                                                            // type.
                                                            val layoutCircleDeviceListOptionsBinding = LayoutCircleDeviceListOptionsBinding(
                                                                btnAlerts, btnControlPanel, btnDashboard, btnExpenses, btnGeoFencing, btnHistory,
                                                                btnMap, btnMembers, btnReport, includedATOptions as androidx.constraintlayout.widget.ConstraintLayout
                                                            )
                                                            // Row-level views are checked only after the options
                                                            // panel is complete, so a missing options button is
                                                            // reported before a missing name or count view.
                                                            val ivDeviceIcon = ViewBindings.findChildViewById<ImageView>(inflate, R.id.ivDeviceIcon)
                                                            if (ivDeviceIcon != null) {
                                                                val linearLayout = inflate as androidx.constraintlayout.widget.ConstraintLayout
                                                                val tvDeviceName = ViewBindings.findChildViewById<TextView>(inflate, R.id.tvDeviceName)
                                                                if (tvDeviceName != null) {
                                                                    val tvTotalDevices = ViewBindings.findChildViewById<TextView>(inflate, R.id.tvTotalDevices)
                                                                    if (tvTotalDevices != null) {
                                                                        // Combines the circle options binding with the row
                                                                        // views, with the root passed twice, as in the other
                                                                        // hand-built branches.
                                                                        val itemRowBinding = ItemDeviceListCircleBinding(
                                                                            linearLayout, btnExpandable, layoutCircleDeviceListOptionsBinding, linearLayout, tvDeviceName, tvTotalDevices
                                                                        )
                                                                        CircleViewHolder(itemRowBinding, onSelectClickListener)
                                                                    }
                                                                    else { throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvTotalDevices)) }
                                                                }
                                                                else { throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tvDeviceName)) }
                                                            }
                                                            else { throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.ivDeviceIcon)) }
                                                        }
                                                        else { throw NullPointerException("Missing required view with ID: " + includedATOptions.resources.getResourceName(R.id.btnTrips)) }
                                                    }
                                                    else { throw NullPointerException("Missing required view with ID: " + includedATOptions.resources.getResourceName(R.id.btnReport)) }
                                                }
                                                else { throw NullPointerException("Missing required view with ID: " + includedATOptions.resources.getResourceName(R.id.btnMembers)) }
                                            }
                                            else { throw NullPointerException("Missing required view with ID: " + includedATOptions.resources.getResourceName(R.id.btnMap)) }
                                        }
                                        else { throw NullPointerException("Missing required view with ID: " + includedATOptions.resources.getResourceName(R.id.btnHistory)) }
                                    }
                                    else { throw NullPointerException("Missing required view with ID: " + includedATOptions.resources.getResourceName(R.id.btnGeoFencing)) }
                                }
                                else { throw NullPointerException("Missing required view with ID: " + includedATOptions.resources.getResourceName(R.id.btnExpenses)) }
                            }
                            else { throw NullPointerException("Missing required view with ID: " + includedATOptions.resources.getResourceName(R.id.btnDashboard)) }
                        }
                        else { throw NullPointerException("Missing required view with ID: " + includedATOptions.resources.getResourceName(R.id.btnControlPanel)) }
                    }
                    else { throw NullPointerException("Missing required view with ID: " + includedATOptions.resources.getResourceName(R.id.btnAlerts)) }
                }
                else { throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.includedATOptions)) }
            }
            else { throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.btnExpandable)) }
        } else {
            // Handles VIEW_TYPE_ALL and any value not matched above, using the generated
            // two-argument inflate of ItemOtherDeviceListBinding with the RecyclerView as parent.
            val inflate = ItemOtherDeviceListBinding.inflate(LayoutInflater.from(parent.context), parent)
            OtherDeviceViewHolder(inflate, onSelectClickListener)
        }
    }

    /**
     * Each holder keeps its binding so onBindViewHolder can reach views without lookups, and keeps
     * the listener given at creation. The listener does not change when the holder is later
     * rebound to another group.
     */
    class VehicleTrackerViewHolder(
        val itemRowBinding: ItemDeviceListVehicleTrackerBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root)

    /**
     * Serves both the asset tracker category and the detector tag category.
     */
    class AssetTrackerViewHolder(
        val itemRowBinding: ItemDeviceListAssetTrackerBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root)

    class SmartSwitchViewHolder(
        val itemRowBinding: ItemDeviceListSmartSwitchBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root)

    /**
     * Fallback holder for every category without its own layout.
     */
    class OtherDeviceViewHolder(
        val itemRowBinding: ItemOtherDeviceListBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root)

    class SmartSocketViewHolder(
        val itemRowBinding: ItemDeviceListSmartSocketBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root)

    /**
     * Built only by the hand-written gas detector branch in onCreateViewHolder.
     */
    class GasSnifferViewHolder(
        val itemRowBinding: ItemDeviceListGasDetectorBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root)

    class SmokeDetectorViewHolder(
        val itemRowBinding: ItemDeviceListSmokeDetectorBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root)

    /**
     * Holds the hand-built circle binding; its options field is the
     * LayoutCircleDeviceListOptionsBinding made in onCreateViewHolder.
     */
    class CircleViewHolder(
        val itemRowBinding: ItemDeviceListCircleBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root)

    /**
     * The only way this adapter reports user actions. It is called on the thread that delivers the
     * view's click events, with the group bound at the time of the last bind.
     */
    interface OnSelectClickListener {
        // buttonTypeCode is one of the ButtonTypeUtilities constants used in onBindViewHolder. The
        // same group can arrive with several codes, and a row tap repeats the code of one of that
        // row's buttons.
        fun onSelectClick(categoryModel: DeviceCategoryGroupModel, buttonTypeCode: String)
    }
}
