/*
 * Shows one trip's recorded route on a Google map, either drawn at once or replayed by moving a
 * car marker along it. onCreate reads the trip item from the intent, builds dependencies, wires
 * the buttons and starts the map. Once the map is ready, getTripDetails requests the trip's points
 * and handleApiResponse routes the result. showDataToMap then filters the points into routes,
 * locationArray and the bounds builder, and one of the two plot methods draws markers, the
 * polyline and the camera move. The bottom sheet's play action sets animationSpeed and fetches
 * again, which switches plotting to the animated path; most delayed work runs on the shared
 * handler, which is cleared before each fetch and on destroy.
 */
package com.alberia.alo.ui.map_and_location

import android.animation.ValueAnimator
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.SphericalUtil
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityTripsDetailsBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.vts.trips.TripDetailsResponseModel
import com.alberia.alo.model.vts.trips.TripListItemModel
import com.alberia.alo.model.vts.trips.TripLocation
import com.alberia.alo.model.vts.trips.TripsDetailsRequestModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.vm.TripsVM
import com.alberia.alo.ui.vts.driver.DriverDetailsActivity
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale

/**
 * Registers itself as the map's marker click listener and as the bottom sheet's listener, so
 * vehicle, driver and play clicks come back here.
 */
class TripDetailsActivity : AppCompatActivity(), GoogleMap.OnMarkerClickListener,
    TripDetailsMarkerInfoBottomSheetDialog.TripDetailsClickListener {

    companion object {
        private val TAG: String = javaClass.name
        private val REFRESH_LAST_LOCATION_INTERVAL: Long = 12000L
    }

    private lateinit var binding: ActivityTripsDetailsBinding
    private lateinit var viewModel: TripsVM
    /**
     * Stays null until the map callback in initMap fires; every map call uses ?. so calls made
     * before then do nothing.
     */
    var mMap: GoogleMap? = null

    private lateinit var prefs: SharedPreferences
    private lateinit var geoCoder: Geocoder
    /**
     * Holds only the points kept by showDataToMap, in received order until a plot method reverses
     * it in place.
     */
    private var locationArray = arrayListOf<TripLocation>()

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, the
     * main thread, so posted blocks may touch views and the map.
     */
    private var handler = Handler()

    /**
     * Zero means the route is drawn statically; a positive value is the milliseconds each segment
     * of the replay takes, and only onPlayClick sets it.
     */
    private var animationSpeed: Int = 0
    /**
     * Recreated on every showDataToMap so bounds from an earlier fetch do not leak in; build()
     * throws if no point was included, so it is only built after points were added.
     */
    private lateinit var latLongBuilder: LatLngBounds.Builder
    private lateinit var tripsListItemModel: TripListItemModel
    /**
     * Positions for the polyline, kept in received order; the plot methods reverse locationArray
     * but never this list.
     */
    val routes = arrayListOf<LatLng>()
    /**
     * Last kept position, used to drop a point identical to the one just before it.
     */
    private var lastLatLng: LatLng? = null
    private lateinit var apiService: FederalApiService
    private val compositeDisposable = CompositeDisposable()
    private lateinit var deviceDao: CommonDeviceDao
    /**
     * Set only by the static plot, to the end-flag marker.
     */
    private var lastLocationMarker: Marker? = null

    private val BOTTOM = LatLng(20.6, 87.5)
    private val TOP = LatLng(26.7, 93.0)
    private val BANGLADESH = LatLngBounds(BOTTOM, TOP)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTripsDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run first, since showTripDetails, plotting and the API request all read
        // tripsListItemModel.
        parseIntentData()
        initDependency()
        initViewsTripDetails()
        initMap(savedInstanceState)
    }

    private fun parseIntentData() {
        // The !! throws if the activity was started without a "TRIPS_ITEM" parcelable extra.
        @Suppress("DEPRECATION")
        tripsListItemModel = intent.getParcelableExtra("TRIPS_ITEM")!!
    }

    private fun initDependency() {
        // The !! throws if the preference helper returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[TripsVM::class.java]
        apiService =
            FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    private fun initViewsTripDetails() {
        binding.backButton.setOnClickListener {
            finish()
        }

        // Dialog indices 0 to 3 map to normal, satellite, terrain and hybrid map types; picking
        // one applies it and closes the dialog.
        binding.fabButtonMapLayer.setOnClickListener {
            val alertDialog: AlertDialog
            val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
            dialogBuilder.setTitle(getString(R.string.text_select_map_type))
            val charSequenceItems =
                arrayOf(
                    "Normal",
                    "Satellite",
                    "Terrain",
                    "Hybrid"
                )  // create the character sequence array

            // Always starts at 0, so the dialog marks Normal as checked each time it opens,
            // whatever type the map currently shows.
            var selectedItem = 0
            dialogBuilder.setSingleChoiceItems(charSequenceItems, selectedItem,
                { dialog, item ->
                    when (item) {
                        0 -> {
                            selectedItem = item
                            mMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
                            dialog.dismiss()
                        }//normal
                        1 -> {
                            selectedItem = item
                            mMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
                            dialog.dismiss()
                        }//satellite
                        2 -> {
                            selectedItem = item
                            mMap?.mapType = GoogleMap.MAP_TYPE_TERRAIN
                            dialog.dismiss()
                        }//terrain
                        3 -> {
                            selectedItem = item
                            mMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
                            dialog.dismiss()
                        }//hybrid
                    }
                })

            // The empty handler still closes the dialog, because AlertDialog buttons dismiss it by
            // default, leaving the map type unchanged.
            dialogBuilder.setNegativeButton(getString(R.string.cancel)) { dialog, which ->
            }

            // create alert dialog object
            alertDialog = dialogBuilder.create()

            alertDialog.show()
        }

        binding.fabButtonTripInfo.setOnClickListener {
            showTripDetails()
        }
    }

    private fun initMap(savedInstanceState: Bundle?) {
        // MapView needs its lifecycle forwarded by hand; onResume is called here as well, so the
        // map renders even though onCreate runs before the activity's own onResume.
        binding.mapTrackerDevice.onCreate(savedInstanceState)
        binding.mapTrackerDevice.onResume()
        // The fetch waits for the map, because showDataToMap draws straight onto mMap.
        val callback = OnMapReadyCallback { googleMap ->
            mMap = googleMap
            getTripDetails()
        }
        binding.mapTrackerDevice.getMapAsync(callback)
        geoCoder = Geocoder(this, Locale.getDefault())
    }

    /**
     * Opens the trip bottom sheet with this activity as listener; unlike the marker dialog it can
     * be cancelled.
     */
    private fun showTripDetails() {
        val mapMarkerDetailsDialog =
            TripDetailsMarkerInfoBottomSheetDialog(tripsListItemModel, this)
        mapMarkerDetailsDialog.apply {
            isCancelable = true
            exitTransition
        }
        mapMarkerDetailsDialog.show(supportFragmentManager, "mapHistoryMarkerInfoDialog")
    }

    /**
     * Returning false keeps the map's default marker behaviour. In replay mode no dialog opens;
     * this matters because the moving car marker has no tag, and the cast below would fail on it,
     * but that marker exists only when animationSpeed is positive.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (animationSpeed > 0) {
            return false
        }
        // The dialog opens 200 ms later, after the map's own click handling has run.
        handler.postDelayed({
            val mapMarkerDetailsDialog =
                TripDetailsMarkerInfoBottomSheetDialog(
                    marker.tag as TripListItemModel,
                    this
                )

            mapMarkerDetailsDialog.apply {
                isCancelable = false
                exitTransition

            }
            mapMarkerDetailsDialog.show(supportFragmentManager, "mapHistoryMarkerInfoDialog")

        }, 200)

        return false
    }

    /**
     * Rebuilds all route state from scratch. Points flagged by IotUtils.doIgnoreLatLong are
     * skipped, and so is a point equal to the one kept just before it. Only consecutive repeats
     * go: A, A, B, A becomes A, B, A.
     */
    private fun showDataToMap(locationArray: List<TripLocation>) {
        routes.clear()
        mMap?.clear()
        this.locationArray.clear()
        latLongBuilder = LatLngBounds.Builder()
        lastLatLng = null

        for (loc in locationArray) {
            try {
                if (IotUtils.doIgnoreLatLong(loc.LATITUDE, loc.LONGITUDE)) {
                    continue
                }
                // If a coordinate cannot be converted, the catch below drops just that point and
                // the loop goes on.
                val latLng = LatLng(loc.LATITUDE.toDouble(), loc.LONGITUDE.toDouble())

                if (lastLatLng == null) {
                    lastLatLng = LatLng(loc.LATITUDE.toDouble(), loc.LONGITUDE.toDouble())
                } else {
                    // An exact double comparison, so points differing in the last digit are both
                    // kept.
                    if (!((latLng.latitude == lastLatLng!!.latitude) && (latLng.longitude == lastLatLng!!.longitude))) {
                        lastLatLng = latLng
                    } else {
                        continue
                    }
                }
                latLongBuilder.include(latLng)
                this.locationArray.add(loc)
                routes.add(latLng)
            } catch (ex: Exception) {
                ex.printStackTrace()
                //invalid or out of bound lat-lng ignore
            }
        }

        if (routes.size > 0) {
            binding.mapTrackerDevice.visibility = View.VISIBLE
            binding.noDataView.visibility = View.GONE

            // Replay needs more than two kept points; one or two points are always drawn
            // statically.
            if (animationSpeed > 0 && routes.size > 2) {
                plotDataWithAnimation(animationSpeed)
            } else {
                plotDataWithoutAnimation()
            }

        } else {
            showNoDataView()
        }
    }

    /**
     * Used both for an empty response and for a response whose points were all filtered out.
     */
    private fun showNoDataView() {
        binding.mapTrackerDevice.visibility = View.GONE
        binding.noDataView.visibility = View.VISIBLE
        showToastLong(this, getString(R.string.no_data_available))
    }

    /**
     * Marks locationArray[0] with the start icon and the last index with the end flag, draws the
     * route, then moves a car marker along it segment by segment. It is called only with more than
     * two points, so the single-point branches here are not reached from showDataToMap.
     */
    private fun plotDataWithAnimation(pollDelay: Int) {
        logError("plotDataWithAnimation", TrackerLocationHistoryActivity.TAG)
        // Reversal happens once per fetch, because showDataToMap refills the list first. Received
        // P1 to P5 becomes P5 to P1, so P5 gets the start icon and P1 the end flag.
        this.locationArray.reverse()

        mMap?.setOnMarkerClickListener(this)
        mMap?.uiSettings?.isMapToolbarEnabled = true
        for (i in locationArray.indices) {
            val latLng = LatLng(locationArray[i].LATITUDE.toDouble(), locationArray[i].LONGITUDE.toDouble())
            when {
                locationArray.size == 1 -> {
                    mMap?.addMarker(
                        MarkerOptions()
                            .position(latLng)
                    )?.tag = tripsListItemModel
                }
                i == 0 -> {
                    mMap?.addMarker(
                        MarkerOptions().position(latLng)
                            .icon(
                                IotUtils.bitmapDescriptorFromVector(
                                    this,
                                    R.drawable.ic_trip_start
                                )
                            )
                            .flat(false)
                    )?.tag = tripsListItemModel
                }
                i == locationArray.size - 1 -> {
                    mMap?.addMarker(
                        MarkerOptions().position(latLng)
                            .icon(
                                IotUtils.bitmapDescriptorFromVector(
                                    this,
                                    R.drawable.ic_trip_end_flag
                                )
                            )
                            .flat(false)
                    )?.tag = tripsListItemModel
                }
            }
        }
        var options: Polyline? = null

        if (mMap != null) {
            options = mMap!!.addPolyline(
                PolylineOptions()
                    .addAll(routes)
                    .width(10f)
                    .color(Color.BLUE)
            )
        }
        // The joint type is set on the created polyline, because PolylineOptions here does not set
        // it.
        options?.jointType = JointType.ROUND

        if (locationArray.size == 1) {
            moveCameraToPos(routes[0], 14f, 1000)
        } else {
            // The car marker starts at routes[0], the first received point, and has no tag.
            val startMarker: Marker? = mMap?.addMarker(
                MarkerOptions().position(routes[0])
                    .icon(
                        IotUtils.bitmapDescriptorFromVector(
                            this,
                            R.drawable.ic_marker_car_upward_white
                        )
                    )
                    .flat(false)
            )

            // Drops pending segment animations from an earlier replay so two do not run together;
            // this also cancels any pending moveCameraToPos or marker dialog.
            handler.removeCallbacksAndMessages(null)

            drawAnimatedMarker(startMarker!!, pollDelay.toLong())

            // Fits the camera to all kept points in an area 200 dp shorter than the screen, padded
            // by 10% of the width: a 1080 px wide screen gives 108 px padding.
            handler.post {
                val width = this.resources.displayMetrics.widthPixels
                val height = this.resources.displayMetrics.heightPixels -
                        IotUtils.convertDpToPixel(this, 200f).toInt()
                val padding = (width * 0.1).toInt()
                val cu = CameraUpdateFactory.newLatLngBounds(latLongBuilder.build(), width, height, padding)
                mMap?.animateCamera(cu)
            }
        }
    }

    /**
     * Draws the same markers and polyline as the animated path, with no moving car, and keeps the
     * end-flag marker in lastLocationMarker.
     */
    private fun plotDataWithoutAnimation(){
        logError("plotDataWithoutAnimation", TrackerCurrentLocationActivity.TAG)

        this.locationArray.reverse()

        mMap?.setOnMarkerClickListener(this)
        mMap?.uiSettings?.isMapToolbarEnabled = true
        for (i in locationArray.indices) {
            val latLng = LatLng(locationArray[i].LATITUDE.toDouble(), locationArray[i].LONGITUDE.toDouble())
            when {
                locationArray.size == 1 -> {
                    mMap?.addMarker(
                        MarkerOptions()
                            .position(latLng)
                    )?.tag = tripsListItemModel
                }
                i == 0 -> {
                    mMap?.addMarker(
                        MarkerOptions().position(latLng)
                            .icon(
                                IotUtils.bitmapDescriptorFromVector(
                                    this,
                                    R.drawable.ic_trip_start
                                )
                            )
                            .flat(false)
                    )?.tag = tripsListItemModel
                }
                // Reached only when there are at least two points, because a single point takes
                // the first branch, so i - 1 is never negative.
                i == locationArray.size - 1 -> {
                    val currentPosition = LatLng(
                        locationArray[i - 1].LATITUDE.toDouble(),
                        locationArray[i - 1].LONGITUDE.toDouble()
                    )
                    lastLocationMarker = mMap?.addMarker(
                        MarkerOptions().position(latLng)
                            .icon(
                                IotUtils.bitmapDescriptorFromVector(
                                    this,
                                    R.drawable.ic_trip_end_flag
                                )
                            )
                            .flat(false)
                    )
                    // zIndex 0 draws this marker in the default layer, not above the others.
                    lastLocationMarker?.zIndex = 0.0f
                    lastLocationMarker?.tag = tripsListItemModel
                }
            }
        }
        var options: Polyline? = null

        if (mMap != null) {
            options = mMap!!.addPolyline(
                PolylineOptions()
                    .addAll(routes)
                    .width(10f)
                    .color(Color.BLUE)
            )
        }
        options?.jointType = JointType.ROUND

        // A single point has no area to fit, so the camera zooms to level 14 on it after one
        // second.
        if (locationArray.size == 1) {
            moveCameraToPos(routes[0], 14f, 1000)
        } else {
            // A separate Handler, not the field, so removeCallbacksAndMessages on the field does
            // not cancel this camera move.
            Handler().post {
                val width = this.resources.displayMetrics.widthPixels
                val height = this.resources.displayMetrics.heightPixels -
                        IotUtils.convertDpToPixel(this, 200f).toInt()
                val padding = (width * 0.1).toInt()
                val cu = CameraUpdateFactory.newLatLngBounds(latLongBuilder.build(), width, height, padding)
                mMap?.animateCamera(cu)
            }
        }
    }

    /**
     * The delay runs on the shared handler, so a later clear of that handler cancels a move still
     * pending.
     */
    private fun moveCameraToPos(location: LatLng, zoom: Float, delay: Long) {
        handler.postDelayed({
            mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(location, zoom))
        }, delay)
    }

    /**
     * Schedules one animation per pair of neighbouring points, each starting at i * clipDuration
     * ms. With 1500 ms and 4 points, segments start at 0, 1500 and 3000 ms, and the car stops at
     * 4500 ms.
     */
    private fun drawAnimatedMarker(marker: Marker, clipDuration: Long) {
        for (i in locationArray.indices) {
            if (i < (locationArray.size - 1)) {
                handler.postDelayed({
                    val startPosition =
                        LatLng(
                            locationArray[i].LATITUDE.toDouble(),
                            locationArray[i].LONGITUDE.toDouble()
                        )
                    val endPosition =
                        LatLng(
                            locationArray[i + 1].LATITUDE.toDouble(),
                            locationArray[i + 1].LONGITUDE.toDouble()
                        )
                    val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
                    valueAnimator.duration = clipDuration

                    valueAnimator.interpolator = LinearInterpolator()
                    valueAnimator.addUpdateListener { animation: ValueAnimator ->
                        val v = animation.animatedFraction
                        val lng =
                            v * endPosition.longitude + (1 - v) * startPosition.longitude
                        val lat = (v * endPosition.latitude
                                + (1 - v) * startPosition.latitude)
                        val newPos = LatLng(lat, lng)
                        marker.position = newPos
                        // Anchor (0, 0) puts the icon's top-left corner, not its centre, on the
                        // position.
                        marker.setAnchor(0f, 0f)
                        // Throws if the trip has no vehicle or no device category.
                        marker.rotation = computeHeading(
                            startPosition,
                            endPosition,
                            s = tripsListItemModel.vehicle?.deviceCategory!!
                        )

                    }
                    valueAnimator.start()

                }, (i * clipDuration))
            }
        }
    }

    /**
     * For the vehicle-tracker category, returns the spherical heading in degrees clockwise from
     * north minus deviation, e.g. due east gives 90; every other category gets 0, so the icon is
     * not turned.
     */
    private fun computeHeading(
        last: LatLng,
        cur: LatLng,
        @Suppress("SameParameterValue") deviation: Int = 0,
        s: String
    ): Float {
        return if (s == DeviceCategory.ALO_VEHICLE_TRACKER.category)
            SphericalUtil.computeHeading(last, cur).toFloat() - deviation
        else
            0F
    }

    private fun getTripDetails() {
        // Cancels pending animations and camera moves before drawing a new result.
        handler.removeCallbacksAndMessages(null)

        // The !! throws if the trip item has no tripId.
        val model = TripsDetailsRequestModel(tripsListItemModel.tripId!!)
        val authToken = getUserToken(prefs)
        // A missing token is sent as an empty string; a success yields the body, and a 401 or
        // other failure yields a message string for handleApiResponse.
        apiService.getTripDetails(authToken ?: "", "WFM", model)
            .map { response ->

                when {
                    // RxJava 2 rejects a null result from map, so a success with no body ends in
                    // the error branch and shows the generic message.
                    response.isSuccessful -> {
                        response.body()
                    }
                    response.code() == 401 -> {
                        "Authentication Failed."

                    }
                    else -> {
                        "Error occurred while getting Response from Server"

                    }
                }

            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe{
                // Spinner shows when the request starts and is hidden after either success or
                // error.
                binding.pbTracker.visibility = View.VISIBLE
            }
            .doAfterTerminate{
                binding.pbTracker.visibility = View.GONE
            }
            .subscribe({ response ->
                handleApiResponse(response)
            }, { error ->
                error.printStackTrace()
                // Network failures become message strings and reuse handleApiResponse, which shows
                // them as a toast.
                when (error) {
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

            }).apply {
                // Kept so onDestroy can cancel a request still in flight.
                compositeDisposable.add(this)
            }
    }

    /**
     * A trip model is drawn or shows the empty view; a String is shown as a toast; any other type,
     * null included, is ignored. Exceptions thrown while drawing are caught here.
     */
    private fun handleApiResponse(response: Any?, @Suppress("SameParameterValue") code: Int = 0) {
        logWarn("handleResponse() response: $response", TAG)

        try {
            when (response) {
                is TripDetailsResponseModel -> {
                    if (response.data.isEmpty()) {
                        showNoDataView()
                    } else {
                        showDataToMap(response.data)
                    }
                }
                is String -> {
                    showToastLong(this, response)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * If the trip has no vehicle, the extra is the string "null".
     */
    override fun onVehicleClick() {
        startActivity(
            Intent(this, VehicleDetailsActivity::class.java).putExtra(
                "ID",
                tripsListItemModel.vehicle?.id.toString()
            )
        )
    }

    /**
     * Sends the trip's vehicle id under "ID", the same extra onVehicleClick sends.
     */
    override fun onDriverClick() {
        startActivity(
            Intent(this, DriverDetailsActivity::class.java).putExtra(
                "ID",
                tripsListItemModel.vehicle?.id.toString()
            )
        )
    }

    /**
     * Fetches again instead of reusing the drawn route, so showDataToMap re-runs with a positive
     * speed and takes the animated path.
     */
    override fun onPlayClick() {
        animationSpeed = 1500
        getTripDetails()
    }

    override fun onResume() {
        super.onResume()
        binding.mapTrackerDevice.onResume()
    }


    override fun onPause() {
        // The map is paused before the activity, mirroring onResume.
        binding.mapTrackerDevice.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Cancels any in-flight request and pending handler work, so no callback touches the
        // destroyed map or views.
        compositeDisposable.clear()
        binding.mapTrackerDevice.onDestroy()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
