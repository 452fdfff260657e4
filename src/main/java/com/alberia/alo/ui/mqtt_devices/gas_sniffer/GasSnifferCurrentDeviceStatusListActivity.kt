/*
 * Shows the devices of one category, given by the "device_category" intent extra, as a list with a
 * count label and All, Safe, UnSafe and Offline quick filters. onCreate runs initDependency and
 * then initViews. The list is fetched in onResume and again on pull-to-refresh. getVehicleListList
 * subscribes to the view model request, and both results and errors flow into handleApiResponse.
 * That method fills the adapter, keeps the full list in devices and resets the filter to All. Each
 * filter tab recolors the tabs and either reloads devices or hands the status to the adapter's
 * filter, and onFilter turns a count into the label text.
 */
package com.alberia.alo.ui.mqtt_devices.gas_sniffer

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityGasSnifferDevceListStatusBinding
import com.alberia.alo.model.common.CommonRequestModelByCategory
import com.alberia.alo.model.mqtt_device_common.MQTTCommonDeviceModel
import com.alberia.alo.model.mqtt_device_common.MQTTCommonDeviceResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.SwitchViewModel
import com.alberia.alo.ui.vts.vehicle.VehicleListActivity
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Implements the adapter's listener so that onFilter receives counts; the adapter is built with
 * this activity as its argument.
 */
