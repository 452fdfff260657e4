/*
 * Shows one saved place as a circle on a Google map, read from a parcelable passed in the intent.
 * onCreate parses the place, creates the helpers and fills the header. Each onResume posts a
 * runnable that asks for the map at most once. When the map is ready, onMapReady draws a marker
 * and the circle, then animates the camera to a square around it. A dialog switches the map type,
 * and onDestroy drops pending handler work and disposables.
 */
package com.alberia.alo.ui.alo_circle.places

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.View
import android.content.SharedPreferences
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.SphericalUtil
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityPlacesDetailsBinding
import com.alberia.alo.model.alo_circle.places.PlacesLogModel
import com.alberia.alo.model.geofence.GeoFenceMapModel
import com.alberia.alo.model.location_federal.AddressResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.geofence.GeoFenceViewModel
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.disposables.CompositeDisposable
import kotlin.math.sqrt

class RadiusPlaceDetailsActivity : AppCompatActivity(), OnMapReadyCallback {

    companion object {
        private val TAG = javaClass.name
    }

    private lateinit var binding: ActivityPlacesDetailsBinding

    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: GeoFenceViewModel

    private lateinit var apiService: FederalApiService
    private lateinit var handler: Handler

    private lateinit var placeLogModel: PlacesLogModel

    /**
     * Holds nulls until parseIntentData fills it. It is also left with nulls when parsing fails.
     */
    private var geoFenceMapModel = GeoFenceMapModel(null, null)
    private val compositeDisposable = CompositeDisposable()

