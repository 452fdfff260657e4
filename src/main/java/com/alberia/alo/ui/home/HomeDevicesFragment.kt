/*
 * Shows the user's device categories in an expandable list, a banner for blocked devices, and an
 * optional circle panel, and sends each category's action buttons to the matching screen. Each
 * time the fragment resumes, it asks DeviceListVM for the active categories and the expired-device
 * count through the Room DAO. The queries run on the computation scheduler and their results are
 * applied on the main thread. Category results go through handleResponse, which fills the adapter
 * and the summary line; the adapter then calls onSelectClick with a category and an action string,
 * which is routed first by category code and then by action. The lateinit fields are set in
 * onCreateView in a fixed order, and every subscription is held in one CompositeDisposable that is
 * cleared in onDestroy.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentHomeDevicesBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.device.DeviceCategoryGroupModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.alo_circle.ACAttendanceLogActivity
import com.alberia.alo.ui.alo_circle.ACDeviceCalibrationViewActivity
import com.alberia.alo.ui.alo_circle.ACMemberListActivity
import com.alberia.alo.ui.alo_circle.ACMembersCalibrationStatusActivity
import com.alberia.alo.ui.alo_circle.incidents.IncidentListActivity
import com.alberia.alo.ui.alo_circle.places.PlacesListActivity
import com.alberia.alo.ui.alo_circle.tasks.TasksListActivity
import com.alberia.alo.ui.alo_detector.asset_management.AssetListActivity
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorListActivity
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementActivity
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementActivity
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.device_list.DeviceExpandableListAdapter
import com.alberia.alo.ui.device_list.DeviceListVM
import com.alberia.alo.ui.geofence.GeoFenceListActivity
import com.alberia.alo.ui.map_and_location.ActivityVTSSettings
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import com.alberia.alo.ui.map_and_location.TrackerDrivingScoreActivity
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryActivity
import com.alberia.alo.ui.map_and_location.TripsListActivity
import com.alberia.alo.ui.mqtt_devices.MqttAllDeviceListActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLeakageHistoryActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLogActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferSettingsActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleListActivity
import com.alberia.alo.ui.vts.driver.DriverListActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogListActivity
import com.alberia.alo.ui.vts.fuel_log.FuelLogListActivity
import com.alberia.alo.ui.vts.health_scan.TrackerHealthScanActivity
import com.alberia.alo.ui.vts.obd_hotspot.ObdHotspotActivity
import com.alberia.alo.ui.vts.paper.PaperLogListActivity
import com.alberia.alo.ui.vts.reports.ReportDashboardActivity
import com.alberia.alo.ui.vts.vehicle.VehicleListActivity
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showSnackbarLong
import com.alberia.alo.util.showToastLong
import com.alberia.alo.util.SharedPreferenceUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Acts as the adapter's click listener, so the adapter built in initView reports every category
 * action button back to onSelectClick here.
 */
class HomeDevicesFragment : Fragment(), DeviceExpandableListAdapter.OnSelectClickListener {

    companion object {
        private val TAG = Companion::class.java.name
        /**
         * Intent extra key under which the selected category code is passed to the screens started
         * from onSelectClick, so that one screen can serve several categories.
         */
        const val DEVICE_CATEGORY = "device_category"
    }

    private lateinit var binding: FragmentHomeDevicesBinding
    /**
     * Holds every Rx subscription started by this fragment. onResume adds two new ones on each
     * resume, and they are all released together only in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Obtained in initDependency and scoped to this fragment; it supplies the Rx sources for both
     * home queries.
     */
    private lateinit var viewModel: DeviceListVM

    /**
     * Read by initView for the user type (to pick the billing screen) and for the circle member id
     * (to show or hide the circle panel).
     */
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    /**
     * Room DAO passed into each view-model query; it must be set before onResume runs them.
     */
    private lateinit var deviceDao: CommonDeviceDao

    /**
     * Created in initView with this fragment as its listener, and refilled by handleResponse
     * whenever a non-empty category list arrives.
     */
    private lateinit var adapter: DeviceExpandableListAdapter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root view itself.
        binding = FragmentHomeDevicesBinding.inflate(inflater, container, false)

