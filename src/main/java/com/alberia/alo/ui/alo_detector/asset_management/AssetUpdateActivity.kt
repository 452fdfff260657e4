/*
 * Screen for editing an existing asset. It reads the asset passed in the intent, fills the name,
 * description and note fields from it, and sends the edited values to the server's update call
 * when the edit button is pressed. onCreate must run parseIntentData before initView, since
 * initView reads assetModel. The reply goes through mapApiResponse and then handleApiResponse,
 * which shows a toast and closes the screen on a zero result code. Network failures are turned
 * into message strings and sent through the same handler. The pending request lives in
 * compositeDisposable until onDestroy clears it.
 */
package com.alberia.alo.ui.alo_detector.asset_management

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.alberia.alo.R
import com.alberia.alo.databinding.ActivituyEditAssetBinding
import com.alberia.alo.model.alo_detector.asset_management.AddAssetRequestModel
import com.alberia.alo.model.alo_detector.asset_management.AddAssetResponseModel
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

class AssetUpdateActivity : AppCompatActivity() {
    companion object {
        private val TAG: String = Companion::class.java.name
    }

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private lateinit var binding: ActivituyEditAssetBinding
    private lateinit var viewModel: AssetManagementVM
    private lateinit var apiService: FederalApiService
    private lateinit var assetModel: AssetModel
    private lateinit var prefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivituyEditAssetBinding.inflate(layoutInflater)
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!

        setContentView(binding.root)
    
        parseIntentData()
        initDependency()
        initView()

    }
    private fun parseIntentData() {
        // The caller must put an AssetModel under the "ASSET" key; if it is missing,
        // getParcelableExtra returns null and the !! throws.
        assetModel = intent.getParcelableExtra("ASSET")!!
    }
    private fun initDependency(){
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        // ViewModelProvider returns the same instance across configuration changes for this
        // activity.
        viewModel = ViewModelProvider(this)[AssetManagementVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))

    }
    private fun initView() {
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.btnEdit.setOnClickListener {
            validateAndUpdate()
        }
        binding.etAssetName.setText(assetModel.assetName)
        binding.etDescription.setText(assetModel.description)
        binding.etAdditionalNote.setText(assetModel.additionalNote)
    }
    private fun validateAndUpdate(){
        // Only a name that trims to empty is rejected. If text were null the expression would be
        // null, which is not equal to true, so it would pass.
        if (binding.etAssetName.text?.trim()?.isEmpty() == true) {
            binding.assetNameLayout.setError(getString(R.string.please_insert_valid_information))
            return
        } else {
            // Clears an error left from an earlier failed attempt before sending.
            binding.assetNameLayout.setError("")
        }
        addAsset()

    }
    private fun addAsset() {
        // Argument order follows the AddAssetRequestModel constructor: name, then description,
        // then additional note.
        val addAssetRequestModel = AddAssetRequestModel(
            binding.etAssetName.text.toString(),
            binding.etDescription.text.toString(),
            binding.etAdditionalNote.text.toString(),
        )

        // A missing token is sent as an empty string, and the asset id goes as text in the last
        // position. The work runs on the computation scheduler and results arrive on the main
        // thread, so the handlers may touch views.
        apiService.updateAsset(getUserToken(prefs)?:"","WFM",addAssetRequestModel,assetModel.id.toString())
            .map { mapApiResponse(it, TAG) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressOnSubscribe(it) }
            .doAfterTerminate { hideProgressOnTerminate() }
            .subscribe(
                { handleSuccess(it) },
                { handleError(it) }
            ).let {
                compositeDisposable.add(it)
            }
    }
    private fun showProgressOnSubscribe(disposable: Disposable) {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun handleApiResponse(response: Any?) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            if (response is AddAssetResponseModel) {
                // A result code of 0 shows the success toast and closes the screen. Any other code
                // shows the server's resultDesc and leaves the form open for another try.
                if (response.responseHeader.resultCode == 0L) {
                    showToastLong(this, getString(R.string.text_updated_successfully))
                    finish()
                } else {
                    showToastLong(this, response.responseHeader.resultDesc)

                }
            } else if (response is String) {
                // These strings come from handleError and are shown unchanged; a response of any
                // other type shows nothing.
                showToastLong(this, response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    private fun handleError(throwable: Throwable) {
        throwable.printStackTrace()
        // Host lookup failure maps to the connection message and a timeout to the retry message;
        // every other error gets the generic message.
        if (throwable is UnknownHostException) {
            handleApiResponse(getString(R.string.data_connection_error))
        } else if (throwable is SocketTimeoutException) {
            handleApiResponse(getString(R.string.text_request_time_out_try_again))
        } else {
            handleApiResponse(getString(R.string.error_occured_please_try_later))
        }
    }
    private fun hideProgressOnTerminate() {
        binding.progressBar.visibility = View.GONE
    }
    private fun handleSuccess(any: Any?) {
        handleApiResponse(any)
    }
    override fun onDestroy() {
        // Disposing the pending update here stops its callbacks from touching views after the
        // screen is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
