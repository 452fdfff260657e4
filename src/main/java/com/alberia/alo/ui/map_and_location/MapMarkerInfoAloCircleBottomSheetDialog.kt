/*
 * Shows a bottom sheet with details of one tracker device: name, phone, battery, time of the last
 * fix, speed, and a street address looked up from the fix's coordinates. The tracker travels as a
 * Parcelable in the fragment arguments and is read back on each access. onCreateView inflates the
 * binding and builds the prefs, view model and API service, all of which onViewCreated needs
 * before it starts the address request. The request runs on the io scheduler and delivers its
 * result on the main thread to handleApiResponse. That method writes the address, or shows a toast
 * for error text.
 */
package com.alberia.alo.ui.map_and_location

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogMapMarkerInfoAloCircleBinding
import com.alberia.alo.model.location_federal.AddressRequestModel
import com.alberia.alo.model.location_federal.AddressResponseModel
import com.alberia.alo.model.tracker.TrackerDeviceCurrentAttribute
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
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

class MapMarkerInfoAloCircleBottomSheetDialog() : BottomSheetDialogFragment() {
    // the tracker is kept in the arguments, so the system can re-create the sheet after a turn or a restore
    constructor(trackerDeviceCurrentAttribute: TrackerDeviceCurrentAttribute) : this() {
        arguments = Bundle().apply { putParcelable("trackerDeviceCurrentAttribute", trackerDeviceCurrentAttribute) }
    }

    /**
     * Each read goes through requireArguments, so it throws if the sheet was built without
     * arguments or the key is absent.
     */
    val trackerDeviceCurrentAttribute: TrackerDeviceCurrentAttribute
        get() = requireArguments().getParcelable<TrackerDeviceCurrentAttribute>("trackerDeviceCurrentAttribute")!!

    private lateinit var binding: DialogMapMarkerInfoAloCircleBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var viewModel: MarkerInfoVM
    /**
     * Holds the address subscription so onDestroy can dispose of it.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super builds the dialog, or the transparent theme would not
        // apply to it.
        setStyle(STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMapMarkerInfoAloCircleBinding.inflate(inflater, container, false)
        dialog?.setCanceledOnTouchOutside(true)
        // This has to run before onViewCreated, which reads these lateinit fields; using them
        // earlier throws UninitializedPropertyAccessException.
        initDependency()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvVehicleName.text = trackerDeviceCurrentAttribute.deviceName
        binding.tvNumber.text = trackerDeviceCurrentAttribute.cellPhone
        binding.tvBatteryStatus.text = "${
            IotUtils.getDoublePrecised(
                1,
                trackerDeviceCurrentAttribute.location?.batteryLevel
            )
        } %"
        binding.tvLastLocationTime.text =
            "Last located ${IotUtils.getPrecisedTimeText(trackerDeviceCurrentAttribute.location?.locationTime)}"
        // If the location or either coordinate is null, or the conversion fails, the exception is
        // swallowed. No request is sent, and tvLastLocation keeps its layout text.
        try {
            getAddressData(
                trackerDeviceCurrentAttribute.location?.latitude!!.toDouble(),
                trackerDeviceCurrentAttribute.location?.longitude!!.toDouble()
            )
        } catch (ignored: Exception) {
        }
        binding.tvIgnitionStatus.text =
            "${IotUtils.getDoublePrecised(2, trackerDeviceCurrentAttribute.location?.speed)} Km/h"
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this)[MarkerInfoVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(requireContext()))
    }

    /**
     * Wraps the coordinates in a request model and asks the view model for the address, passing
     * the API service and prefs through.
     */
    private fun getAddressData(latitude: Double, longitude: Double) {
        val addressRequestModel = AddressRequestModel(latitude, longitude)

        compositeDisposable.add(
            viewModel.getAddressData(
                apiService,
                prefs,
                addressRequestModel
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { }
                .doAfterTerminate { }
                .subscribe({
                    // The success value goes in as Any; handleApiResponse decides what to do by
                    // its type.
                    handleApiResponse(it)
                }, {
                    // Turns each failure into a localized message, which handleApiResponse shows
                    // as a toast. No host gives the connection message, a timeout gives the retry
                    // message, and anything else gives the generic one.
                    when (it) {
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
     * Accepts either an AddressResponseModel, which updates the view, or a String, which is
     * toasted; any other type is ignored.
     */
    private fun handleApiResponse(response: Any) {
        "handleResponse() response: $response".logWarn(TAG)
        try {
            if (response is AddressResponseModel) {
                // A resultCode of 0 shows the returned address; any other code, for example 5,
                // shows "--".
                if (response.responseHeader.resultCode == 0L) {
                    binding.tvLastLocation.text =
                        response.data.address
                } else {
                    binding.tvLastLocation.text = "--"
                }
            } else if (response is String) {
                requireContext().showToastLong(response)
            }
        } catch (e: Exception) {
            // Any exception while updating the view or showing the toast is printed, then reported
            // with the generic error toast.
            e.printStackTrace()
            requireContext().showToastLong(getString(R.string.error_occured_please_try_later))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops a late response from reaching handleApiResponse after the fragment
        // is destroyed.
        compositeDisposable.clear()
    }

    companion object {
        /**
         * Serves as the log tag in handleApiResponse; javaClass here is evaluated inside the
         * companion object.
         */
        private val TAG: String = javaClass.name
    }
}
