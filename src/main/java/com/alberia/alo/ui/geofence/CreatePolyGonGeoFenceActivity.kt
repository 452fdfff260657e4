/*
 * Lets the user outline a polygon geofence by tapping points on a Google map, optionally starting
 * from a place found through Places autocomplete, and then name it and submit it to the backend.
 * The flow runs like this: onCreate reads the device category and builds the dependencies.
 * onResume posts mapLoader, which asks for the map once. onMapReady turns map taps into points in
 * locationArray, and each tap redraws the markers and the connecting polyline. Continue draws the
 * polygon and swaps in the naming form, and submit turns the points into a POLYGON string sent
 * through GeoFenceViewModel.addGeofence on RxJava. locationArray is shared by tap, undo, reset,
 * search and submit, and the undo, reset and continue buttons are enabled from its size.
 */
package com.alberia.alo.ui.geofence

import android.content.SharedPreferences
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.view.View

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
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.gson.Gson
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityCreatePolygonGeofenceBinding
import com.alberia.alo.model.geofence.GeoData
import com.alberia.alo.model.geofence.GeoFenceCreateRequestModel
import com.alberia.alo.model.geofence.GeoFenceCreateResponseModel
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

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale

import org.json.JSONObject

/**
 * Implements OnMapReadyCallback so mapLoader can pass the activity itself to getMapAsync; map work
 * before onMapReady is skipped because every map call goes through mMap?.
 */
class CreatePolyGonGeoFenceActivity : AppCompatActivity(), OnMapReadyCallback {

    private lateinit var binding: ActivityCreatePolygonGeofenceBinding

    /**
     * Stays null until onMapReady, so reset, undo and similar actions do nothing on the map until
     * the map has arrived.
     */
    private var mMap: GoogleMap? = null
    /**
     * BOTTOM is the southwest corner and TOP the northeast corner; LatLngBounds takes them in that
     * order, and the camera fits this box once the map is ready.
     */
    private val BOTTOM = LatLng(20.6, 87.5)
    private val TOP = LatLng(26.7, 93.0)
    private val BANGLADESH = LatLngBounds(BOTTOM, TOP)

    /**
     * onResume runs on every return to the foreground, so this flag keeps the map request to a
     * single call.
     */
    private var isMapLoaded: Boolean = false
    /**
     * Points in tap order; the polyline, the polygon and the submitted string all follow this
     * order. Its size sets the buttons: undo at 2 or more, reset at 1 or more, continue at 3 or
     * more.
     */
    private var locationArray: ArrayList<LatLng> = ArrayList()
    /**
     * Set from the intent in onCreate and sent with the create request; being lateinit, it must be
     * assigned before createGeoFence runs.
     */
    private lateinit var deviceCategory: String
    /**
     * Holds the create request and the geocoder task; clearing it in onDestroy keeps their
     * callbacks from touching views after destroy.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: GeoFenceViewModel
    private lateinit var geoCoder: Geocoder
    private lateinit var apiService: FederalApiService
    /**
     * Built in onCreate on the main thread, so posts run on the UI thread; used for mapLoader and
     * for returning geocoder results to the views.
     */
    private lateinit var handler: Handler

    /**
     * The flag is set before getMapAsync, so a second post that runs before the map is delivered
     * does not request it again.
     */
    private val mapLoader: Runnable = Runnable {
        if (!isMapLoaded) {
            isMapLoaded = true
            (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)
                .getMapAsync(this)
        }
    }

    companion object {
        private val TAG = javaClass.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreatePolygonGeofenceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Order matters: initDependency must run before initView, because initView reads prefs.
        getDeviceCategory()

        initDependency()

        initView()
    }

    private fun getDeviceCategory() {
        intent.getStringExtra("device_category")
            .run {
                // The !! throws if the "device_category" extra is missing, so the activity fails
                // at launch without it.
                deviceCategory = this!!
            }
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        // A null token removes every pending post, including a queued mapLoader and any geocoder
        // result not yet delivered.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun initDependency() {
        // The !! throws if the utility returns null, because prefs is needed for both API keys.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[GeoFenceViewModel::class.java]
        // Retrofit service later handed to addGeofence in createGeoFence.
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        handler = Handler()
    }

