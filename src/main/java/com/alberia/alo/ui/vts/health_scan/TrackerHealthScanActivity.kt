/*
 * Lets the user pick an OBD vehicle tracker from the devices stored in the local database, run a
 * remote health scan on it, and see a pass or fail card for each vehicle subsystem. onCreate
 * inflates the binding, initDependency builds the preferences, view model, API service and DAO,
 * and initViews wires the buttons and then loads the tracker list. Choosing a spinner item sets
 * trackerInfo, which the scan request and the details button both read, so a tracker must be
 * selected before either is used. Scan results and scan errors both pass through
 * handleApiResponse, which either renders the result cards through showScanResult or shows a toast
 * and brings back the scan container. Every subscription goes into compositeDisposable, which is
 * cleared in onDestroy.
 */
package com.alberia.alo.ui.vts.health_scan

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityTrackerHealthScanBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceSubCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.health_scan.HealthScanAttributeModel
import com.alberia.alo.model.health_scan.HealthScanResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.CommonDeviceListSpinnerAdapter
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsActivity
import com.alberia.alo.ui.vts.bodyOrError
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale

/**
 * Screen state lives in the binding and in trackerInfo, and the network and database streams stay
 * alive only as long as this activity.
 */
class TrackerHealthScanActivity : AppCompatActivity() {

