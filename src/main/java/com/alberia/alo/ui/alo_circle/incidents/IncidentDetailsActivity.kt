/*
 * Shows one incident passed in through the launching intent: its title, formatted time, remarks,
 * attached files, and a street address looked up from its coordinates. onCreate reads the intent
 * before building dependencies and views, because populateExpenseDetails reads incidentLogModel,
 * the adapter and the API objects. The address lookup runs on an IO thread through
 * ACCalibrationVM, and its result or an error message comes back on the main thread to
 * handleApiResponse. Tapping a file opens it full screen, and pulling to refresh redraws from the
 * same in-memory model.
 */
package com.alberia.alo.ui.alo_circle.incidents

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityIncidentDetailsBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.alo_circle.incident.IncidentLogModel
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

class IncidentDetailsActivity : AppCompatActivity(), ImageFileListAdapter.OnSelectClickListener {
    private lateinit var binding: ActivityIncidentDetailsBinding
    private val compositeDisposable = CompositeDisposable()

    private lateinit var viewModel: ACCalibrationVM

    private var deviceDao: CommonDeviceDao? = null

    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService

    private lateinit var incidentLogModel: IncidentLogModel

    private lateinit var adapter: ImageFileListAdapter

    /**
     * Both coordinates must be non-null or the !! throws; the only caller checks both before
     * calling.
     */
    private fun getAddressData() {
        val requestModel = AddressRequestModel(
            incidentLogModel.latitude!!,
            incidentLogModel.longitude!!
        )

        // doAfterTerminate runs after success and after error alike, so the progress bar is hidden
        // in both cases.
        viewModel.getAddressData(apiService, prefs, requestModel).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
            .doAfterTerminate { binding.progressBar.visibility = View.GONE }
            .subscribe({ handleApiResponse(it!!) }, {
                // Errors map to messages by type: a host that cannot be resolved means no
                // connection, a timeout asks for a retry, and anything else gets the generic
                // message. Each is passed on as a String, so it ends as a toast.
                when (it) {
                    is UnknownHostException -> {
                        handleApiResponse(getString(R.string.data_connection_error))
                    }
                    is SocketTimeoutException -> {
                        handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    }
                    else -> {
                        handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                }
            })
            .apply { compositeDisposable.add(this) }
    }

    /**
     * Taking Any lets one entry point handle both the response model and error strings; a value of
     * any other type is logged and otherwise ignored.
     */
    private fun handleApiResponse(response: Any) {
        logWarn(message = "handleResponse() response: $response", tag = TAG)
        try {
            when (response) {
                is AddressResponseModel -> {
                    // A result code of 0 is treated as success; any other code shows "--" in place
                    // of the address.
                    if (response.responseHeader.resultCode == 0L) {
                        binding.tvLocation.text = response.data.address
                    } else {
                        binding.tvLocation.text = "--"
                    }
                }
                is String -> {
                    showToastLong(context = this, message = response)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(
                context = this,
                message = getString(R.string.error_occured_please_try_later)
            )
        }
    }

    private fun initDependency() {
        // If no preferences instance comes back, the !! throws and the activity fails during
        // creation.
        prefs = SharedPreferenceUtil.getSharedPreferences(context = this)!!
        viewModel = ViewModelProvider(this).get(ACCalibrationVM::class.java)
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(
                context = this
            )
        )
    }

    private fun initView() {
        binding.backButton.setOnClickListener { finish() }

        val layoutManager = LinearLayoutManager(this)
        binding.rvList.layoutManager = layoutManager
        adapter = ImageFileListAdapter(this)
        binding.rvList.adapter = adapter

        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )
        // The spinner is stopped at once because the redraw reads the cached model synchronously;
        // the redraw also starts a fresh address request when coordinates exist.
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            populateExpenseDetails()
        }
    }

    private fun parseIntentData() {
        // The activity requires a parcelable under "INCIDENT_MODEL"; without it the !! throws in
        // onCreate.
        incidentLogModel = intent.getParcelableExtra("INCIDENT_MODEL")!!
    }

    private fun populateExpenseDetails() {
        binding.tvTitle.text = incidentLogModel.title
        // incidentAt must be non-null; it is converted from the first pattern to the second.
        binding.tvDate.text = IotUtils.parseDateTimeWithFormat(
            incidentLogModel.incidentAt!!,
            incomingFormat = "yyyy-MM-dd HH:mm:ss",
            outgoingFormat = "MMM, dd yyyy hh:mm a"
        )
        binding.tvDescription.text = incidentLogModel.remarks

        // Null and empty file lists both hide the list and its header.
        if (!incidentLogModel.files.isNullOrEmpty()) {
            adapter.dataList = incidentLogModel.files!!
            adapter.notifyDataSetChanged()
            binding.tvUploadedFiles.visibility = View.VISIBLE
            binding.rvList.visibility = View.VISIBLE
        } else {
            binding.tvUploadedFiles.visibility = View.GONE
            binding.rvList.visibility = View.GONE
        }

        if (incidentLogModel.latitude != null && incidentLogModel.longitude != null) {
            getAddressData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIncidentDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The model must be parsed first, and dependencies and the adapter must exist before
        // populateExpenseDetails uses them.
        parseIntentData()
        initDependency()

        initView()
        populateExpenseDetails()
    }

    /**
     * The tapped file's downloadUrl is passed under "IMAGE_PATH" to the full-screen viewer.
     */
    override fun onSelectClick(model: FilesDataModel) {
        startActivity(
            Intent(this, FullScreenImageViewActivity::class.java).putExtra(
                "IMAGE_PATH",
                model.downloadUrl
            )
        )
    }

    companion object {
        /**
         * Inside the companion, this is the companion object, so the tag is the companion's class
         * name.
         */
        private val TAG = this::class.java.name
    }
}
