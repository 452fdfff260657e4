/*
 * Shows tracked devices' latest positions on a Google map and refreshes them every ten seconds.
 * Once the map is ready, a placeholder device entry built from the stored msisdn seeds the id
 * list, getCurrentAttribute fetches current attributes through an Rx stream, and handleApiResponse
 * plots them with showAllTrackerToMap and schedules updateLocation. Each refresh with a non-empty
 * id list moves the last-location marker along a blue trail through addLastLocationOnMap and
 * drawCurrentLocationAnimatedMarker. Three main-thread Handlers split the timed work (clicks,
 * camera and animation steps; refresh-time camera moves; the refresh timer), and onDestroy clears
 * them with the disposables.
 */
package com.alberia.alo.ui.bximco_features.visit

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.maps.CameraUpdate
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
import com.alberia.alo.databinding.ActivityEmployeeCurrentLocationBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.tracker.CurrentAttributeResponseModel
import com.alberia.alo.model.tracker.TrackerDeviceCurrentAttribute
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.MapMarkerInfoAloCircleBottomSheetDialog
import com.alberia.alo.ui.map_and_location.vm.TrackerCurrentLocationViewModel
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logError
import com.alberia.alo.util.logInfo
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Registered as the map's marker-click listener each time showAllTrackerToMap rebuilds the
 * markers.
 */
class EmployeeCurrentLocationActivity : AppCompatActivity(), GoogleMap.OnMarkerClickListener {

    /**
     * BOTTOM is the south-west and TOP the north-east corner, the order LatLngBounds expects; the
     * bounds feed setInitialPositionToBangladesh.
     */
    private val BOTTOM = LatLng(20.600000, 87.500000)
    private val TOP = LatLng(26.700000, 93.000000)
    private val BANGLADESH = LatLngBounds(BOTTOM, TOP)

    private lateinit var viewModel: TrackerCurrentLocationViewModel
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    /**
     * Assigned in showAllTrackerToMap to the last plotted tracker whenever the id list is
     * non-empty.
     */
    private var trackerDeviceCurrentAttribute: TrackerDeviceCurrentAttribute? = null
    /**
     * Null until getMapAsync delivers the map; every use goes through ?. so calls made before then
     * do nothing.
     */
    var mMap: GoogleMap? = null
    /**
     * Last marker added by showAllTrackerToMap; addLastLocationOnMap reuses and moves it instead
     * of adding a new one on each refresh.
     */
    private var lastLocationMarker: Marker? = null
    /**
     * Shared by the delayed marker-click dialog, the camera posts in showAllTrackerToMap and the
     * animation steps; drawCurrentLocationAnimatedMarker clears all of its pending messages.
     */
    private var handler = Handler()
    private var cameraAnimatorHandler = Handler()
    private var refresHandler = Handler()
    /**
     * Cleared on each full plot; addLastLocationOnMap then appends each new distinct position, so
     * it also serves as the trail history.
     */
    private var locationArray = ArrayList<TrackerDeviceCurrentAttribute>()
    private val compositeDisposable = CompositeDisposable()
    private var deviceCategory: String = DeviceCategory.ALO_CIRCLE.category
    private var imeiList = ArrayList<String>()
    /**
     * Counts plotted points including myLoc; decides between fitting bounds, zooming on one marker
     * or showing the no-data view.
     */
    private var markerCount = 0
    /**
     * Index in the tracker list of the last plotted tracker, or -1 if none was plotted.
     */
    private var zoomMarkerPos = -1
    /**
     * getCurrentAttribute reads entry 0 to build the id list.
     */
    private var devices = ArrayList<CommonDeviceModel>()
    private var myLoc: LatLng? = null
    /**
     * Becomes false after the first camera move in showAllTrackerToMap and no other line sets it
     * true again, so later full plots keep the user's camera.
     */
    private var needToAnimateCamera = true
    /**
     * Recreated on every full plot so bounds never include stale positions.
     */
    private var mapLatLngBuilder = LatLngBounds.Builder()
    private lateinit var deviceDao: CommonDeviceDao
    /**
     * Holds the points of the current refresh step: at most the previous and the newest position,
     * used both for the polyline segment and for the marker animation.
     */
    private val newLatLongArray: ArrayList<LatLng> = ArrayList()

