/*
 * Shows a tracked device on a Google map and, once the user picks a destination through Places
 * autocomplete, draws the driving route to it from the device's location. The device's attributes
 * arrive as a Parcelable intent extra, and onCreate reads them before it sets up the map and
 * autocomplete. onMapReady then centres the camera on the device and marks it after a background
 * reverse-geocode. Choosing a place sends a Volley request to the Directions API; Gson maps the
 * JSON, and when the status is OK, plotDirectionApiData decodes the overview polyline, redraws the
 * markers, fits the camera and fills the route details panel. A main-thread Handler brings
 * geocoder results and the camera fit back to the UI, and onDestroy clears it and cancels requests
 * tagged with TAG.
 */
package com.alberia.alo.ui.map_and_location

import android.content.SharedPreferences
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.android.volley.AuthFailureError
import com.android.volley.NetworkError
import com.android.volley.Request
import com.android.volley.Response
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
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.gson.Gson
import com.google.maps.android.SphericalUtil
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityGetDirectionBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.google_map_api.direction_api.DirectionApiResponseModel
import com.alberia.alo.model.tracker.TrackerDeviceCurrentAttribute
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.VolleySingleton
import com.alberia.alo.util.logError
import com.alberia.alo.util.logInfo
import com.alberia.alo.util.showToastLong
import org.json.JSONObject
import java.util.Locale

/**
 * Implements OnMapReadyCallback so the SupportMapFragment can hand it the GoogleMap once it is
 * ready.
 */
class GetDirectionActivity : AppCompatActivity(), OnMapReadyCallback {

    private lateinit var prefs: SharedPreferences

    private lateinit var binding: ActivityGetDirectionBinding

    /**
     * Null until onMapReady assigns it, and later code reaches it through ?., so map calls made
     * before then do nothing.
     */
    private var mMap: GoogleMap? = null
    /**
     * Created while the activity is constructed on the main thread, so the geocoder thread's
     * results and the camera fit are posted back to the UI thread; onDestroy drops whatever is
     * still queued.
     */
    private val handler: Handler = Handler()
    /**
     * Filled by parseIntentData. Every later method reads the location from it, and the latitude,
     * longitude, ignition and motion are forced with !!, so a missing value throws.
     */
    private lateinit var trackerDeviceCurrentAttribute: TrackerDeviceCurrentAttribute

