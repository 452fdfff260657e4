/*
 * Shows one saved place as a polygon on a Google map, using a PlacesLogModel passed in through the
 * intent. onCreate parses the place's area string into locationArray, then builds the dependencies
 * and the views. Each onResume posts mapLoader, which asks the map fragment for its map only once.
 * onMapReady draws a marker at each parsed point plus the filled polygon, then posts a camera move
 * that fits all points on screen. A dialog switches the map type once the map exists.
 */
package com.alberia.alo.ui.alo_circle.places

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityPolygonPlacesDetailsBinding
import com.alberia.alo.model.alo_circle.places.PlacesLogModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.geofence.GeoFenceViewModel
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logError
import io.reactivex.disposables.CompositeDisposable

class PolygonPlacesDetailsActivity : AppCompatActivity(), OnMapReadyCallback {

    companion object {
        private val TAG = Companion::class.java.name
    }

    private lateinit var binding: ActivityPolygonPlacesDetailsBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: GeoFenceViewModel
    private lateinit var apiService: FederalApiService
    private lateinit var handler: Handler
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Stays null until onMapReady runs, so every use checks it first.
     */
    private var mMap: GoogleMap? = null
    /**
     * Set by mapLoader so that later onResume calls do not ask the fragment for the map again.
     */
    private var isMapLoaded = false
    /**
     * Filled only by parsePolyGonLatLng and read by onMapReady, which draws one marker per entry.
     */
    private var locationArray = ArrayList<LatLng>()
    private lateinit var placeLogModel: PlacesLogModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPolygonPlacesDetailsBinding.inflate(layoutInflater)
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        setContentView(binding.root)
        // Must run before initView, which reads placeLogModel.poiName.
        parseIntentData()
        initDependency()
        initView()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        // Drops any pending mapLoader or camera runnable, so none runs after the activity is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[GeoFenceViewModel::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        handler = Handler()
    }

    private fun initView() {
        binding.backButton.setOnClickListener { finish() }

        // This local is captured by the click listener, so it survives between dialog openings and
        // preselects the last choice. Its starting value 0 matches "Normal".
        var clickedMapLayer = 0
        binding.fabButtonMapLayer.setOnClickListener {
            val selectMapTypeDialog = AlertDialog.Builder(this).apply {
                this.setTitle(getString(R.string.text_select_map_type))
            }
            selectMapTypeDialog.setSingleChoiceItems(
                arrayOf("Normal", "Satellite", "Terrain", "Hybrid"),
                clickedMapLayer
            ) { dialog, which ->

                clickedMapLayer = which
                // The index follows the order of the choice array, 0 to 3. A choice made before
                // the map is ready is still remembered but changes nothing.
                when (which) {
                    0 -> {
                        if (mMap != null) {
                            mMap!!.mapType = GoogleMap.MAP_TYPE_NORMAL
                        }
                    }
                    1 -> {
                        if (mMap != null) {
                            mMap!!.mapType = GoogleMap.MAP_TYPE_SATELLITE
                        }
                    }
                    2 -> {
                        if (mMap != null) {
                            mMap!!.mapType = GoogleMap.MAP_TYPE_TERRAIN
                        }
                    }
                    3 -> {
                        if (mMap != null) {
                            mMap!!.mapType = GoogleMap.MAP_TYPE_HYBRID
                        }
                    }
                }
                dialog.dismiss()
            }

            selectMapTypeDialog.setNegativeButton(getString(R.string.cancel)) { dialog, whichButton ->
            }
            val dialog = selectMapTypeDialog.create()
            dialog.show()
        }

        binding.tvSelectedLocationContainer.isVisible = true
        binding.tvSelectedLocation.text = placeLogModel.poiName
    }

    private fun parseIntentData() {
        // Throws if the "PLACE_MODEL" extra is missing or holds another Parcelable type.
        placeLogModel = intent.getParcelableExtra<Parcelable>("PLACE_MODEL")!! as PlacesLogModel

        parsePolyGonLatLng(placeLogModel.poiArea ?: "")
    }

    override fun onResume() {
        super.onResume()
        handler.post(mapLoader)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        val boundBuilder = LatLngBounds.Builder()

        try {
            // Clears anything drawn earlier before the markers and polygon are added again.
            mMap!!.clear()

            for (location in locationArray) {
                logError("${location.latitude}", TAG)
                // Each point widens the bounds that the posted camera move fits.
                boundBuilder.include(location)


                if (mMap != null) {
                    mMap!!.addMarker(
                        MarkerOptions().icon(
                            IotUtils.bitmapDescriptorFromVector(
                                this, R.drawable.ic_map_marker_polygon_geo_fence
                            )
                        ).position(location).title(getString(R.string.selected_location))
                    )
                }
            }

            if (mMap != null) {
                /**
                 * Function for drawing polygon geo fence area
                 */
                mMap!!.addPolygon(
                    PolygonOptions().addAll(locationArray)
                        .strokeColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        .fillColor(ContextCompat.getColor(this, R.color.color_geofence_circle))
                        .strokeWidth(6f)
                )
            }

        } catch (e: Exception) {
            // A failure here skips the remaining markers or the polygon, but the camera step below
            // still runs.
            e.printStackTrace()
        }

        // This runs later on the handler queue, not inside the map callback.
        handler.post {
            // LatLngBounds.Builder.build throws on an empty builder, so with no points the camera
            // is left where it is.
            if (locationArray.isEmpty()) return@post
            val width = resources.displayMetrics.widthPixels
            // Screen height minus 200dp. For example, 2000px minus 200dp at density 2.625 gives
            // 2000 − 525 = 1475px.
            val height =
                resources.displayMetrics.heightPixels - IotUtils.convertDpToPixel(
                    this,
                    200f
                ).toInt()
            // The padding is a tenth of the screen width, so 1080px gives 108px on each side.
            val boundPadding = (width * 0.1).toInt()
            val bounds = boundBuilder.build()

            val cu = CameraUpdateFactory.newLatLngBounds(
                bounds, width, height, boundPadding
            )

            if (mMap != null) {
                mMap!!.animateCamera(cu)
            }
        }

    }


    /**
     * Runs from onResume through the handler. The flag means getMapAsync is requested once per
     * activity instance.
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
     * Strips the "POLYGON ((" prefix and "))" suffix, then splits the rest on commas into points.
     * Within each point, the first space-separated word is used as latitude and the second as
     * longitude. For example, "POLYGON ((1.5 2.5,3 4))" yields (1.5, 2.5) and (3.0, 4.0). A token
     * that does not parse ends the loop through the catch, and the points added before it are
     * kept.
     */
    private fun parsePolyGonLatLng(poiArea: String) {
        try {
            logError(poiArea.toString(), TAG)
            val polygonCoordinates = poiArea.replace(
                "POLYGON ((", ""
            ).replace("))", "").split(",")

            for (locationStr in polygonCoordinates) {
                // Split the coordinates
                val words: List<String> = locationStr.split(" ")

                // Grab the first and second words and parse as double
                val latLng = LatLng(words[0].toDouble(), words[1].toDouble())

                // Add the parsed point
                locationArray.add(latLng)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

}
