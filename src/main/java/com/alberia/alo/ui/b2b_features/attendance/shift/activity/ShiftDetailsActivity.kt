/*
 * Shows a swipe-to-refresh list of shift details loaded from the attendance service. onCreate
 * inflates the binding, builds the service clients, wires the list and starts the first fetch.
 * getShiftDetails sends the stored user token with "WFM", unwraps the reply through bodyOrRefusal
 * off the main thread, and hands either the model or a mapped error message to handleApiResponse
 * on the main thread. Each request's subscription lives in one CompositeDisposable that is cleared
 * in onDestroy, while the refresh spinner, progress bar and empty placeholder are toggled around
 * each call.
 */
package com.alberia.alo.ui.b2b_features.attendance.shift.activity

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityB2bFeatureShiftDetailsBinding
import com.alberia.alo.network.AttendanceApiService
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.AttendanceRetrofitClient
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.b2b_features.attendance.shift.adapter.ShiftDetailsItemAdapter
import com.alberia.alo.ui.b2b_features.attendance.shift.data.ShiftDetailsResponseModel
import com.alberia.alo.ui.b2b_features.attendance.shift.data.ShiftDetailsVM
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import com.alberia.alo.ui.b2b_features.home.data.bodyOrRefusal
import com.alberia.alo.util.SharedPreferenceUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ShiftDetailsActivity : AppCompatActivity() {
    /**
     * Collects every fetch subscription, one per load or swipe, so they can be dropped together
     * when the activity is destroyed.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var viewModel: ShiftDetailsVM
    private lateinit var apiService: FederalApiService
    private lateinit var attendanceApiService: AttendanceApiService
    private lateinit var adapter: ShiftDetailsItemAdapter
    private lateinit var prefs: SharedPreferences

    private lateinit var binding: ActivityB2bFeatureShiftDetailsBinding

    companion object {
        private val TAG = javaClass.name
    }

    override fun onDestroy() {
        // Disposing pending requests here keeps late callbacks from touching views of a destroyed
        // activity.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityB2bFeatureShiftDetailsBinding.inflate(layoutInflater)
        // prefs must be set before initView, because initView triggers getShiftDetails, which
        // reads the token; the !! throws if no preferences are returned.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        setContentView(binding.root)
        initDependency()
        initView()
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[ShiftDetailsVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        attendanceApiService = AttendanceRetrofitClient.apiClientService(AttendanceRetrofitClient.getInstance(this))
    }

    private fun initView() {
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = ShiftDetailsItemAdapter()
        binding.rvList.adapter = adapter

        binding.srList.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)
        binding.srList.setOnRefreshListener { getShiftDetails() }
        getShiftDetails()
    }

    private fun getShiftDetails() {
        // A missing token is sent as an empty string rather than stopping the request.
        val token = prefs.getUserToken() ?: ""
        // Runs for the first load and for every swipe; callbacks are observed on the main thread
        // so they can update views directly.
        compositeDisposable.add(
            attendanceApiService.getShiftDetails(token, "WFM")
                .map { it.bodyOrRefusal() }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(::onShiftDetailsSubscribed)
                .doAfterTerminate(::onShiftDetailsTerminated)
                .subscribe(
                    ::handleApiResponse,
                    ::onShiftDetailsError
                )
        )
    }

    private fun onShiftDetailsSubscribed(disposable: Disposable) {
        // The swipe spinner is only started when the progress bar is not showing, so the first
        // load shows just the progress bar.
        if (binding.pbLoadDevices.visibility != View.VISIBLE) binding.srList.isRefreshing = true
    }

    private fun onShiftDetailsTerminated() {
        // Runs after either the success or the error callback; once pbLoadDevices is GONE, later
        // refreshes rely on the swipe spinner alone.
        binding.srList.isRefreshing = false
        binding.pbLoadDevices.visibility = View.GONE
    }

    private fun onShiftDetailsError(e: Throwable) {
        e.printStackTrace()
        showNoDataView(true)
        // Errors become localized strings routed through handleApiResponse's String branch, which
        // only shows a toast; for example, no network gives UnknownHostException and the
        // data_connection_error message.
        when (e) {
            is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
            is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
            else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Takes Any? so that both the success path (a model) and the error path (a String) can share
     * it; any other type is ignored.
     */
    private fun handleApiResponse(response: Any?) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            when (response) {
                is ShiftDetailsResponseModel -> {
                    // A result code of 0 with non-null data counts as success; anything else shows
                    // the server message, or a generic fallback when it is null.
                    if (response.responseHeader.resultCode == 0L && response.data!=null) {

                        // The list is copied into a new ArrayList and the whole list is redrawn.
                        adapter.dataList = ArrayList(response.data)
                        adapter.notifyDataSetChanged()

                        if (response.data.isEmpty()) {
                            showNoDataView(true)
                        } else {
                            showNoDataView(false)
                        }
                    } else {
                        val message = response.message ?: getString(R.string.text_operation_failed)
                        showToastLong(this@ShiftDetailsActivity, message)
                        showNoDataView(true)
                    }
                }
                is String -> {
                    showToastLong(this@ShiftDetailsActivity, response)
                }
            }
        } catch (e: Exception) {
            // Any exception while updating the list or showing toasts becomes a generic toast
            // instead of escaping the subscriber's callback.
            e.printStackTrace()
            val message = getString(R.string.error_occured_please_try_later)
            showToastLong(this@ShiftDetailsActivity, message)
        }
    }

    /**
     * The placeholder and the list container are always shown one at a time, never both.
     */
    private fun showNoDataView(isToShow: Boolean) {
        if (isToShow) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvContainer.visibility = View.VISIBLE
        }
    }
}
