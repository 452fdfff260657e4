package com.alberia.alo.ui.map_and_location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.animation.ValueAnimator
import android.annotation.SuppressLint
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
import com.google.android.gms.location.LocationServices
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
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showOkButtonAlert
import com.alberia.alo.util.showToastLong

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The live map of the user's vehicles, detectors or circle members (the category the opener passes
 * in "device_category"; "ID" preselects one device): their last locations, refreshed every ten
 * seconds, a device filter, the user's own position and each marker's details.
 */
class TrackerCurrentLocationActivity : AppCompatActivity(), GoogleMap.OnMarkerClickListener {
    companion object {
        val TAG: String = javaClass.name
        private const val REFRESH_LAST_LOCATION_INTERVAL = 10_000L
        private const val LOCATION_REQUEST_CODE = 100
    }

    private lateinit var binding: ActivityTrackerCurrentLocationBinding
    private lateinit var deviceCategory: String
    private lateinit var viewModel: TrackerCurrentLocationViewModel
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var deviceDao: CommonDeviceDao
    private var mFusedLocationClient: FusedLocationProviderClient? = null

    var mMap: GoogleMap? = null
    private var trafficEnabled = false
    private var trackerDeviceCurrentAttribute: TrackerDeviceCurrentAttribute? = null
    private var lastLocationMarker: Marker? = null
    private var myLoc: LatLng? = null
    private var selectedDeviceId = ""
    private var needToAnimateCamera = true
    private var markerCount = 0
    private var zoomMarkerPos = -1
    private val imeiList = ArrayList<String>()
    private val devices = ArrayList<CommonDeviceModel>()
    private val locationArray = ArrayList<TrackerDeviceCurrentAttribute>()
    private val newLatLongArray = ArrayList<LatLng>()
    private var builder = LatLngBounds.Builder()
    private val handler = Handler()
    private val refreshHandler = Handler()
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityTrackerCurrentLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getDeviceCategory()
        initDependency()
        initViews()
        initMap(bundle)
    }

    override fun onResume() {
        super.onResume()
        binding.mapTrackerDevice.onResume()
    }

    override fun onPause() {
        binding.mapTrackerDevice.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        binding.mapTrackerDevice.onDestroy()
        handler.removeCallbacksAndMessages(null)
        refreshHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun getDeviceCategory() {
        deviceCategory = intent.getStringExtra("device_category")!!
        // a vehicle's opener passes its id as text, a circle member's as a number
        intent.extras?.get("ID")?.let { selectedDeviceId = it.toString() }
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[TrackerCurrentLocationViewModel::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(application).commonDeviceDao
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initViews() {
        binding.backButton.setOnClickListener { finish() }
        binding.fabButtonDirection.setOnClickListener {
            trackerDeviceCurrentAttribute?.let {
                startActivity(Intent(this, GetDirectionActivity::class.java).putExtra(GetDirectionActivity.TRACKER_LOCATION, it))
            } ?: showOkButtonAlert("", getString(R.string.need_initial_location))
        }
        var type = 0
        binding.fabButtonMapLayer.setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.text_select_map_type))
                .setSingleChoiceItems(arrayOf("Normal", "Satellite", "Terrain", "Hybrid"), type) { dialog, i ->
                    type = i
                    mMap?.mapType = when (i) {
                        1 -> GoogleMap.MAP_TYPE_SATELLITE
                        2 -> GoogleMap.MAP_TYPE_TERRAIN
                        3 -> GoogleMap.MAP_TYPE_HYBRID
                        else -> GoogleMap.MAP_TYPE_NORMAL
                    }
                    dialog.dismiss()
                }
                .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
                .create().show()
        }
        binding.fabButtonTrackUserLocation.setOnClickListener { checkPermissionAndGetUserLocation() }
        binding.acceptButton.setOnClickListener {
            if (getPermissionsForLocation().isNotEmpty()) {
                requestPermissions(getPermissionsForLocation(), LOCATION_REQUEST_CODE)
            }
        }
        binding.fabButtonTrackCarLocation.setOnClickListener {
            it.visibility = View.GONE
            binding.fabButtonTrackUserLocation.visibility = View.VISIBLE
            needToAnimateCamera = true
            getCurrentAttribute()
        }
    }

    private fun initMap(bundle: Bundle?) {
        binding.mapTrackerDevice.onCreate(bundle)
        binding.mapTrackerDevice.onResume()
        binding.mapTrackerDevice.getMapAsync { googleMap ->
            mMap = googleMap
            getTrackerDeviceByCategory()
            binding.fabButtonTraffic.setOnClickListener {
                mMap?.isTrafficEnabled = !trafficEnabled
                trafficEnabled = !trafficEnabled
            }
            checkPermissionAndGetUserLocation()
        }
    }

    private fun getTrackerDeviceByCategory() {
        viewModel.getDeviceByCategory(deviceDao, deviceCategory)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleTrackerDevices) { t ->
                t.printStackTrace()
                showNoDataView(true)
            }
            .also { compositeDisposable.add(it) }
    }

    private fun handleTrackerDevices(list: List<CommonDeviceModel>) {
        logError("getDeviceCategory() $list", TAG)
        devices.clear()
        if (list.size > 1) {
            devices.add(
                CommonDeviceModel(
                    0, 0, 0, "", "", "", "", getString(R.string.text_all_devices), "", "", "", "", 0, false,
                    "", "", "", "", "", "", "", 0.0, false, "", "", "", false, ""
                )
            )
        }
        devices.addAll(list)
        initDeviceDropdown(devices)
    }

    private fun initDeviceDropdown(deviceList: List<CommonDeviceModel>) {
        binding.spinnerTrackerList.adapter = MapDeviceListSpinnerAdapter(this, deviceList)
        binding.spinnerTrackerList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                imeiList.clear()
                trackerDeviceCurrentAttribute = null
                needToAnimateCamera = true
                binding.fabButtonTrackUserLocation.visibility = View.VISIBLE
                binding.fabButtonTrackCarLocation.visibility = View.GONE
                if (deviceList.size == 1 || i > 0) {
                    imeiList.add(deviceList[i].imeiMac!!)
                    binding.fabButtonDirection.visibility = View.VISIBLE
                } else {
                    binding.fabButtonDirection.visibility = View.GONE
                }
                getCurrentAttribute()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
        if (selectedDeviceId.isNotEmpty()) {
            deviceList.forEachIndexed { index, device ->
                if (device.deviceId.toString() == selectedDeviceId) binding.spinnerTrackerList.setSelection(index)
            }
        }
    }

    private fun getCurrentAttribute() {
        compositeDisposable.add(
            TrackerCurrentLocationViewModel.getCurrentAttribute(apiService, prefs, deviceCategory, imeiList.toList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.pbTracker.visibility = View.VISIBLE }
                .doAfterTerminate { binding.pbTracker.visibility = View.GONE }
                .subscribe({ handleApiResponse(it) }, { handleApiResponse(errorMessage(it)) })
        )
    }

    private fun updateLocation() {
        compositeDisposable.add(
            TrackerCurrentLocationViewModel.getCurrentAttribute(apiService, prefs, deviceCategory, imeiList.toList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response is CurrentAttributeResponseModel) {
                        if (imeiList.isNotEmpty()) {
                            response.trackers?.firstOrNull()?.let { addLastLocationOnMap(it) }
                        } else if (!response.trackers.isNullOrEmpty()) {
                            showAllTrackerToMap(response.trackers)
                        }
                        scheduleRefresh()
                    } else {
                        handleApiResponse(response)
                        scheduleRefresh()
                    }
                }, { handleApiResponse(errorMessage(it)); scheduleRefresh() })
        )
    }

    private fun errorMessage(error: Throwable): String = when (error) {
        is UnknownHostException -> getString(R.string.data_connection_error)
        is SocketTimeoutException -> getString(R.string.text_request_time_out_try_again)
        else -> getString(R.string.error_occured_please_try_later)
    }

    private fun scheduleRefresh() {
        refreshHandler.removeCallbacksAndMessages(null)
        refreshHandler.postDelayed({ updateLocation() }, REFRESH_LAST_LOCATION_INTERVAL)
    }

    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            if (response is CurrentAttributeResponseModel) {
                if (response.responseHeader.resultCode == 0L && !response.trackers.isNullOrEmpty()) {
                    showAllTrackerToMap(response.trackers)
                    scheduleRefresh()
                } else {
                    showNoDataView(true)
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

    private fun showAllTrackerToMap(trackers: List<TrackerDeviceCurrentAttribute>) {
        markerCount = 0
        zoomMarkerPos = -1
        mMap?.clear()
        mMap?.setOnMarkerClickListener(this)
        mMap?.uiSettings?.isMapToolbarEnabled = false
        locationArray.clear()
        builder = LatLngBounds.Builder()
        trackers.forEachIndexed { index, attribute ->
            val location = attribute.location ?: return@forEachIndexed
            if (IotUtils.doIgnoreLatLong(location.latitude, location.longitude)) {
                logError("Ignoring location $attribute", TAG)
                if (imeiList.isNotEmpty()) showToastLong(this, getString(R.string.no_data_available))
                return@forEachIndexed
            }
            locationArray.add(attribute)
            if (imeiList.isNotEmpty()) trackerDeviceCurrentAttribute = attribute
            val latLng = LatLng(location.latitude.toDouble(), location.longitude.toDouble())
            lastLocationMarker = mMap?.addMarker(
                MarkerOptions().position(latLng).icon(markerIcon(attribute)).flat(true)
            )
            lastLocationMarker?.tag = attribute
            zoomMarkerPos = index
            markerCount++
            builder.include(latLng)
        }
        myLoc?.let { addMyLocationMarker(it) }
        showNoDataView(markerCount == 0)
        if (needToAnimateCamera && markerCount > 1) {
            val width = resources.displayMetrics.widthPixels
            val height = resources.displayMetrics.heightPixels
            handler.post {
                mMap?.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(builder.build(), width, height - (height * 0.4f).toInt(), (width * 0.2).toInt())
                )
            }
            needToAnimateCamera = false
        } else if (needToAnimateCamera && markerCount == 1) {
            val location = trackers[zoomMarkerPos].location!!
            val latLng = LatLng(location.latitude.toDouble(), location.longitude.toDouble())
            handler.post { mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f)) }
            needToAnimateCamera = false
        }
    }

    private fun markerIcon(attribute: TrackerDeviceCurrentAttribute) = IotUtils.getMarkerIconByVehicleType(
        this, false, attribute.location?.ignition ?: false, attribute.location?.motion ?: false,
        if (attribute.deviceCategory == DeviceCategory.ALO_VEHICLE_TRACKER.category) attribute.vehicleType else attribute.deviceSubCategory
    )

    /** A new last location of the selected device: the route grows and the marker moves along it. */
    private fun addLastLocationOnMap(attribute: TrackerDeviceCurrentAttribute) {
        newLatLongArray.clear()
        val location = attribute.location ?: return
        if (IotUtils.doIgnoreLatLong(location.latitude, location.longitude)) return
        if (binding.noDataView.visibility == View.VISIBLE) showNoDataView(false)
        lastLocationMarker?.setIcon(markerIcon(attribute))
        lastLocationMarker?.tag = attribute
        trackerDeviceCurrentAttribute = attribute
        if (locationArray.none { it.location?.latitude == location.latitude && it.location?.longitude == location.longitude }) {
            locationArray.add(attribute)
            if (locationArray.size >= 2) {
                val previous = locationArray[locationArray.size - 2].location!!
                newLatLongArray.add(LatLng(previous.latitude.toDouble(), previous.longitude.toDouble()))
            }
            newLatLongArray.add(LatLng(location.latitude.toDouble(), location.longitude.toDouble()))
            mMap?.addPolyline(PolylineOptions().addAll(newLatLongArray).width(10f).color(Color.BLUE))?.jointType = JointType.ROUND
        }
        if (newLatLongArray.isNotEmpty()) {
            handler.post { mMap?.animateCamera(CameraUpdateFactory.newLatLng(newLatLongArray.last())) }
            if (lastLocationMarker == null) {
                lastLocationMarker = mMap?.addMarker(MarkerOptions().position(newLatLongArray[0]).icon(markerIcon(attribute)).flat(true))
                lastLocationMarker?.tag = attribute
            }
            lastLocationMarker?.let { drawCurrentLocationAnimatedMarker(it, attribute.deviceCategory) }
        }
    }

    private fun drawCurrentLocationAnimatedMarker(marker: Marker, category: String?) {
        val step = REFRESH_LAST_LOCATION_INTERVAL / newLatLongArray.size
        handler.removeCallbacksAndMessages(null)
        for (i in 0 until newLatLongArray.size - 1) {
            val start = newLatLongArray[i]
            val end = newLatLongArray[i + 1]
            handler.postDelayed({
                ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = step
                    interpolator = LinearInterpolator()
                    addUpdateListener { animation ->
                        val v = animation.animatedFraction
                        marker.position = LatLng(
                            v * end.latitude + (1 - v) * start.latitude, v * end.longitude + (1 - v) * start.longitude
                        )
                        marker.setAnchor(0.5f, 0.5f)
                        if (category == DeviceCategory.ALO_VEHICLE_TRACKER.category) {
                            marker.rotation = SphericalUtil.computeHeading(end, start).toFloat()
                        }
                    }
                }.start()
            }, i * step)
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        val attribute = marker.tag as? TrackerDeviceCurrentAttribute ?: return false
        handler.postDelayed({
            val dialog = when (deviceCategory) {
                DeviceCategory.ALO_VEHICLE_TRACKER.category -> MapMarkerInfoBottomSheetDialog(attribute)
                DeviceCategory.ALO_DETECTOR_TAG.category -> MapMarkerInfoAloLocatorBottomSheetDialog(attribute)
                else -> MapMarkerInfoAloCircleBottomSheetDialog(attribute)
            }
            dialog.isCancelable = true
            dialog.show(supportFragmentManager, "mapMarkerInfoDialog")
        }, 100)
        return false
    }

    @Subscribe
    fun onNearByDeviceSelection(nearByTrackerSelectionEventBus: NearByTrackerSelectionEventBus) {
        binding.spinnerTrackerList.setSelection(0)
    }

    private fun checkPermissionAndGetUserLocation() {
        val fabs = listOf(binding.fabButtonTrackCarLocation, binding.fabButtonMapLayer, binding.fabButtonTraffic)
        if (getPermissionsForLocation().isNotEmpty()) {
            binding.askPermissionContainer.visibility = View.VISIBLE
            (fabs + binding.fabButtonDirection).forEach { it.visibility = View.GONE }
        } else if (!isLocationEnabled()) {
            showSettingsAlert()
            (fabs + binding.fabButtonDirection).forEach { it.visibility = View.GONE }
        } else {
            getCurrentLocation()
            binding.askPermissionContainer.visibility = View.GONE
            fabs.forEach { it.visibility = View.VISIBLE }
        }
    }

    private fun getPermissionsForLocation(): Array<String> =
        arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
            .filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
            .toTypedArray()

    private fun isLocationEnabled(): Boolean {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    @SuppressLint("MissingPermission")
    private fun getCurrentLocation() {
        mFusedLocationClient?.lastLocation?.addOnSuccessListener(this) { location: Location? ->
            if (location == null) {
                showToastLong(this, getString(R.string.could_not_determine_current_location))
                return@addOnSuccessListener
            }
            myLoc = LatLng(location.latitude, location.longitude)
            addMyLocationMarker(myLoc!!)
            builder.include(myLoc!!)
            val width = resources.displayMetrics.widthPixels
            val height = resources.displayMetrics.heightPixels
            handler.post {
                mMap?.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(builder.build(), width, height - (height * 0.4f).toInt(), (width * 0.2).toInt())
                )
            }
            binding.fabButtonTrackUserLocation.visibility = View.GONE
            binding.fabButtonTrackCarLocation.visibility = View.VISIBLE
            refreshHandler.removeCallbacksAndMessages(null)
        }
    }

    private fun addMyLocationMarker(latLng: LatLng) {
        mMap?.addMarker(MarkerOptions().position(latLng).title(getString(R.string.here_you_are)))
            ?.setIcon(IotUtils.bitmapDescriptorFromVector(this, R.drawable.ic_map_user_current_location_marker))
    }

    private fun showSettingsAlert() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.enable_location))
            .setMessage(getString(R.string.enable_location_to_access_current_location))
            .setPositiveButton(getString(R.string.location_settings)) { _, _ ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
            .show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == LOCATION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                checkPermissionAndGetUserLocation()
            } else {
                binding.askPermissionContainer.visibility = View.VISIBLE
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun showNoDataView(isShowNoDataView: Boolean) {
        binding.noDataView.visibility = if (isShowNoDataView) View.VISIBLE else View.GONE
        binding.mapTrackerDevice.visibility = if (isShowNoDataView) View.GONE else View.VISIBLE
    }
}
