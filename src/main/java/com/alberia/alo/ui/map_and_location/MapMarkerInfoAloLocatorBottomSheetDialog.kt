/*
 * Shows a bottom sheet with one tracker's name, category, battery level, status, last-seen time
 * and icon, and then looks up a street address for its coordinates. The tracker is read from the
 * fragment arguments. onCreateView calls initDependency, which must run before onViewCreated fills
 * the views and starts the address request. The request runs on an io thread and is observed on
 * the main thread. handleApiResponse then writes the address or shows a toast, and the pending
 * subscription is held in a CompositeDisposable that onDestroy clears.
 */
package com.alberia.alo.ui.map_and_location

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogMapMarkerInfoAssetTrackerBinding
import com.alberia.alo.model.location_federal.AddressRequestModel
import com.alberia.alo.model.location_federal.AddressResponseModel
import com.alberia.alo.model.tracker.LocationAttribute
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

class MapMarkerInfoAloLocatorBottomSheetDialog() : BottomSheetDialogFragment() {
    // the tracker is kept in the arguments, so the system can re-create the sheet after a turn or a restore
    constructor(trackerDeviceCurrentAttribute: TrackerDeviceCurrentAttribute) : this() {
        arguments = Bundle().apply { putParcelable("trackerDeviceCurrentAttribute", trackerDeviceCurrentAttribute) }
    }

    /**
     * Reads the tracker from the arguments on every access. requireArguments throws when no
     * arguments were set, and the !! throws when nothing is stored under the key.
     */
    val trackerDeviceCurrentAttribute: TrackerDeviceCurrentAttribute
        get() = requireArguments().getParcelable<TrackerDeviceCurrentAttribute>("trackerDeviceCurrentAttribute")!!

    companion object {
        val TAG: String = javaClass.name
    }

    private lateinit var binding: DialogMapMarkerInfoAssetTrackerBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: MarkerInfoVM

    private lateinit var apiService: FederalApiService
    private val compositeDisposable = CompositeDisposable()

    /**
     * Success and failure both end in handleApiResponse. A response object is passed through as it
     * is, and an error is turned into a message string: UnknownHostException gives the connection
     * message, SocketTimeoutException gives the timeout message, and any other error gives the
     * generic one.
     */
    private fun getAddressData(lat: Double, lon: Double) {
        val addressRequestModel = AddressRequestModel(lat, lon)
        val observable = viewModel.getAddressData(apiService, prefs, addressRequestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable.doOnSubscribe { }
            .doAfterTerminate { }
            .subscribe({ res -> handleApiResponse(res!!) }, { e ->
                if (e is UnknownHostException) {
                    handleApiResponse(getString(R.string.data_connection_error))
                } else if (e is SocketTimeoutException) {
                    handleApiResponse(getString(R.string.text_request_time_out_try_again))
                } else {
                    handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            }).let { compositeDisposable.add(it) }
    }

    /**
     * Chooses by runtime type. An AddressResponseModel updates the address line, a String is shown
     * as a long toast, and any other type is ignored.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TrackerCurrentLocationActivity.TAG)

        try {
            when (response) {
                is AddressResponseModel -> {
                    // A result code of 0 is taken as success. Any other code, for example 1, shows
                    // "--" in place of an address.
                    if (response.responseHeader.resultCode == 0L) {
                        binding.tvLastLocation.text = response.data.address
                    } else {
                        binding.tvLastLocation.text = "--"
                    }
                }

                is String -> {
                    showToastLong(requireContext(), response)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            showToastLong(requireContext(), getString(R.string.error_occured_please_try_later))
        }
    }

    private fun initDependency() {
        // The !! throws when the preferences helper returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        // The ViewModel is scoped to this fragment, so it is shared only by calls made on this
        // instance.
        viewModel = ViewModelProvider(this)[MarkerInfoVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(requireContext()))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog, so the dialog created there already uses
        // the transparent bottom sheet theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DialogMapMarkerInfoAssetTrackerBinding.bind(
                inflater.inflate(
                    R.layout.dialog_map_marker_info_asset_tracker,
                    container,
                    false
                )
            )

        // Lets a tap outside the sheet dismiss it.
        dialog?.setCanceledOnTouchOutside(true)

        // Called here so that prefs, viewModel and apiService are set before onViewCreated calls
        // getAddressData.
        initDependency()
        return binding.rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes of any pending address request, so a late result does not try to update this
        // fragment's views.
        compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Set the name and details of asset tracker/device
        binding.tvVehicleName.text = trackerDeviceCurrentAttribute.deviceName
        binding.tvVehicleType.text = trackerDeviceCurrentAttribute.deviceSubCategory
        binding.tvVehicleModel.text = trackerDeviceCurrentAttribute.attachedAssetName

        // Set battery status data
        val payloadData : LocationAttribute? = trackerDeviceCurrentAttribute.location

        // A null battery level or a level of exactly 0.0 shows "--". Any other value is passed to
        // getDoublePrecised with 1, followed by a space and "%".
        if (payloadData?.batteryLevel != null && payloadData.batteryLevel != 0.0){
            val batteryLevel = IotUtils.getDoublePrecised(1, trackerDeviceCurrentAttribute.location?.batteryLevel) + ' ' + "%"
            binding.tvBatteryStatus.text = batteryLevel
        }else{
            binding.tvBatteryStatus.text = "--"
        }

        binding.tvIgnition.text = trackerDeviceCurrentAttribute.deviceSubCategory
        // The status starts as standby. Only an eventStatus equal to "deviceOnline" switches it to
        // the tracking label; a null, empty or different status keeps standby.
        var ignitionStatus: String = getString(R.string.text_standby)

        payloadData?.let {payload->
            payload.eventStatus?.let { eventStatus->
                if (eventStatus.isNotEmpty()){
                    if (eventStatus == "deviceOnline")  ignitionStatus = getString(R.string.text_tracking_detector)
                }
            }

        }

        binding.tvIgnitionStatus.text = ignitionStatus

        // Set last location data
        val lastLocationTime = "Last located " + IotUtils.getPrecisedTimeText(trackerDeviceCurrentAttribute.location?.locationTime)
        binding.tvLastLocationTime.text = lastLocationTime
        // vehicleType is used for the icon when it is set, and deviceCategory is used when
        // vehicleType is null.
        val iconId : Int = IotUtils.getVehicleTypeIcon(trackerDeviceCurrentAttribute.vehicleType ?: trackerDeviceCurrentAttribute.deviceCategory)
        binding.ivTrackerImage.setImageDrawable(ResourcesCompat.getDrawable(resources, iconId, null))

        try {
            // If the location, latitude or longitude is null, the !! throws and the empty catch
            // swallows it. In that case no address request is made and the address line keeps its
            // layout text.
            getAddressData(trackerDeviceCurrentAttribute.location?.latitude!!.toDouble(), trackerDeviceCurrentAttribute.location!!.longitude!!.toDouble() )
        }catch (e:Exception){
        }

        binding.btnViewDetails.setOnClickListener {
            val intent = Intent(requireContext(), AloDetectorCurrentLocationDetailsActivity::class.java)
            // The whole tracker object is passed to the details screen under the TRACKER_LOCATION
            // key, and the sheet is then dismissed.
            startActivity(intent.putExtra(GetDirectionActivity.TRACKER_LOCATION, trackerDeviceCurrentAttribute))
            this.dismiss()
        }
    }
}
