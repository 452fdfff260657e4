/*
 * Shows a pull-to-refresh list of vehicle trackers fetched from a remote current-attribute
 * request, with quick tabs for all, on, off and idle vehicles. onCreate builds the dependencies
 * and views, and then onResume and every swipe refresh call getVehicleListList. That method runs
 * the request off the main thread and passes either the response body or an error message string
 * to handleApiResponse. A successful, non-empty response replaces the adapter data, caches the
 * full list in trackers and resets the tabs to "All". The "All" tab restores from that cache,
 * while the other tabs hand their key to the adapter's filter.
 */
package com.alberia.alo.ui.dashboard.vts

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityVtsVehicleListDashboardBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.tracker.CurrentAttributeRequestModel
import com.alberia.alo.model.tracker.CurrentAttributeResponseModel
import com.alberia.alo.model.tracker.TrackerDeviceCurrentAttribute
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.vm.bodyOrError
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Passes itself to VehicleListAdapter as the listener, so onFilter and onSelectClick are the
 * callbacks available to the adapter.
 */
class VehicleListActivity : AppCompatActivity(), VehicleListAdapter.OnSelectClickListener {

    private lateinit var binding: ActivityVtsVehicleListDashboardBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: VTSDashboardVM
    private lateinit var apiService: FederalApiService
    private lateinit var adapter: VehicleListAdapter

