package com.alberia.alo.ui.geofence

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentGeoFenceListBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.geofence.GeoFenceListResponseModel
import com.alberia.alo.model.geofence.GeoFenceModel
import com.alberia.alo.model.geofence.GetGeoFenceByCategoryRequestModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The geofence list tab: the user's geofences of the device category the host activity was
 * opened for (extra "device_category"), with quick filters and pull to refresh; a geofence opens its details.
 */
class GeoFenceListFragment : Fragment() {
    private lateinit var binding: FragmentGeoFenceListBinding

    private var geofenceList: ArrayList<GeoFenceModel> = ArrayList()

    private lateinit var prefs: SharedPreferences
    private val compositeDisposable = CompositeDisposable()
    private lateinit var apiService: FederalApiService

    private lateinit var deviceCategory: String
    private lateinit var adapter: GeoFenceListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGeoFenceListBinding.inflate(inflater, container, false)
        initDependency()
        initView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        getGeoFenceList()
    }

    /**
     * initialise dependencies
     */
    private fun initDependency() {
        deviceCategory = requireActivity().intent.getStringExtra("device_category")
            ?: DeviceCategory.ALO_VEHICLE_TRACKER.category
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(requireContext()))
    }

    /**
     * initialise views
     */
    private fun initView() {
        binding.rvGeofence.layoutManager = LinearLayoutManager(requireContext())
        adapter = GeoFenceListAdapter { openDetails(it) }
        binding.rvGeofence.adapter = adapter

        //for swipe-refresh layout
        binding.srGeoFenceList.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)
        binding.srGeoFenceList.setOnRefreshListener { getGeoFenceList() }
        binding.btnAll.setOnClickListener { setUpQuickFilter("All") }
        binding.btnPolygon.setOnClickListener { setUpQuickFilter("Polygon") }
        binding.btnRadius.setOnClickListener { setUpQuickFilter("Radius") }
        binding.btnAddGeoFence.setOnClickListener { CreateGeoFenceTypeSelectionDialog().show(childFragmentManager, CreateGeoFenceTypeSelectionDialog.TAG) }
    }

    /**
     * fetch the geofences of the device category from server
     */
    private fun getGeoFenceList() {
        apiService.getGeoFenceByCategory(getUserToken(prefs), "WFM", GetGeoFenceByCategoryRequestModel(deviceCategory))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srGeoFenceList.isRefreshing = true }
            .doAfterTerminate { binding.srGeoFenceList.isRefreshing = false }
            .subscribe(
                { response -> handleApiResponse(response.body() ?: getString(R.string.error_occured_please_try_later)) },
                { error: Throwable ->
                    error.printStackTrace()
                    showNoDataView(true)
                    when (error) {
                        is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                        is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                        else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                }
            )
            .also { compositeDisposable.add(it) }
    }

    /**
     * set up quick filter: highlights the chosen filter and filters the list
     */
    private fun setUpQuickFilter(type: String) {
        if (type == "All") adapter.setDataAndNotify(geofenceList) else adapter.filter.filter(type)

        val selected = when (type) {
            "Polygon" -> binding.tvPolygon
            "Radius" -> binding.tvRadius
            else -> binding.tvAll
        }
        for (textView: TextView in listOf(binding.tvAll, binding.tvPolygon, binding.tvRadius)) {
            if (textView == selected) {
                textView.setBackgroundColor(resources.getColor(R.color.accent_60_percent_light, null))
                textView.setTextColor(resources.getColor(R.color.black, null))
            } else {
                textView.setBackgroundColor(resources.getColor(R.color.driver_details_blue_card_bg, null))
                textView.setTextColor(resources.getColor(R.color.driver_details_blue_card_tint, null))
            }
        }
    }

    /**
     * open a geofence's details: the polygon or the circle screen
     */
    private fun openDetails(geoFence: GeoFenceModel) {
        val screen = if (geoFence.G_AREA.startsWith("POLYGON")) GeofencePolygonDetailsActivity::class.java
        else GeofenceRadiusDetailsActivity::class.java
        startActivity(
            Intent(requireContext(), screen)
                .putExtra(GeofenceRadiusDetailsActivity.GEO_FENCE_MODEL, geoFence)
                .putExtra("device_category", deviceCategory)
        )
    }

    /**
     * show no data found view
     */
    private fun showNoDataView(b: Boolean) {
        binding.emptyViewPlaceHolder.cardPlaceholder.visibility = if (b) View.VISIBLE else View.GONE
        binding.rvGeofence.visibility = if (b) View.GONE else View.VISIBLE
    }

    /**
     * handle api response
     * @param response response from api call or error message
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            if (response is GeoFenceListResponseModel) {
                if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {
                    geofenceList = ArrayList(response.data)
                    setUpQuickFilter("All")
                    showNoDataView(false)
                } else if (response.responseHeader.resultCode == 0L) {
                    geofenceList = ArrayList()
                    setUpQuickFilter("All")
                    showNoDataView(true)
                } else {
                    showToastLong(requireContext(), response.responseHeader.resultDesc)
                    showNoDataView(true)
                }
            } else if (response is String) {
                showToastLong(requireContext(), response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(requireContext(), getString(R.string.error_occured_please_try_later))
        }
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    companion object {
        val TAG: String = GeoFenceListFragment::class.java.name
    }
}
