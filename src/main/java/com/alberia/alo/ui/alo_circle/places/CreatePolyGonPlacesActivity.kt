/*
 * Lets the user outline a place on a Google map by tapping vertices, or jump to a searched place,
 * then name it, pick a category and submit it to the backend. onResume posts mapLoader, which
 * requests the map once, and onMapReady routes map taps into addSelectedLocationOnMap. A Places
 * autocomplete pick triggers a Volley Place Details request whose coordinates replace the drawn
 * points. locationArray is the shared state behind the markers, polylines, button enabling, the
 * polygon preview and the polygon text sent by createPlace. RxJava work is held in
 * compositeDisposable and the handler's callbacks are dropped in onDestroy.
 */
package com.alberia.alo.ui.alo_circle.places

import android.content.SharedPreferences
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.AdapterView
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
import com.alberia.alo.databinding.ActivityCreatePolygonPlacesBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.alo_circle.places.AddPlaceRequestModel
import com.alberia.alo.model.alo_circle.places.AddPlacesResponseModel
import com.alberia.alo.model.common.CommonLovModel
import com.alberia.alo.model.google_map_api.places_api.LatLngFromPlaceIdResponse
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
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import org.json.JSONObject

/**
 * Implements OnMapReadyCallback to receive the map, and the adapter's OnSpinnerClick so the
 * spinner's outlined view can open the dropdown.
 */
