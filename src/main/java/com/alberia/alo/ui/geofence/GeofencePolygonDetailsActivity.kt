/*
 * Shows one geofence polygon, passed in the launching intent, on a Google map, and lets the user
 * delete it after confirming in a dialog. onCreate parses the polygon text into locationArray
 * before the map is requested, so onMapReady can draw a marker per vertex and the polygon, then
 * fit the camera to them through a posted handler callback. A delete request runs the view model's
 * call on the IO scheduler with the progress bar shown. Both its result and its error end in
 * handleApiResponse, which closes the screen only on resultCode 0.
 */
package com.alberia.alo.ui.geofence

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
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
import com.alberia.alo.databinding.ActivityGeofencePolygonDetailsBinding
import com.alberia.alo.model.geofence.GeoFenceDeleteResponseModel
import com.alberia.alo.model.geofence.GeoFenceModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class GeofencePolygonDetailsActivity : AppCompatActivity(), OnMapReadyCallback {

    private lateinit var binding: ActivityGeofencePolygonDetailsBinding
    private lateinit var viewModel: GeoFenceDetailsVM
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var handler: Handler
    private var mMap: GoogleMap? = null
    private lateinit var geoFenceModel: GeoFenceModel

    /* LatLng array list to store corner coordinates of the polygon.*/
    private var locationArray: ArrayList<LatLng> = ArrayList()

    private fun parseIntentData() {
        // The double-bang throws if the caller did not put a GeoFenceModel under GEO_FENCE_MODEL,
        // so the screen cannot open without one.
        geoFenceModel =
            (intent.getParcelableExtra(GEO_FENCE_MODEL) as GeoFenceModel?)!!
        parsePolyGonLatLng(geoFenceModel.G_AREA)
    }

    private val compositeDisposable = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGeofencePolygonDetailsBinding.inflate(layoutInflater)
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        setContentView(binding.rootView)
        // Must run before initView, which reads geoFenceModel's name and requests the map whose
        // callback draws from locationArray.
        parseIntentData()
        initDependency()
        initView()
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this).get(GeoFenceDetailsVM::class.java)
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient
                .getInstance(this)
        )
        handler = Handler()
    }

    private fun initView() {
        binding.apply {
            backButton.setOnClickListener { onBackButtonClick(it) }
            val mapFragment = supportFragmentManager
                .findFragmentById(R.id.map) as SupportMapFragment?
            mapFragment!!.getMapAsync(this@GeofencePolygonDetailsActivity)

            tvGeofenceName.text = geoFenceModel.G_NAME
            btnDelete.setOnClickListener { onDeleteButtonClick(it) }
        }
    }

    private fun onDeleteButtonClick(view: View) {
        showDeleteAlert(geoFenceModel.ID.toString())
    }

    private fun onBackButtonClick(view: View) {
        finish()
    }

    override fun onDestroy() {
        // Clearing disposes an in-flight delete request, so its callbacks do not touch the views
        // or toast after the activity is gone.
        compositeDisposable.clear()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Every vertex is included in this builder; if locationArray is empty, build() later
        // throws IllegalStateException, which moveCameraToBounds catches.
        val builder = LatLngBounds.Builder()
        try {
            mMap!!.clear()
            for (ll in locationArray) {
                logError(ll.latitude.toString(), TAG)

                builder.include(ll)
                mMap?.addMarker(
                    MarkerOptions()
                        .icon(
                            IotUtils.bitmapDescriptorFromVector(
                                this,
                                R.drawable.ic_map_marker_polygon_geo_fence
                            )
                        )
                        .position(ll).title(getString(R.string.selected_location))
                )
            }
            // The polygon uses the same vertex list as the markers, so a vertex listed twice in
            // the text also gets two markers at one spot.
            mMap?.addPolygon(
                PolygonOptions().addAll(locationArray)
                    .strokeColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    .fillColor(ContextCompat.getColor(this, R.color.color_geofence_circle))
                    .strokeWidth(6f)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Posting defers the camera move to a later main-thread turn instead of running it inside
        // onMapReady.
        handler.post { moveCameraToBounds(builder) }
    }


    /**
     * Parses text such as "POLYGON ((10.5 20.25, 11 21))" by stripping the wrapper, splitting on
     * commas and then on a space, giving LatLng(10.5, 20.25) and LatLng(11.0, 21.0). The first
     * number is taken as latitude. A malformed pair throws and is caught: points parsed before it
     * stay, and the rest are dropped.
     */
    fun parsePolyGonLatLng(ar: String) {
        try {
            logError(ar, TAG)
            var t = ar.replace("POLYGON ((", "")
            t = t.replace("))", "")
            val latLngs = t.split(",".toRegex()).toTypedArray()
            for (latLng in latLngs) {
                val ar = latLng.trim().split(" ").toTypedArray()
                locationArray.add(LatLng(ar[0].toDouble(), ar[1].toDouble()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun moveCameraToBounds(builder: LatLngBounds.Builder) {
        // Set up the camera with bounds and padding.
        val width = resources.displayMetrics.widthPixels
        // Height excludes 200 dp of screen, and padding is 10% of the width; on a 1080 px wide
        // screen the padding is 108 px.
        val height =
            resources.displayMetrics.heightPixels - IotUtils.convertDpToPixel(this, 200f).toInt()
        val padding = (width * 0.10).toInt() // offset from edges
        // With no included points there are no bounds, so the camera is simply left where it is.
        val bounds = try {
            builder.build()
        } catch (e: IllegalStateException) {
            return
        }
        val centerOnMap = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
        if (mMap != null)
            mMap!!.animateCamera(centerOnMap)
    }

    /**
     * This function makes api call and deletes the geofence
     */
    private fun deleteGeofence(id: String) {
        // The progress bar is shown on subscription and hidden after success or error. Both
        // handlers run on the main thread because of observeOn.
        compositeDisposable.add(
            viewModel.deleteGeofence(apiService, prefs, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
                .doAfterTerminate { binding.progressBar.visibility = View.GONE }
                .subscribe({
                    handleApiResponse(it)
                }, {
                    showDeleteError(it)
                })
        )
    }

    /**
     * Handles api response
     * @param response
     */
    private fun <T> handleApiResponse(response: T) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            // A String is toasted as is. A delete response finishes the activity only when
            // resultCode is 0L. Any other type is only logged.
            when (response) {
                is String -> {
                    showToastLong(this, response)
                }
                is GeoFenceDeleteResponseModel -> {
                    val responseHeader = response.responseHeader
                    if (responseHeader.resultCode == 0L) {
                        showToastLong(this, getString(R.string.geofence_delete_successful))
                        finish()
                    } else showToastLong(this, getString(R.string.text_operation_failed))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * @param exception exception
     */
    private fun <T> showDeleteError(exception: T) {
        // Each failure is turned into a message string and sent through handleApiResponse's String
        // branch, so it is shown as a toast and the screen stays open.
        when (exception) {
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
    }

    /**
     * This function shows delete alert to the users
     */
    private fun showDeleteAlert(id: String) {
        // Only the positive button starts the delete. The negative button has an empty action, and
        // the dialog simply dismisses.
        val builder = AlertDialog.Builder(this).setTitle(getString(R.string.delete_geofence))
            .setMessage(getString(R.string.delete_geofence_alert)).setPositiveButton(
                getString(R.string.btn_delete)
            ) { _, _ ->
                deleteGeofence(id)
            }
            .setNegativeButton(getString(R.string.cancel)) { _, _ ->

            }
        builder.show()
    }

    companion object {
        /**
         * Companion::class.java.name is the companion's class name, ending in "$Companion", not
         * the activity's own name.
         */
        val TAG: String = Companion::class.java.name
        /**
         * The intent extra key under which the launching screen must put the GeoFenceModel that
         * parseIntentData reads.
         */
        val GEO_FENCE_MODEL: String = "geo_fence_model"

    }
}
