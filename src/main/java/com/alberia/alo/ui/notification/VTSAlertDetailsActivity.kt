/*
 * Shows one alert on a map screen, fetched by the unique id passed in the launching intent, and
 * marks that alert as read. onCreate reads the id, builds the preferences, view model, API service
 * and DAO, then starts the map; the details request is sent only once the map is ready. Every
 * network result, whether a response model or an error text, is passed to handleApiResponse, which
 * dispatches on its type. A successful details response draws the marker, fills the info panel,
 * triggers the address lookup, sends the read update and cancels the matching notification. The Rx
 * subscriptions and the camera post on the Handler are cancelled in onDestroy.
 */
package com.alberia.alo.ui.notification

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityVtsAlertDetailsBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.enums.showAbleNameForCategory
import com.alberia.alo.model.alert.AlertDetailDataModel
import com.alberia.alo.model.alert.AlertDetailsResponseModel
import com.alberia.alo.model.alert.AlertModelAPI
import com.alberia.alo.model.alert.UpdateAlertRequestModel
import com.alberia.alo.model.alert.UpdateAlertResponseModel
import com.alberia.alo.model.geofence.GeoFenceMapModel
import com.alberia.alo.model.location_federal.AddressRequestModel
import com.alberia.alo.model.location_federal.AddressResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.geofence.GeofencePolygonDetailsActivity
import com.alberia.alo.ui.home.vm.HomeAlertVM
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Screen opened with a "UNIQUE_ID" string extra; it must be present or parseIntentData throws.
 */
class VTSAlertDetailsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityVtsAlertDetailsBinding
    private lateinit var viewModel: HomeAlertVM
    private lateinit var prefs: SharedPreferences
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var apiService: FederalApiService

    /**
     * Null until getMapAsync delivers the map, so every map call goes through ?. and does nothing
     * before then.
     */
    var mMap: GoogleMap? = null
    /**
     * Defers the camera animation to a later main-thread message; its pending callbacks are
     * removed in onDestroy.
     */
    private var handler = Handler()

    /**
     * Set only after a successful details response; the trip info button checks isInitialized
     * before using it.
     */
    private lateinit var alertApiModelAPI: AlertModelAPI
    private lateinit var alertUniqueId: String
    /**
     * Holds every request subscription so onDestroy can drop them all and no result reaches the
     * destroyed views.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {
        private val TAG = javaClass.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVtsAlertDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run first, because getAlertDetails, started later from the map callback, reads
        // alertUniqueId.
        parseIntentData()
        initDependency()
        initViews()
        // Runs last, after initDependency has set apiService and prefs, which the map-ready
        // callback needs.
        initMap(savedInstanceState)
    }

    /**
     * Any exception from the system service lookup or cancel is swallowed, so a failed cancel
     * never disturbs the screen.
     */
    private fun cancelNotificationById(notificationId: Int) {
        try {
            val notificationManager =
                this.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(notificationId)
        } catch (e: Exception) {
        }
    }

    /**
     * Looks up an address for the coordinates and shows it in tvLastLocation through
     * handleApiResponse. A null token is sent as an empty string.
     */
    private fun getAddressData(lat: Double, lng: Double) {

        val addressRequestModel = AddressRequestModel(
            lat,
            lng
        )

        compositeDisposable.add(
            apiService.getGeoLocationData(getUserToken(prefs) ?: "", "WFM", addressRequestModel)
                .map<Any> {
                    // A null body becomes the generic error text, so the subscriber always gets
                    // either a response model or a String.
                    it.body() ?: getString(R.string.error_occured_please_try_later)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The progress bar is shown while the request runs and hidden on success or
                    // error.
                    binding.pbTracker.visibility = View.VISIBLE
                }.doAfterTerminate {
                    binding.pbTracker.visibility = View.GONE
                }
                .subscribe({
                    handleApiResponse(it)
                }, { err ->

                    if (err is UnknownHostException) {
                        // Network failures are turned into user-facing strings here;
                        // handleApiResponse shows any String as a long toast.
                        handleApiResponse(getString(R.string.data_connection_error))

                    } else if (err is SocketTimeoutException) {
                        handleApiResponse(getString(R.string.text_request_time_out_try_again))

                    } else {
                        handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                })
        )
    }

    /**
     * Fetches the alert by alertUniqueId. It is called from the map-ready callback, so mMap is set
     * by the time the response is drawn.
     */
    private fun getAlertDetails() {

        compositeDisposable.add(
            apiService.getAlertDetailsByUniqueId(alertUniqueId, getUserToken(prefs) ?: "", "WFM")
                .map<Any> {
                    it.body() ?: getString(R.string.error_occured_please_try_later)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    binding.pbTracker.visibility = View.VISIBLE
                }.doAfterTerminate {
                    binding.pbTracker.visibility = View.GONE
                }
                .subscribe({
                    handleApiResponse(it)
                }, { err ->

                    if (err is UnknownHostException) {
                        handleApiResponse(getString(R.string.data_connection_error))

                    } else if (err is SocketTimeoutException) {
                        handleApiResponse(getString(R.string.text_request_time_out_try_again))

                    } else {
                        handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                })
        )
    }

    private fun getPolygonGeoFenceArea(data: String): ArrayList<LatLng> {
        val areaPoint: ArrayList<LatLng> = ArrayList()
        try {
            val latLongData = data.replace("POLYGON ((", "").replace("))", "").split(",")

            for (i in latLongData.indices) {
                val cmtLatlng = latLongData[i].split(" ")
                val latLng = LatLng(cmtLatlng[0].toDouble(), cmtLatlng[1].toDouble())
                areaPoint.add(latLng)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return areaPoint
    }

    /**
     * Parses "CIRCLE (lat lng, radius)". For "CIRCLE (23.7 90.4, 150)" the tokens are "23.7",
     * "90.4," and "150", giving centre (23.7, 90.4) and radius 150. There is no catch here, so a
     * malformed string throws up into handleApiResponse.
     */
    private fun getRadiusGeoFenceArea(data: String): GeoFenceMapModel {
        val tempData = data.replace("CIRCLE (", "").replace(")", "")
            .split(" ")

        val latLng =
            LatLng(tempData[0].toDouble(), tempData[1].replace(",", "").toDouble())

        return GeoFenceMapModel(
            latLng,
            tempData[2].toDouble()
        )
    }

    /**
     * The single sink for all three requests, keyed on the runtime type of the result. Any
     * exception thrown inside, including one from map drawing or parsing, is caught at the end and
     * shown as the generic error toast.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            if (response is AlertDetailsResponseModel) {

                // A result code of 0 together with non-null data counts as success; anything else
                // shows the no-data view.
                if (response.responseHeader.resultCode == 0L && response.data != null) {
                    showNoDataView(false)

                    // Runs before the read update and the notification cancel. If drawing or
                    // geofence parsing throws, those later steps are skipped.
                    showLocationOnMap(data = response.data)

                    val alertIds = arrayListOf(response.data.id)
                    updateAlert(alertIds)

                    // Copies the detail fields into the model that the trip info dialog takes.
                    alertApiModelAPI = AlertModelAPI(
                        id = response.data.id,
                        userId = response.data.userId,
                        companyId = response.data.companyId,
                        departmentId = response.data.departmentId,
                        deviceId = response.data.deviceId,
                        imei = response.data.imei,
                        deviceName = response.data.deviceName,
                        deviceCategory = response.data.deviceCategory,
                        deviceSubCategory = response.data.deviceSubCategory,
                        eventType = response.data.eventType,
                        alertTitle = response.data.alertTitle,
                        alertBody = response.data.alertBody,
                        alertSeverity = response.data.alertSeverity,
                        alertDate = response.data.alertDate,
                        speed = response.data.speed,
                        longitude = response.data.longitude,
                        latitude = response.data.latitude,
                        alertLocation = response.data.alertLocation,
                        driverName = response.data.driverName,
                        alertDatetime = response.data.alertDatetime,
                        status = response.data.status,
                        isRead = response.data.isRead,
                        uniqueId = response.data.uniqueId
                    )

                    // The unique id doubles as the notification id: "1234" cancels notification
                    // 1234, and a null or empty id cancels 0. A non-numeric id throws
                    // NumberFormatException, which the outer catch turns into a toast after the
                    // read update has already been sent.
                    val uniqueId = if (alertApiModelAPI.uniqueId.isNullOrEmpty()) {
                        0
                    } else {
                        alertApiModelAPI.uniqueId!!.toInt()
                    }
                    cancelNotificationById(uniqueId)

                } else {
                    showNoDataView(true)
                }
            } else if (response is AddressResponseModel) {
                if (response.responseHeader.resultCode == 0L) {
                    binding.tvLastLocation.text = response.data.address

                } else {
                    // Any non-zero result code shows "--" instead of an address.
                    binding.tvLastLocation.text = "--"

                }
            } else if (response is UpdateAlertResponseModel) {
                // A successful read update is silent; only a failing result code shows its
                // description.
                if (response.responseHeader.resultCode != 0L) {
                    showToastLong(context = this, message = response.responseHeader.resultDesc)
                }
            } else if (response is String) {
                // Strings come from the error mapping in the request chains or from a null body.
                showToastLong(context = this, message = response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(
                context = this,
                message = getString(R.string.error_occured_please_try_later)
            )
        }
    }

    private fun initDependency() {

        // The !! throws at startup if the preference helper returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(context = this)!!
        viewModel = ViewModelProvider(this).get(HomeAlertVM::class.java)
        apiService =
            FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    private fun initMap(savedInstanceState: Bundle?) {

        // A MapView needs the activity lifecycle forwarded by hand. onResume is called right away
        // so the map starts rendering before the activity's own onResume.
        binding.mapTrackerDevice.onCreate(savedInstanceState)
        binding.mapTrackerDevice.onResume()
        binding.mapTrackerDevice.getMapAsync {
            mMap = it

            getAlertDetails()
        }
    }

    private fun initViews() {
        binding.backButton.setOnClickListener {
            finish()
        }

        // remembered between openings of the map type dialog
        var selection = 0

        binding.fabButtonMapLayer.setOnClickListener {
            // setup the alert builder
            val builder = AlertDialog.Builder(this)

            builder.setTitle(getString(R.string.text_select_map_type))

            val animals = arrayOf("Normal", "Satellite", "Terrain", "Hybrid")

            // Index order matches the labels array: 0 normal, 1 satellite, 2 terrain, 3 hybrid.
            // Choosing an item applies it and closes the dialog.
            builder.setSingleChoiceItems(animals, selection) { dialog, which ->
                selection = which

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

            builder.setNegativeButton(getString(R.string.cancel)) { _, _ ->

            }

            builder.create().show()

        }

        binding.fabButtonTripInfo.setOnClickListener {
            // Does nothing until a successful details response has filled the model.
            if (::alertApiModelAPI.isInitialized) {
                showAlertDetails()
            }
        }
    }

    private fun parseIntentData() {

        intent.apply {
            // Throws if the extra is missing, since the screen cannot fetch anything without it.
            alertUniqueId = getStringExtra("UNIQUE_ID")!!
        }
    }

    private fun populateLocationDetails(data: AlertDetailDataModel) {

        binding.tvVehicleName.text = data.deviceName

        binding.tvVehicleType.text = data.currentAttribute.deviceSubCategory

        binding.tvVehicleModel.text = data.currentAttribute.vehicleNo

        // Detector-tag devices show battery percentage and online status. All other devices show
        // speed, voltage and ignition.
        if (!data.deviceCategory.isNullOrEmpty() && data.deviceCategory == DeviceCategory.ALO_DETECTOR_TAG.category) {
            binding.tvDriverName.visibility = View.GONE
            binding.speedInfoContainer.visibility = View.GONE

            binding.tvIgnition.text = data.deviceCategory.showAbleNameForCategory

            // A null or 0.0 battery level shows "--". Otherwise the value is passed to
            // IotUtils.getDoublePrecised and a percent sign is appended.
            binding.tvBatteryStatus.text = if (data.currentAttribute.location?.batteryLevel != null
                && data.currentAttribute.location?.batteryLevel != 0.0) {
                val connectedPower = IotUtils.getDoublePrecised(1, data.currentAttribute.location?.batteryLevel)

                "$connectedPower %"

            } else {
                "--"
            }

            // Only an eventStatus equal to "deviceOnline" counts as online; a null location or any
            // other status shows offline.
            val egnitionStatus = if (data.currentAttribute.location != null) {
                if (!data.currentAttribute.location?.eventStatus.isNullOrEmpty()
                    && data.currentAttribute.location?.eventStatus == "deviceOnline") {
                    getString(R.string.text_online)
                } else {
                    getString(R.string.text_offline)
                }

            } else {
                getString(R.string.text_offline)
            }
            binding.tvIgnitionStatus.text = egnitionStatus

        } else {
            binding.tvDriverName.visibility = View.GONE
            binding.tvDriverName.text = data.driverName
            binding.speedInfoContainer.visibility = View.VISIBLE

            binding.tvSpeedStatus.text = "${IotUtils.getDoublePrecised(2, data.currentAttribute.location?.speed)}" + " " + "Km/h"

            // Same rule as the battery level: null or 0.0 power shows "--". Otherwise the value is
            // shown with a volt suffix.
            binding.tvBatteryStatus.text = if (data.currentAttribute.location?.power != null
                && data.currentAttribute.location?.power != 0.0) {
                val connectedPower = IotUtils.getDoublePrecised(1, data.currentAttribute.location?.power)

                "$connectedPower V"

            } else {
                "--"
            }

            // Only ignition == true shows on; false or null shows off.
            binding.tvIgnitionStatus.text = if (data.currentAttribute.location?.ignition == true) {
                getString(R.string.text_on)
            } else {
                getString(R.string.text_off)
            }
        }

        binding.tvLastLocationTime.text = IotUtils.getPrecisedTimeText(data.alertDatetime)

        binding.ivTrackerImage.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                IotUtils.getVehicleTypeIcon(data.currentAttribute.vehicleType),
                null
            )
        )

        // If the location or either coordinate is null, the !! throws and is swallowed. No address
        // request is sent and tvLastLocation keeps its current text.
        try {
            getAddressData(
                data.currentAttribute.location?.latitude!!.toDouble(),
                data.currentAttribute.location!!.longitude!!.toDouble()
            )
        } catch (e: Exception) {
        }

        // Shown even when some fields above were left at their defaults.
        binding.locationDetailsContainer.visibility = View.VISIBLE
    }

    private fun showAlertDetails() {

        // Opens the trip info dialog built from alertApiModelAPI. It can be dismissed by tapping
        // outside or pressing back.
        AlertDetailsDialogFragment(alertApiModelAPI).apply {
            isCancelable = true
            exitTransition
            dialog?.setOnDismissListener {
            }
        }.show(supportFragmentManager, "alertDetailsDialogFragment")
    }

    /**
     * Clears earlier drawings, places the device marker and queues a zoom to it. It then fills the
     * info panel and overlays any geofence.
     */
    private fun showLocationOnMap(data: AlertDetailDataModel) {

        mMap?.clear()

        mMap?.uiSettings?.isMapToolbarEnabled = true

        val build = LatLngBounds.Builder()

        try {
            // Coordinates rejected by IotUtils.doIgnoreLatLong end the method here, so the info
            // panel and geofence are not shown. This overrides the showNoDataView(false) done by
            // the caller.
            if (IotUtils.doIgnoreLatLong(
                    data.currentAttribute.location?.latitude!!,
                    data.currentAttribute.location!!.longitude
                )
            ) {
                showNoDataView(true)
                return
            }

            mMap?.apply {

                // The marker icon depends on vehicle type, ignition and motion, and is rotated by
                // course. A null ignition or motion throws, which is caught below and shows the
                // no-data view.
                addMarker(
                    MarkerOptions()
                        .position(
                            LatLng(
                                data.currentAttribute.location!!.latitude!!.toDouble(),
                                data.currentAttribute.location!!.longitude!!.toDouble()
                            )
                        )
                        .icon(
                            IotUtils.getMarkerIconByVehicleType(
                                this@VTSAlertDetailsActivity,
                                true,
                                data.currentAttribute.location!!.ignition!!,
                                data.currentAttribute.location!!.motion!!,
                                data.currentAttribute.vehicleType ?: ""
                            )
                        )
                        .flat(false)
                        .rotation(data.currentAttribute.location!!.course?.toFloat() ?: 0f)
                )
            }

            build.include(
                LatLng(
                    data.currentAttribute.location!!.latitude!!.toDouble(),
                    data.currentAttribute.location!!.longitude!!.toDouble()
                )
            )
        } catch (e: Exception) {
            // A failure here shows the no-data view but does not stop the steps that follow.
            e.printStackTrace()
            showNoDataView(true)
        }

        try {
            val latLng = LatLng(
                data.currentAttribute.location?.latitude!!.toDouble(),
                data.currentAttribute.location!!.longitude!!.toDouble()
            )
            // Posted rather than run directly, so the zoom to level 16 happens after the marker is
            // added and the current message finishes.
            handler.post {
                mMap?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(latLng, 16f)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showNoDataView(true)
        }

        // Runs even when the steps above failed, as long as the early return was not taken.
        populateLocationDetails(data)

        if (!data.geofenceArea.isNullOrEmpty() && data.geofenceType != null) {
            // A type of 2 means a polygon. Any other non-null type is drawn as a circle.
            if (data.geofenceType == 2L) {
                //polygon
                showPolygonGeoFence(getPolygonGeoFenceArea(data.geofenceArea!!))
            } else {
                //radius/circle
                showRadiusGeoFence(getRadiusGeoFenceArea(data.geofenceArea!!))
            }
        }
    }

    /**
     * true hides the map and both floating buttons and shows the empty view; false does the
     * reverse.
     */
    private fun showNoDataView(isShow: Boolean) {

        if (!isShow) {
            binding.mapTrackerDevice.visibility = View.VISIBLE
            binding.noDataView.visibility = View.GONE
            binding.fabButtonMapLayer.visibility = View.VISIBLE
            binding.fabButtonTripInfo.visibility = View.VISIBLE
        } else {
            binding.mapTrackerDevice.visibility = View.GONE
            binding.noDataView.visibility = View.VISIBLE
            binding.fabButtonMapLayer.visibility = View.GONE
            binding.fabButtonTripInfo.visibility = View.GONE
        }
    }

    /**
     * Draws one marker per vertex, then a filled polygon through all the points in list order.
     * Errors are printed and end the drawing at that point.
     */
    private fun showPolygonGeoFence(geoAreaList: ArrayList<LatLng>) {
        //marker
        val builder = LatLngBounds.Builder()
        try {
            for (item in geoAreaList) {
                // Logs each vertex latitude under the tag of GeofencePolygonDetailsActivity.
                logError("" + item.latitude, GeofencePolygonDetailsActivity.TAG)
                builder.include(item)
                mMap?.addMarker(
                    MarkerOptions().icon(
                        IotUtils.bitmapDescriptorFromVector(
                            this,
                            R.drawable.ic_map_marker_polygon_geo_fence
                        )
                    )
                        .position(LatLng(item.latitude, item.longitude))
                        .title(getString(R.string.selected_location))
                )
            }

            //polygon
            mMap?.addPolygon(
                PolygonOptions()
                    .addAll(geoAreaList)
                    .strokeColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    .fillColor(ContextCompat.getColor(this, R.color.color_geofence_circle))
                    .strokeWidth(6.0f)
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The Maps SDK takes the circle radius in metres. A null centre or radius throws up to
     * handleApiResponse.
     */
    private fun showRadiusGeoFence(geoFenceMapModel: GeoFenceMapModel) {
        mMap?.addCircle(
            CircleOptions()
                .center(
                    geoFenceMapModel.latLng!!
                )
                .radius(geoFenceMapModel.radius!!)
                .strokeColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .fillColor(ContextCompat.getColor(this, R.color.color_geofence_circle))
                .strokeWidth(4.0f)
        )
    }

    /**
     * Sends the read update for the given ids through the view model. A failure is only printed,
     * and the user is not told.
     */
    private fun updateAlert(alertIdList: ArrayList<Long>) {

        val updateAlertRequestModel = UpdateAlertRequestModel(
            alertIdList
        )

        compositeDisposable.add(
            viewModel.updateAlert(
                apiService, prefs,
                updateAlertRequestModel
            )
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {

                }.doAfterTerminate {

                }
                .subscribe({
                    // An UpdateAlertResponseModel goes to the same dispatcher, which toasts only
                    // on a non-zero result code.
                    handleApiResponse(it)
                }, {
                    it.printStackTrace()
                })
        )
    }

    override fun onDestroy() {

        // Done first, so no pending response tries to update views while the map is being torn
        // down.
        compositeDisposable.clear()

        binding.mapTrackerDevice.onDestroy()
        // Drops a queued camera animation so it cannot run after the map view is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onPause() {
        // Forwards the pause to the MapView.
        binding.mapTrackerDevice.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Forwards the resume to the MapView; on first start it follows the onResume already
        // called in initMap.
        binding.mapTrackerDevice.onResume()
    }
}
