/*
 * Shows one asset passed in under the intent extra "ASSET" and lets the user edit, assign,
 * de-assign or delete it. onCreate reads the extra, sets up preferences, view model and API
 * service, then fills the views from that model. onResume and pull-to-refresh fetch the asset
 * again by id. Each network call is an RxJava stream whose result, or an error mapped to a message
 * string, goes to handleApiResponse, which dispatches on the response type. The assetModel field
 * is the shared state: requests read its ids, and a successful details fetch replaces it and
 * redraws the screen.
 */
package com.alberia.alo.ui.alo_detector.asset_management

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAssetDetailsBinding
import com.alberia.alo.model.alo_detector.asset_management.AssetDeAssignRequestModel
import com.alberia.alo.model.alo_detector.asset_management.AssetDeAssignResponseModel
import com.alberia.alo.model.alo_detector.asset_management.AssetDetailsResponseModel
import com.alberia.alo.model.alo_detector.asset_management.AssetModel
import com.alberia.alo.model.alo_detector.asset_management.DeleteAssetResponseModel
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

class AssetDetailsActivity : AppCompatActivity() {
    /**
     * Collects every network subscription so onDestroy can dispose all of them at once.
     */
    private val compositeDisposable = CompositeDisposable()

    private lateinit var binding: ActivityAssetDetailsBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: AssetManagementVM
    private lateinit var apiService: FederalApiService

