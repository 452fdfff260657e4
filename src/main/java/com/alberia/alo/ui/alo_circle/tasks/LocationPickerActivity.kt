/*
 * Lets the user pick a point on a map, either by tapping it or by choosing a search suggestion,
 * and returns that point with its looked-up address to the calling screen. onCreate wires
 * dependencies and views. onResume posts a one-time map load, and onMapReady installs the tap
 * handler. A search goes through getLatLngFromPlaceId, then the JSONObject handleApiResponse, then
 * plotSearchedLocation. Both paths meet in showSelectedLocation, which stores the coordinates in
 * locationPickResult and starts getAddressData. The Any overload of handleApiResponse then fills
 * in the address. Continue returns the result only once an address has been set.
 */
package com.alberia.alo.ui.alo_circle.tasks

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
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
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.gson.Gson
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityLocationPickerBinding
import com.alberia.alo.model.alo_circle.tasks.LocationPickResult
import com.alberia.alo.model.google_map_api.places_api.LatLngFromPlaceIdResponse
import com.alberia.alo.model.location_federal.AddressRequestModel
import com.alberia.alo.model.location_federal.AddressResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.geofence.GeoFenceViewModel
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
import org.json.JSONObject

class LocationPickerActivity : AppCompatActivity(), OnMapReadyCallback {

    /**
     * LatLngBounds takes the south-west corner first and the north-east corner second, so BOTTOM
     * must stay the south-west point and TOP the north-east point.
     */
    private val BOTTOM = LatLng(20.60, 87.50)
    private val TOP = LatLng(26.70, 93.00)
    /**
     * These bounds frame the camera the first time the map becomes ready.
     */
    private val BANGLADESH = LatLngBounds(BOTTOM, TOP)
    private var mMap: GoogleMap? = null
    /**
     * One mutable result is reused for every selection. Each tap or search overwrites latitude and
     * longitude, but address changes only when a lookup returns resultCode 0 with a non-empty
     * address.
     */
    private val locationPickResult = LocationPickResult(0.0, 0.0, "")
    /**
     * Keeps getMapAsync to a single request, even though onResume posts mapLoader on every resume.
     */
    private var isMapLoaded = false
    private lateinit var binding:ActivityLocationPickerBinding
    private val compositeDisposable = CompositeDisposable()
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: GeoFenceViewModel
    private lateinit var apiService: FederalApiService
    /**
     * Created in initDependency on the main thread; onDestroy removes every callback still pending
     * on it.
     */
    private lateinit var handler: Handler


