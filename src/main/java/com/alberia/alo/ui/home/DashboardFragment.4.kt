package com.alberia.alo.ui.home

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentHomeDashboardV5Binding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.add_device.AddNewDeviceSelectionActivity
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorListActivity
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementActivity
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementActivity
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
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferCurrentDeviceStatusListActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLeakageHistoryActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferSettingsActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleListActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.ReportDashboardActivity
import com.alberia.alo.ui.profile.ProfileDetailsActivity
import com.alberia.alo.util.showToastLong

class DashboardFragment : Fragment() {

    private lateinit var binding: FragmentHomeDashboardV5Binding
    private lateinit var prefs: SharedPreferences

    // Actions that initView wires to the dashboard's views, each opening a screen, a web page or a toast.
    private companion object {

        private fun reloadDbData(fragment: DashboardFragment) {
            fragment.loadDbDataFirst()
        }

        private fun openVtsDashboard1(fragment: DashboardFragment, view: View) {
            val intent = Intent(fragment.requireContext(), ActivityVTSDashBoard::class.java).apply {
                putExtra("device_category", DeviceCategory.ALO_VEHICLE_TRACKER.category)
            }
            fragment.startActivity(intent)
        }

        private fun openVtsDashboard2(fragment: DashboardFragment, view: View) {
            val intent = Intent(fragment.requireContext(), ActivityVTSDashBoard::class.java).apply {
                putExtra("device_category", DeviceCategory.ALO_VEHICLE_TRACKER.category)
            }
            fragment.startActivity(intent)
        }

        private fun openVehicleCurrentLocation(fragment: DashboardFragment, view: View) {
            val intent = Intent(fragment.requireContext(), TrackerCurrentLocationActivity::class.java).apply {
                putExtra("device_category", DeviceCategory.ALO_VEHICLE_TRACKER.category)
            }
            fragment.startActivity(intent)
        }

        private fun openVehicleGeoFences(fragment: DashboardFragment, view: View) {
            val intent = Intent(fragment.requireContext(), GeoFenceListActivity::class.java).apply {
                putExtra("device_category", DeviceCategory.ALO_VEHICLE_TRACKER.category)
            }
            fragment.startActivity(intent)
        }

        private fun openVehicleTrips(fragment: DashboardFragment, view: View) {
            val intent = Intent(fragment.requireContext(), TripsListActivity::class.java).apply {
                putExtra("device_category", DeviceCategory.ALO_VEHICLE_TRACKER.category)
            }
            fragment.startActivity(intent)
        }

        private fun openDetectorDashboard1(fragment: DashboardFragment, view: View) {
            val intent = Intent(fragment.requireContext(), ActivityAloDetectorDashBoard::class.java).apply {
                putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.category)
            }
            fragment.startActivity(intent)
        }