class GasSnifferCurrentDeviceStatusListActivity : AppCompatActivity(),
    GasSnifferCurrentDeviceStatusListAdapter.OnSelectClickListener {

    private lateinit var binding: ActivityGasSnifferDevceListStatusBinding
    private lateinit var viewModel: SwitchViewModel
    private lateinit var apiService: FederalApiService
    private lateinit var prefs: SharedPreferences
    /**
     * Holds every request subscription so that onDestroy can dispose of them all at once.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Empty until initDependency reads it from the intent; it is sent as the category in each
     * request.
     */
    private var deviceCategory = ""
    private lateinit var adapter: GasSnifferCurrentDeviceStatusListAdapter
    /**
     * Holds the last non-empty device list from the server and is null until the first one
     * arrives. It is kept when a later response is empty or fails, so "All" still restores that
     * earlier list.
     */
    private var devices: List<MQTTCommonDeviceModel>? = null
    companion object {
        /**
         * Inside the companion, this refers to the companion object, so the name is that of the
         * companion's class.
         */
        private val TAG = this::class.java.name
    }

    /**
     * Runs the request on the computation scheduler and delivers results on the main thread. The
     * refresh spinner is turned on at subscribe and off after success or error. Both outcomes end
     * in handleApiResponse: the model on success, or a message string on failure.
     */
    private fun getVehicleListList() {
        compositeDisposable.add(
            viewModel
                .mqttGetDashBoardDeviceSummary(
                    apiService,
                    prefs,
                    CommonRequestModelByCategory(deviceCategory)
                )
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.srList.isRefreshing = true }
                .doAfterTerminate { binding.srList.isRefreshing = false }
                .subscribe(
                    { next ->
                        handleApiResponse(next!!)
                    },
                    { e ->
                        e.printStackTrace()
                        // The placeholder hides the list before the message is shown, so rows from
                        // an earlier load stay in the adapter but are not visible.
                        showNoDataView(true)
                        // A network or DNS failure and a timeout each get their own message, and
                        // every other error gets the generic one. Each message is only shown as a
                        // toast.
                        when (e) {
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

                    }
                )
        )
    }


    /**
     * Takes Any because it receives either the response model or a plain message string; any other
     * type is ignored.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", VehicleListActivity.TAG)
        try {
            if (response is MQTTCommonDeviceResponseModel) {
                // A nonzero resultCode and a null or empty device list are both handled as
                // failure. For example, resultCode 0 with zero devices still hides the count,
                // toasts the server's resultDesc and shows the placeholder.
                if (response.responseHeader.resultCode != 0L || response.data?.devices.isNullOrEmpty()) {

                    binding.tvNumberOfVehicles.visibility = View.GONE
                    showToastLong(this, response.responseHeader.resultDesc)
                    showNoDataView(true)
                } else {
                    // The adapter gets a new ArrayList copy, which is a separate list object from
                    // the one stored in devices.
                    adapter.setDataAndNotify(ArrayList(response.data?.devices!!))
                    showNoDataView(false)
                    devices = response.data.devices
                    // Resets the tab highlight to All and reloads the list from devices, which
                    // also sets the count label through onFilter; the lines below then set it
                    // again.
                    setUpQuickFilter("All")
                    binding.tvNumberOfVehicles.visibility = View.VISIBLE
                    // Uses the singular form for one device: a size of 1 gives "1 Device" and a
                    // size of 3 gives "3 Devices".
                    if (response.data.devices.size == 1)
                    binding.tvNumberOfVehicles.text = "${1} Device"
                    else
                    binding.tvNumberOfVehicles.text = "${response.data.devices.size} Devices"
                }
            } else if (response is String) {
                showToastLong(this, response)
            }
        } catch (e: Exception) {
            // Any exception thrown while the response is applied to the views ends here as a
            // generic toast instead of propagating.
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Must run before initViews and before the onResume request, because both use these lateinit
     * fields.
     */
    private fun initDependency() {
        // The !! throws if the utility returns null preferences.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        // The view model is scoped to this activity, so the same instance is returned again on a
        // configuration change.
        viewModel = ViewModelProvider(this)[SwitchViewModel::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        // The "device_category" extra is required; if it is missing, the !! throws and onCreate
        // fails.
        deviceCategory =intent.getStringExtra("device_category")!!
    }




    private fun initViews() {

        binding.backButton.setOnClickListener { finish() }
        binding.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = GasSnifferCurrentDeviceStatusListAdapter(this)
        binding.rvList.adapter = adapter
        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )
        // Clears the swipe indicator at once; the fetch turns it back on through doOnSubscribe and
        // off when the request ends.
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            getVehicleListList()
        }
        // Each button passes a status string that must exactly match a branch in setUpQuickFilter,
        // including the capital S in "UnSafe". A string that matches no branch does nothing.
        binding.btnAll.setOnClickListener {
            setUpQuickFilter("All")
        }

        binding.btnSafe.setOnClickListener {
            setUpQuickFilter("Safe")
        }

        binding.btnUnsafe.setOnClickListener {
            setUpQuickFilter("UnSafe")
        }

        binding.btnOffline.setOnClickListener {
            setUpQuickFilter("Offline")
        }

    }

    /**
     * The selected tab gets black text and the 60 percent background, and the other three get the
     * tint color and the 90 percent background. "All" reloads the list straight from devices and
     * reports its size itself. The other statuses are passed as the constraint to the adapter's
     * Android Filter, which filters asynchronously, so the list changes after this method returns.
     */
    private fun setUpQuickFilter(status: String) {
        when (status) {
            "All" -> {
                // While devices is still null, before any successful load, "All" only changes the
                // colors and leaves the list as it is.
                devices?.let {
                    adapter.setDataAndNotify(ArrayList(it))
                    onFilter(devices!!.size)

                }
                binding.tvAll.setTextColor(getColor(R.color.black))
                binding.tvSafe.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvUnsafe.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvInActive.setTextColor(getColor(R.color.driver_details_blue_card_tint))

                binding.tvAll.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_60_percent_light,
                        null
                    )
                )
                binding.tvSafe.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_90_percent_light,
                        null
                    )
                )
                binding.tvUnsafe.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_90_percent_light,
                        null
                    )
                )
                binding.tvInActive.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_90_percent_light,
                        null
                    )
                )


            }
            "Safe" -> {
                binding.tvAll.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvSafe.setTextColor(getColor(R.color.black))
                binding.tvUnsafe.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvInActive.setTextColor(getColor(R.color.driver_details_blue_card_tint))

                adapter.filter.filter(status)
                binding.tvAll.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_90_percent_light,
                        null
                    )
                )
                binding.tvSafe.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_60_percent_light,
                        null
                    )
                )
                binding.tvUnsafe.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_90_percent_light,
                        null
                    )
                )
                binding.tvInActive.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_90_percent_light,
                        null
                    )
                )

            }
            "UnSafe" -> {
                binding.tvAll.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvSafe.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvInActive.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvUnsafe.setTextColor(getColor(R.color.black))
                adapter.filter.filter(status)
                binding.tvAll.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_90_percent_light,
                        null
                    )
                )
                binding.tvSafe.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_90_percent_light,
                        null
                    )
                )
                binding.tvUnsafe.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_60_percent_light,
                        null
                    )
                )
                binding.tvInActive.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_90_percent_light,
                        null
                    )
                )
            }
            "Offline" -> {
                binding.tvAll.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvSafe.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvUnsafe.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvInActive.setTextColor(getColor(R.color.black))
                adapter.filter.filter(status)
                binding.tvAll.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_90_percent_light,
                        null
                    )
                )
                binding.tvSafe.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_90_percent_light,
                        null
                    )
                )
                binding.tvUnsafe.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_90_percent_light,
                        null
                    )
                )
                binding.tvInActive.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_60_percent_light,
                        null
                    )
                )

            }
        }
    }

    /**
     * Makes exactly one of the placeholder card and the list visible.
     */
    private fun showNoDataView(isShow: Boolean) {
        if (isShow) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvList.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvList.visibility = View.VISIBLE
        }
    }

    /**
     * The binding is inflated before setContentView, and initDependency runs before initViews. No
     * request is made here, because onResume, which follows, makes the first one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGasSnifferDevceListStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDependency()
        initViews()
    }

    override fun onDestroy() {
        // Disposes of any pending request so that its callbacks no longer run and touch the views
        // after the activity is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * A count of 0 hides the label, 1 gives "1 Device", and any other value gives the plural, for
     * example 5 gives "5 Devices".
     */
    override fun onFilter(count: Int) {
        when (count) {
            0 -> {
                binding.tvNumberOfVehicles.visibility = View.GONE
            }
            1 -> {
                binding.tvNumberOfVehicles.visibility = View.VISIBLE
                binding.tvNumberOfVehicles.text = "$count Device"
            }
            else ->{
                binding.tvNumberOfVehicles.visibility = View.VISIBLE
                binding.tvNumberOfVehicles.text = "$count Devices"

            }

        }
    }

    /**
     * Runs on every return to the foreground, including right after onCreate, so the list is
     * reloaded each time the screen is shown again.
     */
    override fun onResume() {
        getVehicleListList()
        super.onResume()
    }
}
