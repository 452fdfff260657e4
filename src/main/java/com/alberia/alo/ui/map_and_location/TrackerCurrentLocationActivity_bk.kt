/*
 * Shows the tracker devices of one category on a map, follows them by polling the server, and can
 * also show the phone user's own position. onCreate reads the intent extras, builds the
 * preferences, view model, API service, DAO and fused location updates, wires the buttons, and
 * starts the MapView. Once the map is ready, it loads the category's devices into the spinner and
 * checks location access. Choosing a spinner entry fills imeiList (empty means all devices) and
 * calls getCurrentAttribute. A good response is drawn by showAllTrackerToMap and starts a loop on
 * refresHandler, where updateLocation runs every REFRESH_LAST_LOCATION_INTERVAL and either slides
 * the one selected tracker along a blue trail or redraws all markers. Camera moves and marker
 * animation steps run on handler, and onDestroy empties both handlers.
 */
package com.alberia.alo.ui.map_and_location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.AdapterView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.SphericalUtil
import com.alberia.alo.BuildConfig
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityTrackerCurrentLocationBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.event_bus.NearByTrackerSelectionEventBus
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.tracker.CurrentAttributeResponseModel
import com.alberia.alo.model.tracker.TrackerDeviceCurrentAttribute
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.vm.TrackerCurrentLocationViewModel
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logError
import com.alberia.alo.util.logInfo
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showOkButtonAlert
import com.alberia.alo.util.showToastLong

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Serves as MyLocationProvider's listener, getting the phone's position through locationReceived
 * or a failure through error. It is also the map's marker-click listener, attached again on every
 * redraw in showAllTrackerToMap.
 */
