/*
 * Loads the user's vehicle list over the network and shows it in a swipe-to-refresh list, with a
 * placeholder card when there is nothing to show. onCreate inflates the binding and prepares
 * preferences, the view model, the API service and the adapter. onResume then starts a fetch. Both
 * success and error outcomes go through handleApiResponse, which fills the adapter, toggles the
 * placeholder or shows a toast. Tapping a row opens VehicleDetailsActivity, and onDestroy clears
 * the shared disposable that holds every request.
 */
package com.alberia.alo.ui.vts.vehicle

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAllVehiclesBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.vts.vehicle.VehicleListResponseModel
import com.alberia.alo.model.vts.vehicle.VehicleModel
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
import java.util.ArrayList

class VehicleListActivity : AppCompatActivity(), VehicleLogListAdapter.OnSelectClickListener {

    /**
     * Collects each request subscription so onDestroy can dispose them, and no callback then
     * touches the binding of a destroyed activity.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var viewModel: VehicleVM
    private var deviceCategory: String? = null
    private lateinit var binding: ActivityAllVehiclesBinding
    private lateinit var adapter: VehicleLogListAdapter
    private lateinit var apiService: FederalApiService
    private lateinit var prefs: SharedPreferences

    companion object {
        @JvmField
        val TAG = this::class.java.name
    }

    private fun getDeviceCategory() {
        deviceCategory = DeviceCategory.ALO_VEHICLE_TRACKER.category

    }

    /**
     * Sends the stored user token, or an empty string when there is none. Work runs on the
     * computation scheduler and results arrive on the main thread, where the binding and adapter
     * are updated. The refresh spinner turns on at subscribe and off after either success or
     * error.
     */
    private fun getVehicleListList() {
        val userToken = getUserToken(prefs)
        compositeDisposable.add(
            viewModel.getVehicleList(apiService, userToken ?: "")
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    binding.srList.isRefreshing = true
                }
                .doAfterTerminate {
                    binding.srList.isRefreshing = false
                }
                .subscribe({ result ->
                    handleApiResponse(result!!)
                }, { error ->
                    error.printStackTrace()
                    // On failure the placeholder is shown first. The exception type is then mapped
                    // to a message string, and handleApiResponse turns that string into a toast.
                    showNoDataView(true)
                    when (error) {
                        is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                        is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                        else -> {
                            handleApiResponse(getString(R.string.error_occured_please_try_later))
                        }
                    }
                })
        )
    }

    /**
     * Accepts either a parsed VehicleListResponseModel or a message string, and ignores any other
     * type. With resultCode 0 and items, the adapter gets a new ArrayList of them. With resultCode
     * 0 and no items, only the placeholder shows. Any other code, for example 5 with three items,
     * toasts resultDesc and still shows the placeholder.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            if (response is VehicleListResponseModel) {
                when {
                    response.responseHeader.resultCode == 0L && response.data.isNotEmpty() -> {
                        adapter.setDataAndNotify(ArrayList(response.data))
                        showNoDataView(false)
                    }
                    response.responseHeader.resultCode == 0L && response.data.isEmpty() -> {
                        showNoDataView(true)
                    }
                    else -> {
                        showToastLong(
                            this,
                            response.responseHeader.resultDesc
                        )
                        showNoDataView(true)
                    }
                }
            } else if (response is String) {
                // String input only toasts; placeholder visibility is left to the caller.
                showToastLong(
                    this,
                    response
                )
            }

        } catch (e: Exception) {
            // Any exception raised while reading the response or updating views ends in a generic
            // toast, not a crash.
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Must run before the first fetch, because getVehicleListList reads prefs, viewModel and
     * apiService. The non-null assertion throws if no preferences are returned.
     */
    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this).get(VehicleVM::class.java)
        apiService =
            FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
    }

    private fun initView() {
        binding.backButton.setOnClickListener {
            finish()
        }

        val layoutManager = LinearLayoutManager(this)
        binding.rvPaperInfo.layoutManager = layoutManager
        // The activity is passed as the adapter's OnSelectClickListener, so row taps reach
        // onSelectClick.
        adapter = VehicleLogListAdapter(
            this
        )
        binding.rvPaperInfo.adapter = adapter

        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )

        binding.srList.setOnRefreshListener {
            // The request itself shows the refresh indicator while loading
            binding.srList.isRefreshing = false
            getVehicleListList()
        }
    }

    /**
     * True shows the placeholder and hides the list, and false does the reverse.
     */
    private fun showNoDataView(flag: Boolean) {
        if (flag) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvPaperInfo.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvPaperInfo.visibility = View.VISIBLE
        }
    }


    /**
     * The binding must be inflated before setContentView and initView use it, and initDependency
     * must finish before onResume triggers the first fetch.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllVehiclesBinding.inflate(layoutInflater)
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        setContentView(binding.root)
        getDeviceCategory()
        initDependency()
        initView()

    }


    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Fetches on every resume, so coming back from the details screen reloads the list.
     */
    override fun onResume() {
        getVehicleListList()
        super.onResume()

    }

    override fun onSelectClick(model: VehicleModel) {
        val intent = Intent(this, VehicleDetailsActivity::class.java)
        // The id is sent as a string under the key "ID", so the receiving screen must read it as a
        // string extra.
        intent.putExtra("ID", model.id.toString())
        startActivity(intent)

    }

}