        private fun openDetectorDashboard2(fragment: DashboardFragment, view: View) {
            val intent = Intent(fragment.requireContext(), ActivityAloDetectorDashBoard::class.java).apply {
                putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.category)
            }
            fragment.startActivity(intent)
        }

        private fun openDetectorCurrentLocation(fragment: DashboardFragment, view: View) {
            val intent = Intent(fragment.requireContext(), TrackerCurrentLocationActivity::class.java).apply {
                putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.category)
            }
            fragment.startActivity(intent)
        }

        private fun openDetectorGeoFences(fragment: DashboardFragment, view: View) {
            val intent = Intent(fragment.requireContext(), GeoFenceListActivity::class.java).apply {
                putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.category)
            }
            fragment.startActivity(intent)
        }

        private fun openDetectorLocationHistory(fragment: DashboardFragment, view: View) {
            val intent = Intent(fragment.requireContext(), TrackerLocationHistoryActivity::class.java).apply {
                putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.category)
            }
            fragment.startActivity(intent)
        }

        private fun openDetectorList1(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), AloDetectorListActivity::class.java))
        }

        private fun openDetectorList2(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), AloDetectorListActivity::class.java))
        }

        private fun openSocketDashboard1(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), MokoSocketDashBoardActivity::class.java))
        }

        private fun openSocketDashboard2(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), MokoSocketDashBoardActivity::class.java))
        }

        private fun openSocketSchedules(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), ScheduleListActivity::class.java))
        }

        private fun openSocketDashboard3(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), MokoSocketDashBoardActivity::class.java))
        }

        private fun openSocketReports(fragment: DashboardFragment, view: View) {
            val intent = Intent(fragment.requireContext(), ReportDashboardActivity::class.java).apply {
                putExtra("device_category", DeviceCategory.ALO_REMOTE_SOCKET.category)
            }
            fragment.startActivity(intent)
        }

        private fun openSocketStatus1(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), MqttCurrentDeviceStatusListActivity::class.java).putExtra("device_category", DeviceCategory.ALO_REMOTE_SOCKET.category))
        }

        private fun openSocketStatus2(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), MqttCurrentDeviceStatusListActivity::class.java).putExtra("device_category", DeviceCategory.ALO_REMOTE_SOCKET.category))
        }

        private fun openGasSnifferDashboard1(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), GasSnifferDashBoardActivity::class.java))
        }

        private fun openGasSnifferDashboard2(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), GasSnifferDashBoardActivity::class.java))
        }

        private fun openGasSnifferDashboard3(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), GasSnifferDashBoardActivity::class.java))
        }

        private fun openGasLeakageHistory(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), GasSnifferLeakageHistoryActivity::class.java).putExtra("device_category", DeviceCategory.ALO_GAS_DETECTOR.category))
        }

        private fun openGasSnifferSettings(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), GasSnifferSettingsActivity::class.java).putExtra("device_category", DeviceCategory.ALO_GAS_DETECTOR.category))
        }

        private fun openGasSnifferStatus1(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), GasSnifferCurrentDeviceStatusListActivity::class.java).putExtra("device_category", DeviceCategory.ALO_GAS_DETECTOR.category))
        }

        private fun openGasSnifferStatus2(fragment: DashboardFragment, view: View) {
            fragment.startActivity(
                Intent(
                    fragment.requireContext(), GasSnifferCurrentDeviceStatusListActivity::class.java
                ).putExtra(
                    "device_category", DeviceCategory.ALO_GAS_DETECTOR.category
                )
            )
        }

        private fun openSmokeDetectorDashboard1(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), SmokeDetectorDashBoardActivity::class.java))
        }

        private fun openSmokeDetectorDashboard2(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), SmokeDetectorDashBoardActivity::class.java))
        }

        private fun openSmokeDetectorDashboard3(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), SmokeDetectorDashBoardActivity::class.java))
        }

        private fun switchToAlerts1(fragment: DashboardFragment, view: View) {
            (fragment.activity as HomeActivity).switchToAlert()
        }

        private fun openSmokeDetectorManual(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://manuals.example/user-manuals/smoke-detector.html")))
        }

        private fun openSmokeDetectorStatus1(fragment: DashboardFragment, view: View) {
            fragment.startActivity(
                Intent(
                    fragment.requireContext(), GasSnifferCurrentDeviceStatusListActivity::class.java
                ).putExtra(
                    "device_category", DeviceCategory.ALO_SMOKE_DETECTOR.category
                )
            )
        }

        private fun openSmokeDetectorStatus2(fragment: DashboardFragment, view: View) {
            fragment.startActivity(
                Intent(
                    fragment.requireContext(), GasSnifferCurrentDeviceStatusListActivity::class.java
                ).putExtra(
                    "device_category", DeviceCategory.ALO_SMOKE_DETECTOR.category
                )
            )
        }

        private fun openGasDetectorPage(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.operator.example/business/products-and-services/iot/gas-detector")))
        }

        private fun openRemoteSocketPage(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.operator.example/business/products-and-services/iot/remote-socket")))
        }

        private fun openSmokeDetectorPage(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.operator.example/business/products-and-services/iot/smoke-detector")))
        }

        private fun openVehicleTrackerPage(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.operator.example/business/products-and-services/iot/vehicle-tracker")))
        }

        private fun openVehicleTrackerObdPage(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.operator.example/business/products-and-services/iot/vehicle-tracker-obd")))
        }

        private fun openVehicleTrackerProPage(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.operator.example/business/products-and-services/iot/vehicle-tracker-pro")))
        }

        private fun switchToAlerts2(fragment: DashboardFragment, view: View) {
            (fragment.activity as HomeActivity).switchToAlert()
        }

        private fun openProfileDetails1(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), ProfileDetailsActivity::class.java))
        }

        private fun openProfileDetails2(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), ProfileDetailsActivity::class.java))
        }

        private fun openServicePage1(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.operator.example/personal/services/vas/iot-app")))
        }

        private fun openServicePage2(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.operator.example/personal/services/vas/iot-app")))
        }

        private fun openAddDeviceGuide(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://manuals.example/user-manuals/how-to-add-devices.html")))
        }

        private fun openOrderDeviceGuide(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://manuals.example/user-manuals/how-to-order-devices.html")))
        }

        private fun openAddNewDevice(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), AddNewDeviceSelectionActivity::class.java))
        }

        private fun openSwitchDashboard1(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), MokoSwitchDashBoardActivity::class.java))
        }

        private fun openSwitchDashboard2(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), MokoSwitchDashBoardActivity::class.java))
        }

        private fun openSwitchDashboard3(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), MokoSwitchDashBoardActivity::class.java))
        }

        private fun openSwitchSchedules(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleListActivity::class.java))
        }

        private fun openSwitchReports(fragment: DashboardFragment, view: View) {
            val intent = Intent(fragment.requireContext(), ReportDashboardActivity::class.java).apply {
                putExtra("device_category", DeviceCategory.ALO_REMOTE_SWITCH.category)
            }
            fragment.startActivity(intent)
        }

        private fun openSwitchStatus1(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), MqttCurrentDeviceStatusListActivity::class.java).putExtra("device_category", DeviceCategory.ALO_REMOTE_SWITCH.category))
        }

        private fun openSwitchStatus2(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), MqttCurrentDeviceStatusListActivity::class.java).putExtra("device_category", DeviceCategory.ALO_REMOTE_SWITCH.category))
        }

        private fun openVehicleList1(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), VehicleListActivity::class.java))
        }

        private fun openVehicleList2(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), VehicleListActivity::class.java))
        }

        // Routes to the billing screen matching the user type, or asks the user to wait if it is not known yet.
        private fun openBillingManagement(fragment: DashboardFragment, view: View) {
            if (
                fragment.prefs.getString("pref_user_user_type", "") == "b2c") {
                fragment.startActivity(Intent(fragment.requireContext(), B2CBillingManagementActivity::class.java))
            } else if (fragment.prefs.getString("pref_user_user_type", "") == "b2b") {
                fragment.startActivity(Intent(fragment.requireContext(), B2BBillingManagementActivity::class.java))
            } else {
                val toastMessage =fragment.getString(R.string.please_wait_few_mins)
                val context=fragment.requireContext()
                context.showToastLong(toastMessage )
            }
        }

        private fun showProgressBar(fragment: DashboardFragment, view: View) {
            fragment.binding.progressBar.visibility = View.VISIBLE
        }
    }
}
