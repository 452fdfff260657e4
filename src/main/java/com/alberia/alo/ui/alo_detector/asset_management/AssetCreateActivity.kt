/*
 * Lets the user enter a new asset's name, description and note, checks that the name is not blank,
 * and sends the asset through the API service with the stored user token. The reply is delivered
 * on the main thread to handleApiResponse. That method receives either a response model or an
 * error message string, shows a toast, and closes the screen only when the result code is 0.
 * onCreate inflates the binding and calls initDependency before initView, so prefs and apiService
 * are set before the Add button can fire. Each request subscription is held in
 * compositeDisposable, which onDestroy clears.
 */
package com.alberia.alo.ui.alo_detector.asset_management

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.alberia.alo.R
import com.alberia.alo.databinding.ActivituyCreateAssetBinding
import com.alberia.alo.model.alo_detector.asset_management.AddAssetRequestModel
import com.alberia.alo.model.alo_detector.asset_management.AddAssetResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.alo_detector.mapApiResponse
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

class AssetCreateActivity : AppCompatActivity() {
    private lateinit var viewModel: AssetManagementVM


    private lateinit var adapter: AssetListAdapter
    private val compositeDisposable = CompositeDisposable()
    private lateinit var apiService: FederalApiService
    private lateinit var prefs: SharedPreferences

    private lateinit var binding: ActivituyCreateAssetBinding

    /**
     * Only the name is checked before this point, so an empty description or note is sent as an
     * empty string.
     */
    private fun addAsset() {
        val assetModel = AddAssetRequestModel(
            name = binding.etAssetName.text.toString(),
            description = binding.etDescription.text.toString(),
            additionalNote = binding.etAdditionalNote.text.toString(),
        )

        // An empty token is sent when none is stored. Both the mapped result and the error message
        // chosen below go to handleApiResponse, so every outcome is handled in one place.
        val disposable = apiService.addAsset(
            prefs.getUserToken() ?: "",
            "WFM", assetModel
        )
            .map { mapApiResponse(it, TAG) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // doOnSubscribe runs on the thread that calls subscribe, which is the main thread
                // here because addAsset is called from a click listener.
                binding.progressBar.visibility = View.VISIBLE
            }
            .doAfterTerminate {
                // This runs after either the success callback or the error callback, so the
                // spinner is hidden on both paths.
                binding.progressBar.visibility = View.GONE
            }
            .subscribe(
                { handleApiResponse(it) },
                {
                    it.printStackTrace()
                    // The exception type picks the message: an unresolved host gives the
                    // connection message, a socket timeout gives the retry message, and anything
                    // else gives the generic error.
                    if (it is UnknownHostException) handleApiResponse(getString(R.string.data_connection_error))
                    else if (it is SocketTimeoutException) handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    else handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            )
        compositeDisposable.add(disposable)
    }


    /**
     * Any other type, including null, matches neither branch and shows nothing.
     */
    private fun handleApiResponse(response: Any?) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            when (response) {
                is AddAssetResponseModel -> {
                    // Only result code 0 counts as success. For example, a result code of 5 shows
                    // resultDesc and keeps the screen open so the user can retry.
                    if (response.responseHeader.resultCode == 0L) {
                        showToastLong(this, getString(R.string.text_added_successfully))
                        finish()
                    } else {
                        showToastLong(this, response.responseHeader.resultDesc)
                    }
                }

                is String -> {
                    showToastLong(this, response)
                }
            }
        } catch (ex: Exception) {
            // Anything thrown while reading the response or showing the toast becomes the generic
            // message instead of crashing the activity.
            ex.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * The !! makes startup fail immediately if no preferences are returned.
     */
    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[AssetManagementVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
    }

    private fun initView() {
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.btnAdd.setOnClickListener {
            binding.apply {
                // A name of only spaces, such as "   ", trims to empty and is rejected. If the
                // text is null, the comparison with true is false, so the request is still sent.
                if (etAssetName.text
                        ?.trim()
                        ?.isEmpty() == true
                ) {
                    assetNameLayout.error =
                        getString(R.string.please_insert_valid_information)
                } else {
                    // Clears an error left by an earlier failed check once the input is valid.
                    assetNameLayout.error = ""
                    addAsset()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivituyCreateAssetBinding.inflate(layoutInflater)
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        setContentView(binding.rootView)

        initDependency()
        initView()
    }

    override fun onDestroy() {
        // clear disposes any in-flight request, so its callbacks do not touch the views of a
        // destroyed activity, and the container stays usable.
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        private val TAG = this::class.java.name
    }

}
