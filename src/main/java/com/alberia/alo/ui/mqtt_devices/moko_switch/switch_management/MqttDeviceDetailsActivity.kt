/*
 * Shows one MQTT device's details, looked up by the id passed in the launching intent, and lets
 * the user edit or delete that device. Every server call goes through SwitchViewModel with the
 * shared api service and preferences. Each call subscribes on the computation scheduler, delivers
 * on the main thread and ends in handleApiResponse, which branches on the runtime type of the
 * result. A successful detail fetch fills deviceModel, and the edit dialog will not open until
 * that has happened. A successful update triggers a new fetch, and a successful delete closes the
 * screen; all subscriptions share one CompositeDisposable that is cleared on destroy.
 */
package com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivitySmartSwitchDetailsBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.enums.showAbleNameForCategory
import com.alberia.alo.model.mqtt.smart_switch.DeleteSwitchResponseModel
import com.alberia.alo.model.mqtt.smart_switch.MqttDeviceDetailResponseModel
import com.alberia.alo.model.mqtt.smart_switch.MqttDeviceDetailsModel
import com.alberia.alo.model.mqtt_device_common.MQTTDeviceUpdateRequestModel
import com.alberia.alo.model.mqtt_device_common.UpdateMqttDeviceResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.mqtt_devices.UpdateDeviceInfoDialogFragment
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class MqttDeviceDetailsActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySmartSwitchDetailsBinding
    private lateinit var viewModel: SwitchViewModel
    private lateinit var apiService: FederalApiService
    /**
     * Assigned only by a successful detail response, so it stays uninitialized until the first
     * fetch succeeds; showEditDialog guards on that.
     */
    private lateinit var deviceModel: MqttDeviceDetailsModel
    private lateinit var prefs: SharedPreferences

    /**
     * Collects every request subscription so that onDestroy can dispose them before results arrive
     * for a screen that is gone.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Must hold a numeric string, because the fetch and the delete both call toLong() on it, which
     * throws NumberFormatException for anything else.
     */
    private var deviceId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmartSwitchDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Intent data and dependencies must be ready before onResume, because the fetch there
        // reads deviceId, viewModel, apiService and prefs.
        parseIntentData()
        initDependency()
        initViews()
    }

    override fun onResume() {
        // The fetch runs here, so details reload on first start and again each time the screen
        // returns to the foreground.
        getMqttDeviceDetails()
        super.onResume()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun parseIntentData() {
        // The !! makes the activity crash during creation if the "ID" extra is absent.
        deviceId = intent.getStringExtra("ID")!!
    }

    private fun initDependency() {
        // The !! throws NullPointerException if the util returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[SwitchViewModel::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(this)
        )
    }

    private fun initViews() {
        binding.backButton.setOnClickListener(this::finishScreen)

        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )
        binding.srList.setOnRefreshListener(this::resetRefresh)

        binding.btnDelete.setOnClickListener(this::showDeleteConfirmation)
        binding.btnEdit.setOnClickListener(this::openEditDialog)
    }

    private fun finishScreen(v: View?) {
        finish()
    }

    private fun resetRefresh() {
        // The swipe indicator is cleared at once, but the fetch's doOnSubscribe sets it again, so
        // it stays visible until the request terminates.
        binding.srList.isRefreshing = false
        getMqttDeviceDetails()
    }

    private fun showDeleteConfirmation(view: View?) {
        AlertDialog.Builder(this).apply {
            setTitle(getString(R.string.delete))
            setMessage(getString(R.string.text_delete_alert_desc_common))
            // Deletion happens only on the positive button and uses the deviceId read from the
            // intent.
            setPositiveButton(getString(R.string.delete)) { dialog, which ->
                deleteSwitch(deviceId)
            }
            // The empty handler means Cancel just dismisses the dialog.
            setNegativeButton(getString(R.string.cancel)) { dialog, which -> }
        }.show()
    }

    private fun openEditDialog(view: View?) {
        showEditDialog()
    }

    private fun showEditDialog() {
        // Until the first successful detail response, tapping edit does nothing.
        if (!::deviceModel.isInitialized) return
        val dialog = UpdateDeviceInfoDialogFragment(deviceModel).apply {
            isCancelable = true
            // Wraps the lambda from addDeviceUpdateCallback so that the dialog can hand its
            // request model back to this activity.
            onUpdate = UpdateDeviceInfoDialogFragment.OnUpdate(addDeviceUpdateCallback())
        }
        dialog.show(supportFragmentManager, "AddSwitchDialogFragment")
    }

    private fun addDeviceUpdateCallback(): (MQTTDeviceUpdateRequestModel) -> Unit {
        return fun(requestModel: MQTTDeviceUpdateRequestModel) {
            // updateSwitch does not suspend: it only subscribes and returns, so the coroutine just
            // makes that call inside lifecycleScope.
            lifecycleScope.launch { updateSwitch(requestModel) }
        }
    }

    fun updateSwitch(requestModel: MQTTDeviceUpdateRequestModel) {
        // The swipe indicator doubles as the update progress display, and doAfterTerminate hides
        // it after both success and error.
        compositeDisposable.add(
            viewModel.updateMqttDevice(apiService, prefs, requestModel)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showUpdateRefresh)
                .doAfterTerminate(this::hideUpdateRefresh)
                .subscribe(this::handleUpdateResponse, this::handleUpdateError)
        )
    }

    private fun handleUpdateResponse(response: Any) {
        handleApiResponse(response)
    }

    /**
     * A missing host maps to the connection message, a timeout to the retry message, and anything
     * else to the generic error. Each message goes to handleApiResponse as a String, which shows
     * it as a toast.
     */
    private fun handleUpdateError(error: Throwable) {
        error.printStackTrace()
        when (error) {
            is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
            is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
            else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
        }
    }

    private fun showUpdateRefresh(d: Disposable) {
        binding.srList.isRefreshing = true
    }

    private fun hideUpdateRefresh() {
        binding.srList.isRefreshing = false
    }

    /**
     * deviceId is converted on each call, so a non-numeric id throws here on every resume and
     * refresh.
     */
    private fun getMqttDeviceDetails() {
        compositeDisposable.add(
            viewModel.getMqttDeviceDetails(apiService, prefs, deviceId.toLong())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showDetailsRefresh)
                .doAfterTerminate(this::hideDetailsRefresh)
                .subscribe(this::handleDetailsResponse, this::handleDetailsError)
        )
    }

    private fun handleDetailsResponse(response: Any) {
        handleApiResponse(response)
    }

    /**
     * Uses the same error mapping as handleUpdateError, so a failed fetch only shows a toast and
     * leaves earlier values on screen.
     */
    private fun handleDetailsError(error: Throwable) {
        error.printStackTrace()
        when (error) {
            is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
            is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
            else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
        }
    }

    private fun showDetailsRefresh(d: Disposable) {
        binding.srList.isRefreshing = true
    }

    private fun hideDetailsRefresh() {
        binding.srList.isRefreshing = false
    }

    /**
     * Delete uses the full progress bar instead of the swipe indicator, and passes a fixed "WFM"
     * argument along with the id.
     */
    private fun deleteSwitch(deviceID: String) {
        compositeDisposable.add(
            viewModel.deleteSwitch(
                apiService,
                prefs,
                deviceID.toLong(),
                "WFM"
            )
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showDeleteProgress)
                .doAfterTerminate(this::hideDeleteProgress)
                .subscribe(this::handleDeleteResponse, this::handleDeleteError)
        )
    }

    private fun handleDeleteResponse(response: Any) {
        handleApiResponse(response)
    }

    private fun handleDeleteError(error: Throwable) {
        error.printStackTrace()
        when (error) {
            is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
            is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
            else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
        }
    }

    private fun showDeleteProgress(d: Disposable) {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideDeleteProgress() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * A resultCode of 0 counts as success for each model type; any other code shows the server's
     * resultDesc. A type with no branch is only logged, since the when has no else. Any exception
     * thrown while handling is caught and turned into the generic error toast.
     */
    private fun handleApiResponse(response: Any?) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            when (response) {
                is MqttDeviceDetailResponseModel -> {
                    // Success here also needs non-null data; a 0 code with null data still falls
                    // to the resultDesc toast.
                    if (response.responseHeader.resultCode == 0L && response.data != null) {
                        deviceModel = response.data!!
                        populateProfileDate()
                    } else {
                        showToastLong(this, response.responseHeader.resultDesc)
                    }
                }

                is DeleteSwitchResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        showToastLong(this, getString(R.string.text_deleted_successfully))
                        // The toast is shown before finish(), so it stays visible after the
                        // activity closes.
                        finish()
                    } else {
                        showToastLong(this, response.responseHeader.resultDesc)
                    }
                }

                is UpdateMqttDeviceResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        showToastLong(this, getString(R.string.text_updated_successfully))
                        // Fetches again so the screen shows the values stored by the server and
                        // not the ones in the request.
                        getMqttDeviceDetails()
                    } else {
                        showToastLong(this, response.responseHeader.resultDesc)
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

    @SuppressLint("SetTextI18n")
    private fun populateProfileDate() {
        //location
        if (!deviceModel.location.isNullOrEmpty()) {
            binding.tvLocation.text = deviceModel.location
        } else {
            binding.tvLocation.text = ""
        }

        //category
        if (!deviceModel.deviceCategory.isNullOrEmpty()) {
            binding.tvTitle.text =
                deviceModel.deviceCategory!!.showAbleNameForCategory
        } else {
            binding.tvTitle.text = ""
        }

        //device name
        if (!deviceModel.deviceName.isNullOrEmpty()) {
            binding.tvDeviceName.text = deviceModel.deviceName
        } else {
            binding.tvDeviceName.text = ""
        }

        //mac
        if (!deviceModel.mac.isNullOrEmpty()) {
            binding.tvMac.text = deviceModel.mac
        } else {
            binding.tvMac.text = ""
        }

        //remote switch type
        if (deviceModel.switchType != null && deviceModel.deviceCategory == DeviceCategory.ALO_REMOTE_SWITCH.category) {
            val switchType =
                "Remote Switch Type ${deviceModel.switchType}"
            binding.tvTypes.text = switchType
            binding.deviceTypeContainer.visibility = View.VISIBLE
            binding.deviceTypeDivider.visibility = View.VISIBLE
        } else {
            binding.tvTypes.text = ""
            binding.deviceTypeContainer.visibility = View.GONE
            binding.deviceTypeDivider.visibility = View.GONE
        }

        //Installation date
        if (!deviceModel.installationDate.isNullOrEmpty()) {
            // Converts the server pattern "yyyy-MM-dd HH:mm:ss" into the "d MMM, yyyy" display
            // pattern; what happens on input that does not parse is up to IotUtils.
            binding.tvInstallationDate.text = IotUtils.parseDateTimeWithFormat(
                deviceModel.installationDate!!,
                "yyyy-MM-dd HH:mm:ss",
                "d MMM, yyyy"
            )
        } else {
            binding.tvInstallationDate.text = ""
        }
    }

    companion object {
        /**
         * This is the name of the companion's own class, not the activity's, and handleApiResponse
         * uses it as its log tag.
         */
        @JvmField
        val TAG: String = Companion::class.java.name
    }
}
