/*
 * Shows a list of drivers fetched from the federal API, reloading it each time the screen resumes
 * and on swipe-to-refresh. onCreate sets up the preferences, view model, API client and adapter
 * before onResume starts the first fetch, so the lateinit fields are ready by then. Each fetch
 * maps the raw reply through DriverVM.handleResponse, delivers it on the main thread, and sends
 * both results and error messages into handleApiResponse. That method either fills the adapter or
 * shows the empty placeholder and a toast. Every subscription goes into one CompositeDisposable
 * that is cleared in onDestroy.
 */
package com.alberia.alo.ui.vts.driver

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityDriverListBinding
import com.alberia.alo.model.vts.driver.DriverListResponseModel
import com.alberia.alo.model.vts.driver.DriverModel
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

class DriverListActivity : AppCompatActivity(), DriverListAdapter.OnSelectClickListener {

    private lateinit var binding: ActivityDriverListBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: DriverVM
    private lateinit var apiService: FederalApiService
    private lateinit var adapter: DriverListAdapter
    /**
     * Holds every fetch subscription; clearing it in onDestroy stops pending results from reaching
     * the views after the activity is destroyed.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {
        // Log tag passed to logWarn; because it is evaluated inside the companion object, it is
        // the companion's class name.
        private val TAG = javaClass.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDriverListBinding.inflate(layoutInflater)
        // The !! throws a NullPointerException during onCreate if the utility returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        setContentView(binding.root)
        // Dependencies come before views, and both come before onResume, which relies on
        // apiService, viewModel and adapter being initialized.
        initDependency()
        initView()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onResume() {
        // Fetching on every resume reloads the list when the user returns from the add or details
        // screens.
        getExpenseLogList()
        super.onResume()
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[DriverVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
    }

    private fun initView() {
        with(binding) {
            backButton.setOnClickListener { onBackClick() }

            rvDriver.layoutManager = LinearLayoutManager(this@DriverListActivity)
            adapter = DriverListAdapter(this@DriverListActivity)
            binding.rvDriver.adapter = adapter

            // set refresh view color
            srlList.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)

            // set swipe listener
            srlList.setOnRefreshListener {
                // Clears the spinner at once; the doOnSubscribe step in getExpenseLogList turns it
                // back on while the request runs.
                srlList.isRefreshing = false
                getExpenseLogList()
            }

            btnAddDriver.setOnClickListener { onAddDriverClick() }
        }
    }

    private fun onAddDriverClick() {
        startActivity(
            Intent(this, AddUpdateDriverActivity::class.java)
                .putExtra("ACTION", "ADD")
        )
    }

    private fun onBackClick() {
        finish()
    }

    /**
     * Shows exactly one of the placeholder card and the list.
     */
    private fun showNoDataView(isVisible: Boolean) {
        if (isVisible) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvDriver.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvDriver.visibility = View.VISIBLE
        }
    }

    /**
     * client API call to get the driver list
     */
    private fun getExpenseLogList() {
        val token = prefs.getUserToken()

        // A null token is sent as an empty string. Whatever handleResponse returns is passed on
        // untyped, and handleApiResponse dispatches on its runtime type.
        val disposable = apiService.getDriverList(token ?: "", "WFM").map {
            viewModel.handleResponse(it)

        }.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.srlList.isRefreshing = true
            }
            .doAfterTerminate { stopRefreshing() }
            .subscribe(
                this::onExpenseLogLoaded,
                this::onExpenseLogError
            )

        compositeDisposable.add(disposable)
    }

    private fun stopRefreshing() {
        binding.srlList.isRefreshing = false
    }

    override fun onSelectClick(driverModel: DriverModel) {
        // The driver id is sent as a string under the "ID" extra.
        startActivity(
            Intent(
                this,
                DriverDetailsActivity::class.java
            ).putExtra("ID", driverModel.id.toString())
        )
    }

    /**
     * pass the loaded response on for handling
     * @param it response from api for data container
     */
    private fun onExpenseLogLoaded(it: Any) {
        handleApiResponse(it)
    }

    // api error handling
    private fun onExpenseLogError(e: Throwable) {
        e.printStackTrace()
        // The placeholder replaces the list on any error, even if drivers were shown before.
        showNoDataView(true)

        // Each branch turns the exception into a message string; handleApiResponse shows a String
        // as a toast.
        when (e) {
            is UnknownHostException -> {
                val msg = getString(R.string.data_connection_error)
                handleApiResponse(msg)
            }
            is SocketTimeoutException -> {
                val msg = getString(R.string.text_request_time_out_try_again)
                handleApiResponse(msg)
            }
            else -> {
                val msg = getString(R.string.error_occured_please_try_later)

                handleApiResponse(msg)
            }
        }
    }

    /**
     * handle API's response by parsing them
     * @param data response from api for data container
     */
    private fun handleApiResponse(data: Any?) {
        logWarn("handleResponse() response: $data", TAG)
        try {
            // Values that are neither a DriverListResponseModel nor a String are only logged.
            when (data) {
                is DriverListResponseModel -> {
                    // Success needs resultCode 0 and at least one driver. For example, resultCode
                    // 0 with an empty list goes to the else branch, which toasts the server
                    // message or text_operation_failed and shows the placeholder.
                    if (data.responseHeader.resultCode == 0L && data.data.isNotEmpty()) {
                        // The data is copied into a new ArrayList, and the whole list is redrawn.
                        adapter.dateList = ArrayList(data.data)
                        adapter.notifyDataSetChanged()
                        showNoDataView(isVisible = false)
                    } else {
                        val errorMessage = data.message ?: getString(R.string.text_operation_failed)
                        showToastLong(this, errorMessage)
                        showNoDataView(isVisible = true)
                    }
                }
                is String -> {
                    showToastLong(this, data)
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while handling the data, such as from the adapter, ends in this
            // generic toast instead of crashing.
            val errorMessage = getString(R.string.error_occured_please_try_later)
            showToastLong(this, errorMessage)
        }
    }
}
