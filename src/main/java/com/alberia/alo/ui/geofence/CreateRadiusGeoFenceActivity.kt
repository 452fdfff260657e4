/*
 * Walks the user through drawing a circular geofence on a Google map in three stages, tracked by
 * selectionStage: pick a center by tapping the map or searching for a place, pick a radius with a
 * seek bar, then enter a name and submit. The center and radius live in geoFenceMapModel. Map
 * clicks, place search results and the seek bar all write to it, and showGeoFenceOnMap and
 * createGeoFence read from it. The map is requested from onResume through a posted Runnable, and
 * place coordinates come from a Volley place-details request. Addresses come from the platform
 * Geocoder off the main thread, and the create call runs through RxJava. Every Rx subscription
 * goes into one CompositeDisposable, which is cleared in onDestroy.
 */
package com.alberia.alo.ui.geofence

import android.content.DialogInterface
import android.content.SharedPreferences
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.android.volley.AuthFailureError
import com.android.volley.NetworkError
import com.android.volley.Request
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.gson.Gson
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityCreateRadiusGeofenceBinding
import com.alberia.alo.model.geofence.GeoData
import com.alberia.alo.model.geofence.GeoFenceCreateRequestModel
import com.alberia.alo.model.geofence.GeoFenceCreateResponseModel
import com.alberia.alo.model.geofence.GeoFenceMapModel
import com.alberia.alo.model.geofence.GeoFenceResponseAtrribute
import com.alberia.alo.model.google_map_api.places_api.LatLngFromPlaceIdResponse
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.GetDirectionActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.VolleySingleton
import com.alberia.alo.util.logInfo
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import kotlin.math.roundToInt
import org.json.JSONObject

/**
 * Stages only move forward: continueBtn advances 0 to 1 to 2, and no code here steps back to an
 * earlier stage, so the back button, which calls finish, is the only way out.
 */
class CreateRadiusGeoFenceActivity : AppCompatActivity(), OnMapReadyCallback {

    /**
     * Holds the chosen center and radius, both null at first. The center is set at stage 0 or 1,
     * and the radius is first set when stage 1 starts, so stage-1 code that uses !! on both can
     * rely on them.
     */
    private var geoFenceMapModel = GeoFenceMapModel(null, null)

    private lateinit var viewModel: GeoFenceViewModel

    private lateinit var handler: Handler

    private lateinit var geoCoder: Geocoder

    /**
     * Null until onMapReady runs, so every map call goes through ?. and does nothing before the
     * map exists.
     */
    private var mMap: GoogleMap? = null

    /**
     * Guards mapLoader so getMapAsync is requested only once, even though onResume posts the
     * Runnable on every resume.
     */
    private var isMapLoaded = false

    /**
     * Stage
     * 0 = To select center_lat_lng
     * 1 = To choose radius
     * 2 = To add description
     * */
    private var selectionStage = 0

    /**
     * Southwest and northeast corners, in the order LatLngBounds expects, used to frame the first
     * camera position.
     */
    private val BOTTOM = LatLng(20.6, 87.5)
    private val TOP = LatLng(26.7, 93.0)
    private val BANGLADESH = LatLngBounds(BOTTOM, TOP)

    /**
     * Read from the launching intent and sent as part of the create request.
     */
    private lateinit var deviceCategory: String

    private var isInitLocationShowed = false

    private lateinit var apiService: FederalApiService

    private lateinit var prefs: SharedPreferences

    /**
     * Collects the geocoder and create-request subscriptions so onDestroy can drop them before
     * their callbacks reach the views.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Runs on the handler after onResume. It finds the SupportMapFragment and asks for the map,
     * which later arrives in onMapReady.
     */
    private val mapLoader = Runnable {
        if (!isMapLoaded) {
            isMapLoaded = true
            val mapFragment =
                supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
            mapFragment.getMapAsync(this)
        }
    }

    companion object {
        private val TAG = javaClass.name
    }

    private lateinit var binding: ActivityCreateRadiusGeofenceBinding

