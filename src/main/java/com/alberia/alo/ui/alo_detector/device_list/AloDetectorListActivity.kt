/*
 * Shows the user's detector devices in a pull-to-refresh list and opens a details screen for the
 * tapped one. onCreate sets up the binding, preferences, view model, API service and list, and
 * each onResume or swipe fetches the list with the stored user token. The request runs on a
 * background scheduler and its result comes back on the main thread. Results and mapped network
 * errors both pass through handleApiResponse, which either fills the adapter or shows a
 * placeholder card and a toast. Requests share one CompositeDisposable, which is cleared in
 * onDestroy.
 */
package com.alberia.alo.ui.alo_detector.device_list

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAloDetectorListBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.alo_detector.device_list.AloDetectorListResponseModel
import com.alberia.alo.model.alo_detector.device_list.AloDetectorModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.alo_detector.mapApiResponse
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

class AloDetectorListActivity : AppCompatActivity(),
    AloDetectorListAdapter.OnSelectClickListener {
    private lateinit var apiService: FederalApiService
    private lateinit var prefs: SharedPreferences
    private lateinit var binding: ActivityAloDetectorListBinding
    private var deviceCategory: String? = null
    private lateinit var viewModel: AloDetectorDeviceListVM
    private lateinit var adapter: AloDetectorListAdapter
    private val compositeDisposable = CompositeDisposable()


    private fun getDeviceCategory() {
        deviceCategory = DeviceCategory.ALO_VEHICLE_TRACKER.category
    }

    private fun getVehicleListList() {
        // The spinner is on from subscription until the stream ends, and a missing user token is
        // sent as an empty string.
        compositeDisposable.add(
            apiService.getAloDetectorList(
                getUserToken(prefs) ?: "", "WFM"
            )
                .map { mapApiResponse(it, TAG) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { startRefreshing(it) }
                .doAfterTerminate { stopRefreshing() }
                .subscribe(
                    { handleResponseResult(it) }, { handleError(it) }
                )
        )
    }

    private fun handleApiResponse(response: Any?) {
        "handleResponse() response: $response".logWarn(TAG)
        // Any exception while updating the views below ends in a generic error toast rather than a
        // crash.
        try {
            // A String is a message to toast as it is, and it leaves the visible view unchanged;
            // result types other than the two handled here are ignored.
            when (response) {
                is AloDetectorListResponseModel -> {
                    // Only result code 0 with at least one device fills the list. For example,
                    // code 0 with an empty data list takes the else branch, which toasts
                    // resultDesc and shows the placeholder.
                    if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {
                        adapter.setDataAndNotify(ArrayList(response.data))
                        showNoDataView(false)
                    } else {
                        this.showToastLong(
                            response.responseHeader.resultDesc
                        )
                        showNoDataView(true)
                    }
                }
                is String -> this.showToastLong(response)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            this.showToastLong(getString(R.string.error_occured_please_try_later))
        }
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this).get(AloDetectorDeviceListVM::class.java)
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(this)
        )
    }

    private fun initView() {
        binding.backButton.setOnClickListener { finish() }
        val deviceLayoutManager = LinearLayoutManager(this)
        binding.rvList.layoutManager = deviceLayoutManager
        adapter = AloDetectorListAdapter(this)
        binding.rvList.adapter = adapter
        binding.srList.setColorSchemeResources(
            R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary
        )
        // A swipe triggers the same fetch that runs on resume.
        binding.srList.setOnRefreshListener(this::onRefresh)
    }

    override fun onResume() {
        getVehicleListList()
        super.onResume()
    }

    private fun onRefresh() {
        // Clears the spinner at once; startRefreshing turns it back on when the new request
        // subscribes.
        binding.srList.isRefreshing = false
        getVehicleListList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityAloDetectorListBinding.inflate(layoutInflater)
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        setContentView(binding.rootView)
        getDeviceCategory()
        initDependency()
        initView()
    }

    private fun showNoDataView(isShowPlaceHolder: Boolean) {
        when (isShowPlaceHolder) {
            true -> {
                binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
                binding.rvList.visibility = View.GONE


            }
            false -> {
                binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE
            }
        }
    }


    override fun onDestroy() {
        // Disposing pending requests here keeps a late response from touching the views of a
        // destroyed activity.
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun startRefreshing(it: Disposable) {
        binding.srList.isRefreshing = true
    }

    private fun stopRefreshing() {
        binding.srList.isRefreshing = false
    }

    private fun handleResponseResult(it: Any?) {
        this@AloDetectorListActivity.handleApiResponse(it)
    }

    private fun handleError(it: Throwable) {
        it.printStackTrace()
        // The placeholder is shown first. An unresolvable host then maps to the connection-error
        // text, a timeout to the retry text and anything else to the generic text, and each is
        // toasted through the String branch of handleApiResponse.
        this.showNoDataView(true)
        when (it) {
            is UnknownHostException -> {
                this.handleApiResponse(this.getString(R.string.data_connection_error))
            }
            is SocketTimeoutException -> {
                this.handleApiResponse(this.getString(R.string.text_request_time_out_try_again))
            }
            else -> {
                this.handleApiResponse(
                    this.getString(R.string.error_occured_please_try_later)
                )
            }
        }
    }

    companion object {
        private val TAG: String = javaClass.name
    }

    override fun onSelectClick(model: AloDetectorModel) {
        val intent = Intent(this, AloDetectorDetailsActivity::class.java)
        // The model goes under the "TRACKER" extra, so this overload needs AloDetectorModel to be
        // Serializable or Parcelable.
        intent.putExtra("TRACKER", model)
        startActivity(intent)
    }
}
