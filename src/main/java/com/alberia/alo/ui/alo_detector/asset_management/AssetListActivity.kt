/*
 * Shows the user's asset list from the federal API, and lets the user open an asset's details or
 * start creating one. onCreate sets up preferences, the API client, the list, the swipe refresh
 * and the buttons, and onResume starts a fetch each time the screen comes to the front. The Rx
 * chain runs the request off the main thread and delivers on the main thread. It turns the refresh
 * spinner on at subscribe and off at termination. Results and mapped error messages both go to
 * handleApiResponse, which either fills the adapter or shows the empty placeholder. All
 * subscriptions are held in compositeDisposable and cleared in onDestroy.
 */
package com.alberia.alo.ui.alo_detector.asset_management

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAssetListBinding
import com.alberia.alo.model.alo_detector.asset_management.AssetListResponseModel
import com.alberia.alo.model.alo_detector.asset_management.AssetModel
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

class AssetListActivity : AppCompatActivity(), AssetListAdapter.OnSelectClickListener {
    companion object {
        val TAG: String = javaClass.name
    }

    private lateinit var adapter: AssetListAdapter
    private lateinit var binding: ActivityAssetListBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: AssetManagementVM
    private lateinit var apiService: FederalApiService
    /**
     * Collects every fetch subscription so onDestroy can clear them in one call.
     */
    private val compositeDisposable = CompositeDisposable()

    private fun getAssetList() {
        // An empty token is sent when none is stored, and each response passes through
        // mapApiResponse before any subscriber sees it.
        compositeDisposable.add(
            apiService.getAssetList(prefs.getUserToken() ?: "", "WFM")
                .map { mapApiResponse(it, TAG) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable: Disposable? -> onFetchStart(disposable) }
                .doAfterTerminate { onFetchStopped() }
                .subscribe(
                    { response: Any? -> onFetchSuccess(response) },
                    { e: Throwable? -> onFetchError(e!!) }
                )
        )
    }

    private fun onFetchStart(disposable: Disposable?) {
        binding.srlList.isRefreshing = true
    }

    private fun onFetchStopped() {
        binding.srlList.isRefreshing = false
    }

    private fun onFetchSuccess(response: Any?) {
        handleApiResponse(response!!)
    }

    /**
     * The placeholder is shown before the message, so a failed fetch leaves the list hidden.
     */
    private fun onFetchError(e: Throwable) {
        e.printStackTrace()
        showNoDataView(true)
        // Picks a message by exception type: a host that cannot be resolved gives the connection
        // text, a timeout gives the retry text, and anything else gives the generic error.
        val message = when (e) {
            is UnknownHostException -> getString(R.string.data_connection_error)
            is SocketTimeoutException -> getString(R.string.text_request_time_out_try_again)
            else -> getString(R.string.error_occured_please_try_later)
        }
        // Sent as a String, so handleApiResponse only shows it as a toast.
        handleApiResponse(message)
    }

    /**
     * Accepts an AssetListResponseModel or a String, and only logs any other type.
     */
    private fun handleApiResponse(response: Any?) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            if (response is AssetListResponseModel) {
                // Only resultCode 0 with at least one item fills the list; for example, code 0
                // with an empty data list takes the else branch and shows resultDesc plus the
                // placeholder.
                if (response.responseHeader.resultCode == 0L && !response.data.isNullOrEmpty()) {
                    // Replaces the adapter's whole list with a copy, and the full notify then
                    // redraws every row.
                    adapter.dataList = ArrayList(response.data!!)
                    adapter.notifyDataSetChanged()
                    showNoDataView(false)
                } else {
                    showToastLong(this, response.responseHeader.resultDesc)
                    showNoDataView(true)
                }
            } else if (response is String) {
                showToastLong(this, response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    private fun initDependency() {
        // The non-null assertion throws if the utility returns no preferences.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this).get(AssetManagementVM::class.java)
        apiService =
            FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
    }

    private fun initView() {
        binding.backButton.setOnClickListener { finish() }
        binding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = AssetListAdapter(this)
        binding.rvList.adapter = adapter

        binding.srlList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )
        // The spinner is turned back on by doOnSubscribe once the new fetch subscribes.
        binding.srlList.setOnRefreshListener {
            binding.srlList.isRefreshing = false
            getAssetList()
        }

        binding.btnAddDriver.setOnClickListener {
            startActivity(Intent(this, AssetCreateActivity::class.java))
        }
    }

    /**
     * Keeps the placeholder card and the list mutually exclusive: exactly one is visible.
     */
    private fun showNoDataView(show: Boolean) {
        if (show) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvList.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvList.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAssetListBinding.inflate(layoutInflater)
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        setContentView(binding.root)
        initDependency()
        initView()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onResume() {
        // Fetching here, rather than only in onCreate, reloads the list when the user returns from
        // the create or details screen.
        getAssetList()
        super.onResume()
    }

    override fun onSelectClick(model: AssetModel) {
        val intent = Intent(this, AssetDetailsActivity::class.java)
        // Puts the model in the extra under the key "ASSET" for the details screen to read.
        intent.putExtra("ASSET", model)
        startActivity(intent)
    }
}
