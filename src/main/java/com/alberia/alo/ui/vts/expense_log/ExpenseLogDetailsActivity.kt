/*
 * Shows one expense log fetched from the server by the id passed in the intent, and fills the
 * screen only after the vehicle's device record has also been read from the local Room database.
 * Each resume calls getExpenseLogDetailsById, and handleApiResponse stores expenseLogModel from a
 * good reply. It then calls getDeviceDetailsById, which sets trackerInfo and calls
 * populateExpenseDetails. Edit and delete use these two lateinit fields and check that they are
 * initialized first. All Rx subscriptions go into one CompositeDisposable that is cleared when the
 * activity is destroyed.
 */
package com.alberia.alo.ui.vts.expense_log

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityExpenseDetailsBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.common.FilesDataModel
import com.alberia.alo.model.vts.expense_log.DeleteExpenseLogResponseModel
import com.alberia.alo.model.vts.expense_log.ExpenseLogDetailsResponseModel
import com.alberia.alo.model.vts.expense_log.ExpenseLogModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.vts.fuel_log.FuelLogDetailsActivity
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
 * Implements the adapter's select listener so that a tap on an attached file opens it full screen.
 */
class ExpenseLogDetailsActivity : AppCompatActivity(), ImageFileListAdapter.OnSelectClickListener {
    /**
     * Holds every request and query subscription so that onDestroy can drop them together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Inflated on first use, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityExpenseDetailsBinding.inflate(layoutInflater)
    }
    private lateinit var viewModel: ExpenseLogVM
    private lateinit var prefs: SharedPreferences
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var apiService: FederalApiService
    /**
     * Set only by the device lookup, so it stays uninitialized until the expense details have
     * loaded.
     */
    private lateinit var trackerInfo: CommonDeviceModel
    /**
     * Set on each good details reply; a later failed refresh keeps the last good value.
     */
    private lateinit var expenseLogModel: ExpenseLogModel
    private var expenseId: String = ""
    private lateinit var adapter: ImageFileListAdapter

    /**
     * Must run before onResume, because the fetch there uses viewModel, apiService and prefs; a
     * null from getSharedPreferences throws here.
     */
    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[ExpenseLogVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    /**
     * Reads the device on the computation scheduler and handles the result on the main thread. A
     * null result leaves the screen unfilled, and errors are only printed.
     */
    private fun getDeviceDetailsById(deviceId: Long) {
        val observable = viewModel.getDeviceDetailsById(deviceDao, deviceId)

        observable.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { deviceInfo: CommonDeviceModel? ->
                    if (deviceInfo != null) {
                        Log.e(TAG, "getDeviceCategory() $deviceInfo")
                        trackerInfo = deviceInfo
                        populateExpenseDetails()
                    }
                },
                Throwable::printStackTrace)
            .also { compositeDisposable.add(it) }
    }