        // The non-null assertion throws at this point if the utility returns null. prefs must be
        // set before initView, which reads it when wiring the buttons and the circle panel.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        // Runs before initView and before the first onResume, so viewModel and deviceDao exist by
        // the time the queries are subscribed.
        initDependency()
        initView()

        return binding.root
    }

    override fun onDestroy() {
        // Disposes every pending query so that no result callback touches the binding after the
        // fragment is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Runs both queries again on every return to this screen, so the list and the blocked banner
     * reflect the current database contents.
     */
    override fun onResume() {
        super.onResume()

        getActiveDeviceCategories()
        getExpiredDeviceCount()
    }

    /**
     * Loads the active device categories and hands the outcome to handleResponse: a list on
     * success, or a localized error string on failure. Work runs on the computation scheduler and
     * results arrive on the main thread, because handleResponse updates views.
     */
    private fun getActiveDeviceCategories() {
        viewModel.getActiveDeviceCategories(deviceDao)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Shows the swipe-refresh spinner as soon as the subscription starts, so the user
                // sees that loading is in progress.
                binding.srlDevices.isRefreshing = true
            }
            .doAfterTerminate {
                // Clears the spinner after either success or error, because doAfterTerminate runs
                // on both paths.
                binding.srlDevices.isRefreshing = false
            }
            .subscribe({ result ->
                binding.srlDevices.isRefreshing = false
                // A null result is skipped, which leaves the list and the summary line unchanged
                // from the previous load.
                result?.let { handleResponse(it) }
            }, { error ->
                error.printStackTrace()
                // Sends a String instead of a list, so handleResponse takes its error branch: it
                // shows the no-device view and displays this text in a snackbar.
                handleResponse(getString(R.string.error_occured_please_try_later))
            })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Loads the number of expired devices and shows or hides the reactivation banner to match.
     * Errors are only printed, so a failed query leaves the banner in its previous state.
     */
    private fun getExpiredDeviceCount() {
        viewModel.getExpiredDeviceCount(deviceDao)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ deviceCount ->
                deviceCount?.let {
                    // A count of zero hides the whole banner, including the reactivate button
                    // wired in initView.
                    if (it == 0) {
                        binding.deviceBlockAlert.visibility = View.GONE
                    } else {
                        binding.deviceBlockAlert.visibility = View.VISIBLE
                        // Picks the singular wording only for exactly one device; for example, 1
                        // gives "1 Device Blocked!" and 3 gives "3 Devices Blocked!".
                        if (it == 1)
                            binding.tvDeviceBlock.text = "$it Device Blocked!"
                        else
                            binding.tvDeviceBlock.text = "$it Devices Blocked!"
                    }
                }
            }, { error ->
                error.printStackTrace()
            })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Accepts either the category list or an error message, because both paths of
     * getActiveDeviceCategories call it with different types. Any other type falls through both
     * branches and changes nothing.
     */
    private fun handleResponse(response: Any) {
        logWarn("handleResponse() response: $response", HomeDevicesFragment::class.java.name)
        try {
            // The list type is erased at runtime, so each element is checked and copied one by one
            // into a typed list. Elements that are not DeviceCategoryGroupModel are dropped.
            if (response is List<*>) {
                val list: MutableList<DeviceCategoryGroupModel> = mutableListOf()
                for (device in response) {
                    if (device is DeviceCategoryGroupModel)
                        list.add(device)
                }
                // The empty view is chosen both when the list is empty and when none of its
                // elements had the expected type. For example, a list holding only strings passes
                // the first check but still leaves an empty typed list.
                if (response.isEmpty() || list.isEmpty()) {
                    showEmptyView()
                } else {
                    // On a non-empty list, the adapter and the summary line both receive the same
                    // filtered list, so the counts always match the rows on screen.
                    showEmptyView(false)
                    adapter.setDataAndNotify(list)
                    setDeviceCategoryAndCount(list)
                }
            } else if (response is String) {
                showNoDeviceView()
                showSnackbarLong(this@HomeDevicesFragment, response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates the view-model, the network service and the DAO. It must run before initView and
     * before onResume, which use these lateinit fields.
     */
    private fun initDependency() {
        // The view-model is scoped to this fragment, so the same instance survives configuration
        // changes for as long as the fragment lives.
        viewModel = ViewModelProvider(this)[DeviceListVM::class.java]

        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(requireContext())
        )

        // The database instance is obtained through the application context rather than the
        // activity, so it is not tied to this activity's lifecycle.
        deviceDao =
            RoomDBHelper.getInstance(requireActivity().application).commonDeviceDao
    }

    /**
     * Sets up the list, the refresh gesture, the reactivate button and the circle panel. It reads
     * prefs, so onCreateView must set prefs before calling it.
     */
    private fun initView() {

        binding.rvDevice.layoutManager = LinearLayoutManager(requireContext())
        // Passing this fragment as the listener is what routes category action taps to
        // onSelectClick.
        adapter = DeviceExpandableListAdapter(this)
        binding.rvDevice.adapter = adapter

        // A pull-to-refresh only hides the spinner again; new data is loaded in onResume, not
        // here.
        binding.srlDevices.setOnRefreshListener {
            binding.srlDevices.isRefreshing = false
        }

        binding.btnReactivate.setOnClickListener {
            // Chooses the billing screen from the stored user type. Only the exact value "b2b"
            // opens the B2B screen; a missing key reads as an empty string and opens the B2C
            // screen.
            if (prefs.getString("pref_user_user_type", "") == "b2b")
                startActivity(Intent(requireContext(), B2BBillingManagementActivity::class.java))
            else
                startActivity(Intent(requireContext(), B2CBillingManagementActivity::class.java))
        }

        // The default of -1 means "not a circle member". Only a stored id greater than zero shows
        // the circle panel and wires its buttons.
        val circleMemberId = prefs.getLong(
            "pref_key_circle_member_id", -1L
        )
        if (circleMemberId > 0L) {
            binding.includeAloCircle.parent.visibility = View.VISIBLE
            // The arrow button and the panel row both toggle the same option container. Each
            // handler reads the container's current visibility and flips it, swapping the arrow
            // icon to match, so the two stay in step whichever one is tapped.
            binding.includeAloCircle.btnExpandable.setOnClickListener {
                if (binding.includeAloCircle.includedATOptions.vtsOptionContainer.visibility == View.VISIBLE) {
                    binding.includeAloCircle.btnExpandable.setImageResource(R.drawable.expandable_down_arrow)
                    binding.includeAloCircle.includedATOptions.vtsOptionContainer.visibility = View.GONE
                } else {
                    binding.includeAloCircle.includedATOptions.vtsOptionContainer.visibility = View.VISIBLE
                    binding.includeAloCircle.btnExpandable.setImageResource(R.drawable.up_arrow_expandable)
                }
            }
            binding.includeAloCircle.parent.setOnClickListener {
                if (binding.includeAloCircle.includedATOptions.vtsOptionContainer.visibility == View.VISIBLE) {
                    binding.includeAloCircle.btnExpandable.setImageResource(R.drawable.expandable_down_arrow)
                    binding.includeAloCircle.includedATOptions.vtsOptionContainer.visibility = View.GONE
                } else {
                    binding.includeAloCircle.includedATOptions.vtsOptionContainer.visibility = View.VISIBLE
                    binding.includeAloCircle.btnExpandable.setImageResource(R.drawable.up_arrow_expandable)
                }
            }
            // The circle option buttons below start their screens with no extras, so those screens
            // do not receive a category code from here.
            binding.includeAloCircle.includedATOptions.btnControlPanel.setOnClickListener {
                val context = requireContext()
                val intent = Intent(context, ACDeviceCalibrationViewActivity::class.java)
                startActivity(intent)
            }
            binding.includeAloCircle.includedATOptions.btnAttendance.setOnClickListener {
                val context = requireContext()
                val intent = Intent(context, ACAttendanceLogActivity::class.java)
                startActivity(intent)
            }
            binding.includeAloCircle.includedATOptions.btnIncident.setOnClickListener {
                val context = requireContext()
                val intent = Intent(context, IncidentListActivity::class.java)
                startActivity(intent)
            }
            binding.includeAloCircle.includedATOptions.btnPlaces.setOnClickListener {
                val context = requireContext()
                val intent = Intent(context, PlacesListActivity::class.java)
                startActivity(intent)
            }
            binding.includeAloCircle.includedATOptions.btnTask.setOnClickListener {
                val context = requireContext()
                val intent = Intent(context, TasksListActivity::class.java)
                startActivity(intent)
            }
        } else
            binding.includeAloCircle.parent.visibility = View.GONE
    }

    /**
     * Builds the summary line from only those categories that have at least one device. For
     * example, counts of 2, 0 and 1 give "2 Categories - 3 Devices", and a single category with
     * one device gives "1 Category - 1 Device".
     */
    private fun setDeviceCategoryAndCount(deviceList: List<DeviceCategoryGroupModel>) {

        var totalNumberOfCategories = 0
        var totalNumberOfDevices = 0

        for (category in deviceList) {
            // Categories with a count of zero are left out of both totals, so the category count
            // can be smaller than the number of rows in the adapter.
            if (category.deviceCount > 0L) {
                // deviceCount is compared as a Long and converted to Int before it is added, so
                // each count is cut down to Int range.
                totalNumberOfDevices += category.deviceCount.toInt()
                totalNumberOfCategories++
            }
        }

        // The plural form is used only above one, so totals of 0 or 1 both keep the singular word;
        // for example, 0 categories gives "0 Category -".
        var categories = "$totalNumberOfCategories Category -"
        if (totalNumberOfCategories > 1)
            categories = "$totalNumberOfCategories Categories -"

        // The device word follows the same rule: a total of 1 or 0 keeps "Device", and 2 or more
        // gives "Devices".
        var nmbCategories = "$categories $totalNumberOfDevices Device"
        if (totalNumberOfDevices > 1)
            nmbCategories = "$categories $totalNumberOfDevices Devices"

        binding.tvCategories.text = nmbCategories
    }

    private fun showEmptyView(isVisible: Boolean = true) {
    }

    private fun showNoDeviceView(isVisible: Boolean = true) {
    }

    /**
     * Routes an adapter button tap first by the category code, then by the action string. Action
     * strings must match exactly, including case: the tracker and detector branches expect
     * "Dashboard", while the MQTT device branches expect "DashBoard". Any action a branch does not
     * list, and any category not listed, shows the coming-soon toast. Every "Alerts" branch casts
     * the host activity to HomeActivity, so this fragment must be hosted there for that action.
     */
    override fun onSelectClick(category: DeviceCategoryGroupModel, action: String) {
        val categoryCode = category.deviceCategory

        // In the vehicle tracker branch, screens that are shared with other categories get the
        // category code as an extra. Vehicle-only screens such as the dashboard, reports, drivers
        // and settings are started without it.
        if (categoryCode == DeviceCategory.ALO_VEHICLE_TRACKER.category) {

            when (action) {
                "History" -> {
                    val intent = Intent(requireContext(), TrackerLocationHistoryActivity::class.java)
                    intent.putExtra(DEVICE_CATEGORY, category.deviceCategory)
                    startActivity(intent)
                }
                "MAP" -> {
                    val intent = Intent(requireContext(), TrackerCurrentLocationActivity::class.java)
                    intent.putExtra(DEVICE_CATEGORY, category.deviceCategory)
                    startActivity(intent)
                }
                "Vehicles" -> {
                    val intent = Intent(requireContext(), VehicleListActivity::class.java)
                    startActivity(intent)
                }
                "Alerts" -> {
                    (activity as HomeActivity).switchToAlert()
                }
                "Dashboard" -> {
                    val intent = Intent(requireContext(), ActivityVTSDashBoard::class.java)
                    startActivity(intent)
                }
                "Trips" -> {
                    val intent = Intent(requireContext(), TripsListActivity::class.java)
                    intent.putExtra(DEVICE_CATEGORY, category.deviceCategory)
                    startActivity(intent)
                }
                "Fuel" -> {
                    val intent = Intent(requireContext(), FuelLogListActivity::class.java)
                    intent.putExtra(DEVICE_CATEGORY, category.deviceCategory)
                    startActivity(intent)
                }
                "Expenses" -> {
                    val intent = Intent(requireContext(), ExpenseLogListActivity::class.java)
                    intent.putExtra(DEVICE_CATEGORY, category.deviceCategory)
                    startActivity(intent)
                }
                "Paper" -> {
                    val intent = Intent(requireContext(), PaperLogListActivity::class.java)
                    intent.putExtra(DEVICE_CATEGORY, category.deviceCategory)
                    startActivity(intent)
                }
                "GeoFencing" -> {
                    val intent = Intent(requireContext(), GeoFenceListActivity::class.java)
                    intent.putExtra(DEVICE_CATEGORY, category.deviceCategory)
                    startActivity(intent)
                }
                "DrivingScore" -> {
                    val intent = Intent(requireContext(), TrackerDrivingScoreActivity::class.java)
                    intent.putExtra(DEVICE_CATEGORY, category.deviceCategory)
                    startActivity(intent)
                }
                "Hotspot" -> {
                    val intent = Intent(requireContext(), ObdHotspotActivity::class.java)
                    intent.putExtra(DEVICE_CATEGORY, category.deviceCategory)
                    startActivity(intent)
                }
                "Report" -> {
                    val intent = Intent(requireContext(), ReportDashboardActivity::class.java)
                    startActivity(intent)
                }
                "Drivers" -> {
                    val intent = Intent(requireContext(), DriverListActivity::class.java)
                    startActivity(intent)
                }
                "Settings" -> {
                    val intent = Intent(requireContext(), ActivityVTSSettings::class.java)
                    startActivity(intent)
                }
                "Manual" -> {
                    // The manual is opened with an implicit ACTION_VIEW intent, so the system
                    // picks whichever installed app can show the web page.
                    val browserIntent = Intent(Intent.ACTION_VIEW)
                    browserIntent.data = Uri.parse("https://manuals.example/user-manuals/vts.html")
                    startActivity(browserIntent)
                }
                "HealthScan" -> {
                    val intent = Intent(requireContext(), TrackerHealthScanActivity::class.java)
                    intent.putExtra(DEVICE_CATEGORY, category.deviceCategory)
                    startActivity(intent)
                }
                else -> showToastLong(requireContext(), getString(R.string.coming_soon))
            }

        } else if (categoryCode == DeviceCategory.ALO_DETECTOR_TAG.category) {

            // In the detector tag branch, the same history, map and geofence screens used by
            // trackers are reused, told apart only by the category extra.
            when (action) {
                "GeoFencing" -> {
                    val intent = Intent(requireContext(), GeoFenceListActivity::class.java)
                    intent.putExtra(DEVICE_CATEGORY, category.deviceCategory)
                    startActivity(intent)
                }
                "Alerts" -> {
                    (activity as HomeActivity).switchToAlert()
                }
                "Devices" -> {
                    val intent = Intent(requireContext(), AloDetectorListActivity::class.java)
                    startActivity(intent)
                }
                "Dashboard" -> {
                    val intent = Intent(requireContext(), ActivityAloDetectorDashBoard::class.java)
                    startActivity(intent)
                }
                "Report" -> {
                    // Fully qualified because the imported ReportDashboardActivity belongs to the
                    // vehicle package, and this one has the same simple name.
                    val intent = Intent(
                        requireContext(),
                        com.alberia.alo.ui.alo_detector.reports.ReportDashboardActivity::class.java
                    )
                    startActivity(intent)
                }
                "History" -> {
                    val intent = Intent(requireContext(), TrackerLocationHistoryActivity::class.java)
                    intent.putExtra(DEVICE_CATEGORY, category.deviceCategory)
                    startActivity(intent)
                }
                "MAP" -> {
                    val intent = Intent(requireContext(), TrackerCurrentLocationActivity::class.java)
                    intent.putExtra(DEVICE_CATEGORY, category.deviceCategory)
                    startActivity(intent)
                }
                "Assets" -> {
                    val intent = Intent(requireContext(), AssetListActivity::class.java)
                    startActivity(intent)
                }
                "Manual" -> {
                    val browserIntent = Intent(Intent.ACTION_VIEW)
                    browserIntent.data = Uri.parse("https://manuals.example/user-manuals/detector-tag.html")
                    startActivity(browserIntent)
                }
                else -> showToastLong(requireContext(), getString(R.string.coming_soon))
            }

        } else if (categoryCode == DeviceCategory.ALO_GAS_DETECTOR.category) {

            // Gas detector actions: its history screen, the shared MQTT device list, and its own
            // settings and log screens all receive the category code.
            when (action) {
                "History" -> {
                    val intent = Intent(requireContext(), GasSnifferLeakageHistoryActivity::class.java)
                    intent.putExtra(DEVICE_CATEGORY, category.deviceCategory)
                    startActivity(intent)
                }
                "Devices" -> {
                    // The same MQTT device list screen serves the gas detector, socket, switch and
                    // smoke detector branches, and the category extra selects which devices it
                    // shows.
                    val intent = Intent(requireContext(), MqttAllDeviceListActivity::class.java)
                        .putExtra(DEVICE_CATEGORY, category.deviceCategory)
                    startActivity(intent)
                }
                "Settings" -> {
                    val intent = Intent(requireContext(), GasSnifferSettingsActivity::class.java)
                    intent.putExtra(DEVICE_CATEGORY, category.deviceCategory)
                    startActivity(intent)
                }
                "ActivityLog" -> {
                    val intent = Intent(requireContext(), GasSnifferLogActivity::class.java)
                        .putExtra(DEVICE_CATEGORY, category.deviceCategory)
                    startActivity(intent)
                }
                "Alerts" -> {
                    (activity as HomeActivity).switchToAlert()
                }
                "DashBoard" -> {
                    val intent = Intent(requireContext(), GasSnifferDashBoardActivity::class.java)
                    startActivity(intent)
                }
                "Manual" -> {
                    val browserIntent = Intent(Intent.ACTION_VIEW)
                    browserIntent.data = Uri.parse("https://manuals.example/user-manuals/gas-detector.html")
                    startActivity(browserIntent)
                }
                else -> showToastLong(requireContext(), getString(R.string.coming_soon))
            }

        } else if (categoryCode == DeviceCategory.ALO_REMOTE_SOCKET.category) {

            // Remote socket actions reuse the gas detector log screen and the switch report
            // screen, each passed the socket category code.
            when (action) {
                "Schedules" -> {
                    // Fully qualified because the imported ScheduleListActivity belongs to the
                    // switch package; sockets use their own schedule screen.
                    val intent =
                        Intent(
                            requireContext(),
                            com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleListActivity::class.java
                        )
                    startActivity(intent)
                }
                "Alerts" -> {
                    (activity as HomeActivity).switchToAlert()
                }
                "DashBoard" -> {
                    val intent = Intent(requireContext(), MokoSocketDashBoardActivity::class.java)
                    startActivity(intent)
                }
                "Devices" -> {
                    val intent = Intent(requireContext(), MqttAllDeviceListActivity::class.java)
                        .putExtra(DEVICE_CATEGORY, category.deviceCategory)
                    startActivity(intent)
                }
                "ActivityLog" -> {
                    val intent = Intent(requireContext(), GasSnifferLogActivity::class.java)
                        .putExtra(DEVICE_CATEGORY, category.deviceCategory)
                    startActivity(intent)
                }
                "Reports" -> {
                    // Same report screen as the remote switch branch below, started with this
                    // category's code.
                    val intent = Intent(
                        requireContext(),
                        com.alberia.alo.ui.mqtt_devices.moko_switch.ReportDashboardActivity::class.java
                    )
                    intent.putExtra(DEVICE_CATEGORY, category.deviceCategory)
                    startActivity(intent)
                }
                "Manual" -> {
                    val browserIntent = Intent(Intent.ACTION_VIEW)
                    browserIntent.data = Uri.parse("https://manuals.example/user-manuals/remote-socket.html")
                    startActivity(browserIntent)
                }
                else -> showToastLong(requireContext(), getString(R.string.coming_soon))
            }

        } else if (categoryCode == DeviceCategory.ALO_REMOTE_SWITCH.category) {

            // Remote switch actions mirror the socket branch, apart from using the imported switch
            // schedule screen.
            when (action) {
                "Schedules" -> {
                    val intent = Intent(requireContext(), ScheduleListActivity::class.java)
                    startActivity(intent)
                }
                "Alerts" -> {
                    (activity as HomeActivity).switchToAlert()
                }
                "DashBoard" -> {
                    // Remote switches open no dashboard
                }
                "Devices" -> {
                    val intent = Intent(requireContext(), MqttAllDeviceListActivity::class.java)
                        .putExtra(DEVICE_CATEGORY, category.deviceCategory)
                    startActivity(intent)
                }
                "ActivityLog" -> {
                    val intent = Intent(requireContext(), GasSnifferLogActivity::class.java)
                        .putExtra(DEVICE_CATEGORY, category.deviceCategory)
                    startActivity(intent)
                }
                "Reports" -> {
                    val intent = Intent(
                        requireContext(),
                        com.alberia.alo.ui.mqtt_devices.moko_switch.ReportDashboardActivity::class.java
                    )
                    intent.putExtra(DEVICE_CATEGORY, category.deviceCategory)
                    startActivity(intent)
                }
                "Manual" -> {
                    val browserIntent = Intent(Intent.ACTION_VIEW)
                    browserIntent.data = Uri.parse("https://manuals.example/user-manuals/remote-switch.html")
                    startActivity(browserIntent)
                }
                else -> showToastLong(requireContext(), getString(R.string.coming_soon))
            }

        } else if (categoryCode == DeviceCategory.ALO_SMOKE_DETECTOR.category) {

            // The smoke detector branch handles only the device list, its dashboard, alerts and
            // the manual; every other action shows the coming-soon toast.
            when (action) {
                "Devices" -> {
                    val intent = Intent(requireContext(), MqttAllDeviceListActivity::class.java)
                        .putExtra(DEVICE_CATEGORY, category.deviceCategory)
                    startActivity(intent)
                }
                "DashBoard" -> {
                    val intent = Intent(requireContext(), SmokeDetectorDashBoardActivity::class.java)
                    startActivity(intent)
                }
                "Alerts" -> {
                    (activity as HomeActivity).switchToAlert()
                }
                "Manual" -> {
                    val browserIntent = Intent(Intent.ACTION_VIEW)
                    browserIntent.data = Uri.parse("https://manuals.example/user-manuals/smoke-detector.html")
                    startActivity(browserIntent)
                }
                else -> showToastLong(requireContext(), getString(R.string.coming_soon))
            }

        } else if (categoryCode == DeviceCategory.ALO_CIRCLE.category) {
            // This circle branch is reached from the category list, separately from the circle
            // panel wired in initView. Its trips, history, map and geofence actions reuse the
            // tracker screens with the circle category code.
            when (action) {
                "Alerts" -> {
                    (activity as HomeActivity).switchToAlert()
                }
                "Trips" -> {
                    val intent = Intent(requireContext(), TripsListActivity::class.java)
                    intent.putExtra(DEVICE_CATEGORY, category.deviceCategory)
                    startActivity(intent)
                }
                "Cpanel" -> {
                    val intent = Intent(requireContext(), ACMembersCalibrationStatusActivity::class.java)
                    startActivity(intent)
                }
                "History" -> {
                    val intent = Intent(requireContext(), TrackerLocationHistoryActivity::class.java)
                    intent.putExtra(DEVICE_CATEGORY, category.deviceCategory)
                    startActivity(intent)
                }
                "MAP" -> {
                    val intent = Intent(requireContext(), TrackerCurrentLocationActivity::class.java)
                    intent.putExtra(DEVICE_CATEGORY, category.deviceCategory)
                    startActivity(intent)
                }
                "Members" -> {
                    val intent = Intent(requireContext(), ACMemberListActivity::class.java)
                    startActivity(intent)
                }
                "GeoFencing" -> {
                    val intent = Intent(requireContext(), GeoFenceListActivity::class.java)
                    intent.putExtra(DEVICE_CATEGORY, category.deviceCategory)
                    startActivity(intent)
                }
                else -> showToastLong(requireContext(), getString(R.string.coming_soon))
            }
        } else
            showToastLong(
                requireContext(),
                getString(R.string.coming_soon)
            )
    }
}
