/*
 * Shows one tracker device passed in through the launching intent, fills the labels from its
 * attributes, then asks a remote service for a street address for its last coordinates. onCreate
 * runs a fixed order: inflate the binding, read the intent extra, build the preferences, view
 * model and API service, then fill the views. initViews depends on both earlier steps because it
 * reads the device and starts the address request. The request runs on the IO scheduler and
 * delivers on the main thread, with each subscription held in a CompositeDisposable that onDestroy
 * clears. Successful responses and error messages both go through one handler that branches on the
 * value's runtime type.
 */
package com.alberia.alo.ui.map_and_location

import android.content.SharedPreferences
import android.location.Geocoder
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAssetTrackerCurrentLocationDetailsBinding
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
import java.util.Locale

class AloDetectorCurrentLocationDetailsActivity : AppCompatActivity() {

    companion object {
        /**
         * Because javaClass is evaluated inside the companion object, this holds the companion's
         * class name, not the activity's.
         */
        val TAG: String = javaClass.name
    }

    private lateinit var binding: ActivityAssetTrackerCurrentLocationDetailsBinding

    /**
     * Assigned by parseIntentData, which must run before initViews, or reading this lateinit
     * throws.
     */
    private lateinit var trackerDeviceCurrentAttribute: TrackerDeviceCurrentAttribute

    // view variables
    private var geoCoder: Geocoder? = null
    private lateinit var viewModel: MarkerInfoVM

    // network variables
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    /**
     * Holds the address subscription so onDestroy can dispose it while a request is still pending,
     * keeping the callback from touching views of a destroyed activity.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()


    private fun getAddressData(latitude: Double, longitude: Double) {
        val requestModel = AddressRequestModel(latitude, longitude)

        // create call
        val call = viewModel.getAddressData(apiService, prefs, requestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Each failure becomes a localized message string so handleApiResponse shows it as a
        // toast: UnknownHostException gives the connection message, SocketTimeoutException the
        // retry message, and anything else the generic error.
        val disposable = call.doOnSubscribe {
        }
            .doAfterTerminate {
            }
            .subscribe({ response ->
                handleApiResponse(response)
            }, { throwable ->
                if (throwable is UnknownHostException) {
                    handleApiResponse(getString(R.string.data_connection_error))
                } else if (throwable is SocketTimeoutException) {
                    handleApiResponse(getString(R.string.text_request_time_out_try_again))
                } else {
                    handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            })

        compositeDisposable.add(disposable)
    }

    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TrackerCurrentLocationActivity.TAG)
        try {
            // Branches on the runtime type: an address model updates the label, a String is a
            // ready error message, and any other type is ignored.
            when (response) {
                is AddressResponseModel -> {
                    // A result code of 0 counts as success; any other code shows "--" instead of
                    // an address.
                    if (response.responseHeader.resultCode == 0L) {
                        binding.tvLastLocation.text = response.data.address
                    } else {
                        binding.tvLastLocation.text = "--"
                    }
                }
                is String -> {
                    showToastLong(this, response)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    private fun initDependency() {
        // The !! makes a null preferences object throw here, aborting onCreate.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[MarkerInfoVM::class.java]

        // initiate network variables
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
    }

    private fun initViews() {
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.tvVehicleName.text = trackerDeviceCurrentAttribute.deviceName
        binding.tvVehicleType.text = trackerDeviceCurrentAttribute.deviceSubCategory
        binding.tvVehicleModel.text = trackerDeviceCurrentAttribute.attachedAssetName

        // A missing level and an exact 0.0 are both shown as "--"; any other value is formatted by
        // getDoublePrecised with a precision argument of 1 and suffixed with " %".
        val batteryStatusText =
            if (trackerDeviceCurrentAttribute.location?.batteryLevel != null && trackerDeviceCurrentAttribute.location?.batteryLevel != 0.0) {
                val batteryLevel = trackerDeviceCurrentAttribute.location?.batteryLevel!!
                val batteryLevelText = IotUtils.getDoublePrecised(1, batteryLevel)
                "$batteryLevelText %"
            } else {
                "--"
            }
        binding.tvBatteryStatus.text = batteryStatusText

        // Only the exact status "deviceOnline" shows the tracking text; a null location, a null or
        // empty status, or any other value shows standby.
        val engineStatusText =
            if (trackerDeviceCurrentAttribute.location != null && !trackerDeviceCurrentAttribute.location?.eventStatus.isNullOrEmpty()) {
                if (trackerDeviceCurrentAttribute.location?.eventStatus == "deviceOnline") {
                    getString(R.string.text_tracking_detector)
                } else {
                    getString(R.string.text_standby)
                }
            } else {
                getString(R.string.text_standby)
            }
        binding.tvEngineStatus.text = engineStatusText
        binding.tvIgnition.text = trackerDeviceCurrentAttribute.deviceSubCategory
        binding.tvLastLocationTime.text =
            "Last located ${IotUtils.getPrecisedTimeText(trackerDeviceCurrentAttribute.location?.locationTime)}"

        val drawable =
            ResourcesCompat.getDrawable(
                resources,
                IotUtils.getVehicleTypeIcon(trackerDeviceCurrentAttribute.vehicleType ?: trackerDeviceCurrentAttribute.deviceCategory), null
            )
        binding.ivTrackerImage.setImageDrawable(drawable)

        // initialize geocoder
        geoCoder = Geocoder(this@AloDetectorCurrentLocationDetailsActivity, Locale.getDefault())

        // If the location or either coordinate is null, the !! throws, the catch swallows it, no
        // request is made and the address label keeps its layout text.
        try {
            getAddressData(
                trackerDeviceCurrentAttribute.location?.latitude!!.toDouble(),
                trackerDeviceCurrentAttribute.location?.longitude!!.toDouble()
            )
        } catch (ignore: Exception) {
        }
    }

    private fun parseIntentData() {
        // The "TRACKER_LOCATION" extra is required; if it is absent, the !! throws and the
        // activity fails during onCreate.
        trackerDeviceCurrentAttribute = intent.getParcelableExtra("TRACKER_LOCATION")!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAssetTrackerCurrentLocationDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        parseIntentData()
        initDependency()
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the pending subscriptions but leaves the container usable.
        compositeDisposable.clear()
    }

}
