/*
 * Shows one tracker's latest state on a details screen and turns its coordinates into a readable
 * address. onCreate reads the tracker object from the launching intent, builds the preferences,
 * view model and API service, then fills the views and starts the address request. The request
 * runs through the view model on an IO thread. Both its success and its failure arrive on the main
 * thread in handleApiResponse, which either writes the address or shows a toast. The pending
 * subscription sits in one CompositeDisposable that onDestroy clears, and the buttons either post
 * a nearby-selection event or open driver or vehicle details by id.
 */
package com.alberia.alo.ui.map_and_location

import android.content.Intent
import android.content.SharedPreferences
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityTrackerCurrentLocationDetailsBinding
import com.alberia.alo.enums.DeviceSubCategory
import com.alberia.alo.event_bus.NearByTrackerSelectionEventBus
import com.alberia.alo.model.location_federal.AddressRequestModel
import com.alberia.alo.model.location_federal.AddressResponseModel
import com.alberia.alo.model.tracker.TrackerDeviceCurrentAttribute
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.vm.MarkerInfoVM
import com.alberia.alo.ui.vts.driver.DriverDetailsActivity
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale

class TrackerCurrentLocationDetailsActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate before any other setup, and every view access goes through it.
     */
    private lateinit var binding: ActivityTrackerCurrentLocationDetailsBinding
    /**
     * Set from the intent in parseIntentData, so that call must come before initViews or the
     * lateinit read throws.
     */
    private lateinit var trackerDeviceCurrentAttribute: TrackerDeviceCurrentAttribute
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: MarkerInfoVM
    private lateinit var apiService: FederalApiService
    private var geoCoder: Geocoder? = null
    /**
     * Holds the address subscription so that onDestroy can dispose of it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Subscribes on the IO scheduler and observes on the main thread, because both handlers write
     * to views or show toasts.
     */
    private fun getAddressData(latitude: Double, longitude: Double) {
        val addressRequestModel = AddressRequestModel(latitude, longitude)

        val disposable = viewModel.getAddressData(apiService, prefs, addressRequestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .doAfterTerminate { }
            .subscribe(::handleApiResponse, ::handleApiError)

        // Adding the subscription here ties the request to the activity's lifetime.
        disposable.let(compositeDisposable::add)
    }

    /**
     * Takes Any because two paths feed it: an AddressResponseModel on success, or a String message
     * passed in by handleApiError. Any other type is ignored.
     */
    private fun handleApiResponse(response: Any) {

        logWarn("handleResponse() response: $response", TrackerCurrentLocationActivity.TAG)

        try {
            when (response) {
                is AddressResponseModel -> {
                    // A result code of 0 counts as success and shows the returned address. Any
                    // other code shows "--".
                    if (response.responseHeader.resultCode == 0L) binding.tvLastLocation.text =
                        response.data.address else binding.tvLastLocation.text = "--"
                }
                is String -> {
                    showToastLong(this, response)
                }
            }
        } catch (e: Exception) {
            // A failure while reading the response falls back to the generic try-later toast.
            e.printStackTrace()
            val errorPleaseTryLater = getString(R.string.error_occured_please_try_later)
            showToastLong(this, errorPleaseTryLater)
        }
    }

    private fun handleApiError(throwable: Throwable) {
        // Maps the failure to a message: UnknownHostException gives the connection error,
        // SocketTimeoutException gives the timeout text, and anything else gives the generic
        // error. The message then reaches the user through the String branch.
        val errorMessage = when (throwable) {
            is UnknownHostException -> getString(R.string.data_connection_error)
            is SocketTimeoutException -> getString(R.string.text_request_time_out_try_again)
            else -> getString(R.string.error_occured_please_try_later)
        }
        handleApiResponse(errorMessage)
    }

    private fun initDependency() {
        // The !! makes creation fail if the helper returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        // ViewModelProvider returns the same MarkerInfoVM for this activity across configuration
        // changes.
        viewModel = ViewModelProvider(this)[MarkerInfoVM::class.java]
        apiService =
            FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
    }

    private fun initViews() {
        binding.backButton.setOnClickListener { finish() }
        binding.tvVehicleName.text = trackerDeviceCurrentAttribute.deviceName
        binding.tvVehicleType.text = trackerDeviceCurrentAttribute.deviceSubCategory
        binding.tvVehicleModel.text = trackerDeviceCurrentAttribute.vehicleNo
        binding.tvDriverName.text = trackerDeviceCurrentAttribute.driverName
        binding.tvDriverNumber.text = trackerDeviceCurrentAttribute.driverMobileNo

        // Only the OBD vehicle subcategory shows the battery, coolant and RPM rows. Every other
        // device hides all six of those views.
        if (trackerDeviceCurrentAttribute.deviceSubCategory == DeviceSubCategory.ALO_VEHICLE_TRACKER_OBD.category) {
            // A null power and a power of 0.0 both show "--". Otherwise the value goes through
            // getDoublePrecised with precision 1 and gets the suffix " V".
            if (trackerDeviceCurrentAttribute.location?.power != null && trackerDeviceCurrentAttribute.location?.power != 0.0) binding.tvBatteryStatus.text = "${IotUtils.getDoublePrecised(1, trackerDeviceCurrentAttribute.location?.power!!)} V" else binding.tvBatteryStatus.text = "--"
            binding.tvBattery.visibility = View.VISIBLE
            binding.tvBatteryStatus.visibility = View.VISIBLE

            // Coolant and RPM are checked as strings, so null and empty both show "--" and only
            // non-empty values reach getDoublePrecised.
            if (trackerDeviceCurrentAttribute.coolantTemp.isNullOrEmpty()) binding.tvCoolTempValue.text = "--" else binding.tvCoolTempValue.text =  "${IotUtils.getDoublePrecised(1, trackerDeviceCurrentAttribute.coolantTemp)} \u2103C"
            binding.tvCoolTemp.visibility = View.VISIBLE
            binding.tvCoolTempValue.visibility = View.VISIBLE

            if (trackerDeviceCurrentAttribute.rpm.isNullOrEmpty()) binding.tvRpmStatus.text = "--" else binding.tvRpmStatus.text = IotUtils.getDoublePrecised(1, trackerDeviceCurrentAttribute.rpm)
            binding.tvRpm.visibility = View.VISIBLE
            binding.tvRpmStatus.visibility = View.VISIBLE
        } else {
            binding.tvBattery.visibility = View.GONE
            binding.tvBatteryStatus.visibility = View.GONE
            binding.tvCoolTemp.visibility = View.GONE
            binding.tvCoolTempValue.visibility = View.GONE
            binding.tvRpm.visibility = View.GONE
            binding.tvRpmStatus.visibility = View.GONE
        }
        binding.tvDriverName.text = trackerDeviceCurrentAttribute.driverName
        binding.tvSpeed.text = "${IotUtils.getDoublePrecised(2, trackerDeviceCurrentAttribute.location?.speed)} Km/h"
        // A null ignition is shown as engine off, the same as false.
        binding.tvEngineStatus.text =  if (trackerDeviceCurrentAttribute.location?.ignition != null) {
            if (trackerDeviceCurrentAttribute.location?.ignition == true)
                getString(R.string.text_engine_on)
            else
                getString(R.string.text_engine_off)
        } else {
            getString(R.string.text_engine_off)
        }
        binding.tvLastLocationTime.text =
            "Last located ${IotUtils.getPrecisedTimeText(trackerDeviceCurrentAttribute.location?.locationTime)}"

        // The icon is picked by vehicleType, or by deviceCategory when vehicleType is null.
        binding.ivTrackerImage.setImageDrawable(
            ResourcesCompat.getDrawable(resources, IotUtils.getVehicleTypeIcon(trackerDeviceCurrentAttribute.vehicleType ?: trackerDeviceCurrentAttribute.deviceCategory), null)
        )

        geoCoder = Geocoder(this, Locale.getDefault())

        // If location, latitude or longitude is null, the !! throws and the catch swallows it. In
        // that case no request is made and tvLastLocation is left as it was.
        try {
            getAddressData(
                trackerDeviceCurrentAttribute.location?.latitude!!.toDouble(),
                trackerDeviceCurrentAttribute.location?.longitude!!.toDouble()
            )

        } catch (e: Exception) {
        }

        binding.btnNearby.setOnClickListener {
            // Posts a NearByTrackerSelectionEventBus with no data to the default EventBus, then
            // closes this screen.
            EventBus.getDefault().post(NearByTrackerSelectionEventBus())
            finish()
        }

        binding.btnDriver.setOnClickListener {
            // Both detail screens receive their id as a string under the "ID" key. The driver
            // screen gets driverId, while the vehicle screen gets the tracker's own id.
            startActivity(
                Intent(this, DriverDetailsActivity::class.java)
                    .putExtra("ID", trackerDeviceCurrentAttribute.driverId.toString())
            )
        }

        binding.btnVehicle.setOnClickListener {
            startActivity(
                Intent(this, VehicleDetailsActivity::class.java)
                    .putExtra("ID", trackerDeviceCurrentAttribute.id.toString())
            )
        }

        binding.btnRemoteEngineLock.setOnClickListener {
            showToastLong(this, "Coming soon...")
        }
    }

    private fun parseIntentData() {
        // The extra must be present under "TRACKER_LOCATION". If it is missing, the !! throws
        // during onCreate.
        trackerDeviceCurrentAttribute = intent.getParcelableExtra<TrackerDeviceCurrentAttribute>("TRACKER_LOCATION")!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityTrackerCurrentLocationDetailsBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        // The order is required: initViews reads the parsed tracker and, through getAddressData,
        // the viewModel, prefs and apiService set by initDependency.
        parseIntentData()
        initDependency()
        initViews()
    }

    companion object {
        private val TAG = this::class.java.name
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the pending request here stops a late response from writing to this activity's
        // views.
        compositeDisposable.clear()
    }
}