    /**
     * Starts as the intent's copy and is replaced by each successful details fetch; every request
     * and every redraw reads the current value.
     */
    private lateinit var assetModel: AssetModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAssetDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Order matters: assetModel must be set before populateAssetData reads it, and the
        // dependencies must exist before onResume triggers the first getAssetById.
        parseIntentData()
        initDependency()
        initViews()
        populateAssetData()
    }

    override fun onResume() {
        // Runs on the first start and on every return to this screen, so changes made in the edit
        // or assign screens show up here.
        getAssetById()
        super.onResume()
    }

    private fun parseIntentData() {
        // The caller must put an AssetModel under "ASSET"; if it is missing, !! throws and the
        // activity fails during creation.
        assetModel = intent.getParcelableExtra<AssetModel>("ASSET")!!
    }

    private fun initDependency() {
        // The !! throws here if the preferences object is null.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[AssetManagementVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
    }

    private fun initViews() {
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.srlList.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)
        binding.srlList.setOnRefreshListener {
            // The spinner is cleared here, then getAssetById's doOnSubscribe turns it on again for
            // the length of the request.
            binding.srlList.isRefreshing = false
            getAssetById()
        }
    }

    private fun populateAssetData() {
        binding.tvAssetName.text = assetModel.assetName
        binding.tvAssetDescription.text = assetModel.description
        binding.tvAdditionalNote.text = assetModel.additionalNote
        binding.tvDeviceName.text = assetModel.deviceName

        // Toggles the section the same way toggleGeneralInfo does: a collapsed section shows
        // up_arrow_expandable, an expanded one shows expandable_down_arrow.
        binding.btnExpandableGI.setOnClickListener {
            if (binding.generalInfoContainer.visibility == View.VISIBLE) {
                binding.generalInfoContainer.visibility = View.GONE
                binding.btnExpandableGI.setImageResource(R.drawable.up_arrow_expandable)
            } else {
                binding.generalInfoContainer.visibility = View.VISIBLE
                binding.btnExpandableGI.setImageResource(R.drawable.expandable_down_arrow)
            }
        }
        // Tapping the parent row gives the same toggle as tapping the arrow.
        binding.btnExpandableGIParent.setOnClickListener {
            toggleGeneralInfo()
        }

        binding.btnEdit.setOnClickListener {
            openEditScreen()
        }

        binding.btnAssign.setOnClickListener {
            openAssignScreen()
        }

        binding.btnDeAssign.setOnClickListener {
            showDeAssignDialog()
        }

        binding.btnTrash.setOnClickListener {
            showDeleteDialog()
        }

        // A null or empty deviceName counts as unassigned, so only Assign is shown; otherwise only
        // De-assign is shown. Because this runs again after each fetch, the buttons follow the
        // server's state.
        if (assetModel.deviceName.isNullOrEmpty()) {
            binding.btnAssign.visibility = View.VISIBLE
            binding.btnDeAssign.visibility = View.GONE
        } else {
            binding.btnAssign.visibility = View.GONE
            binding.btnDeAssign.visibility = View.VISIBLE
        }
    }

    private fun toggleGeneralInfo() {
        if (binding.generalInfoContainer.visibility == View.VISIBLE) {
            binding.generalInfoContainer.visibility = View.GONE
            binding.btnExpandableGI.setImageResource(R.drawable.up_arrow_expandable)
        } else {
            binding.generalInfoContainer.visibility = View.VISIBLE
            binding.btnExpandableGI.setImageResource(R.drawable.expandable_down_arrow)
        }
    }

    private fun openEditScreen() {
        // Passes the current assetModel, which may already be the refreshed copy rather than the
        // one this screen was opened with.
        val intent = Intent(this, AssetUpdateActivity::class.java)
        intent.putExtra("ASSET",assetModel)
        startActivity(intent)
    }

    private fun openAssignScreen() {
        val intent = Intent(this, AssetAssignActivity::class.java)
        intent.putExtra("ASSET",assetModel)
        startActivity(intent)
    }

    /**
     * Nothing is sent until the user confirms; only the positive button calls assetDeAssign.
     */
    private fun showDeAssignDialog() {
        // Create the alert dialog
        val alertDialogBuilder = AlertDialog.Builder(this)

        // Set the dialog message and title
        alertDialogBuilder.setTitle(getString(R.string.btn_deassign))
        alertDialogBuilder.setMessage(getString(R.string.text_asset_deassign_note))

        // Set positive button and its click listener
        alertDialogBuilder.setPositiveButton(getString(R.string.btn_deassign)) { dialog, which ->
            assetDeAssign()
        }

        // Negative button only closes the dialog
        alertDialogBuilder.setNegativeButton(getString(R.string.cancel)) { dialog, which ->
        }

        // Show the alert dialog
        alertDialogBuilder.show()
    }

    /**
     * Only the positive button calls deleteAssetById; cancelling just dismisses the dialog.
     */
    private fun showDeleteDialog() {
        // Create the alert dialog
        val alertDialogBuilder = AlertDialog.Builder(this)

        // Set the dialog message and title
        alertDialogBuilder.setTitle(getString(R.string.btn_delete))
        alertDialogBuilder.setMessage(getString(R.string.text_delete_note))

        // Set positive button and its click listener
        alertDialogBuilder.setPositiveButton(getString(R.string.btn_delete)) { dialog, which ->
            deleteAssetById()
        }

        // Negative button only closes the dialog
        alertDialogBuilder.setNegativeButton(getString(R.string.cancel)) { dialog, which ->
        }

        // Show the alert dialog
        alertDialogBuilder.show()
    }

    private fun assetDeAssign() {
        // deviceId must be non-null here, or !! throws before any request is built.
        val requestModel =  AssetDeAssignRequestModel(assetModel.id.toString(), assetModel.deviceId!!)
        // The request is subscribed on a computation thread and observed on the main thread so the
        // handlers can touch views. doAfterTerminate hides the spinner after both success and
        // error.
        val disposable = viewModel.assetDeAssign(apiService, getUserToken(prefs) ?: "", requestModel)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srlList.isRefreshing = true }
            .doAfterTerminate { binding.srlList.isRefreshing = false }
            .subscribe(
            { result ->
                handleApiResponse(result)
            },
            { error ->
                error.printStackTrace()
                // Network errors become user-facing strings: UnknownHostException becomes the
                // connection message, SocketTimeoutException the timeout message, and anything
                // else a generic message. All of them reach handleApiResponse's String branch as a
                // toast.
                if (error is UnknownHostException) {
                    val errorMessage = getString(R.string.data_connection_error)
                    handleApiResponse(errorMessage)
                } else if (error is SocketTimeoutException) {
                    val errorMessage = getString(R.string.text_request_time_out_try_again)
                    handleApiResponse(errorMessage)
                } else {
                    val errorMessage = getString(R.string.error_occured_please_try_later)
                    handleApiResponse(errorMessage)
                }
            }
        )

        compositeDisposable.add(disposable)
    }

    private fun deleteAssetById() {
        // Same stream pattern as assetDeAssign; the result reaches handleApiResponse's
        // DeleteAssetResponseModel branch.
        val disposable = viewModel.deleteAssetById(apiService, getUserToken(prefs) ?: "", assetModel.id.toString())
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srlList.isRefreshing = true }
            .doAfterTerminate { binding.srlList.isRefreshing = false }
            .subscribe(
            { result ->
                handleApiResponse(result)
            },
            { error ->
                error.printStackTrace()
                if (error is UnknownHostException) {
                    val errorMessage = getString(R.string.data_connection_error)
                    handleApiResponse(errorMessage)
                } else if (error is SocketTimeoutException) {
                    val errorMessage = getString(R.string.text_request_time_out_try_again)
                    handleApiResponse(errorMessage)
                } else {
                    val errorMessage = getString(R.string.error_occured_please_try_later)
                    handleApiResponse(errorMessage)
                }
            }
        )

        compositeDisposable.add(disposable)
    }

    private fun getAssetById() {
        // Same stream pattern; a result is an AssetDetailsResponseModel and may replace
        // assetModel.
        val disposable = viewModel.getAssetById(apiService, getUserToken(prefs) ?: "", assetModel.id.toString())
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srlList.isRefreshing = true }
            .doAfterTerminate { binding.srlList.isRefreshing = false }
            .subscribe(
            { result ->
                handleApiResponse(result)
            },
            { error ->
                error.printStackTrace()
                if (error is UnknownHostException) {
                    val errorMessage = getString(R.string.data_connection_error)
                    handleApiResponse(errorMessage)
                } else if (error is SocketTimeoutException) {
                    val errorMessage = getString(R.string.text_request_time_out_try_again)
                    handleApiResponse(errorMessage)
                } else {
                    val errorMessage = getString(R.string.error_occured_please_try_later)
                    handleApiResponse(errorMessage)
                }
            }
        )

        compositeDisposable.add(disposable)
    }

    private fun handleApiResponse(response: Any) {
        // Takes either a typed response model or an error string, and chooses the branch by
        // runtime type.
        logWarn("handleResponse() response: $response", AssetListActivity.TAG)
        try {
            when (response) {
                is AssetDetailsResponseModel -> {
                    // Success needs both resultCode 0 and non-null data. For example, resultCode 0
                    // with null data still takes the else branch.
                    if (response.responseHeader.resultCode == 0L && response.data != null) {
                        assetModel = response.data!!
                        populateAssetData()
                    } else {
                        showToastLong(this, response.responseHeader.resultDesc)
                        // Any failed details fetch shows the server's resultDesc and closes the
                        // screen.
                        finish()
                    }
                }

                is AssetDeAssignResponseModel -> {
                    // A failed de-assign only shows the server's description; the screen stays
                    // open either way.
                    if (response.responseHeader.resultCode == 0L) {
                        val successMsg = getString(R.string.text_updated_successfully)
                        showToastLong(this, successMsg)
                    } else {
                        showToastLong(this, response.responseHeader.resultDesc)
                    }
                    // Re-fetches whether or not the de-assign succeeded, so the Assign and
                    // De-assign buttons match the server again.
                    getAssetById()
                }

                is DeleteAssetResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        val successMsg = getString(R.string.text_deleted_successfully)
                        showToastLong(this, successMsg)
                        // finish() only schedules closing, so the getAssetById call below still
                        // runs in both branches.
                        finish()
                    } else {
                        showToastLong(this, response.responseHeader.resultDesc)
                    }
                    getAssetById()
                }

                is String -> {
                    // Strings come only from the error handlers in the three request methods.
                    showToastLong(this, response)
                }
            }
        } catch (e: Exception) {
            // An exception thrown while handling a response, such as from the !! above, ends in a
            // generic toast instead of crashing.
            e.printStackTrace()
            val errorMessage = getString(R.string.error_occured_please_try_later)
            showToastLong(this, errorMessage)
        }
    }

    override fun onDestroy() {
        // clear() disposes pending requests so their callbacks no longer run once the activity is
        // destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        val TAG = javaClass.name
    }
}
