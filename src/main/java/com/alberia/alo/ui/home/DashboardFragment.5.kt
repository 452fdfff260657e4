package com.alberia.alo.ui.home

import android.content.SharedPreferences
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentHomeDashboardV5Binding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.enums.getShowAbleNameForCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.ui.home.vm.DashboardFragmentVM
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class DashboardFragment : Fragment() {
    private lateinit var binding: FragmentHomeDashboardV5Binding
    private lateinit var viewModel: DashboardFragmentVM
    private lateinit var prefs: SharedPreferences
    private lateinit var commonDeviceDao: CommonDeviceDao
    private lateinit var apiService: FederalApiService

    private val compositeDisposable = CompositeDisposable()

    private fun loadBannerImages() {
        try {
            Glide.with(this)
                    .load("https://assets.example/resources/mobile-assets/android/android_home_profile_banner_360x136.jpg")
                    .placeholder(R.drawable.glide_default_loading_icon)
                    .error(R.drawable.glide_default_loading_error_icon)
                    .fitCenter()
                    .into(binding.ivDashboardHeader)

            Glide.with(this)
                    .load("https://assets.example/resources/mobile-assets/android/android_smart_office_banner_328x144.jpg")
                    .placeholder(R.drawable.glide_default_loading_icon)
                    .error(R.drawable.glide_default_loading_error_icon)
                    .fitCenter()
                    .into(binding.ivAddBanner1)

            Glide.with(this)
                    .load("https://assets.example/resources/mobile-assets/android/android_smart_trackers_banner_328x144.jpg")
                    .placeholder(R.drawable.glide_default_loading_icon)
                    .error(R.drawable.glide_default_loading_error_icon)
                    .fitCenter()
                    .into(binding.ivAddBanner2)

            Glide.with(this)
                    .load("https://assets.example/resources/mobile-assets/ios/ios_ad_banner_1_328x144.jpg")
                    .placeholder(R.drawable.glide_default_loading_icon)
                    .error(R.drawable.glide_default_loading_error_icon)
                    .fitCenter()
                    .into(binding.ivAddBanner3)

            Glide.with(this)
                    .load("https://assets.example/resources/mobile-assets/android/android_ad_banner_2_328x144.jpg")
                    .placeholder(R.drawable.glide_default_loading_icon)
                    .error(R.drawable.glide_default_loading_error_icon)
                    .fitCenter()
                    .into(binding.ivAddBanner4)

            Glide.with(this)
                    .load("https://assets.example/resources/mobile-assets/ios/ios_ad_banner_3_328x144.jpg")
                    .placeholder(R.drawable.glide_default_loading_icon)
                    .error(R.drawable.glide_default_loading_error_icon)
                    .fitCenter()
                    .into(binding.ivAddBanner4)
        } catch (e: Exception) {
        }
    }

    private fun loadDbDataFirst() {
        getVTSDeviceList()
        getPendingInstallationCount()
        getSwitchDeviceList()
        getSocketDeviceList()
        getAloDetectorDeviceList()
        getGasSnifferDeviceList()
        getSmokeDetectorDeviceList()
        getExpiredDeviceCategories()
        reloadItems()
    }

    private fun loadDeviceList() {
        viewModel.getDeviceList(apiService, prefs, commonDeviceDao)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    binding.srHome.isRefreshing = true
                }
                .doAfterTerminate {
                    binding.srHome.isRefreshing = false
                }
                .subscribe({
                    handleResponse(it)
                    getVTSDeviceList()
                    getPendingInstallationCount()
                    getSwitchDeviceList()
                    getSocketDeviceList()
                    getAloDetectorDeviceList()
                    getGasSnifferDeviceList()
                    getSmokeDetectorDeviceList()
                    getExpiredDeviceCategories()
                }, {
                    if (it is UnknownHostException) {
                        handleResponse(getString(R.string.data_connection_error))
                    } else if (it is SocketTimeoutException) {
                        handleResponse(getString(R.string.text_request_time_out_try_again))
                    } else {
                        handleResponse(getString(R.string.error_occured_please_try_later))
                    }
                }).also { compositeDisposable.add(it) }
    }

    private fun populateAddNewDevice(number: Int) {
        if (number == 0) {
            binding.pendingOrderContainer.visibility = View.GONE
        } else {
            binding.pendingOrderContainer.visibility = View.VISIBLE
            if (number == 1)
                binding.tvAddNewDeviceNote.text = "$number device are pending to be added to your account. \nClick to start adding you device."
            else
                binding.tvAddNewDeviceNote.text = "$number devices are pending to be added to your account. \nClick to start adding you device."
        }

    }

    private fun populateAloDetectorDashboardComponent(aloDetectorDeviceList: List<CommonDeviceModel>) {
        binding.includeATComponent.tvCategoryNameAT.text = getShowAbleNameForCategory(DeviceCategory.ALO_DETECTOR_TAG.category)
        try {
            if (aloDetectorDeviceList.isEmpty()) {
                binding.includeATComponent.atDashboardComponent.visibility = View.GONE
            } else {
                binding.myDevicesContainer.visibility = View.VISIBLE
                binding.includeATComponent.atDashboardComponent.visibility = View.VISIBLE
                binding.includeATComponent.tvAtCount.text = aloDetectorDeviceList.size.toString()
                aloDetectorDeviceList.size.let {
                    if (it == 1) {
                        binding.includeATComponent.tvAtVehicles.text = getString(R.string.text_device)
                    } else {
                        binding.includeATComponent.tvAtVehicles.text = getString(R.string.text_devices)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