class CreatePolyGonPlacesActivity : AppCompatActivity(), OnMapReadyCallback,
    OutlineShapedSpinnerAdapter.OnSpinnerClick {

    private lateinit var binding: ActivityCreatePolygonPlacesBinding
    private lateinit var viewModel: GeoFenceViewModel
    private lateinit var prefs: SharedPreferences
    private lateinit var handler: Handler
    /**
     * Filled from the "device_category" intent extra in onCreate; a missing extra makes the !!
     * throw at startup.
     */
    private lateinit var deviceCategory: String
    private var mMap: GoogleMap? = null
    /**
     * BOTTOM and TOP are the south-west and north-east corners (latitude 20.6–26.7, longitude
     * 87.5–93.0) of the bounds the camera is first fitted to.
     */
    private val BOTTOM = LatLng(20.6, 87.5)
    private val TOP = LatLng(26.7, 93.0)
    private val BANGLADESH = LatLngBounds(BOTTOM, TOP)
    private lateinit var geoCoder: Geocoder
    private lateinit var apiService: FederalApiService
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Guards mapLoader so getMapAsync runs once even though onResume runs on every return to the
     * screen.
     */
    private var isMapLoaded = false
    /**
     * Tapped vertices in tap order; element 0 also supplies the request's latitude and longitude,
     * and a searched place replaces the whole list with its single point.
     */
    private var locationArray = arrayListOf<LatLng>()
    /**
     * Holds the name of the chosen spinner item, and stays "" until onItemSelected fires.
     */
    private var selectedPlacesCategory: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreatePolygonPlacesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Order matters: initView reads prefs, which initDependency sets, and handler must exist
        // before onResume posts to it and onDestroy clears it.
        getDeviceCategory()
        initDependency()
        initView()
    }

    override fun onDestroy() {
        // Disposing stops pending geocoding and create calls from touching binding after
        // destruction; removing callbacks drops a mapLoader still queued.
        compositeDisposable.clear()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap.isTrafficEnabled = true
        setInitialPositionToBangladesh()
        // Map taps are only handled once the map is ready, so vertices cannot be added before this
        // listener exists.
        mMap?.setOnMapClickListener {
            addSelectedLocationOnMap(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted rather than run inline, so the fragment lookup happens on a later main-thread
        // message; mapLoader does nothing after the first run.
        handler.post(mapLoader)
    }

    override fun onSpinnerClick(action: String) {
        // "SELECT_TYPE" is the action string handed to the adapter in setUpPlacesTypeDropdown.
        if (action == "SELECT_TYPE") {
            binding.spinnerPlacesCategory.performClick()
        }
    }

    /**
     * Hides the search box on every tap, even an ignored one. Taps are dropped once Continue has
     * hidden userSelections. The first point starts reverse geocoding, and later points hide the
     * instruction. Each tap adds a marker and a polyline through all points so far.
     */
    private fun addSelectedLocationOnMap(lng: LatLng) {
        setAutoCompleteSearch(false)
        if (binding.userSelections.visibility == View.GONE) {
            return
        }
        if (locationArray.isEmpty()) {
            showSelectedLocation(lng.latitude, lng.longitude)
        } else {
            binding.addInstruction.visibility = View.GONE
        }
        mMap?.addMarker(
            MarkerOptions()
                .icon(
                    IotUtils.bitmapDescriptorFromVector(
                        this,
                        R.drawable.ic_map_marker_polygon_geo_fence
                    )
                )
                .position(lng)
                .title(getString(R.string.selected_location))
        )
        locationArray.add(lng)
        try {
            val polyLine = mMap?.addPolyline(
                PolylineOptions().addAll(locationArray)
                    .width(6f)
                    .color(
                        ContextCompat.getColor(
                            this,
                            R.color.colorPrimary
                        )
                    )
            )
            polyLine?.jointType = JointType.DEFAULT
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Undo needs 2 points so one always remains, Reset needs 1 and Continue needs 3 for a
        // polygon; after three taps all three are enabled.
        binding.btnUndo.isEnabled = locationArray.size >= 2
        binding.btnReset.isEnabled = locationArray.size >= 1
        binding.btnContinue.isEnabled = locationArray.size >= 3
    }

    /**
     * Precondition: locationArray is not empty, or locationArray[0] throws; the submit form is
     * only reached through Continue, which needs three points.
     */
    private fun createPlace() {
        var polygon = ""
        // Joins "latitude longitude" pairs with commas and does not repeat the first point at the
        // end, e.g. (23.7,90.4),(23.8,90.4),(23.8,90.5) gives "POLYGON ((23.7 90.4,23.8 90.4,23.8
        // 90.5))".
        for (latLng in locationArray) {
            polygon = if (polygon.isEmpty()) {
                "${latLng.latitude} ${latLng.longitude}"
            } else {
                polygon + "," + "${latLng.latitude} ${latLng.longitude}"
            }
        }
        val request = AddPlaceRequestModel(
            locationArray[0].latitude,
            locationArray[0].longitude,
            "POLYGON ((${polygon}))",
            "${binding.geoFenceName.text}",
            selectedPlacesCategory,
            2L,
            DeviceCategory.ALO_CIRCLE.category
        )

        // The progress bar shows on subscribe and hides after success or error. A response model
        // goes to the Any overload of handleApiResponse, while errors become strings:
        // UnknownHostException gives the connection message, SocketTimeoutException the timeout
        // message and anything else the generic one.
        val disposable =
            GeoFenceViewModel.addPlaces(apiService, prefs, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    binding.progressBar.visibility = View.VISIBLE
                }.doAfterTerminate {
                    binding.progressBar.visibility = View.GONE
                }.subscribe({
                    handleApiResponse(it)
                }, {
                    when (it) {
                        is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                        is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                        else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                })
        // Added so onDestroy can cancel a call still in flight.
        compositeDisposable.add(disposable)
    }

    private fun getDeviceCategory() {
        deviceCategory = intent.getStringExtra("device_category")!!
    }

    /**
     * The base URL comes from the "alo.url.google" system property, falling back to the public
     * Maps endpoint, and the key defaults to "" when the preference is absent. Only the part
     * before "&key=" is logged. The JSONObject response resolves to the JSONObject overload of
     * handleApiResponse.
     */
    private fun getLatLngFromPlaceId(place_id: String) {
        binding.progressBar.visibility = View.VISIBLE
        val apiKey = prefs.getString("pref_key_google_key_us", "")!!
        val urlToGetLatLong =
            "${System.getProperty("alo.url.google", "https://maps.googleapis.com/")}maps/api/place/details/json?placeid=$place_id&key=${apiKey}"
        // the API key is left out of the log
        logInfo(urlToGetLatLong.substringBefore("&key="), GetDirectionActivity.TAG)
        val request = JsonObjectRequest(
            Request.Method.GET,
            urlToGetLatLong,
            null,
            { response ->
                try {
                    logInfo(response.toString(), GetDirectionActivity.TAG)
                    binding.progressBar.visibility = View.GONE
                    handleApiResponse(response)
                } catch (e: Exception) {
                    // A failure inside the success callback still hides the progress bar and
                    // reports a generic error.
                    binding.progressBar.visibility = View.GONE
                    showToastLong(this, getString(R.string.error_occured_please_try_later))
                    e.printStackTrace()
                }
            },
            { error ->
                binding.progressBar.visibility = View.GONE
                handleVolleyError(error)
            })
        request.tag = GetDirectionActivity.TAG
        VolleySingleton.getInstance(this).addToRequestQueue(request)
    }

    /**
     * Receives either the create-call model or an error string. resultCode 0 counts as success and
     * closes the screen. Any other type is only logged.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)

        try {
            if (response is AddPlacesResponseModel) {
                if (response.responseHeader.resultCode == 0L) {
                    showToastLong(this, getString(R.string.text_places_create_successful))
                    finish()
                } else {
                    showToastLong(this, getString(R.string.text_create_failed))
                }
            } else if (response is String) {
                showToastLong(this, response)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Maps Volley error subclasses to fixed English messages; any other subclass gets defaultMsg,
     * which is read from resources at call time.
     */
    private fun handleVolleyError(
        error: VolleyError,
        defaultMsg: String = getString(R.string.error_occured_please_try_later)
    ) {
        when (error) {
            is NetworkError -> showToastLong(this, "Connection Error Occurred!!")
            is ServerError -> showToastLong(
                this,
                "Server Error Occurred. Please try later"
            )
            is AuthFailureError -> showToastLong(
                this,
                "Authentication Error Occurred. Please try later"
            )
            is TimeoutError -> showToastLong(
                this,
                "Request timeout. Please try later"
            )
            else -> showToastLong(this, defaultMsg)
        }
    }

    private fun initDependency() {
        // The !! turns a null from SharedPreferenceUtil into an immediate crash.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[GeoFenceViewModel::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(this)
        )
        // The no-argument Handler binds to the calling thread's looper, here the main thread,
        // because it is built in onCreate.
        handler = Handler()
    }

    private fun initView() {
        binding.backButton.setOnClickListener {
            finish()
        }
        // Draws the filled polygon, then swaps the selection controls for the submission form;
        // from then on addSelectedLocationOnMap ignores taps.
        binding.btnContinue.setOnClickListener {
            showGeoFenceOnMap()
            setUpPutDescriptionView()
        }
        binding.btnUndo.setOnClickListener {
            unDoLocationFromGeoFence()
        }
        binding.btnReset.setOnClickListener {
            // Clears every overlay, the polygon included, and all points, then returns the screen
            // to its no-points state.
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
        // Initialize the SDK
        val apiKey = prefs.getString("pref_key_google_key_us", "")!!
        // Places must be initialized before the autocomplete fragment runs a search; it uses the
        // same preference key as the details request.
        Places.initialize(this, apiKey)
// Create a new Places client instance
        Places.createClient(this)
// Initialize the AutocompleteSupportFragment.
        val autocompleteFragment = supportFragmentManager
            .findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment

// Specify the types of place data to return.
        autocompleteFragment.setPlaceFields(
            listOf(
                Place.Field.ID, Place.Field.NAME
            )
        )

// Set up a PlaceSelectionListener to handle the response.
        autocompleteFragment.setCountry("BD")
        // "BD" limits suggestions to that country code; a place without an id gets a toast instead
        // of a request.
        autocompleteFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                if (place.id != null) {
                    getLatLngFromPlaceId(place.id!!)
                } else {
                    showToastLong(
                        this@CreatePolyGonPlacesActivity,
                        getString(R.string.error_occured_please_try_later)
                    )
                }
                logInfo(place.toString(), TAG)
            }

            override fun onError(status: Status) {
                status.statusMessage?.let { logInfo(it, TAG) }
            }
        })
        // Used by showSelectedLocation with the device's default locale.
        geoCoder = Geocoder(this, Locale.getDefault())

        binding.fabButtonMapLayer.setOnClickListener {
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder.setTitle(getString(R.string.text_select_map_type))
            val items =
                arrayOf<CharSequence>("Normal", "Satellite", "Terrain", "Hybrid")
            // The builder is recreated on every click, so the dialog always opens with "Normal"
            // checked, whatever the current map type.
            var checkedItem = 0 // this will checked the item when user open the dialog
            dialogBuilder.setSingleChoiceItems(items, checkedItem) { dialogInterface, which ->
                checkedItem = which
                // Indexes follow the order of items; picking one applies the type and closes the
                // dialog at once.
                when (which) {
                    0 -> {
                        mMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
                        dialogInterface.dismiss()
                    }

                    1 -> {
                        mMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
                        dialogInterface.dismiss()
                    }

                    2 -> {
                        mMap?.mapType = GoogleMap.MAP_TYPE_TERRAIN
                        dialogInterface.dismiss()
                    }

                    3 -> {
                        mMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
                        dialogInterface.dismiss()
                    }

                    else -> {}
                }

            }
            dialogBuilder.setNegativeButton(getString(R.string.cancel)) { _, _ ->
            }
            val alertDialog = dialogBuilder.create()
            alertDialog.show()

        }
        setUpPlacesTypeDropdown()
    }

    /**
     * Rebuilds the drawing from scratch: clearing removes every overlay, then one marker per point
     * and a single polyline are drawn. The button thresholds match addSelectedLocationOnMap.
     */
    private fun plotCurrentSelectedLocations() {
        val noOfLocation = locationArray.size
        binding.btnUndo.isEnabled = noOfLocation >= 2
        binding.btnReset.isEnabled = locationArray.size >= 1
        binding.btnContinue.isEnabled = locationArray.size >= 3
        try {
            mMap?.clear()
            for (latLng in locationArray) {
                mMap?.addMarker(
                    MarkerOptions()
                        .icon(
                            IotUtils.bitmapDescriptorFromVector(
                                this,
                                R.drawable.ic_map_marker_polygon_geo_fence
                            )
                        )
                        .position(latLng)
                        .title(getString(R.string.selected_location))
                )
            }
            val polyLine = mMap?.addPolyline(
                PolylineOptions().addAll(locationArray)
                    .width(6f)
                    .color(
                        ContextCompat.getColor(
                            this,
                            R.color.colorPrimary
                        )
                    )
            )
            polyLine?.jointType = JointType.DEFAULT
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun plotSearchedLocation(lng: LatLng) {
        showSelectedLocation(lng.latitude, lng.longitude)
        // Replaces any drawn outline with the searched point as the new first vertex; the search
        // box stays visible.
        mMap?.clear()
        locationArray.clear()
        locationArray.add(lng)

        mMap?.addMarker(
            MarkerOptions()
                .icon(
                    IotUtils.bitmapDescriptorFromVector(
                        this,
                        R.drawable.ic_map_marker_polygon_geo_fence
                    )
                )
                .position(lng)
                .title(getString(R.string.selected_location))
        )
        // Centers first, then animates to zoom 15 on the same point.
        mMap?.moveCamera(CameraUpdateFactory.newLatLng(lng))
        mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(lng, 15f))
    }

    private fun setAutoCompleteSearch(show: Boolean) {
        if (show) {
            binding.autocompleteFragmentCont.visibility = View.VISIBLE
        } else {
            binding.autocompleteFragmentCont.visibility = View.GONE
        }
    }

    private fun setInitialPositionToBangladesh() {
        try {
            // newLatLngBounds with padding throws IllegalStateException if the map view has not
            // been laid out yet, so the failure is caught and the camera stays where it was.
            mMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(BANGLADESH, 0))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun setUpPlacesTypeDropdown() {
        // Five fixed categories; only the name is sent, and the numeric ids are not read here.
        val itemList = arrayListOf(
            CommonLovModel(1, "Office"),
            CommonLovModel(2, "Home"),
            CommonLovModel(3, "Shop"),
            CommonLovModel(4, "Hospital"),
            CommonLovModel(5, "Landmark")
        )

        val adapter = OutlineShapedSpinnerAdapter(this,
            itemList.toList(),
            this,
            "SELECT_TYPE"
        )

        binding.spinnerPlacesCategory.adapter = adapter
        binding.spinnerPlacesCategory.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // position indexes itemList directly, so the adapter must keep the list's
                    // order.
                    selectedPlacesCategory = itemList[position].name
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }

    /**
     * Hiding userSelections also switches off map tapping through the early return in
     * addSelectedLocationOnMap.
     */
    private fun setUpPutDescriptionView() {
        binding.userSelections.visibility = View.GONE
        binding.submissionForm.visibility = View.VISIBLE
    }

    private fun showGeoFenceOnMap() {
        // The map closes the outline from the last vertex back to the first, so locationArray does
        // not need to repeat it.
        mMap?.addPolygon(
            PolygonOptions()
                .addAll(locationArray)
                .strokeColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
                .fillColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_geofence_circle
                    )
                )
                .strokeWidth(6f)
        )
    }

    private fun showSelectedLocation(lat: Double, lng: Double) {
        // The blocking Geocoder lookup runs on the io scheduler and asks for up to 2 results. With
        // exactly 2 it shows the second's first line, otherwise the first's. A null or empty
        // result throws inside the callable, which only prints the stack trace and leaves the
        // label as it was.
        val disposable = Single.fromCallable {
                val addresses: List<Address>? = geoCoder.getFromLocation(lat, lng, 2)
                if (addresses?.size == 2)
                    addresses[1].getAddressLine(0)
                else
                    addresses?.get(0)?.getAddressLine(0)!!
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ add ->
                if (add.isNotEmpty()) {
                    binding.tvSelectedLocationContainer.visibility = View.VISIBLE
                    binding.tvSelectedLocation.text = add
                } else {
                    binding.tvSelectedLocationContainer.visibility = View.GONE
                }
            }, { e ->
                e.printStackTrace()
            })
        compositeDisposable.add(disposable)
    }

    private fun unDoLocationFromGeoFence() {
        // The first point cannot be undone; removing it is left to Reset.
        if (locationArray.size >= 2) {
            locationArray.remove(locationArray.last())
            plotCurrentSelectedLocations()
        }
    }

    private fun validateAndCreateGeoFence() {
        // A blank or whitespace-only name puts an error on the layout instead of submitting; the
        // category is not checked.
        if (binding.geoFenceName.text?.trim()?.isEmpty() != true) {
            createPlace()
        } else {
            binding.geoFenceNameLayout.error = getString(R.string.please_insert_valid_information)
        }
    }

    /**
     * Runs from onResume on the main thread; the map fragment must already be in the layout under
     * R.id.map.
     */
    private val mapLoader = Runnable {
        if (!isMapLoaded) {
            isMapLoaded = true
            val mapFragment =
                supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
            mapFragment.getMapAsync(this)
        }
    }

    /**
     * Gson maps the Place Details JSON; a missing geometry gives a toast, and a null lat or lng
     * makes the !! throw into the catch, which shows the same toast.
     */
    private fun handleApiResponse(response: JSONObject) {
        try {
            val model =
                Gson().fromJson(response.toString(), LatLngFromPlaceIdResponse::class.java)
            val location = model.result?.geometry?.location
            if (location != null) {
                plotSearchedLocation(
                    LatLng(
                        location.lat!!,
                        location.lng!!
                    )
                )
            } else {
                showToastLong(this, getString(R.string.error_occured_please_try_later))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    companion object {
        /**
         * Inside the companion object, this is the companion itself, so TAG is the companion
         * class's name rather than the activity's.
         */
        private val TAG: String = this::class.java.name
    }

}
