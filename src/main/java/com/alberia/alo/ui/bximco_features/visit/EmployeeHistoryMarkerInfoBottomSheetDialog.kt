/*
 * Shows one tracker point in a bottom sheet: its speed, time and battery level from a
 * TrackerInfoWindowModel, plus a street address fetched from the federal address API. The model
 * arrives through the secondary constructor. onCreateView inflates the binding and calls
 * initDependency. onViewCreated then fills the text fields and starts the address request. That
 * request runs on an IO thread, and its result or a translated error string comes back on the main
 * thread to handleApiResponse. The request's subscription is held in compositeDisposable until
 * onDestroy clears it.
 */
package com.alberia.alo.ui.bximco_features.visit

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogEmployeeHistoryMarkerInfoBinding
import com.alberia.alo.model.location_federal.AddressRequestModel
import com.alberia.alo.model.location_federal.AddressResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.TrackerInfoWindowModel
import com.alberia.alo.ui.map_and_location.vm.MarkerInfoVM
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

class EmployeeHistoryMarkerInfoBottomSheetDialog() : BottomSheetDialogFragment() {
    /**
     * Must be set before onViewCreated reads it, or an UninitializedPropertyAccessException is
     * thrown; only the secondary constructor sets it.
     */
    lateinit var trackerInfoWindowModel: TrackerInfoWindowModel

    constructor(trackerInfoWindowModel: TrackerInfoWindowModel) : this() {
        this.trackerInfoWindowModel = trackerInfoWindowModel
    }

    private lateinit var binding: DialogEmployeeHistoryMarkerInfoBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: MarkerInfoVM
    private lateinit var apiService: FederalApiService
    private var handler: Handler = Handler()
    /**
     * Holds the address request subscription so it can be disposed when the fragment is destroyed.
     */
    private val compositeDisposable = CompositeDisposable()

    private fun getAddressData(latitude: Double, longitude: Double) {
        val addressRequestModel = AddressRequestModel(latitude, longitude)
        // Both outcomes end in handleApiResponse, which tells them apart by type. A success value
        // is an AddressResponseModel, and an error becomes a String resource: no host resolution
        // gives the connection message, a timeout gives the retry message, and anything else gives
        // the generic error.
        compositeDisposable.add(
            viewModel.getAddressData(apiService, prefs, addressRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { }
                .doAfterTerminate { }
                .subscribe(
                    { handleApiResponse(it) },
                    { throwable ->
                        when (throwable) {
                            is UnknownHostException -> {
                                handleApiResponse(getString(R.string.data_connection_error))
                            }

                            is SocketTimeoutException -> {
                                handleApiResponse(getString(R.string.text_request_time_out_try_again))
                            }

                            else -> {
                                handleApiResponse(getString(R.string.error_occured_please_try_later))
                            }
                        }
                    })
        )
    }

    /**
     * A response of any other type, including null, matches no branch and changes nothing.
     * Exceptions thrown while updating the view are caught and replaced by the generic error
     * toast.
     */
    private fun handleApiResponse(response: Any?) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            when (response) {
                is AddressResponseModel -> {
                    val addressResponseModel: AddressResponseModel = response
                    // resultCode is a Long, so it is compared with 0L; any other code, such as 1,
                    // shows "--" instead of an address.
                    if (addressResponseModel.responseHeader.resultCode == 0L) {
                        binding.tvLastLocation.text = addressResponseModel.data.address
                    } else {
                        binding.tvLastLocation.text = "--"
                    }
                }

                is String -> {
                    val errorMessage: String = response
                    showToastLong(requireContext(), errorMessage)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(requireContext(), getString(R.string.error_occured_please_try_later))
        }
    }

    private fun initDependency() {
        // The !! throws a NullPointerException if the util returns null, before any view setup
        // continues.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!

        // The view model is scoped to this fragment, not to its activity.
        viewModel = ViewModelProvider(this)[MarkerInfoVM::class.java]
        apiService =
            FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(requireContext()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // re-created by the system after a turn or a restore: what its caller handed it was not kept, so it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog builds the dialog, or the transparent
        // theme is not applied.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.MyTransparentBottomSheetDialogTheme
        )
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogEmployeeHistoryMarkerInfoBinding.inflate(inflater, container, false)

        val dialog = dialog
        if (dialog != null) {
            // A tap outside the sheet closes it.
            dialog.setCanceledOnTouchOutside(true)
        }

        // This runs here so that prefs, viewModel and apiService exist before onViewCreated starts
        // the request.
        initDependency()

        return binding.rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        // Clearing disposes a pending request, so its callback can no longer touch the binding
        // after the fragment is gone.
        compositeDisposable.clear()
    }

    companion object {
        /**
         * Inside the companion, this is the companion object, so the tag is the Companion class
         * name, not the dialog's.
         */
        private val TAG = this::class.java.name
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val speedInfo = IotUtils.getDoublePrecised(2, trackerInfoWindowModel.speed) + " Km/h"
        binding.tvSpeedStatus.text = speedInfo
        val time = trackerInfoWindowModel.time
        binding.tvLastLocationTime.text = time
        // The try only guards reading latLng and starting the request; errors from the request
        // itself arrive through the subscriber's error callback.
        try {
            val latLng = trackerInfoWindowModel.latLng
            getAddressData(latLng.latitude, latLng.longitude)
        } catch (e: Exception) {
            // Address lookup failures are ignored
        }
        val batteryLevel = trackerInfoWindowModel.batteryLevel
        // A reading of exactly 0.0 is shown as "--", the same as a missing value.
        if (batteryLevel == null || batteryLevel == 0.0) {
            binding.tvBatteryStatus.text = "--"
        } else {
            val batteryStatus = IotUtils.getDoublePrecised(1, trackerInfoWindowModel.batteryLevel) + " %"
            binding.tvBatteryStatus.text = batteryStatus
        }
    }
}
