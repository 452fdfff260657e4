/*
 * Displays one device's details and refreshes them from the federal API. onCreate reads the device
 * from the "TRACKER" extra, builds prefs, the view model and the API service, then wires the back
 * button and pull-to-refresh. Each onResume and each refresh calls getVehicleDetailsById, whose Rx
 * chain sends both results and error messages to handleApiResponse. That method either replaces
 * aloDetectorModel and redraws the screen or shows a toast. parseIntentData and initDependency
 * must finish before onResume, because the fetch reads aloDetectorModel, prefs and apiService.
 */
package com.alberia.alo.ui.alo_detector.device_list

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAloDetectorDetailsBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.alo_detector.device_list.AloDetectorDetailsResponseModel
import com.alberia.alo.model.alo_detector.device_list.AloDetectorModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.alo_detector.mapApiResponse
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

class AloDetectorDetailsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAloDetectorDetailsBinding

    /**
     * Holds every details request so onDestroy can dispose of them; clear() stops them but leaves
     * the container usable.
     */
    private val compositeDisposable = CompositeDisposable()

    private lateinit var prefs: SharedPreferences

    private lateinit var viewModel: AloDetectorDeviceListVM

    private lateinit var apiService: FederalApiService

    /**
     * Starts as the parcel from the intent and is replaced by fetched data after a successful
     * response. Its id drives the fetch, and the whole object is passed on to the edit screen.
     */
    private lateinit var aloDetectorModel: AloDetectorModel

    companion object {
        private val TAG: String = javaClass.name

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAloDetectorDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come first, because "!!" throws if the "TRACKER" extra is missing and later steps
        // read aloDetectorModel.
        parseIntentData()
        initDependency()
        initViews()

    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onResume() {
        // Fetching here means that returning from the edit screen opened by btnEdit reloads the
        // details.
        getVehicleDetailsById()
        super.onResume()
    }

    private fun initDependency() {
        // "!!" makes setup fail at once if the util returns null, rather than failing later at the
        // token read.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[AloDetectorDeviceListVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
    }

    private fun initViews() {
        binding.backButton.setOnClickListener { finish() }
        binding.srList.setColorSchemeResources(R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary)
        binding.srList.setOnRefreshListener {
            // Resets the swipe spinner; doOnSubscribe in getVehicleDetailsById turns it back on
            // while the request runs.
            binding.srList.isRefreshing = false
            getVehicleDetailsById()

        }

    }

    private fun parseIntentData() {
        // Uses the same key that btnEdit uses when it passes the model to
        // AloDetectorUpdateActivity.
        aloDetectorModel = intent.getParcelableExtra("TRACKER")!!
    }

    private fun populateDetailsData() {

        // The container becomes visible only after the first response has been handled, whether or
        // not its data was accepted.
        binding.container.visibility = View.VISIBLE

        binding.tvVehicleName.text = aloDetectorModel.deviceName
        binding.tvVehicleDisplayName.text = aloDetectorModel.deviceName
        binding.tvAssignedAsset.text = aloDetectorModel.attachedAssetName

        // This listener and the next toggle the same container and icon. They are set again on
        // each populate, and each call replaces the previous listener.
        binding.btnExpandableParentVT.setOnClickListener {

            if (binding.assetTypeContainer.visibility == View.VISIBLE) {
                binding.assetTypeContainer.visibility = View.GONE
                binding.btnExpandableAssetType.setImageResource(R.drawable.up_arrow_expandable)
            } else {
                binding.assetTypeContainer.visibility = View.VISIBLE
                binding.btnExpandableAssetType.setImageResource(R.drawable.expandable_down_arrow)
            }
        }

        binding.btnExpandableAssetType.setOnClickListener {
            if (binding.assetTypeContainer.visibility == View.VISIBLE) {
                binding.assetTypeContainer.visibility = View.GONE
                binding.btnExpandableAssetType.setImageResource(R.drawable.up_arrow_expandable)
            } else {
                binding.assetTypeContainer.visibility = View.VISIBLE
                binding.btnExpandableAssetType.setImageResource(R.drawable.expandable_down_arrow)
            }
        }


        binding.btnEdit.setOnClickListener {
            val intent = Intent(this, AloDetectorUpdateActivity::class.java)
            intent.putExtra("TRACKER", aloDetectorModel)
            startActivity(intent)
        }

        binding.btnTrack.setOnClickListener {
            startActivity(
                Intent(
                    this, TrackerCurrentLocationActivity::class.java
                ).putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.category)
            )
        }

        binding.btnVehicleHighlights.setOnClickListener {
            startActivity(
                Intent(
                    this, ActivityAloDetectorDashBoard::class.java
                )
            )
        }


    }

    private fun getVehicleDetailsById() {


        // The model's id is sent as the imei argument.
        val imei = aloDetectorModel.id
        val authToken = prefs.getUserToken()
        val env = "WFM"
        // If no token is stored, an empty string is sent instead of null.
        val response = apiService.getAloDetectorDetailsById(imei, authToken ?: "", env)
            .map { mapApiResponse(it, TAG) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
        // The spinner stays on from subscription until doAfterTerminate, which runs after both
        // success and error.
        response.doOnSubscribe { binding.srList.isRefreshing = true }

            .doAfterTerminate { binding.srList.isRefreshing = false }


            .subscribe({ handleApiResponse(it) }, { e: Throwable ->
                e.printStackTrace()

                // Each error becomes a localized message that goes through handleApiResponse as a
                // String and appears as a toast. For example, a failed host lookup raises
                // UnknownHostException and shows data_connection_error.
                when (e) {
                    is UnknownHostException -> {
                        val msg = getString(R.string.data_connection_error)
                        handleApiResponse(msg)
                    }
                    is SocketTimeoutException -> {
                        val msg = getString(R.string.text_request_time_out_try_again)
                        handleApiResponse(msg)
                    }
                    else -> {
                        val msg = getString(R.string.error_occured_please_try_later)
                        handleApiResponse(msg)
                    }
                }
            })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Accepts either the mapped response model or a message String. Any other type is only logged,
     * because the when has no else branch.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)

        try {
            when (response) {
                is AloDetectorDetailsResponseModel -> {

                    // If the result code is not 0 or data is null, the previous model is kept but
                    // still shown. The screen then shows the intent's data or the last accepted
                    // fetch.
                    if (response.responseHeader.resultCode == 0L && response.data != null)
                        aloDetectorModel = response.data!!

                    populateDetailsData()

                }
                is String -> showToastLong(this, response)
            }
        } catch (ex: Exception) {
            // Any exception while populating views is reported as the generic error toast instead
            // of crashing the activity.
            ex.printStackTrace()
            val msg = getString(R.string.error_occured_please_try_later)
            showToastLong(this, msg)
        }

    }
}
