/*
 * Shows one circular geofence handed over in the launching intent: its area text is parsed into a
 * center and radius, drawn on a Google map as a marker and a circle, and the camera is fitted
 * around that circle. onCreate reads the intent first, then builds the dependencies, and builds
 * the view only if parsing did not already finish the activity. Delete goes through a confirmation
 * dialog, then a view model Rx call run on an io thread. Its success and its errors both go to one
 * handler that shows a toast and closes the screen on success. Edit forwards the same model to the
 * update screen.
 */
package com.alberia.alo.ui.geofence

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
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
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.SphericalUtil
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityGeofenceRadiusDetailsBinding
import com.alberia.alo.model.geofence.GeoFenceDeleteResponseModel
import com.alberia.alo.model.geofence.GeoFenceMapModel
import com.alberia.alo.model.geofence.GeoFenceModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.math.sqrt

class GeofenceRadiusDetailsActivity : AppCompatActivity(), OnMapReadyCallback {
    /**
     * Holds the delete subscription. It is cleared in onDestroy so that a late server reply is not
     * delivered to a destroyed activity.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Stays null until onMapReady runs, which is why onMapReadyZoom reaches the map through a safe
     * call.
     */
    private var mMap: GoogleMap? = null
    private lateinit var geoFenceModel: GeoFenceModel
    private lateinit var deviceCategory: String
    /**
     * Parsed from the geofence's area text. If parsing fails it holds nulls, and the activity is
     * already finishing by then.
     */
    private lateinit var geoFenceMapModel: GeoFenceMapModel
    private lateinit var viewModel: GeoFenceDetailsVM
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var handler: Handler
    private lateinit var binding: ActivityGeofenceRadiusDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGeofenceRadiusDetailsBinding.inflate(layoutInflater)
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        setContentView(binding.root)

        // The order matters: initView reads both parsed models. After a parse failure finish() has
        // already run, so isFinishing skips initView, and the map never dereferences the null
        // center. initDependency still runs, so the handler exists for onDestroy.
        parseIntentData()
        initDependency()
        if (!isFinishing) initView()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        // Drops a zoom runnable that is still pending, so it cannot move the camera after
        // destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onMapReady(googleMap: GoogleMap) {

        mMap = googleMap

        // The non-null assertions are only reached through initView, which runs only after a
        // successful parse.
        googleMap.addMarker(
            MarkerOptions()
                .position(geoFenceMapModel.latLng!!)
                .icon(IotUtils.bitmapDescriptorFromVector(this, R.drawable.ic_geofence_marker))
                .title(getString(R.string.geofence_center))
                .snippet(getString(R.string.radius_with_value, geoFenceMapModel.radius.toString()))
        )

        mMap?.addCircle(
            CircleOptions()
                .center(geoFenceMapModel.latLng!!)
                .radius(geoFenceMapModel.radius!!)
                .strokeColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .fillColor(Color.parseColor(getHexColor()))
                .strokeWidth(4f)
        )

