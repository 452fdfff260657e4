/*
 * Shows a refreshable list of MQTT devices for one category, which comes from the launching
 * intent, and loads them through SwitchViewModel using the API service and stored preferences.
 * Each onResume and each swipe-to-refresh starts a request on a computation thread. Results return
 * on the main thread to handleApiResponse, which fills the adapter, keeps the full list in devices
 * and resets the quick filter to All. The On and Off buttons pass their word to the adapter's
 * filter, and onFilter, the listener callback given to the adapter, updates the device count
 * label. Requests are held in a CompositeDisposable that is cleared in onDestroy.
 */
package com.alberia.alo.ui.dashboard.mqtt.current_device_status

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityMokoSwitchDevceListBinding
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
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class MqttCurrentDeviceStatusListActivity : AppCompatActivity(),
    MqttCurrentDeviceStatusListAdapter.OnSelectClickListener {
    companion object {
        private val TAG = this::class.java.name
    }

    /**
     * Holds every request subscription so that onDestroy can dispose requests still in flight.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var binding: ActivityMokoSwitchDevceListBinding
    private lateinit var adapter: MqttCurrentDeviceStatusListAdapter
    private lateinit var apiService: FederalApiService
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: SwitchViewModel
    /**
     * Full, unfiltered list from the last successful response. It is null until the first success,
     * so choosing All before then leaves the adapter as it is.
     */
    private var devices: List<MQTTCommonDeviceModel>? = null

    /**
     * Category sent with every request; it is set in initDependency from the intent.
     */
    private var deviceCategory: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMokoSwitchDevceListBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Both setup calls must finish before onResume, because getVehicleListList uses the view
        // model, prefs, category, adapter and binding.
        initDependency()
        initViews()

    }

    override fun onDestroy() {
        // Disposing the subscriptions stops result callbacks from touching the views after the
        // activity is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onResume() {
        // Reloads on every resume, which includes the first start and any return to this screen.
        getVehicleListList()
        super.onResume()
    }

    private fun initDependency() {
        // The !! throws if the utility returns null, so the activity fails at startup.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[SwitchViewModel::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))


        // The extra is required: if "device_category" is missing, the !! throws during onCreate.
        deviceCategory = intent.getStringExtra("device_category")!!
    }

    private fun initViews() {

        binding.backButton.setOnClickListener { finish() }

        // Initializing the RecyclerView
        binding.rvList.layoutManager = LinearLayoutManager(this)
        // The activity passes itself as the listener, so it receives onFilter calls.
        adapter = MqttCurrentDeviceStatusListAdapter(this)
        binding.rvList.adapter = adapter

        //swipe to refresh listener initialization
        // Color scheme for the refresh indicator
        val colors = intArrayOf(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )
        binding.srList.setColorSchemeResources(*colors)
        binding.srList.setOnRefreshListener {
            // The spinner is cleared at once; doOnSubscribe in getVehicleListList turns it back on
            // while the request runs.
            binding.srList.isRefreshing = false
            getVehicleListList()
        }

        // The buttons send the exact words "All", "On" and "Off", which are the only strings
        // setUpQuickFilter acts on.
        binding.btnAll.setOnClickListener {
            setUpQuickFilter("All")
        }
        binding.btnActive.setOnClickListener {
            setUpQuickFilter("On")
        }
        binding.btnInActive.setOnClickListener {
            setUpQuickFilter("Off")
        }

    }

    /**
     * Marks the chosen tab with black text and the 60 percent accent background, and the other two
     * with tinted text and the 90 percent background. "All" restores the list straight from
     * devices and sets the count through onFilter. "On" and "Off" hand the word to the adapter's
     * filter instead.
     */
    private fun setUpQuickFilter(filterWord: String) {
        when (filterWord) {
            "All" -> {

                binding.tvAll.setTextColor(getColor(R.color.black))
                binding.tvActive.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvInActive.setTextColor(getColor(R.color.driver_details_blue_card_tint))

                devices?.let {
                    // ArrayList(it) gives the adapter its own copy, so devices stays whole as the
                    // source for later All resets.
                    adapter.setDataAndNotify(ArrayList(it))
                    onFilter(it.size)
                }

                binding.tvAll.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_60_percent_light,
                        null
                    )
                )
                binding.tvActive.setBackgroundColor(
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

            "On" -> {

                binding.tvAll.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvActive.setTextColor(getColor(R.color.black))
                binding.tvInActive.setTextColor(getColor(R.color.driver_details_blue_card_tint))

                // The count label is not set here; onFilter is the callback that updates it.
                adapter.filter.filter(filterWord)

                binding.tvAll.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_90_percent_light,
                        null
                    )
                )
                binding.tvActive.setBackgroundColor(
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

            "Off" -> {
                binding.tvAll.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvActive.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvInActive.setTextColor(getColor(R.color.black))

                adapter.filter.filter(filterWord)

                binding.tvAll.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_90_percent_light,
                        null
                    )
                )
                binding.tvActive.setBackgroundColor(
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
     * Sends the category request, runs it on a computation thread and delivers results on the main
     * thread. The refresh indicator stays on from subscribe until success or error. Errors are
     * turned into message strings and passed to handleApiResponse, which only shows a toast for a
     * String.
     */
    private fun getVehicleListList() {
        val disposable = viewModel
            .mqttGetDashBoardDeviceSummary(
                apiService,
                prefs,
                CommonRequestModelByCategory(deviceCategory)
            )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srList.isRefreshing = true }
            .doAfterTerminate { binding.srList.isRefreshing = false }
            .subscribe(Consumer { 
                handleApiResponse(it) }, Consumer {
                it.printStackTrace()
                // Any error shows the empty view and hides the list, even when earlier data was
                // loaded.
                showNoDataView(true)
                // For example, a failed host lookup with no network raises UnknownHostException
                // and shows the data connection message; any other exception type gets the generic
                // message.
                when (it) {
                    is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                    is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            })

        compositeDisposable.add(disposable)
    }

    /**
     * Takes either a response model or an error String. Success means result code 0 and a
     * non-empty device list. Otherwise it hides the count, shows resultDesc as a toast and shows
     * the empty view. Exceptions thrown inside, such as from a !!, are caught and reported with
     * the generic message.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", VehicleListActivity.TAG)

        try {
            if (response is MQTTCommonDeviceResponseModel) {
                if (
                    response.responseHeader.resultCode == 0L &&
                    response.data?.devices?.isNotEmpty() == true

                ) {
                    // The condition above guarantees devices is non-null and non-empty at this
                    // point.
                    adapter.setDataAndNotify(ArrayList(response.data?.devices!!))
                    showNoDataView(false)


                    devices = response.data?.devices

                    // Resets the tab to All after every reload, so an earlier On or Off choice is
                    // dropped. It also sets the adapter and count again from devices.
                    setUpQuickFilter("All")

                    binding.tvNumberOfVehicles.visibility = View.VISIBLE
                    // For example, a size of 1 shows "1 Device" and a size of 5 shows "5 Devices".
                    // This repeats what onFilter already set through the All reset.
                    if (response.data!!.devices!!.size == 1) {
                        binding.tvNumberOfVehicles.text = "1 Device"
                    } else {
                        binding.tvNumberOfVehicles.text =
                            "${response.data!!.devices!!.size} Devices"
                    }

                } else {
                    binding.tvNumberOfVehicles.visibility = View.GONE
                    // This toast also appears when the result code is 0 but the device list is
                    // empty or null.
                    showToastLong(this@MqttCurrentDeviceStatusListActivity, response.responseHeader.resultDesc)
                    showNoDataView(true)
                }
            } else if (response is String) {
                showToastLong(this@MqttCurrentDeviceStatusListActivity, response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val message = getString(R.string.error_occured_please_try_later)
            showToastLong(this@MqttCurrentDeviceStatusListActivity, message)
        }
    }

    private fun showNoDataView(show: Boolean) {
        if (show) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvList.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvList.visibility = View.VISIBLE
        }
    }

    /**
     * Maps the visible list size to the count label: 0 hides the label, 1 shows "1 Device" and 7
     * shows "7 Devices".
     */
    override fun onFilter(listSize: Int) {
        when (listSize) {
            0 -> {
                binding.tvNumberOfVehicles.visibility = View.GONE
            }

            1 -> {
                binding.tvNumberOfVehicles.visibility = View.VISIBLE
                binding.tvNumberOfVehicles.text = "1 Device"
            }

            else -> {
                binding.tvNumberOfVehicles.visibility = View.VISIBLE
                binding.tvNumberOfVehicles.text = "$listSize Devices"
            }
        }
    }

 }
