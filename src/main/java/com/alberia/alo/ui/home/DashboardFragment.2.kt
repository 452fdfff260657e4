package com.alberia.alo.ui.home

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentHomeDashboardV5Binding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.ui.home.vm.DashboardFragmentVM
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat

class DashboardFragment : Fragment() {
    companion object {
        private val TAG = javaClass.name
    }

    private lateinit var viewModel: DashboardFragmentVM
    private lateinit var binding: FragmentHomeDashboardV5Binding
    private lateinit var prefs: SharedPreferences
    private lateinit var commonDeviceDao: CommonDeviceDao
    private lateinit var apiService: FederalApiService
    private val compositeDisposable = CompositeDisposable()

    @SuppressLint("CheckResult")
    private  fun getAloDetectorDeviceList(){
        viewModel.getDeviceListByCategory(commonDeviceDao,DeviceCategory.ALO_DETECTOR_TAG.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response?.let {
                    Log.d(TAG, "getDeviceListByCategory() ${response}")
                    populateAloDetectorDashboardComponent(response)
                }
            }, { error: Throwable ->
                error.printStackTrace()
            })
    }

    private fun getDeviceGetCurrentStatus(){
        val disposable = viewModel.deviceGetCurrentStatus(apiService,prefs,commonDeviceDao)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {  }
            .doAfterTerminate {  }
            .subscribe({ response: Any ->
                handleResponse(response)
            }, { error: Throwable ->
                error.printStackTrace()
                if (error is UnknownHostException) {
                    handleResponse(getString(R.string.data_connection_error))
                } else if (error is SocketTimeoutException) {
                    handleResponse(getString(R.string.text_request_time_out_try_again))
                } else {
                    handleResponse(getString(R.string.error_occured_please_try_later))
                }
            })
        compositeDisposable.add(disposable)
    }

    // "Active" when no date is set or it lies in the future, "Expired" when it has passed,
    // and an empty string when the date cannot be read.
    private fun getExpireStatus(serviceExpireDate: String?): String {
        val status = if (serviceExpireDate.isNullOrEmpty()) {
            "Active"
        } else {
            try {
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = format.parse(serviceExpireDate)
                if (date.time < System.currentTimeMillis()) {
                    "Expired"
                } else {
                    "Active"
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        return status
    }

    @SuppressLint("CheckResult")
    private fun getExpiredDeviceCategories(){
        viewModel.getExpiredDeviceCount(commonDeviceDao)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response?.let {
                    if (response > 0){
                        binding.includePaymentDue.paymentDueContainer.visibility = View.GONE
                    }else{
                        binding.includePaymentDue.paymentDueContainer.visibility = View.VISIBLE
                    }
                }
            }, { error: Throwable ->
                error.printStackTrace()
            })
    }

    @SuppressLint("CheckResult")
    private  fun getGasSnifferDeviceList(){
        viewModel.getDeviceListByCategory(commonDeviceDao,DeviceCategory.ALO_GAS_DETECTOR.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response?.let {
                    Log.d(TAG, "getDeviceListByCategory() ${response}")
                    populateGasSnifferDashboardComponent(response)
                }
            }, { error: Throwable ->
                error.printStackTrace()
            })
    }

    @SuppressLint("CheckResult")
    private  fun getPendingInstallationCount(){
        viewModel.getPendingInstallationCount(commonDeviceDao)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response?.let {
                    Log.e(TAG, "getPendingInstallationCount() $response")
                    populateAddNewDevice(response)
                }
            }, { error: Throwable ->
                error.printStackTrace()
            })
    }

    private fun getProfileDetails(){
        val disposable = viewModel.getProfileDetails(apiService,prefs).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {  }
            .doAfterTerminate {  }
            .subscribe({ response: Any ->
                handleResponse(response)
            }, { error: Throwable ->
                error.printStackTrace()
                if (error is UnknownHostException) {
                    handleResponse(getString(R.string.data_connection_error))
                } else if (error is SocketTimeoutException) {
                    handleResponse(getString(R.string.text_request_time_out_try_again))
                } else {
                    handleResponse(getString(R.string.error_occured_please_try_later))
                }
            })
        compositeDisposable.add(disposable)
    }

    @SuppressLint("CheckResult")
    private  fun getSmokeDetectorDeviceList(){
        viewModel.getDeviceListByCategory(commonDeviceDao,DeviceCategory.ALO_SMOKE_DETECTOR.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response?.let {
                    Log.d(TAG, "getDeviceListByCategory() ${response}")
                    populateSmokeDetectorDashboardComponent(response)
                }
            }, { error: Throwable ->
                error.printStackTrace()
            })
    }
}
