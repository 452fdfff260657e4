/*
 * Shows a bottom sheet that sums up one tracker (name, sub-category, vehicle number, driver,
 * speed, ignition, last-located time and an icon, plus battery voltage for OBD trackers) and then
 * looks up a street address for its coordinates. onCreateView inflates the layout and builds the
 * preferences, view model and API service that onViewCreated needs before it starts the address
 * request. The request runs on the io scheduler and its result comes back on the main thread to
 * handleApiResponse. That handler takes both the address reply and any error message. The details
 * button opens a details screen for the same tracker and closes the sheet.
 */
package com.alberia.alo.ui.map_and_location

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogMapMarkerInfoBinding
import com.alberia.alo.enums.DeviceSubCategory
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

class MapMarkerInfoBottomSheetDialog() : BottomSheetDialogFragment() {
    // the tracker is kept in the arguments, so the system can re-create the sheet after a turn or a restore
    constructor(trackerDeviceCurrentAttribute: TrackerDeviceCurrentAttribute) : this() {
        arguments = Bundle().apply { putParcelable("trackerDeviceCurrentAttribute", trackerDeviceCurrentAttribute) }
    }

    /**
     * Reads the arguments again on each access. It throws if the fragment has no arguments or if
     * the key is absent, so the sheet must be built with the one-argument constructor.
     */
    val trackerDeviceCurrentAttribute: TrackerDeviceCurrentAttribute
        get() = requireArguments().getParcelable<TrackerDeviceCurrentAttribute>("trackerDeviceCurrentAttribute")!!

    private lateinit var binding: DialogMapMarkerInfoBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: MarkerInfoVM
    private lateinit var apiService: FederalApiService
    /**
     * Holds the address subscription. It is cleared in onDestroy, so a reply that arrives after
     * that is dropped and never reaches the binding.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {
        // Inside a companion object, javaClass is the companion's own class, so this tag is the
        // companion's binary name.
        val TAG: String = javaClass.name
    }

    /**
     * Only the view model's request is built here. The coordinates are wrapped in a request model,
     * and both success and failure end in handleApiResponse.
     */
    private fun getAddressData(latitude: Double, longitude: Double) {
        val addressRequestModel = AddressRequestModel(latitude = latitude, longitude = longitude)
        compositeDisposable.add(
            viewModel.getAddressData(
                apiService, prefs, addressRequestModel
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {

            }.doAfterTerminate {

            }.subscribe(::handleApiResponse) {
                // Each failure is mapped to a user-facing string: an unknown host becomes the
                // connection message, a timeout becomes the retry message, and anything else
                // becomes the generic error. handleApiResponse shows the string as a toast.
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
    }

    /**
     * Takes Any because both the parsed reply and an error string come through here. Values of any
     * other type are only logged.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TrackerCurrentLocationActivity.TAG)

        try {
            if (response is AddressResponseModel) {
                // A result code of 0 shows the returned address. Any other code shows "--" in
                // place of the address.
                if (response.responseHeader.resultCode == 0L) {
                    binding.tvLastLocation.text = response.data.address
                } else {
                    binding.tvLastLocation.text = "--"
                }
            } else if (response is String) {
                requireContext().showToastLong(response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            requireContext().showToastLong(getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Must run before getAddressData. Calling it from onCreateView makes prefs, viewModel and
     * apiService ready by the time onViewCreated uses them. The view model is scoped to this
     * fragment.
     */
    private fun initDependency() {
        val context: Context = requireContext()
        prefs = SharedPreferenceUtil.getSharedPreferences(context)!!
        viewModel = ViewModelProvider(this)[MarkerInfoVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(
                context
            )
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog so that the dialog built there uses the
        // transparent bottom-sheet theme.
        setStyle(STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it to the container, because the dialog adds
        // the returned view itself.
        binding = DialogMapMarkerInfoBinding.bind(
            inflater.inflate(
                R.layout.dialog_map_marker_info, container, false
            )
        )

        dialog?.setCanceledOnTouchOutside(true)

        initDependency()


        return binding.rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.tvVehicleName.text = trackerDeviceCurrentAttribute.deviceName
        binding.tvVehicleType.text = trackerDeviceCurrentAttribute.deviceSubCategory
        binding.tvVehicleModel.text = trackerDeviceCurrentAttribute.vehicleNo
        // The battery row is shown only for the OBD sub-category. A null or 0.0 power reading
        // shows "--". Otherwise the reading is passed through getDoublePrecised with 1 and
        // suffixed with " V".
        if (trackerDeviceCurrentAttribute.deviceSubCategory == DeviceSubCategory.ALO_VEHICLE_TRACKER_OBD.category) {
            if (trackerDeviceCurrentAttribute.location?.power != null && trackerDeviceCurrentAttribute.location?.power != 0.0) {
                binding.tvBatteryStatus.text =
                    "${
                        IotUtils.getDoublePrecised(
                            1, trackerDeviceCurrentAttribute.location?.power
                        )
                    } V"
            } else {
                binding.tvBatteryStatus.text = "--"
            }

            binding.batteryInfoContainer.visibility = View.VISIBLE
        } else {
            binding.batteryInfoContainer.visibility = View.GONE
        }
        binding.tvDriverName.text = trackerDeviceCurrentAttribute.driverName
        // A missing location shows "--". Otherwise the speed goes through getDoublePrecised with 2
        // and is suffixed with " Km/h".
        binding.tvSpeedStatus.text =
            trackerDeviceCurrentAttribute.location?.let {
                "${IotUtils.getDoublePrecised(
                    2, it.speed
                )} Km/h"
            } ?: "--"
        // Ignition that is null counts as off, the same as false.
        binding.tvIgnitionStatus.text =
            if (trackerDeviceCurrentAttribute.location?.ignition == true) getString(R.string.text_engine_on) else getString(
                R.string.text_engine_off
            )
        binding.tvLastLocationTime.text =
            "Last located ${IotUtils.getPrecisedTimeText(trackerDeviceCurrentAttribute.location?.locationTime)}"

        // vehicleType picks the icon when it is present. Otherwise deviceCategory is used.
        binding.ivTrackerImage.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources, IotUtils.getVehicleTypeIcon(
                    trackerDeviceCurrentAttribute.vehicleType
                        ?: trackerDeviceCurrentAttribute.deviceCategory
                ), null
            )
        )

        try {
            // A null location, latitude or longitude throws here before any request starts.
            // Network failures never reach this catch, because they arrive later through the
            // subscription's error handler.
            getAddressData(
                trackerDeviceCurrentAttribute.location?.latitude?.toDouble()!!,
                trackerDeviceCurrentAttribute.location?.longitude?.toDouble()!!
            )

        } catch (e: Exception) {
            // Missing or malformed coordinates: the address is simply not looked up
        }

        // Sends the same tracker to the details screen under the key GetDirectionActivity defines,
        // then dismisses the sheet so it is not left open behind the new screen.
        binding.btnViewDetails.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(), TrackerCurrentLocationDetailsActivity::class.java
                ).putExtra(
                    GetDirectionActivity.TRACKER_LOCATION, trackerDeviceCurrentAttribute
                )
            )

            dismiss()
        }

    }
}
