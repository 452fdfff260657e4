/*
 * Shows a bottom sheet with the details of one tracker point from a map history. The caller
 * supplies the point and the device through the secondary constructor. onCreateView inflates the
 * binding and builds the preferences, view model and API service, which onViewCreated then uses to
 * fill the views and request a street address for the point. The address request runs on an IO
 * thread and its outcome comes back on the main thread to handleApiResponse, which sets the
 * address text or shows a toast. onDestroy drops pending subscriptions and handler callbacks.
 */
package com.alberia.alo.ui.map_and_location

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.Dialog
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogMapHistoryMarkerInfoBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.location_federal.AddressRequestModel
import com.alberia.alo.model.location_federal.AddressResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.vm.MarkerInfoVM
import com.alberia.alo.ui.vts.driver.DriverListActivity
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The empty primary constructor is what the system uses when it re-creates the fragment, so the
 * two lateinit fields stay unset in that case, which is why onCreate dismisses a restored
 * instance.
 */
class MapHistoryMarkerInfoBottomSheetDialog() : BottomSheetDialogFragment() {
    lateinit var trackerInfoWindowModel: TrackerInfoWindowModel
    lateinit var trackerInfo: CommonDeviceModel

    /**
     * Use this constructor for normal display, because onViewCreated reads both fields and would
     * throw an UninitializedPropertyAccessException if either were unset.
     */
    constructor(trackerInfoWindowModel: TrackerInfoWindowModel, trackerInfo: CommonDeviceModel) : this() {
        this.trackerInfoWindowModel = trackerInfoWindowModel
        this.trackerInfo = trackerInfo
    }

    private lateinit var binding: DialogMapHistoryMarkerInfoBinding
    private lateinit var viewModel: MarkerInfoVM
    private var handler = Handler()
    /**
     * Holds the address subscription so onDestroy can cancel it; clear() disposes the
     * subscriptions but leaves the container usable.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var apiService: FederalApiService
    private lateinit var prefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // re-created by the system after a turn or a restore: what its caller handed it was not kept, so it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMapHistoryMarkerInfoBinding.inflate(inflater, container, false)
        // The dialog already exists here, because a DialogFragment creates its dialog before
        // onCreateView runs.
        dialog?.setCanceledOnTouchOutside(true)

        // This must run before onViewCreated, since getAddressData uses viewModel, apiService and
        // prefs.
        initDependency()
        return binding.rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // common views
        binding.tvVehicleName.text = trackerInfo.deviceName
        binding.tvVehicleType.text = trackerInfo.deviceSubCategory
        binding.tvVehicleModel.text = trackerInfo.vehicleNo
        binding.tvDriverName.text = trackerInfo.driverName
        binding.tvSpeedStatus.text = "${IotUtils.getDoublePrecised(2,trackerInfoWindowModel.speed)} Km/h"
        binding.tvLastLocationTime.text = trackerInfoWindowModel.time

        binding.trackerImage.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                IotUtils.getVehicleTypeIcon(trackerInfo.vehicleType), null
            )
        )

        // get address request
        try {
            // Any exception thrown while reading latLng or starting the request is swallowed, so
            // the address view keeps whatever its layout shows by default.
            trackerInfoWindowModel.latLng.apply {
                getAddressData(latitude, longitude)
            }
        } catch (_: Exception) {
        }

        binding.btnDriver.setOnClickListener {
            startActivity(Intent(requireContext(), DriverListActivity::class.java))
        }


        // Any category other than the vehicle tracker hides the vehicle button, the engine block,
        // the vehicle number and the driver name, and shows the battery as a percentage. A vehicle
        // tracker instead shows ignition and supply voltage. In both branches a null or exactly
        // 0.0 reading shows "--".
        if (trackerInfo.deviceCategory != DeviceCategory.ALO_VEHICLE_TRACKER.category) {

            binding.btnVehicle.visibility = View.GONE
            binding.engineInfoContainer.visibility = View.GONE

            binding.tvVehicleModel.visibility = View.GONE
            binding.tvDriverName.visibility = View.GONE

            val batteryLevel = trackerInfoWindowModel.batteryLevel
            if (batteryLevel != null && batteryLevel != 0.0) {
                binding.tvBatteryStatus.text =
                    "${IotUtils.getDoublePrecised(1,trackerInfoWindowModel.batteryLevel)} %"
            } else {
                binding.tvBatteryStatus.text = "--"
            }
        } else {
            val isEngineOn = trackerInfoWindowModel.ignition
            // A null ignition value counts as engine off, because only true selects the engine-on
            // text.
            binding.tvIgnitionStatus.text =
                if (isEngineOn == true) getString(R.string.text_engine_on) else getString(R.string.text_engine_off)



            val power = trackerInfoWindowModel.power
            // For example, a power of 12.0 goes to getDoublePrecised with precision 1 and gets "
            // V" appended, while 0.0 prints "--".
            if (power != null && power != 0.0) {
                binding.tvBatteryStatus.text =
                    "${IotUtils.getDoublePrecised(1,trackerInfoWindowModel.power)} V"
            } else {
                binding.tvBatteryStatus.text = "--"
            }
        }

        // The listener is set for every category, but for non-vehicle devices the button was
        // hidden above. The device id is passed as a string under the "ID" extra.
        binding.btnVehicle.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    VehicleDetailsActivity::class.java
                ).putExtra("ID", trackerInfo.deviceId.toString())
            )
        }

    }

    /**
     * The error handler maps failures to messages: an unresolvable host gives the data-connection
     * text, a socket timeout gives the retry text, and anything else gives the generic error. All
     * three reach handleApiResponse as Strings.
     */
    private fun getAddressData(latitude: Double, longitude: Double) {

        val model = AddressRequestModel(latitude, longitude)
        compositeDisposable.add(
            viewModel.getAddressData(
                apiService,
                prefs,
                model
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { }
                .doAfterTerminate { }
                .subscribe({
                    handleApiResponse(it!!)
                }, { e ->
                    when (e) {
                        is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                        is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                        else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                })
        )
    }

    /**
     * Takes Any so that the success path (an AddressResponseModel) and the error path (a String)
     * share one handler. A result code of 0 shows the address, any other code shows "--", a String
     * becomes a long toast, and other types are ignored. The response is logged under the
     * activity's TAG.
     */
    private fun handleApiResponse(response: Any) {
        "handleResponse() response: $response".logWarn(TrackerCurrentLocationActivity.TAG)
        // Exceptions while reading the response fields or setting the views are printed and
        // replaced by the generic error toast.
        try {
            if (response is AddressResponseModel) {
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

    private fun initDependency() {
        // The !! makes this throw if the utility returns null preferences.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        // Passing this scopes the view model to this fragment, not to the hosting activity.
        viewModel = ViewModelProvider(this)[MarkerInfoVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(requireContext()))
    }

    companion object {
        val TAG = this::class.java.name
    }

}
