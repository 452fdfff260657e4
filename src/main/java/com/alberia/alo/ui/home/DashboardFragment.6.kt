package com.alberia.alo.ui.home

import android.content.SharedPreferences
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentHomeDashboardV5Binding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.enums.getShowAbleNameForCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.device.DeviceCurrentStatusResponseDataModelV2
import com.alberia.alo.model.profile.ProfileDataModel
import com.alberia.alo.util.IotUtils

class DashboardFragment : Fragment() {

    private lateinit var prefs: SharedPreferences

    private lateinit var binding: FragmentHomeDashboardV5Binding

    private lateinit var profileDataModel: ProfileDataModel


    private fun populateCurrentStatus(data: List<DeviceCurrentStatusResponseDataModelV2>) {
        try {
            data.forEach { deviceDataModel ->
                // In case of ALO VTS, Current Status data will be populated
                if (deviceDataModel.category == DeviceCategory.ALO_VEHICLE_TRACKER.category) {
                    if (deviceDataModel.online != null) {
                        binding.includeVTSComponent.mcvEngineOnContainer.visibility = View.VISIBLE
                        binding.includeVTSComponent.tvEngineOn.text = "${deviceDataModel.online} Engine On"
                    }

                    if (deviceDataModel.offline != null) {
                        binding.includeVTSComponent.engineOffContainer.visibility = View.VISIBLE
                        binding.includeVTSComponent.tvEngineOff.text = "${deviceDataModel.offline} Engine Off"
                    }

                }
                // In case of ALO Detector Tag, Current Status data will be populated
                else if (deviceDataModel.category == DeviceCategory.ALO_DETECTOR_TAG.category) {
                    if (deviceDataModel.online != null) {
                        binding.includeATComponent.atMcvEngineOnContainer.visibility = View.VISIBLE
                        binding.includeATComponent.tvAtEngineOn.text = "${deviceDataModel.online} Online"
                    }

                    if (deviceDataModel.offline != null) {
                        binding.includeATComponent.atEngineOffContainer.visibility = View.VISIBLE
                        binding.includeATComponent.tvAtEngineOff.text = "${deviceDataModel.offline} Offline"
                    }

                }
                // In case of ALO Switch, Current Status data will be populated
                else if (deviceDataModel.category == DeviceCategory.ALO_REMOTE_SWITCH.category) {
                    if (deviceDataModel.online != null) {
                        binding.includeSwitchComponent.mcvEngineOnContainer.visibility = View.VISIBLE
                        binding.includeSwitchComponent.tvEngineOn.text = "${deviceDataModel.online} Online"
                    }

                    if (deviceDataModel.offline != null) {
                        binding.includeSwitchComponent.engineOffContainer.visibility = View.VISIBLE
                        binding.includeSwitchComponent.tvEngineOff.text = "${deviceDataModel.offline} Offline"
                    }

                }
                // In case of ALO Socket, Current Status data will be populated
                else if (deviceDataModel.category == DeviceCategory.ALO_REMOTE_SOCKET.category) {
                    if (deviceDataModel.online != null) {
                        binding.includeSocketComponent.mcvEngineOnContainer.visibility = View.VISIBLE
                        binding.includeSocketComponent.tvEngineOn.text = "${deviceDataModel.online} Online"
                    }

                    if (deviceDataModel.offline != null) {
                        binding.includeSocketComponent.engineOffContainer.visibility = View.VISIBLE
                        binding.includeSocketComponent.tvEngineOff.text = "${deviceDataModel.offline} Offline"
                    }

                }
                // In case of ALO Gas Detector, Current Status data will be populated
                else if (deviceDataModel.category == DeviceCategory.ALO_GAS_DETECTOR.category) {
                    if (deviceDataModel.online != null) {
                        binding.includeGasSnifferComponent.mcvEngineOnContainer.visibility = View.VISIBLE
                        binding.includeGasSnifferComponent.tvEngineOn.text = "${deviceDataModel.safe} Safe"
                    }

                    if (deviceDataModel.offline != null) {
                        binding.includeGasSnifferComponent.engineOffContainer.visibility = View.VISIBLE
                        binding.includeGasSnifferComponent.tvEngineOff.text = "${deviceDataModel.unsafe} Unsafe"
                    }

                }
                // In case of ALO Smoke Detector, Current Status data will be populated
                else if (deviceDataModel.category == DeviceCategory.ALO_SMOKE_DETECTOR.category) {
                    if (deviceDataModel.online != null) {
                        binding.includeSmokeDetectorComponent.mcvEngineOnContainer.visibility = View.VISIBLE
                        binding.includeSmokeDetectorComponent.tvEngineOn.text = "${deviceDataModel.safe} Safe"
                    }

                    if (deviceDataModel.offline != null) {
                        binding.includeSmokeDetectorComponent.engineOffContainer.visibility = View.VISIBLE
                        binding.includeSmokeDetectorComponent.tvEngineOff.text = "${deviceDataModel.unsafe} Unsafe"
                    }

                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun populateGasSnifferDashboardComponent(data: List<CommonDeviceModel>) {
        binding.includeGasSnifferComponent.tvCategoryNameVTS.text =
            getShowAbleNameForCategory(DeviceCategory.ALO_GAS_DETECTOR.category)
        try {
            if (data.isNotEmpty()) {
                binding.myDevicesContainer.visibility = View.VISIBLE
                binding.includeGasSnifferComponent.vtsDashboardComponent.visibility = View.VISIBLE
                binding.includeGasSnifferComponent.tvVTScount.text = data.size.toString()
                if (data.size == 1)
                    binding.includeGasSnifferComponent.tvVehicles.text =
                        getString(R.string.text_device)
                else
                    binding.includeGasSnifferComponent.tvVehicles.text =
                        getString(R.string.text_devices)
            } else {
                binding.includeGasSnifferComponent.vtsDashboardComponent.visibility = View.GONE
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun populateNotificationCount(unseenNotifications: Long) {
        if (unseenNotifications > 0) {
            binding.notificationBadge.visibility = View.VISIBLE
            if (unseenNotifications < 100) {
                binding.notificationBadge.text = unseenNotifications.toString()
            } else
                binding.notificationBadge.text = "99+"

        } else {
            binding.notificationBadge.visibility = View.GONE
        }
    }

    private fun populateProfileData() {

        if (!profileDataModel.fullName.isNullOrEmpty()) {
            binding.tvCustomerName.text = profileDataModel.fullName
            prefs.edit().putString("pref_user_name", profileDataModel.fullName).apply()
        } else {
            binding.tvCustomerName.text =
                "Hey, ${prefs.getString("gpiot_secured_pref", "User")}!"
        }
        if (!profileDataModel.companyId.isNullOrEmpty()) {
            prefs.edit().putString("pref_user_company_id", profileDataModel.companyId).apply()
        }
        if (profileDataModel.id != null) {
            prefs.edit().putLong("pref_user_user_id", profileDataModel.id!!).apply()
        }
        if (!profileDataModel.userType.isNullOrEmpty()) {
            prefs.edit().putString("pref_user_user_type", profileDataModel.userType).apply()
        }

        if (!profileDataModel.ppLink.isNullOrEmpty()) {
            prefs.edit().putString("pref_user_profile_pic", profileDataModel.ppLink).apply()
            
            Glide.with(this)
                .load(IotUtils.getGlideUrlWithAuth(profileDataModel.ppLink!!))
                .placeholder(R.drawable.ic_user_avatar)
                .error(R.drawable.ic_user_avatar)
                .fitCenter()
                .into(binding.ivProfilePic)
        }
    }
}
