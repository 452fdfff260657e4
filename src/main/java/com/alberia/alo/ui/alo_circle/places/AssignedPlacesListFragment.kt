package com.alberia.alo.ui.alo_circle.places

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentCreatedPlacesListBinding
import com.alberia.alo.databinding.ItemAloCircleAssignedPlacesListBinding
import com.alberia.alo.model.alo_circle.places.AssignedPlacesLogResponseModel
import com.alberia.alo.model.alo_circle.places.PlacesLogModel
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

/** The places assigned to me (v1/spt/poi/getAssigned). */
class AssignedPlacesListFragment : Fragment() {
    private lateinit var binding: FragmentCreatedPlacesListBinding
    private val compositeDisposable = CompositeDisposable()
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private val adapter = AssignedPlacesAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCreatedPlacesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(requireContext()))
        binding.btnAdd.visibility = View.GONE
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            getAssignedPlaces()
        }
        getAssignedPlaces()
    }

    private fun getAssignedPlaces() {
        compositeDisposable.add(
            apiService.getAssignedPoi(getUserToken(prefs), "WFM")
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
        if (response is AssignedPlacesLogResponseModel && response.responseHeader.resultCode == 0L) {
            adapter.dataList = response.data.orEmpty()
            adapter.notifyDataSetChanged()
        } else if (response is String) {
            showToastLong(requireContext(), response)
        }
        val empty = adapter.dataList.isEmpty()
        binding.emptyViewPlaceHolder.root.visibility = if (empty) View.VISIBLE else View.GONE
        binding.rvContainer.visibility = if (empty) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    class AssignedPlacesAdapter : RecyclerView.Adapter<AssignedPlacesAdapter.ListViewHolder>() {
        var dataList: List<PlacesLogModel> = emptyList()

        class ListViewHolder(val itemRowBinding: ItemAloCircleAssignedPlacesListBinding) : RecyclerView.ViewHolder(itemRowBinding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ListViewHolder(ItemAloCircleAssignedPlacesListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
            holder.itemRowBinding.tvPlacesName.text = dataList[position].poiName.orEmpty()
        }

        override fun getItemCount() = dataList.size
    }

    companion object {
        val TAG: String = AssignedPlacesListFragment::class.java.name
    }
}
