/*
 * Lets the user pick a circular place on a Google Map, describe it and save it through the
 * backend. The center comes from a map tap, the device's last known location or a Places
 * autocomplete pick whose coordinates are fetched with a Volley details request, and the radius
 * comes from a seek bar. Both values live in the shared geoFenceMapModel, which showGeoFenceOnMap
 * redraws as a marker plus circle before starting an address lookup. selectionStage drives the
 * flow: stage 0 picks the center, the continue button then switches to the description form (stage
 * 2), and a later press validates and posts the place over RxJava. RxJava results and error
 * strings go through handleApiResponse(Any), while raw Volley JSON goes through its JSONObject
 * overload.
 */
package com.alberia.alo.ui.alo_circle.places

import android.Manifest
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.AdapterView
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
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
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
import com.alberia.alo.databinding.ActivityCreatePlacesBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.alo_circle.places.AddPlaceRequestModel
import com.alberia.alo.model.alo_circle.places.AddPlacesResponseModel
import com.alberia.alo.model.common.CommonLovModel
import com.alberia.alo.model.geofence.GeoFenceMapModel
import com.alberia.alo.model.google_map_api.places_api.LatLngFromPlaceIdResponse
import com.alberia.alo.model.location_federal.AddressRequestModel
import com.alberia.alo.model.location_federal.AddressResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.geofence.GeoFenceViewModel
import com.alberia.alo.ui.map_and_location.GetDirectionActivity
import com.alberia.alo.ui.vts.fuel_log.OutlineShapedSpinnerAdapter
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
import java.util.ArrayList

import kotlin.math.roundToInt

import org.json.JSONObject

class CreateRadiusPlaceActivity : AppCompatActivity(), OnMapReadyCallback, OutlineShapedSpinnerAdapter.OnSpinnerClick {

    companion object{
        /**
         * Because this sits inside the companion object, javaClass resolves to the companion's
         * class, so the log tag is the activity name with a $Companion suffix.
         */
        private val TAG = javaClass.name
    }

    private lateinit var binding : ActivityCreatePlacesBinding
    private lateinit var viewModel: GeoFenceViewModel
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var handler: Handler
    /**
     * Holds the center and radius shared by the map click handler, the radius bar, the location
     * callback, the search result plotting and createPlace; both start null until a center is
     * chosen.
     */
    private var geoFenceMapModel : GeoFenceMapModel = GeoFenceMapModel(null, null)

    private var mMap : GoogleMap? = null
    private var mFusedLocationClient : FusedLocationProviderClient? = null
    /**
     * BOTTOM and TOP are the south-west and north-east corners of the bounds the camera fits to
     * when the map first becomes ready.
     */
    private val BOTTOM = LatLng(20.6, 87.5)
    private val TOP = LatLng(26.7, 93.0)
    private val BANGLADESH = LatLngBounds(BOTTOM, TOP)