    // region: Variables & Object Initialization

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Assigned first in onCreate, so every later method can reach views through it.
     */
    private lateinit var binding: ActivityTrackerHealthScanBinding
    /**
     * Used here only to read the user token for the health scan request.
     */
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var deviceDao: CommonDeviceDao
    /**
     * Activity-scoped view model that only supplies the stream of tracker devices.
     */
    private lateinit var viewModel: TrackerHealthScanVM
    /**
     * Set only in the spinner's onItemSelected callback. Because it is lateinit, reading it
     * through the scan or details buttons before any selection throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var trackerInfo: CommonDeviceModel

    // endregion

    // region: Init Activity -> onCreate()
    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding must exist before setContentView, and initDependency must run before
        // initViews because initViews starts the tracker query that uses viewModel and deviceDao.
        super.onCreate(savedInstanceState)
        binding = ActivityTrackerHealthScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDependency()
        initViews()
    }

    // endregion

    // region: initDependencies
    private fun initDependency() {
        // The non-null assertion makes a missing preferences object crash here at startup instead
        // of later, when the token is read.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        // ViewModelProvider scopes the view model to this activity, so it survives configuration
        // changes such as rotation.
        viewModel = ViewModelProvider(this)[TrackerHealthScanVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        // The application context keeps the database helper from holding a reference to this
        // activity.
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }
    // endregion

    // region: initViews
    private fun initViews() {

        binding.backButton.setOnClickListener { finish() }

        // The first scan and a repeat scan share one request path. The loading animation hides
        // both the scan and the result containers while the request is running.
        binding.btnScanVehicle.setOnClickListener { getHealthAttributes() }

        binding.includeVTSHealthScanOk.btnScanAgain.setOnClickListener {
            getHealthAttributes()
        }

        binding.includeVTSHealthScanOk.btnDetails.setOnClickListener {
            val intent = Intent(this@TrackerHealthScanActivity, VehicleDetailsActivity::class.java)
            // The tracker's deviceId is passed as a String under the "ID" key, so it depends on a
            // tracker having been selected.
            intent.putExtra("ID", trackerInfo.deviceId.toString())
            startActivity(intent)
        }
        // The list is loaded after the listeners are wired. Selecting an item from it is what
        // fills trackerInfo.
        getTrackerDeviceByCategory()

    }

    // endregion

    // region: API call for getting health attributes
    private fun getHealthAttributes() {
        // The request sends the selected device's id, the stored token (or an empty string if
        // there is none) and the fixed "WFM" argument. The body is mapped to Any through
        // bodyOrError, so handleApiResponse tells a response model from an error string by its
        // runtime type. The work runs on the computation scheduler and the results come back on
        // the main thread. The animation starts on subscribe and stops after either success or
        // error.
        compositeDisposable.add(
            apiService.getHealthAttributes(
                trackerInfo.deviceId,
                getUserToken(prefs) ?: "",
                "WFM"
            ).map<Any> { data -> data.bodyOrError(TrackerHealthScanVM.TAG) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable -> showLottieAnimation(true) }
                .doAfterTerminate { showLottieAnimation(false) }
                .subscribe({ response ->
                    handleApiResponse(response)
                }, { throwable ->
                    throwable.printStackTrace()
                    // Each failure is turned into a localized message and sent through the same
                    // handler as a success, which shows a toast for it and brings back the scan
                    // button. For example, with no network, UnknownHostException becomes
                    // data_connection_error.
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
     * Sorts a response into three cases: a successful result with data, a successful result with
     * no data, and a server error. Error strings get their own branch. Any other type of value is
     * ignored, so the screen stays as the loading animation left it, with both containers hidden.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            if (response is HealthScanResponseModel) {
                when {
                    // A resultCode of 0 with a non-empty list renders only the first entry. If
                    // data holds three items, only data[0] is shown.
                    response.responseHeader.resultCode == 0L && !response.data.isNullOrEmpty() -> {
                        showScanResult(response.data[0])
                    }

                    // Success with a null or empty list means there is nothing to render, so the
                    // user is told and the scan button comes back for another try.
                    response.responseHeader.resultCode == 0L && response.data.isNullOrEmpty() -> {
                        showToastLong(this, getString(R.string.no_data_available))
                        binding.scanVehicleContainer.visibility = View.VISIBLE
                    }

                    else -> {
                        // A non-zero resultCode shows the server's own resultDesc text.
                        showToastLong(this, response.responseHeader.resultDesc)
                        binding.scanVehicleContainer.visibility = View.VISIBLE
                    }
                }
            } else {
                // Strings reach this branch only from the error mapping in getHealthAttributes.
                if (response is String) {
                    showToastLong(this, response)
                    binding.scanVehicleContainer.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            // If rendering throws, a generic message is shown. The scan container is not made
            // visible again on this path.
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    // endregion

    // region: Get Tracker List
    private fun getTrackerDeviceByCategory() {
        // Streams the stored devices whose sub-category is the OBD vehicle tracker category. The
        // query runs on the computation scheduler and the result is handled on the main thread.
        viewModel.getTrackerDeviceByCategory(
            deviceDao,
            DeviceSubCategory.ALO_VEHICLE_TRACKER_OBD.category
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe({ data ->
                if (data != null) {
                    Log.d(TAG, "getDeviceCategory() $data")
                    // The adapter is set even when the list is empty. A null emission is skipped
                    // entirely, which leaves the views unchanged.
                    initDeviceDropdown(data)
                    // An empty list swaps the whole content area for the placeholder card. A
                    // non-empty list brings the content back.
                    if (data.isEmpty()) {
                        showNoDataView(true)
                    } else {
                        showNoDataView(false)
                    }
                }
            }) { throwable -> throwable.printStackTrace() }
            .also { compositeDisposable.add(it) }
    }

    /**
     * Binds the tracker list to the spinner. A Spinner that has items reports its initial
     * selection, so the first tracker becomes trackerInfo without any action from the user.
     */
    private fun initDeviceDropdown(data: MutableList<CommonDeviceModel>) {
        binding.spinnerTrackerList.adapter =
            CommonDeviceListSpinnerAdapter(this, data)

        binding.spinnerTrackerList.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The position indexes the same list that was given to the adapter, so the
                // selected row and trackerInfo always match.
                trackerInfo = data[position]
                setTrackerInfo()
                // Changing the tracker hides any result left from the previous vehicle and shows
                // the scan button again.
                binding.scanVehicleContainer.visibility = View.VISIBLE
                binding.includeVTSHealthScanOk.scanResultContainer.visibility = View.GONE
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    }
    // endregion