    /**
     * The order matters: initView reads prefs, which initDependency sets, and deviceCategory must
     * be present before any create request is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateRadiusGeofenceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Throws if the intent has no "device_category" extra, because of the !! in
        // getDeviceCategory.
        getDeviceCategory()
        initDependency()
        initView()
    }

    /**
     * Clearing the disposables and removing pending callbacks stops async results and a queued
     * mapLoader from running against a destroyed activity.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Turns on traffic, frames the initial bounds, then routes taps by stage. Taps at stage 2
     * match no branch and are ignored.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap.isTrafficEnabled = true
        setInitialPositionToBangladesh()

        mMap?.setOnMapClickListener { latLng ->

            when (selectionStage) {
                // Stage 0: a tap replaces everything on the map with a single center marker,
                // recenters and zooms to level 15, then reverse-geocodes the point.
                0 -> {
                    geoFenceMapModel.latLng = latLng
                    mMap?.clear()
                    mMap?.addMarker(
                        MarkerOptions()
                            .icon(
                                IotUtils.bitmapDescriptorFromVector(
                                    this,
                                    R.drawable.ic_geofence_marker
                                )
                            )
                            .position(latLng)
                            .title(getString(R.string.selected_location))
                    )
                    // The camera jumps to the point first and then animates the zoom to 15 around
                    // it.
                    mMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
                    mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
                    showSelectedLocation(latLng.latitude, latLng.longitude)
                }

                // Stage 1: a tap moves the center but keeps the radius. The circle is redrawn
                // around the new point without moving the camera.
                1 -> {
                    geoFenceMapModel.latLng = latLng
                    showGeoFenceOnMap()
                    showSelectedLocation(latLng.latitude, latLng.longitude)
                }
            }
        }

    }

    /**
     * The !! makes startup fail if SharedPreferenceUtil returns no preferences. Handler() binds to
     * the calling thread's looper, which is the main thread here because this runs from onCreate.
     */
    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this).get(GeoFenceViewModel::class.java)
        apiService =
            FederalApiRetrofitClient.apiClientService(
                FederalApiRetrofitClient.getInstance(
                    this
                )
            )
        handler = Handler()
    }

    /**
     * Wires the back button, the radius seek bar, the stage-advancing continue button, place
     * search and the map-type picker.
     */
    private fun initView() {
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.radiusBar.setOnSeekBarChangeListener(radiusBarChangeListener)

        // One button drives every stage. At stage 2 it validates the form and submits instead of
        // advancing.
        binding.continueBtn.setOnClickListener {
            when (selectionStage) {
                0 -> {
                    // Stage 1 cannot start until a center exists. This keeps
                    // geoFenceMapModel.latLng non-null for every later step.
                    if (geoFenceMapModel.latLng == null) {
                        showToastLong(
                            this@CreateRadiusGeoFenceActivity,
                            getString(R.string.geofence_no_center_error)
                        )
                    } else {
                        setUpChoseRadiusView()
                    }
                }

                1 -> {
                    setUpPutDescriptionView()
                }

                2 -> {
                    validateAndCreateGeoFence()
                }
            }
        }

        // Places must be initialized with the key stored in preferences before the autocomplete
        // fragment can run its searches.
        val googleMapApiKeyUS = prefs.getString("pref_key_google_key_us", "")!!
        Places.initialize(this, googleMapApiKeyUS)
        Places.createClient(this@CreateRadiusGeoFenceActivity)
        val autocompleteFragment = supportFragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment
        // Only ID and NAME are requested, so the selected Place carries no coordinates.
        // getLatLngFromPlaceId fetches them with a separate request.
        autocompleteFragment.setPlaceFields(
            listOf(
                Place.Field.ID,
                Place.Field.NAME
            )
        )
        // Limits autocomplete suggestions to the country code "BD".
        autocompleteFragment.setCountry("BD")
        // A place with an id starts the coordinate lookup. A place without an id only shows a
        // generic error toast.
        autocompleteFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                val placeId = place.id
                if (placeId != null) {
                    getLatLngFromPlaceId(placeId)
                } else {
                    showToastLong(
                        this@CreateRadiusGeoFenceActivity,
                        getString(R.string.error_occured_please_try_later)
                    )
                }
                logInfo(place.toString(), TAG)
            }

            // Search errors are only logged and nothing is shown to the user.
            override fun onError(error: Status) {
                val errorMessage = error.statusMessage
                if (errorMessage != null) {
                    logInfo(errorMessage, TAG)
                }
            }
        })

        // Reverse geocoding uses the device's default locale, so address text follows the phone's
        // language.
        geoCoder = Geocoder(this, Locale.getDefault())

        // The dialog is rebuilt on every click with the first option preselected. Option indexes 0
        // to 3 map in order to the four GoogleMap map types.
        binding.fabButtonMapLayer.setOnClickListener {
            val alertDialog = AlertDialog.Builder(this)
            alertDialog.setTitle(getString(R.string.text_select_map_type))
            val option = arrayOf("Normal", "Satellite", "Terrain", "Hybrid")
            var checkedItem = 0
            // Choosing an option applies the map type and closes the dialog at once. Cancel closes
            // it without changing anything.
            alertDialog.setSingleChoiceItems(option, checkedItem) { dialogInterface, which ->
                checkedItem = which
                when (which) {
                    0 -> {
                        mMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
                    }

                    1 -> {
                        mMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
                    }

                    2 -> {
                        mMap?.mapType = GoogleMap.MAP_TYPE_TERRAIN
                    }

                    3 -> {
                        mMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
                    }
                }
                dialogInterface.dismiss()
            }
            alertDialog.setNegativeButton(
                getString(R.string.cancel)
            ) { _: DialogInterface, _: Int ->

            }
            val dialog: AlertDialog = alertDialog.create()
            dialog.show()
        }
    }

    /**
     * The !! throws if the extra is missing, which ends onCreate before the views are wired.
     */
    private fun getDeviceCategory() {
        val deviceCategory = intent.getStringExtra("device_category")
        this.deviceCategory = deviceCategory!!
    }


    /**
     * onProgressChanged fires for user drags and for programmatic progress changes alike. The
     * start and stop tracking hooks do nothing.
     */
    private val radiusBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            updateRadiusWithProgress(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {

        }

    }

    /**
     * Converts seek bar steps into meters at 10 per step, with a floor of 10. For example,
     * progress 0 gives 10.0 and progress 25 gives 250.0.
     */
    private fun getRadius(progress: Int): Double {
        if (progress == 0) {
            return 10.toDouble()
        } else {
            return (progress * 10).toDouble()
        }
    }

    /**
     * Forces a radius calculation from the current seek bar position. This makes
     * geoFenceMapModel.radius non-null and draws the circle before the user touches the bar.
     */
    private fun setUpChoseRadiusView() {
        selectionStage = 1
        binding.addInstruction.text = getString(R.string.choose_radius)
        binding.radiusContainer.visibility = View.VISIBLE
        updateRadiusWithProgress(binding.radiusBar.progress)
    }

    /**
     * Hides the search container, so no new search results can arrive at stage 2 through the UI.
     */
    private fun setUpPutDescriptionView() {
        selectionStage = 2
        binding.addInstruction.text = getString(R.string.add_geo_fence_description)
        binding.radiusContainer.visibility = View.GONE
        binding.geoFenceDescriptionContainer.geoFenceDescriptionContainer.visibility =
            View.VISIBLE
        binding.autocompleteFragmentCont.visibility = View.GONE
    }

    /**
     * Writes the radius to the model, to the label and to the description form's radius field,
     * then redraws. For example, progress 25 gives 250.0 meters and the text "250".
     */
    private fun updateRadiusWithProgress(progress: Int) {
        val radius = getRadius(progress)
        geoFenceMapModel.radius = radius
        binding.radiusDescription.text =
            getString(R.string.radius_description, radius.roundToInt().toString())
        binding.geoFenceDescriptionContainer.geofenceRadius.setText(
            getString(R.string.radius_description, radius.roundToInt().toString()))
        showGeoFenceOnMap()
    }

    /**
     * A blank or whitespace-only name marks the field with an error. A visible progress bar is
     * treated as a request already in flight, so a second submit only shows a wait message.
     */
    fun validateAndCreateGeoFence() {
        if (binding.geoFenceDescriptionContainer.geoFenceName.text?.trim()?.isEmpty() == true) {
            binding.geoFenceDescriptionContainer.geoFenceNameLayout.error =
                getString(R.string.please_insert_valid_information)
        } else if (binding.progressBar.visibility == View.VISIBLE) {
            showToastLong(this, getString(R.string.text_request_in_progress_please_wait))
        } else {
            createGeoFence(
                latLng = 0.0,
                name = binding.geoFenceDescriptionContainer.geoFenceName.text.toString(),
                description = binding.geoFenceDescriptionContainer.geoFenceName.text.toString()
            )
        }
    }


    /**
     * Builds the request from geoFenceMapModel. Its center is guaranteed by the stage-0 check, and
     * its radius has been set since stage 1.
     */
    private fun createGeoFence(
        latLng: Double,
        name: String,
        description: String
    ) {
        // Writes the circle as text in the form "CIRCLE (lat lng, radius)". For example, center
        // 23.8, 90.4 with radius 250.0 gives "CIRCLE (23.8 90.4, 250.0)".
        val polygon =
            "CIRCLE (${geoFenceMapModel.latLng?.latitude} ${geoFenceMapModel.latLng?.longitude}, ${geoFenceMapModel.radius})"
        val geoFenceResponseAttribute =
            GeoFenceResponseAtrribute("#15000F3C", latLng)
        val geoData =
            GeoData(polygon, geoFenceResponseAttribute, 0, name, description)
        val geoFenceRequestModel =
            GeoFenceCreateRequestModel(
                1,
                geoData,
                deviceCategory
            )

        // The network call runs on the io scheduler and results arrive on the main thread. The
        // disposable goes into compositeDisposable so onDestroy can cut it off.
        GeoFenceViewModel.addGeofence(
            apiService,
            prefs,
            geoFenceRequestModel
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The progress bar is visible from subscribe until the call terminates.
                // validateAndCreateGeoFence uses this visibility as its in-flight check.
                binding.progressBar.visibility = View.VISIBLE
            }
            .doAfterTerminate {
                // Hides the bar after either outcome, once the success or error callback has run.
                binding.progressBar.visibility = View.GONE
            }
            .subscribe({
                handleApiResponse(it)
            }, {
                // Maps common network failures to specific messages. Each message is sent to the
                // String branch of handleApiResponse.
                when (it) {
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
            }).let { compositeDisposable.add(it) }
    }

    /**
     * Accepts either a parsed create response or a ready-made message string. Any other type is
     * logged and otherwise ignored.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)

        try {
            when (response) {
                is GeoFenceCreateResponseModel -> {
                    // A result code of 0 means the geofence was created, so the activity closes.
                    // Any other code leaves the user on the description form to retry.
                    when (response.responseHeader.resultCode) {
                        // SUCCESS
                        0L -> {
                            showToastLong(
                                this,
                                getString(R.string.geofence_create_successful)
                            )
                            finish()
                        }

                        // SOMETHING WENT WRONG
                        else -> {
                            showToastLong(this, getString(R.string.geofence_create_failed))
                        }
                    }
                }

                is String -> {
                    showToastLong(this, response)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Overload for the place-details JSON, parsed with Gson. The !! on lat and lng throws if
     * either is missing, and the catch turns that into the same generic toast.
     */
    private fun handleApiResponse(response: JSONObject) {
        try {
            val latLngFromPlaceIdResponse =
                Gson().fromJson(
                    response.toString(),
                    LatLngFromPlaceIdResponse::class.java
                )
            // Each nested level can be null in the parsed model, so the location is checked before
            // any coordinates are read.
            if (latLngFromPlaceIdResponse.result?.geometry?.location != null) {
                plotSearchedLocation(
                    LatLng(
                        latLngFromPlaceIdResponse.result.geometry.location.lat!!,
                        latLngFromPlaceIdResponse.result.geometry.location.lng!!
                    )
                )
            } else {
                showToastLong(
                    this@CreateRadiusGeoFenceActivity,
                    getString(R.string.error_occured_please_try_later)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(
                this@CreateRadiusGeoFenceActivity,
                getString(R.string.error_occured_please_try_later)
            )
        }
    }

    /**
     * Picks a message by Volley error subclass. Any other error shows the message argument, which
     * defaults to the generic try-later text.
     */
    private fun handleVolleyError(
        error: VolleyError,
        message: String = getString(R.string.error_occured_please_try_later)
    ) {
        when (error) {
            is NetworkError -> {
                showToastLong(this, "Connection Error Occurred!!")
            }

            is ServerError -> {
                showToastLong(this, "Server Error Occurred. Please try later")
            }

            is AuthFailureError -> {
                showToastLong(this, "Authentication Error Occurred. Please try later")
            }

            is TimeoutError -> {
                showToastLong(this, "Request timeout. Please try later")
            }

            else -> showToastLong(
                this,
                message
            )
        }
    }

    /**
     * Applies a searched place like a tap. The address lookup always runs, while the map and model
     * change only at stage 0 or 1.
     */
    private fun plotSearchedLocation(lng: LatLng) {

        showSelectedLocation(lng.latitude, lng.longitude)

        // At stage 2 no branch matches, so only the address text updates.
        when (selectionStage) {
            0 -> {
                geoFenceMapModel.latLng = lng
                mMap?.clear()
                mMap?.addMarker(
                    MarkerOptions()
                        .icon(
                            IotUtils.bitmapDescriptorFromVector(
                                this,
                                R.drawable.ic_geofence_marker
                            )
                        )
                        .position(lng)
                        .title(getString(R.string.selected_location))
                )
                mMap?.moveCamera(CameraUpdateFactory.newLatLng(lng))
                mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(lng, 15f))
            }

            // Unlike a stage-1 tap, a searched center also moves and zooms the camera. The circle
            // keeps the current radius.
            1 -> {
                geoFenceMapModel.latLng = lng
                mMap?.clear()
                mMap?.addMarker( // Location Marker
                    MarkerOptions()
                        .icon(
                            IotUtils.bitmapDescriptorFromVector(
                                this,
                                R.drawable.ic_geofence_marker
                            )
                        )
                        .position(lng)
                        .title(getString(R.string.geofence_center))
                )
                mMap?.moveCamera(CameraUpdateFactory.newLatLng(lng))
                mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(lng, 15f))
                // Radius is in meters. The !! holds because setUpChoseRadiusView set the radius
                // before stage 1 began.
                mMap?.addCircle( // Geo fence show Circle
                    CircleOptions()
                        .center(geoFenceMapModel.latLng!!)
                        .radius(geoFenceMapModel.radius!!) // In meters
                        .strokeColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        .fillColor(ContextCompat.getColor(this, R.color.color_geofence_circle))
                        .strokeWidth(4.0F)
                )
            }
        }

    }

    /**
     * Shows the progress bar until Volley answers. The bar also blocks a geofence submit while it
     * is visible.
     */
    private fun getLatLngFromPlaceId(placeId: String) {
        binding.progressBar.visibility = View.VISIBLE
        val googleMapApiKeyUS = prefs.getString("pref_key_google_key_us", "")!!
        // The base address can be overridden with the "alo.url.google" system property. Only the
        // part before "&key=" is logged.
        val url =
            "${System.getProperty("alo.url.google", "https://maps.googleapis.com/")}maps/api/place/details/json?placeid=$placeId&key=$googleMapApiKeyUS"
        // The API key is left out of the log
        logInfo(url.substringBefore("&key="), GetDirectionActivity.TAG)

        // Both callbacks hide the progress bar. On success the response goes to the JSONObject
        // overload of handleApiResponse, and any exception from it becomes a generic toast.
        val jsonObjectRequest = JsonObjectRequest(Request.Method.GET,
            url,
            null,
            { response ->
                try {
                    logInfo(response.toString(), GetDirectionActivity.TAG)
                    binding.progressBar.visibility = View.GONE
                    handleApiResponse(response)
                } catch (e: Exception) {
                    binding.progressBar.visibility = View.GONE
                    showToastLong(
                        this,
                        getString(R.string.error_occured_please_try_later)
                    )
                    e.printStackTrace()
                }
            },
            { error ->
                binding.progressBar.visibility = View.GONE
                handleVolleyError(error)
            })

        jsonObjectRequest.tag = GetDirectionActivity.TAG
        VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest)
    }

    /**
     * Posting the Runnable, rather than loading the map inline, defers the map request until after
     * the current main-thread work. isMapLoaded makes later resumes no-ops.
     */
    override fun onResume() {
        super.onResume()
        handler.post(mapLoader)
    }

    /**
     * A bounds camera update can throw if the map has no size yet. The catch only prints the error
     * and leaves the camera where it was.
     */
    private fun setInitialPositionToBangladesh() {
        try {
            mMap?.animateCamera(
                CameraUpdateFactory
                    .newLatLngBounds(
                        BANGLADESH,
                        0
                    )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reverse-geocodes on the io scheduler and updates the labels on the main thread. An empty
     * result text hides the label.
     */
    private fun showSelectedLocation(latitude: Double, longitude: Double) {
        // Show Selected Location through geocoder
        Single.fromCallable {
            var addresses: List<Address>? = null
            var addressText = ""

            // Asks for at most two addresses for the point.
            addresses = geoCoder.getFromLocation(latitude, longitude, 2)
            // When two addresses come back, the first line of the second one is shown.
            if (addresses?.size == 2) {
                addresses[1].let {
                    addressText = it.getAddressLine(0)
                }
            } else {
                // Otherwise the first address is used. A null or empty result throws here, and the
                // error callback only prints it, leaving the label as it was.
                addressText = addresses?.get(0)?.getAddressLine(0)!!
            }
            addressText
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ addressText ->
                if (addressText.isNotEmpty()) {
                    // Also copies the address into the description form's location field, so the
                    // form shows the latest center.
                    binding.tvSelectedLocationContainer.visibility = View.VISIBLE
                    binding.tvSelectedLocation.text = addressText
                    binding.geoFenceDescriptionContainer.etLocation.setText(addressText)
                } else {
                    binding.tvSelectedLocationContainer.visibility = View.GONE
                }
            }, { e ->
                e.printStackTrace()
            }).let { compositeDisposable.add(it) }
    }

    /**
     * Does nothing until both center and radius exist, which is the case during stage 0 seek bar
     * changes. When both are set, it clears the map and redraws the center marker and circle.
     */
    private fun showGeoFenceOnMap() {
        if (geoFenceMapModel.latLng != null &&
            geoFenceMapModel.radius != null
        ) {
            mMap?.clear()
            mMap?.addMarker( // Location Marker
                MarkerOptions()
                    .icon(
                        IotUtils.bitmapDescriptorFromVector(
                            this,
                            R.drawable.ic_geofence_marker
                        )
                    )
                    .position(geoFenceMapModel.latLng!!)
                    .title(getString(R.string.geofence_center))
            )
            mMap?.addCircle( // Geo fence show Circle
                CircleOptions()
                    .center(geoFenceMapModel.latLng!!)
                    .radius(geoFenceMapModel.radius!!) // In meters
                    .strokeColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    .fillColor(ContextCompat.getColor(this, R.color.color_geofence_circle))
                    .strokeWidth(4.0F)
            )
        }
    }

}