    /**
     * Ensures getMapAsync is requested only once, although onResume posts mapLoader every time the
     * activity resumes.
     */
    private var isMapLoaded = false
    private var mMap: GoogleMap? = null


    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this).get(GeoFenceViewModel::class.java)
        apiService =
            FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))

        // The no-argument Handler binds to the looper of the calling thread. Here that is the main
        // thread, because this runs from onCreate.
        handler = Handler()
    }

    private fun initView() {
        binding.backButton.setOnClickListener { finish() }

        // The click lambda captures this local, so the last choice stays preselected each time the
        // dialog is reopened.
        var selectedMapType = 0
        binding.fabButtonMapLayer.setOnClickListener {
            val alertDialog = AlertDialog.Builder(this)
            alertDialog.setTitle(getString(R.string.text_select_map_type))

            alertDialog.setSingleChoiceItems(
                arrayOf("Normal", "Satellite", "Terrain", "Hybrid"), selectedMapType
            ) { dialog, pos ->
                selectedMapType = pos
                // Positions match the order of the four labels above. When the map is not ready
                // yet, mMap is null and nothing changes apart from the remembered choice.
                when (pos) {
                    0 -> mMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
                    1 -> mMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
                    2 -> mMap?.mapType = GoogleMap.MAP_TYPE_TERRAIN
                    3 -> mMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
                }
                dialog.dismiss()

            }

            alertDialog.setNegativeButton(getString(R.string.cancel)) { _, _ -> }

            alertDialog.create().show()
        }

        binding.tvSelectedLocationContainer.visibility = View.VISIBLE
        // Shows the place name at once. handleApiResponse can later replace it with an address or
        // hide the container.
        binding.tvSelectedLocation.text = placeLogModel.poiName
    }

    // Invoked by the mapLoader runnable
    fun loadMap() {
        if (!isMapLoaded) {
            isMapLoaded = true
            val fragment =
                supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
            fragment.getMapAsync(this)
        }
    }

    private fun parseIntentData() {
        this.placeLogModel = intent.getParcelableExtra<Parcelable>("PLACE_MODEL")!! as PlacesLogModel
        geoFenceMapModel = try {
            convertToGeofenceMapModel(placeLogModel.poiArea ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
            // finish does not stop onCreate, so initDependency and initView still run after this
            // branch returns.
            finish()
            GeoFenceMapModel(null, null)
        }
    }

    /**
     * Example: "CIRCLE (41.3 19.8, 500)" becomes "41.3 19.8, 500", which splits into ["41.3",
     * "19.8,", "500"]. That gives latitude 41.3, longitude 19.8 after the comma is removed, and
     * radius 500. Fewer than three tokens, or a token that is not a number, throws.
     */
    private fun convertToGeofenceMapModel(poiArea: String): GeoFenceMapModel {
        val circle = poiArea.replace("CIRCLE (", "").replace(")", "").split(" ")
        val latLng = LatLng(circle[0].toDouble(), circle[1].replace(",", "").toDouble())
        return GeoFenceMapModel(latLng, circle[2].toDouble())
    }

    private fun handleApiResponse(response: Any?) {
        logWarn("handleResponse() response: $response", TAG)

        try {
            when (response) {
                is AddressResponseModel -> {
                    // A result code of 0 shows the returned address. Any other code hides the
                    // location row.
                    if (response.responseHeader.resultCode == 0L) {
                        binding.tvSelectedLocationContainer.visibility = View.VISIBLE
                        binding.tvSelectedLocation.text = response.data.address
                    } else binding.tvSelectedLocationContainer.visibility = View.GONE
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

    // Invoked by the back button click listener
    fun onBackClick() {
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlacesDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come before initView, which reads placeLogModel.poiName.
        parseIntentData()
        initDependency()
        initView()
    }

    override fun onDestroy() {
        // Clearing the disposables and removing every pending callback, with the null token, keeps
        // mapLoader and the camera runnable from running after destroy.
        compositeDisposable.clear()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    override fun onMapReady(map: GoogleMap) {
        mMap = map
        map.isTrafficEnabled = true

        // The snippet shows the radius as parsed, in the same unit that the circle below receives.
        mMap?.addMarker(
            MarkerOptions().position(geoFenceMapModel.latLng!!)
                .icon(IotUtils.bitmapDescriptorFromVector(this, R.drawable.ic_geofence_marker))
                .title(getString(R.string.geofence_center))
                .snippet(getString(R.string.radius_with_value, geoFenceMapModel.radius.toString()))
        )

        mMap?.addCircle(
            CircleOptions().center(geoFenceMapModel.latLng!!)
                .radius(geoFenceMapModel.radius!!)
                .strokeColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .fillColor(Color.parseColor("#15000F3C"))
                .strokeWidth(4f)
        )

        val activity = this
        // The camera move is posted, so it runs on a later pass of the main looper after
        // onMapReady returns. It reads the screen size instead of the map view's size.
        handler.post {
            val width = resources.displayMetrics.widthPixels
            val height =
                resources.displayMetrics.heightPixels - IotUtils.convertDpToPixel(activity, 140f).toInt()

            mMap?.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    toBounds(geoFenceMapModel.latLng!!, geoFenceMapModel.radius!!),
                    width.toInt(),
                    height.toInt(),
                    (width * 0.1).toInt()
                )
            )
        }
    }

    /* Bounds of the square enclosing the circle of the given radius around center */
    private fun toBounds(center: LatLng, radius: Double): LatLngBounds {
        // The corner of the enclosing square lies radius times √2 from the centre. A radius of 500
        // m gives about 707 m.
        val distanceFromCenterToCorner = radius * sqrt(2.0)

        // Bearing 225° points south-west and 45° points north-east, giving the two corners that
        // LatLngBounds needs. Each corner is roughly one radius away along both the north–south
        // and east–west axes.
        val southWestCorner = SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 225.0)
        val northEastCorner = SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 45.0)

        return LatLngBounds(southWestCorner, northEastCorner)
    }

    override fun onResume() {
        super.onResume()
        // Posting defers loadMap to a later pass of the main looper rather than running it inside
        // onResume.
        handler.post(mapLoader)
    }
    /**
     * This is initialised when the object is constructed, so it is set before onResume uses it,
     * even though it is declared after onResume.
     */
    private val mapLoader: Runnable = Runnable { loadMap() }

}