    /**
     * Set in initViews before the map is requested, so it already exists when onMapReady starts an
     * address lookup.
     */
    private lateinit var geoCoder: Geocoder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_get_direction, null, false)
        binding = ActivityGetDirectionBinding.bind(view)
        // Must be set before initViews, which reads the Google key from it for Places.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        setContentView(binding.root)
        // The extra has to be parsed before initViews requests the map, because onMapReady reads
        // it.
        parseIntentData()
        initViews()
    }

    private fun initViews() {

        binding.btnBack.setOnClickListener {
            finish()
        }

        geoCoder = Geocoder(this, Locale.getDefault())

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The marker and the initial camera are set up later, in onMapReady, once the fragment
        // delivers the map.
        mapFragment.getMapAsync(this)

        // The same stored key is used later for the Directions request; when no key is stored, the
        // empty default is passed.
        Places.initialize(
            this, prefs.getString("pref_key_google_key_us", "")!!
        )

        Places.createClient(this)

        val autocompleteFragment =
            supportFragmentManager.findFragmentById(R.id.autocomplete_fragment)
                    as AutocompleteSupportFragment

        // Only the ID and name are requested. The ID alone builds the route, and the country
        // filter limits which suggestions appear.
        autocompleteFragment.setPlaceFields(listOf(Place.Field.ID, Place.Field.NAME))
        autocompleteFragment.setCountry("BD")
        autocompleteFragment.setHint("Choose Destination")

        autocompleteFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                // A place without an ID cannot be routed, so the user gets the generic error toast
                // instead.
                if (place.id != null) {
                    getDirectionDetails(place.id!!)
                } else {
                    showToastLong(
                        this@GetDirectionActivity,
                        getString(R.string.error_occured_please_try_later)
                    )
                }

                place.toString().logInfo(TAG)
            }

            // Autocomplete errors are only logged, and the screen stays as it was.
            override fun onError(status: Status) {
                status.statusMessage?.logInfo(tag = TAG)
            }
        })
    }

    /**
     * Throws if the TRACKER_LOCATION extra is missing.
     */
    private fun parseIntentData() {
        trackerDeviceCurrentAttribute =
            intent.getParcelableExtra(TRACKER_LOCATION)!!
        trackerDeviceCurrentAttribute.toString().logError(TAG)
    }

    // Looks up the vehicle's address off the main thread, then hands the result (null when the lookup fails) to the main thread
    private fun lookUpVehicleAddress(onResult: (List<Address>?) -> Unit) {
        Thread {
            val results = try {
                // Asks for at most one address. A missing latitude or longitude makes !! throw
                // inside the try, so the callback receives null and the thread does not crash.
                geoCoder.getFromLocation(
                    trackerDeviceCurrentAttribute.location?.latitude!!.toDouble(),
                    trackerDeviceCurrentAttribute.location?.longitude!!.toDouble(),
                    1
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                null
            }
            handler.post { onResult(results) }
        }.start()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap!!.isTrafficEnabled = true

        val vehicleLocation =
            LatLng(
                trackerDeviceCurrentAttribute.location?.latitude!!.toDouble(),
                trackerDeviceCurrentAttribute.location?.longitude!!.toDouble()
            )

        // On this first view, results!![0] throws when the lookup returned null or an empty list.
        // The catch swallows the exception, so no device marker is placed.
        lookUpVehicleAddress { results ->
            try {
                val address = results!![0]
                val fav_address = address.getAddressLine(0)
                val markerTitle = getString(R.string.here_you_are)
                mMap?.let {
                    it.addMarker(
                        MarkerOptions()
                            .position(vehicleLocation)
                            .snippet(fav_address)
                            .title(markerTitle)
                            .icon(
                                if (trackerDeviceCurrentAttribute.deviceCategory == DeviceCategory.ALO_VEHICLE_TRACKER.category) IotUtils.getMarkerIconByVehicleType(
                                    this@GetDirectionActivity,
                                    false,
                                    trackerDeviceCurrentAttribute.location?.ignition!!,
                                    trackerDeviceCurrentAttribute.location?.motion!!,
                                    trackerDeviceCurrentAttribute.vehicleType
                                ) else IotUtils.getMarkerIconByVehicleType(
                                    this@GetDirectionActivity,
                                    false,
                                    trackerDeviceCurrentAttribute.location?.ignition!!,
                                    trackerDeviceCurrentAttribute.location?.motion!!,
                                    trackerDeviceCurrentAttribute.deviceSubCategory
                                )
                            )
                            .flat(true)
                    )
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        // The camera centres on the device at zoom 15 right away, without waiting for the address
        // lookup.
        val position =
            LatLng(
                trackerDeviceCurrentAttribute.location?.latitude!!.toDouble(),
                trackerDeviceCurrentAttribute.location?.longitude!!.toDouble()
            )
        mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 15f))
    }

    private fun getDirectionDetails(destinationPlaceId: String) {
        // Hidden again in both the success and the error listener, so every outcome clears it.
        binding.progressBar.visibility = View.VISIBLE
        val latitude = trackerDeviceCurrentAttribute.location?.latitude!!
        val longitude = trackerDeviceCurrentAttribute.location?.longitude!!
        val apiKey = prefs.getString("pref_key_google_key_us", "")!!
        // The API key is appended only after logging so it never reaches the log
        val urlWithoutKey =
            "${System.getProperty("alo.url.google", "https://maps.googleapis.com/")}maps/api/directions/json?origin=$latitude,$longitude&destination=place_id:$destinationPlaceId&mode=DRIVING&key="
        val url = urlWithoutKey + apiKey
        urlWithoutKey.logInfo(TAG)

        // Volley delivers both listeners on the main thread, so they can update views directly.
        val jsonRequest = JsonObjectRequest(
            Request.Method.GET, url, null, Response.Listener { response ->
                try {
                    response.toString().logInfo(TAG)
                    binding.progressBar.visibility = View.GONE
                    handleApiResponse(response)
                } catch (e: java.lang.Exception) {
                    binding.progressBar.visibility = View.GONE
                    showToastLong(
                        this,
                        getString(R.string.error_occured_please_try_later)
                    )
                    e.printStackTrace()
                }
            }, Response.ErrorListener { error ->
                binding.progressBar.visibility = View.GONE
                handleVolleyError(error)
            })
        // The tag lets onDestroy cancel this request if the activity goes away before the answer
        // arrives.
        jsonRequest.tag = TAG
        VolleySingleton.getInstance(this).addToRequestQueue(jsonRequest)
    }

    /**
     * Picks a message by the VolleyError subclass. Anything unmatched, such as a parse error,
     * falls back to message, which defaults to the generic error string.
     */
    private fun handleVolleyError(
        error: VolleyError,
        message: String = getString(R.string.error_occured_please_try_later)
    ) {
        when (error) {
            is NetworkError -> {
                showToastLong(
                    this,
                    "Connection Error Occurred!!"
                )
            }
            is ServerError -> {
                showToastLong(
                    this,
                    "Server Error Occurred. Please try later"
                )
            }
            is AuthFailureError -> {
                showToastLong(
                    this,
                    "Authentication Error Occurred. Please try later"
                )
            }
            is TimeoutError -> {
                showToastLong(
                    this,
                    "Request timeout. Please try later"
                )
            }
            else -> {
                showToastLong(
                    this,
                    message
                )
            }
        }
    }

    private fun handleApiResponse(response: JSONObject) {
        try {
            // Only status OK leads to drawing. Any other status, or JSON that Gson cannot map,
            // shows the generic error.
            val directionApiResponseModel: DirectionApiResponseModel =
                Gson().fromJson(
                    response.toString(),
                    DirectionApiResponseModel::class.java
                )
            if (directionApiResponseModel.status == "OK") {
                plotDirectionApiData(directionApiResponseModel)
            } else {
                showToastLong(
                    this,
                    getString(R.string.error_occured_please_try_later)
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            showToastLong(
                this,
                getString(R.string.error_occured_please_try_later)
            )
        }
    }

    /**
     * Returns the bearing in degrees from the first point to the second, as computed by
     * SphericalUtil, minus moved. For example, due east gives 90, or 80 with moved 10. The only
     * caller passes no moved, so it stays 0.
     */
    private fun computeHeading(lng: LatLng, lng1: LatLng, moved: Int = 0): Float {
        SphericalUtil.computeHeading(lng, lng1)
            .toString().logError(tag = "ComputingRotation")

        return (SphericalUtil.computeHeading(lng, lng1)).toFloat() - moved

    }

    private fun plotDirectionApiData(directionApiResponseModel: DirectionApiResponseModel) {
        binding.routeDetails.visibility = View.VISIBLE

        try {
            // Removes all markers and lines from earlier routes, including the device marker from
            // onMapReady, which is redrawn below.
            mMap?.clear()
            // Only the first route and its first leg are used. Any missing part throws and is
            // caught at the end of the method.
            val startPoint = LatLng(
                directionApiResponseModel.routes!![0].legs!![0].startLocation!!.lat!!,
                directionApiResponseModel.routes!![0].legs!![0].startLocation!!.lng!!
            )
            val endPoint = LatLng(
                directionApiResponseModel.routes!![0].legs!![0].endLocation!!.lat!!,
                directionApiResponseModel.routes!![0].legs!![0].endLocation!!.lng!!
            )

            // The bounds cover only the leg's start and end points, not every point of the decoded
            // path.
            val builder = LatLngBounds.Builder()
            builder.include(startPoint)
            builder.include(endPoint)

            // Decode the encoded overview polyline into map points
            val encodedPolyline =
                directionApiResponseModel.routes!![0].overviewPolyline!!.points!!
            // Each point is stored as two signed differences from the previous point, latitude
            // then longitude, in units of 1e-5 degrees. That is why lat and lng accumulate across
            // iterations.
            val len = encodedPolyline.length
            val decodedPath: MutableList<LatLng> = ArrayList()
            var index = 0
            var lat = 0
            var lng = 0

            while (index < len) {
                // Each character holds five value bits plus a continuation bit, and a chunk of
                // 0x20 or more continues the number. Starting the sum at 1 and subtracting 64 per
                // character works out to the standard subtract-63 decoding, so a lone '?' decodes
                // to 0.
                var result = 1
                var shift = 0
                var b: Int
                do {
                    // A string that ends in the middle of a number pushes index past the end and
                    // throws; the catch at the end of the method handles it.
                    b = encodedPolyline[index++].code - 63 - 1
                    result += b shl shift
                    shift += 5
                } while (b >= 0x1f)
                // The lowest bit marks a negative value: odd results are halved and inverted, even
                // ones only halved. For example, 'A' alone gives result 2, which decodes to +1,
                // while '@' gives 1, which decodes to -1.
                lat += if (result and 1 != 0) (result shr 1).inv() else result shr 1
                result = 1
                shift = 0
                do {
                    b = encodedPolyline[index++].code - 63 - 1
                    result += b shl shift
                    shift += 5
                } while (b >= 0x1f)
                lng += if (result and 1 != 0) (result shr 1).inv() else result shr 1
                // For example, an accumulated lat of 2381234 becomes 23.81234 degrees.
                decodedPath.add(LatLng(lat * 1e-5, lng * 1e-5))
            }

            val polylineOptions = PolylineOptions()
            for (latLng in decodedPath) {
                polylineOptions.add(latLng)
            }

            mMap?.addPolyline(
                polylineOptions.width(20f).color(Color.BLUE)
            )

            // The device marker is added later, after the background address lookup. Unlike in
            // onMapReady, firstOrNull lets it still appear, without a snippet, when the lookup
            // fails or finds nothing.
            lookUpVehicleAddress { results ->
            try {
            val address = results?.firstOrNull()
            val fav_address = address?.getAddressLine(0)
            val markerTitle = getString(R.string.here_you_are)
            mMap?.let {
                // Placed at the leg's start point rather than the raw tracker position, and
                // rotated by the straight-line heading from start to end.
                it.addMarker(
                    MarkerOptions()
                        .position(startPoint)
                        .snippet(fav_address)
                        .title(markerTitle)
                        .icon(
                            if (trackerDeviceCurrentAttribute.deviceCategory == DeviceCategory.ALO_VEHICLE_TRACKER.category) IotUtils.getMarkerIconByVehicleType(
                                this@GetDirectionActivity,
                                false,
                                trackerDeviceCurrentAttribute.location?.ignition!!,
                                trackerDeviceCurrentAttribute.location?.motion!!,
                                trackerDeviceCurrentAttribute.vehicleType
                            ) else IotUtils.getMarkerIconByVehicleType(
                                this@GetDirectionActivity,
                                false,
                                trackerDeviceCurrentAttribute.location?.ignition!!,
                                trackerDeviceCurrentAttribute.location?.motion!!,
                                trackerDeviceCurrentAttribute.deviceSubCategory
                            )
                        )
                        .rotation(computeHeading(startPoint, endPoint))
                        .flat(true)
                )
            }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            }

            // The destination marker sits at the leg's end point. It is added right away, before
            // the device marker, and it is not flat, so it stays upright when the map rotates or
            // tilts.
            mMap?.addMarker(
                MarkerOptions()
                    .position(endPoint)
                    .icon(
                        IotUtils.bitmapDescriptorFromVector(
                            this,
                            R.drawable.ic_trip_start
                        )
                    )
                    .flat(false)
            )

            // Fits the start-to-end bounds into a box as wide as the screen and half as tall,
            // padded by a tenth of the width. For example, a 1080x2400 screen gives 1080, 1200 and
            // 108 pixels.
            handler.post {
                val width = resources.displayMetrics.widthPixels
                val paddingHorizontal = (width * 1.0).toInt()
                val paddingVertical =
                    (resources.displayMetrics.heightPixels * 0.5).toInt()

                val cu = CameraUpdateFactory.newLatLngBounds(
                    builder.build(),
                    paddingHorizontal,
                    paddingVertical,
                    (width * 0.1).toInt()
                )
                mMap?.animateCamera(cu)
            }

            // The end address, duration and distance texts come straight from the first leg. The
            // panel icon always uses vehicleType, whereas the marker may use deviceSubCategory.
            binding.destinationName.text =
                directionApiResponseModel.routes!![0].legs!![0].endAddress
            binding.vehicleName.text = trackerDeviceCurrentAttribute.deviceName
            binding.trackerIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    IotUtils.getVehicleTypeIcon(trackerDeviceCurrentAttribute.vehicleType),
                    null
                )
            )
            binding.duration.text = directionApiResponseModel.routes!![0].legs!![0].duration!!.text
            binding.distance.text = directionApiResponseModel.routes!![0].legs!![0].distance!!.text

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Drops queued geocoder results and camera posts, and cancels the Directions request
        // tagged TAG, so queued callbacks do not run against a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        VolleySingleton.getInstance(this).requestQueue.cancelAll(TAG)
        super.onDestroy()
    }

    companion object {
        const val TAG = "GetDirectionActivity"
        /**
         * Key under which callers put the Parcelable tracker attributes that parseIntentData
         * reads.
         */
        internal const val TRACKER_LOCATION = "TRACKER_LOCATION"
    }
}
