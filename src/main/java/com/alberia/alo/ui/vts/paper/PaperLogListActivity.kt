/*
 * Shows a list of paper log entries with pull-to-refresh, and opens a detail screen when an entry
 * is tapped. onCreate builds the layout, then sets up the view model, the API service and the
 * list. After that, every onResume and every swipe asks for the list again. Each request runs
 * through the view model's Rx stream, and its result or an error message is passed to
 * handleApiResponse. That method either fills the adapter or shows a toast and the empty
 * placeholder. All subscriptions go into one CompositeDisposable, which is cleared in onDestroy.
 */
package com.alberia.alo.ui.vts.paper

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityPaperInformationBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.vts.paper.PaperLogListResponseModel
import com.alberia.alo.model.vts.paper.PaperLogModel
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

class PaperLogListActivity: AppCompatActivity(), PaperLogListAdapter.OnSelectClickListener {

    private lateinit var binding: ActivityPaperInformationBinding
    private lateinit var viewModel: PaperLogVM
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var adapter: PaperLogListAdapter

    /**
     * Holds each list request's subscription so onDestroy can drop them and no callback updates
     * views after the screen is gone.
     */
    private val compositeDisposable = CompositeDisposable()
    private var deviceCategory : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaperInformationBinding.inflate(layoutInflater)
        // The !! throws here if the preference helper returns null, so the activity fails at
        // creation instead of at first use.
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
     * Runs on first display right after onCreate and again each time the screen comes back to the
     * front, so the list is reloaded every time.
     */
    override fun onResume() {
        getPaperList()
        super.onResume()
    }

    private fun getDeviceCategory(){
        deviceCategory = DeviceCategory.ALO_VEHICLE_TRACKER.category
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[PaperLogVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
    }

    private fun initView() {
        binding.backButton.setOnClickListener { finish() }

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvPaperInfo.layoutManager = layoutManager
        adapter = PaperLogListAdapter(this)
        binding.rvPaperInfo.adapter = adapter

        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )

        binding.srList.setOnRefreshListener {
            // The swipe spinner is switched off here, but doOnSubscribe in getPaperList switches
            // it back on for as long as the request runs.
            binding.srList.isRefreshing = false
            getPaperList()
        }
    }

    /**
     * Passing true shows the placeholder card and hides the list, and false does the reverse, so
     * only one of the two is visible.
     */
    private fun showNoDataView(boolean: Boolean){
        if(boolean){
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvPaperInfo.visibility = View.GONE
        } else{
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvPaperInfo.visibility = View.VISIBLE
        }
    }

    /** Get Paper List*/
    @SuppressLint("CheckResult")
    private fun getPaperList() {
        // If no token is stored, an empty token is sent. Work is subscribed on the computation
        // scheduler and results come back on the main thread, so the handlers can touch views.
        viewModel.getPaperLog(apiService, getUserToken(prefs).orEmpty(), "WFM")
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.srList.isRefreshing = true
            }
            .doAfterTerminate {
                binding.srList.isRefreshing = false
            }
            .subscribe({ response ->
                handleApiResponse(response)
            }, { throwable ->
                throwable.printStackTrace()
                // Every error first shows the placeholder. The error is then mapped to a message:
                // host lookup failure gives the connection text, a timeout gives the retry text,
                // and anything else gives the generic error.
                showNoDataView(true)
                when (throwable) {
                    is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))

                    is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))

                    else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            }).also {
                compositeDisposable.add(it)
            }
    }

    /**
     * Success needs resultCode 0 and at least one item. For example, resultCode 0 with empty data
     * still shows a toast (the server message, or the failed-operation text if the message is
     * null) and the placeholder. Types other than these two are only logged.
     */
    private fun handleApiResponse(response:Any) {
        logWarn(
            message = "handleResponse() response: $response",
            tag = TAG
        )
        try {
            if (response is PaperLogListResponseModel) {
                if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {
                    // Copies the data into a new ArrayList that the adapter keeps, then redraws
                    // every row.
                    adapter.dataList = ArrayList(response.data)
                    adapter.notifyDataSetChanged()
                    showNoDataView(false)
                } else {
                    showToastLong(this@PaperLogListActivity, response.message ?: "${getString(R.string.text_operation_failed)}")
                    showNoDataView(true)
                }
            } else if (response is String){
                showToastLong(this@PaperLogListActivity, response)
            }
        } catch (ex: Exception) {
            // Any exception thrown while handling the response is reduced to the generic error
            // toast.
            showToastLong(this@PaperLogListActivity, getString(R.string.error_occured_please_try_later))
        }
    }

    override fun onSelectClick(paperLogModel: PaperLogModel) {
        val intent = Intent(this, PaperDetailsActivity::class.java)
        // The id is sent as a String under the key "ID", so the detail screen must read it with
        // that key and type.
        intent.putExtra("ID", paperLogModel.id.toString())
        startActivity(intent)
    }

    companion object {
        /**
         * JvmField makes TAG a plain static field. Its value is the companion's class name, used
         * as the log tag.
         */
        @JvmField
        val TAG: String = Companion::class.java.name
    }
}
