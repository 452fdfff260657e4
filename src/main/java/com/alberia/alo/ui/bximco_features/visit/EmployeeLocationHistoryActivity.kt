/*
 * Shows location history for a time range on an embedded MapView, keyed by the msisdn stored in
 * shared preferences. onCreate sets the range to today, wires dependencies and views, and starts
 * the map. Once the map is ready, prepareDevice builds trackerInfo and getLocationHistory fetches
 * the history with RxJava. handleApiResponse hands a good result to showDataToMap, which drops
 * ignored points and consecutive repeats, fills routes, locationArray and latLongBuilder, then
 * picks animated or static plotting. One main-thread handler carries every delayed camera move,
 * animation step and marker sheet, and it is flushed before each request and on destroy.
 */
package com.alberia.alo.ui.bximco_features.visit

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.SphericalUtil
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityEmployeeLocationHistoryBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.tracker.Location
import com.alberia.alo.model.tracker.LocationHistoryResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.TrackerInfoWindowModel
import com.alberia.alo.ui.map_and_location.TrackerLocationDateTimeDialogV2
import com.alberia.alo.ui.map_and_location.vm.TrackerCurrentLocationViewModel
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.IotUtils.bitmapDescriptorFromVector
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
 * Implements OnMarkerClickListener so both plotting paths can register the activity itself for
 * marker taps.
 */
class EmployeeLocationHistoryActivity : AppCompatActivity(), GoogleMap.OnMarkerClickListener {

    internal lateinit var binding: ActivityEmployeeLocationHistoryBinding
    /**
     * Last accepted point in showDataToMap; each new point is compared with it so consecutive
     * repeats are skipped.
     */
    private var lastLatLng: LatLng? = null
    /**
     * End-flag marker from the static plotting path; reassigned on each plot, and each
     * mMap.clear() removes it from the map.
     */
    private var lastLocationMarker: Marker? = null
    /**
     * Null until getMapAsync delivers the map, so every map call uses ?. and does nothing before
     * then.
     */
    var mMap: GoogleMap? = null
    private lateinit var deviceCategory: String
    /**
     * Positions of accepted points in received order; feeds the polyline, the start position of
     * the moving marker and the single-point camera move.
     */
    private val routes = ArrayList<LatLng>()
    /**
     * Passed into handleApiResponse on every request; while it is 0, showDataToMap takes the
     * static plot and onMarkerClick opens the detail sheet.
     */
    internal var animationSpeed = 0

    private val BOTTOM = LatLng(20.6, 87.5)
    private val TOP = LatLng(26.7, 93.0)
    /**
     * Fixed bounds built from the two corner points, used by setInitialPositionToBangladesh.
     */
    private val BANGLADESH = LatLngBounds(BOTTOM, TOP)

    /**
     * Re-created in showDataToMap for every response; plotting calls build() on it, so plotting
     * must follow showDataToMap.
     */
    private lateinit var latLongBuilder: LatLngBounds.Builder
    private lateinit var trackerInfo: CommonDeviceModel
    /**
     * Accepted Location entries, index-aligned with routes until plotting reverses this list in
     * place.
     */
    private var locationArray: ArrayList<Location> = ArrayList()
    /**
     * Main-thread handler for delayed camera moves, animation steps and marker-tap sheets; emptied
     * before each request and in onDestroy so stale tasks never act on new data.
     */
    private var handler: Handler = Handler()

    /**
     * Holds the history subscription so onDestroy can dispose it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Range strings sent with the history request; onCreate sets them to today.
     */
    internal var startDateTime = ""
    internal var endDateTime = ""

    private lateinit var viewModel: TrackerCurrentLocationViewModel
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService

