/*
 * Shows the geofence alerts for the devices of one category and lets the user assign or remove
 * them. On each resume, the devices of the host activity's category are read from the local Room
 * database. A synthetic all-devices entry is put in front, and the spinner is rebuilt. A spinner
 * selection fills imeiList and fetches the alert list from the server; that list is kept in
 * geofenceList and handed to GeoFenceAlertListAdapter, whose assign and de-assign callbacks come
 * back here and send imeiList with the chosen geofence id. Every Rx call subscribes off the main
 * thread, observes on it and is held in compositeDisposable, and all results and error messages
 * meet in handleApiResponse, which branches on the runtime type.
 */
package com.alberia.alo.ui.geofence

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentGeoFenceAlertSettingsBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.geofence.GeoFenceAlertModel
import com.alberia.alo.model.geofence.GeoFenceAssignRequestModel
import com.alberia.alo.model.geofence.GeoFenceAssignResponseModel
import com.alberia.alo.model.geofence.GeoFenceDeAssignResponseModel
import com.alberia.alo.model.geofence.GetGeoFenceSettingAlertListRequestModel
import com.alberia.alo.model.geofence.GetGeoFenceSettingAlertListResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.CommonDeviceListSpinnerAdapter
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
 * Implements the adapter's OnSelectClickListener so that rows in rvGeofence can trigger the assign
 * and de-assign requests defined here.
 */
class GeofenceAlertSettingsFragment : Fragment(), GeoFenceAlertListAdapter.OnSelectClickListener {
    /**
     * Set in onCreateView; every view access below goes through it, so no method may run before
     * onCreateView.
     */
    private lateinit var binding: FragmentGeoFenceAlertSettingsBinding

    /**
     * Unfiltered alert list from the last successful server reply; the "All" quick filter shows it
     * directly, and it is replaced only when the server returns a non-empty list.
     */
    private var geofenceList: ArrayList<GeoFenceAlertModel> = ArrayList()

    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: GeoFenceViewModel
    /**
     * Holds every pending database and network subscription so that onDestroyView can cancel them
     * together.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var apiService: FederalApiService
    private lateinit var deviceDao: CommonDeviceDao

    /**
     * Copied from GeoFenceListActivity in initDependency and sent with every request, and also
     * passed to CreateRadiusGeoFenceActivity.
     */
    private lateinit var deviceCategory: String
    /**
     * IMEIs sent with the list, assign and de-assign requests; empty when the all-devices entry is
     * selected, otherwise holding the one selected device's imeiMac.
     */
    private var imeiList: ArrayList<String> = ArrayList()

    /**
     * Backing data of the spinner: index 0 is the synthetic all-devices entry, and the database
     * devices follow in their query order.
     */
    private var devices: ArrayList<CommonDeviceModel> = ArrayList()
    /**
     * Last spinner selection; getAlertGeoFenceList reads its deviceName, so it must be set before
     * any fetch runs.
     */
    private lateinit var trackerInfo: CommonDeviceModel

    private lateinit var adapter: GeoFenceAlertListAdapter

    /**
     * Reloads the devices on every resume, including the first, so returning from the create
     * screen rebuilds the dropdown and refetches the list; onCreateView has already set up the
     * dependencies this call needs.
     */
    override fun onResume() {
        getTrackerDeviceByCategory()
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initDependency must run before initView and before onResume, because both use the view
        // model, DAO, category and prefs it sets.
        binding = FragmentGeoFenceAlertSettingsBinding.inflate(inflater, container, false)
        initDependency()
        initView()
        return binding.root
    }

