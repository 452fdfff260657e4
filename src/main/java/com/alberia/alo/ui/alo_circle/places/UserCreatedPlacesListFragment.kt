package com.alberia.alo.ui.alo_circle.places

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentCreatedPlacesListBinding
import com.alberia.alo.model.alo_circle.places.PlacesLogModel
import com.alberia.alo.model.alo_circle.places.UserCreatedPlacesLogResponseModel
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

/** The places I created, page by page (v1/spt/poi/getAllPlacesPaged); a place opens its details. */
class UserCreatedPlacesListFragment : Fragment(), UserCreatedPlacesLogAdapter.OnSelectClickListener {
    private lateinit var binding: FragmentCreatedPlacesListBinding
    private val compositeDisposable = CompositeDisposable()
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private val adapter = UserCreatedPlacesLogAdapter(this)
    private var nextPage: Long? = 1L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCreatedPlacesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(requireContext()))
        binding.btnAdd.setOnClickListener { CreatePlacesTypeSelectionDialog().show(childFragmentManager, CreatePlacesTypeSelectionDialog.TAG) }
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            reload()
        }
        reload()
    }

    private fun reload() {
        adapter.setDataList(ArrayList())
        adapter.notifyDataSetChanged()
        nextPage = 1L
        getPlaces()
    }

    private fun getPlaces() {
        val page = nextPage ?: return
        nextPage = null
        compositeDisposable.add(
            apiService.getAllPlacesPaged(getUserToken(prefs), "WFM", PER_PAGE, page)
                .map<Any> { if (it.isSuccessful) it.body()!! else getString(R.string.error_occured_please_try_later) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.pbLoadDevices.visibility = View.VISIBLE }
                .doAfterTerminate { binding.pbLoadDevices.visibility = View.GONE }
                .subscribe({ handleApiResponse(it) }, {
                    it.printStackTrace()
                    when (it) {
                        is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                        is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                        else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                })
        )
    }

    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        if (!isAdded) return
        if (response is UserCreatedPlacesLogResponseModel && response.responseHeader.resultCode == 0L) {
            response.data?.let {
                adapter.getDataList().addAll(it.items)
                nextPage = it.nextPage
            }
            adapter.notifyDataSetChanged()
        } else if (response is String) {
            showToastLong(requireContext(), response)
        }
        val empty = adapter.getDataList().isEmpty()
        binding.emptyViewPlaceHolder.root.visibility = if (empty) View.VISIBLE else View.GONE
        binding.rvContainer.visibility = if (empty) View.GONE else View.VISIBLE
    }

    override fun onSelectClick(placesLogModel: PlacesLogModel) {
        val details = if (placesLogModel.poiArea.orEmpty().startsWith("CIRCLE")) RadiusPlaceDetailsActivity::class.java
        else PolygonPlacesDetailsActivity::class.java
        startActivity(Intent(requireContext(), details).putExtra("PLACE_MODEL", placesLogModel))
    }

    override fun onLoadedOnLastPosition() {
        getPlaces()
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    companion object {
        private const val PER_PAGE = 20L
        val TAG: String = UserCreatedPlacesListFragment::class.java.name
    }
}