        // Moves the camera in a later message instead of inside this callback. onDestroy cancels
        // this message if it is still pending.
        handler.post { onMapReadyZoom() }
    }


    private fun getHexColor(): String {
        return "#15000F3C"
    }

    private fun initView() {
        binding.backButton.setOnClickListener { onBackClicked() }

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        binding.tvGeofenceName.text = geoFenceModel.G_NAME
        binding.description.text = geoFenceModel.DESCRIPTION
        binding.radius.text =
            getString(R.string.radius_with_value, geoFenceMapModel.radius.toString())
        binding.btnDelete.setOnClickListener { onDeleteClicked() }
        binding.btnEdit.setOnClickListener { onEditClicked() }
    }

    private fun onBackClicked() {
        finish()
    }

    private fun onDeleteClicked() {
        showDeleteAlert(geoFenceModel.ID.toString())
    }

    private fun onEditClicked() {
        val intent = Intent(this, UpdateRadiusGeoFenceActivity::class.java)
        // Reuses the same extra key and device category that this screen received. Finishing means
        // the back button from the editor does not return to these now stale details.
        intent.putExtra(GEO_FENCE_MODEL, geoFenceModel)
        intent.putExtra("device_category", deviceCategory)
        startActivity(intent)
        finish()

    }

    /**
     * Fits the circle's bounding box into an explicit viewport: the full screen width, and the
     * screen height minus 140dp. The padding is 10% of the width, so a 1080px wide screen gives
     * 108px.
     */
    private fun onMapReadyZoom() {
        val width = resources.displayMetrics.widthPixels
        val height =
            resources.displayMetrics.heightPixels - IotUtils.convertDpToPixel(this, 140f).toInt()
        val padding = (width * 0.10).toInt()

        val update = CameraUpdateFactory.newLatLngBounds(
            geoFenceMapModel.latLng!!
                .toBounds(geoFenceMapModel.radius!!), width, height, padding
        )

        this.mMap?.animateCamera(update)
    }

    private fun parseIntentData() {
        // Both extras are required. The non-null assertion throws if the parcelable is absent.
        geoFenceModel = intent.getParcelableExtra(GEO_FENCE_MODEL)!!
        geoFenceMapModel = try {
            // Any parse exception is caught here. The user sees a toast and the screen closes.
            convertToGeofenceMapModel(geoFenceModel.G_AREA)
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
            finish()
            // A placeholder so that the lateinit property is assigned. It is never drawn, because
            // initView is skipped.
            GeoFenceMapModel(null, null)
        }
        deviceCategory = intent.getStringExtra("device_category")!!

    }

    /**
     * Offsets the center by radius times √2 toward the south-west (225°) and the north-east (45°).
     * Each corner then sits about one radius north or south and one radius east or west of the
     * center, so the box encloses the circle. For radius 100 m the corners are about 141.4 m away,
     * which gives roughly a 200 m square.
     */
    private fun LatLng.toBounds(radius: Double): LatLngBounds {
        val distanceFromCenterToCorner = radius * sqrt(2.0)
        val southWestCorner =
            SphericalUtil.computeOffset(this, distanceFromCenterToCorner, 225.0)
        val northEastCorner =
            SphericalUtil.computeOffset(this, distanceFromCenterToCorner, 45.0)
        return LatLngBounds(southWestCorner, northEastCorner)
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[GeoFenceDetailsVM::class.java]
        apiService =
            FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        handler = Handler()
    }

    /**
     * The progress bar appears on subscribe and is hidden after either success or error. Results
     * are observed on the main thread because the handlers touch views and show toasts.
     */
    private fun deleteGeofence(id: String) {
        viewModel.deleteGeofence(apiService, prefs, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable: Disposable -> showDeleteProgress(disposable) }
            .doAfterTerminate { hideDeleteProgress() }
            .subscribe(
                { response: Any? -> handleDeleteResponse(response) },
                { throwable: Throwable -> handleDeleteError(throwable) }
            )
            .apply { compositeDisposable.add(this) }
    }

    private fun showDeleteProgress(disposable: Disposable) {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideDeleteProgress() {
        binding.progressBar.visibility = View.GONE
    }

    private fun handleDeleteResponse(response: Any?) {
        handleApiResponse(response)
    }

    /**
     * Turns network exceptions into message strings. handleApiResponse then shows these through
     * its String branch.
     */
    private fun handleDeleteError(throwable: Throwable) {
        when (throwable) {
            is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
            is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
            else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Only a resultCode of 0 counts as success: it shows a toast and closes the screen. Any other
     * code shows a failure toast. A String is shown as it is, and any other response type falls
     * through the when and is ignored.
     */
    private fun handleApiResponse(response: Any?) {
        logWarn(
            "handleResponse() response: $response",
            TAG
        )

        try {
            when (response) {
                is GeoFenceDeleteResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {

                        showToastLong(
                            this,
                            this.getString(R.string.geofence_delete_successful)
                        )

                        finish()

                    } else {
                        showToastLong(
                            this,
                            this.getString(R.string.text_operation_failed)
                        )
                    }
                }

                is String -> {
                    showToastLong(this, response)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            showToastLong(
                this,
                this.getString(R.string.error_occured_please_try_later)
            )
        }
    }

    /**
     * The delete request is sent only from the positive button. The negative button does nothing
     * beyond dismissing the dialog.
     */
    private fun showDeleteAlert(id: String) {
        val builder = AlertDialog.Builder(this)

        builder.setTitle(this.getString(R.string.delete_geofence))
        builder.setMessage(getString(R.string.delete_geofence_alert))

        builder.setPositiveButton(
            this.getString(R.string.btn_delete)
        ) { _, _ -> deleteGeofence(id) }

        builder.setNegativeButton(
            this.getString(R.string.cancel)
        ) { _, _ -> }

        builder.show()
    }

    // Parses an area of the form "CIRCLE (lat long, radius)"
    fun convertToGeofenceMapModel(ar: String): GeoFenceMapModel {

        val geofenceList = ar
            .replace("CIRCLE (", "")
            .replace(")", "")
            .split(" ")

        val latlong = LatLng(
            geofenceList[0].toDouble(),
            geofenceList[1]
                .replace(",", "")
                .toDouble()
        )

        return GeoFenceMapModel(latlong, geofenceList[2].toDouble())
    }

    companion object {
        private val TAG = javaClass.name
        /**
         * The intent extra key used both to read the model here and to pass it to
         * UpdateRadiusGeoFenceActivity.
         */
        internal const val GEO_FENCE_MODEL = "geo_fence_model"
    }
}
