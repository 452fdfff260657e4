/*
 * Shows one tracker device's locations on a Google Map inside a TrackerDeviceActivity, covering
 * three modes: the latest positions once the map is ready, a date range chosen in a dialog, and
 * live tracking that polls every 12 seconds. Every request result, and every error turned into a
 * message string, goes through handleApiResponse. That method picks by result type between a full
 * redraw (showDataToMap, then one of the two plot methods) and an incremental append
 * (addLastLocationOnMap). All of these share routes, locationArray, latLongBuilder,
 * lastLocationMarker and newLatLongArray, so a full redraw must run before any append. The single
 * handler holds both the polling callbacks and the per-segment marker animation starts, so
 * removeCallbacksAndMessages(null) cancels both at once.
 */
package com.alberia.alo.ui.map_and_location

import android.animation.ValueAnimator
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.maps.android.SphericalUtil
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentTrackerTrackingBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.common.GenericRequestModelWithTopic
import com.alberia.alo.model.google_map_api.roads_api.RoadApiResponseModel
import com.alberia.alo.model.tracker.Location
import com.alberia.alo.model.tracker.TrackerLastLocationsModel
import com.alberia.alo.model.tracker.TrackerLocationHistoryRequestModelV2
import com.alberia.alo.model.tracker.TrackerLocationHistoryResponseModel
import com.alberia.alo.model.tracker.TrackerLocationHistoryResponseModelV2
import com.alberia.alo.model.user_devices.Device
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.vm.TrackerLocationHistoryViewModel
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import com.alberia.alo.util.logInfo
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showOkButtonAlert
import com.alberia.alo.util.showToastLong
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import org.json.JSONArray

/**
 * Must be hosted by TrackerDeviceActivity, because initDependency casts the activity to read
 * trackerInfo. It forwards its lifecycle calls to the MapView in the layout.
 */
class TrackerLocationHistoryFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. binding returns the nullable value, so
     * every view access uses ?. and a network or geocoder callback that arrives after the view is
     * gone does nothing.
     */
    private var _binding: FragmentTrackerTrackingBinding? = null
    private val binding get() = _binding
    /**
     * Valid points of the current full drawing, kept in response order; both plot methods draw the
     * red polyline from this list.
     */
    val routes = ArrayList<LatLng>()
    /**
     * Stays null until the getMapAsync callback runs, so every map call is written with ?. to
     * tolerate results that arrive earlier.
     */
    var mMap: GoogleMap? = null
    private lateinit var viewModel: TrackerLocationHistoryViewModel
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    /**
     * Mirrors the map's traffic layer so toggleTraffic can flip it.
     */
    private var trafficEnabled = false
    private lateinit var trackerInfo: Device
    /**
     * True only after the track button is pressed, and reset by both history loads. It gates the
     * 12 s re-poll in addLastLocationOnMap and the retry after an error string.
     */
    private var trackLastLocation = false
    private lateinit var geoCoder: Geocoder
    /**
     * Chooses the car endpoints over the generic ones and shows the engine and speed card; it
     * defaults to true.
     */
    var isTrackerTypeVTS = true
    private var animatedRoutes = ArrayList<LatLng>()
    /**
     * Holds the same valid points as routes. Each plot method reverses it in place and
     * addLastLocationOnMap appends to it. Its last element is what openDirections hands on and
     * what the live marker is tagged with.
     */
    private var locationArray = ArrayList<Location>()
    /**
     * Rebuilt in every showDataToMap call. fitBoundsToRoute and the animated camera step read it,
     * so they only work after a drawing has included at least one point.
     */
    private lateinit var latLongBuilder: LatLngBounds.Builder
    /**
     * Set only when plotDataWithoutAnimation draws two or more points. It stays at an older value
     * or null after an animated or single-point drawing, and addLastLocationOnMap then has no
     * marker to move.
     */
    private var lastLocationMarker: Marker? = null
    /**
     * Created with the thread that builds the fragment. It queues the 12 s polls, the error
     * retries and each animation segment start.
     */
    private var handler = Handler()
    /**
     * Collects every request and geocoder subscription so onDestroy can stop their callbacks
     * together.
     */
    private val compositeDisposable = CompositeDisposable()
    private val BOTTOM = LatLng(20.600, 87.500)

    private val TOP = LatLng(26.700, 93.000)

    private val BANGLADESH = LatLngBounds(BOTTOM, TOP)

    /**
     * The order matters. initDependency must set prefs, apiService and trackerInfo before
     * initMap's map-ready callback starts the first request that reads them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTrackerTrackingBinding.inflate(inflater, container, false)
        // root cannot be null right after inflate, so the !! only fails if inflation itself
        // failed.
        val view = binding?.root!!
        initDependency()
        initViews()
        initMap(savedInstanceState)
        return view
    }

    override fun onResume() {
        super.onResume()
        // MapView needs its host's lifecycle calls forwarded to keep rendering and to release
        // resources.
        binding?.mapTrackerDevice?.onResume()
    }

    override fun onPause() {
        binding?.mapTrackerDevice?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The MapView is destroyed while the binding still exists; only then is the reference
        // dropped.
        binding?.mapTrackerDevice?.onDestroy()
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        // Disposing subscriptions first stops pending results from reaching a dead fragment.
        // Clearing the handler stops both polling and any animation segments not yet started.
        compositeDisposable.clear()
        _binding?.mapTrackerDevice?.onDestroy()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun initDependency() {
        // The !! throws at view creation if the util returns no preferences.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this)[TrackerLocationHistoryViewModel::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(requireContext())
        )
        // Throws ClassCastException if the fragment is hosted by any other activity.
        val activity = activity as TrackerDeviceActivity
        trackerInfo = activity.trackerInfo
    }

    private fun initMap(savedInstanceState: Bundle?) {
        // onCreate and onResume are called right away so the map renders without waiting for the
        // fragment's own onResume.
        binding?.mapTrackerDevice?.onCreate(savedInstanceState)
        binding?.mapTrackerDevice?.onResume()
        // The callback stores the map and starts the first load with
        // isTrackLastLocationInitialCall left false, so the progress bar shows. The traffic button
        // gets its listener only here, once there is a map to toggle.
        binding?.mapTrackerDevice?.getMapAsync {
            mMap = it
            if (isTrackerTypeVTS) {
                loadCarLastLocations()
            } else {
                loadLastLocations()
            }
            binding?.fabButtonTraffic?.setOnClickListener { toggleTraffic(it) }
        }
        // The first load's result arrives asynchronously on the main thread, so geoCoder is set
        // before showDataToMap reads it.
        geoCoder = Geocoder(requireContext(), Locale.getDefault())
    }

    private fun toggleTraffic(view: View?) {
        // The map flag is set from the old value first, then the mirror field flips to match.
        mMap?.isTrafficEnabled = !trafficEnabled
        trafficEnabled = !trafficEnabled
    }

    private fun initViews() {
        binding?.fabButtonBack?.setOnClickListener {
            finishHostActivity(it)
        }
        binding?.btnGetDirection?.setOnClickListener {
            openDirections(it)
        }
        binding?.btnTrips?.setOnClickListener {
            openTrips(it)
        }
        binding?.btnGetHistory?.setOnClickListener {
            openDateTimeDialog(it)
        }
        binding?.fabButtonTrackRoute?.setOnClickListener {
            trackLastLocationNow(it)
        }
    }

    private fun finishHostActivity(view: View?) {
        requireActivity().finish()
    }

    private fun openDirections(view: View?) {
        // Directions need at least one drawn point. It passes locationArray's last element, which
        // after plotting is the first item of the response.
        if (locationArray.size > 0) {
            startActivity(
                Intent(context, GetDirectionActivity::class.java)
                    .putExtra(
                        GetDirectionActivity.TRACKER_LOCATION,
                        locationArray[locationArray.size - 1]
                    )
                    .putExtra(TrackerDeviceActivity.TRACKER_INFO, trackerInfo)
            )
        } else {
            activity?.also {
                showOkButtonAlert(it, "", getString(R.string.need_initial_location))
            }
        }
    }

    private fun openTrips(view: View?) {
        startActivity(Intent(requireContext(), TripsListActivity::class.java))
    }

    private fun openDateTimeDialog(view: View?) {
        val v = TrackerLocationDateTimeDialogV2()
        v.isCancelable = false
        // The listener is given this fragment so the dialog's result can be delivered back to it.
        v.trackerDateTimeListenerV2 = TrackerLocationHistoryFragmentInitViewsClosure4x1(this)
        v.show(childFragmentManager, "time-date")
    }

    private fun trackLastLocationNow(view: View?) {
        // Emptying locationArray makes the next last-locations result fail the size check in
        // handleApiResponse, so it takes the full-redraw path. Later polls then append
        // incrementally.
        trackLastLocation = true
        locationArray.clear()
        if (isTrackerTypeVTS) {
            loadCarLastLocations(true)
        } else {
            loadLastLocations(true)
        }
    }

    /**
     * Requests the latest vehicle positions. With isTrackLastLocationInitialCall true, which polls
     * and the track button pass, there is no spinner and no count toast, and the generic-error
     * toast is suppressed.
     */
    private fun loadCarLastLocations(
        isTrackLastLocationInitialCall: Boolean = false
    ) {
        // Sends an empty token when none is stored, rather than skipping the request.
        val carLastLocations = apiService.getCarLastLocationsWithLimit(
            getUserToken(prefs) ?: "",
            GenericRequestModelWithTopic(trackerInfo.TOPIC)
        )
        // The parsed result is passed on untyped; handleApiResponse picks the branch from its
        // runtime type.
        carLastLocations.map { listResponse ->
            BaseParser.parseListResponse(listResponse) { response -> response }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Keeps periodic polling from flashing the spinner.
                if (!isTrackLastLocationInitialCall) {
                    binding?.pbTracker?.isVisible = true
                }
            }
            .doAfterTerminate {
                // Runs after both success and error, so the spinner never stays on.
                binding?.pbTracker?.isVisible = false
            }
            .subscribe({ response ->
                handleApiResponse(response, true, isTrackLastLocationInitialCall = isTrackLastLocationInitialCall)
            }, { throwable ->
                if (throwable is UnknownHostException) {
                    // Connection and timeout errors always pass false as the last argument, so
                    // their toast shows even while polling. Only the generic error keeps the
                    // caller's flag and stays silent during polling.
                    handleApiResponse(
                        getString(R.string.data_connection_error),
                        false,
                        0,
                        false
                    )
                } else if (throwable is SocketTimeoutException) {
                    handleApiResponse(
                        getString(R.string.text_request_time_out_try_again),
                        false,
                        0,
                        false
                    )
                } else {
                    handleApiResponse(
                        getString(R.string.error_occured_please_try_later),
                        false,
                        0,
                        isTrackLastLocationInitialCall
                    )
                }
            }).also { compositeDisposable.add(it) }
    }

    /**
     * Same flow as loadCarLastLocations, but against the non-vehicle last-locations endpoint.
     */
    private fun loadLastLocations(
        isTrackLastLocationInitialCall: Boolean = false
    ) {
        val lastLocations = apiService.getLastLocationsWithLimit(
            getUserToken(prefs) ?: "",
            GenericRequestModelWithTopic(trackerInfo.TOPIC)
        )
        lastLocations.map { listResponse ->
            BaseParser.parseListResponse(listResponse) { response -> response }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (!isTrackLastLocationInitialCall) {
                    binding?.pbTracker?.isVisible = true
                }
            }
            .doAfterTerminate {
                binding?.pbTracker?.isVisible = false
            }
            .subscribe({ response ->
                handleApiResponse(response, true, isTrackLastLocationInitialCall = isTrackLastLocationInitialCall)
            }, { throwable ->
                if (throwable is UnknownHostException) {
                    handleApiResponse(
                        getString(R.string.data_connection_error),
                        false,
                        0,
                        false
                    )
                } else if (throwable is SocketTimeoutException) {
                    handleApiResponse(
                        getString(R.string.text_request_time_out_try_again),
                        false,
                        0,
                        false
                    )
                } else {
                    handleApiResponse(
                        getString(R.string.error_occured_please_try_later),
                        false,
                        0,
                        isTrackLastLocationInitialCall
                    )
                }
            }).also { compositeDisposable.add(it) }
    }

    /**
     * isTrackerInstantLoad marks a last-locations result. It makes showDataToMap draw without
     * animation, show a count toast and schedule a refresh. refreshTimerInSeconds is forwarded as
     * the animation timing. Any exception in a branch, such as bad JSON, an index error or a null
     * !!, ends in the catch with a generic toast.
     */
    private fun handleApiResponse(
        response: Any?,
        isTrackerInstantLoad: Boolean = false,
        refreshTimerInSeconds: Int = 0,
        isTrackLastLocationInitialCall: Boolean = false
    ) {
        logWarn("handleResponse() response: ${response}", TAG)
        try {
            when (response) {
                is TrackerLocationHistoryResponseModel -> {
                    showDataToMap(response.message, isTrackerInstantLoad, refreshTimerInSeconds, isTrackLastLocationInitialCall)
                }

                is TrackerLastLocationsModel -> {
                    // An incremental append happens only for a poll while a drawing exists.
                    // Example: the map loads and draws 20 points, then 12 s later
                    // refreshLastLocationsForHistory polls with the flag true. locationArray holds
                    // 20 points, so the new points are appended instead of the map being redrawn.
                    if (isTrackLastLocationInitialCall && locationArray.size > 0) {
                        addLastLocationOnMap(response.location)
                    } else {
                        showDataToMap(response.location, isTrackerInstantLoad, refreshTimerInSeconds, isTrackLastLocationInitialCall)
                    }
                }

                is RoadApiResponseModel -> {

                }

                is TrackerLocationHistoryResponseModelV2 -> {
                    // The message is a JSON array string. Element 1 holds a HISTORY array of
                    // locations and element 0 holds a DISTANCE string. A missing element or key
                    // throws JSONException, which the outer catch handles.
                    val dataArray = JSONArray(response.message)
                    val historyArray = dataArray.getJSONObject(1).getJSONArray("HISTORY")

                    showDataToMap(
                        Gson().fromJson(
                            historyArray.toString(),
                            object : TypeToken<List<Location>>() {}.type
                        ),
                        isTrackerInstantLoad,
                        refreshTimerInSeconds,
                        isTrackLastLocationInitialCall
                    )

                    val distance = dataArray.getJSONObject(0).getString("DISTANCE")
                    showDistance(distance.toDouble())
                }

                is String -> {
                    // Silent for errors raised by polling calls.
                    if (!isTrackLastLocationInitialCall)
                        showToastLong(requireContext(), response)

                    // While live tracking, retry after an error (vehicle trackers only)
                    if (trackLastLocation) {
                        // Re-polls 12 s after an error while live tracking is on.
                        handler.postDelayed({
                            if (isTrackerTypeVTS) {
                                loadCarLastLocations(true)
                            }
                        }, REFRESH_LAST_LOCATION_INTERVAL)
                    }
                }
            }
        } catch (e: Exception) {
            // Reports the exception and shows a generic toast; nothing is retried from here.
            e.printStackTrace()
            showToastLong(requireContext(), getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Used by addLastLocationOnMap to keep the live-tracking loop going.
     */
    private fun refreshLastLocations() {
        if (isTrackerTypeVTS) {
            loadCarLastLocations(true)
        } else {
            loadLastLocations(true)
        }
    }

    /**
     * Public entry for a vehicle history range. It first drops queued polls and animation starts
     * and ends live tracking, so no scheduled refresh lands on the history drawing.
     */
    fun loadCarLocationHistoryData(startTime: String, endTime: String, refreshTimerInSeconds: Int) {
        handler.removeCallbacksAndMessages(null)
        trackLastLocation = false
        val carLocationHistoryData = apiService.getCarLocationsHistoryDataV2(
            getUserToken(prefs) ?: "",
            TrackerLocationHistoryRequestModelV2(trackerInfo.TOPIC,startTime,endTime)
        )
        // The identity transform leaves the parsed value as it is; it is expected to be a
        // TrackerLocationHistoryResponseModelV2.
        carLocationHistoryData.map { json ->
            BaseParser.parseListResponse(json) { jsonArray ->
                return@parseListResponse jsonArray
            }
        }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }.doAfterTerminate { hideLoading() }
            .subscribe({
                // isTrackerInstantLoad is false, so no refresh is scheduled. The route animates
                // when refreshTimerInSeconds is positive and there are more than two points.
                handleApiResponse(it, false, refreshTimerInSeconds)
            }, { throwable ->
                handleHistoryError(throwable)
            }).also { compositeDisposable.add(it) }
    }

    /**
     * Same as the vehicle variant, against the generic history endpoint; endTime defaults to "24"
     * when omitted.
     */
    fun loadLocationHistoryData(startTime: String, endTime: String = "24", refreshTimerInSeconds: Int) {
        trackLastLocation = false
        handler.removeCallbacksAndMessages(null)
        val locationHistoryData = apiService.getLocationsHistoryDataV2(
            getUserToken(prefs) ?: "",
            TrackerLocationHistoryRequestModelV2(trackerInfo.TOPIC, startTime, endTime)
        )
        locationHistoryData.map { json ->
            BaseParser.parseListResponse(json) { jsonArray ->
                return@parseListResponse jsonArray
            }
        }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }.doAfterTerminate { hideLoading() }
            .subscribe({
                handleApiResponse(it, false, refreshTimerInSeconds)
            }, { throwable ->
                handleHistoryError(throwable)
            }).also { compositeDisposable.add(it) }
    }

    /**
     * Every branch passes false as the initial-call flag, so the error toast always shows. Live
     * tracking was just turned off, so the String branch schedules no retry.
     */
    private fun handleHistoryError(throwable: Throwable) {
        throwable.printStackTrace()
        if (throwable is UnknownHostException) {
            handleApiResponse(getString(R.string.data_connection_error), false, 0, false)
        } else if (throwable is SocketTimeoutException) {
            handleApiResponse(getString(R.string.text_request_time_out_try_again), false, 0, false)
        } else {
            handleApiResponse(getString(R.string.error_occured_please_try_later), false, 0, false)
        }
    }

    private fun hideLoading() {
        binding?.pbTracker?.isVisible = false
    }

    private fun showLoading() {
        binding?.pbTracker?.isVisible = true
    }

    /**
     * Full redraw: it clears the polyline list, the map, the point list and the bounds, then
     * refills them. An item is skipped when IotUtils.doIgnoreLatLong rejects it or when its
     * coordinates fail to parse, which the catch only prints. routes and locationArray therefore
     * hold the same valid points in the same order.
     */
    private fun showDataToMap(
        locations: List<Location>,
        isTrackerInstantLoad: Boolean,
        refreshTimerInSeconds: Int = 700,
        isTrackLastLocationInitialCall: Boolean = false
    ) {
        routes.clear()
        mMap?.clear()
        locationArray.clear()
        latLongBuilder = LatLngBounds.Builder()
        locations.forEach {
            try {
                if (IotUtils.doIgnoreLatLong(it.LATITUDE, it.LONGITUDE)) return@forEach
                val latLngPointer = LatLng(it.LATITUDE.toDouble(), it.LONGITUDE.toDouble())
                latLongBuilder.include(latLngPointer)
                locationArray.add(it)
                routes.add(latLngPointer)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // An empty or all-invalid response leaves the map cleared and goes to the no-data branch.
        if (routes.size > 0) {
            if (isTrackerInstantLoad && !isTrackLastLocationInitialCall) {
                showToastLong(
                    requireContext(),
                    getString(R.string.showing_last_valued_locations, routes.size.toString())
                )
            }
            binding?.mapTrackerDevice?.isVisible = true
            binding?.noDataView?.isVisible = false
            // Examples: a last-locations load with 30 points is drawn statically. A history load
            // with refreshTimerInSeconds 700 and 2 points is static. The same load with 10 points
            // is animated.
            if (isTrackerInstantLoad || refreshTimerInSeconds <= 0 || routes.size <= 2) {
                plotDataWithoutAnimation()
            } else {
                plotDataWithAnimation(refreshTimerInSeconds)
            }
            // Geocoder lookups block, so this runs on the io scheduler. It uses the raw response's
            // last item, even one filtered out above; a parse failure ends in the printing error
            // handler.
            Single.fromCallable {
                val address = geoCoder.getFromLocation(
                    locations[locations.size - 1].LATITUDE.toDouble(),
                    locations[locations.size - 1].LONGITUDE.toDouble(),
                    1
                )
                address?.firstOrNull()?.getAddressLine(0).orEmpty()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ addressLine ->
                    if (addressLine.isNotEmpty()) {
                        binding?.lastLocationInfoContainer?.isVisible = true
                        binding?.tvLocation?.text = addressLine.trim()
                        binding?.tvLocationUpdateAt?.text =
                            "Last located at ${locations[locations.size - 1].LOCATION_TIME}"
                    } else {
                        binding?.lastLocationInfoContainer?.isVisible = false
                    }
                }, { e ->
                    e.printStackTrace()
                }).also { compositeDisposable.add(it) }

            if (isTrackerTypeVTS) {
                binding?.carInfoContainer?.isVisible = true
                binding?.carInfoContainerSeparator?.isVisible = true
                // IGNITION!! reads the raw last item. A null there throws into handleApiResponse's
                // catch after the map has already been drawn.
                binding?.tvEngineStatus?.text =
                    getString(if (locations[locations.size - 1].IGNITION!!) R.string.text_engine_on else R.string.text_engine_off)
                binding?.tvSpeed?.text = "${locations[locations.size - 1].SPEED} Km/h"
            } else {
                binding?.carInfoContainer?.isVisible = false
                binding?.carInfoContainerSeparator?.isVisible = false
            }
        } else if (activity != null) {
            showNoDataView()
        }
        // Every last-locations result schedules one refresh 12 s later, whether or not it had
        // points. Only addLastLocationOnMap continues the loop, and only while trackLastLocation
        // is true.
        if (isTrackerInstantLoad) {
            handler.postDelayed({
                refreshLastLocationsForHistory()
            }, REFRESH_LAST_LOCATION_INTERVAL)
        }
    }

    /**
     * Reverses locationArray in place but not routes. The start and end icons go on
     * locationArray's first and last entries, middle points get no marker, and the red polyline
     * follows routes. It is reached only with more than two points.
     */
    private fun plotDataWithAnimation(refreshTimerInSeconds: Int) {
        logError("plotDataWithAnimation", TAG)
        locationArray.reverse()
        for (locationModel in 0 until locationArray.size) {
            val pointer = LatLng(
                locationArray[locationModel].LATITUDE.toDouble(),
                locationArray[locationModel].LONGITUDE.toDouble()
            )
            if (locationArray.size == 1) {
                mMap?.addMarker(MarkerOptions().position(pointer))?.also {
                    it.tag = TrackerInfoWindowModel(
                        IotUtils.parseDateTime(locationArray[locationModel].LOCATION_TIME),
                        pointer,
                        locationArray[locationModel].IGNITION,
                        locationArray[locationModel].SPEED,
                        trackerInfo.DEVICE_CATEGORY,
                        trackerInfo.DEVICE_NAME!!,
                        locationArray[locationModel].power,
                        locationArray[locationModel].batteryLevel
                    )
                }
            } else if (locationModel == 0) {
                mMap?.addMarker(
                    MarkerOptions().position(pointer).icon(
                        IotUtils.bitmapDescriptorFromVector(
                            context!!,
                            R.drawable.ic_map_marker_start
                        )
                    )
                        .flat(false)
                )?.also {
                    it.tag = TrackerInfoWindowModel(
                        IotUtils.parseDateTime(locationArray[locationModel].LOCATION_TIME),
                        pointer,
                        locationArray[locationModel].IGNITION,
                        locationArray[locationModel].SPEED,
                        trackerInfo.DEVICE_CATEGORY,
                        trackerInfo.DEVICE_NAME!!,
                        locationArray[locationModel].power,
                        locationArray[locationModel].batteryLevel
                    )
                }
            } else if (locationModel == locationArray.size - 1) {
                mMap?.addMarker(
                    MarkerOptions().position(pointer).icon(
                        IotUtils.bitmapDescriptorFromVector(
                            context!!,
                            R.drawable.ic_map_marker_end
                        )
                    )
                        .flat(false)
                )?.also {
                    it.tag = TrackerInfoWindowModel(
                        IotUtils.parseDateTime(locationArray[locationModel].LOCATION_TIME),
                        pointer,
                        locationArray[locationModel].IGNITION,
                        locationArray[locationModel].SPEED,
                        trackerInfo.DEVICE_CATEGORY,
                        trackerInfo.DEVICE_NAME!!,
                        locationArray[locationModel].power,
                        locationArray[locationModel].batteryLevel
                    )
                }
            }
        }
        // The polyline is added before the moving marker so the marker draws over the line.
        mMap?.addPolyline(PolylineOptions().addAll(routes).width(8f).color(Color.RED))?.jointType =
            JointType.ROUND
        if (locationArray.size == 1) {
            moveCameraToPos(routes[0], 14f, 1000)
        } else {
            // The moving device icon starts at routes[0]. Pending handler callbacks are dropped so
            // an older animation does not run alongside this one.
            mMap?.addMarker(
                MarkerOptions().position(routes[0]).icon(
                    IotUtils.getMarkerIcon(
                        context!!,
                        trackerInfo.DEVICE_CATEGORY
                    )
                ).flat(false)
            ).also {
                handler.removeCallbacksAndMessages(null)
                // The timing value is used directly as milliseconds per segment. With 700 and 10
                // points, 9 segments of 700 ms start 700 ms apart, about 6.3 s in all.
                drawAnimatedMarker(
                    it!!,
                    animationDuration = refreshTimerInSeconds.toLong()
                )
            }
            // Posted so the camera update runs after the current work on the main thread. The
            // value named padding is passed as the bounds box height: screen height minus 200 dp.
            // paddingInPixelsForCards is 10% of the width, for example 108 px on a 1080 px wide
            // screen.
            Handler().post {
                val width = resources.displayMetrics.widthPixels
                val height = resources.displayMetrics.heightPixels
                val padding = height - IotUtils.convertDpToPixel(context!!, 200f).toInt()
                val paddingInPixelsForCards = (width * 0.10).toInt()
                val cu = CameraUpdateFactory.newLatLngBounds(
                    latLongBuilder.build(),
                    width,
                    padding,
                    paddingInPixelsForCards
                )
                mMap?.animateCamera(cu)
            }
        }
    }

    /**
     * Static drawing after reversing locationArray. A single point gets a plain marker; otherwise
     * the first entry gets the start icon and the last gets the device icon. Each middle point
     * gets an arrow turned toward the heading from itself to the previous entry.
     */
    private fun plotDataWithoutAnimation() {
        logError("plotDataWithoutAnimation", TAG)
        locationArray.reverse()
        var lastMarkerPosition: LatLng
        for (locationModel in 0 until locationArray.size) {
            val pointer = LatLng(
                locationArray[locationModel].LATITUDE.toDouble(),
                locationArray[locationModel].LONGITUDE.toDouble()
            )
            if (locationArray.size == 1) {
                mMap?.addMarker(MarkerOptions().position(pointer))?.also {
                    it.tag = TrackerInfoWindowModel(
                        IotUtils.parseDateTime(locationArray[locationModel].LOCATION_TIME),
                        pointer,
                        locationArray[locationModel].IGNITION,
                        locationArray[locationModel].SPEED,
                        trackerInfo.DEVICE_CATEGORY,
                        trackerInfo.DEVICE_NAME!!,
                        locationArray[locationModel].power,
                        locationArray[locationModel].batteryLevel
                    )
                }
            } else if (locationModel == 0) {
                mMap?.addMarker(
                    MarkerOptions().position(pointer).icon(
                        IotUtils.bitmapDescriptorFromVector(
                            context!!,
                            R.drawable.ic_map_marker_start
                        )
                    ).flat(false)
                )?.also {
                    it.tag = TrackerInfoWindowModel(
                        IotUtils.parseDateTime(locationArray[locationModel].LOCATION_TIME),
                        pointer,
                        locationArray[locationModel].IGNITION,
                        locationArray[locationModel].SPEED,
                        trackerInfo.DEVICE_CATEGORY,
                        trackerInfo.DEVICE_NAME!!,
                        locationArray[locationModel].power,
                        locationArray[locationModel].batteryLevel
                    )
                }
            } else if (locationModel == locationArray.size - 1) {
                // The previous entry is the reference the last marker's rotation is measured
                // against.
                lastMarkerPosition = LatLng(
                    locationArray[locationModel - 1].LATITUDE.toDouble(),
                    locationArray[locationModel - 1].LONGITUDE.toDouble()
                )
                // The last point carries the device icon, turned along the final leg
                lastLocationMarker = mMap?.addMarker(
                    MarkerOptions()
                        .position(pointer)
                        .icon(
                            IotUtils.getMarkerIcon(
                                context!!,
                                trackerInfo.DEVICE_CATEGORY
                            )
                        )
                        .rotation(computeHeading(pointer, lastMarkerPosition, 0, trackerInfo.DEVICE_CATEGORY))
                        .flat(true)
                )

                // Raises the device marker above the arrows and start icon at the same spot.
                lastLocationMarker?.zIndex = 6f

                // The tag carries the data the info window shows for this marker.
                lastLocationMarker?.tag = TrackerInfoWindowModel(
                    IotUtils.parseDateTime(locationArray[locationModel].LOCATION_TIME),
                    pointer,
                    locationArray[locationModel].IGNITION,
                    locationArray[locationModel].SPEED,
                    trackerInfo.DEVICE_CATEGORY,
                    trackerInfo.DEVICE_NAME!!,
                    locationArray[locationModel].power,
                    locationArray[locationModel].batteryLevel
                )

            } else {
                // Each arrow is rotated by the heading from its point to the one before it.
                // Example: a point due north of its predecessor gives a heading of about ±180°, so
                // the arrow turns to face south.
                lastMarkerPosition = LatLng(
                    locationArray[locationModel - 1].LATITUDE.toDouble(),
                    locationArray[locationModel - 1].LONGITUDE.toDouble()
                )
                mMap?.addMarker(
                    MarkerOptions().position(pointer).icon(
                        IotUtils.bitmapDescriptorFromVector(
                            context!!,
                            R.drawable.ic_location_marker_arrow
                        )
                    ).rotation(computeArrowHeading(pointer, lastMarkerPosition)).flat(true)
                )
                    ?.also {
                        it.tag = TrackerInfoWindowModel(
                            IotUtils.parseDateTime(locationArray[locationModel].LOCATION_TIME),
                            pointer,
                            locationArray[locationModel].IGNITION,
                            locationArray[locationModel].SPEED,
                            trackerInfo.DEVICE_CATEGORY,
                            trackerInfo.DEVICE_NAME!!,
                            locationArray[locationModel].power,
                            locationArray[locationModel].batteryLevel
                        )
                    }
            }
        }
        mMap?.addPolyline(PolylineOptions().addAll(routes).width(8f).color(Color.RED))?.jointType =
            JointType.ROUND
        // A single point has no extent to fit, so the camera zooms to level 14 after 1000 ms
        // instead.
        if (locationArray.size == 1) {
            moveCameraToPos(routes[0], 14f, 1000)
        } else {
            Handler().post {
                fitBoundsToRoute()
            }
        }
    }

    /**
     * SphericalUtil.computeHeading returns degrees clockwise from north in the range -180 to 180.
     * rotationFactor is subtracted, and every shown caller leaves it at 0.
     */
    private fun computeArrowHeading(markerPosition: LatLng, lastMarkerPosition: LatLng, rotationFactor: Int = 0): Float {
        logError(SphericalUtil.computeHeading(markerPosition, lastMarkerPosition).toString(), "ComputingRotation")
        return SphericalUtil.computeHeading(markerPosition, lastMarkerPosition).toFloat() - rotationFactor
    }

    // Only vehicle trackers are rotated; other devices keep a fixed heading
    private fun computeHeading(markerPosition: LatLng, lastMarkerPosition: LatLng, bearingFactor: Int = 0, deviceType: String?): Float {
        // Example: a vehicle tracker moving from A to a point due east of A gives 90°. Any other
        // category gets 0° wherever it goes.
        return if (deviceType == DeviceCategory.ALO_VEHICLE_TRACKER.category) {
            logError(SphericalUtil.computeHeading(markerPosition, lastMarkerPosition).toString(), "ComputingRotation")
            return SphericalUtil.computeHeading(markerPosition, lastMarkerPosition).toFloat() - bearingFactor
        } else {
            0f
        }
    }

    /**
     * Delays the camera move by the given milliseconds.
     */
    private fun moveCameraToPos(latLng: LatLng, zoomValue: Float, delay: Long) {
        Handler().postDelayed({
            mMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLng,
                    zoomValue
                )
            )
        }, delay)
    }

    /**
     * The bounds box is the full screen width by the screen height minus 200 dp, padded by 10% of
     * the width. LatLngBounds.Builder.build throws if no point was included, so it is only reached
     * after showDataToMap has added points.
     */
    private fun fitBoundsToRoute() {
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        val padding = height - IotUtils.convertDpToPixel(context!!, 200f).toInt()
        val paddingInPixelsForCards = (width * 0.10).toInt()
        val cu = CameraUpdateFactory.newLatLngBounds(
            latLongBuilder.build(),
            width,
            padding,
            paddingInPixelsForCards
        )
        mMap?.animateCamera(cu)
    }

    /**
     * Schedules one linear move per consecutive pair of locationArray entries. Segment i starts at
     * i × duration, so each one begins as the previous one ends. Clearing the handler cancels only
     * segments that have not started yet.
     */
    private fun drawAnimatedMarker(
        mMarker: Marker,
        animationDuration: Long
    ) {
        for (i in 0 until locationArray.size) {
            if (i < locationArray.size - 1) {
                handler.postDelayed({
                    val startPosition = LatLng(
                        locationArray[i].LATITUDE.toDouble(),
                        locationArray[i].LONGITUDE.toDouble()
                    )
                    val endPosition = LatLng(
                        locationArray[i + 1].LATITUDE.toDouble(),
                        locationArray[i + 1].LONGITUDE.toDouble()
                    )
                    val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
                    valueAnimator.duration = animationDuration
                    valueAnimator.interpolator = LinearInterpolator()
                    valueAnimator.addUpdateListener { animation ->
                        val v = animation.animatedFraction
                        // Straight interpolation in degrees. Example: at fraction 0.25 from (23.0,
                        // 90.0) to (23.4, 90.4), the marker sits at (23.1, 90.1).
                        val lng = v * endPosition.longitude + (1 - v) * startPosition.longitude
                        val lat = v * endPosition.latitude + (1 - v) * startPosition.latitude
                        mMarker.position = LatLng(lat, lng)
                        mMarker.setAnchor(0.5f, 0.5f)
                        // The rotation stays fixed for the whole segment, at the heading from its
                        // start to its end.
                        mMarker.rotation = computeHeading(startPosition, endPosition, 0, trackerInfo.DEVICE_CATEGORY)
                    }
                    valueAnimator.start()
                }, i * animationDuration)
            }
        }
    }

    /**
     * Formats with two decimals in the default locale, so 12.3456 shows as "12.35 Km", with a
     * comma as the separator in some locales.
     */
    private fun showDistance(distance: Double) {
        binding?.mapDistanceViewParent?.isVisible = true
        binding?.distanceTV?.text = "${String.format("%.2f", distance)} Km"
        binding?.currentLocationInfoContainer?.isVisible = false
    }

    /**
     * Only informs the user; the map has already been cleared by showDataToMap.
     */
    private fun showNoDataView() {
        showToastLong(requireContext(), getString(R.string.no_data_available))
    }

    companion object {
        const val TAG = "TrackerLocationHistoryFragment"
        /**
         * 12 s between polls and between retries after an error.
         */
        const val REFRESH_LAST_LOCATION_INTERVAL = 12000L
    }

    /**
     * The blue segment of the current append: the previous end point, then each new point. It is
     * cleared on every call.
     */
    private val newLatLongArray = ArrayList<LatLng>()
    /**
     * Expects a non-empty locationArray, which handleApiResponse checks. An empty location list
     * makes location[0] throw into handleApiResponse's catch before the next poll is scheduled,
     * and that ends live tracking.
     */
    private fun addLastLocationOnMap(location: List<Location>) {
        logInfo("addLastLocationOnMap $location", "addLastLocationOnMap")
        newLatLongArray.clear()

        // Resets the device icon on the existing last marker before it is moved.
        lastLocationMarker?.setIcon(IotUtils.getMarkerIcon(context!!, trackerInfo.DEVICE_CATEGORY))

        val lastPointer = LatLng(
            location[0].LATITUDE.toDouble(),
            location[0].LONGITUDE.toDouble()
        )

        // The marker tag is updated to location[0], the item treated as the newest in this list.
        lastLocationMarker?.tag = TrackerInfoWindowModel(
            IotUtils.parseDateTime(location[0].LOCATION_TIME),
            lastPointer,
            location[0].IGNITION,
            location[0].SPEED,
            trackerInfo.DEVICE_CATEGORY,
            trackerInfo.DEVICE_NAME!!,
            location[0].power,
            location[0].batteryLevel
        )

        // Walks the list reversed so points are appended oldest first. A point is skipped when
        // locationArray already has one with equal LATITUDE and LONGITUDE values, so a return to
        // an earlier spot is not redrawn.
        location.reversed().forEach { newLocation ->
            if (IotUtils.doIgnoreLatLong(newLocation.LATITUDE, newLocation.LONGITUDE)) return@forEach
            val existingRoute = locationArray.firstOrNull { locA ->
                locA.LATITUDE == newLocation.LATITUDE && locA.LONGITUDE == newLocation.LONGITUDE
            }
            if (existingRoute == null) {
                locationArray.add(newLocation)
                try {
                    // There are at least two entries after the add, so size - 2 is the previous
                    // end point, which starts the blue segment.
                    val startPointer = LatLng(
                        locationArray[locationArray.size - 2].LATITUDE.toDouble(),
                        locationArray[locationArray.size - 2].LONGITUDE.toDouble()
                    )
                    if (newLatLongArray.size == 0) {
                        newLatLongArray.add(startPointer)
                    }

                    val latLng = LatLng(
                        locationArray[locationArray.size - 1].LATITUDE.toDouble(),
                        locationArray[locationArray.size - 1].LONGITUDE.toDouble()
                    )

                    newLatLongArray.add(latLng)
                    // The polyline is redrawn from the segment's start for each new point, so
                    // later lines lie over earlier ones.
                    mMap?.addPolyline(
                        PolylineOptions().addAll(newLatLongArray).width(8f).color(Color.BLUE)
                    )?.jointType =
                        JointType.ROUND
                    // The arrow marker is posted to run after the current loop, facing from the
                    // new point toward the previous one.
                    Handler().post {
                        mMap?.addMarker(
                            MarkerOptions().position(latLng).icon(
                                IotUtils.bitmapDescriptorFromVector(
                                    context!!,
                                    R.drawable.ic_location_marker_arrow
                                )
                            ).rotation(computeArrowHeading(latLng, startPointer)).flat(true)
                        )?.also {
                            it.tag = TrackerInfoWindowModel(
                                IotUtils.parseDateTime(newLocation.LOCATION_TIME),
                                latLng,
                                newLocation.IGNITION,
                                newLocation.SPEED,
                                trackerInfo.DEVICE_CATEGORY,
                                trackerInfo.DEVICE_NAME!!,
                                newLocation.power,
                                newLocation.batteryLevel
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // This runs for every item in the list once the segment has points, so the camera move
            // and the marker animation can be restarted several times in one call.
            if (newLatLongArray.size > 0) {
                Handler().post {
                    animateCameraToLastPoint()
                }
                lastLocationMarker?.let { drawCurrentLocationAnimatedMarker(it) }
            }
        }
        // Rescheduled after the loop, because drawCurrentLocationAnimatedMarker clears the handler
        // and would otherwise cancel the next poll.
        if (trackLastLocation) {
            handler.postDelayed({
                refreshLastLocations()
            }, REFRESH_LAST_LOCATION_INTERVAL)
        }
    }

    /**
     * Refreshes after a full last-locations drawing; the result takes the incremental path in
     * handleApiResponse.
     */
    private fun refreshLastLocationsForHistory() {
        if (isTrackerTypeVTS) {
            loadCarLastLocations(true)
        } else {
            loadLastLocations(true)
        }
    }

    /**
     * Centres the camera on the newest point of the segment without changing the zoom.
     */
    private fun animateCameraToLastPoint() {
        mMap?.animateCamera(CameraUpdateFactory.newLatLng(newLatLongArray[newLatLongArray.size - 1]))
    }

    private fun drawCurrentLocationAnimatedMarker(
        mMarker: Marker
    ) {
        // About 10 s is split evenly by integer division. Example: 3 points give 3333 ms per
        // segment, and 2 segments start at 0 and 3333 ms. One point makes the loop post nothing.
        val duration: Long = (10000/newLatLongArray.size).toLong()
        // Drops segments still queued from an earlier call before posting new ones.
        handler.removeCallbacksAndMessages(null)
        for (i in 0 until newLatLongArray.size) {
            if (i < newLatLongArray.size - 1) {
                handler.postDelayed({
                    val startPosition = LatLng(
                        newLatLongArray[i].latitude,newLatLongArray[i].longitude
                    )
                    val endPosition = LatLng(
                        newLatLongArray[i + 1].latitude, newLatLongArray[i + 1].longitude
                    )
                    val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
                    valueAnimator.duration = duration
                    valueAnimator.interpolator = LinearInterpolator()
                    valueAnimator.addUpdateListener { animation ->
                        val v = animation.animatedFraction
                        val lng = v * endPosition.longitude + (1 - v) * startPosition.longitude
                        val lat = v * endPosition.latitude + (1 - v) * startPosition.latitude
                        mMarker.position = LatLng(lat, lng)
                        mMarker.setAnchor(0.5f, 0.5f)
                        // The rotation is the heading from the segment's end toward its start, and
                        // it is applied only for vehicle trackers.
                        mMarker.rotation = computeHeading(endPosition, startPosition, 0, trackerInfo.DEVICE_CATEGORY)
                    }
                    valueAnimator.start()
                }, i * duration)
            }
        }
        try {
            // Tags the marker with the newest entry in locationArray; any failure is only printed.
            val location = locationArray[locationArray.size - 1]
            val lastPointer =
                LatLng(location.LATITUDE.toDouble(), location.LONGITUDE.toDouble())
            mMarker.tag = TrackerInfoWindowModel(
                IotUtils.parseDateTime(location.LOCATION_TIME),
                lastPointer,
                locationArray[locationArray.size - 1].IGNITION,
                locationArray[locationArray.size - 1].SPEED,
                trackerInfo.DEVICE_CATEGORY,
                trackerInfo.DEVICE_NAME!!,
                locationArray[locationArray.size - 1].power,
                locationArray[locationArray.size - 1].batteryLevel
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
