/*
 * Shows where one tracker device was during a chosen time range, drawn as a route on a Google Map.
 * onCreate reads the device category and builds the dependencies and views, then starts the map;
 * once the map is ready, devices of that category are loaded from Room, put in a spinner, and the
 * history of the selected device is requested from FederalApiService for
 * startDateTime..endDateTime. handleApiResponse passes a good response to showDataToMap, which
 * filters the points into routes and locationArray and then plots them either as static markers or
 * as one marker that moves from point to point. All delayed camera and animation work is posted on
 * one Handler, which is cleared before each new request and on destroy. The MapView's lifecycle is
 * forwarded from the activity callbacks.
 */
package com.alberia.alo.ui.map_and_location

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.AdapterView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.SphericalUtil
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityTrackerLocationHistoryBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.tracker.Location
import com.alberia.alo.model.tracker.LocationHistoryResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.vm.TrackerCurrentLocationViewModel
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Also acts as the map's marker-click listener, so tapping a plotted point can open a bottom sheet
 * built from the TrackerInfoWindowModel stored in the marker's tag.
 */
class TrackerLocationHistoryActivity : AppCompatActivity(), GoogleMap.OnMarkerClickListener {

    companion object {
        val TAG: String = javaClass.name
    }

    lateinit var binding: ActivityTrackerLocationHistoryBinding
    /**
     * Set to true once the spinner reports a selection; it is not reset when a new history request
     * starts.
     */
    var isDeviceSelected: Boolean = false

    private lateinit var viewModel: TrackerCurrentLocationViewModel
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var deviceCategory: String
    /**
     * Rebuilt for every plot in showDataToMap and filled with each kept point, so the camera fit
     * always covers only the current route.
     */
    private lateinit var latLongBuilder: LatLngBounds.Builder
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var trackerInfo: CommonDeviceModel
    var mMap: GoogleMap? = null
    /**
     * Holds the end-flag marker from the most recent non-animated plot; mMap.clear() removes it
     * from the map but does not reset this field.
     */
    private var lastLocationMarker: Marker? = null

    /**
     * Kept points in server order. It stays the same length as locationArray and feeds the
     * polyline, the camera target and the animation start position.
     */
    private val routes = ArrayList<LatLng>()

    // Define LatLngBounds for Bangladesh and surrounding areas
    private val BOTTOM = LatLng(20.6, 87.5)
    private val TOP = LatLng(26.7, 93.0)
    private val BANGLADESH = LatLngBounds(BOTTOM, TOP)

    private var animatedRoutes = ArrayList<LatLng>()
    /**
     * Location records matching routes one to one. The plot methods reverse this list in place,
     * which works because showDataToMap always clears and refills it first.
     */
    private var locationArray = ArrayList<Location>()
    /**
     * Used only while filtering, to drop a point whose coordinates equal the one kept just before
     * it.
     */
    private var lastLatLng: LatLng? = null

    /**
     * Single handler for every delayed task on this screen, so removeCallbacksAndMessages(null)
     * cancels pending camera moves and animation steps together.
     */
    private var handler = Handler()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Passed as the plot delay. At 0 or below, the route is drawn statically and marker taps open
     * the info sheet. A positive value turns on the moving-marker mode for routes with more than
     * two points.
     */
    var animationSpeed = 0 //in milliseconds
    /**
     * Both bounds use the text form yyyy-MM-dd HH:mm:ss and default to the whole of the current
     * day, from 00:00:00 to 23:59:59.
     */
    var startDateTime = ""
    var endDateTime = ""

    private var devices = ArrayList<CommonDeviceModel>()

