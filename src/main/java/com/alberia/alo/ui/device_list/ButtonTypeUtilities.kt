package com.alberia.alo.ui.device_list

/**
 * The actions of a device category's options in the device lists; the list's listener
 * (HomeDevicesFragment, DeviceListActivity) opens the screen of each by this name.
 */
object ButtonTypeUtilities {
    const val BUTTON_TYPE_EXPILIST = "ExpandableList"
    const val BUTTON_TYPE_MAP = "MAP"
    const val BUTTON_TYPE_TRIPS = "Trips"
    const val BUTTON_TYPE_HISTORY = "History"
    const val BUTTON_TYPE_FENCING = "GeoFencing"
    const val BUTTON_TYPE_FUEL = "Fuel"
    const val BUTTON_TYPE_EXPENSES = "Expenses"
    const val BUTTON_TYPE_PAPER = "Paper"
    const val BUTTON_TYPE_DRIVER = "Drivers"
    const val BUTTON_TYPE_VEHICLE = "Vehicles"
    const val BUTTON_TYPE_HEALTH_SCAN = "HealthScan"
    const val BUTTON_TYPE_REPORT = "Report"
    const val BUTTON_TYPE_REPORTS = "Reports"
    const val BUTTON_TYPE_HOTSPOT = "Hotspot"
    const val BUTTON_TYPE_SETTINGS = "Settings"
    const val BUTTON_TYPE_DASHBOARD = "Dashboard"
    const val BUTTON_TYPE_DASH_BOARD = "DashBoard"
    const val BUTTON_TYPE_ALERTS = "Alerts"
    const val BUTTON_TYPE_MANUAL = "Manual"
    const val BUTTON_TYPE_SCHEDULES = "Schedules"
    const val BUTTON_TYPE_ACTIVITY_LOG = "ActivityLog"
    const val BUTTON_TYPE_LOG = "ActivityLog"
    const val BUTTON_TYPE_DEVICES = "Devices"
    const val BUTTON_TYPE_ASSETS = "Assets"
    const val BUTTON_TYPE_MEMBERS = "Members"
    const val BUTTON_TYPE_PANEL = "Cpanel"
}
