/*
 * Shows one vehicle's details, loaded by the ID passed in the launching intent, and offers remote
 * engine lock/unlock and audio listen-in actions for supported tracker types. onCreate reads the
 * ID, builds the view model and API service, and wires the refresh gesture; onResume and
 * pull-to-refresh then fetch details through the view model on a computation thread. Every success
 * and every mapped error ends up in handleApiResponse, which picks a branch by the response's
 * runtime type. A details response stores vehicleModel and redraws the screen, and an action
 * response shows a toast and fetches details again so the buttons match the new state. The click
 * handlers that dereference vehicleModel with !! are registered only inside populateVehicleData,
 * after vehicleModel has been assigned, and every subscription is held in compositeDisposable
 * until onDestroy clears it.
 */
package com.alberia.alo.ui.vts.vehicle

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityVehicleDetailsBinding
import com.alberia.alo.enums.DeviceSubCategory
import com.alberia.alo.model.tracker.audio_listen.AudioListenActionRequestModel
import com.alberia.alo.model.tracker.audio_listen.AudioListenActionResponseModel
import com.alberia.alo.model.tracker.remote_engine_pin.RemoteEngineActionRequestModel
import com.alberia.alo.model.tracker.remote_engine_pin.RemoteEngineActionResponseModel
import com.alberia.alo.model.vts.vehicle.VehicleDetailsResponseModel
import com.alberia.alo.model.vts.vehicle.VehicleModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import com.alberia.alo.ui.vts.driver.DriverDetailsActivity
import com.alberia.alo.ui.vts.paper.PaperDetailsActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showOkButtonAlert
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class VehicleDetailsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityVehicleDetailsBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: VehicleVM
    private lateinit var apiService: FederalApiService
    /**
     * Collects the disposable from every request started below so onDestroy can dispose them all
     * together; clear leaves the container usable for later additions.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Filled once by parseIntentData before any request is made, and sent unchanged with every
     * details fetch.
     */
    private var vehicleId: String = ""
    /**
     * Latest vehicle from a successful details response; null until the first one arrives, and
     * left in place when a later fetch fails so the screen keeps its old data.
     */
    private var vehicleModel: VehicleModel? = null

    companion object {
        private val TAG: String = javaClass.name
    }

    /**
     * parseIntentData and initDependency must finish here because onResume, which always runs
     * after onCreate, immediately fetches details and needs vehicleId, viewModel, apiService and
     * prefs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVehicleDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        parseIntentData()
        initDependency()
        initViews()
    }

    /**
     * Disposing first means no pending request delivers a result to the views of an activity that
     * is being destroyed.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Fetching on every resume reloads the data each time the screen returns to the foreground,
     * for example after the update, papers or driver screens close.
     */
    override fun onResume() {
        getVehicleDetailsById()
        super.onResume()
    }

    private fun initDependency() {
        // The !! makes startup throw if the preference helper returns null, since every request
        // needs these preferences.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this).get(VehicleVM::class.java)
        val retrofitClient = FederalApiRetrofitClient.getInstance(this)
        apiService = FederalApiRetrofitClient.apiClientService(retrofitClient)
    }

    private fun initViews() {
        binding.backButton.setOnClickListener(this::onBackClick)
        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )
        binding.srList.setOnRefreshListener(this::onRefresh)
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    /**
     * The indicator is turned off at once; the fetch turns it back on in doOnSubscribe and off
     * again when the request finishes.
     */
    private fun onRefresh() {
        binding.srList.isRefreshing = false
        getVehicleDetailsById()
    }

    /**
     * A missing "ID" extra throws at this point, so the screen cannot open without a vehicle ID.
     */
    private fun parseIntentData() {
        (intent.getStringExtra("ID")!!).also {
            vehicleId = it
        }
    }

    /**
     * Needs vehicleModel to be non-null and runs after each successful fetch; calling
     * setOnClickListener again replaces the earlier listeners rather than adding more.
     */
    private fun populateVehicleData() {
        binding.container.visibility = View.VISIBLE
        // The helper maps the vehicle type to a drawable resource ID, which is then loaded without
        // a theme.
        val vehicleIcon = IotUtils.getVehicleTypeIcon(vehicleModel!!.vehicleType)
        val drawable = ResourcesCompat.getDrawable(resources, vehicleIcon, null)
        binding.ivVehicleImage.setImageDrawable(drawable)

        binding.tvVehicleName.text = vehicleModel!!.deviceName
        binding.tvVehicleType.text = vehicleModel!!.deviceSubCategory
        binding.tvVehicleDisplayName.text = vehicleModel!!.deviceName
        binding.tVLicenseNumber.text = vehicleModel!!.vehicleNo
        binding.tvAssetType.text = vehicleModel!!.vehicleType
        binding.tvVehicleModel.text = vehicleModel!!.vehicleType
        binding.tvBuildYear.text = vehicleModel!!.vehicleBuildYear
        binding.tvFuelCapacity.text = vehicleModel!!.vehicleFuelCapacity
        binding.tvDriver.text = vehicleModel!!.driverName
        binding.tvAddress.text = vehicleModel!!.vehicleAddress
        binding.tvFuelConversion.text = vehicleModel!!.vehicleFuelConversion
        binding.tvEstimatedMileage.text = vehicleModel!!.vehicleEstimatedMileage

        binding.tvOwnershipType.text = vehicleModel!!.vehicleOwnershipType
        binding.tvPurchaseDate.text = vehicleModel!!.vehiclePurchaseDate
        binding.tvChassis.text = vehicleModel!!.vehicleChassisNumber
        binding.tvInstallationDate.text = vehicleModel!!.installationDate
        binding.tvWarrantyExpirationDate.text = vehicleModel!!.vehicleWarrantyExpiredDt

        binding.tvColor.text = vehicleModel!!.vehicleColor
        binding.tvBodyType.text = vehicleModel!!.vehicleBodyType

        binding.btnExpandableParentVT.setOnClickListener(this::toggleVehicleTypeContainer)
        binding.btnExpandableVT.setOnClickListener(this::toggleVehicleTypeContainer)
        binding.btnExpandableAI.setOnClickListener(this::toggleAdditionalInfoContainer)
        binding.btnExpandableParentAI.setOnClickListener(this::toggleAdditionalInfoContainer)
        binding.btnExpandableParentPI.setOnClickListener(this::togglePurchaseInfoContainer)
        binding.btnExpandablePI.setOnClickListener(this::togglePurchaseInfoContainer)
        binding.btnEdit.setOnClickListener(this::openVehicleUpdate)
        binding.btnRemoteEngineLock.setOnClickListener(this::showRemoteEngineConfirm)
        binding.btnPapers.setOnClickListener(this::openPapers)
        binding.btndriver.setOnClickListener(this::openDriverDetails)
        binding.btnTrack.setOnClickListener(this::openTrackerLocation)
        binding.btnVehicleHighlights.setOnClickListener(this::openVtsDashboard)
        // A value of true is treated as locked, so the button offers unlocking with the filled
        // style; false or null shows the lock action with the outlined style.
        if (vehicleModel!!.engineLockStatus == true) {
            binding.tvRemoteEngineStatus.text = getString(R.string.text_remote_unlock_engine)
            binding.tvRemoteEngineStatusContainer.background= ResourcesCompat.getDrawable(
                resources,
                R.drawable.rectangle_shape_rounded_corner_color_primary_filled,
                null
            )
            binding.tvRemoteEngineStatus.setTextColor(getColor(R.color.white))
            binding.ivRemoteEngineStatus.setImageResource(R.drawable.ic_remote_engine_unlock)

        } else {
            binding.tvRemoteEngineStatus.text = getString(R.string.text_remote_lock_engine)
            binding.tvRemoteEngineStatusContainer.background= ResourcesCompat.getDrawable(
                resources,
                R.drawable.rectangle_shape_rounded_corner_color_primary,
                null
            )
            binding.tvRemoteEngineStatus.setTextColor(getColor(R.color.colorPrimary))
            binding.ivRemoteEngineStatus.setImageResource(R.drawable.ic_remote_engine_lock)
        }
        // Audio listen-in appears only for the PRO sub-category, while the remote engine button
        // below appears for PRO or LITE; any other or missing sub-category hides them.
        if (!vehicleModel!!.deviceSubCategory.isNullOrEmpty() && vehicleModel!!.deviceSubCategory == DeviceSubCategory.ALO_VEHICLE_TRACKER_PRO.category) {
            binding.btnActivateAudioListenIn.visibility = View.VISIBLE
        } else {
            binding.btnActivateAudioListenIn.visibility = View.GONE
        }
        if (!vehicleModel!!.deviceSubCategory.isNullOrEmpty() &&
            (vehicleModel!!.deviceSubCategory == DeviceSubCategory.ALO_VEHICLE_TRACKER_PRO.category ||
                    vehicleModel!!.deviceSubCategory == DeviceSubCategory.ALO_VEHICLE_TRACKER_LITE.category)
        ) {
            binding.btnRemoteEngineLock.visibility = View.VISIBLE
        } else {
            binding.btnRemoteEngineLock.visibility = View.GONE
        }

        // A value of true means listen-in is active, so the button offers deactivation; false or
        // null offers activation.
        if (vehicleModel!!.voiceEnableStatus == true) {
            binding.tvActivateAudioListenIn.text = getString(R.string.text_call_vts_deactivate)
            binding.btnActivateAudioListenInContainer.background =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.rectangle_shape_rounded_corner_color_primary_filled, null
                )
            binding.tvActivateAudioListenIn.setTextColor(getColor(R.color.white))
        } else {
            binding.tvActivateAudioListenIn.text = getString(R.string.text_call_vts_activate)
            binding.btnActivateAudioListenInContainer.background =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.rectangle_shape_rounded_corner_color_primary, null
                )
            binding.tvActivateAudioListenIn.setTextColor(getColor(R.color.colorPrimary))
        }
        // The click listener sits on the container, not on the label inside it, so taps anywhere
        // in the styled area reach callVehicle.
        binding.btnActivateAudioListenInContainer.setOnClickListener(this::callVehicle)
    }

    /**
     * Flips the section between VISIBLE and GONE and swaps the arrow to match; an INVISIBLE
     * section counts as hidden and is opened.
     */
    private fun toggleVehicleTypeContainer(view: View?) {
        if (binding.vehicleTypeContainer.visibility == View.VISIBLE) {
            binding.vehicleTypeContainer.visibility = View.GONE
            binding.btnExpandableVT.setImageResource(R.drawable.expandable_down_arrow)
        } else {
            binding.vehicleTypeContainer.visibility = View.VISIBLE
            binding.btnExpandableVT.setImageResource(R.drawable.up_arrow_expandable)
        }
    }

    private fun toggleAdditionalInfoContainer(view: View?) {
        if (binding.additionalInfoContainer.visibility == View.VISIBLE) {
            binding.additionalInfoContainer.visibility = View.GONE
            binding.btnExpandableAI.setImageResource(R.drawable.expandable_down_arrow)
        } else {
            binding.additionalInfoContainer.visibility = View.VISIBLE
            binding.btnExpandableAI.setImageResource(R.drawable.up_arrow_expandable)
        }
    }

    private fun togglePurchaseInfoContainer(view: View?) {
        if (binding.purchaseInfoContainer.visibility == View.VISIBLE) {
            binding.purchaseInfoContainer.visibility = View.GONE
            binding.btnExpandablePI.setImageResource(R.drawable.expandable_down_arrow)
        } else {
            binding.purchaseInfoContainer.visibility = View.VISIBLE
            binding.btnExpandablePI.setImageResource(R.drawable.up_arrow_expandable)
        }
    }

    /**
     * The whole model goes to the update screen under "VEHICLE"; this putExtra overload compiles
     * only if VehicleModel is Parcelable or Serializable.
     */
    private fun openVehicleUpdate(view: View?) {
        val intent = Intent(
            this,
            VehicleDetailsUpdateActivity::class.java
        )
        intent.putExtra("VEHICLE", vehicleModel!!)
        startActivity(intent)
    }

    /**
     * Without a PIN the user gets an alert and no dialog opens, because the request needs a PIN.
     * Otherwise the dialog's message and confirm label follow the current lock state, so the
     * action offered is always the opposite of that state.
     */
    private fun showRemoteEngineConfirm(view: View?) {
        if (vehicleModel!!.isRemoteEngineLockPinSet != true){
            val msg=getString(R.string.text_set_pin_note)
            showOkButtonAlert(this, "", msg)
            return

        }
        var msg = ""
        var confirmButtonText = ""
        if (vehicleModel!!.engineLockStatus == true) {
            msg = getString(R.string.text_remove_engine_unlock_action_alert)
            confirmButtonText =
                getString(R.string.text_remote_unlock_engine)
        } else {
            msg = getString(R.string.text_remove_engine_lock_action_alert)
            confirmButtonText =
                getString(R.string.text_remote_lock_engine)
        }
        val confirmDialog = RemoteEngineConfirmDialogFragment(confirmButtonText, msg)
        confirmDialog.isCancelable = true
        // The dialog returns the entered PIN. remoteEnginePerformAction is not a suspend function,
        // so the coroutine runs it straight through on the main dispatcher, and the network work
        // still happens on the Rx schedulers.
        confirmDialog.onConfirm = RemoteEngineConfirmDialogFragment.OnConfirm { pinNumber ->
            lifecycleScope.launch {
                remoteEnginePerformAction(pinNumber)
            }
        }
        confirmDialog.show(
            getSupportFragmentManager(),
            "RemoteEngineConfirmDialogFragment"
        )
    }

    private fun openPapers(view: View?) {
        val intent = Intent(
            this,
            PaperDetailsActivity::class.java
        )
        // A null paperId is passed on as a null "ID" extra, and PaperDetailsActivity has to handle
        // that case.
        startActivity(intent.putExtra("ID", vehicleModel!!.paperId))
    }

    private fun openDriverDetails(view: View?) {
        val intent = Intent(
            this,
            DriverDetailsActivity::class.java
        )
        startActivity(intent.putExtra("ID", vehicleModel!!.driverId))
    }

    /**
     * Sends the device category along with the vehicle ID so the location screen can identify the
     * tracker.
     */
    private fun openTrackerLocation(view: View?) {
        if (vehicleModel != null) {
            val intent = Intent(
                this,
                TrackerCurrentLocationActivity::class.java
            )

            intent.putExtra("device_category", vehicleModel!!.deviceCategory)
            intent.putExtra("ID", vehicleModel!!.id)
            startActivity(intent)
        } else {
            getString(R.string.not_initialized)
        }
    }

    private fun openVtsDashboard(view: View?) {
        startActivity(Intent(this, ActivityVTSDashBoard::class.java))
    }

    /**
     * With a SIM number and listen-in off, the dialer opens with "tel:+" and the number prepended,
     * so "123" becomes "tel:+123", and the ENGINE_VOICE command is sent. With listen-in on, only
     * ENGINE_TRACKING is sent. With no SIM number, a toast is shown and nothing is sent.
     */
    private fun callVehicle(view: View?) {
        if (!vehicleModel!!.vtsSim.isNullOrEmpty()) {
            if (vehicleModel!!.voiceEnableStatus != true) {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:+" + vehicleModel!!.vtsSim)
                startActivity(intent)
                vtsCommandPerformAction(
                    AudioListenActionRequestModel(
                        vehicleModel!!.vtsSim!!, "ENGINE_VOICE"
                    )
                )
            } else {
                vtsCommandPerformAction(
                    AudioListenActionRequestModel(
                        vehicleModel!!.vtsSim!!,
                        "ENGINE_TRACKING"
                    )
                )
            }
        } else {
            val alertText = getString(R.string.text_call_mobile_number_not_available)
            showToastLong(this, alertText)
        }

    }

    /**
     * The request runs on a computation thread and its result is observed on the main thread so
     * handleApiResponse can touch views. The refresh spinner shows on subscribe and hides after
     * either success or error.
     */
    private fun getVehicleDetailsById() {
        val disposable = viewModel.getVehicleDetailsById(
            apiService,
            prefs,
            vehicleId
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(Consumer { binding.srList.isRefreshing = true })
            .doAfterTerminate { binding.srList.isRefreshing = false }
            .subscribe(
                Consumer { response -> this.handleApiResponse(response) },
                Consumer { throwable ->
                    throwable.printStackTrace()
                    // Each failure becomes a localized message and goes through
                    // handleApiResponse's String branch, which shows it as a toast: a missing host
                    // means no connection, a socket timeout asks the user to retry, and anything
                    // else gets the generic error.
                    run {
                        if (throwable is UnknownHostException) {
                            handleApiResponse(getString(R.string.data_connection_error))
                        } else if (throwable is SocketTimeoutException) {
                            handleApiResponse(getString(R.string.text_request_time_out_try_again))
                        } else {
                            handleApiResponse(getString(R.string.error_occured_please_try_later))
                        }
                    }
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Handles successes and mapped error strings for all three requests, choosing a branch by
     * runtime type; values of any other type are ignored without a message.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            if (response is VehicleDetailsResponseModel) {
                // A result code of 0 with non-null data counts as success; anything else shows the
                // server's description.
                if (response.responseHeader.resultCode == 0L && response.data != null) {
                    vehicleModel = response.data
                    populateVehicleData()
                } else {
                    showToastLong(this, response.responseHeader.resultDesc.toString())
                    // Closes the screen only when nothing has loaded yet; a failed refresh keeps
                    // the details already shown.
                    if (vehicleModel == null) {
                        finish()
                    }
                }
            }
            else if (response is RemoteEngineActionResponseModel){
                // A null or empty server message is replaced by the generic "operation failed"
                // text, and details are fetched again so the lock button reflects the new engine
                // state.
                val responseMessage = response.message
                val message = responseMessage.takeIf { !it.isNullOrEmpty() }
                    ?: getString(R.string.text_operation_failed)
                showToastLong(this, message)
                getVehicleDetailsById()
            }
            else if (response is AudioListenActionResponseModel){
                // Re-fetching updates voiceEnableStatus so the listen-in button switches between
                // activate and deactivate.
                showToastLong(this, response.responseHeader.resultDesc)
                getVehicleDetailsById()
            }
            else {
                if (response is String) {
                    showToastLong(this, response)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val alertText = getString(R.string.error_occured_please_try_later)
            showToastLong(this, alertText)
        }

    }

    fun remoteEnginePerformAction(command: String) {
        // Request the opposite of the current lock state; unknown state is treated as unlocked
        val body = RemoteEngineActionRequestModel(
            vehicleModel!!.id,
            command,
            vehicleModel!!.engineLockStatus != true
        )
        // Follows the same threading, spinner and error mapping as the details fetch; a success
        // arrives as RemoteEngineActionResponseModel and triggers a reload of the details.
        val disposable = viewModel.remoteEnginePerformAction(
            apiService,
            prefs,
            body
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(Consumer { binding.srList.isRefreshing = true })
            .doAfterTerminate { binding.srList.isRefreshing = false }
            .subscribe(
                Consumer { response -> this.handleApiResponse(response) },
                Consumer { throwable ->
                    throwable.printStackTrace()
                    run {
                        if (throwable is UnknownHostException) {
                            handleApiResponse(getString(R.string.data_connection_error))
                        } else if (throwable is SocketTimeoutException) {
                            handleApiResponse(getString(R.string.text_request_time_out_try_again))
                        } else {
                            handleApiResponse(getString(R.string.error_occured_please_try_later))
                        }
                    }
                }
            )
        compositeDisposable.add(disposable)
    }
    /**
     * Sends an audio listen-in command for the vehicle's SIM with the same threading, spinner and
     * error mapping as the other requests; a success arrives as AudioListenActionResponseModel and
     * triggers a reload of the details.
     */
    private fun vtsCommandPerformAction(
        body: AudioListenActionRequestModel
    ) {
        val disposable = viewModel.vtsCommandPerformAction(
            apiService,
            prefs,
            body
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(Consumer { binding.srList.isRefreshing = true })
            .doAfterTerminate { binding.srList.isRefreshing = false }
            .subscribe(
                Consumer { response -> this.handleApiResponse(response) },
                Consumer { throwable ->
                    throwable.printStackTrace()
                    run {
                        if (throwable is UnknownHostException) {
                            handleApiResponse(getString(R.string.data_connection_error))
                        } else if (throwable is SocketTimeoutException) {
                            handleApiResponse(getString(R.string.text_request_time_out_try_again))
                        } else {
                            handleApiResponse(getString(R.string.error_occured_please_try_later))
                        }
                    }
                }
            )
        compositeDisposable.add(disposable)
    }

}
