/*
 * Shows one visit record that another screen passes in: its date, remarks, address, details text
 * and attached files, each of which opens full screen when tapped. onCreate reads the parcelable
 * model, then builds the preferences, view model and API service, wires the views and fills them
 * from the model. getAddressData turns the visit's coordinates into an address through the view
 * model's Rx stream and sends both results and error messages to handleApiResponse. Swipe to
 * refresh re-renders from the same in-memory model.
 */
package com.alberia.alo.ui.bximco_features.visit

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityVisitDetailsBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.bximco.VisitHistoryDataModel
import com.alberia.alo.model.common.FilesDataModel
import com.alberia.alo.model.location_federal.AddressRequestModel
import com.alberia.alo.model.location_federal.AddressResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.alo_circle.ACCalibrationVM
import com.alberia.alo.ui.vts.expense_log.ImageFileListAdapter
import com.alberia.alo.util.FullScreenImageViewActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Implements the adapter's select listener so that a tapped file row calls back into
 * onSelectClick.
 */
class VisitDetailsActivity : AppCompatActivity(), ImageFileListAdapter.OnSelectClickListener {
    companion object {
        private val TAG: String = javaClass.name
    }
    private lateinit var binding: ActivityVisitDetailsBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: ACCalibrationVM
    private lateinit var apiService: FederalApiService
    /**
     * Holds the address subscription so it stays reachable for disposal.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var deviceDao: CommonDeviceDao
    /**
     * Assigned in parseIntentData, and every populate step reads it, so it must be set before any
     * view is filled.
     */
    private lateinit var visitHistoryDataModel: VisitHistoryDataModel

    private lateinit var adapter: ImageFileListAdapter

    private fun getAddressData(){
        // Both coordinates are force-unwrapped, so a visit without latitude or longitude throws
        // before any request is sent.
        val reqModel = AddressRequestModel(visitHistoryDataModel.latitude!!, visitHistoryDataModel.longitude!!)
        // The work runs on the IO scheduler and results arrive on the main thread, so
        // handleApiResponse may touch views; the progress bar shows on subscribe and hides after
        // either success or error.
        val disposable = viewModel.getAddressData(apiService, prefs, reqModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
            .doAfterTerminate { binding.progressBar.visibility = View.GONE }
            .subscribe(
                { response ->
                    handleApiResponse(response!!)
                },
                { throwable ->
                    when (throwable) {
                        is UnknownHostException -> {
                            // Each network failure becomes a localized string passed to
                            // handleApiResponse, which shows it as a toast, so one handler covers
                            // both outcomes.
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
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Dispatches on the runtime type: an address response updates the location text, a String
     * becomes a toast, and any other type is only logged.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)

        try {
            when(response){

                is AddressResponseModel -> {
                    // Result code 0 replaces the location text with the returned address, and any
                    // other code, such as 1, shows "--" instead.
                    if(response.responseHeader.resultCode == 0L){
                        binding.tvLocation.text = response.data.address
                    } else {
                        binding.tvLocation.text = "--"
                    }
                }

                is String -> {
                    showToastLong(this, response)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            val msg = getString(R.string.error_occured_please_try_later)
            showToastLong(this, msg)
        }
    }

    private fun initDependency() {
        // Force-unwrapped, so a null from the utility throws during onCreate.
        prefs =  SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[ACCalibrationVM::class.java]
        // The service is built from a client instance tied to this context and is later passed to
        // the view model together with prefs.
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
    }

    private fun initView(){
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.rvList.layoutManager = LinearLayoutManager(this)
        // The activity itself is the adapter's listener, so row taps come back to onSelectClick.
        adapter = ImageFileListAdapter(this@VisitDetailsActivity)
        binding.rvList.adapter = adapter

        binding.srList.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)
        binding.srList.setOnRefreshListener {
            // The spinner is cleared at once because repopulating reads only the in-memory model
            // and finishes without waiting.
            binding.srList.isRefreshing = false
            populateExpenseDetails()
        }
    }

    private fun parseIntentData() {
        // The caller must put a parcelable under "VISIT_MODEL"; if it is missing, the force-unwrap
        // throws and the screen fails in onCreate.
        visitHistoryDataModel = intent.getParcelableExtra("VISIT_MODEL")!!
    }


    private fun populateExpenseDetails() {
        // createdAt must be non-null; it is converted from a 24-hour numeric pattern to a
        // month-name pattern with a 12-hour clock and AM/PM.
        binding.tvDate.text = IotUtils.parseDateTimeWithFormat(visitHistoryDataModel.createdAt!!, "yyyy-MM-dd HH:mm:ss", "MMM, dd yyyy hh:mm a")
        visitHistoryDataModel.remarks.let {
            // Null and empty remarks both show "--"; the same rule is applied to the address and
            // the details below.
            if (visitHistoryDataModel.remarks.isNullOrEmpty()) binding.tvDescription.text = "--"
            else binding.tvDescription.text = visitHistoryDataModel.remarks
        }
        visitHistoryDataModel.address.let {
            if (visitHistoryDataModel.address.isNullOrEmpty()) binding.tvLocation.text = "--"
            else binding.tvLocation.text = visitHistoryDataModel.address
        }

        visitHistoryDataModel.visitDetails.let {
            if (visitHistoryDataModel.visitDetails.isNullOrEmpty()) binding.tvDetails.text = "--"
            else binding.tvDetails.text = visitHistoryDataModel.visitDetails
        }


        // With no files, the header and list are hidden; otherwise the adapter's list is replaced
        // and both are shown.
        if(visitHistoryDataModel.files == null || visitHistoryDataModel.files!!.isEmpty()){
            binding.tvUploadedFiles.visibility = View.GONE
            binding.rvList.visibility = View.GONE
        } else{
            adapter.dataList = visitHistoryDataModel.files!!
            // The whole list is swapped, so every row is redrawn.
            adapter.notifyDataSetChanged()
            binding.tvUploadedFiles.visibility = View.VISIBLE
            binding.rvList.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisitDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // parseIntentData must run first because later steps read the model, and initView must run
        // before populateExpenseDetails because it creates the adapter that populate fills.
        parseIntentData()
        initDependency()
        initView()
        populateExpenseDetails()
    }

    /**
     * Passes the file's downloadUrl as the "IMAGE_PATH" extra to the full-screen viewer.
     */
    override fun onSelectClick(model: FilesDataModel) {
        startActivity(
            Intent(this, FullScreenImageViewActivity::class.java)
            .putExtra("IMAGE_PATH", model.downloadUrl)
        )

    }
}