    /**
     * Holds every request subscription so that onDestroy can clear them, which stops callbacks
     * from touching the views after the screen is gone.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Last unfiltered list from a successful response; it stays uninitialized until the first
     * success, which is why the "All" tab checks isInitialized.
     */
    private lateinit var trackers: List<TrackerDeviceCurrentAttribute>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVtsVehicleListDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must finish here, because onResume runs after onCreate and immediately fetches data
        // using prefs, apiService, the adapter and the binding.
        initDependency()
        initViews()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun initDependency() {
        // The !! throws if the helper returns null, so the screen cannot start without
        // preferences.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this).get(
            VTSDashboardVM::class.java
        )
        val retrofit = FederalApiRetrofitClient.getInstance(this)
        apiService = FederalApiRetrofitClient.apiClientService(retrofit)
    }

    private fun initViews() {
        binding.backButton.setOnClickListener {
            finish()
        }

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvList.layoutManager = layoutManager
        adapter = VehicleListAdapter(this)
        binding.rvList.adapter = adapter

        binding.srList.setColorSchemeResources(
                R.color.colorPrimary,
                R.color.colorAccent,
                R.color.colorSecondary
        )
        // The spinner is cleared at once, then the request's doOnSubscribe turns it back on while
        // the call runs and doAfterTerminate turns it off.
        binding.srList.setOnRefreshListener {


            binding.srList.isRefreshing = false
            getVehicleListList()
        }

        // Tab keys must match the when branches in setUpQuickFilter exactly; any other string
        // changes nothing.
        binding.btnAll.setOnClickListener {
            setUpQuickFilter("All")
        }

        binding.btnActive.setOnClickListener {
            setUpQuickFilter("On")
        }

        binding.btnInActive.setOnClickListener {
            setUpQuickFilter("Off")
        }

        binding.btnIdle.setOnClickListener {
            setUpQuickFilter("Idle")
        }
    }

    /**
     * Fetching on every resume reloads the list each time the screen returns to the foreground,
     * including the first display.
     */
    override fun onResume() {
        getVehicleListList()
        super.onResume()
    }

    /**
     * The chosen tab gets black text and the 60-percent background, and the other three get the
     * blue tint and the 90-percent background. "All" refills from the cached list, while "On",
     * "Off" and "Idle" are passed unchanged as the filter constraint.
     */
    private fun setUpQuickFilter(value : String) {
        when(value) {
            "All"-> {
                // Before the first successful load there is nothing cached, so only the tab colors
                // change and the list stays as it is.
                if (::trackers.isInitialized) {
                    // Passes a fresh ArrayList copy, so the adapter never holds the cached list
                    // object itself.
                    adapter.setDataAndNotify(ArrayList(trackers))
                    onFilter(trackers.size)
                }
                binding.tvAll.setTextColor(getColor(R.color.black))
                binding.tvActive.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvInActive.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvIdle.setTextColor(getColor(R.color.driver_details_blue_card_tint))

                binding.tvAll.setBackgroundColor(resources.getColor(R.color.accent_60_percent_light, null))
                binding.tvActive.setBackgroundColor(resources.getColor(R.color.accent_90_percent_light, null))
                binding.tvInActive.setBackgroundColor(resources.getColor(R.color.accent_90_percent_light, null))
                binding.tvIdle.setBackgroundColor(resources.getColor(R.color.accent_90_percent_light, null))
            }
            "On"-> {
                binding.tvAll.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvActive.setTextColor(getColor(R.color.black))
                binding.tvInActive.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvIdle.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                // Android's Filter.filter runs asynchronously: filtering happens on a worker
                // thread and results are published later on the main thread.
                adapter.filter.filter(value)

                binding.tvAll.setBackgroundColor(resources.getColor(R.color.accent_90_percent_light, null))
                binding.tvActive.setBackgroundColor(resources.getColor(R.color.accent_60_percent_light, null))
                binding.tvInActive.setBackgroundColor(resources.getColor(R.color.accent_90_percent_light, null))
                binding.tvIdle.setBackgroundColor(resources.getColor(R.color.accent_90_percent_light, null))
            }
            "Off"-> {
                binding.tvAll.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvActive.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvInActive.setTextColor(getColor(R.color.black))
                binding.tvIdle.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                adapter.filter.filter(value)

                binding.tvAll.setBackgroundColor(resources.getColor(R.color.accent_90_percent_light, null))
                binding.tvActive.setBackgroundColor(resources.getColor(R.color.accent_90_percent_light, null))
                binding.tvInActive.setBackgroundColor(resources.getColor(R.color.accent_60_percent_light, null))
                binding.tvIdle.setBackgroundColor(resources.getColor(R.color.accent_90_percent_light, null))
            }
            "Idle" -> {
                binding.tvAll.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvActive.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvInActive.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvIdle.setTextColor(getColor(R.color.black))
                adapter.filter.filter(value)

                binding.tvAll.setBackgroundColor(resources.getColor(R.color.accent_90_percent_light, null))
                binding.tvActive.setBackgroundColor(resources.getColor(R.color.accent_90_percent_light, null))
                binding.tvInActive.setBackgroundColor(resources.getColor(R.color.accent_90_percent_light, null))
                binding.tvIdle.setBackgroundColor(resources.getColor(R.color.accent_60_percent_light, null))
            }
        }

    }

    /**
     * Updates the count label. 0 hides it, 1 shows "1 Vehicle", and for example 5 shows "5
     * Vehicles".
     */
    override fun onFilter(numberOfTrackers: Int) {
        when (numberOfTrackers) {
            0 -> {
                binding.tvNumberOfVehicles.visibility = View.GONE
            }
            1 -> {
                binding.tvNumberOfVehicles.visibility = View.VISIBLE
                binding.tvNumberOfVehicles.text = "1 Vehicle"
            }
            else -> {
                binding.tvNumberOfVehicles.visibility = View.VISIBLE
                binding.tvNumberOfVehicles.text = "$numberOfTrackers Vehicles"
            }
        }
    }

    /**
     * Exactly one of the placeholder card and the list is visible after each call.
     */
    private fun showNoDataView(value: Boolean) {
        if (value) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvList.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvList.visibility = View.VISIBLE
        }
    }

    /**
     * Requests the current attributes of vehicle-tracker devices with an empty list. It uses the
     * stored user token, or an empty string when none is stored.
     */
    private fun getVehicleListList() {
        val deviceCategory = DeviceCategory.ALO_VEHICLE_TRACKER.category
        val list = ArrayList<String>()
        val token = getUserToken(prefs) ?: ""


        // Each response is mapped through bodyOrError, work is subscribed on the computation
        // scheduler, and results are observed on the main thread so the handlers can touch views.
        val response = apiService.currentAttribute(token, "WFM",
            CurrentAttributeRequestModel(deviceCategory, list)
        ).map { it.bodyOrError(VTSDashboardVM.TAG) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srList.isRefreshing = true }
            .doAfterTerminate { binding.srList.isRefreshing = false }
            .subscribe({
                // On success the unwrapped body goes to handleApiResponse as a
                // CurrentAttributeResponseModel.
                handleApiResponse(it!!)
            }, { t: Throwable ->
                t.printStackTrace()
                // Any failure first shows the placeholder, then shows a toast chosen by exception
                // type: UnknownHostException gives the connection message, SocketTimeoutException
                // gives the timeout message, and anything else gives the generic error.
                showNoDataView(true)
                when (t) {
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

        // Registered so that onDestroy can dispose of a request still in flight.
        compositeDisposable.add(response)

    }

    /**
     * Accepts either the response model or an error string; values of any other type are ignored.
     * An exception thrown while updating the views is caught and shown as the generic error toast.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", com.alberia.alo.ui.vts.vehicle.VehicleListActivity.TAG)
        try {

            when (response) {
                is CurrentAttributeResponseModel -> {
                    // Success needs resultCode 0 and at least one tracker. A result code of 0 with
                    // an empty or null list falls to the else branch, which shows resultDesc and
                    // the placeholder.
                    if (response.responseHeader.resultCode == 0L && !response.trackers.isNullOrEmpty()) {
                        adapter.setDataAndNotify(ArrayList(response.trackers))
                        showNoDataView(false)
                        // The cache is set before setUpQuickFilter("All") runs, so that call finds
                        // trackers initialized and shows the new list.
                        this.trackers = response.trackers
                        // Resets the tab highlight to "All" so it matches the full list just
                        // loaded, even if another tab was selected before the refresh.
                        setUpQuickFilter("All")
                        binding.tvNumberOfVehicles.visibility = View.VISIBLE
                        // For example, 3 trackers set the label to "3 Vehicles", and a single
                        // tracker sets "1 Vehicle".
                        if (response.trackers.size == 1) {
                            binding.tvNumberOfVehicles.text = "1 Vehicle"
                        } else {
                            binding.tvNumberOfVehicles.text = "${response.trackers.size} Vehicles"
                        }
                    } else {
                        binding.tvNumberOfVehicles.visibility = View.GONE
                        showToastLong(this, response.responseHeader.resultDesc)
                        showNoDataView(true)
                    }
                }
                is String -> {
                    // Strings come only from the error path of getVehicleListList and are shown to
                    // the user as they are.
                    showToastLong(this, response)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }

    }

    companion object {
        private val TAG = javaClass.name
    }

    override fun onSelectClick(model: TrackerDeviceCurrentAttribute) {

    }

}
