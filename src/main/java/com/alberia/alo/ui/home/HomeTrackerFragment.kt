/*
 * Fetches the user's tracked devices and their last positions from a remote API, then plots each
 * usable position as a marker on an embedded Google map and moves the camera to show them.
 * onCreateView binds the views by hand and then runs initDependency, initMap and initView in that
 * order. That order matters because the first load reads the preferences, view model and API
 * service that initDependency sets up. The request runs off the main thread and is mapped by the
 * view model. Both results and errors then go through handleApiResponse, as either a model or a
 * message string. The MapView receives the fragment's lifecycle callbacks, and the subscriptions
 * are cleared on destroy.
 */
package com.alberia.alo.ui.home

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentHomeTrackerBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.tracker.tracker_devices.Device
import com.alberia.alo.model.tracker.tracker_devices.TrackerDevicesModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.home.vm.HomeTrackerFragmentVM
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showSnackbarLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The fragment is itself the map-ready and marker-click callback, so the map reference exists only
 * after getMapAsync calls back.
 */
class HomeTrackerFragment : Fragment(), OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener {

    /**
     * Supplies the log tag and the mapping step applied to each API response.
     */
    private lateinit var viewModel: HomeTrackerFragmentVM

    private lateinit var apiService: FederalApiService
    private lateinit var prefs: SharedPreferences
    private lateinit var deviceDao: CommonDeviceDao
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Null until onMapReady runs; every use goes through ?., so marker and camera calls made
     * before the map is ready do nothing.
     */
    var mMap: GoogleMap? = null

    private var binding: FragmentHomeTrackerBinding? = null

    /**
     * Number of markers placed by the latest showDataToMap pass; it picks the camera behaviour.
     */
    private var markerCount = 0
    /**
     * List index of the last device that got a marker, or -1 when none did.
     */
    private var zoomMarkerPos = -1