    /**
     * Reverse-geocodes a coordinate pair through the view model and sends either the response or
     * an error string into the Any overload of handleApiResponse.
     */
    private fun getAddressData(latitude: Double, longitude: Double) {
        val addressRequestModel = AddressRequestModel(latitude, longitude)
        // Work runs on the IO scheduler and results come back on the main thread, because every
        // handler here touches views. The progress bar shows on subscribe and hides after success
        // or error.
        val d = viewModel.getAddressData(apiService, prefs, addressRequestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
            .doAfterTerminate { binding.progressBar.visibility = View.GONE }
            .subscribe({ handleApiResponse(it) },
                {
                    // Each network failure becomes a user-facing string, and handleApiResponse
                    // shows any String as a toast.
                    when (it) {
                        is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                        is SocketTimeoutException -> handleApiResponse(
                            getString(R.string.text_request_time_out_try_again)
                        )
                        else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                })
        // Held so that onDestroy can clear it and drop a lookup still in flight.
        compositeDisposable.add(d)
    }

    /**
     * Fetches the details of an autocomplete place to learn its coordinates, which the
     * autocomplete fragment does not request.
     */
    private fun getLatLngFromPlaceId(placeId: String) {
        binding.progressBar.visibility = View.VISIBLE
        val apiKey: String = prefs.getString("pref_key_google_key_us", "")!!

        // The base URL comes from the system property alo.url.google when set, otherwise the
        // public Maps endpoint. The place id and key are appended as query parameters.
        val url =
            "${System.getProperty("alo.url.google", "https://maps.googleapis.com/")}maps/api/place/details/json" + "?placeid=" + placeId + "&key=" + apiKey

        // The API key is kept out of the log
        logInfo(url.substringBefore("&key="), TAG)
        // Volley delivers both callbacks on the main thread, so the progress bar and views are
        // changed directly.
        val placesRequest:JsonObjectRequest = JsonObjectRequest(Request.Method.GET, url, null,
            { response ->
                try {
                    val resp: String = response.toString()
                    logInfo(resp, TAG)
                    binding.progressBar.visibility = View.GONE
                    // The static type JSONObject selects the JSONObject overload of
                    // handleApiResponse, not the Any overload.
                    handleApiResponse(response)
                } catch (e: Exception) {
                    binding.progressBar.visibility = View.GONE
                    val message = getString(R.string.error_occured_please_try_later)
                    showToastLong(this@LocationPickerActivity, message)
                    e.printStackTrace()
                }
            },
            { error: VolleyError? ->
                binding.progressBar.visibility = View.GONE
                // A null error would throw here.
                handleVolleyError(error!!)
            })
        // The tag lets the shared queue cancel this request by TAG.
        placesRequest.tag = TAG
        VolleySingleton.getInstance(this@LocationPickerActivity).addToRequestQueue(placesRequest)
    }

    /**
     * Handles address lookups. An AddressResponseModel updates the selected-address row, a String
     * is shown as a toast, and any other type is only logged.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            when (response) {
                is AddressResponseModel -> {
                    // Only resultCode 0 with a non-empty address shows and stores the address. For
                    // example, code 0 with an empty address, or any non-zero code, hides the row
                    // and leaves the stored address unchanged.
                    when (response.responseHeader.resultCode) {
                        0L -> {
                            if (response.data.address.isNotEmpty()) {
                                binding.tvSelectedLocationContainer.visibility = View.VISIBLE
                                binding.tvSelectedLocation.text = response.data.address
                                locationPickResult.address = response.data.address
                            } else {
                                binding.tvSelectedLocationContainer.visibility = View.GONE
                            }

                        }
                        else -> {
                            binding.tvSelectedLocationContainer.visibility = View.GONE
                        }
                    }
                }
                is String -> showToastLong(this, response)
            }
        }catch (e:Exception){
            e.printStackTrace()
            val message = getString(R.string.error_occured_please_try_later)
            showToastLong(this, message)
        }

    }

    /**
     * Known Volley error subclasses get fixed English messages. Every other error gets message,
     * which defaults to the generic localized error.
     */
    private fun handleVolleyError(
        error: VolleyError,
        message: String = getString(R.string.error_occured_please_try_later)
    ) {
        when (error) {
            is NetworkError -> {
                showToastLong(this,"Connection Error Occurred!!")
            }
            is ServerError -> {
                showToastLong(this,"Server Error Occurred. Please try later")
            }
            is AuthFailureError -> {
                showToastLong(this,"Authentication Error Occurred. Please try later")
            }
            is TimeoutError -> {
                showToastLong(this,"Request timeout. Please try later")
            }
            else -> showToastLong(this, message)
        }
    }


    /**
     * Must run before initView, because initView reads prefs.
     */
    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this).get(GeoFenceViewModel::class.java)
        val retrofitInstance = FederalApiRetrofitClient.getInstance(this)
        apiService = FederalApiRetrofitClient.apiClientService(retrofitInstance)
        handler = Handler()
    }