    /**
     * Formats the date label on the calendar button, for example as "Mar 5, 2023" in an English
     * locale.
     */
    val viewDateFormat = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())

    /**
     * Gives a marker rotation in degrees from SphericalUtil, measured clockwise from north and
     * reduced by offset; for example, a step due east with offset 0 gives 90. Every category other
     * than the vehicle tracker gets 0, so those icons never turn.
     */
    private fun computeHeading(from: LatLng, to: LatLng, offset: Int = 0, deviceCategory: String?): Float {
        return if (deviceCategory == DeviceCategory.ALO_VEHICLE_TRACKER.category) {
            SphericalUtil.computeHeading(from, to).toFloat() - offset
        } else {
            0f
        }
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrackerLocationHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        startDateTime =
            IotUtils.getFormattedTodaysDate("yyyy-MM-dd").plus(" 00:00:00")
        endDateTime = IotUtils.getFormattedTodaysDate("yyyy-MM-dd").plus(" 23:59:59")
        getDeviceCategory()
        initDependency()
        initViews()
        initMap(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        binding.mapTrackerDevice.onResume()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        binding.mapTrackerDevice.onDestroy()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onPause() {
        binding.mapTrackerDevice.onPause()
        super.onPause()
    }

    /**
     * Get IoT device category from caller parent activity.
     */
    private fun getDeviceCategory() {
        // This extra is required: if the caller did not send it, the !! throws a
        // NullPointerException and the screen fails to start.
        this.deviceCategory = intent.getStringExtra("device_category")!!
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[TrackerCurrentLocationViewModel::class.java]
        apiService =
            FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    /**
     * Attaches the device list to the spinner. Each selection stores that device in trackerInfo
     * and then requests its history for the current date range.
     */
    private fun initDeviceDropdown(deviceList: List<CommonDeviceModel>) {
        val adapter = CommonDeviceListSpinnerAdapter(this, deviceList)
        binding.spinnerTrackerList.adapter = adapter

        val selectedItemListener: AdapterView.OnItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long
                ) {
                    trackerInfo = deviceList[position]
                    // trackerInfo is assigned first because getLocationHistory reads imeiMac from
                    // it.
                    getLocationHistory() //Call server request immediately after device is selected.
                    isDeviceSelected = true
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }

        binding.spinnerTrackerList.onItemSelectedListener = selectedItemListener
    }

    /**
     * MapView does not follow the activity lifecycle by itself, so onCreate and onResume are
     * forwarded by hand. Device loading waits for getMapAsync, so mMap is already set before any
     * history is plotted.
     */
    private fun initMap(savedInstanceState: Bundle?) {
        binding.mapTrackerDevice.onCreate(savedInstanceState)
        binding.mapTrackerDevice.onResume()
        binding.mapTrackerDevice.getMapAsync { googleMap ->
            mMap = googleMap
            getTrackerDeviceByCategory()
        }
    }

    /**
     * Reads the devices of the current category from Room off the main thread and delivers them on
     * the main thread. An empty list shows the no-data view, a failure is only printed, and the
     * subscription is added to compositeDisposable so it is disposed on destroy.
     */
    private fun getTrackerDeviceByCategory() {
        viewModel.getDeviceByCategory(deviceDao, deviceCategory)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                if (it != null) {
                    logError("getDeviceCategory() $it", TAG)
                    devices.clear()
                    it.forEach { item -> devices.add(item) }
                    initDeviceDropdown(devices)
                    if (devices.size > 0) {
                        // The first device is selected automatically so a route appears without
                        // user input; this also gives trackerInfo a value before any history call.
                        trackerInfo = devices[0]
                        getLocationHistory() // when there is no device click on spinner selection listener
                    }
                    if (it.isEmpty()) showNoDataView()
                }
            }) {
                it.printStackTrace()
            }
            .also { compositeDisposable.add(it) }
    }

    /**
     * Cancels every pending handler task from the previous plot, then fetches history for
     * trackerInfo between startDateTime and endDateTime. The progress bar shows on subscribe and
     * hides after success or error. Network failures are turned into user-facing strings, which
     * handleApiResponse shows as toasts. trackerInfo must already be set and its imeiMac must be
     * non-null.
     */
    fun getLocationHistory() {
        handler.removeCallbacksAndMessages(null)
        compositeDisposable.add(TrackerCurrentLocationViewModel.getLocationHistory(
            apiService, prefs, trackerInfo.imeiMac!!, startDateTime, endDateTime
        ).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.pbTracker.isVisible = true }
            .doAfterTerminate { binding.pbTracker.isVisible = false }.subscribe({
                handleApiResponse(it, animationSpeed)
            }) {
                it.printStackTrace()
                if (it is UnknownHostException) {
                    handleApiResponse(getString(R.string.data_connection_error))
                } else if (it is SocketTimeoutException) {
                    handleApiResponse(getString(R.string.text_request_time_out_try_again))
                } else {
                    handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            })
    }

    /**
     * Prepare data based on server response and send to the map.
     */
    private fun handleApiResponse(
        response: Any, animationDelay: Int = 0
    ) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            if (response is LocationHistoryResponseModel) {
                if (response.responseHeader.resultCode == 0L && response.data?.history != null && response.data.history?.isNotEmpty() == true) {
                    showDataToMap(response.data.history!!, animationDelay)
                } else {
                    showNoDataView()
                }
            } else if (response is String) {
                showToastLong(this, response)
            } else if (response is Exception) {
                showToastLong(this, getString(R.string.error_occured_please_try_later))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    private fun initViews() {
        binding.backButton.setOnClickListener {
            finish()
        }

        // Opens a single-choice dialog whose positions 0 to 3 map in order to the normal,
        // satellite, terrain and hybrid map types. checkedItem is local to each click, so every
        // dialog opens with the first entry checked, and choosing an entry applies it and closes
        // the dialog.
        binding.fabButtonMapLayer.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.text_select_map_type))

            val items = arrayOf("Normal", "Satellite", "Terrain", "Hybrid")
            var checkedItem = 0
            builder.setSingleChoiceItems(items, checkedItem) { dialog, which ->
                checkedItem = which
                when (which) {
                    0 -> mMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
                    1 -> mMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
                    2 -> mMap?.mapType = GoogleMap.MAP_TYPE_TERRAIN
                    3 -> mMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
                }
                dialog.dismiss()
            }

            builder.setNegativeButton(getString(R.string.cancel)) { _, _ ->
                // Do nothing, user canceled the dialog
            }

            val dialog = builder.create()
            dialog.show()
        }
        // Starts the label at today's date to match the default startDateTime and endDateTime.
        binding.btnCalender.text = viewDateFormat.format(Date())

        binding.btnCalender.setOnClickListener {
            // The date-time dialog cannot be dismissed by tapping outside it. Its result goes to
            // TrackerLocationHistoryActivityInitViewsClosure3x1, which is given this activity.
            TrackerLocationDateTimeDialogV2().let { dialog ->
                dialog.isCancelable = false
                dialog.trackerDateTimeListenerV2 = TrackerLocationHistoryActivityInitViewsClosure3x1(this)
                dialog.show(supportFragmentManager, "time-date")
            }
        }
    }

    /**
     * Set initial position of the map zoom to Bangladesh.
     */
    private fun setInitialPositionToBangladesh() {
        // Clears the map at once, then moves the camera 500 ms later through the shared handler. A
        // new history request therefore cancels the move if it has not happened yet.
        try {
            mMap?.clear()
            handler.postDelayed({
                mMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(BANGLADESH, 0))
            }, 500)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Parse and prepare data for plotting to the map.
     * @param routesList - List<Location> with latitude & longitude info.
     */
    private fun showDataToMap(routesList: List<Location>, animationDelay: Int = 700) {
        routes.clear()
        mMap?.clear()
        this.locationArray.clear()
        this.latLongBuilder = LatLngBounds.Builder()
        this.lastLatLng = null

        routesList.forEach {
            try {
                if (IotUtils.doIgnoreLatLong(
                        it.LATITUDE, it.LONGITUDE
                    )
                ) {
                    return@forEach
                }
                val latLng = LatLng(it.LATITUDE.toDouble(), it.LONGITUDE.toDouble())
                if (lastLatLng == null) {
                    lastLatLng = LatLng(it.LATITUDE.toDouble(), it.LONGITUDE.toDouble())
                } else if (latLng.latitude == lastLatLng!!.latitude && latLng.longitude == lastLatLng!!.longitude) {
                    return@forEach // Skip if the latitude and longitude are the same as the last location
                } else {
                    lastLatLng = latLng // Update lastLatLng with the current location
                }

                latLongBuilder.include(latLng)
                locationArray.add(it)
                routes.add(latLng)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (routes.size > 0) {
            binding.mapTrackerDevice.visibility = View.VISIBLE
            binding.noDataView.visibility = View.GONE
            // Animation needs a positive delay and at least three kept points. With one or two
            // points, or a delay of 0, the route is drawn statically.
            if (animationDelay > 0 && routes.size > 2) {
                plotDataWithAnimation(animationDelay)
            } else {
                plotDataWithoutAnimation()
            }
        } else {
            showNoDataView()
        }
    }

    /**
     * Hides the map instead of leaving an old route visible, and tells the user with a long toast.
     */
    private fun showNoDataView() {
        binding.mapTrackerDevice.visibility = View.GONE
        binding.noDataView.visibility = View.VISIBLE
        showToastLong(this, getString(R.string.no_data_available))
    }

    /**
     * Update map position focusing on the current marker with moving animation.
     * @param position - the latLng where the camera will move.
     * @param zoom - the zoom level.
     * @param animationDelay - delay before moving the camera.
     */
    private fun moveCameraToPos(position: LatLng, zoom: Float, animationDelay: Long) {
        handler.postDelayed({
            mMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    position, zoom
                ),
            )
        }, animationDelay)
    }

    /**
     * Draw smoothly moving markers to the map.
     */
    private fun plotDataWithAnimation(animationDelay: Int) {
        logError("plotDataWithAnimation", TAG)

        locationArray.reverse()

        mMap?.setOnMarkerClickListener(this)
        mMap?.uiSettings?.isMapToolbarEnabled = true

        for (i in 0..<locationArray.size) {
            val lat: Double = locationArray[i].LATITUDE.toDouble()
            val lng: Double = locationArray[i].LONGITUDE.toDouble()
            val latLng = LatLng(lat, lng)
            if (locationArray.size == 1) {
                mMap?.addMarker(MarkerOptions().position(latLng))?.tag =
                    TrackerInfoWindowModel(
                        time = IotUtils.parseDateTime(locationArray[i].LOCATION_TIME),
                        latLng = latLng,
                        ignition = locationArray[i].IGNITION,
                        speed = locationArray[i].SPEED,
                        category = trackerInfo.deviceCategory,
                        deviceName = trackerInfo.deviceName!!,
                        power = locationArray[i].power,
                        batteryLevel = locationArray[i].batteryLevel
                    )
            } else if (i == 0) {
                mMap?.addMarker(
                    MarkerOptions().position(latLng).icon(
                        IotUtils.bitmapDescriptorFromVector(
                            this, R.drawable.ic_trip_start
                        )
                    ).flat(false)
                )?.tag = TrackerInfoWindowModel(
                    time = IotUtils.parseDateTime(locationArray[i].LOCATION_TIME),
                    latLng = latLng,
                    ignition = locationArray[i].IGNITION,
                    speed = locationArray[i].SPEED,
                    category = trackerInfo.deviceCategory,
                    deviceName = trackerInfo.deviceName!!,
                    power = locationArray[i].power,
                    batteryLevel = locationArray[i].batteryLevel
                )
            } else if (i == locationArray.size - 1) {
                val endFlag = IotUtils.bitmapDescriptorFromVector(
                    this, R.drawable.ic_trip_end_flag
                )
                mMap?.addMarker(MarkerOptions().position(latLng).icon(endFlag).flat(false))?.tag =
                    TrackerInfoWindowModel(
                        time = IotUtils.parseDateTime(locationArray[i].LOCATION_TIME),
                        latLng = latLng,
                        ignition = locationArray[i].IGNITION,
                        speed = locationArray[i].SPEED,
                        category = trackerInfo.deviceCategory,
                        deviceName = trackerInfo.deviceName!!,
                        power = locationArray[i].power,
                        batteryLevel = locationArray[i].batteryLevel
                    )
            }
        }

        val polyline1 = mMap?.addPolyline(
            PolylineOptions().addAll(routes).width(10f).color(Color.BLUE)
        )
        polyline1?.jointType = 0

        if (locationArray.size == 1) {
            moveCameraToPos(routes[0], 14f, 1000)
        } else {
            val startLatLng = routes[0]
            var startMarker: Marker? = null

            val startMarkerOptions: MarkerOptions = MarkerOptions().position(startLatLng).icon(
                if (deviceCategory == DeviceCategory.ALO_VEHICLE_TRACKER.category) {
                    IotUtils.bitmapDescriptorFromVector(
                        this, R.drawable.ic_marker_car_upward_white
                    )
                } else {
                    IotUtils.getMarkerIconFromVectorByVehicleType(
                        this,
                        locationArray[0].IGNITION,
                        locationArray[0].MOTION,
                        trackerInfo.deviceCategory,
                        true
                    )
                }
            ).flat(false)

            startMarker = mMap?.addMarker(startMarkerOptions)
            // Drops any tasks still pending from earlier so only this plot's animation steps run.
            handler.removeCallbacksAndMessages(null)

            // The !! assumes the map exists, which holds because plotting starts only after
            // getMapAsync has set mMap.
            drawAnimatedMarker(startMarker!!, animationDelay.toLong(), startMarkerOptions)

            // Fit all plotted points into the visible map area
            handler.post(Runnable {
                val cu = CameraUpdateFactory.newLatLngBounds(
                    latLongBuilder.build(),
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels - IotUtils.convertDpToPixel(
                        this, 200f
                    ).toInt(),
                    (resources.displayMetrics.widthPixels * 0.1).toInt()
                )
                mMap?.animateCamera(cu)
            })
        }
    }

    /**
     * Schedules one step for each pair of neighbouring points. Step i starts at i × animationDelay
     * ms and runs for animationDelay ms, so the steps follow each other without overlap. For
     * example, with 5 points and 700 ms, steps start at 0, 700, 1400 and 2100 ms and the last one
     * ends at 2800 ms. Steps that have not started are cancelled by removeCallbacksAndMessages,
     * but an animator that is already running finishes.
     */
    private fun drawAnimatedMarker(
        marker: Marker, animationDelay: Long, markerOptions: MarkerOptions
    ) {
        locationArray.indices.forEach {
            if (it < locationArray.size - 1) {
                handler.postDelayed({
                    val from =
                        LatLng(locationArray[it].LATITUDE.toDouble(), locationArray[it].LONGITUDE.toDouble())
                    val to = LatLng(
                        locationArray[it + 1].LATITUDE.toDouble(),
                        locationArray[it + 1].LONGITUDE.toDouble()
                    )

                    // For vehicle trackers only, the icon is changed at the start of each step to
                    // reflect that step's ignition and motion; a null value counts as false.
                    if (trackerInfo.deviceCategory == DeviceCategory.ALO_VEHICLE_TRACKER.category) {
                        marker.setIcon(
                            IotUtils.getMarkerIconByVehicleType(
                                this,
                                isBung = true,
                                isIdle = locationArray[it].IGNITION ?: false,
                                isMotion = locationArray[it].MOTION ?: false,
                                vehicleType = trackerInfo.vehicleType
                            )
                        )
                    }

                    val valueAnimator = ValueAnimator()

                    valueAnimator.setFloatValues(0f, 1f)
                    valueAnimator.duration = animationDelay

                    valueAnimator.interpolator = LinearInterpolator()
                    // Moves the marker in a straight line in latitude and longitude, not along a
                    // great circle; at fraction 0.5 it sits at the midpoint of from and to. The
                    // anchor is centred so the marker turns around its middle, and the rotation is
                    // the heading for the whole step.
                    valueAnimator.addUpdateListener { animation ->
                        val lat: Double =
                            (animation.animatedFraction * to.latitude + (1 - animation.animatedFraction) * from.latitude)

                        val lng: Double =
                            (animation.animatedFraction * to.longitude + (1 - animation.animatedFraction) * from.longitude)

                        marker.position = (LatLng(lat, lng))
                        marker.setAnchor(0.5f, 0.5f)
                        marker.rotation =
                            computeHeading(
                                from,
                                to,
                                deviceCategory = trackerInfo.deviceCategory
                            )
                    }
                    valueAnimator.start()
                }, it * animationDelay)
            }
        }
    }

    /**
     * Reverses locationArray and gives every point its own marker: a trip-start icon at index 0,
     * an end flag at the last index, and a flat icon for each middle point rotated by the heading
     * from the point before it. Each marker's tag holds a TrackerInfoWindowModel for
     * onMarkerClick. A single point gets a zoom-14 camera move; otherwise the camera is fitted to
     * all points.
     */
    private fun plotDataWithoutAnimation() {
        logError("plotDataWithoutAnimation", TrackerCurrentLocationActivity.TAG)

        this.locationArray.reverse()

        mMap?.setOnMarkerClickListener(this)
        mMap?.uiSettings?.isMapToolbarEnabled = true

        for (i in 0 until this.locationArray.size) {
            val lat: Double = this.locationArray[i].LATITUDE.toDouble()
            val lng: Double = this.locationArray[i].LONGITUDE.toDouble()
            val latLng = LatLng(lat, lng)

            // A single point gets a status icon instead of start and end flags. The icon is chosen
            // from vehicleType for vehicle trackers and from deviceCategory otherwise.
            if (this.locationArray.size == 1) {
                mMap?.addMarker(
                    MarkerOptions().position(latLng).icon(
                        if (deviceCategory == DeviceCategory.ALO_VEHICLE_TRACKER.category) {
                            IotUtils.getMarkerIconFromVectorByVehicleType(
                                this,
                                locationArray[i].IGNITION,
                                locationArray[i].MOTION,
                                trackerInfo.vehicleType,
                                false
                            )
                        } else {
                            IotUtils.getMarkerIconFromVectorByVehicleType(
                                this,
                                locationArray[i].IGNITION,
                                locationArray[i].MOTION,
                                trackerInfo.deviceCategory,
                                false
                            )
                        }
                    )
                )?.tag = TrackerInfoWindowModel(
                    time = IotUtils.parseDateTime(locationArray[i].LOCATION_TIME),
                    latLng = latLng,
                    ignition = locationArray[i].IGNITION,
                    speed = locationArray[i].SPEED,
                    category = trackerInfo.deviceCategory,
                    deviceName = trackerInfo.deviceName!!,
                    power = locationArray[i].power,
                    batteryLevel = locationArray[i].batteryLevel
                )
            } else if (i == 0) {
                val startFlag = IotUtils.bitmapDescriptorFromVector(
                    this, R.drawable.ic_trip_start
                )
                mMap?.addMarker(MarkerOptions().position(latLng).icon(startFlag).flat(false))?.tag =
                    TrackerInfoWindowModel(
                        time = IotUtils.parseDateTime(locationArray[i].LOCATION_TIME),
                        latLng = latLng,
                        ignition = locationArray[i].IGNITION,
                        speed = locationArray[i].SPEED,
                        category = trackerInfo.deviceCategory,
                        deviceName = trackerInfo.deviceName!!,
                        power = locationArray[i].power,
                        batteryLevel = locationArray[i].batteryLevel
                    )
            } else if (i == locationArray.size - 1) {
                val lat1 = locationArray[i - 1].LATITUDE.toDouble()
                val lng1 = locationArray[i - 1].LONGITUDE.toDouble()
                val latLng1 = LatLng(lat1, lng1)
                val endFlag =
                    IotUtils.bitmapDescriptorFromVector(this, R.drawable.ic_trip_end_flag)
                lastLocationMarker =
                    mMap?.addMarker(
                        MarkerOptions().position(latLng).icon(endFlag).flat(false)
                    )
                // zIndex 0 keeps the end flag at the default drawing level instead of above the
                // other markers.
                lastLocationMarker?.zIndex = 0.0f

                if (lastLocationMarker != null) {
                    lastLocationMarker?.tag = TrackerInfoWindowModel(
                        time = IotUtils.parseDateTime(locationArray[i].LOCATION_TIME),
                        latLng = latLng,
                        ignition = locationArray[i].IGNITION,
                        speed = locationArray[i].SPEED,
                        category = trackerInfo.deviceCategory,
                        deviceName = trackerInfo.deviceName!!,
                        power = locationArray[i].power,
                        batteryLevel = locationArray[i].batteryLevel
                    )
                }
            } else {
                val lat1 = locationArray[i - 1].LATITUDE.toDouble()
                val lng1 = locationArray[i - 1].LONGITUDE.toDouble()
                val latLng1 = LatLng(lat1, lng1)

                mMap?.addMarker(
                    MarkerOptions().position(latLng).icon(
                        if (deviceCategory == DeviceCategory.ALO_VEHICLE_TRACKER.category) {
                            IotUtils.getMarkerIconFromVectorByVehicleType(
                                this,
                                locationArray[i].IGNITION,
                                locationArray[i].MOTION,
                                trackerInfo.vehicleType,
                                false
                            )
                        } else {
                            IotUtils.getMarkerIconFromVectorByVehicleType(
                                this,
                                locationArray[i].IGNITION,
                                locationArray[i].MOTION,
                                trackerInfo.deviceCategory,
                                false
                            )
                        }
                    ).rotation(computeHeading(latLng1, latLng, 0, trackerInfo.deviceCategory)).flat(true)
                )?.tag =
                    TrackerInfoWindowModel(
                        time = IotUtils.parseDateTime(locationArray[i].LOCATION_TIME),
                        latLng = latLng,
                        ignition = locationArray[i].IGNITION,
                        speed = locationArray[i].SPEED,
                        category = trackerInfo.deviceCategory,
                        deviceName = trackerInfo.deviceName!!,
                        power = locationArray[i].power,
                        batteryLevel = locationArray[i].batteryLevel
                    )
            }
        }

        // Draw a custom polyline on the map
        val polyline1 = mMap?.addPolyline(
            PolylineOptions().addAll(routes).width(10f).color(Color.BLUE)
        )
        polyline1?.jointType = 0
        // locationArray and routes have the same length, so this checks for a one-point route
        // before using routes[0].
        if (this.locationArray.size == 1) {
            moveCameraToPos(routes[0], 14f, 1000)
        } else handler.post(Runnable {
            // Fit all plotted points into the visible map area
            val cu = CameraUpdateFactory.newLatLngBounds(
                latLongBuilder.build(),
                resources.displayMetrics.widthPixels,
                resources.displayMetrics.heightPixels - IotUtils.convertDpToPixel(
                    this, 200f
                ).toInt(),
                (resources.displayMetrics.widthPixels * 0.1).toInt()
            )
            mMap?.animateCamera(cu)
        })
    }

    /**
     * Opens the info sheet only when animationSpeed is 0 or below. In that mode showDataToMap uses
     * the static path, where every marker is given a TrackerInfoWindowModel tag. The 100 ms post
     * lets the map handle the tap first, and returning false keeps the map's own click behaviour.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (animationSpeed <= 0) {
            handler.postDelayed({
                val model = marker.tag as TrackerInfoWindowModel
                logError("${model.latLng.latitude}", TAG)
                val modelBottomSheet: MapHistoryMarkerInfoBottomSheetDialog =
                    MapHistoryMarkerInfoBottomSheetDialog(model, trackerInfo)
                modelBottomSheet.isCancelable = true
                modelBottomSheet.show(
                    supportFragmentManager, "mapHistoryMarkerInfoDialog"
                )
            }, 100)
        }
        return false
    }
}
