/*
 * Shows a user's visit history for a chosen date range on a Google Map, defaulting to the last
 * seven days. A fetch is started once the map is ready and again on each resume or accepted
 * date-range change. Each fetch sends startDate and endDate through VisitVM.getVisitHistory and
 * routes the result or error message through handleApiResponse. A successful non-empty list goes
 * to showDataToMap, which rebuilds the shared routes, locationArray and latLongBuilder state
 * before plotDataWithoutAnimation draws markers, a polyline and moves the camera. A placeholder
 * card replaces the map whenever there is nothing to draw or a request fails.
 */
package com.alberia.alo.ui.bximco_features.visit

import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentVisitHistoryMapBinding
import com.alberia.alo.model.bximco.VisitHistoryDataModel
import com.alberia.alo.model.bximco.VisitHistoryRequestModel
import com.alberia.alo.model.bximco.VisitHistoryResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.inUtc
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class FragmentVisitHistoryMap : Fragment(), GoogleMap.OnMarkerClickListener {
    private lateinit var binding: FragmentVisitHistoryMapBinding
    private lateinit var latLongBuilder: LatLngBounds.Builder
    /**
     * Last point accepted by showDataToMap, used to drop a point identical to the one before it;
     * reset to null on every rebuild.
     */
    private var lastLatLng: LatLng? = null
    private lateinit var parentActivity: VisitHistoryActivity
    private lateinit var prefs: SharedPreferences
    private val compositeDisposable = CompositeDisposable()
    private lateinit var viewModel: VisitVM
    private lateinit var apiService: FederalApiService
    /**
     * Request bounds in the form "yyyy-MM-dd 00:00:00" and "yyyy-MM-dd 23:59:59", set by initView
     * and replaced by the date-range picker.
     */
    private var startDate = ""
    private var endDate = ""
    private val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private var mMap: GoogleMap? = null
    /**
     * Runs delayed camera moves and the marker dialog; all pending posts are removed in
     * onDestroyView.
     */
    private var handler = Handler()
    private var lastLocationMarker: Marker? = null
    /**
     * Kept in step with locationArray: each accepted visit adds its model to locationArray and its
     * position to routes.
     */
    private val routes = ArrayList<LatLng>()
    private var locationArray = ArrayList<VisitHistoryDataModel>()
    companion object {
        private val TAG: String = Companion::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_visit_history_map, container, false)
        binding = FragmentVisitHistoryMapBinding.bind(v)
        initDependency()
        initView()
        initMap(savedInstanceState)
        return v
    }

    override fun onDestroyView() {
        // Dropping subscriptions and pending posts here stops late responses or delayed callbacks
        // from touching the binding after the view is gone.
        compositeDisposable.clear()
        binding.mapTrackerDevice.onDestroy()
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Every marker gets its VisitHistoryDataModel as its tag in plotDataWithoutAnimation, which
     * the cast below relies on.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        handler.postDelayed({
            val data = marker.tag as VisitHistoryDataModel
            val dialog = VisitMapMarkerInfoBottomSheetDialog(data)
            dialog.apply {
                isCancelable = true
                exitTransition
            }.show(childFragmentManager, "mapMarkerInfoDialog")
        }, 100)
        // Returning false leaves the map's default marker handling in place, alongside the bottom
        // sheet posted 100 ms later.
        return false
    }

    override fun onPause() {
        binding.mapTrackerDevice.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapTrackerDevice.onResume()
        // mMap is null until getMapAsync delivers, and that callback starts the first fetch
        // itself; after that, each resume refreshes the data.
        if (mMap != null) {
            getVisitHistory()
        }
    }

    private fun getVisitHistory() {
        val reqModel = VisitHistoryRequestModel(
            startDate = startDate,
            endDate = endDate
        )

        // The progress bar is shown on subscribe and hidden after either success or error.
        val subscribe =
            VisitVM.getVisitHistory(apiService, prefs, reqModel).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                    binding.pbLoadDevices.visibility = View.VISIBLE
                }.doAfterTerminate {
                    binding.pbLoadDevices.visibility = View.GONE
                }
                .subscribe(
                    { response -> handleApiResponse(response) },
                    { error ->
                        error.printStackTrace()
                        // On error the placeholder is shown and the exception is mapped to a
                        // message string, which handleApiResponse shows as a toast.
                        showNoDataView(true)
                        when (error) {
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
                )
        compositeDisposable.add(subscribe)
    }

    private fun handleApiResponse(response: Any) {
        "handleResponse() response: $response".logWarn(TAG)
        try {
            when (response) {
                is VisitHistoryResponseModel -> {
                    // Result code 0 with items plots them; code 0 with an empty list only shows
                    // the placeholder; any other code, or code 0 with null data, toasts resultDesc
                    // and shows the placeholder.
                    if (response.responseHeader.resultCode == 0L && !response.data.isNullOrEmpty()) {
                        showDataToMap(response.data)
                        showNoDataView(false)
                    } else if (response.responseHeader.resultCode == 0L && response.data?.isEmpty() == true) {
                        showNoDataView(true)
                    } else {
                        showToastLong(requireContext(), response.responseHeader.resultDesc)
                        showNoDataView(true)
                    }
                }
                is String -> {
                    // Strings come from the error branch of getVisitHistory; responses of any
                    // other type are ignored.
                    showToastLong(requireContext(), response)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(requireContext(), getString(R.string.error_occured_please_try_later))
        }
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this)[VisitVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(
                requireContext()
            )
        )
        // Requires the host activity to be a VisitHistoryActivity, otherwise this cast throws.
        parentActivity = activity as VisitHistoryActivity
    }

    private fun initMap(
        savedInstanceState: Bundle?
    ) {
        // MapView needs its lifecycle forwarded by hand: onCreate and onResume here, onPause,
        // onResume and onDestroy in the matching fragment callbacks.
        binding.mapTrackerDevice.apply {
            onCreate(savedInstanceState)
            onResume()
            getMapAsync { googleMap ->
                mMap = googleMap
                getVisitHistory()
            }
        }
    }

    private fun initView() {
        val currentDate = Calendar.getInstance()
        // The default range starts seven days back, so the button reads like "MMM d-MMM d" and the
        // request covers that start day's midnight through the end of today.
        currentDate.add(Calendar.DATE, -7)
        binding.btnCalender.text = buildString {
            append(viewDateFormat.format(currentDate.time))
            append("-")
            append(viewDateFormat.format(Calendar.getInstance().time))
        }
        startDate = "${apiDateFormat.format(currentDate.time)} 00:00:00"
        endDate = "${apiDateFormat.format(Calendar.getInstance().time)} 23:59:59"
        binding.btnCalender.setOnClickListener {
            showDateRangePicker()
        }

    }

    private fun showDateRangePicker() {
        val constraintsBuilder = CalendarConstraints.Builder()

        // disable future dates
        constraintsBuilder.setValidator(DateValidatorPointBackward.now())
        val builder =
            MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.MaterialDateRangePicker)
                .setCalendarConstraints(constraintsBuilder.build())
        val today = Calendar.getInstance()
        // Preselect today as both start and end of the range
        builder.setSelection(Pair(today.timeInMillis, today.timeInMillis))
        val materialDatePicker = builder.build()
        materialDatePicker.addOnNegativeButtonClickListener { materialDatePicker.dismiss() }
        materialDatePicker.addOnPositiveButtonClickListener { selection ->
            if (TimeUnit.MILLISECONDS.toDays(selection.second - selection.first) > 61) {
                showToastLong(requireContext(), getString(R.string.text_please_select_60_days_max))
            } else {
                // The picker reports selected days as UTC-midnight milliseconds, so formatting
                // them in UTC keeps the chosen calendar day.
                val utcViewFormat = viewDateFormat.inUtc()
                val utcApiFormat = apiDateFormat.inUtc()
                binding.btnCalender.text =
                    utcViewFormat.format(selection.first) + "-" + utcViewFormat.format(selection.second)
                startDate = "${utcApiFormat.format(selection.first)} 00:00:00"
                endDate = "${utcApiFormat.format(selection.second)} 23:59:59"
                // The map may still be loading; the new dates are kept and will be used by the
                // fetch that getMapAsync or onResume starts.
                if (mMap != null) getVisitHistory()
                else {
                    showToastLong(requireContext(), getString(R.string.text_initializing_please_wait))
                }

            }
        }
        materialDatePicker.show(childFragmentManager, materialDatePicker.toString())
    }

    /**
     * Animates to the given position at zoom level v after value milliseconds.
     */
    private fun moveCameraToPos(lng: LatLng, v: Float, value: Long) {
        handler.postDelayed({
            mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(lng, v))
        }, value)
    }

    private fun plotDataWithoutAnimation() {
        "plotDataWithoutAnimation".logError(TAG)
        // After this reversal, index 0 is the last point kept from the response, and it gets the
        // start icon below.
        locationArray.reverse()
        mMap?.setOnMarkerClickListener(this)
        mMap?.uiSettings?.isMapToolbarEnabled = true

        for (i in 0 until locationArray.size) {
            val infoPos = LatLng(
                locationArray.get(i).latitude ?: 0.0,
                locationArray.get(i).longitude ?: 0.0
            )
            // A single point gets the plain marker icon; otherwise the first and last indices get
            // the start and end icons and all points between get the plain icon.
            if (locationArray.size == 1) {
                val marker: Marker? = mMap?.addMarker(
                    MarkerOptions().position(infoPos).icon(
                        IotUtils.bitmapDescriptorFromVector(
                            requireContext(),
                            R.drawable.ic_map_marker_personal_tracker
                        )
                    ).flat(false)
                )
                marker?.tag = locationArray.get(i)
            } else if (i == 0) {
                val marker: Marker? = mMap?.addMarker(
                    MarkerOptions().position(infoPos).icon(
                        IotUtils.bitmapDescriptorFromVector(
                            requireContext(),
                            R.drawable.ic_drawable_visit_start
                        )
                    ).flat(false)
                )
                marker?.tag = locationArray.get(i)
            } else if (i == locationArray.size - 1) {
                val marker: Marker? = mMap?.addMarker(
                    MarkerOptions().position(infoPos).icon(
                        IotUtils.bitmapDescriptorFromVector(
                            requireContext(),
                            R.drawable.ic_drawable_visit_end
                        )
                    ).flat(false)
                )
                marker?.tag = locationArray.get(i)
            } else {
                val marker: Marker? = mMap?.addMarker(
                    MarkerOptions().position(infoPos).icon(
                        IotUtils.bitmapDescriptorFromVector(
                            requireContext(),
                            R.drawable.ic_map_marker_personal_tracker
                        )
                    ).flat(false)
                )
                marker?.tag = locationArray.get(i)

            }
        }
        // The polyline follows routes in the order the points were accepted, which is not
        // reversed.
        val line: Polyline? =
            mMap?.addPolyline(PolylineOptions().addAll(routes).width(10f).color(Color.BLUE))
        line?.jointType = JointType.ROUND

        if (locationArray.size == 1) {
            // With one point the bounds would collapse to a single position, so the camera zooms
            // to it at level 14 after one second instead.
            moveCameraToPos(routes[0], 14f, 1000)
        } else {
            // Posted so the bounds update runs after the current pass on the handler's looper.
            handler.post {
                val displayMetrics = resources.displayMetrics
                val screenWidth = displayMetrics.widthPixels
                val screenHeight = displayMetrics.heightPixels
                // Map height is the screen height minus 200dp
                val topBottomPadding =
                    screenHeight - IotUtils.convertDpToPixel(
                        requireContext(),
                        200f
                    ).toInt()
                // For example a 1080 px wide screen gives 108 px of padding around the bounds.
                val leftRightPadding = (screenWidth * 0.10).toInt() // 10% of screen width

                var cu = CameraUpdateFactory.newLatLngBounds(
                    /* bounds = */ latLongBuilder.build(),
                    /* width = */ screenWidth,
                    /* height = */ topBottomPadding,
                    /* padding = */ leftRightPadding
                )
                mMap?.animateCamera(cu)
            }

        }

    }

    private fun showDataToMap(list: List<VisitHistoryDataModel>) {
        // All plot state is reset first so that a new range replaces the previous markers, line
        // and bounds instead of adding to them.
        routes.clear()
        mMap?.clear()
        locationArray.clear()
        latLongBuilder = LatLngBounds.Builder()
        lastLatLng = null
        var latitude: String
        var longitude: String
        for (i in list) {

            try {
                // Null coordinates become empty strings so IotUtils.doIgnoreLatLong can judge
                // them; points it flags are skipped.
                latitude = if (i.latitude == null) {
                    ""
                } else {
                    i.latitude.toString()
                }
                longitude = if (i.longitude == null) {
                    ""
                } else {
                    i.longitude.toString()
                }
                if (IotUtils.doIgnoreLatLong(latitude, longitude)) {
                    continue
                }
                val newLatLong = LatLng(i.latitude ?: 0.0, i.longitude ?: 0.0)
                if (lastLatLng == null) {
                    lastLatLng = LatLng(i.latitude ?: 0.0, i.longitude ?: 0.0)
                } else {
                    // Only a point equal to the one accepted just before it is dropped; the same
                    // position can still reappear later in the list.
                    if (newLatLong.latitude == lastLatLng?.latitude && newLatLong.longitude == lastLatLng?.longitude) {
                        continue
                    }
                    lastLatLng = newLatLong
                }
                latLongBuilder.include(newLatLong)
                locationArray.add(i)
                routes.add(newLatLong)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // If every item was skipped, nothing is plotted and the placeholder is shown even though
        // the response had data.
        if (routes.size > 0) {
            showNoDataView(false)
            plotDataWithoutAnimation()

        } else {
            showNoDataView(true)
        }
    }


    /**
     * Toggles between the placeholder card and the map so that exactly one of them is visible.
     */
    private fun showNoDataView(shouldShow: Boolean) {
        if (shouldShow) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.mapTrackerDevice.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.mapTrackerDevice.visibility = View.VISIBLE
        }
    }

}