    private fun initView() {
        binding.backButton.setOnClickListener {
            finish()
        }

        // After Continue the drawing controls are hidden, and addSelectedLocationOnMap returns
        // early while they are hidden, so further taps add no points.
        binding.btnContinue.setOnClickListener {
            showGeoFenceOnMap()
            setUpPutDescriptionView()
        }

        binding.btnUndo.setOnClickListener {
            unDoLocationFromGeoFence()
        }

        // Returns to the empty state: with 0 points, reset, undo and continue are all disabled,
        // and search is shown again because the first tap hid it.
        binding.btnReset.setOnClickListener {
            mMap?.clear()
            locationArray.clear()
            setAutoCompleteSearch(true)
            it.isEnabled = false
            binding.btnUndo.isEnabled = false
            binding.btnContinue.isEnabled = false
            binding.tvSelectedLocationContainer.visibility = View.GONE
            binding.addInstruction.visibility = View.VISIBLE
        }

        binding.btnSubmit.setOnClickListener {
            validateAndCreateGeoFence()
        }

        // This preference key also supplies the key for the place-details request in
        // getLatLngFromPlaceId.
        val apiKey = prefs.getString("pref_key_google_key_us", "")!!
        Places.initialize(this, apiKey)
        Places.createClient(this)

        val autocompleteFragment = supportFragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment

        // Only the ID and name are requested; coordinates come from a separate place-details call
        // made with the ID.
        autocompleteFragment.setPlaceFields(listOf(Place.Field.ID, Place.Field.NAME))

        // Limits autocomplete predictions to the country code BD.
        autocompleteFragment.setCountry("BD")

        autocompleteFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onError(status: Status) {
                status.statusMessage?.let {
                    logInfo(it, TAG)
                }
            }

            override fun onPlaceSelected(place: Place) {
                // Place.id is nullable; only a non-null ID can be used to look up coordinates.
                if (place.id != null) {
                    getLatLngFromPlaceId(place.id!!)
                } else {
                    showToastLong(this@CreatePolyGonGeoFenceActivity, getString(R.string.error_occured_please_try_later))
                }
                logInfo(place.toString(), TAG)
            }
        })

        //init geoCoder
        geoCoder = Geocoder(this, Locale.getDefault())

        // The chosen list index is mapped to a GoogleMap type constant. checkedItem starts at 0
        // each time the dialog opens, so the first entry is preselected.
        binding.fabButtonMapLayer.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.text_select_map_type))
            val maps = arrayOf("Normal", "Satellite", "Terrain", "Hybrid")

            var checkedItem = 0

            builder.setSingleChoiceItems(maps, checkedItem) { dialog, which ->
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
                dialog.dismiss()
            }

            // Cancel only closes the dialog and leaves the map type unchanged.
            builder.setNegativeButton(getString(R.string.cancel)) { dialog, which -> }

            val dialog = builder.create()
            dialog.show()
        }
    }

    /**
     * Rejects a name that is empty after trimming by showing an error on the layout; only non-null
     * text takes this branch.
     */
    fun validateAndCreateGeoFence() {
        if (binding.geoFenceName.text?.trim()
                ?.isEmpty() == true
        ) {
            binding.geoFenceNameLayout.error = getString(R.string.please_insert_valid_information)
            return
        }
        // The untrimmed text is sent, so leading and trailing spaces are kept in the name.
        createGeoFence(binding.geoFenceName.text.toString())
    }

    private fun createGeoFence(name: String) {
        var areaBounds = ""
        // Builds "lat lng" pairs joined by commas, with latitude first; for example
        // (23.8,90.4),(23.9,90.5),(23.7,90.6) gives "POLYGON ((23.8 90.4,23.9 90.5,23.7 90.6))".
        for (i in locationArray) {
            areaBounds = if (areaBounds.isEmpty()) {
                "${i.latitude} ${i.longitude}"
            } else {
                "$areaBounds,${i.latitude} ${i.longitude}"
            }
        }

        val geoJsonString = "POLYGON (($areaBounds))"

        val attribute = GeoFenceResponseAtrribute("#15000F3C", 0.0)

        val geoData = GeoData(geoJsonString, attribute, 0, "", name)

        val createRequestModel = GeoFenceCreateRequestModel(2, geoData, deviceCategory)

        // Network work runs on the io scheduler, and results and progress-bar changes reach the
        // main thread. doAfterTerminate hides the bar after both success and error.
        val disposable = GeoFenceViewModel.addGeofence(apiService, prefs, createRequestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.progressBar.visibility = View.VISIBLE
            }
            .doAfterTerminate {
                binding.progressBar.visibility = View.GONE
            }
            .subscribe(
                { response ->
                    handleApiResponse(response)
                },
                { throwable ->
                    if (throwable is UnknownHostException) {
                        handleApiResponse(getString(R.string.data_connection_error))
                    } else if (throwable is SocketTimeoutException) {
                        handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    } else {
                        handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                })
        // Added so onDestroy can dispose of it if the request is still running.
        compositeDisposable.add(disposable)
    }

    /**
     * Takes Any so it can handle both the typed create response and error-message strings.
     * JSONObject arguments resolve at compile time to the separate JSONObject overload below.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)

        try {
            if (response is GeoFenceCreateResponseModel) {
                // A resultCode of 0 counts as success and closes the screen. Any other code shows
                // a failure toast and keeps the form open.
                if (response.responseHeader.resultCode == 0L) {
                    showToastLong(
                        context = this@CreatePolyGonGeoFenceActivity,
                        message = this@CreatePolyGonGeoFenceActivity.getString(R.string.geofence_create_successful)
                    )
                    finish()
                } else {
                    showToastLong(
                        context = this@CreatePolyGonGeoFenceActivity,
                        message = this@CreatePolyGonGeoFenceActivity.getString(R.string.geofence_create_failed)
                    )
                }
            } else if (response is String) {
                showToastLong(
                    context = this@CreatePolyGonGeoFenceActivity,
                    message = response
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(
                context = this@CreatePolyGonGeoFenceActivity,
                message = this@CreatePolyGonGeoFenceActivity.getString(R.string.error_occured_please_try_later)
            )
        }
    }

    /**
     * Fetches place details for the ID chosen in autocomplete. The base URL comes from the
     * "alo.url.google" system property if it is set, otherwise the Maps host.
     */
    private fun getLatLngFromPlaceId(placeId: String) {
        binding.progressBar.visibility = View.VISIBLE
        val apiKey = prefs.getString("pref_key_google_key_us", "")!!

        val reqUrl =
            "${System.getProperty("alo.url.google", "https://maps.googleapis.com/")}maps/api/place/details/json?placeid=$placeId&key=$apiKey"

        // The API key is left out of the log
        logInfo(reqUrl.substringBefore("&key="), GetDirectionActivity.TAG)
        // The success listener passes the JSONObject to the JSONObject overload of
        // handleApiResponse, which parses coordinates and re-centres the drawing.
        val jsonRequest = JsonObjectRequest(
            Request.Method.GET, reqUrl, null,
            { response ->
                try {
                    logInfo(response.toString(), GetDirectionActivity.TAG)
                    binding.progressBar.visibility = View.GONE
                    handleApiResponse(response)
                } catch (e: Exception) {
                    binding.progressBar.visibility = View.GONE
                    showToastLong(this@CreatePolyGonGeoFenceActivity, getString(R.string.error_occured_please_try_later))
                    e.printStackTrace()
                }
            },
            { error ->
                binding.progressBar.visibility = View.GONE
                handleVolleyError(error)
            })
        // The request is tagged with GetDirectionActivity.TAG, the same tag used for logging here.
        jsonRequest.tag = GetDirectionActivity.TAG
        VolleySingleton.getInstance(this@CreatePolyGonGeoFenceActivity).addToRequestQueue(jsonRequest)
    }

    override fun onResume() {
        super.onResume()
        // Posting instead of calling directly defers the map request until after the current
        // resume work; isMapLoaded makes later resumes do nothing.
        handler.post(mapLoader)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Turns on the traffic layer, fits the camera to the preset bounds, then lets taps add
        // polygon points.
        googleMap.isTrafficEnabled = true

        setInitialPositionToBangladesh()

        mMap?.setOnMapClickListener {
            addSelectedLocationOnMap(it)
        }
    }

    /**
     * Search is hidden even when the tap is then ignored, because the visibility check comes after
     * it.
     */
    private fun addSelectedLocationOnMap(latLng: LatLng) {
        setAutoCompleteSearch(false)

        if (binding.userSelections.visibility == View.GONE)
            return

        // Only the first point is reverse-geocoded to show an address. Later taps hide the
        // instruction instead.
        if (locationArray.isEmpty()){
            showSelectedLocation(latLng.latitude, latLng.longitude)
        } else {
            binding.addInstruction.visibility = View.GONE
        }

        mMap?.addMarker(
            MarkerOptions().icon(
                IotUtils.bitmapDescriptorFromVector(
                    this@CreatePolyGonGeoFenceActivity,
                    R.drawable.ic_map_marker_polygon_geo_fence
                )
            ).position(latLng).title(getString(R.string.selected_location))
        )
        locationArray.add(latLng)
        try {
            // Each tap draws a new polyline through all points on top of the earlier ones; the try
            // keeps a drawing failure from stopping the button updates below.
            mMap?.addPolyline(
                PolylineOptions()
                    .addAll(locationArray)
                    .width(6f)
                    .color(ContextCompat.getColor(this, R.color.colorPrimary))
            )
                ?.jointType = JointType.ROUND
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // For example, after the third tap all three buttons are enabled; after the first tap only
        // reset is enabled.
        binding.btnUndo.isEnabled = locationArray.size >= 2
        binding.btnReset.isEnabled = locationArray.size >= 1
        binding.btnContinue.isEnabled = locationArray.size >= 3
    }

    private fun setAutoCompleteSearch(show: Boolean) {
        if (show) {
            binding.autocompleteFragmentCont.visibility = View.VISIBLE
        } else {
            binding.autocompleteFragmentCont.visibility = View.GONE
        }
    }

    /**
     * Never removes the only remaining point. Markers and polylines are not tracked one by one, so
     * the whole drawing is rebuilt.
     */
    private fun unDoLocationFromGeoFence() {
        if (locationArray.size >= 2){
            locationArray.remove(locationArray.last())
            plotCurrentSelectedLocations()
        }
    }

    /**
     * clear() also removes any polygon drawn by Continue, then one marker per point and a single
     * polyline are redrawn.
     */
    private fun plotCurrentSelectedLocations() {
        binding.btnUndo.isEnabled = locationArray.size >= 2
        binding.btnReset.isEnabled = locationArray.size >= 1
        binding.btnContinue.isEnabled = locationArray.size >= 3
        try {
            mMap?.clear()
            for (i in locationArray) {
                mMap?.addMarker(
                    MarkerOptions().icon(
                        IotUtils.bitmapDescriptorFromVector(
                            this@CreatePolyGonGeoFenceActivity,
                            R.drawable.ic_map_marker_polygon_geo_fence
                        )
                    ).position(i).title(getString(R.string.selected_location))
                )
            }
            mMap?.addPolyline(
                PolylineOptions()
                    .addAll(locationArray)
                    .width(6f)
                    .color(
                        ContextCompat.getColor(
                            this,
                            R.color.colorPrimary
                        )
                    )
            )?.jointType = JointType.ROUND
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Swaps the drawing controls for the name form; this state is what blocks further map taps.
     */
    private fun setUpPutDescriptionView() {
        binding.userSelections.visibility = View.GONE
        binding.submissionForm.visibility = View.VISIBLE
    }

    private fun showSelectedLocation(lat: Double, lng: Double) {
        // getFromLocation blocks, so it runs on the io scheduler. The returned Disposable is added
        // to compositeDisposable so clear() can cancel work that has not started.
        compositeDisposable.add(Schedulers.io().scheduleDirect {
            try {
                // Asks for at most 2 results for the tapped point.
                val addresses: MutableList<Address>? = geoCoder.getFromLocation(lat, lng, 2)
                // With two results the second one is shown
                val address = if (addresses != null && addresses.size == 2) {
                    addresses[1].getAddressLine(0)
                } else {
                    // A null list, an empty list or a null address line throws here; the catch
                    // below then leaves the label as it was.
                    addresses?.get(0)?.getAddressLine(0)!!
                }
                // Views may only be changed on the main thread, so the result is posted through
                // the handler.
                handler.post {
                    if (address.isNotEmpty()) {
                        binding.tvSelectedLocationContainer.visibility = View.VISIBLE
                        binding.tvSelectedLocation.text = address
                    } else
                        binding.tvSelectedLocationContainer.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    /**
     * A searched place resets the drawing to that one point, shows its address, and zooms the
     * camera to level 15 on it.
     */
    private fun plotSearchedLocation(latLng: LatLng) {

        showSelectedLocation(latLng.latitude, latLng.longitude)

        mMap?.clear()
        locationArray.clear()
        locationArray.add(latLng)
        mMap?.addMarker(
            MarkerOptions().icon(
                IotUtils.bitmapDescriptorFromVector(
                    this@CreatePolyGonGeoFenceActivity,
                    R.drawable.ic_map_marker_polygon_geo_fence
                )
            ).position(latLng).title(getString(R.string.selected_location))
        )
        mMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        mMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng,
                15f
            )
        )
    }

    private fun setInitialPositionToBangladesh() {
        try {
            // newLatLngBounds with 0 padding fits the camera to the box. It throws if the map has
            // not been laid out yet, which the catch absorbs.
            mMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(BANGLADESH, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showGeoFenceOnMap() {
        // Google Maps closes polygons automatically, so the last point joins back to the first
        // without being added again.
        mMap?.addPolygon(
            PolygonOptions()
                .addAll(locationArray)
                .strokeColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .fillColor(ContextCompat.getColor(this, R.color.color_geofence_circle))
                .strokeWidth(6f)
        )
    }

    /**
     * Gson maps the place-details JSON onto LatLngFromPlaceIdResponse. A missing result, geometry
     * or location shows the generic error, and a null lat or lng throws at !! and is caught.
     */
    private fun handleApiResponse(response: JSONObject) {
        try {
            val gson = Gson()
            val latLngFromPlaceIdResponse = gson.fromJson(response.toString(), LatLngFromPlaceIdResponse::class.java)
            if (latLngFromPlaceIdResponse.result?.geometry?.location != null) {
                plotSearchedLocation(latLng = LatLng(
                    latLngFromPlaceIdResponse.result.geometry.location.lat!!,
                    latLngFromPlaceIdResponse.result.geometry.location.lng!!
                ))
            } else {
                showToastLong(this@CreatePolyGonGeoFenceActivity, getString(R.string.error_occured_please_try_later))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this@CreatePolyGonGeoFenceActivity, getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Maps Volley error subtypes to fixed toast messages. defaultErrorMessage is used only for
     * types not matched above, and subclasses of NetworkError take the first branch.
     */
    private fun handleVolleyError(volleyError: VolleyError, defaultErrorMessage : String = this.getString(R.string.error_occured_please_try_later)) {
        when(volleyError) {
            is NetworkError -> {
                showToastLong(this@CreatePolyGonGeoFenceActivity, "Connection Error Occurred!!")
            }
            is ServerError -> {
                showToastLong(this@CreatePolyGonGeoFenceActivity, "Server Error Occurred. Please try later")
            }
            is AuthFailureError -> {
                showToastLong(this@CreatePolyGonGeoFenceActivity, "Authentication Error Occurred. Please try later")
            }
            is TimeoutError -> {
                showToastLong(this@CreatePolyGonGeoFenceActivity, "Request timeout. Please try later")
            }
            else -> {
                showToastLong(this@CreatePolyGonGeoFenceActivity, defaultErrorMessage)
            }
        }
    }
}