    private fun initView(){
        binding.backButton.setOnClickListener {
            this.finish()
        }

        binding.continueBtn.setOnClickListener {
            sendLocationAndFinish()
        }

        // The Places SDK is initialized with the same stored key used for place details, before
        // the autocomplete fragment is configured.
        val apiKey = prefs.getString("pref_key_google_key_us", "")!!
        Places.initialize(this, apiKey)
        Places.createClient(this)


        // Initialize the AutocompleteSupportFragment
        val autocompleteFragment = supportFragmentManager
            .findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment

        // Only ID and NAME are requested, so coordinates come from the separate details call.
        autocompleteFragment.setPlaceFields(
            listOf(
                Place.Field.ID,
                Place.Field.NAME,
            )
        )
        // Limits suggestions to places in the country with code BD.
        autocompleteFragment.setCountry("BD")

        autocompleteFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {

                // Without an id no details lookup is possible, so the user sees the generic error.
                if (place.id != null) {
                    getLatLngFromPlaceId(place.id!!)
                } else {
                    val message = getString(R.string.error_occured_please_try_later)
                    showToastLong(this@LocationPickerActivity, message)
                }
                logInfo(place.toString(), TAG)
            }


            // Autocomplete errors are only logged, with no message shown to the user.
            override fun onError(status: Status) {
                status.statusMessage?.let { logInfo(it, TAG) }
            }
        })
    }

    /**
     * The binding must exist before either init step, since both the click listeners and the
     * fragments depend on the inflated layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDependency()
        initView()

    }

    companion object {
        /**
         * Inside a companion object javaClass is the companion's class, so TAG ends in
         * "$Companion".
         */
        private val TAG = javaClass.name
    }

    /**
     * Asks the map fragment for its map asynchronously, and onMapReady receives it.
     */
    private fun loadMap() {
        if (isMapLoaded)
            return
        isMapLoaded = true
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

     /**
      * Clears the Rx lookups and pending handler posts before the activity is torn down, so no
      * callback touches destroyed views.
      */
     override fun onDestroy() {
        compositeDisposable.clear()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        googleMap.isTrafficEnabled = true

        // Frames the map on the bounds before any selection exists.
        setInitialPositionToBangladesh()

        // A tap replaces any earlier marker, centres and zooms to level 15, then records the point
        // and starts the address lookup.
        mMap?.setOnMapClickListener {
            mMap?.clear()
            mMap?.addMarker(
                MarkerOptions().icon(
                    IotUtils.bitmapDescriptorFromVector(
                        this,
                        R.drawable.ic_geofence_marker
                    )
                )
                    .position(it).title(getString(R.string.selected_location))
            )
            mMap?.moveCamera(CameraUpdateFactory.newLatLng(it))
            mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 15f))
            showSelectedLocation(it.latitude, it.longitude)

        }

    }

    override fun onResume() {
        super.onResume()
        // Posting defers map loading until after onResume returns; isMapLoaded keeps later resumes
        // from loading it again.
        handler.post(mapLoader)
    }

    private val mapLoader = Runnable { loadMap() }

    /**
     * Re-serializes the details response and parses it with Gson. Only result.geometry.location is
     * used, and a missing location or a parse failure shows the generic error.
     */
    private fun handleApiResponse(response: JSONObject) {
        try {
            val latLng0bj: LatLngFromPlaceIdResponse = Gson().fromJson(
                response.toString(),
                LatLngFromPlaceIdResponse::class.java
            )

            if (latLng0bj.result?.geometry?.location != null) {
                val latitude = latLng0bj.result?.geometry?.location?.lat!!
                val longitude = latLng0bj.result?.geometry?.location?.lng!!
                plotSearchedLocation(LatLng(latitude, longitude))
            } else {
                val message = getString(R.string.error_occured_please_try_later)
                showToastLong(this, message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val message = getString(R.string.error_occured_please_try_later)
            showToastLong(this, message)
        }
    }

    /**
     * Records the point and starts the address lookup first, then draws the same marker and zoom
     * as a map tap. It does nothing to the map if onMapReady has not yet run.
     */
    private fun plotSearchedLocation(location: LatLng) {
        showSelectedLocation(location.latitude, location.longitude)
        mMap?.clear()
        mMap?.addMarker(
            MarkerOptions().icon(
                IotUtils.bitmapDescriptorFromVector(
                    this,
                    R.drawable.ic_geofence_marker
                )
            )
                .position(location).title(getString(R.string.selected_location))
        )
        mMap?.moveCamera(CameraUpdateFactory.newLatLng(location))
        mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 15f))
    }

    /**
     * Refuses to finish until an address lookup has filled locationPickResult.address. The result
     * is sent under extra key "LOCATION" with RESULT_OK.
     */
    private fun sendLocationAndFinish() {
        if (locationPickResult.address.isEmpty()) {
            val message = getString(R.string.text_no_selection_selected_yet)
            showToastLong(this, message)
            return
        }
        val bundle = Intent()
        bundle.putExtra("LOCATION", locationPickResult)
        setResult(RESULT_OK, bundle)
        finish()
    }

    private fun setInitialPositionToBangladesh() {
        try {
            // Zero padding fits the whole bounds in view. If this call throws, for example because
            // the map has no layout size yet, the exception is only printed and the camera stays
            // where it was.
            mMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(BANGLADESH, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the coordinates before the address arrives. The lookup runs once directly and once
     * more when the posted task runs on the main thread, so two requests go out per selection.
     */
    private fun showSelectedLocation(
        latitude: Double,
        longitude: Double
    ) {
        locationPickResult.latitude = latitude
        locationPickResult.longitude = longitude
        getAddressData(latitude, longitude)
        handler.post {
            try {
                getAddressData(latitude, longitude)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
