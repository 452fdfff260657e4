package com.alberia.alo.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alberia.alo.R
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.alert.UnreadCountRequestModel
import com.alberia.alo.model.alert.UnreadNotificationResponseModel
import com.alberia.alo.model.billing.GenerateInvoiceResponseModel
import com.alberia.alo.model.device.DeviceCurrentStatusResponseModel
import com.alberia.alo.model.profile.ProfileDataModel
import com.alberia.alo.model.profile.ProfileDetailsResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.home.vm.DashboardFragmentVM
import com.alberia.alo.ui.payment.PaymentWebViewActivity
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showSnackbarLong
import com.alberia.alo.util.showToastLong
import com.alberia.alo.util.SharedPreferenceUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class DashboardFragment : Fragment() {
    companion object {
        private val TAG = Companion::class.java.name
    }

    private lateinit var prefs: SharedPreferences

    private lateinit var viewModel: DashboardFragmentVM
    private lateinit var apiService: FederalApiService
    private lateinit var commonDeviceDao: CommonDeviceDao
    private var profileDataModel: ProfileDataModel? = null
    private val compositeDisposable = CompositeDisposable()

    private var startDate = ""
    private var endDate = ""

    @SuppressLint("CheckResult")
    private fun getSwitchDeviceList() {
        viewModel.getDeviceListByCategory(commonDeviceDao, DeviceCategory.ALO_REMOTE_SWITCH.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it?.let { list ->
                    logError("getDeviceListByCategory() $list", TAG)
                    populateSwitchDashboardComponent(list)
                }
            }, {
                it.printStackTrace()
            })
    }

    @SuppressLint("CheckResult")
    private fun getSocketDeviceList() {
        viewModel.getDeviceListByCategory(commonDeviceDao, DeviceCategory.ALO_REMOTE_SOCKET.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it?.let { list ->
                    logError("getDeviceListByCategory() $list", TAG)
                    populateSocketDashboardComponent(list)
                }
            }, {
                it.printStackTrace()
            })
    }

    @SuppressLint("CheckResult")
    private fun getVTSDeviceList() {
        viewModel.getDeviceListByCategory(commonDeviceDao, DeviceCategory.ALO_VEHICLE_TRACKER.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it?.let { list ->
                    logError("getDeviceListByCategory() $list", TAG)
                    populateVTSDashboardComponent(list)
                }
            }, {
                it.printStackTrace()
            })
    }

    private fun getUnreadNotificationCount() {
        compositeDisposable.add(
            viewModel.getUnreadNotificationCount(apiService, prefs, UnreadCountRequestModel(startDate, endDate))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                }
                .doAfterTerminate {
                }
                .subscribe({
                    handleResponse(it)
                }, {
                    it.printStackTrace()
                    if (it is UnknownHostException) handleResponse(getString(R.string.data_connection_error))
                    else if (it is SocketTimeoutException) handleResponse(getString(R.string.text_request_time_out_try_again))
                    else handleResponse(getString(R.string.error_occured_please_try_later))
                })
        )
    }

    private fun initDependency() {
        requireContext().apply {
            prefs = SharedPreferenceUtil.getSharedPreferences(this@apply)!!
            apiService = FederalApiRetrofitClient.apiClientService(
                FederalApiRetrofitClient.getInstance(this@apply)
            )
            commonDeviceDao = RoomDBHelper.getInstance(requireActivity().application).commonDeviceDao
        }

        viewModel = ViewModelProvider(this).get(DashboardFragmentVM::class.java)
    }

    private fun handleResponse(response: Any) {
        logWarn("handleResponse() response: $response", DashboardFragment::class.java.name)
        try {
            when (response) {
                is String -> {
                    showSnackbarLong(this, response)
                }
                is ProfileDetailsResponseModel -> {
                    if (response.responseHeader?.resultCode == 0L) {
                        profileDataModel = response.data
                        populateProfileData()
                    }
                }
                is UnreadNotificationResponseModel -> {
                    if (response.responseHeader?.resultCode == 0L) {
                        logError("Notification count: ${response.data} found", TAG)
                        response.data?.let {
                            populateNotificationCount(it)
                        }
                    }
                }
                is DeviceCurrentStatusResponseModel -> {
                    if (response.responseHeader?.resultCode == 0L) {
                        response.data?.let {
                            if (it.isNotEmpty()) {
                                populateCurrentStatus(it)
                            }
                        }
                    }
                }
                is GenerateInvoiceResponseModel -> {
                    if (response.responseHeader?.resultCode == 0L) {
                        if (response.data?.isNotEmpty() == true) {
                            val paymentUrl = response.data ?: ""
                            val intent =
                                Intent(requireContext(), PaymentWebViewActivity::class.java)
                            intent.putExtra("URL", paymentUrl)
                            startActivity(intent)
                        } else {
                            showToastLong(requireContext(), "Failed to initiate payment. Please try later.")
                        }
                    }
                }
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