    /**
     * Mirrors the map's traffic layer so the button can toggle it.
     */
    private var trafficEnabled: Boolean = false
    lateinit var locationManager: LocationManager
    private val LOCATION_REQUEST_CODE = 100

    private var isAtLocationSettings = false
    private var isInitLocationShowed = false


    //.............. View Bindings
    private lateinit var binding: ActivityEmployeeCurrentLocationBinding

    companion object {
        private val TAG: String = javaClass.name
        /**
         * 1000 * 10L = 10,000 ms between a handled response and the next updateLocation call.
         */
        private const val REFRESH_LAST_LOCATION_INTERVAL = 1000 * 10L
    }

    /**
     * initDependency runs first because the map callback started by initMap needs prefs,
     * apiService and the bindings.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEmployeeCurrentLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initDependency()
        initViews()
        initMap(savedInstanceState)
    }

    /**
     * Clears subscriptions and pending handler work so no response or delayed step touches views
     * or the map after destruction.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        binding.mapTrackerDevice.onDestroy()
        handler.removeCallbacksAndMessages(null)
        refresHandler.removeCallbacksAndMessages(null)
        cameraAnimatorHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * The marker tag is the tracker attribute set when the marker was placed; markers without such
     * a tag open nothing.
     */
    override fun onMarkerClick(marker: Marker): Boolean {

        val attribute = marker.tag

        if (attribute is TrackerDeviceCurrentAttribute) {
            // The dialog is shown 100 ms later on the shared handler, after the map's own click
            // handling has started.
            handler.postDelayed({

                val trackerDeviceCurrentAttribute: TrackerDeviceCurrentAttribute =
                    marker.tag as TrackerDeviceCurrentAttribute

                logError(trackerDeviceCurrentAttribute.location?.latitude.toString(), TAG)

                val mapMarkerInfoAloCircleBottomSheetDialog =
                    MapMarkerInfoAloCircleBottomSheetDialog(trackerDeviceCurrentAttribute)
                mapMarkerInfoAloCircleBottomSheetDialog.setCancelable(true)
                mapMarkerInfoAloCircleBottomSheetDialog.exitTransition
                mapMarkerInfoAloCircleBottomSheetDialog.show(
                    supportFragmentManager,
                    "mapMarkerInfoDialog"
                )

            }, 100)
        }
        // Returning false keeps the map's default click behaviour of centering on the marker and
        // showing its info window.
        return false
    }

    override fun onResume() {
        super.onResume()
        binding.mapTrackerDevice.onResume()
        // Runs on each resume so coming back from the permission dialog or location settings
        // updates the permission panel and traffic button.
        checkPermissionAndGetUserLocation()
    }

