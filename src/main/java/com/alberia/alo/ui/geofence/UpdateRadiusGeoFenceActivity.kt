package com.alberia.alo.ui.geofence

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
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
import com.google.android.gms.maps.model.MarkerOptions
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityCreateRadiusGeofenceBinding
import com.alberia.alo.model.geofence.GeoData
import com.alberia.alo.model.geofence.GeoFenceCreateRequestModel
import com.alberia.alo.model.geofence.GeoFenceCreateResponseModel
import com.alberia.alo.model.geofence.GeoFenceMapModel
import com.alberia.alo.model.geofence.GeoFenceModel
import com.alberia.alo.model.geofence.GeoFenceResponseAtrribute
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.math.roundToInt

/**
 * Edits a circular geofence, opened from GeofenceRadiusDetailsActivity with the fence (extra
 * GEO_FENCE_MODEL) and its device category: a tap on the map moves the centre and the bar sets the
 * radius, then the name; v1/geofence/update/{id} saves it.
 */
class UpdateRadiusGeoFenceActivity : AppCompatActivity(), OnMapReadyCallback {
    private lateinit var binding: ActivityCreateRadiusGeofenceBinding
    private lateinit var viewModel: GeoFenceDetailsVM
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var geoFenceModel: GeoFenceModel
    private lateinit var geoFenceMapModel: GeoFenceMapModel
    private lateinit var deviceCategory: String
    private var mMap: GoogleMap? = null
    private val compositeDisposable = CompositeDisposable()

    /** 1 = move the centre and choose the radius, 2 = name it */
    private var selectionStage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateRadiusGeofenceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        geoFenceModel = intent.getParcelableExtra(GeofenceRadiusDetailsActivity.GEO_FENCE_MODEL)!!
        deviceCategory = intent.getStringExtra("device_category")!!
        // "CIRCLE (lat long, radius)"
        val area = geoFenceModel.G_AREA.substringAfter("(").substringBefore(")")
            .split(" ", ",").filter { it.isNotBlank() }.map { it.toDouble() }
        geoFenceMapModel = GeoFenceMapModel(LatLng(area[0], area[1]), area[2])

        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[GeoFenceDetailsVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        initView()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun initView() {
        binding.tvTitle.text = getString(R.string.text_update_geofence)
        binding.autocompleteFragmentCont.visibility = View.GONE
        binding.backButton.setOnClickListener { finish() }
        binding.continueBtn.setOnClickListener { onContinueClicked() }
        binding.fabButtonMapLayer.setOnClickListener { showMapTypeDialog() }

        binding.geoFenceDescriptionContainer.geoFenceName.setText(geoFenceModel.G_NAME)
        binding.radiusBar.progress = (geoFenceMapModel.radius!! / 10).roundToInt()
        binding.radiusBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                updateRadiusWithProgress(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding.addInstruction.text = getString(R.string.choose_radius)
        binding.radiusContainer.visibility = View.VISIBLE
        updateRadiusWithProgress(binding.radiusBar.progress)

        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        showGeoFenceOnMap()
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(geoFenceMapModel.latLng!!, 15f))
        googleMap.setOnMapClickListener { latLng ->
            if (selectionStage == 1) {
                geoFenceMapModel.latLng = latLng
                showGeoFenceOnMap()
            }
        }
    }

    private fun onContinueClicked() {
        if (selectionStage == 1) {
            selectionStage = 2
            binding.addInstruction.text = getString(R.string.add_geo_fence_description)
            binding.radiusContainer.visibility = View.GONE
            binding.geoFenceDescriptionContainer.geoFenceDescriptionContainer.visibility = View.VISIBLE
            return
        }
        val name = binding.geoFenceDescriptionContainer.geoFenceName.text.toString()
        if (name.isBlank()) {
            binding.geoFenceDescriptionContainer.geoFenceNameLayout.error =
                getString(R.string.please_insert_valid_information)
        } else if (binding.progressBar.visibility == View.VISIBLE) {
            showToastLong(this, getString(R.string.text_request_in_progress_please_wait))
        } else {
            updateGeoFence(name)
        }
    }

    private fun updateRadiusWithProgress(progress: Int) {
        // the bar counts tens of metres, from 10 m
        geoFenceMapModel.radius = if (progress == 0) 10.0 else progress * 10.0
        val text = getString(R.string.radius_description, geoFenceMapModel.radius!!.roundToInt().toString())
        binding.radiusDescription.text = text
        binding.geoFenceDescriptionContainer.geofenceRadius.setText(text)
        showGeoFenceOnMap()
    }

    private fun showGeoFenceOnMap() {
        val map = mMap ?: return
        map.clear()
        map.addMarker(
            MarkerOptions()
                .icon(IotUtils.bitmapDescriptorFromVector(this, R.drawable.ic_geofence_marker))
                .position(geoFenceMapModel.latLng!!)
                .title(getString(R.string.geofence_center))
        )
        map.addCircle(
            CircleOptions()
                .center(geoFenceMapModel.latLng!!)
                .radius(geoFenceMapModel.radius!!)
                .strokeColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .fillColor(ContextCompat.getColor(this, R.color.color_geofence_circle))
                .strokeWidth(4.0F)
        )
    }

    private fun showMapTypeDialog() {
        val types = listOf(GoogleMap.MAP_TYPE_NORMAL, GoogleMap.MAP_TYPE_SATELLITE, GoogleMap.MAP_TYPE_TERRAIN, GoogleMap.MAP_TYPE_HYBRID)
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.text_select_map_type))
            .setSingleChoiceItems(arrayOf("Normal", "Satellite", "Terrain", "Hybrid"), 0) { dialog, which ->
                mMap?.mapType = types[which]
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
            .show()
    }

    private fun updateGeoFence(name: String) {
        val latLng = geoFenceMapModel.latLng!!
        val attribute = GeoFenceResponseAtrribute(
            geoFenceModel.COLOR ?: "#15000F3C", geoFenceModel.SPEEDLIMIT.toDoubleOrNull() ?: 0.0
        )
        val geoData = GeoData(
            "CIRCLE (${latLng.latitude} ${latLng.longitude}, ${geoFenceMapModel.radius})",
            attribute, geoFenceModel.CALENDERID, name, name
        )
        viewModel.updateGeofence(apiService, prefs, GeoFenceCreateRequestModel(1, geoData, deviceCategory), geoFenceModel.ID.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
            .doAfterTerminate { binding.progressBar.visibility = View.GONE }
            .subscribe({ handleApiResponse(it) }, {
                when (it) {
                    is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                    is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            })
            .let { compositeDisposable.add(it) }
    }

    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        when (response) {
            is GeoFenceCreateResponseModel -> if (response.responseHeader.resultCode == 0L) {
                showToastLong(this, getString(R.string.geofence_update_successful))
                finish()
            } else {
                showToastLong(this, getString(R.string.geofence_update_failed))
            }

            is String -> showToastLong(this, response)
        }
    }

    companion object {
        val TAG: String = UpdateRadiusGeoFenceActivity::class.java.name
    }
}