    private fun initView() {
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.btnDelete.setOnClickListener {
            showDeleteAlert()
        }

        binding.btnEdit.setOnClickListener {
            // Before both the expense and its device have loaded, a tap does nothing.
            if (!::trackerInfo.isInitialized || !::expenseLogModel.isInitialized) return@setOnClickListener
            val intent = Intent(this, ExpenseLogUpdateActivity::class.java)
            intent.putExtra("TRACKER_INFO", trackerInfo)
            intent.putExtra("EXPENSE_LOG_MODEL", expenseLogModel)
            startActivity(intent)
        }

        binding.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = ImageFileListAdapter(this)
        binding.rvList.adapter = adapter

        binding.srList.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)
        binding.srList.setOnRefreshListener {
            // Hides the swipe spinner at once, because the progress bar from the fetch shows the
            // loading state instead.
            binding.srList.isRefreshing = false
            getExpenseLogDetailsById()
        }
    }

    private fun parseIntentData() {
        // A missing "ID" extra throws here and stops onCreate.
        expenseId = intent.getStringExtra("ID")!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs before onResume, so the fetch there reads the real id rather than the empty
        // default.
        parseIntentData()
        initDependency()
        initView()
    }

    override fun onDestroy() {
        // Disposing pending work stops late callbacks from touching views of a destroyed activity.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onResume() {
        // Fetches on every resume, so the screen shows the new values after a return from the
        // update screen.
        getExpenseLogDetailsById()
        super.onResume()
    }
    /**
     * Both the reply and any error go to handleApiResponse. Errors arrive there as localized
     * message strings, which it shows as a toast.
     */
    private fun getExpenseLogDetailsById() {
        compositeDisposable.add(
            viewModel.getExpenseLogDetailsById(apiService, prefs, expenseId)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Shown when the subscription starts and hidden in doAfterTerminate after
                    // either success or error.
                    binding.progressBar.visibility = View.VISIBLE
                }
                .doAfterTerminate {
                    binding.progressBar.visibility = View.GONE
                }
                .subscribe(
                    { handleApiResponse(it) },
                    { error ->
                        error.printStackTrace()
                        // UnknownHostException maps to the data-connection message and
                        // SocketTimeoutException to the timeout message. Every other error gets
                        // the generic message.
                        when (error) {
                            is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                            is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                            else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                        }
                    }
                )
        )
    }

    /**
     * Runs on the io scheduler and reports through the same handler. Unlike the details fetch, it
     * does not print the stack trace.
     */
    private fun deleteExpenseLog(id: String) {
        compositeDisposable.add(
            viewModel.deleteExpenseLog(apiService, prefs, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    binding.progressBar.visibility = View.VISIBLE
                }
                .doAfterTerminate {
                    binding.progressBar.visibility = View.GONE
                }
                .subscribe(
                    { handleApiResponse(it) },
                    { error ->
                        when (error) {
                            is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                            is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                            else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                        }
                    }
                )
        )
    }


    /**
     * Chooses an action by the runtime type of the response; any other type is ignored. An
     * exception thrown while handling is caught, printed and shown as the generic error toast. The
     * log line uses FuelLogDetailsActivity's tag.
     */
    private fun handleApiResponse(response: Any?) {
        logWarn("handleResponse() response: $response", FuelLogDetailsActivity.TAG)
        try {
            when (response) {
                is DeleteExpenseLogResponseModel -> {
                    // A resultCode of 0 counts as success, and the screen closes after the delete.
                    if (response.responseHeader.resultCode == 0L) {
                        showToastLong(this, getString(R.string.text_deleted_successfully))
                        finish()
                    } else {
                        showToastLong(this, getString(R.string.text_operation_failed))
                    }
                }
                is ExpenseLogDetailsResponseModel -> {
                    // Success needs both a resultCode of 0 and non-null data, and then starts the
                    // device lookup that leads to the screen being filled.
                    if (response.responseHeader.resultCode == 0L && response.data != null) {
                       expenseLogModel = response.data!!
                        getDeviceDetailsById(expenseLogModel.deviceId)
                    } else {
                        showToastLong(this, response.responseHeader.resultDesc.toString())
                        // If no log has ever loaded, the screen closes because there is nothing to
                        // show; on a failed refresh it keeps the old content.
                        if(!::expenseLogModel.isInitialized) {
                            finish()
                        }
                    }
                }
                is String -> {
                    showToastLong(this, response)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()


            showToastLong(
                this,
                getString(R.string.error_occured_please_try_later)
            )

        }
    }

    /**
     * Needs both lateinit models and is called only from the device lookup callback.
     */
    private fun populateExpenseDetails() {

        // Takes the icon resource for the device's vehicleType and shows it in the vehicle image
        // view.
        binding.ivVehicleType.setImageDrawable( ResourcesCompat.getDrawable(resources, IotUtils.getVehicleTypeIcon(trackerInfo.vehicleType), null))
        binding.tvVehicleName.text = expenseLogModel.vehicleName
        binding.tvVehicleModel.text = trackerInfo.deviceSubCategory
        binding.tvVehicleType.text = trackerInfo.vehicleNo

        binding.tvDriverName.text = expenseLogModel.driverName
        binding.tvDriverNumber.text = expenseLogModel.driverMobile
        binding.tvExpenseType.text = expenseLogModel.expenseTypeName
        binding.tvTotalPrice.text = IotUtils.getDoublePrecised(2, expenseLogModel.totalPriceBdt)
        binding.tvCategory.text = expenseLogModel.categoryName
        // Reformats the stored date-time so only the date part is shown. A null expenseLogDt
        // throws at the assertion.
        binding.tvDate.text =
            IotUtils.parseDateTimeWithFormat(expenseLogModel.expenseLogDt!!, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
        binding.tvDescription.text = expenseLogModel.description

        // A list with files replaces the adapter's whole list and shows the header and the list. A
        // null or empty list hides both views.
        if(expenseLogModel.files != null && expenseLogModel.files!!.isNotEmpty() ) {
            adapter.dataList = expenseLogModel.files!!
            adapter.notifyDataSetChanged()
            binding.tvUploadedFiles.visibility = View.VISIBLE
            binding.rvList.visibility = View.VISIBLE
        } else {
            binding.tvUploadedFiles.visibility = View.GONE
            binding.rvList.visibility = View.GONE
        }

    }

    /**
     * Deletes only after confirmation, and only if a log has loaded; cancel just closes the
     * dialog.
     */
    private fun showDeleteAlert() {
        val alertDialog = AlertDialog.Builder(this).apply {
            setTitle(getString(R.string.text_delete_alert_title_common))
            setMessage(getString(R.string.text_delete_alert_desc_common))
            setPositiveButton(getString(R.string.btn_delete)) { _, _ ->
                if (::expenseLogModel.isInitialized) {
                    deleteExpenseLog(expenseLogModel.id.toString())
                }
            }
            setNegativeButton(getString(R.string.cancel)) { _, _ -> }
        }
        alertDialog.show()
    }

    /**
     * Sends the file's downloadUrl under the "IMAGE_PATH" extra.
     */
    override fun onSelectClick(model: FilesDataModel) {
        startActivity(
            Intent(this, FullScreenImageViewActivity::class.java).putExtra("IMAGE_PATH", model.downloadUrl)
        )
    }

    companion object {
        /**
         * Inside the companion object, this refers to the companion itself, so the name is that of
         * the companion class.
         */
        val TAG = this::class.java.name
    }

}