    /**
     * get Tracker Device by Category from local DB
     */
    private fun getTrackerDeviceByCategory() {
        // Queries by deviceCategory on a computation thread and delivers on the main thread, where
        // the spinner and placeholder are touched; errors are only printed.
        viewModel.getDevicesByCategory(deviceDao, deviceCategory)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ commonDeviceList: List<CommonDeviceModel>? ->
                commonDeviceList?.let { list ->
                    "getDeviceCategory() $list".logWarn(TAG)
                    // Clearing first keeps repeated resumes from stacking a second all-devices
                    // entry and duplicate devices.
                    devices.clear()
                    // With no devices for this category, only the placeholder is shown; the
                    // spinner keeps whatever adapter it had, and no fetch starts.
                    if (list.isEmpty()) {
                        showNoDataView(true)
                    } else {
                        // first entry stands for all devices
                        devices.add(
                            CommonDeviceModel(
                                0L, 0L, 0L, "", "", "", "",
                                getString(R.string.text_all_devices), "", "", "", "",
                                0, false, "", "", "", "", "", "", "",
                                0.0, false, "", "", "", false, ""
                            )
                        )
                        // Example: two database devices give a spinner of three entries, with
                        // positions 1 and 2 being the real devices.
                        devices.addAll(list)
                        // Rebuilding the dropdown also leads to a fetch, through the selection
                        // listener or the check at the end of initDeviceDropdown.
                        initDeviceDropdown(devices)
                    }
                }
            }, { error: Throwable ->
                error.printStackTrace()
            })
            .also { compositeDisposable.add(it) }
    }

    /**
     * set up device dropdown
     */
    private fun initDeviceDropdown(data: List<CommonDeviceModel>) {
        // The adapter and the listener read the same list, so positions map straight onto data
        // indices.
        binding.spinnerTrackerList.adapter = CommonDeviceListSpinnerAdapter(requireContext(), data)
        binding.spinnerTrackerList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>, view: View?, position: Int, id: Long
            ) {
                // Remembered for getAlertGeoFenceList, which sends its deviceName.
                trackerInfo = data[position]
                imeiList.clear()
                imeiList.apply {
                    // Position 0 in a list longer than one is the all-devices entry, so imeiList
                    // stays empty; any other position adds that device's imeiMac, which must not
                    // be null. Example: with three entries, choosing position 2 leaves imeiList
                    // holding that device's imeiMac.
                    if (data.size > 1 && position == 0) clear() else add(trackerInfo.imeiMac!!)
                }
                // Every selection, including the spinner's initial one, triggers a fresh server
                // fetch for the new imeiList.
                getAlertGeoFenceList()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
        // Forces the all-devices entry, or the only entry, as the starting selection whenever the
        // dropdown is rebuilt.
        binding.spinnerTrackerList.setSelection(0)
        // On later resumes trackerInfo already holds the earlier selection, so the list is
        // requested at once with the imeiList left by that selection; on the first build it is
        // still unset and this is skipped.
        if (::trackerInfo.isInitialized) getAlertGeoFenceList()
    }


    /**
     * initialise dependencies
     */
    private fun initDependency() {
        // Assumes the host is GeoFenceListActivity; any other host makes this cast throw.
        deviceCategory = (activity as GeoFenceListActivity).deviceCategory
        // The preferences are needed for the user token read before each request, so a null result
        // is not tolerated here.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        // Scoped to this fragment, so the view model lives as long as the fragment, not the
        // activity.
        viewModel = ViewModelProvider(this).get(GeoFenceViewModel::class.java)
        apiService =
            FederalApiRetrofitClient.apiClientService(
                FederalApiRetrofitClient.getInstance(
                    requireContext()
                )
            )
        // Uses the application context so the database instance is not tied to this activity.
        val db = RoomDBHelper.getInstance(requireActivity().application)
        deviceDao = db.getCommonDeviceDao()
    }

    /**
     * initialise views
     */
    private fun initView() {
        val llm = LinearLayoutManager(requireContext())
        binding.rvGeofence.layoutManager = llm
        // Passing this registers the fragment as the row callback, which reaches onGeoFenceAssign
        // and onGeoFenceDeAssign.
        adapter = GeoFenceAlertListAdapter(this)
        binding.rvGeofence.adapter = adapter

        // add geofence button click
        binding.btnAddGeoFence.setOnClickListener {
            // Passes the category on so the create screen works on the same device category; the
            // list refreshes through onResume when the user comes back.
            startActivity(Intent(requireContext(), CreateRadiusGeoFenceActivity::class.java).putExtra("device_category", deviceCategory))
        }

        //for swipe-refresh layout
        val colors = intArrayOf(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )
        // setColorSchemeResources takes color resource ids, so the array holds R.color ids, not
        // resolved colors.
        binding.srGeoFenceList.setColorSchemeResources(*colors)
        // Pull-to-refresh refetches with the current imeiList and trackerInfo, so it requires a
        // device to have been selected.
        binding.srGeoFenceList.setOnRefreshListener { getAlertGeoFenceList() }
        // The buttons and the tv labels are separate views: the buttons receive the clicks, and
        // setUpQuickFilter recolors the tv labels.
        binding.btnAll.setOnClickListener { setUpQuickFilter("All") }
        binding.btnActive.setOnClickListener { setUpQuickFilter("Active") }
        binding.btnInActive.setOnClickListener { setUpQuickFilter("InActive") }
        binding.btnRadius.setOnClickListener { setUpQuickFilter("Radius") }
        binding.btnPolygon.setOnClickListener { setUpQuickFilter("Polygon") }
    }

    /**
     * fetch data from server
     */
    private fun getAlertGeoFenceList() {
        // Resets the filter highlight to "All" and shows the current list before the new data
        // arrives, so the view does not stay on a filtered subset.
        setUpQuickFilter("All")
        // A missing token is sent as an empty string instead of stopping the request.
        val token = getUserToken(prefs)
        // Needs trackerInfo to be set, since its deviceName goes into the request; the category is
        // read again from the host activity, not taken from deviceCategory.
        apiService.getAlertGeoFenceList(
            token ?: "", "WFM", GetGeoFenceSettingAlertListRequestModel(
                imeiList, trackerInfo.deviceName!!, (requireActivity() as GeoFenceListActivity).deviceCategory
            )
        )
            .map { response -> response.body()!! }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Shows the refresh spinner while the request is in flight.
                binding.srGeoFenceList.isRefreshing = true
            }.doAfterTerminate {
                // Runs after both success and error, so the spinner always stops.
                binding.srGeoFenceList.isRefreshing = false
            }
            .subscribe(
                { response: GetGeoFenceSettingAlertListResponseModel? -> handleApiResponse(response!!) },
                { error: Throwable ->
                    error.printStackTrace()
                    // Any failure shows the placeholder and then a toast chosen by exception type;
                    // a missing response body surfaces here as a NullPointerException and takes
                    // the generic message.
                    showNoDataView(true)
                    when (error) {
                        is UnknownHostException -> {
                            // The message is typed as Any so handleApiResponse takes its String
                            // branch and only toasts it.
                            val response: Any = getString(R.string.data_connection_error)
                            handleApiResponse(response)
                        }
                        is SocketTimeoutException -> {
                            val response: Any = getString(R.string.text_request_time_out_try_again)
                            handleApiResponse(response)
                        }
                        else -> {
                            val response: Any = getString(R.string.error_occured_please_try_later)
                            handleApiResponse(response)
                        }
                    }
                }
            )
            .also { compositeDisposable.add(it) }
    }

    /**
     * set up quick filter
     */
    private fun setUpQuickFilter(type: String) {
        // An unknown type matches no branch, and neither the list nor the highlight changes.
        when (type) {
            "All" -> {
                // "All" bypasses the adapter's filter and hands it the full geofenceList instead.
                adapter.setDataAndNotify(geofenceList)
                // The selected label gets the light accent background with black text, while each
                // other label gets the blue card background and tint.
                binding.tvAll.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_60_percent_light, null
                    )
                )
                binding.tvAll.setTextColor(resources.getColor(R.color.black, null))
                binding.tvActive.setBackgroundColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_bg, null
                    )
                )
                binding.tvActive.setTextColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_tint, null
                    )
                )
                binding.tvInActive.setBackgroundColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_bg, null
                    )
                )
                binding.tvInActive.setTextColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_tint, null
                    )
                )
                binding.tvRadius.setBackgroundColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_bg, null
                    )
                )
                binding.tvRadius.setTextColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_tint, null
                    )
                )
                binding.tvPolygon.setBackgroundColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_bg, null
                    )
                )
                binding.tvPolygon.setTextColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_tint, null
                    )
                )
            }

            "Active" -> {
                // The type string is the constraint passed to the adapter's Filter; how it matches
                // rows is defined in GeoFenceAlertListAdapter.
                adapter.filter.filter(type)
                binding.tvAll.setBackgroundColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_bg, null
                    )
                )
                binding.tvAll.setTextColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_tint, null
                    )
                )
                binding.tvActive.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_60_percent_light, null
                    )
                )
                binding.tvActive.setTextColor(resources.getColor(R.color.black, null))
                binding.tvInActive.setBackgroundColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_bg, null
                    )
                )
                binding.tvInActive.setTextColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_tint, null
                    )
                )
                binding.tvRadius.setBackgroundColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_bg, null
                    )
                )
                binding.tvRadius.setTextColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_tint, null
                    )
                )
                binding.tvPolygon.setBackgroundColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_bg, null
                    )
                )
                binding.tvPolygon.setTextColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_tint, null
                    )
                )
            }

            "InActive" -> {
                // Same pattern as "Active": filter by the type, then highlight only tvInActive.
                adapter.filter.filter(type)
                binding.tvAll.setBackgroundColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_bg, null
                    )
                )
                binding.tvAll.setTextColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_tint, null
                    )
                )
                binding.tvActive.setBackgroundColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_bg, null
                    )
                )
                binding.tvActive.setTextColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_tint, null
                    )
                )
                binding.tvInActive.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_60_percent_light, null
                    )
                )
                binding.tvInActive.setTextColor(resources.getColor(R.color.black, null))
                binding.tvRadius.setBackgroundColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_bg, null
                    )
                )
                binding.tvRadius.setTextColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_tint, null
                    )
                )
                binding.tvPolygon.setBackgroundColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_bg, null
                    )
                )
                binding.tvPolygon.setTextColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_tint, null
                    )
                )
            }

            "Radius" -> {
                // Filters by "Radius" and highlights only tvRadius.
                adapter.filter.filter(type)
                binding.tvAll.setBackgroundColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_bg, null
                    )
                )
                binding.tvAll.setTextColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_tint, null
                    )
                )
                binding.tvActive.setBackgroundColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_bg, null
                    )
                )
                binding.tvActive.setTextColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_tint, null
                    )
                )
                binding.tvInActive.setBackgroundColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_bg, null
                    )
                )
                binding.tvInActive.setTextColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_tint, null
                    )
                )
                binding.tvRadius.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_60_percent_light, null
                    )
                )
                binding.tvRadius.setTextColor(resources.getColor(R.color.black, null))
                binding.tvPolygon.setBackgroundColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_bg, null
                    )
                )
                binding.tvPolygon.setTextColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_tint, null
                    )
                )
            }

            "Polygon" -> {
                // Filters by "Polygon" and highlights only tvPolygon.
                adapter.filter.filter(type)
                binding.tvAll.setBackgroundColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_bg, null
                    )
                )
                binding.tvAll.setTextColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_tint, null
                    )
                )
                binding.tvActive.setBackgroundColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_bg, null
                    )
                )
                binding.tvActive.setTextColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_tint, null
                    )
                )
                binding.tvInActive.setBackgroundColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_bg, null
                    )
                )
                binding.tvInActive.setTextColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_tint, null
                    )
                )
                binding.tvRadius.setBackgroundColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_bg, null
                    )
                )
                binding.tvRadius.setTextColor(
                    resources.getColor(
                        R.color.driver_details_blue_card_tint, null
                    )
                )
                binding.tvPolygon.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_60_percent_light, null
                    )
                )
                binding.tvPolygon.setTextColor(resources.getColor(R.color.black, null))
            }
        }
    }

    /**
     * start assign alert api call
     * @param geofenceId selected geofence
     */
    private fun assignGeoFence(geofenceId: Long) {
        // Sends the current imeiList, so with the all-devices entry selected the request carries
        // an empty IMEI list.
        val token = getUserToken(prefs)
        // Only a toast follows the reply; the alert list is not refetched after assigning.
        apiService.assignGeofence(
            token ?: "", "WFM", GeoFenceAssignRequestModel(imeiList, geofenceId, deviceCategory)
        )
            .map { response -> response.body()!! }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srGeoFenceList.isRefreshing = true }
            .doAfterTerminate {
                // Clears the refresh spinner on both success and failure.
                binding.srGeoFenceList.isRefreshing = false
            }
            .subscribe(
                { response: GeoFenceAssignResponseModel? -> handleApiResponse(response!!) },
                { error: Throwable ->
                    error.printStackTrace()
                    // Unlike the list fetch, a failure here leaves the list visible and only shows
                    // a toast.
                    when (error) {
                        is UnknownHostException -> {
                            val response: Any = getString(R.string.data_connection_error)
                            handleApiResponse(response)
                        }
                        is SocketTimeoutException -> {
                            val response: Any = getString(R.string.text_request_time_out_try_again)
                            handleApiResponse(response)
                        }
                        else -> {
                            val response: Any = getString(R.string.error_occured_please_try_later)
                            handleApiResponse(response)
                        }
                    }
                }
            )
            .also { compositeDisposable.add(it) }
    }

    /**
     * start de-assign alert api call
     * @param geofenceId selected geofence
     */
    private fun deAssignGeoFence(geofenceId: Long) {
        // Builds the same request model as assignGeoFence and differs only in the endpoint it
        // calls.
        val token = getUserToken(prefs)
        apiService.deAssignGeofence(
            token ?: "", "WFM",
            GeoFenceAssignRequestModel(imeiList, geofenceId, deviceCategory)
        )
            .map { response -> response.body()!! }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srGeoFenceList.isRefreshing = true }
            .doAfterTerminate {
                // Stops the refresh spinner whichever way the call ends.
                binding.srGeoFenceList.isRefreshing = false
            }
            .subscribe(
                { response: GeoFenceDeAssignResponseModel? -> handleApiResponse(response!!) },
                { error: Throwable ->
                    error.printStackTrace()
                    // Errors map to the same three messages as in the other calls.
                    when (error) {
                        is UnknownHostException -> {
                            val response: Any = getString(R.string.data_connection_error)
                            handleApiResponse(response)
                        }
                        is SocketTimeoutException -> {
                            val response: Any = getString(R.string.text_request_time_out_try_again)
                            handleApiResponse(response)
                        }
                        else -> {
                            val response: Any = getString(R.string.error_occured_please_try_later)
                            handleApiResponse(response)
                        }
                    }
                }
            )
            .also { compositeDisposable.add(it) }
    }

    /**
     * show no data found view
     */
    private fun showNoDataView(b: Boolean) {
        // The placeholder card and the recycler view are toggled opposite to each other, so
        // exactly one of them is visible.
        if (b) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvGeofence.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvGeofence.visibility = View.VISIBLE
        }
    }

    /**
     * handle api response
     * @param response response from api call or error message
     */
    private fun handleApiResponse(response: Any) {
        "handleResponse() response: $response".logWarn(GeoFenceListFragment.TAG)
        // Any exception from the branches, such as requireContext after the fragment is detached,
        // is caught and reported as the generic error toast.
        try {
            if (response is GetGeoFenceSettingAlertListResponseModel) {
                // A result code of 0 marks success; only a non-empty list replaces geofenceList,
                // and the new list is a copy of the response data.
                if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {
                    geofenceList = ArrayList(response.data)
                    adapter.setDataAndNotify(geofenceList)
                    showNoDataView(false)
                } else if (response.responseHeader.resultCode == 0L && response.data.isEmpty()) {
                    showNoDataView(true)
                } else {
                    // A non-zero result code shows the server's description and the placeholder.
                    showToastLong(requireContext(), response.responseHeader.resultDesc)
                    showNoDataView(true)
                }
            } else if (response is GeoFenceAssignResponseModel) {
                // Assign replies only toast; result code 0 uses the local success text, and any
                // other code uses the server's description.
                if (response.responseHeader.resultCode == 0L) {
                    showToastLong(
                        requireContext(), getString(R.string.text_alert_assigned_successfully)
                    )
                } else {
                    showToastLong(requireContext(), response.responseHeader.resultDesc)
                }
            } else if (response is GeoFenceDeAssignResponseModel) {
                // De-assign replies follow the same rule as assign replies, with their own success
                // text.
                if (response.responseHeader.resultCode == 0L) {
                    showToastLong(
                        requireContext(), getString(R.string.text_alert_de_assigned_successfully)
                    )
                } else {
                    showToastLong(requireContext(), response.responseHeader.resultDesc)
                }
            } else if (response is String) {
                // Error messages built by the Rx error handlers arrive here as Strings and are
                // shown unchanged.
                showToastLong(requireContext(), response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(requireContext(), getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * on geo fence selected callback
     * @param geoFenceModel selected geo fence
     */
    override fun onGeoFenceAssign(geoFenceModel: GeoFenceAlertModel) {
        // Only the geofence id from the row is used; the devices come from the current spinner
        // selection through imeiList.
        assignGeoFence(geoFenceModel.id)
    }

    /**
     * on geo fence de selected callback
     * @param geoFenceModel de select geo fence
     */
    override fun onGeoFenceDeAssign(geoFenceModel: GeoFenceAlertModel) {
        // Sends the same imeiList as assign, so removal applies to the devices of the current
        // selection.
        deAssignGeoFence(geoFenceModel.id)
    }

    override fun onDestroyView() {
        // clear disposes the pending calls but keeps the container usable, so a recreated view can
        // add new subscriptions; the callbacks use binding, which must not be touched after the
        // view is gone.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    companion object {
        /**
         * Companion::class.java.name resolves to the companion object's class, whose name ends in
         * "$Companion".
         */
        val TAG = Companion::class.java.name
    }
}
