/*
 * Links an asset, received through the launching intent, to a tracker device chosen from a
 * dropdown, and sends that pairing to the server. onCreate reads the asset and builds the view
 * model, API service and DAO. It then fills the form and loads detector-tag devices from the local
 * database into the spinner. The spinner listener stores the chosen device, and the add button
 * posts the asset and device ids. Results and errors both end in handleApiResponse, and every
 * subscription is held in one CompositeDisposable that is cleared in onDestroy.
 */
package com.alberia.alo.ui.alo_detector.asset_management

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivituyAssignAssetBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.alo_detector.asset_management.AssetDeAssignRequestModel
import com.alberia.alo.model.alo_detector.asset_management.AssetDeAssignResponseModel
import com.alberia.alo.model.alo_detector.asset_management.AssetModel
import com.alberia.alo.model.common.CommonLovModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.alo_detector.mapApiResponse
import com.alberia.alo.ui.vts.fuel_log.FuelLogListActivity
import com.alberia.alo.ui.vts.fuel_log.OutlineShapedSpinnerAdapter
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class AssetAssignActivity : AppCompatActivity(), OutlineShapedSpinnerAdapter.OnSpinnerClick {
    private lateinit var binding: ActivituyAssignAssetBinding
    private lateinit var viewModel: AssetManagementVM
    private lateinit var assetModel: AssetModel
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var apiService: FederalApiService
    /**
     * Stays uninitialized until the spinner reports a selection, and assetAssign checks this
     * before sending anything.
     */
    private lateinit var selectedDevice: CommonLovModel
    private lateinit var prefs: SharedPreferences
    /**
     * Cleared and refilled on each emission of the device query, so repeated emissions don't pile
     * up duplicate entries.
     */
    private var devices: ArrayList<CommonLovModel> = ArrayList()
    private val compositeDisposable = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivituyAssignAssetBinding.inflate(layoutInflater)
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        setContentView(binding.root)
        // Order matters here. initView reads assetModel, which is set in parseIntentData. It also
        // starts the device query, which needs the viewModel and deviceDao set in initDependency.
        // A missing ASSET extra throws because of the !!.
        parseIntentData()
        initDependency()
        initView()
    }

    private fun initView() {
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.etAssetName.setText(assetModel.assetName)

        binding.btnAdd.setOnClickListener {
            assetAssign()
        }

        getTrackerDeviceByCategory()
    }

    private fun parseIntentData() {
        assetModel = intent.getParcelableExtra(ASSET)!!
    }

    private fun assetAssign() {
        // Pressing add before any device has been selected does nothing, with no request and no
        // message.
        if (!::selectedDevice.isInitialized) return
        val assetAssignRequestModel = AssetDeAssignRequestModel(
            assetId = assetModel.id.toString(), deviceId = selectedDevice.id.toString()
        )
        // When no user token is stored, an empty string is sent in its place.
        apiService.assetAssign(
            prefs.getUserToken() ?: "", "WFM", assetAssignRequestModel
        ).map {
            // Whatever mapApiResponse returns goes to handleApiResponse. That method only acts on
            // an AssetDeAssignResponseModel or a String and ignores any other type.
            return@map mapApiResponse(it, TAG)
        }.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                //Request has been made to the server
                binding.progressBar.visibility = View.VISIBLE
            }.doAfterTerminate {
                // Runs after either success or error, so the progress bar is hidden in both cases.
                binding.progressBar.visibility = View.GONE

            }.subscribe({
                handleApiResponse(it)
            }, {
                it.printStackTrace()
                // Network failures become user-facing strings. They then take the same String
                // branch of handleApiResponse and are shown as a toast.
                when (it) {
                    is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                    is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            }).also { compositeDisposable.add(it) }
    }

    private fun getTrackerDeviceByCategory() {
        viewModel.getDeviceCategory(deviceDao, DeviceCategory.ALO_DETECTOR_TAG.category)
            .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A null list is ignored, and the spinner keeps whatever adapter it already had.
                it?.let { categoryList ->
                    logWarn("getDeviceCategory() $categoryList", FuelLogListActivity.TAG)
                    devices.clear()
                    categoryList.forEach { category ->
                        devices.add(
                            CommonLovModel(
                                category.deviceId, category.deviceName!!
                            )
                        )
                    }
                    // A new adapter and listener are installed on every emission, replacing the
                    // earlier ones.
                    initDeviceDropdown(devices)
                }
            }, {
                it.printStackTrace()
            })
            .also { compositeDisposable.add(it) }
    }

    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            if (response is AssetDeAssignResponseModel) {
                // A result code of 0 means success: the user sees a toast and the screen closes.
                // Any other code shows the server's resultDesc instead.
                if (response.responseHeader.resultCode == 0L) {
                    showToastLong(this, getString(R.string.text_updated_successfully))
                    finish()
                } else {
                    showToastLong(this, response.responseHeader.resultDesc)
                }
            } else if (response is String) {
                showToastLong(this, response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[AssetManagementVM::class.java]
        val retrofit = FederalApiRetrofitClient.getInstance(this)
        apiService = FederalApiRetrofitClient.apiClientService(retrofit)
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()

    }

    private fun initDeviceDropdown(data: List<CommonLovModel>) {
        binding.spinnerTrackerList.adapter = OutlineShapedSpinnerAdapter(
            this,
            data,
            this,
            SPINNER_DEVICE
        )
        val spinnerListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>, view: View?, position: Int, id: Long
            ) {
                // The position indexes the same list that was given to the adapter, so the stored
                // device matches the row the user picked.
                selectedDevice = data[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        binding.spinnerTrackerList.onItemSelectedListener = spinnerListener
    }

    override fun onDestroy() {
        // Disposing the pending subscriptions stops their callbacks from touching the binding or
        // the toasts after the activity is gone.
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * The adapter calls back with the tag it was built with. SPINNER_DEVICE opens this spinner's
     * dropdown, and any other action string is ignored.
     */
    override fun onSpinnerClick(action: String) {
        when (action) {
            SPINNER_DEVICE -> binding.spinnerTrackerList.performClick()
        }
    }

    companion object {
        /**
         * Because javaClass is evaluated inside the companion object, this holds the companion's
         * class name rather than the activity's.
         */
        private val TAG = javaClass.name
        /**
         * Extra key under which the launching intent must put the parcelable AssetModel.
         */
        private const val ASSET = "ASSET"
        private const val SPINNER_DEVICE = "DEVICE"
    }
}