    private fun initDependency() {
        // The !! throws if the utility returns no preferences.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this).get(HomeTrackerFragmentVM::class.java)

        // All three fields are lateinit; loadTrackerData reads prefs, viewModel and apiService, so
        // this must run before initView.
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(
                requireContext()
            )
        )
        deviceDao =
            RoomDBHelper.getInstance(requireActivity().application).getCommonDeviceDao()
    }

    private fun initMap(savedInstanceState: Bundle?) {

        // The MapView must receive onCreate before getMapAsync; the map itself arrives later
        // through onMapReady.
        binding?.mapChildTracker?.onCreate(savedInstanceState)
        binding?.mapChildTracker?.getMapAsync(this)
    }

    private fun initView() {

        // Each tap starts a new request and adds another subscription to the composite.
        binding?.fabRefresh?.setOnClickListener { loadTrackerData() }

        // Loads once as soon as the view is built, even if the map is not ready yet.
        loadTrackerData()
    }


    private fun showDataToMap(devices: List<Device>) {
        // Counters and existing markers are reset, so each load replaces the previous plot instead
        // of adding to it.
        markerCount = 0
        zoomMarkerPos = -1
        mMap?.clear()
        val boundBuilder: LatLngBounds.Builder = LatLngBounds.Builder()
        for ((pos, objOltTrackerGps) in devices.withIndex()) {
            try {
                // Devices whose coordinates IotUtils flags are skipped and are not counted in the
                // bounds.
                if (!IotUtils.doIgnoreLatLong(
                        objOltTrackerGps.location.LATITUDE,
                        objOltTrackerGps.location.LONGITUDE
                    )
                ) {
                    mMap
                        ?.addMarker(
                            MarkerOptions()
                                .position(
                                    LatLng(
                                        objOltTrackerGps.location.LATITUDE.toDouble(),
                                        objOltTrackerGps.location.LONGITUDE.toDouble()
                                    )
                                )
                                .icon(
                                    IotUtils.getMarkerIcon(
                                        requireContext(),
                                        objOltTrackerGps.CATEGORY
                                    )
                                )
                                .flat(true)
                        )
                    // Example: if only indices 0 and 2 are usable, the loop ends with
                    // zoomMarkerPos = 2 and markerCount = 2.
                    zoomMarkerPos = pos
                    markerCount++
                    boundBuilder.include(
                        LatLng(
                            objOltTrackerGps.location.LATITUDE.toDouble(),
                            objOltTrackerGps.location.LONGITUDE.toDouble()
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        try {
            binding?.mapChildTracker?.visibility = View.VISIBLE
            binding?.noDataView?.visibility = View.GONE

            // The camera moves are posted to the current thread's looper, which is the main thread
            // here, so they run after the current message finishes.
            if (markerCount > 1) {
                Handler().post {
                    val bounds: LatLngBounds = boundBuilder.build()
                    val width: Int = this.resources.displayMetrics.widthPixels
                    // Example: on a 1000 x 2000 px screen, the bounds are fitted into a 1000 x
                    // 1200 px area (2000 - 800) with 100 px padding.
                    val cu =
                        CameraUpdateFactory.newLatLngBounds(
                            bounds, width, resources.displayMetrics.heightPixels -
                                    (resources.displayMetrics.heightPixels * 0.4f).toInt(), (width * 0.1).toInt()
                        )
                    mMap?.animateCamera(cu)
                }
            } else if (markerCount == 1) {
                // With a single marker, zoomMarkerPos is its index, and the camera zooms to level
                // 16 on it.
                val latLng = LatLng(
                    devices[zoomMarkerPos].location.LATITUDE.toDouble(),
                    devices[zoomMarkerPos].location.LONGITUDE.toDouble()
                )
                Handler().post {
                    mMap?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            latLng,
                            16f
                        )
                    )
                }
            } else {
                // No usable position was found, so the map is hidden and the no-data card is
                // shown.
                showNoDataView()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showNoDataView() {
        binding?.mapChildTracker?.visibility = View.GONE
        binding?.noDataView?.visibility = View.VISIBLE
    }

    fun loadTrackerData() {
        // A missing token is sent as an empty string; only its presence is logged.
        val userToken: String = prefs.getUserToken() ?: ""
        // The token itself is never written to the log
        Log.w(viewModel.TAG, "userToken: " + if (userToken.isEmpty()) "<empty>" else "<present>")
        // The map step runs on the IO thread set by subscribeOn, and only the callbacks run on the
        // main thread.
        compositeDisposable.add(
            apiService.getTrackedDeviceListsAndLastPosition(
                userToken
            )
                .map { viewModel.mapTrackerDevices(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The progress bar shows while the request runs and is hidden after success or
                    // error.
                    binding?.pbKeepInTouch?.visibility = View.VISIBLE
                }
                .doAfterTerminate {
                    binding?.pbKeepInTouch?.visibility = View.GONE
                }
                .subscribe(
                    {
                        // Success passes the mapped model on; the !! throws if the mapping
                        // returned null.
                        handleApiResponse(it!!)
                    },
                    {

                        // Each error becomes a user message: unknown host means no connection, a
                        // timeout asks the user to retry, and anything else gets the generic
                        // message.
                        when (it) {
                            is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                            is SocketTimeoutException -> handleApiResponse(
                                getString(R.string.text_request_time_out_try_again)
                            )
                            else -> {
                                handleApiResponse(getString(R.string.error_occured_please_try_later))
                            }
                        }
                    }
                )
        )
    }

    /**
     * Accepts a model or a message string; any other type is ignored.
     */
    private fun handleApiResponse(response: Any) {
        "handleResponse() response: $response".logWarn(TAG)

        try {
            when (response) {
                is TrackerDevicesModel -> {
                    // An empty device list leaves the current map and views as they are, and the
                    // no-data view is not shown.
                    if (response.devices.isNotEmpty()) {
                        showDataToMap(response.devices)
                    }
                }

                is String -> {
                    showSnackbarLong(this, response)
                }
            }
        } catch (e: Exception) {
            // Any exception while plotting or showing the message ends in the generic error
            // snackbar.
            showSnackbarLong(
                this,
                getString(R.string.error_occured_please_try_later)
            )

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Each child lookup throws a NullPointerException naming the missing resource, so a layout
        // lacking any of the four views fails right away.
        val view: View = inflater.inflate(R.layout.fragment_home_tracker, container, false)

        val fabRefresh =
            ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.fabRefresh)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(
                        R.id.fabRefresh
                    )}"
                )
        val mapChildTracker =
            ViewBindings.findChildViewById<MapView>(view, R.id.mapChildTracker)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(
                        R.id.mapChildTracker
                    )}"
                )
        val noDataView =
            ViewBindings.findChildViewById<CardView>(view, R.id.noDataView)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(
                        R.id.noDataView
                    )}"
                )
        val pbKeepInTouch =
            ViewBindings.findChildViewById<ProgressBar>(view, R.id.pbKeepInTouch)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(
                        R.id.pbKeepInTouch
                    )}"
                )
        // The root is cast to ConstraintLayout, so a layout with a different root type throws
        // here.
        binding = FragmentHomeTrackerBinding(
            view as ConstraintLayout,
            fabRefresh,
            mapChildTracker,
            noDataView,
            pbKeepInTouch
        )

        initDependency()
        initMap(savedInstanceState)
        initView()
        return view
    }

    override fun onDestroy() {
        // Subscriptions are cleared only here, not in onDestroyView; a response arriving in
        // between finds binding null, and the ?. calls skip the view updates.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The MapView is destroyed before the binding reference is dropped.
        binding?.mapChildTracker?.onDestroy()
        binding = null
        super.onDestroyView()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Markers only respond to clicks once this listener is registered here.
        mMap = googleMap
        googleMap.setOnMarkerClickListener(this)
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        Log.w(TAG, marker.tag.toString())
        // Returning false keeps the map's default click behaviour, which centres on the marker and
        // shows its info window.
        return false
    }

    override fun onPause() {
        // On pause and stop the MapView is told before super; on start and resume it is told after
        // super.
        binding?.mapChildTracker?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.mapChildTracker?.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding?.mapChildTracker?.onStart()
    }

    override fun onStop() {
        binding?.mapChildTracker?.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding?.mapChildTracker?.onLowMemory()
    }

    companion object {
        private val TAG = javaClass.name
        private val ARG_PROFILE_NAME = "profile_name"
        private val BOTTOM = LatLng(20.6, 87.5)
        private val TOP = LatLng(26.7, 93.0)
    }


}