    // region: setTrackerInfo
    private fun setTrackerInfo() {
        // Fills the header from trackerInfo. The vehicle number goes into the view bound as
        // tvVehicleModel.
        binding.tvVehicleName.text = trackerInfo.deviceName
        binding.tvVehicleType.text = trackerInfo.deviceSubCategory
        binding.tvVehicleModel.text = trackerInfo.vehicleNo
        // IotUtils maps the vehicleType to a drawable resource id, which is loaded without a
        // theme.
        binding.ivTrackerImage.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                IotUtils.getVehicleTypeIcon(trackerInfo.vehicleType), null
            )
        )
    }
    // endregion

    // region : view util function
    private fun showScanResult(response: HealthScanAttributeModel) {
        // Renders five subsystem sections, in order: battery, coolant temperature, powertrain,
        // fuel and air, and transmission. Each follows the same pattern. A null section or a blank
        // title hides its card and does not affect the overall status. A title of "ok" in any
        // letter case turns the card green and hides the fault views. Any other title turns it
        // red, shows the code and details when they are present, and sets the overall status to
        // not ok. For example, battery "OK" and coolant "FAULT" with code "12" and empty details
        // produce a green battery card, a red coolant card showing "Code: 12" with no message, and
        // an overall not-ok status. Any exception is caught and dropped, which can leave the cards
        // partly updated.
        try {
            binding.scanVehicleContainer.visibility = View.GONE
            binding.includeVTSHealthScanOk.scanResultContainer.visibility = View.VISIBLE
            // Starts true and can only turn false. One failing section is enough for the overall
            // not-ok status.
            var overAllHealthStatus = true
            response.battery.let {
                if (it != null && !it.title.isNullOrEmpty()) {
                    binding.includeVTSHealthScanOk.mcvBatteryStatus.visibility = View.VISIBLE
                    // Locale.ROOT keeps lowercasing the same on every device, so a locale-specific
                    // rule such as the Turkish dotless i cannot break the "ok" match.
                    if (it.title.lowercase(Locale.ROOT) == "ok") {
                        binding.includeVTSHealthScanOk.tvBatteryStatus.text = getString(R.string.text_ok)
                        // The fault views are hidden explicitly because they may still hold the
                        // values from an earlier failing scan.
                        binding.includeVTSHealthScanOk.tvBatteryFaultCode.visibility = View.GONE
                        binding.includeVTSHealthScanOk.tvBatterFaultMessage.visibility = View.GONE
                        binding.includeVTSHealthScanOk.mcvBatteryStatus.setBackgroundColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.safe_green, null
                            )
                        )
                    } else {
                        binding.includeVTSHealthScanOk.mcvBatteryStatus.setBackgroundColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.danger_red, null
                            )
                        )
                        binding.includeVTSHealthScanOk.tvBatteryStatus.text = getString(R.string.text_not_ok)
                        // Any shown section that is not ok makes the overall result not ok.
                        overAllHealthStatus = false
                        if (it.code.isNullOrEmpty()) {
                            binding.includeVTSHealthScanOk.tvBatteryFaultCode.visibility =
                                View.GONE
                        } else {
                            binding.includeVTSHealthScanOk.tvBatteryFaultCode.visibility =
                                View.VISIBLE
                            // The raw code is shown with a "Code: " prefix. A null or empty code
                            // hides the view instead.
                            binding.includeVTSHealthScanOk.tvBatteryFaultCode.text =
                                "Code: ${it.code}"
                        }

                        if (it.details.isNullOrEmpty()) {
                            binding.includeVTSHealthScanOk.tvBatterFaultMessage.visibility =
                                View.GONE
                        } else {
                            binding.includeVTSHealthScanOk.tvBatterFaultMessage.visibility =
                                View.VISIBLE
                            binding.includeVTSHealthScanOk.tvBatterFaultMessage.text = it.details
                        }
                    }
                } else
                    binding.includeVTSHealthScanOk.mcvBatteryStatus.visibility = View.GONE
            }


            // The coolant temperature result is rendered into the card and text views bound under
            // the Ac names.
            response.coolantTemp.let {
                if (it != null && !it.title.isNullOrEmpty()) {
                    binding.includeVTSHealthScanOk.mcvAcStatus.visibility = View.VISIBLE
                    if (it.title.lowercase(Locale.ROOT) == "ok") {
                        binding.includeVTSHealthScanOk.tvAcStatus.text = getString(R.string.text_ok)
                        binding.includeVTSHealthScanOk.tvAcFaultCodeCode.visibility = View.GONE
                        binding.includeVTSHealthScanOk.tvAcFaultMessage.visibility = View.GONE
                        binding.includeVTSHealthScanOk.mcvAcStatus.setBackgroundColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.safe_green, null
                            )
                        )
                    } else {
                        binding.includeVTSHealthScanOk.mcvAcStatus.setBackgroundColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.danger_red, null
                            )
                        )
                        binding.includeVTSHealthScanOk.tvAcStatus.text = getString(R.string.text_not_ok)
                        overAllHealthStatus = false
                        if (it.code.isNullOrEmpty()) {
                            binding.includeVTSHealthScanOk.tvAcFaultCodeCode.visibility =
                                View.GONE
                        } else {
                            binding.includeVTSHealthScanOk.tvAcFaultCodeCode.visibility =
                                View.VISIBLE
                            binding.includeVTSHealthScanOk.tvAcFaultCodeCode.text =
                                "Code: ${it.code}"
                        }

                        if (it.details.isNullOrEmpty()) {
                            binding.includeVTSHealthScanOk.tvAcFaultMessage.visibility = View.GONE
                        } else {
                            binding.includeVTSHealthScanOk.tvAcFaultMessage.visibility =
                                View.VISIBLE
                            binding.includeVTSHealthScanOk.tvAcFaultMessage.text = it.details
                        }
                    }
                } else
                    binding.includeVTSHealthScanOk.mcvAcStatus.visibility = View.GONE
            }

            // Powertrain section, handled with the same rules as the battery section.
            response.powertrain.let {
                if (it != null && !it.title.isNullOrEmpty()) {
                    binding.includeVTSHealthScanOk.mcvPowerTrainStatus.visibility = View.VISIBLE
                    if (it.title.lowercase(Locale.ROOT) == "ok") {
                        binding.includeVTSHealthScanOk.tvPowerTrainStatus.text = getString(R.string.text_ok)
                        binding.includeVTSHealthScanOk.tvPowerTrainFaultCode.visibility = View.GONE
                        binding.includeVTSHealthScanOk.tvPowerTrainFaultMessage.visibility =
                            View.GONE
                        binding.includeVTSHealthScanOk.mcvPowerTrainStatus.setBackgroundColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.safe_green, null
                            )
                        )
                    } else {
                        binding.includeVTSHealthScanOk.mcvPowerTrainStatus.setBackgroundColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.danger_red, null
                            )
                        )
                        binding.includeVTSHealthScanOk.tvPowerTrainStatus.text = getString(R.string.text_not_ok)
                        overAllHealthStatus = false
                        if (it.code.isNullOrEmpty()) {
                            binding.includeVTSHealthScanOk.tvPowerTrainFaultCode.visibility =
                                View.GONE
                        } else {
                            binding.includeVTSHealthScanOk.tvPowerTrainFaultCode.visibility =
                                View.VISIBLE
                            binding.includeVTSHealthScanOk.tvPowerTrainFaultCode.text =
                                "Code: ${it.code}"
                        }

                        if (it.details.isNullOrEmpty()) {
                            binding.includeVTSHealthScanOk.tvPowerTrainFaultMessage.visibility =
                                View.GONE
                        } else {
                            binding.includeVTSHealthScanOk.tvPowerTrainFaultMessage.visibility =
                                View.VISIBLE
                            binding.includeVTSHealthScanOk.tvPowerTrainFaultMessage.text =
                                it.details
                        }
                    }
                } else
                    binding.includeVTSHealthScanOk.mcvPowerTrainStatus.visibility = View.GONE
            }

            // Fuel and air section, handled with the same rules.
            response.fuelAir.let {
                if (it != null && !it.title.isNullOrEmpty()) {
                    binding.includeVTSHealthScanOk.mcvFuelAndAirStatus.visibility = View.VISIBLE
                    if (it.title.lowercase(Locale.ROOT) == "ok") {
                        binding.includeVTSHealthScanOk.tvFuelAndAirStatus.text = getString(R.string.text_ok)
                        binding.includeVTSHealthScanOk.tvFuelAndAirFaultCode.visibility = View.GONE
                        binding.includeVTSHealthScanOk.tvFuelAndAirFaultMessage.visibility =
                            View.GONE
                        binding.includeVTSHealthScanOk.mcvFuelAndAirStatus.setBackgroundColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.safe_green, null
                            )
                        )
                    } else {
                        binding.includeVTSHealthScanOk.mcvFuelAndAirStatus.setBackgroundColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.danger_red, null
                            )
                        )
                        binding.includeVTSHealthScanOk.tvFuelAndAirStatus.text = getString(R.string.text_not_ok)
                        overAllHealthStatus = false
                        if (it.code.isNullOrEmpty()) {
                            binding.includeVTSHealthScanOk.tvFuelAndAirFaultCode.visibility =
                                View.GONE
                        } else {
                            binding.includeVTSHealthScanOk.tvFuelAndAirFaultCode.visibility =
                                View.VISIBLE
                            binding.includeVTSHealthScanOk.tvFuelAndAirFaultCode.text =
                                "Code: ${it.code}"
                        }

                        if (it.details.isNullOrEmpty()) {
                            binding.includeVTSHealthScanOk.tvFuelAndAirFaultMessage.visibility =
                                View.GONE
                        } else {
                            binding.includeVTSHealthScanOk.tvFuelAndAirFaultMessage.visibility =
                                View.VISIBLE
                            binding.includeVTSHealthScanOk.tvFuelAndAirFaultMessage.text =
                                it.details
                        }
                    }
                } else
                    binding.includeVTSHealthScanOk.mcvFuelAndAirStatus.visibility = View.GONE
            }


            // Transmission section, the last of the five. Its outcome can still set the overall
            // status to not ok.
            response.transmission.let {
                if (it != null && !it.title.isNullOrEmpty()) {
                    binding.includeVTSHealthScanOk.mcvTransmissionStatus.visibility = View.VISIBLE
                    if (it.title.lowercase(Locale.ROOT) == "ok") {
                        binding.includeVTSHealthScanOk.tvTransmissionStatus.text = getString(R.string.text_ok)
                        binding.includeVTSHealthScanOk.tvTransmissionFaultCode.visibility =
                            View.GONE
                        binding.includeVTSHealthScanOk.tvTransmissionFaultMessage.visibility =
                            View.GONE
                        binding.includeVTSHealthScanOk.mcvTransmissionStatus.setBackgroundColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.safe_green, null
                            )
                        )
                    } else {
                        binding.includeVTSHealthScanOk.mcvTransmissionStatus.setBackgroundColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.danger_red, null
                            )
                        )
                        binding.includeVTSHealthScanOk.tvTransmissionStatus.text = getString(R.string.text_not_ok)
                        overAllHealthStatus = false
                        if (it.code.isNullOrEmpty()) {
                            binding.includeVTSHealthScanOk.tvTransmissionFaultCode.visibility =
                                View.GONE
                        } else {
                            binding.includeVTSHealthScanOk.tvTransmissionFaultCode.visibility =
                                View.VISIBLE
                            binding.includeVTSHealthScanOk.tvTransmissionFaultCode.text =
                                "Code: ${it.code}"
                        }

                        if (it.details.isNullOrEmpty()) {
                            binding.includeVTSHealthScanOk.tvTransmissionFaultMessage.visibility =
                                View.GONE
                        } else {
                            binding.includeVTSHealthScanOk.tvTransmissionFaultMessage.visibility =
                                View.VISIBLE
                            binding.includeVTSHealthScanOk.tvTransmissionFaultMessage.text =
                                it.details
                        }
                    }
                } else
                    binding.includeVTSHealthScanOk.mcvTransmissionStatus.visibility = View.GONE
            }

            // The banner text and icon come only from the flag. If every section is missing, the
            // flag stays true and the status reads as ok.
            if (overAllHealthStatus) {
                binding.includeVTSHealthScanOk.tvHealthScanStatus.text = getString(R.string.overall_status_is_ok)
                binding.includeVTSHealthScanOk.ivScanStatus.setImageResource(R.drawable.ic_health_scan_tick_green_bg)
            } else {
                binding.includeVTSHealthScanOk.tvHealthScanStatus.text = getString(R.string.overall_status_is_note_ok)
                binding.includeVTSHealthScanOk.ivScanStatus.setImageResource(R.drawable.ic_health_scan_not_ok)
            }
        } catch (e: Exception) {
            // Nothing to do
        }
    }

    /**
     * Showing the animation hides both the scan and the result containers. Hiding it does not
     * change either container, so whichever response branch runs decides what is visible
     * afterward. doAfterTerminate calls this after the success or error handler has run.
     */
    private fun showLottieAnimation(show: Boolean) {
        if (show) {
            binding.scanVehicleContainer.visibility = View.GONE
            binding.includeVTSHealthScanOk.scanResultContainer.visibility = View.GONE
            // Loads the Lottie composition from the app's assets folder by file name.
            binding.lottieAnimationView.setAnimation("animation.json")
            // Repeats up to 500 times, so the animation keeps playing for the length of a normal
            // request.
            binding.lottieAnimationView.repeatCount = 500
            binding.lottieAnimationView.playAnimation()
            binding.lottieAnimationView.visibility = View.VISIBLE
        } else {
            // Pausing stops the animation, and hiding it removes it from layout.
            binding.lottieAnimationView.pauseAnimation()
            binding.lottieAnimationView.visibility = View.GONE
        }
    }

    /**
     * Switches between the main content and the empty placeholder card, so exactly one of the two
     * is visible.
     */
    private fun showNoDataView(showNoDataView: Boolean) {
        if (showNoDataView) {
            binding.parentContainer.visibility = View.GONE
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
        } else {
            binding.parentContainer.visibility = View.VISIBLE
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
        }
    }
    // endregion

    companion object {
        /**
         * The fully qualified class name is used as the log tag.
         */
        private val TAG: String = TrackerHealthScanActivity::class.java.name
    }

    override fun onDestroy() {
        // Clearing disposes the pending scan request and the tracker query, so their callbacks
        // cannot touch views after the activity is destroyed. It runs before super.onDestroy.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