    private val compositeDisposable = CompositeDisposable()
    /**
     * 0 while the center is being chosen and 2 once the description form is shown;
     * setUpPutDescriptionView overwrites any value with 2, and map taps and search results act
     * only in stages 0 and 1.
     */
    private var selectionStage = 0
    /**
     * Guards mapLoader so getMapAsync is requested once, even though onResume posts the loader on
     * every resume.
     */
    private var isMapLoaded: Boolean = false
    /**
     * Filled with the name of the spinner's selected item and sent as the category; it stays empty
     * until the spinner listener fires.
     */
    private var selectedPlacesCategory = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreatePlacesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDependency()
        initView()
    }

    override fun onDestroy() {
        // Disposes the pending add-place and address subscriptions so their callbacks cannot touch
        // the binding after the activity is gone.
        compositeDisposable.clear()
        // Drops a mapLoader post that hasn't run yet.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun initDependency() {
        // The helper may return null; the assertion makes a missing preferences object fail here
        // instead of at the first API call.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[GeoFenceViewModel::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        handler = Handler()
    }

    private fun initView() {
        binding.backButton.setOnClickListener { finish() }
        // One button serves every stage: stage 0 requires a center before moving on, and stage 2
        // submits the form.
        binding.continueBtn.setOnClickListener {
            when (selectionStage) {
                0 -> {
                    // If the center point of the place is not selected, show a toast message
                    if (geoFenceMapModel.latLng == null) {
                        val message = getString(R.string.text_select_center_place_of_place)
                        showToastLong(this, message)
                        return@setOnClickListener
                    }
                    selectionStage = 1
                    setUpPutDescriptionView()
                }

                1 -> {
                    setUpPutDescriptionView()
                }

                2 -> {
                    validateAndCreateGeoFence()
                }
            }
        }

        binding.radiusBar.setOnSeekBarChangeListener(radiusBarChangeListener)
        // SeekBar only notifies its listener when the value actually changes, so the explicit call
        // below ensures the default 100 m radius and its label are set even when the bar already
        // reads 100; no circle is drawn yet because no center exists.
        binding.radiusBar.progress = 100
        updateRadiusWithProgress(100)

        // Initialize the Autocomplete SDK.
        val apiKey = prefs.getString("pref_key_google_key_us", "")!!
        // The key read from preferences is also reused in getLatLngFromPlaceId; an empty key still
        // initializes the SDK but later requests would fail.
        Places.initialize(this, apiKey)
        Places.createClient(this)

        // Initialize the AutocompleteSupportFragment
        val autocompleteFragment = supportFragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment
        // Only the ID and name are requested, so the selected place carries no coordinates; they
        // are fetched separately from the ID.
        autocompleteFragment.setPlaceFields(listOf(Place.Field.ID, Place.Field.NAME))
        // Limits autocomplete predictions to the country code given.
        autocompleteFragment.setCountry("BD")
        autocompleteFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onError(status: Status) {
                status.statusMessage?.let { logInfo(it, TAG) }
            }

            override fun onPlaceSelected(place: Place) {
                if (place.id != null) getLatLngFromPlaceId(place.id!!)
                else showToastLong(this@CreateRadiusPlaceActivity, getString(R.string.error_occured_please_try_later))
                logInfo(place.toString(), TAG)
            }
        })


        // Change map type
        val mapTypeOptions = arrayOf<CharSequence>("Normal", "Satellite", "Terrain", "Hybrid")
        // A one-element array so the dialog lambda can update it and the last chosen map type
        // stays checked the next time the dialog opens.
        val checked = intArrayOf(0)
        binding.fabButtonMapLayer.setOnClickListener {
            //# set up title for alert dialog
            val alertDialogBuilder =
                AlertDialog.Builder(this).setTitle(getString(R.string.text_select_map_type))

            // The index j matches the order of mapTypeOptions; choosing any option applies it and
            // closes the dialog, and nothing happens when the map isn't ready yet.
            alertDialogBuilder.setSingleChoiceItems(mapTypeOptions, checked[0]) { dialog: DialogInterface, j: Int ->
                checked[0] = j
                when (j) {
                    0 ->
                        if (mMap != null) {
                            mMap!!.mapType = GoogleMap.MAP_TYPE_NORMAL
                        }

                    1 -> if (mMap != null) {
                        mMap!!.mapType = GoogleMap.MAP_TYPE_SATELLITE
                    }

                    2 -> if (mMap != null) {
                        mMap!!.mapType = GoogleMap.MAP_TYPE_TERRAIN
                    }

                    3 -> if (mMap != null) {
                        mMap!!.mapType = GoogleMap.MAP_TYPE_HYBRID
                    }
                }
                dialog.dismiss()
            }
            alertDialogBuilder.setNegativeButton(getString(R.string.cancel)) { _: DialogInterface, _: Int -> }

            alertDialogBuilder.create().show()
        }

        setUpPlacesTypeDropdown()
    }

    /**
     * Called back by OutlineShapedSpinnerAdapter with the action string passed at its
     * construction; "SELECT_TYPE" opens the places category spinner's dropdown.
     */
    override fun onSpinnerClick(action: String) {
        when (action) {
            "SELECT_TYPE" -> {
                binding.placesDescriptionContainer.spinnerPlacesCategory.performClick()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Posting defers the map request until after the current resume pass; the loader itself
        // ignores every call after the first.
        handler.post(mapLoader)
    }

    // Requests the map only once
    private val mapLoader : Runnable = Runnable{
        if(!isMapLoaded){
            isMapLoaded = true
            (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
        }
    }

    /**
     * Stores the map for every other method, frames the initial bounds, centers on the last known
     * location when both location permissions are granted, and installs the tap handler that sets
     * the center.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        googleMap.isTrafficEnabled = true
        // Fitting bounds with zero padding can throw if the map view has no size yet, which
        // setInitialPositionToBangladesh catches.
        setInitialPositionToBangladesh()

        try {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                mMap?.isMyLocationEnabled = true

                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(baseContext)
                // lastLocation can yield null, for example when no fix is cached; then the map
                // stays on the initial bounds and no center is set.
                mFusedLocationClient?.lastLocation
                    ?.addOnSuccessListener { location: Location? ->
                        location?.let {
                            geoFenceMapModel.latLng = LatLng(it.latitude, it.longitude)
                            // The radius is read from the bar's current progress so the circle
                            // matches what the user sees, e.g. progress 10 gives 20 m.
                            geoFenceMapModel.radius = getRadius(binding.radiusBar.progress)
                            showGeoFenceOnMap()

                            geoFenceMapModel.latLng?.let {latLng -> mMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng)) }
                            // moveCamera jumps to the point and animateCamera then zooms to level
                            // 16 around it.
                            geoFenceMapModel.latLng?.let {latLng -> mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f)) }
                        }
                    }
            }
        }catch (e: Exception){

        }

        // Taps are ignored in stage 2, so once the form is shown the center can no longer change
        // from the map.
        mMap?.setOnMapClickListener { latLng: LatLng ->
            when(selectionStage){
                0 -> {
                    geoFenceMapModel.latLng = latLng
                    geoFenceMapModel.radius = getRadius(binding.radiusBar.progress)
                    // The marker added here is short-lived: showGeoFenceOnMap clears the map again
                    // and draws its own center marker with the circle.
                    mMap?.clear()
                    mMap?.addMarker(
                        MarkerOptions()
                            .icon(IotUtils.bitmapDescriptorFromVector(this, R.drawable.ic_geofence_marker))
                            .position(latLng)
                            .title(getString(R.string.selected_location))
                    )

                    mMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
                    mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
                    showGeoFenceOnMap()
                }
                // Unlike stage 0 this neither clears nor moves the camera itself;
                // showGeoFenceOnMap still clears and redraws.
                1 -> {
                    geoFenceMapModel.latLng = latLng
                    geoFenceMapModel.radius = getRadius(binding.radiusBar.progress)
                    showGeoFenceOnMap()
                }
            }
        }
    }

    /**
     * Exceptions from the bounds update are printed and swallowed so a failed framing doesn't
     * abort onMapReady.
     */
    private fun setInitialPositionToBangladesh() {
        try {
            mMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(BANGLADESH, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Switches to the description stage by showing the name, location and category form and hiding
     * the search box.
     */
    private fun setUpPutDescriptionView() {
        selectionStage = 2
        binding.addInstruction.text = getString(R.string.add_place_description)
        binding.placesDescriptionContainer.geoFenceDescriptionContainer.visibility = View.VISIBLE
        binding.autocompleteFragmentCont.visibility = View.GONE
    }

    /**
     * Redraws from scratch: clearing removes the previous marker and circle, so only one geofence
     * is ever shown. Nothing happens until both center and radius exist.
     */
    private fun showGeoFenceOnMap(){
        if(geoFenceMapModel.latLng != null && geoFenceMapModel.radius != null){
            // Add marker
            mMap?.clear()
            mMap?.addMarker(MarkerOptions().icon(IotUtils.bitmapDescriptorFromVector(this, R.drawable.ic_geofence_marker)).position(geoFenceMapModel.latLng!!).title(getString(R.string.geofence_center)))

            // Add geofence circle
            mMap?.addCircle(CircleOptions()
                .center(geoFenceMapModel.latLng!!).radius(geoFenceMapModel.radius!!)
                .strokeColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .fillColor(ContextCompat.getColor(this, R.color.color_geofence_circle))
                .strokeWidth(4f))

            //Hit api to get address from lat lng
            geoFenceMapModel.latLng?.let {
                // Runs on every redraw, including each step of a radius drag, and each lookup
                // shows the progress bar, which also blocks saving while it runs.
                getAddressData(it.latitude, it.longitude)
            }
        }
    }

    /**
     * Called for each seek bar change; the label shows the rounded radius and the circle is
     * redrawn if a center exists.
     */
    private fun updateRadiusWithProgress(radiusProgress: Int){
        val radius = getRadius(radiusProgress)
        geoFenceMapModel.radius = radius
        binding.radiusDescription.text = getString(R.string.radius_description, radius.roundToInt().toString())
        showGeoFenceOnMap()
    }

    /**
     * Clamps to a 20 m minimum and otherwise uses the progress as meters, e.g. 5 gives 20.0 and
     * 150 gives 150.0.
     */
    private fun getRadius(value: Int): Double {
        return if (value <= 20) {
            20.0
        } else value.toDouble()
    }

    private fun validateAndCreateGeoFence(){
        // Rejects a name that is empty or only whitespace by showing an error on the field.
        if(binding.placesDescriptionContainer.geoFenceName.text != null && binding.placesDescriptionContainer.geoFenceName.text!!.trim().isEmpty()){
            binding.placesDescriptionContainer.geoFenceNameLayout.error = getString(R.string.please_insert_valid_information)
            return
        }
        // The progress bar doubles as the in-flight flag, so a second submit while any request
        // runs, including an address lookup, is refused.
        if(binding.progressBar.visibility == View.VISIBLE){
            val msg = getString(R.string.text_request_in_progress_please_wait)
            showToastLong(this, msg)
            return
        }

        createPlace()
    }

    private fun createPlace(){
        val lat = geoFenceMapModel.latLng?.latitude
        val lng = geoFenceMapModel.latLng?.longitude
        val radius = geoFenceMapModel.radius
        // Encodes the circle as text, e.g. center 23.5, 90.25 with radius 100.0 gives "CIRCLE
        // (23.5 90.25, 100.0)".
        val areaPolyString = "CIRCLE ($lat $lng, $radius)"
        // The assertions hold because stage 2 is only reached after the continue button checked
        // that a center is set.
        val latitude = geoFenceMapModel.latLng?.latitude!!
        val longitude = geoFenceMapModel.latLng?.longitude!!
        val placesName = binding.placesDescriptionContainer.geoFenceName.text.toString()
        val category = selectedPlacesCategory
        val islRequestModel = AddPlaceRequestModel(
            latitude,
            longitude,
            areaPolyString,
            placesName,
            category,
            1,
            DeviceCategory.ALO_CIRCLE.category
        )

        // The network call runs on the io scheduler and results are handled on the main thread;
        // the progress bar is shown on subscribe and hidden after success or error.
        val ds = GeoFenceViewModel.addPlaces(apiService, prefs, islRequestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
            .doAfterTerminate { binding.progressBar.visibility = View.GONE }
            .subscribe({ response: Any ->
                handleApiResponse(response)
            }) { error: Throwable ->
                when (error) {
                    is UnknownHostException -> {
                        val errorMsg = getString(R.string.data_connection_error)
                        handleApiResponse(errorMsg)
                    }
                    is SocketTimeoutException -> {
                        val errorMsg = getString(R.string.text_request_time_out_try_again)
                        handleApiResponse(errorMsg)
                    }
                    else -> {
                        val msg = getString(R.string.error_occured_please_try_later)
                        handleApiResponse(msg)
                    }
                }
            }

        // Keeping the subscription lets onDestroy dispose it if the activity closes before the
        // call completes.
        compositeDisposable.add(ds)
    }

    /******* RadiusBarChangeListener *********/
    private val radiusBarChangeListener : SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Fires for programmatic changes too, such as the initial progress set in initView.
            updateRadiusWithProgress(progress)
        }
        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }


    /**
     * Reverse-geocodes the center through the backend; the result fills both the address label and
     * the form's location field.
     */
    private fun getAddressData(latitude: Double, longitude: Double) {
        val requestModel = AddressRequestModel(latitude, longitude)
        val ds = viewModel.getAddressData(apiService, prefs, requestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
            .doAfterTerminate { binding.progressBar.visibility = View.GONE }
            .subscribe({ response: Any ->
                handleApiResponse(response)
            }) { error: Throwable ->
                when (error) {
                    is UnknownHostException -> {
                        val errorMsg = getString(R.string.data_connection_error)
                        handleApiResponse(errorMsg)
                    }
                    is SocketTimeoutException -> {
                        val errorMsg = getString(R.string.text_request_time_out_try_again)
                        handleApiResponse(errorMsg)
                    }
                    else -> {
                        val msg = getString(R.string.error_occured_please_try_later)
                        handleApiResponse(msg)
                    }
                }
            }

        compositeDisposable.add(ds)
    }

    /**
     * Accepts every RxJava result and error message; Volley JSON goes to the JSONObject overload
     * instead, because Kotlin picks the overload from the argument's static type.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            when (response) {
                is AddPlacesResponseModel -> {
                    // A result code of 0 means success; the activity then closes and returns to
                    // the previous screen.
                    if (response.responseHeader.resultCode == 0L) {
                        val msg = getString(R.string.text_places_create_successful)
                        showToastLong(this, msg)
                        finish()
                    }  else {
                        val message = getString(R.string.text_create_failed)
                        showToastLong(this, message)
                    }
                }
                is AddressResponseModel -> {
                    // On a failed lookup the address label is hidden, but the form's location
                    // field keeps whatever it held before.
                    if (response.responseHeader.resultCode == 0L) {
                        binding.tvSelectedLocationContainer.visibility = View.VISIBLE
                        binding.tvSelectedLocation.text = response.data.address
                        binding.placesDescriptionContainer.etLocation.setText(response.data.address)
                    } else {
                        binding.tvSelectedLocationContainer.visibility = View.GONE
                    }
                }
                is String -> {
                    showToastLong(this, response)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val msg = getString(R.string.error_occured_please_try_later)
            showToastLong(this, msg)
        }
    }

    /**
     * Picks a message by Volley error subclass, and the given message is used for any other error
     * type.
     */
    private fun handleVolleyError(volleyError: VolleyError, message: String = getString(R.string.error_occured_please_try_later)) {
        if (volleyError is NetworkError) showToastLong(this, "Connection Error Occurred!!")
        else if (volleyError is ServerError) showToastLong(this, "Server Error Occurred. Please try later")
        else if (volleyError is AuthFailureError) showToastLong(this, "Authentication Error Occurred. Please try later")
        else if (volleyError is TimeoutError) showToastLong(this, "Request timeout. Please try later")
        else showToastLong(this, message)
    }


    /**
     *  Places ApI integration
     */
    private fun getLatLngFromPlaceId(placeId: String) {
        // The bar is hidden in both the success and error callbacks below.
        binding.progressBar.visibility = View.VISIBLE
        val apiKey = prefs.getString("pref_key_google_key_us", "")!!
        // The base URL can be overridden by the JVM system property named here and otherwise
        // defaults to the Google Maps web service host; the request asks the Place Details
        // endpoint for the given ID.
        val googlePlacesIdRequestUrl = "${System.getProperty("alo.url.google", "https://maps.googleapis.com/")}maps/api/place/details/json?placeid=$placeId&key=$apiKey"
        // The logged URL leaves out the key parameter.
        logInfo("https://maps.googleapis.com/maps/api/place/details/json?placeid=$placeId", TAG)
        val request = JsonObjectRequest(
            Request.Method.GET,
            googlePlacesIdRequestUrl, null, { response: JSONObject ->
                try {
                    logInfo(response.toString(), TAG)
                    binding.progressBar.visibility = View.GONE
                    handleApiResponse(response)
                } catch (e: Exception) {
                    binding.progressBar.visibility = View.GONE
                    showToastLong(this, getString(R.string.error_occured_please_try_later))
                    e.printStackTrace()
                }
            }
        ) { volleyError: VolleyError ->
            binding.progressBar.visibility = View.GONE
            handleVolleyError(volleyError)
        }
        // Volley cancels requests by tag, so cancelling the requests tagged with
        // GetDirectionActivity.TAG cancels this one too.
        request.tag = GetDirectionActivity.TAG

        VolleySingleton.getInstance(this).addToRequestQueue(request)
    }

    /**
     * Parses the Place Details JSON with Gson and plots the point only when the whole result,
     * geometry and location chain is present.
     */
    private fun handleApiResponse(response: JSONObject) {
        try {
            val gson = Gson()
            val pointDetailsResponse =
                gson.fromJson(response.toString(), LatLngFromPlaceIdResponse::class.java)
            var latLng: LatLng
            if (pointDetailsResponse.result?.geometry?.location != null) {
                // A null lat or lng makes the assertion throw, which the catch below turns into
                // the generic error toast.
                latLng = LatLng(pointDetailsResponse.result.geometry.location.lat!!, pointDetailsResponse.result.geometry.location.lng!!)
                plotSearchedLocation(latLng)
            } else {
                showToastLong(this, getString(R.string.error_occured_please_try_later))
            }
        } catch (e: Exception) {
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Applies a search result according to the stage; in stage 2 it does nothing.
     */
    private fun plotSearchedLocation(latLng: LatLng) {
        when (selectionStage) {
            0 -> {
                // Only the center changes; the radius already set from the bar stays, and
                // showGeoFenceOnMap redraws and starts an address lookup.
                geoFenceMapModel.latLng = latLng
                mMap?.clear()
                mMap?.addMarker(
                    MarkerOptions()
                        .icon(IotUtils.bitmapDescriptorFromVector(this, R.drawable.ic_geofence_marker))
                        .position(latLng)
                        .title(getString(R.string.selected_location))
                )

                mMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
                mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
                showGeoFenceOnMap()
            }
            1 -> {
                // This branch draws the marker and circle itself, so unlike stage 0 it starts no
                // address lookup.
                geoFenceMapModel.latLng = latLng
                mMap?.clear()
                mMap?.addMarker(
                    MarkerOptions()
                        .icon(IotUtils.bitmapDescriptorFromVector(this, R.drawable.ic_geofence_marker))
                        .position(geoFenceMapModel.latLng!!)
                        .title(getString(R.string.geofence_center))
                )

                mMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
                mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
                // Add geofence circle
                mMap?.addCircle(CircleOptions()
                    .center(geoFenceMapModel.latLng!!).radius(geoFenceMapModel.radius!!)
                    .strokeColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    .fillColor(ContextCompat.getColor(this, R.color.color_geofence_circle))
                    .strokeWidth(4f))
            }
        }
    }

    /**
     * @desc Handle Place Type Spinner
     */
    private fun setUpPlacesTypeDropdown() {
        // Fixed category list; only each entry's name is sent as the category, and the numeric ids
        // aren't used here.
        val placeTypeSpinnerList: MutableList<CommonLovModel> = ArrayList()
        placeTypeSpinnerList.add(CommonLovModel(1, "Office"))
        placeTypeSpinnerList.add(CommonLovModel(2, "Home"))
        placeTypeSpinnerList.add(CommonLovModel(3, "Shop"))
        placeTypeSpinnerList.add(CommonLovModel(4, "Hospital"))
        placeTypeSpinnerList.add(CommonLovModel(5, "Landmark"))

        // The "SELECT_TYPE" action is what onSpinnerClick receives when the adapter's view is
        // clicked.
        val adapter = OutlineShapedSpinnerAdapter(this, placeTypeSpinnerList.toList(), this, "SELECT_TYPE")
        binding.placesDescriptionContainer.spinnerPlacesCategory.adapter = adapter

        binding.placesDescriptionContainer.spinnerPlacesCategory.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The spinner's positions match this list, since the adapter was built from a copy
                // of it in the same order.
                selectedPlacesCategory = placeTypeSpinnerList[position].name
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
    }
}