    override fun onPause() {
        binding.mapTrackerDevice.onPause()
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == LOCATION_REQUEST_CODE) {
            // Every requested permission must be granted; a single denial keeps the permission
            // panel on screen.
            if (verifyPermission(grantResults)) {
                binding.askPermissionContainer.visibility = View.GONE
                binding.fabButtonTraffic.visibility = View.VISIBLE
            } else {
                // if any permission denied.
                binding.askPermissionContainer.visibility = View.VISIBLE
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun initDependency() {
        // The !! makes a missing preferences object fail here at startup rather than later in the
        // map callback.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[TrackerCurrentLocationViewModel::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(this)
        )
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    private fun initMap(savedInstanceState: Bundle?) {
        // MapView needs the activity lifecycle forwarded to it; onCreate receives the saved state
        // so the map can restore itself.
        binding.mapTrackerDevice.onCreate(savedInstanceState)
        binding.mapTrackerDevice.onResume()
        binding.mapTrackerDevice.getMapAsync { googleMap ->

            mMap = googleMap
            // Data loading starts only once the map exists, since plotting needs mMap.
            prepareTrackerDeviceInfo()


            binding.fabButtonTraffic.setOnClickListener {
                // Flips the map layer first, then the local flag, so both stay in step on every
                // click.
                mMap?.isTrafficEnabled = !trafficEnabled
                trafficEnabled = !trafficEnabled
            }
            // Repeats the check now that the map exists, in case onResume ran before the map was
            // ready.
            checkPermissionAndGetUserLocation()
        }
    }


    /**
     * Returns true only for a non-empty result array in which every entry is PERMISSION_GRANTED;
     * an empty array counts as denied.
     */
    fun verifyPermission(grantResults: IntArray): Boolean {
        // At least one result must be checked.
        if (grantResults.isEmpty()) {
            return false
        }
        // Verify that each required permission has been granted, otherwise return false.
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    private fun initViews() {

        binding.backButton.setOnClickListener {
            finish()
        }


        // Requests only the permissions still missing; with both granted the button does nothing.
        binding.acceptButton.setOnClickListener {
            if (getPermissionsForLocation().isNotEmpty()) {
                logError("Required permissions not granted. Requesting permissions.", TAG)
                requestPermissions(getPermissionsForLocation(), LOCATION_REQUEST_CODE)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun prepareTrackerDeviceInfo() {

        // Placeholder device built from the stored msisdn and the all-devices label;
        // getCurrentAttribute takes its id from this entry.
        devices.add(
            CommonDeviceModel(
                0L,
                0L, 0L,
                "", "",
                prefs.getString("pref_key_msisdn", ""),
                prefs.getString("pref_key_msisdn", ""),
                getString(R.string.text_all_devices),
                "", "",
                "", "",
                0, false,
                "", "",
                "", "",
                "", "",
                "", 0.0, false,
                "", "",
                "", false, ""
            )
        )

        getCurrentAttribute()
    }

    /**
     * Animates the camera to fit the BOTTOM/TOP bounds with zero padding; the post defers the move
     * to a later main-thread turn.
     */
    private fun setInitialPositionToBangladesh() {

        try {
            if (mMap != null) {
                handler.post {
                    mMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(BANGLADESH, 0))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds every marker from scratch: clears the map and counters, adds one marker per tracker
     * with a usable location, then picks a camera move from markerCount.
     */
    private fun showAllTrackerToMap(trackerList: List<TrackerDeviceCurrentAttribute>) {

        markerCount = 0
        zoomMarkerPos = -1

        // clear also removes trail polylines drawn by addLastLocationOnMap, so a full plot
        // restarts the trail.
        mMap?.clear()
        mMap?.setOnMarkerClickListener(this)
        mMap?.uiSettings?.setMapToolbarEnabled(true)

        locationArray.clear()
        mapLatLngBuilder = LatLngBounds.Builder()

        // The user's own location, when set, counts as one point and widens the bounds.
        if (myLoc != null) {
            mapLatLngBuilder.include(myLoc!!)
            markerCount += 1
        }

        var marker: Marker?

        trackerList.forEachIndexed { index, trackerDeviceCurrentAttribute ->
            try {
                // Trackers without a latitude are skipped silently; those IotUtils.doIgnoreLatLong
                // rejects are logged and skipped.
                if (trackerDeviceCurrentAttribute.location?.latitude != null) {
                    if (IotUtils.doIgnoreLatLong(
                            trackerDeviceCurrentAttribute.location!!.latitude, trackerDeviceCurrentAttribute.location!!.longitude
                        )
                    ) {
                        logError("Ignoring location", TAG)
                        logError(trackerDeviceCurrentAttribute.toString(), TAG)
                        // The toast appears only when specific ids were requested, once per
                        // rejected tracker.
                        if (imeiList.isNotEmpty()) {
                            val message = getString(R.string.no_data_available)
                            showToastLong(this, message)
                        }
                    } else {
                        locationArray.add(trackerDeviceCurrentAttribute)
                        if (imeiList.isNotEmpty()) {
                            trackerDeviceCurrentAttribute.let {
                                this.trackerDeviceCurrentAttribute = it
                            }
                        }

                        marker = mMap?.addMarker(
                            MarkerOptions().position(
                                LatLng(
                                    trackerDeviceCurrentAttribute.location!!.latitude!!.toDouble(),
                                    trackerDeviceCurrentAttribute.location!!.longitude!!.toDouble()
                                )
                            ).icon(IotUtils.bitmapDescriptorFromVector(this, R.drawable.ic_map_marker_employee)).flat(false)
                        )

                        // After the loop this holds the marker of the last plotted tracker, which
                        // addLastLocationOnMap later moves.
                        lastLocationMarker = marker

                        // The tag lets onMarkerClick open the matching info dialog.
                        marker?.tag = trackerDeviceCurrentAttribute
                        // Keeps the index of the last plotted tracker, which the single-marker
                        // branch below zooms to.
                        zoomMarkerPos = index

                        markerCount += 1

                        mapLatLngBuilder.include(
                            LatLng(
                                trackerDeviceCurrentAttribute.location!!.latitude!!.toDouble(),
                                trackerDeviceCurrentAttribute.location!!.longitude!!.toDouble()
                            )
                        )
                    }
                }
            } catch (e: Exception) {

            }
        }

        try {
            // Shows the map again once points exist, so a later plot hides the no-data view.
            if (markerCount > 0 && binding.noDataView.visibility == View.VISIBLE) showNoDataView(false)
            // With two or more points the camera fits them all; the bounds are built inside the
            // post, after the loop has finished adding points.
            if (markerCount > 1) {

                if (needToAnimateCamera) {

                    handler.post {

                        val bounds: LatLngBounds = mapLatLngBuilder.build()
                        val width = resources.displayMetrics.widthPixels
                        val height = resources.displayMetrics.heightPixels
                        // The padding is 20% of screen width, e.g. 1080 px wide gives 216 px; the
                        // bounds area is the full width by 60% of the height, e.g. 2400 - 960 =
                        // 1440 px.
                        val padding =
                            (width * 0.2).toInt() // offset from edges of the map 20% of screen width

                        val cu: CameraUpdate = CameraUpdateFactory.newLatLngBounds(
                            bounds, width, height - (height * 0.4f).toInt(), padding
                        )
                        mMap?.animateCamera(cu)
                    }

                    // Cleared right after posting, so even refreshes landing before the post runs
                    // do not animate again.
                    needToAnimateCamera = false
                }

            } else if (markerCount == 1 && trackerList.isNotEmpty()) {
                if (needToAnimateCamera) {

                    // With exactly one point, zoomMarkerPos names the tracker to center on at zoom
                    // 16.
                    val latLng = LatLng(
                        trackerList[zoomMarkerPos].location?.latitude!!.toDouble(), trackerList[zoomMarkerPos].location?.longitude!!.toDouble()
                    )
                    handler.post {
                        mMap?.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                latLng, 16.0f
                            )
                        )
                    }

                    needToAnimateCamera = false
                }

            } else {
                // No plotted points replace the map with the no-data view and hide the traffic
                // button.
                showNoDataView(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The map and the traffic button are always shown or hidden together, opposite to the no-data
     * view.
     */
    private fun showNoDataView(isShow: Boolean) {

        if (isShow) {
            binding.mapTrackerDevice.visibility = View.GONE
            binding.noDataView.visibility = View.VISIBLE
            binding.fabButtonTraffic.visibility = View.GONE
        } else {
            binding.mapTrackerDevice.visibility = View.VISIBLE
            binding.noDataView.visibility = View.GONE
            binding.fabButtonTraffic.visibility = View.VISIBLE
        }
    }

    /**
     * Three outcomes: missing permissions show the permission panel, disabled location shows the
     * settings alert, otherwise the panel is hidden; the traffic button is shown only in the last
     * case.
     */
    private fun checkPermissionAndGetUserLocation() {

        // Required permissions not granted
        val permissions = getPermissionsForLocation()
        if (permissions.isNotEmpty()) {
            binding.askPermissionContainer.visibility = View.VISIBLE
            binding.fabButtonTraffic.visibility = View.GONE
            return
        }

        // Runs only after both location permissions are granted.
        if (!isLocationEnabled()) {
            showSettingsAlert()
            binding.fabButtonTraffic.visibility = View.GONE
            return
        }

        getCurrentLocation()
        binding.askPermissionContainer.visibility = View.GONE
        binding.fabButtonTraffic.visibility = View.VISIBLE
    }

    /**
     * Location counts as enabled if either the GPS or the network provider is on.
     */
    private fun isLocationEnabled(): Boolean {
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * The positive button opens the system location settings; on return, onResume rechecks the
     * state.
     */
    private fun showSettingsAlert() {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
        alertDialog.setTitle(getString(R.string.enable_location))
        alertDialog.setMessage(getString(R.string.enable_location_to_access_current_location))

        alertDialog.setPositiveButton(getString(R.string.location_settings)) { dialog, _ ->
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            isAtLocationSettings = true
        }

        alertDialog.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
        }
        alertDialog.show()
    }

    @SuppressLint("MissingPermission")
    private fun getCurrentLocation() {
    }

    /**
     * Returns the location permissions not yet granted, coarse before fine; an empty array means
     * both are granted.
     */
    private fun getPermissionsForLocation(): Array<String> {
        val ungrantedPermissions = mutableListOf<String>()

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ungrantedPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ungrantedPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        logError("Ungranted Startup permissions size: ${ungrantedPermissions.size}", TAG)
        return ungrantedPermissions.toTypedArray()
    }

    /**
     * Periodic refresh with the same id list; each successful response schedules the next call, so
     * the loop runs until an error or destroy.
     */
    private fun updateLocation() {
        logError("inside updateLocation", TAG)
        val currentAttribute =
            TrackerCurrentLocationViewModel.getCurrentAttribute(apiService, prefs, deviceCategory, imeiList.toList())
        compositeDisposable.add(
            currentAttribute.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.pbTracker.visibility = View.VISIBLE }
                .doAfterTerminate { binding.pbTracker.visibility = View.GONE }
                .subscribe({ result ->
                    if (result != null && result is CurrentAttributeResponseModel) {
                        // getCurrentAttribute always leaves one entry in the id list, so refreshes
                        // take this branch and move the single tracker instead of replotting.
                        if (imeiList.isNotEmpty()) {
                            if (!result.trackers.isNullOrEmpty()) {
                                addLastLocationOnMap(result.trackers[0])
                            }
                        } else {
                            if (!result.trackers.isNullOrEmpty()) {
                                showAllTrackerToMap(result.trackers)
                            }
                        }
                        // Removing pending callbacks before posting keeps at most one refresh
                        // queued, even though handleApiResponse also schedules one.
                        refresHandler.removeCallbacksAndMessages(null)
                        refresHandler.postDelayed({ updateLocation() }, REFRESH_LAST_LOCATION_INTERVAL)
                    } else {
                        // Non-model results go to handleApiResponse, which toasts them only if
                        // they are strings.
                        handleApiResponse(result!!)
                    }
                }, { e ->
                    if (e is UnknownHostException) {
                        handleApiResponse(getString(R.string.data_connection_error))
                    } else if (e is SocketTimeoutException) {
                        handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    } else {
                        handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                })
        )
    }

    /**
     * First load: resets the id list to the placeholder's id, or an empty string if it has none,
     * and hands the result to handleApiResponse.
     */
    private fun getCurrentAttribute() {
        logError("Inside getCurrentAttribute", TAG)
        imeiList.clear()
        // The local name points to the same list as the field, so the add below fills the field.
        val imeiList = imeiList
        imeiList.add(devices[0].imeiMac ?: "")

        val currentAttribute =
            TrackerCurrentLocationViewModel.getCurrentAttribute(apiService, prefs, deviceCategory, imeiList.toList())
        compositeDisposable.add(
            currentAttribute.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.pbTracker.visibility = View.VISIBLE }
                .doAfterTerminate { binding.pbTracker.visibility = View.GONE }
                .subscribe({ handleApiResponse(it!!) }, { e ->
                    if (e is UnknownHostException) {
                        handleApiResponse(getString(R.string.data_connection_error))
                    } else if (e is SocketTimeoutException) {
                        handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    } else {
                        handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                })
        )
    }

    /**
     * A model with resultCode 0 and trackers is plotted and starts the refresh timer; a String is
     * shown as a toast; any other result is only logged.
     */
    private fun handleApiResponse(result: Any) {

        logWarn("handleResponse() response: $result", TAG)
        // do the required operation with the result
        try {
            // An empty tracker list on success plots nothing and schedules no refresh.
            if (result is CurrentAttributeResponseModel && result.responseHeader.resultCode == 0L) {
                if (!result.trackers.isNullOrEmpty()) {
                    showAllTrackerToMap(result.trackers)
                    refresHandler.removeCallbacksAndMessages(null)
                    refresHandler.postDelayed({ updateLocation() }, REFRESH_LAST_LOCATION_INTERVAL)
                }
            } else {
                // Error branches of both requests pass user-facing strings here, e.g. the timeout
                // message for SocketTimeoutException.
                if (result is String) {
                    showToastLong(this, result)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while plotting falls back to the generic error toast.
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Applies one refresh result: skips missing or ignored locations, adds a trail segment when
     * the position is new, then recenters and animates the marker.
     */
    private fun addLastLocationOnMap(trackerData: TrackerDeviceCurrentAttribute) {
        logInfo("addLastLocationOnMap $trackerData", "addLastLocationOnMap")
        // Emptied each call so only this refresh's points are drawn and animated.
        newLatLongArray.clear()

        // The !! is reached only after the location object is non-null; a null latitude or
        // longitude would still throw here.
        if (trackerData.location != null) {
            val latitude = (trackerData.location?.latitude)!!
            val longitude = (trackerData.location?.longitude)!!
            if (IotUtils.doIgnoreLatLong(latitude, longitude)) {
                return
            }
        } else {
            return
        }

        // Hides the no-data view once a usable position arrives.
        if (binding.noDataView.visibility == View.VISIBLE) showNoDataView(false)
        // Resets the icon and updates the tag so a marker tap shows the newest data.
        lastLocationMarker?.setIcon(IotUtils.bitmapDescriptorFromVector(this, R.drawable.ic_map_marker_employee))
        lastLocationMarker?.tag = trackerData

        // Matches on exact latitude and longitude against the whole history, not only the last
        // point; a repeat draws nothing and leaves newLatLongArray empty.
        val isFoundInArray = locationArray.find {
            it.location?.latitude == trackerData.location?.latitude
                    && it.location?.longitude == trackerData.location?.longitude
        }

        // A new position is appended, so the previous one sits at size - 2.
        if (isFoundInArray == null) {
            locationArray.add(trackerData)

            // Draw
            try {
                // With history A then B, newLatLongArray becomes [A, B]; with only one entry it
                // holds just that point.
                if (locationArray.size >= 2) {
                    val latLngPrevious = LatLng(
                        locationArray[locationArray.size - 2].location?.latitude!!.toDouble(), locationArray[locationArray.size - 2].location?.longitude!!.toDouble()
                    )
                    if (newLatLongArray.isEmpty()) {
                        newLatLongArray.add(latLngPrevious)
                    }
                }

                val latLng = LatLng(
                    locationArray[locationArray.size - 1].location?.latitude!!.toDouble(), locationArray[locationArray.size - 1].location?.longitude!!.toDouble()
                )
                newLatLongArray.add(latLng)

                // Each new position adds a separate two-point polyline, so the trail grows segment
                // by segment until the next full plot clears the map.
                val polyLine = mMap?.addPolyline(
                    PolylineOptions().addAll(newLatLongArray).width(10F).color(Color.BLUE)
                )
                polyLine?.jointType = JointType.DEFAULT
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // An empty array means the position was a repeat or drawing failed, so the camera and
        // marker stay put.
        if (newLatLongArray.isNotEmpty()) {
            cameraAnimatorHandler.post {
                mMap?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        newLatLongArray[newLatLongArray.size - 1], 14.0f
                    )
                )
            }

            // Created only if no marker exists yet, placed at the first point so the animation
            // starts from there.
            if (lastLocationMarker == null) {
                lastLocationMarker = mMap?.addMarker(
                    MarkerOptions().position(newLatLongArray[0])
                        .icon(IotUtils.bitmapDescriptorFromVector(this, R.drawable.ic_map_marker_employee)).flat(false)
                )
                lastLocationMarker?.tag = trackerData
            }
            // The device category decides whether the marker is rotated during the move.
            lastLocationMarker?.let { drawCurrentLocationAnimatedMarker(it, trackerData.deviceCategory) }
        }
    }

    /**
     * Splits a fixed 10-second walk across the points in newLatLongArray and animates the marker
     * linearly from each point to the next.
     */
    private fun drawCurrentLocationAnimatedMarker(marker: Marker, deviceCategory: String?) {
        val totalDuration: Long = 10000
        // Two points give 10000 / 2 = 5000 ms per step; newLatLongArray is never empty here
        // because the caller checks it.
        val perStepTime = totalDuration / newLatLongArray.size

        // Cancels steps still pending from the previous refresh, along with anything else queued
        // on this shared handler.
        handler.removeCallbacksAndMessages(null)

        for (i in 0 until newLatLongArray.size) {
            // The last point has no following point, so n points give n - 1 steps; a single point
            // posts none.
            if (i < newLatLongArray.size - 1) {
                // Step i starts at i * perStepTime, e.g. 0 ms for the first step with two points.
                handler.postDelayed({

                    val startPos = LatLng(
                        newLatLongArray[i].latitude, newLatLongArray[i].longitude
                    )
                    val endPos = LatLng(
                        newLatLongArray[i + 1].latitude, newLatLongArray[i + 1].longitude
                    )


                    val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
                    valueAnimator.duration = perStepTime
                    valueAnimator.interpolator = LinearInterpolator()

                    valueAnimator.addUpdateListener { animator ->
                        val fraction = animator.animatedFraction
                        // Linear interpolation, e.g. fraction 0.25 from latitude 23.0 to 23.4
                        // gives 23.1.
                        val newLat = endPos.latitude * fraction + startPos.latitude * (1 - fraction)
                        val newLng = endPos.longitude * fraction + startPos.longitude * (1 - fraction)
                        val newPostion = LatLng(newLat, newLng)
                        marker.position = newPostion
                        // Anchors the icon's top-left corner at the interpolated position on every
                        // frame.
                        marker.setAnchor(0f, 0f)

                        // Recomputed on every frame although both endpoints stay fixed within a
                        // step.
                        val rotateT = computeHeading(endPos, startPos, 0, deviceCategory)
                        marker.rotation = rotateT
                    }

                    valueAnimator.start()
                }, i * perStepTime)
            }
        }
    }

    /**
     * Only ALO_VEHICLE_TRACKER devices get a heading: SphericalUtil's bearing in degrees minus
     * offset; every other category, including null, gets 0.
     */
    private fun computeHeading(from: LatLng, to: LatLng, offset: Int = 0, deviceCategory: String?): Float {
        if (deviceCategory == DeviceCategory.ALO_VEHICLE_TRACKER.category) {
            return SphericalUtil.computeHeading(from, to).toFloat() - offset
        }
        return 0f
    }
}