class TrackerCurrentLocationActivity_bk : AppCompatActivity(), MyLocationProvider.LocationListener,
    GoogleMap.OnMarkerClickListener {
    companion object {
        /**
         * Inside a companion object, javaClass is the companion's own class, so this tag is that
         * class's name.
         */
        private val TAG: String = javaClass.name
        /**
         * Used twice: as the delay between polls, and as the total length of one marker animation
         * pass in drawCurrentLocationAnimatedMarker. The marker therefore finishes sliding no
         * later than the next poll.
         */
        private const val REFRESH_LAST_LOCATION_INTERVAL = 10_000L
    }

    /**
     * Set true when a phone location arrives and false when the car button is pressed.
     */
    private var isInitLocationShowed = false
    private var trafficEnabled = false
    /**
     * Assigned only while one device is selected (imeiList not empty), to the last tracker drawn.
     * The direction button sends it to GetDirectionActivity, or shows an alert while it is still
     * null.
     */
    private var trackerDeviceCurrentAttribute: TrackerDeviceCurrentAttribute? = null
    /**
     * Last phone position from locationReceived. showAllTrackerToMap adds its marker back after
     * clearing the map.
     */
    private var myLoc: LatLng? = null


    private lateinit var binding: ActivityTrackerCurrentLocationBinding
    private lateinit var deviceCategory: String
    private lateinit var viewModel: TrackerCurrentLocationViewModel
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var deviceDao: CommonDeviceDao

    /**
     * LatLngBounds takes the southwest corner first and the northeast corner second, so BOTTOM
     * must keep the smaller latitude and longitude.
     */
    private val BOTTOM = LatLng(20.6, 87.5)
    private val TOP = LatLng(26.7, 93.0)
    private val BANGLADESH = LatLngBounds(BOTTOM, TOP)
    /**
     * showAllTrackerToMap rebuilds this as the list of trackers drawn. addLastLocationOnMap
     * appends a fix only when its coordinates match no stored entry, so in single-device mode the
     * list grows into that tracker's path. Its last two entries bound the next trail segment.
     */
    private var locationArray = ArrayList<TrackerDeviceCurrentAttribute>()
    /**
     * Two separate handlers are kept because removeCallbacksAndMessages(null) empties a whole
     * queue. handler holds camera moves and animation steps, and refresHandler holds the pending
     * poll, so cancelling one kind of work leaves the other in place.
     */
    private var handler = Handler()
    private var refresHandler = Handler()
    /**
     * Holds the server subscriptions so onDestroy can drop them before their callbacks touch views
     * that have been torn down.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Empty means the query covers every device of the category; one IMEI means a single device.
     * This choice also decides whether a poll redraws everything or moves one marker.
     */
    private var imeiList = ArrayList<String>()
    /**
     * Index, in the last server list, of the last tracker that got a marker. It is used only when
     * exactly one marker was drawn, to zoom onto it.
     */
    private var zoomMarkerPos = -1
    /**
     * Number of markers drawn by the last full redraw. More than one fits the camera to all of
     * them, one zooms in, and zero shows the no-data view.
     */
    private var markerCount = 0
    /**
     * Taken from the optional "ID" extra. When not empty, initDeviceDropdown parses it with toLong
     * to preselect the matching device, so it must hold digits only.
     */
    private var selectedDeviceId = ""
    /**
     * Backs the spinner. With more than one device, index 0 is the placeholder "all devices" entry
     * and real devices start at index 1.
     */
    private var devices = ArrayList<CommonDeviceModel>()
    lateinit var locationManager: LocationManager
    var mMap: GoogleMap? = null
    val myLocationProvider = MyLocationProvider()
    /**
     * Passed to requestPermissions and checked again in onRequestPermissionsResult to recognise
     * this screen's own request.
     */
    private val LOCATION_REQUEST_CODE = 100

    /**
     * Set true when the user opens the system location settings from showSettingsAlert.
     */
    private var isAtLocationSettings = false

    /**
     * The client, request and callback are kept as fields so onDestroy can remove the same
     * callback it registered.
     */
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null

    /**
     * Moves the single selected tracker by one step. First it clears newLatLongArray. For a fix
     * that is not ignored, it refreshes the marker icon and tag. When the coordinates are new, it
     * sets the segment to [previous stored fix, new fix], or just [new fix] on the first one, and
     * draws it as a polyline. It then pans to the segment's end and animates the marker along it.
     * Example: stored A, new B gives the segment [A, B], a line A–B, and the marker slides from A
     * to B. If B repeats an earlier point, the segment stays empty and nothing moves.
     */
    private fun addLastLocationOnMap(attribute: TrackerDeviceCurrentAttribute) {
        logInfo(
            "addLastLocationOnMap $attribute", "addLastLocationOnMap"
        )
        // Cleared first so each call builds only the newest segment. The emptiness check further
        // down then tells whether this fix added anything.
        newLatLongArray.clear()
        attribute.location?.let { loc ->
            if (!IotUtils.doIgnoreLatLong(loc.latitude!!, loc.longitude)) {
                // The icon follows the latest ignition and motion values, even when the position
                // has not changed.
                lastLocationMarker?.setIcon(
                    IotUtils.getMarkerIconByVehicleType(
                        this, false,
                        ignition = loc.ignition!!,
                        engineStatus = loc.motion!!, attribute.vehicleType ?: ""
                    )
                )
                // The tag is replaced so a click on the marker opens the newest attributes.
                lastLocationMarker?.tag = attribute

                // The new fix is compared with every stored fix, not only the last one. A tracker
                // that comes back to an exact earlier point is treated as not having moved.
                if (locationArray.find { it.location?.latitude == attribute.location?.latitude && it.location?.longitude == attribute.location?.longitude } == null) {
                    locationArray.add(attribute)

                    try {
                        if (locationArray.size >= 2) {
                            // The second-to-last stored fix is the previous position, so it
                            // becomes the start of the segment.
                            val latLng = LatLng(
                                locationArray[locationArray.size - 2].location!!.latitude!!.toDouble(),
                                locationArray[locationArray.size - 2].location!!.longitude!!.toDouble()
                            )
                            if (newLatLongArray.isEmpty()) {
                                newLatLongArray.add(latLng)
                            }
                        }

                        // The fix just appended is the end of the segment.
                        val latLng = LatLng(
                            locationArray[locationArray.size - 1].location!!.latitude!!.toDouble(),
                            locationArray[locationArray.size - 1].location!!.longitude!!.toDouble()
                        )
                        newLatLongArray.add(latLng)

                        // Each call adds a separate polyline holding just this segment. Older
                        // segments stay on the map and form the trail until showAllTrackerToMap
                        // calls mMap.clear().
                        mMap?.addPolyline(
                            PolylineOptions().addAll(newLatLongArray).width(10f).color(Color.BLUE)
                        )?.apply {
                            jointType = JointType.ROUND
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                if (newLatLongArray.isNotEmpty()) {
                    // Posted to handler, so the pan to the segment's end runs after the current
                    // main-thread work finishes.
                    handler.post {
                        mMap?.animateCamera(
                            CameraUpdateFactory.newLatLng(
                                newLatLongArray[newLatLongArray.size - 1]
                            )
                        )
                    }
                    lastLocationMarker?.let { marker ->
                        drawCurrentLocationAnimatedMarker(
                            marker, attribute.deviceCategory,
                        )
                    }
                }
            }
        }
    }

    /**
     * Puts the screen into one of three states. If any location permission is missing, it shows
     * the ask-permission panel and hides the map buttons. If permission is granted but both
     * providers are off, it shows the settings dialog and hides the buttons. Otherwise it reads
     * the phone position and shows the car, layer and traffic buttons. isLocationEnabled must run
     * before getCurrentLocation, because it sets the lateinit locationManager.
     */
    private fun checkPermissionAndGetUserLocation() {
        if (getPermissionsForLocation().isNotEmpty()) {
            //No permission granted
            binding.askPermissionContainer.visibility = View.VISIBLE
            binding.fabButtonTrackCarLocation.visibility = View.GONE
            binding.fabButtonDirection.visibility = View.GONE
            binding.fabButtonMapLayer.visibility = View.GONE
            binding.fabButtonTraffic.visibility = View.GONE
        } else if (!isLocationEnabled()) {
            showSettingsAlert()
            binding.fabButtonTrackCarLocation.visibility = View.GONE
            binding.fabButtonDirection.visibility = View.GONE
            binding.fabButtonMapLayer.visibility = View.GONE
            binding.fabButtonTraffic.visibility = View.GONE
        } else {
            getCurrentLocation()
            binding.askPermissionContainer.visibility = View.GONE
            binding.fabButtonTrackUserLocation.visibility = View.GONE
            binding.fabButtonTrackCarLocation.visibility = View.VISIBLE
            binding.fabButtonMapLayer.visibility = View.VISIBLE
            binding.fabButtonTraffic.visibility = View.VISIBLE
        }
    }

    /**
     * Only the vehicle tracker category gets a heading; any other category returns 0, so its
     * marker is never turned. SphericalUtil.computeHeading gives the bearing from its first point
     * to its second, in degrees clockwise from north, between -180 and 180. i is subtracted from
     * that as an offset and defaults to 0.
     */
    private fun computeHeading(
        lng: LatLng, lng1: LatLng,
        i: Int = 0, s: String?
    ): Float {
        return if (s == DeviceCategory.ALO_VEHICLE_TRACKER.category) {
            SphericalUtil.computeHeading(
                lng, lng1
            ).toFloat() - i
        } else {
            0f
        }
    }

    /**
     * Splits the interval evenly over the segment. With n points it schedules n-1 animations, each
     * lasting l ms, and segment i starts after i*l ms. Example: two points give l = 10000/2 =
     * 5000, so one 5 s slide starts at once. Three points give l = 3333, with slides at 0 and 3333
     * ms. Callers pass only a non-empty list, because dividing by a size of 0 throws
     * ArithmeticException.
     */
    private fun drawCurrentLocationAnimatedMarker(marker: Marker, s: String?) {
        val l = REFRESH_LAST_LOCATION_INTERVAL / newLatLongArray.size
        // Drops the steps still queued from an earlier call, so two schedules do not drive the
        // same marker at once.
        handler.removeCallbacksAndMessages(null)
        for (i in newLatLongArray.indices) {
            if (i < newLatLongArray.size - 1) {
                //Creating delay effect
                handler.postDelayed({
                    //Grab the first location, start the marker from there
                    val startPosition = LatLng(
                        newLatLongArray[i].latitude,
                        newLatLongArray[i].longitude
                    )
                    //Then grab the next location in the directions list
                    val endPosition = LatLng(
                        newLatLongArray[i + 1].latitude,
                        newLatLongArray[i + 1].longitude
                    )
                    val valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                        duration = l
                        interpolator = LinearInterpolator()
                        addUpdateListener { animation ->
                            //Find the point on the lat/lng line using the current animation fraction (0...1)
                            val v = animation.animatedFraction
                            // This is straight-line interpolation in degrees. Example: at v =
                            // 0.25, going from latitude 23.0 to 23.4 gives 0.25*23.4 + 0.75*23.0 =
                            // 23.1.
                            val lat = v * endPosition.latitude + (1 - v) * startPosition.latitude
                            val lng = v * endPosition.longitude + (1 - v) * startPosition.longitude
                            val newPos = LatLng(lat, lng)
                            //Update the position of the marker
                            marker.position = newPos
                            // The centre anchor makes the marker turn around the middle of its
                            // icon, not its bottom edge.
                            marker.setAnchor(0.5f, 0.5f)
                            //This will cause the marker to be rotated into the direction of the route.
                            marker.rotation = computeHeading(
                                lng = endPosition, lng1 = startPosition,
                                s = s
                            )
                        }
                    }
                    valueAnimator.start()
                }, i * l)
            }
        }
    }

    /**
     * Requests the current attributes of the devices in imeiList. toList passes a snapshot, so a
     * later clear() by the spinner does not change a request already in flight. The work runs on
     * the io scheduler and results arrive on the main thread, with the progress bar shown in
     * between. Success goes to handleApiResponse, which draws the trackers and starts polling.
     * Each failure type is turned into a message string that handleApiResponse shows as a toast.
     * Unlike updateLocation, the failure path here schedules no retry.
     */
    private fun getCurrentAttribute() {
        logError("Inside getCurrentAttribute", TAG)
        viewModel.getCurrentAttribute(
            apiService, prefs, deviceCategory,
            imeiList.toList()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.pbTracker.visibility = View.VISIBLE
            }
            .doAfterTerminate {
                binding.pbTracker.visibility = View.GONE
            }
            .subscribe(
                { response ->
                    handleApiResponse(response!!)
                }, { error ->
                    if (error is UnknownHostException) {
                        val message = getString(R.string.data_connection_error)
                        handleApiResponse(message)
                    } else if (error is SocketTimeoutException) {
                        val message = getString(R.string.text_request_time_out_try_again)
                        handleApiResponse(message)
                    } else {
                        val message = getString(R.string.error_occured_please_try_later)
                        handleApiResponse(message)
                    }
                }
            ).also {
                compositeDisposable.add(it)
            }
    }

    /**
     * Gets the phone position from the last known fix of each enabled provider. When both exist,
     * the one with the larger Location.time wins. Example: a GPS time of 1000 and a network time
     * of 2000 passes on the network fix. When neither exists, it reports an error and asks each
     * enabled provider for continuous updates (0 ms, 0 m) through myLocationProvider's listeners.
     * The return inside apply leaves getCurrentLocation itself, because apply is inline.
     */
    private fun getCurrentLocation() {
        myLocationProvider.apply {
            locationListener = this@TrackerCurrentLocationActivity_bk
            if (locationManager == null) {
                locationManager =
                    getSystemService(Context.LOCATION_SERVICE) as LocationManager
            }

            try {
                // If isProviderEnabled throws, the exception is swallowed and gpsEnabled keeps
                // whatever value myLocationProvider already held. The network check below works
                // the same way.
                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            } catch (ex: Exception) {
            }

            try {
                networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            } catch (ex: Exception) {
            }

            // don't start listeners if no provider is enabled
            if (!gpsEnabled && !networkEnabled) {
                // no network provider is enabled
                return
            } else {

                if (gpsEnabled) {
                    gpsLocation =
                        locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                }
                if (networkEnabled) {
                    networkLocation =
                        locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                }

                //if there are both values use the latest one
                if (gpsLocation != null && networkLocation != null) {
                    if (gpsLocation!!.time
                        > (networkLocation as Location).time
                    ) {
                        locationListener.locationReceived(gpsLocation)
                    } else {
                        locationListener.locationReceived(networkLocation)
                    }
                } else {
                    if (gpsLocation != null) {
                        locationListener.locationReceived(gpsLocation)
                    } else if (networkLocation != null) {
                        locationListener.locationReceived(networkLocation)
                    } else {
                        val msg = "${getString(R.string.could_not_determine_current_location)}"
                        locationListener.error(msg, true)

                        if (gpsEnabled) locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            0, 0F, locationListenerGps
                        )
                        if (networkEnabled) locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            0, 0F, locationListenerNetwork
                        )
                    }
                }
            }
        }
    }

    /**
     * The activity needs the "device_category" extra: getStringExtra returns null when it is
     * absent, and !! then throws. "ID" is optional and is read only when present.
     */
    private fun getDeviceCategory() {
        deviceCategory = intent.getStringExtra("device_category")!!
        if (intent.hasExtra("ID")) {
            selectedDeviceId = intent.getStringExtra("ID")!!
        }
    }

    /**
     * Returns only the location permissions not yet granted, so an empty array means both are
     * granted. Example: coarse granted but fine denied returns [ACCESS_FINE_LOCATION], which the
     * accept button then requests.
     */
    private fun getPermissionsForLocation(): Array<String> {
        val needToRequestPermissionList = ArrayList<String>()
        if (ContextCompat.checkSelfPermission(
                this, ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            needToRequestPermissionList.add(ACCESS_COARSE_LOCATION)
        }
        if (ContextCompat.checkSelfPermission(
                this, ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            needToRequestPermissionList.add(ACCESS_FINE_LOCATION)
        }
        logError(
            "Ungranted Startup permissions size: ${needToRequestPermissionList.size}",
            TAG
        )
        return needToRequestPermissionList.toTypedArray()
    }

    /**
     * Reads the category's devices from the local database on the computation scheduler. The
     * Disposable is not stored, and the suppression silences lint's warning about the unused
     * result.
     */
    @SuppressLint("CheckResult")
    private fun getTrackerDeviceByCategory() {
        viewModel.getDeviceByCategory(deviceDao, deviceCategory)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::handleTrackerDevices
            ) { t ->
                t.printStackTrace()
            }
    }

    /**
     * Rebuilds the spinner list. When there is more than one device, it first adds a placeholder
     * titled "all devices", so spinner index 0 means every device. Example: 3 stored devices give
     * 4 entries. A single device gets no placeholder. An empty list still sets an empty adapter
     * and then switches to the no-data view. A null list changes nothing.
     */
    private fun handleTrackerDevices(list: List<CommonDeviceModel>?) {
        if (list != null) {
            logError("getDeviceCategory() $list", TAG)
            devices.clear()
            if (list.size > 1) {
                devices.add(
                    CommonDeviceModel(
                        0,
                        0,
                        0,
                        "",
                        "",
                        "",
                        "",
                        getString(R.string.text_all_devices),
                        "",
                        "",
                        "",
                        "",
                        0,
                        false,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        0.0,
                        false,
                        "",
                        "",
                        "",
                        false,
                        ""
                    )
                )
            }
            for (item in list.indices) {
                devices.add(list[item])
            }
            initDeviceDropdown(devices)

            if (list.isEmpty()) {
                showNoDataView(true)
            }
        }
    }

    /**
     * Accepts either a response model or a message string. A model with resultCode 0 and at least
     * one tracker is drawn, and the first updateLocation is queued after 10 s. Any earlier pending
     * poll is removed first, so only one loop runs. Any other model is ignored and starts no
     * polling. A string becomes a toast. An exception thrown while drawing shows the generic error
     * toast.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            if (response is CurrentAttributeResponseModel) {
                if (response.responseHeader.resultCode == 0L) {
                    if (!response.trackers.isNullOrEmpty()) {
                        showAllTrackerToMap(response.trackers)
                        refresHandler.removeCallbacksAndMessages(null)
                        refresHandler.postDelayed({
                            updateLocation()
                        }, REFRESH_LAST_LOCATION_INTERVAL)
                    }
                }
            } else if (response is String) {
                showToastLong(this, response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }


    /**
     * Everything later queries need (preferences, view model, API service, DAO) is built here,
     * before any request. Registration is checked first because EventBus throws when the same
     * subscriber is registered twice. initLocationDependency then starts the fused updates.
     */
    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[TrackerCurrentLocationViewModel::class.java]

        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(this)
        )

        deviceDao = RoomDBHelper.getInstance(application).commonDeviceDao
        myLocationProvider.locationListener = this@TrackerCurrentLocationActivity_bk

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        initLocationDependency()
    }


    /**
     * Binds the list to the spinner and turns each selection into a fetch. With only one device,
     * that device's IMEI is used. With several, index 0 leaves imeiList empty, which asks for all
     * devices and hides the direction button, while any higher index asks for that one device.
     * Every selection sets needToAnimateCamera so the next draw refits the camera, and swaps the
     * car button for the user-location button.
     */
    private fun initDeviceDropdown(deviceList: MutableList<CommonDeviceModel>) {
        val deviceListSpinnerAdapter = MapDeviceListSpinnerAdapter(this, deviceList)
        binding.spinnerTrackerList.adapter = deviceListSpinnerAdapter
        binding.spinnerTrackerList.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>, view: View?, i: Int, l: Long
                ) {
                    imeiList.clear()
                    needToAnimateCamera = true
                    binding.fabButtonTrackUserLocation.visibility = View.VISIBLE
                    binding.fabButtonTrackCarLocation.visibility = View.GONE
                    if (devices.size == 1) {
                        imeiList.add(deviceList[i].imeiMac!!)
                        binding.fabButtonDirection.visibility = View.VISIBLE
                    } else if (devices.size > 1 && i > 0) {
                        imeiList.add(deviceList[i].imeiMac!!)
                        binding.fabButtonDirection.visibility = View.VISIBLE
                    } else {
                        binding.fabButtonDirection.visibility = View.GONE
                    }
                    getCurrentAttribute()
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }
        logError(selectedDeviceId.toString(), TAG)
        // Preselects the device whose deviceId equals the "ID" extra parsed as a Long.
        // setSelection fires onItemSelected, which loads that device.
        if (selectedDeviceId.isNotEmpty()) {
            deviceList.forEachIndexed { index, commonDeviceModel ->
                logError(selectedDeviceId.toString(), TAG)
                logError(commonDeviceModel.deviceId.toString(), TAG)
                if (commonDeviceModel.deviceId == selectedDeviceId.toLong())
                    binding.spinnerTrackerList.setSelection(index)
            }
        }
    }

    /**
     * Sets up fused location updates. The last known fix is only logged. Updates are requested at
     * high accuracy every 10 s, and the minimum interval and maximum delay are both 10 s, so fixes
     * are not batched. The callback only logs, and only in debug builds. Any exception is
     * swallowed, for example a SecurityException when permission is not yet granted, and then no
     * updates are requested.
     */
    @SuppressLint("MissingPermission")
    private fun initLocationDependency() {
        logError("Inside fused initLocationDependency", "GPIoT")
        try {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            mFusedLocationClient?.lastLocation?.addOnSuccessListener(
                this@TrackerCurrentLocationActivity_bk
            ) { location ->
                logError("Inside fused last location: ${location?.latitude}")
                location?.run {
                    logError("Inside fused last location is not null: ${latitude}")
                    logError(String.format(Locale.US, "%s -- %s", latitude, longitude), "GPIoT")

                }


            }

            val intervalInMillis = 10 * 1000L
            locationRequest =
                LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, intervalInMillis).apply {
                    setMinUpdateIntervalMillis(intervalInMillis)
                    setMaxUpdateDelayMillis(intervalInMillis)
                }.build()

            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    if (BuildConfig.DEBUG) {
                        logError("initLocationCallback onLocationResult: $locationResult")
                    }
                    for (location in locationResult.locations) {
                        if (BuildConfig.DEBUG) {
                            logError("initLocationCallback onLocationResult: $location")
                            logError(
                                String.format(
                                    Locale.US, "%s -- %s",
                                    location.latitude,
                                    location.longitude
                                ), "GPIoT"
                            )
                        }
                    }
                }
            }

            mFusedLocationClient?.requestLocationUpdates(
                locationRequest!!,
                locationCallback!!, null
            )
        } catch (e: Exception) {
        }
    }

    /**
     * MapView needs its lifecycle calls passed on, so onCreate and onResume are forwarded here and
     * the later ones in the matching overrides. Everything that needs mMap starts inside the
     * getMapAsync callback. So the device list and the permission check run only once the map
     * exists.
     */
    private fun initMap(bundle: Bundle?) {

        binding.mapTrackerDevice.onCreate(bundle)
        binding.mapTrackerDevice.onResume()
        binding.mapTrackerDevice.getMapAsync { googleMap ->
            mMap = googleMap
            getTrackerDeviceByCategory()

            binding.fabButtonTraffic.setOnClickListener {
                // Both the map setting and the flag are flipped, so the flag keeps tracking the
                // map's traffic layer for the next tap.
                mMap?.isTrafficEnabled = !trafficEnabled
                trafficEnabled = !trafficEnabled
            }

            checkPermissionAndGetUserLocation()
        }
    }

    /**
     * Wires the buttons. The direction button needs a selected tracker's attributes. The accept
     * button asks only for the missing permissions. The car button refits the camera and fetches
     * the trackers again.
     */
    private fun initViews() {
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.fabButtonDirection.setOnClickListener {
            trackerDeviceCurrentAttribute?.let {
                startActivity(
                    Intent(this, GetDirectionActivity::class.java)
                        .putExtra(
                            GetDirectionActivity.TRACKER_LOCATION, it
                        )
                )
            } ?: run {
                this@TrackerCurrentLocationActivity_bk.showOkButtonAlert(
                    "", getString(R.string.need_initial_location)
                )
            }
        }
        // The lambdas capture this variable, so the last chosen map type stays checked the next
        // time the dialog opens. The order of the types array must match the indexes in the when
        // below.
        var type = 0
        binding.fabButtonMapLayer.setOnClickListener {
            val dialog = AlertDialog.Builder(this@TrackerCurrentLocationActivity_bk)
            dialog.setTitle(getString(R.string.text_select_map_type))
            val types = arrayOf(
                "Normal", "Satellite", "Terrain", "Hybrid"
            )
            dialog.setSingleChoiceItems(
                types, type
            ) { dialogInterface, i ->
                type = i
                when (i) {
                    0 -> mMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
                    1 -> mMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
                    2 -> mMap?.mapType = GoogleMap.MAP_TYPE_TERRAIN
                    3 -> mMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
                }
                dialogInterface.dismiss()
            }
            dialog.setNegativeButton(getString(R.string.cancel)) { _, _ ->

            }

            val dialogMap = dialog.create()
            dialogMap.show()
        }
        binding.fabButtonTrackUserLocation.setOnClickListener {
            checkPermissionAndGetUserLocation()
        }

        binding.acceptButton.setOnClickListener {
            if (getPermissionsForLocation().isNotEmpty()) {
                logError("Required permissions not granted. Requesting permissions.", TAG)
                requestPermissions(
                    getPermissionsForLocation(), LOCATION_REQUEST_CODE
                )
            }
        }

        binding.fabButtonTrackCarLocation.setOnClickListener {
            it.visibility = View.GONE
            binding.fabButtonTrackUserLocation.visibility = View.VISIBLE
            needToAnimateCamera = true
            getCurrentAttribute()
            isInitLocationShowed = false
        }
    }

    /**
     * Also assigns the lateinit locationManager, which getCurrentLocation uses right after.
     * Returns true if either the GPS or the network provider is on.
     */
    private fun isLocationEnabled(): Boolean {
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Holds the segment for the current animation: one or two points after addLastLocationOnMap.
     */
    private var newLatLongArray = ArrayList<LatLng>()
    /**
     * Collects marker positions for fitting the camera. showAllTrackerToMap replaces it with a
     * fresh builder, and locationReceived adds the phone position to it.
     */
    private var builder: LatLngBounds.Builder = LatLngBounds.Builder()

    /**
     * Both arguments are ignored, and the same fixed message is always shown.
     */
    override fun error(msg: String?, isTimeOutError: Boolean) {
        showToastLong(this, getString(R.string.could_not_determine_current_location))
    }

    /**
     * Adds a marker for the phone position, includes that position in builder, and fits the camera
     * to everything in builder. The fit area is the full width by 60% of the height, with padding
     * of 20% of the width. Example: a 1080x2400 screen gives 1080x1440 with 216 px padding. It
     * then swaps the buttons and removes the pending poll, so tracker refreshes stop until a new
     * fetch succeeds.
     */
    override fun locationReceived(location: Location?) {
        if (location != null) {
            isInitLocationShowed = true
            myLoc = LatLng(location.latitude, location.longitude)
            mMap?.addMarker(
                MarkerOptions().position(myLoc!!).title(getString(R.string.here_you_are))
            )?.apply {
                setIcon(
                    IotUtils.bitmapDescriptorFromVector(
                        this@TrackerCurrentLocationActivity_bk,
                        R.drawable.ic_map_user_current_location_marker
                    )
                )
            }

            builder.include(myLoc!!)
            handler.post {
                val widthPixel = resources.displayMetrics.widthPixels
                val heightPixel = resources.displayMetrics.heightPixels
                val marginFactor = (heightPixel * 0.4f).toInt()
                mMap?.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        builder.build(), widthPixel, heightPixel - marginFactor,
                        (widthPixel * 0.2).toInt()
                    )
                )
            }
            binding.fabButtonTrackUserLocation.visibility = View.GONE
            binding.fabButtonTrackCarLocation.visibility = View.VISIBLE
            refresHandler.removeCallbacksAndMessages(null)

        } else {
            showToastLong(this, getString(R.string.could_not_determine_current_location))
        }
    }

    /**
     * binding must exist before every later step. The intent extras are read before any query
     * needs deviceCategory. initMap runs last, so its async callback finds the dependencies and
     * click handlers already in place.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityTrackerCurrentLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getDeviceCategory()
        initDependency()
        initViews()
        initMap(bundle)
    }

    /**
     * Stops everything that could call back into this activity after it is destroyed: the server
     * subscriptions, the MapView, queued runnables on both handlers, the EventBus subscription and
     * the fused updates.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        binding.mapTrackerDevice.onDestroy()
        handler.removeCallbacksAndMessages(null)
        refresHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        mFusedLocationClient?.removeLocationUpdates(locationCallback!!)
        super.onDestroy()
    }

    /**
     * The marker added last in showAllTrackerToMap. With one device selected this is that device's
     * marker, which addLastLocationOnMap retints and slides.
     */
    private var lastLocationMarker: Marker? = null
    /**
     * Only markers tagged with tracker attributes open a sheet; the phone-position marker has no
     * tag. Vehicle trackers and detector tags each get their own bottom sheet, shown 100 ms later.
     * Returning false lets the map also run its default click behaviour.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (marker.tag is TrackerDeviceCurrentAttribute) {
            if (deviceCategory == DeviceCategory.ALO_VEHICLE_TRACKER.category)
                handler.postDelayed({
                    marker.tag?.let {
                        it as TrackerDeviceCurrentAttribute
                        logError(it.location?.latitude.toString(), TAG)
                        val mapMarkerInfoDialog = MapMarkerInfoBottomSheetDialog(it)
                        mapMarkerInfoDialog.isCancelable = true
                        mapMarkerInfoDialog.exitTransition
                        mapMarkerInfoDialog.show(
                            supportFragmentManager, "mapMarkerInfoDialog"
                        )
                    }
                }, 100)
            else if (deviceCategory == DeviceCategory.ALO_DETECTOR_TAG.category) {
                handler.postDelayed({
                    marker.tag?.let {
                        it as TrackerDeviceCurrentAttribute
                        logError(it.location?.latitude.toString(), TAG)
                        val mapMarkerInfoDialog = MapMarkerInfoAloLocatorBottomSheetDialog(it)
                        mapMarkerInfoDialog.isCancelable = true
                        mapMarkerInfoDialog.exitTransition
                        mapMarkerInfoDialog.show(
                            supportFragmentManager, "mapMarkerInfoDialog"
                        )
                    }
                }, 100)
            }
        }
        return false
    }

    /**
     * Any NearByTrackerSelectionEventBus event moves the spinner to index 0, which is the "all
     * devices" entry when there are several devices.
     */
    @Subscribe
    fun onNearByDeviceSelection(nearByTrackerSelectionEventBus: NearByTrackerSelectionEventBus) {
        binding.spinnerTrackerList.setSelection(0)
    }

    override fun onPause() {
        binding.mapTrackerDevice.onPause()
        super.onPause()
    }

    /**
     * When every permission is granted, this only shows the map buttons. It does not read the
     * position; the user-location button runs checkPermissionAndGetUserLocation for that. On
     * denial, the ask-permission panel stays visible.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        if (requestCode == LOCATION_REQUEST_CODE) {
            if (verifyPermission(grantResults)) {
                binding.askPermissionContainer.visibility = View.GONE
                binding.fabButtonDirection.visibility = View.VISIBLE
                binding.fabButtonMapLayer.visibility = View.VISIBLE
                binding.fabButtonTraffic.visibility = View.VISIBLE
                binding.fabButtonTrackUserLocation.visibility = View.VISIBLE
                binding.fabButtonTrackCarLocation.visibility = View.GONE
            } else {
                binding.askPermissionContainer.visibility = View.VISIBLE
            }
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * An empty result, as when the request is cancelled, counts as denied, and any single denial
     * returns false.
     */
    fun verifyPermission(grantResults: IntArray): Boolean {
        if (grantResults.isEmpty()) return false
        for (grant in grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        binding.mapTrackerDevice.onResume()
    }


    /**
     * Redraws every tracker from scratch. mMap.clear() removes all markers and trails, and the
     * counters, locationArray and builder are reset. Each tracker with a latitude that is not
     * ignored gets a flat marker tagged with its attributes. count includes skipped trackers, so
     * zoomMarkerPos is an index into trackers. Example: [A ignored, B drawn] gives zoomMarkerPos 1
     * and markerCount 1, so the camera zooms onto trackers[1], which is B. An exception for one
     * tracker skips only that tracker.
     */
    private fun showAllTrackerToMap(trackers: List<TrackerDeviceCurrentAttribute>) {
        markerCount = 0
        zoomMarkerPos = -1
        mMap?.clear()
        // The click listener is attached again on every redraw; attaching the same listener again
        // has no further effect.
        mMap?.setOnMarkerClickListener(this)
        mMap?.uiSettings?.isMapToolbarEnabled = false
        locationArray.clear()
        builder = LatLngBounds.Builder()
        var count = 0
        trackers.forEach { attribute ->
            count++

            try {
                if (attribute.location?.latitude != null) {
                    if (!IotUtils.doIgnoreLatLong(
                            attribute.location!!.latitude, attribute.location!!.longitude
                        )
                    ) {

                        locationArray.add(attribute)

                        // In single-device mode, this keeps the drawn tracker for the direction
                        // button.
                        if (imeiList.isNotEmpty()) {
                            trackerDeviceCurrentAttribute = attribute
                        }

                        lastLocationMarker = mMap?.addMarker(
                            MarkerOptions().position(
                                LatLng(
                                    attribute.location!!.latitude!!.toDouble(),
                                    attribute.location!!.longitude!!.toDouble()
                                )
                            ).icon(
                                IotUtils.getMarkerIconByVehicleType(
                                    context = this@TrackerCurrentLocationActivity_bk,
                                    isSpeedView = false,
                                    ignition = attribute.location!!.ignition!!,
                                    engineStatus = attribute.location!!.motion!!,
                                    vehicleType = attribute.vehicleType ?: ""
                                )
                            ).flat(true)
                        )
                        lastLocationMarker?.setTag(attribute)
                        zoomMarkerPos = count - 1
                        markerCount++
                        builder.include(
                            LatLng(
                                attribute.location!!.latitude!!.toDouble(),
                                attribute.location!!.longitude!!.toDouble()
                            )
                        )

                    } else {
                        logError("Ignoring location", TAG)
                        logError(attribute.toString(), TAG)

                        // The toast appears only when one device is selected; in all-devices mode
                        // an ignored tracker is skipped silently.
                        if (imeiList.isNotEmpty()) {
                            showToastLong(
                                this@TrackerCurrentLocationActivity_bk,
                                getString(R.string.no_data_available)
                            )
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }


        // The phone marker is added again because clear() removed it. This position is not added
        // to the new builder, so the camera fit covers only trackers.
        myLoc?.let { loc ->
            mMap?.addMarker(
                MarkerOptions().position(loc).title(getString(R.string.here_you_are))
            )?.apply {
                setIcon(
                    IotUtils.bitmapDescriptorFromVector(
                        this@TrackerCurrentLocationActivity_bk,
                        R.drawable.ic_map_user_current_location_marker
                    )
                )
            }
        }

        try {
            when {
                markerCount > 1 -> {
                    // needToAnimateCamera is cleared after the first fit, so the redraws every 10
                    // s leave the camera where the user moved it.
                    if (needToAnimateCamera) {
                        val widthPixel = resources.displayMetrics.widthPixels
                        val heightPixel = resources.displayMetrics.heightPixels
                        val marginFactor = (heightPixel * 0.4f).toInt()
                        handler.post {
                            mMap?.animateCamera(
                                CameraUpdateFactory.newLatLngBounds(
                                    builder.build(), widthPixel, heightPixel - marginFactor,
                                    (widthPixel * 0.2).toInt()
                                )
                            )
                        }

                        needToAnimateCamera = false
                    }
                }

                markerCount == 1 -> {
                    if (needToAnimateCamera) {

                        val latLng = LatLng(
                            trackers[zoomMarkerPos].location?.latitude!!.toDouble(),
                            trackers[zoomMarkerPos].location?.longitude!!.toDouble()
                        )

                        handler.post {
                            mMap?.animateCamera(
                                CameraUpdateFactory.newLatLngZoom(latLng, 16f)
                            )
                        }
                        needToAnimateCamera = false
                    }
                }

                else -> {
                    // Zero markers hides the map entirely, including when the phone marker was
                    // drawn.
                    showNoDataView(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * true makes the next draw fit the camera. It is set by a spinner selection and by the car
     * button.
     */
    private var needToAnimateCamera = true
    /**
     * true hides the map and its buttons and shows the no-data view; false restores them.
     */
    private fun showNoDataView(isShowNoDataView: Boolean) {
        if (isShowNoDataView.not()) {
            binding.mapTrackerDevice.visibility = View.VISIBLE
            binding.noDataView.visibility = View.GONE
            binding.fabButtonDirection.visibility = View.VISIBLE
            binding.fabButtonTraffic.visibility = View.VISIBLE
            binding.fabButtonMapLayer.visibility = View.VISIBLE
            binding.fabButtonTrackUserLocation.visibility = View.VISIBLE
        } else {
            binding.mapTrackerDevice.visibility = View.GONE
            binding.noDataView.visibility = View.VISIBLE
            binding.fabButtonDirection.visibility = View.GONE
            binding.fabButtonTraffic.visibility = View.GONE
            binding.fabButtonMapLayer.visibility = View.GONE
            binding.fabButtonTrackUserLocation.visibility = View.GONE
        }
    }

    /**
     * The positive button opens the system location settings and records that in
     * isAtLocationSettings. Cancel only closes the dialog.
     */
    private fun showSettingsAlert() {
        //create gps alert dialog
        val alertDialog = androidx.appcompat.app.AlertDialog.Builder(this)

        // Setting Dialog Title
        alertDialog.setTitle(getString(R.string.enable_location))

        // Setting Dialog Message
        alertDialog.setMessage(getString(R.string.enable_location_to_access_current_location))

        // On pressing the Settings button.
        alertDialog.setPositiveButton(getString(R.string.location_settings)) { _, _ ->
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            isAtLocationSettings = true
        }

        // On pressing the cancel button
        alertDialog.setNegativeButton(getString(R.string.cancel)) { _, _ ->
        }
        alertDialog.show()
    }


    /**
     * One polling step, using the same query as getCurrentAttribute. Success goes to
     * handleLocationUpdate, which queues the next step. A failure shows its message and still
     * queues the next step after 10 s. So the loop survives network errors until onDestroy or
     * locationReceived empties refresHandler.
     */
    private fun updateLocation() {
        logError("inside updateLocation", TAG)
        viewModel.getCurrentAttribute(
            apiService, prefs, deviceCategory,
            imeiList.toList()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.pbTracker.visibility = View.VISIBLE
            }
            .doAfterTerminate {
                binding.pbTracker.visibility = View.GONE
            }
            .subscribe(::handleLocationUpdate) { error ->
                if (error is UnknownHostException) {
                    val message = getString(R.string.data_connection_error)
                    handleApiResponse(message)
                } else if (error is SocketTimeoutException) {
                    val message = getString(R.string.text_request_time_out_try_again)
                    handleApiResponse(message)
                } else {
                    val message = getString(R.string.error_occured_please_try_later)
                    handleApiResponse(message)
                }
                refresHandler.removeCallbacksAndMessages(null)
                refresHandler.postDelayed({
                    updateLocation()
                }, REFRESH_LAST_LOCATION_INTERVAL)
            }.also {
                compositeDisposable.add(it)
            }
    }

    /**
     * In single-device mode, the first tracker in the response is applied as a one-step move.
     * Otherwise the whole set is redrawn. Any model response queues the next poll, even one with
     * no trackers. Any other non-null value goes to handleApiResponse, which shows it if it is a
     * string and queues nothing, so polling stops there.
     */
    private fun handleLocationUpdate(response: Any?) {
        if (response != null && response is CurrentAttributeResponseModel) {
            if (imeiList.isNotEmpty()) {
                if (!response.trackers.isNullOrEmpty()) {
                    addLastLocationOnMap(response.trackers[0])
                }

            } else if (!response.trackers.isNullOrEmpty()) {
                showAllTrackerToMap(response.trackers)
            }
            refresHandler.removeCallbacksAndMessages(null)
            refresHandler.postDelayed({
                updateLocation()
            }, REFRESH_LAST_LOCATION_INTERVAL)
        } else {
            handleApiResponse(response!!)
        }

    }

}
