package com.alberia.alo.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentHomeDashboardV5Binding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.enums.getShowAbleNameForCategory
import com.alberia.alo.model.common.CommonDeviceModel
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Locale

class DashboardFragment : Fragment() {
    companion object {
    }

    private lateinit var binding: FragmentHomeDashboardV5Binding

    private val compositeDisposable = CompositeDisposable()

    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())


    private fun populateSmokeDetectorDashboardComponent(list: List<CommonDeviceModel>) {
        val vehicleTitle = DeviceCategory.ALO_SMOKE_DETECTOR.category.getShowAbleNameForCategory()
        binding.includeSmokeDetectorComponent.tvCategoryNameVTS.text = vehicleTitle
        try {
            when {
                list.isEmpty() -> {
                    binding.includeSmokeDetectorComponent.vtsDashboardComponent.visibility =
                        View.GONE
                }

                else -> {
                    binding.myDevicesContainer.visibility = View.VISIBLE
                    binding.includeSmokeDetectorComponent.vtsDashboardComponent.visibility =
                        View.VISIBLE
                    binding.includeSmokeDetectorComponent.tvVTScount.text = list.size.toString()
                    if (list.size == 1) binding.includeSmokeDetectorComponent.tvVehicles.text =
                        getString(R.string.text_device)
                    else binding.includeSmokeDetectorComponent.tvVehicles.text =
                        getString(R.string.text_devices)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun populateSocketDashboardComponent(list: List<CommonDeviceModel>) {
        try {
            val socketTitle = DeviceCategory.ALO_REMOTE_SOCKET.category.getShowAbleNameForCategory()
            binding.includeSocketComponent.tvCategoryNameSocket.text = socketTitle
            when {
                list.isEmpty() -> {
                    binding.includeSocketComponent.socketDashboardComponent.visibility = View.GONE
                }

                else -> {
                    binding.myDevicesContainer.visibility = View.VISIBLE
                    binding.includeSocketComponent.socketDashboardComponent.visibility = View.VISIBLE
                    binding.includeSocketComponent.tvSocketCount.text = list.size.toString()

                    if (list.size == 1) binding.includeSocketComponent.tvDevicesSocket.text =
                        getString(R.string.text_device)
                    else binding.includeSocketComponent.tvDevicesSocket.text =
                        getString(R.string.text_devices)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun populateSwitchDashboardComponent(list: List<CommonDeviceModel>) {
        try {
            val vehicleTitle =
                DeviceCategory.ALO_REMOTE_SWITCH.category.getShowAbleNameForCategory()
            binding.includeSwitchComponent.tvCategoryNameSwitch.text = vehicleTitle
            when {
                list.isEmpty() -> {
                    binding.includeSwitchComponent.switchDashboardComponent.visibility = View.GONE
                }

                else -> {
                    binding.myDevicesContainer.visibility = View.VISIBLE
                    binding.includeSwitchComponent.switchDashboardComponent.visibility = View.VISIBLE
                    binding.includeSwitchComponent.tvSwitchcount.text = list.size.toString()

                    if (list.size == 1) binding.includeSwitchComponent.tvDevices.text =
                        getString(R.string.text_device)
                    else binding.includeSwitchComponent.tvDevices.text =
                        getString(R.string.text_devices)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun populateVTSDashboardComponent(list: List<CommonDeviceModel>) {
        try {
            val vehicleTitle =
                DeviceCategory.ALO_VEHICLE_TRACKER.category.getShowAbleNameForCategory()
            binding.includeVTSComponent.tvCategoryNameVTS.text = vehicleTitle
            when {
                list.isEmpty() -> {
                    binding.includeVTSComponent.vtsDashboardComponent.visibility = View.GONE
                }

                else -> {
                    binding.myDevicesContainer.visibility = View.VISIBLE
                    binding.includeVTSComponent.vtsDashboardComponent.visibility = View.VISIBLE

                    binding.includeVTSComponent.tvVTScount.text = list.size.toString()
                    if (list.size == 1) binding.includeVTSComponent.tvVehicles.text =
                        getString(R.string.text_vehicle)
                    else binding.includeVTSComponent.tvVehicles.text =
                        getString(R.string.text_vehicles)

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun reloadItems() {
        loadDeviceList()
        getProfileDetails()
        getUnreadNotificationCount()
        getDeviceGetCurrentStatus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeDashboardV5Binding.inflate(inflater, container, false)
        initDependency()
        initView()
        return binding.root
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        loadDbDataFirst()
    }
}