    /**
     * Formats the date on the calendar button as abbreviated month, day and four-digit year.
     */
    @SuppressLint("SimpleDateFormat")
    val viewDateFormat: SimpleDateFormat = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())

    companion object {
        private val TAG: String = Companion::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEmployeeLocationHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The default range covers the whole current day, from midnight to the last second, in
        // "yyyy-MM-dd HH:mm:ss" form.
        startDateTime = IotUtils.getFormattedTodaysDate("yyyy-MM-dd") + " 00:00:00"
        endDateTime = IotUtils.getFormattedTodaysDate("yyyy-MM-dd") + " 23:59:59"

        // Must run before initMap, because the map callback reaches prepareDevice and
        // getLocationHistory, which read prefs and apiService.
        initDependency()

        initViews()

        initMap(savedInstanceState)
    }

    private fun initDependency() {
        // The !! throws at startup if the utility returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[TrackerCurrentLocationViewModel::class.java]
        apiService =
            FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
    }

    private fun initMap(onSaveInstanceState: Bundle?) {
        // MapView needs the host lifecycle forwarded by hand; calling onResume here lets it render
        // at once, and the activity's own onResume calls it again later.
        binding.mapTrackerDevice.onCreate(onSaveInstanceState)
        binding.mapTrackerDevice.onResume()
        // The history request waits for the map, so plotting always has a map to draw on.
        binding.mapTrackerDevice.getMapAsync { mapReady ->
            mMap = mapReady
            prepareDevice()
        }
    }

    private fun initViews() {
        binding.backButton.setOnClickListener {
            finish()
        }

        // The click lambda captures this variable, so the last chosen type stays checked the next
        // time the dialog opens.
        var selectedMapType = 0 // Default selected option index (Normal)
        binding.fabButtonMapLayer.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.text_select_map_type))

            val options = arrayOf("Normal", "Satellite", "Terrain", "Hybrid")

            // which is the index into options, so the when branches must keep the same order as
            // the array.
            builder.setSingleChoiceItems(options, selectedMapType) { dialog, which ->
                selectedMapType = which

                when (which) {
                    0 -> mMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
                    1 -> mMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
                    2 -> mMap?.mapType = GoogleMap.MAP_TYPE_TERRAIN
                    3 -> mMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
                }

                dialog.dismiss()
            }

            // Cancel only closes the dialog and keeps the current map type.
            builder.setNegativeButton(getString(R.string.cancel)) { _, _ ->
            }

            val dialog = builder.create()
            dialog.show()
        }


        // Shows today's date on the button, matching the default range set in onCreate.
        val todaysDate = viewDateFormat.format(Date())
        binding.btnCalender.text = "$todaysDate"
        binding.btnCalender.setOnClickListener {
            val trackerLocationDateTimeDialog = TrackerLocationDateTimeDialogV2()
            trackerLocationDateTimeDialog.isCancelable = false
            // The listener receives this activity, so it can reach the internal range fields and
            // the public getLocationHistory.
            trackerLocationDateTimeDialog.trackerDateTimeListenerV2 = EmployeeLocationDateTimeListener(this)
            trackerLocationDateTimeDialog.show(supportFragmentManager, "time-date")
        }
    }

    @SuppressLint("CheckResult")
    private fun prepareDevice() {
        // A missing preference gives an empty string, not null.
        val msisdn = prefs.getString("pref_key_msisdn", "")
        // trackerInfo must be assigned before getLocationHistory, which reads its imeiMac with !!.
        // Plotting later reads its deviceName with !! and its deviceCategory.
        trackerInfo = CommonDeviceModel(
            0L, 0L, 0L, "", "",
            msisdn,
            prefs.getString("pref_key_msisdn", ""),
            getString(R.string.text_all_devices),
            "", "", "", "", 0, false, "", "", "", "", "", "", "", 0.0, false, "", "", "", false, ""
        )

        getLocationHistory()
    }

    /**
     * Animated plot, reached only with a positive speed and more than two points. It draws start
     * and end markers and the route line, then a marker that slides along the points one segment
     * after another.
     */
    private fun plotDataWithAnimation(animationSpeed: Int) {
        logError("plotDataWithAnimation", TAG)

        // Reverse loop for location arrays
        locationArray.reverse()

        // Taps go to onMarkerClick, which opens the sheet only while the animationSpeed field is
        // at most 0.
        mMap?.setOnMarkerClickListener(this@EmployeeLocationHistoryActivity)
        mMap?.uiSettings?.isMapToolbarEnabled = true

        for (i in 0 until locationArray.size) {
            val mLat = (locationArray[i].LATITUDE).toDouble()
            val mLng = (locationArray[i].LONGITUDE).toDouble()
            val latLng = LatLng(mLat, mLng)
            // A single point gets one default marker. Otherwise index 0 gets the start icon, the
            // last index gets the end flag, and middle points get no marker here.
            if (locationArray.size == 1) {
                mMap?.addMarker(MarkerOptions().position(latLng))?.apply {
                    // The tag carries the data the detail sheet shows; onMarkerClick casts it back
                    // to TrackerInfoWindowModel.
                    tag = TrackerInfoWindowModel(
                        IotUtils.parseDateTime(locationArray[i].LOCATION_TIME),
                        latLng,
                        locationArray[i].IGNITION,
                        locationArray[i].SPEED,
                        trackerInfo.deviceCategory,
                        trackerInfo.deviceName!!,
                        locationArray[i].power,
                        locationArray[i].batteryLevel
                    )
                }
            } else {
                if (i == 0) {
                    mMap?.addMarker(
                        MarkerOptions().position(latLng)
                            .icon(bitmapDescriptorFromVector(this, R.drawable.ic_trip_start))
                            .flat(false)
                    )?.apply {
                        tag = TrackerInfoWindowModel(
                            IotUtils.parseDateTime(locationArray[i].LOCATION_TIME),
                            latLng,
                            locationArray[i].IGNITION,
                            locationArray[i].SPEED,
                            trackerInfo.deviceCategory,
                            trackerInfo.deviceName!!,
                            locationArray[i].power,
                            locationArray[i].batteryLevel
                        )
                    }

                } else if (i == locationArray.size - 1) {
                    mMap?.addMarker(
                        MarkerOptions().position(latLng)
                            .icon(bitmapDescriptorFromVector(this, R.drawable.ic_trip_end_flag))
                            .flat(false)
                    )?.apply {
                        tag = TrackerInfoWindowModel(
                            IotUtils.parseDateTime(locationArray[i].LOCATION_TIME),
                            latLng,
                            locationArray[i].IGNITION,
                            locationArray[i].SPEED,
                            trackerInfo.deviceCategory,
                            trackerInfo.deviceName!!,
                            locationArray[i].power,
                            locationArray[i].batteryLevel
                        )
                    }
                }
            }
        }

        // Joins all routes points with a 10-pixel blue line with rounded joints.
        val polyline = mMap?.addPolyline(PolylineOptions().addAll(routes).width(10f).color(Color.BLUE))
        polyline?.jointType = JointType.ROUND

        if (locationArray.size == 1) {
            moveCameraToPos(latLng = routes[0], zoomLevel = 14f, speed = 1000)
        } else {
            // Marker that moves along the route
            val carMarker = MarkerOptions().position(routes[0])
                .icon(bitmapDescriptorFromVector(this, R.drawable.ic_map_marker_employee))
                .flat(false)
            val marker = mMap?.addMarker(carMarker)

            // Drops earlier queued steps so two animations never move markers at the same time.
            handler.removeCallbacksAndMessages(null)
            // marker!! throws if addMarker returned null because the map was not ready.
            drawAnimatedMarker(marker!!, animationSpeed.toLong(), carMarker)

            // Posted, so the bounds fit runs on a later pass of the main loop, after the segment
            // steps already queued with zero delay.
            handler.post {
                val width = resources.displayMetrics.widthPixels
                // Height is the screen height minus 200 dp in pixels, and padding is a tenth of
                // the width; for example, a 1080 px wide screen gives 108 px of padding.
                val height = resources.displayMetrics.heightPixels - IotUtils.convertDpToPixel(this, 200f).toInt()
                val padding = (width * 0.10).toInt()

                val cu = CameraUpdateFactory.newLatLngBounds(latLongBuilder.build(), width, height, padding)
                mMap?.animateCamera(cu)
            }
        }
    }

    /**
     * Static plot: the same start and end markers and route line, plus a flat marker on each
     * middle point, rotated by computeHeading toward the previous entry of the list.
     */
    private fun plotDataWithoutAnimation() {
        logError("plotDataWithoutAnimation", TAG)

        // Reverse loop for location arrays
        locationArray.reverse()

        mMap?.setOnMarkerClickListener(this@EmployeeLocationHistoryActivity)
        mMap?.uiSettings?.isMapToolbarEnabled = true

        var marker: Marker?

        for (i in 0 until locationArray.size) {
            val mLat = (locationArray[i].LATITUDE).toDouble()
            val mLng = (locationArray[i].LONGITUDE).toDouble()
            val latLng = LatLng(mLat, mLng)
            // A single point gets the employee icon instead of the default pin.
            if (locationArray.size == 1) {
                mMap?.addMarker(
                    MarkerOptions().position(latLng)
                        .icon(bitmapDescriptorFromVector(this, R.drawable.ic_map_marker_employee))
                )?.apply {
                    tag = TrackerInfoWindowModel(
                        IotUtils.parseDateTime(locationArray[i].LOCATION_TIME),
                        latLng,
                        locationArray[i].IGNITION,
                        locationArray[i].SPEED,
                        trackerInfo.deviceCategory,
                        trackerInfo.deviceName!!,
                        locationArray[i].power,
                        locationArray[i].batteryLevel
                    )
                }
            } else {
                if (i == 0) {
                    mMap?.addMarker(
                        MarkerOptions().position(latLng)
                            .icon(bitmapDescriptorFromVector(this, R.drawable.ic_trip_start))
                            .flat(false)
                    )?.apply {
                        tag = TrackerInfoWindowModel(
                            IotUtils.parseDateTime(locationArray[i].LOCATION_TIME),
                            latLng,
                            locationArray[i].IGNITION,
                            locationArray[i].SPEED,
                            trackerInfo.deviceCategory,
                            trackerInfo.deviceName!!,
                            locationArray[i].power,
                            locationArray[i].batteryLevel
                        )
                    }

                } else if (i == locationArray.size - 1) {
                    val destLat = locationArray[i - 1].LATITUDE.toDouble()
                    val destLng = locationArray[i - 1].LONGITUDE.toDouble()
                    val destinationLatLng = LatLng(destLat, destLng)
                    lastLocationMarker = mMap?.addMarker(
                        MarkerOptions().position(latLng)
                            .icon(bitmapDescriptorFromVector(this, R.drawable.ic_trip_end_flag))
                            .flat(false)
                    )

                    lastLocationMarker?.zIndex = 0f

                    lastLocationMarker?.apply {
                        tag = TrackerInfoWindowModel(
                            IotUtils.parseDateTime(locationArray[i].LOCATION_TIME),
                            latLng,
                            locationArray[i].IGNITION,
                            locationArray[i].SPEED,
                            trackerInfo.deviceCategory,
                            trackerInfo.deviceName!!,
                            locationArray[i].power,
                            locationArray[i].batteryLevel
                        )
                    }
                } else {
                    // The heading target is the previous entry of the reversed list, so for middle
                    // index i the rotation points from point i toward point i-1.
                    val destLat = locationArray[i - 1].LATITUDE.toDouble()
                    val destLng = locationArray[i - 1].LONGITUDE.toDouble()
                    val destinationLatLng = LatLng(destLat, destLng)
                    // flat(true) lays the marker on the map surface, so its rotation turns with
                    // the map instead of staying fixed to the screen.
                    marker = mMap?.addMarker(
                        MarkerOptions().position(latLng)
                            .icon(bitmapDescriptorFromVector(this, R.drawable.ic_map_marker_employee))
                            .rotation(
                                computeHeading(
                                    latLng, destinationLatLng, deviceCategory = trackerInfo.deviceCategory
                                )
                            ).flat(true)
                    )
                    marker?.apply {
                        tag = TrackerInfoWindowModel(
                            IotUtils.parseDateTime(locationArray[i].LOCATION_TIME),
                            latLng,
                            locationArray[i].IGNITION,
                            locationArray[i].SPEED,
                            trackerInfo.deviceCategory,
                            trackerInfo.deviceName!!,
                            locationArray[i].power,
                            locationArray[i].batteryLevel
                        )
                    }
                }
            }
        }

        val polyline = mMap?.addPolyline(PolylineOptions().addAll(routes).width(10f).color(Color.BLUE))
        polyline?.jointType = JointType.ROUND

        // One point is zoomed to level 14 after 1000 ms; more points are fitted inside the padded
        // screen area.
        if (locationArray.size == 1) {
            moveCameraToPos(latLng = routes[0], zoomLevel = 14f, speed = 1000)
        } else {
            handler.post {
                val width = resources.displayMetrics.widthPixels
                val height = resources.displayMetrics.heightPixels - IotUtils.convertDpToPixel(this, 200f).toInt()
                val padding = (width * 0.10).toInt()

                val cu = CameraUpdateFactory.newLatLngBounds(latLongBuilder.build(), width, height, padding)
                mMap?.animateCamera(cu)
            }
        }
    }

    /**
     * speed is only the delay in milliseconds before the camera animation starts, not the
     * animation's duration.
     */
    private fun moveCameraToPos(latLng: LatLng, zoomLevel: Float, speed: Long) {
        handler.postDelayed({
            mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel))
        }, speed)
    }

    /**
     * Computes the heading based on two LatLng coordinates.
     *
     * @param sourceLatLng      The source LatLng.
     * @param destinationLatLng The destination LatLng.
     * @param offset            An optional offset value to adjust the bearing (default is 0).
     * @param deviceCategory    The category of the tracked device.
     *
     * @return The calculated bearing (heading) in degrees, or 0 if the device is not a vehicle tracker.
     */
    private fun computeHeading(sourceLatLng: LatLng, destinationLatLng: LatLng, offset: Int = 0, deviceCategory: String): Float {
        // Only vehicle trackers get a real bearing, in degrees clockwise from north, minus offset.
        // Every other category gets 0, so their flat markers point north.
        return if (DeviceCategory.ALO_VEHICLE_TRACKER.category == deviceCategory) {
            (SphericalUtil.computeHeading(sourceLatLng, destinationLatLng)).toFloat() - offset
        } else 0f
    }

    /**
     * Schedules one animation per consecutive pair. Segment i starts at i times animationSpeed ms
     * and lasts animationSpeed ms, so 4 points at 700 start segments at 0, 700 and 1400 ms and
     * finish at 2100 ms.
     */
    private fun drawAnimatedMarker(marker: Marker, animationSpeed: Long, carMarker: MarkerOptions) {
        for (i in locationArray.indices) {
            // The last index has no following point, so it starts no segment.
            if (i < locationArray.size - 1) {
                handler.postDelayed({
                    val startLocation = LatLng(locationArray[i].LATITUDE.toDouble(), locationArray[i].LONGITUDE.toDouble())
                    val endLocation = LatLng(locationArray[i + 1].LATITUDE.toDouble(), locationArray[i + 1].LONGITUDE.toDouble())
                    marker.setIcon(bitmapDescriptorFromVector(this, R.drawable.ic_map_marker_employee))
                    val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
                    valueAnimator.duration = animationSpeed
                    valueAnimator.interpolator = LinearInterpolator()
                    valueAnimator.addUpdateListener { animation ->
                        val v = animation.animatedFraction
                        // Linear blend of the two ends; at v = 0.25 the position is a quarter of
                        // the way from start to end.
                        val lat = v * endLocation.latitude + (1 - v) * startLocation.latitude
                        val lng = v * endLocation.longitude + (1 - v) * startLocation.longitude
                        val newLatLng = LatLng(lat, lng)
                        marker.position = newLatLng
                        // Anchors at the icon centre so the marker sits on the route line.
                        marker.setAnchor(0.5f, 0.5f)
                    }
                    valueAnimator.start()

                }, i * animationSpeed)
            }
        }
    }

    /**
     * response is either the parsed model from onNext or an error message String from onError; any
     * other type is ignored.
     */
    private fun handleApiResponse(response: Any, animationSpeed: Int = 0) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            if (response is LocationHistoryResponseModel) {
                // Only result code 0 with a non-empty history reaches the map; other codes and
                // empty lists show the no-data view.
                if (response.responseHeader.resultCode == 0L && response.data != null && !response.data.history.isNullOrEmpty()) {
                    showDataToMap(
                        tempLocations = response.data.history, animationSpeed = animationSpeed
                    )
                } else {
                    showNoDataView()
                }
            } else if (response is String) {
                showToastLong(this, response)
            }
        } catch (e: Exception) {
            // Any exception while plotting, such as a failed !!, ends in a generic error toast
            // instead of a crash.
            e.printStackTrace()
            showToastLong(
                this, getString(R.string.error_occured_please_try_later)
            )
        }
    }

    private fun setInitialPositionToBangladesh() {
        try {
            // Clears overlays at once and fits the camera to the fixed bounds 500 ms later, with
            // zero padding.
            mMap?.clear()
            handler.postDelayed({
                mMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(BANGLADESH, 0))
            }, 500)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Resets all shared plot state before refilling it, so each response replaces the previous
     * drawing.
     */
    private fun showDataToMap(tempLocations: List<Location>, animationSpeed: Int = 700) {
        routes.clear()
        mMap?.clear()
        locationArray.clear()
        latLongBuilder = LatLngBounds.Builder()
        lastLatLng = null

        for (location in tempLocations) {
            try {
                // Points rejected by IotUtils.doIgnoreLatLong are dropped, and a point that fails
                // number parsing is skipped through the catch.
                if (!IotUtils.doIgnoreLatLong(location.LATITUDE, location.LONGITUDE)) {
                    val newLatLng = LatLng(location.LATITUDE.toDouble(), location.LONGITUDE.toDouble())
                    // Only consecutive repeats are dropped: A, A, B, A keeps A, B, A.
                    if (lastLatLng == null) {
                        lastLatLng = LatLng(location.LATITUDE.toDouble(), location.LONGITUDE.toDouble())
                    } else if (newLatLng.latitude != lastLatLng!!.latitude || newLatLng.longitude != lastLatLng!!.longitude) {
                        lastLatLng = newLatLng
                    } else continue
                    // Each accepted point goes into the builder, locationArray and routes
                    // together, keeping the three aligned.
                    latLongBuilder.include(newLatLng)
                    locationArray.add(location)
                    routes.add(newLatLng)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        if (routes.size > 0) {
            binding.mapTrackerDevice.visibility = View.VISIBLE
            binding.noDataView.visibility = View.GONE
            // Animation needs at least three distinct points, so two points at speed 700 still
            // take the static path.
            if (animationSpeed > 0 && routes.size > 2) plotDataWithAnimation(animationSpeed) else plotDataWithoutAnimation()
        } else {
            showNoDataView()
        }
    }

    /**
     * Used both when the server returns no usable history and when filtering leaves no points; it
     * hides the map and shows the placeholder with a toast.
     */
    private fun showNoDataView() {
        binding.mapTrackerDevice.visibility = View.GONE
        binding.noDataView.visibility = View.VISIBLE
        showToastLong(this, getString(R.string.no_data_available))
    }

    /**
     * Returning false keeps the map's default tap behaviour, centring and info window, in addition
     * to the sheet.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (animationSpeed <= 0) {
            // The sheet opens 100 ms later through the handler, so a new request's flush also
            // cancels a pending sheet.
            handler.postDelayed({
                // Every marker added by the static path carries a tag, which this cast relies on.
                val trackerInfoWindowModel = marker.tag as TrackerInfoWindowModel
                val mapHistoryMarkerInfoDialog = EmployeeHistoryMarkerInfoBottomSheetDialog(trackerInfoWindowModel)
                mapHistoryMarkerInfoDialog.isCancelable = true
                mapHistoryMarkerInfoDialog.exitTransition
                mapHistoryMarkerInfoDialog.show(supportFragmentManager, "mapHistoryMarkerInfoDialog")
            }, 100)
        }
        return false
    }

    /**
     * Each call flushes the handler and starts a new request with the current startDateTime and
     * endDateTime.
     */
    fun getLocationHistory() {
        handler.removeCallbacksAndMessages(null)

        // The request runs on the computation scheduler, and results come back on the main thread,
        // where the UI is touched. The progress bar shows on subscribe and hides after success or
        // error.
        val disposable = TrackerCurrentLocationViewModel.getLocationHistory(apiService, prefs, trackerInfo.imeiMac!!, startDateTime, endDateTime).subscribeOn(Schedulers.computation()).observeOn(
            AndroidSchedulers.mainThread()
        ).doOnSubscribe { binding.pbTracker.visibility = View.VISIBLE }
            .doAfterTerminate { binding.pbTracker.visibility = View.GONE }.subscribe({ response ->
                handleApiResponse(response, animationSpeed)
            }, { throwable ->
                throwable.printStackTrace()
                // Known network failures get specific messages and all others the generic one;
                // handleApiResponse then shows the string as a toast.
                val errorMessage = when (throwable) {
                    is UnknownHostException -> getString(R.string.data_connection_error)
                    is SocketTimeoutException -> {
                        getString(
                            R.string.text_request_time_out_try_again
                        )
                    }

                    else -> getString(R.string.error_occured_please_try_later)
                }
                handleApiResponse(errorMessage)
            })

        compositeDisposable.add(disposable)
    }

    override fun onDestroy() {
        // Disposing first stops a late response from drawing on a destroyed view; then the MapView
        // is destroyed and queued handler tasks are dropped.
        compositeDisposable.clear()
        binding.mapTrackerDevice.onDestroy()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onPause() {
        // MapView must receive pause and resume from the host, as it does in initMap and
        // onDestroy.
        binding.mapTrackerDevice.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapTrackerDevice.onResume()
    }
}
