/*
 * Shows a bottom sheet that loads the stored user's over-speed limit into an editable field and,
 * on save, sends a new limit. Both requests go through static methods on VTSSettingsVM, using the
 * preferences and API service set up in onCreateView. They run off the main thread, show the
 * progress bar while in flight, and pass every outcome, whether a response model or an error
 * message string, to handleApiResponse. That handler branches on runtime type. One
 * CompositeDisposable holds both subscriptions until onDestroy clears them.
 */
package com.alberia.alo.ui.map_and_location

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogVtsSettingsOverspeedingBinding
import com.alberia.alo.model.tracker.over_speed.OverSpeedResponseModel
import com.alberia.alo.model.tracker.over_speed.OverSpeedUpdateRequestModel
import com.alberia.alo.model.tracker.over_speed.OverSpeedUpdateResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.vm.VTSSettingsVM
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import com.alberia.alo.util.SharedPreferenceUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

class OverSpeedSetupDialogFragment : BottomSheetDialogFragment() {
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: VTSSettingsVM
    private lateinit var apiService: FederalApiService
    /**
     * Holds the load and every save subscription so that onDestroy can drop them all with one
     * call.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var binding: DialogVtsSettingsOverspeedingBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog so that the dialog it builds uses the
        // transparent bottom-sheet theme.
        setStyle(STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogVtsSettingsOverspeedingBinding.inflate(inflater, container, false)

        dialog?.setCanceledOnTouchOutside(true)
        // Must run before onViewCreated, because getOverSpeedLimit reads the lateinit prefs and
        // apiService there and would throw if they were still unset.
        initDependency()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes requests still in flight, so their callbacks no longer reach the
        // binding or context of a destroyed fragment.
        compositeDisposable.clear()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvSaveBtn.setOnClickListener {
            updateOverSpeedLimit()
        }
        // The current limit is fetched each time the view is created, which fills the field before
        // the user edits it.
        getOverSpeedLimit()
    }

    private fun initDependency() {
        // The !! throws at once if the util returns null, instead of failing later on first use of
        // prefs.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this).get(VTSSettingsVM::class.java)
        apiService =
            FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(
                requireContext()
            ))
    }

    private fun updateOverSpeedLimit() {
        // Input is checked before any request: an empty field or "abc" parses to null, so the
        // error shows and nothing is sent, while "60" passes as 60.0.
        if (binding.etOverSpeed.text.toString().toDoubleOrNull() == null) {
            binding.overSpeedLayout.error =
                getString(R.string.please_insert_valid_information)
            return
        } else {
            // Resets an error left over from an earlier invalid attempt.
            binding.overSpeedLayout.error = ""
        }
        val speedLimit = binding.etOverSpeed.text.toString().toDouble()
        val requestModel = OverSpeedUpdateRequestModel(
            1,
            speedLimit
        )

        // Each tap starts a new request, and the progress bar shows on subscribe and hides after
        // either success or error.
        val disposable = VTSSettingsVM.updateOverSpeedLimit(
            apiService,
            prefs,
            requestModel
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
            .doAfterTerminate { binding.progressBar.visibility = View.GONE }
            .subscribe(
                { resp -> handleApiResponse(resp) },
                { error ->
                    error.printStackTrace()
                    // Network failures become user messages: UnknownHostException gives the
                    // connection text, SocketTimeoutException the timeout text, and any other
                    // error the generic text. Each is passed as a String, so the handler toasts
                    // it.
                    if (error is UnknownHostException) {
                        handleApiResponse(getString(R.string.data_connection_error))
                    } else if (error is SocketTimeoutException) {
                        handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    } else {
                        handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                })
        compositeDisposable.add(disposable)
    }

    private fun getOverSpeedLimit() {
        // If no user id is stored, the default -1 is still passed to the request.
        val userId = prefs.getLong("pref_user_user_id", -1)
        val disposable = VTSSettingsVM.getOverSpeedLimit(
            apiService,
            prefs,
            userId
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.progressBar.visibility = View.VISIBLE
            }
            .doAfterTerminate {
                binding.progressBar.visibility = View.GONE
            }
            .subscribe(
                { response -> handleApiResponse(response) },
                { error ->
                    error.printStackTrace()

                    if (error is UnknownHostException) {
                        handleApiResponse(getString(R.string.data_connection_error))
                    } else if (error is SocketTimeoutException) {
                        handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    } else {
                        handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                }
            )

        compositeDisposable.add(disposable)
    }

    /**
     * Takes Any so that models and error strings share one path. A type that matches no branch is
     * only logged.
     */
    private fun handleApiResponse(response: Any) {
        logWarn(
            "handleResponse() response: $response",
            TrackerLocationHistoryActivity.TAG
        )

        try {
            when (response) {
                is OverSpeedResponseModel -> {
                    // The load counts as successful only when resultCode is 0 and data is present.
                    // For example, a speedLimit of 60.0 fills the field with "60.0"; otherwise the
                    // server's resultDesc is toasted.
                    if (response.responseHeader.resultCode == 0L && response.data != null) {
                        binding.etOverSpeed.setText("${response.data.speedLimit}")
                    } else {
                        showToastLong(requireContext(), response.responseHeader.resultDesc)
                    }
                }

                is String -> {
                    showToastLong(requireContext(), response)
                }

                is OverSpeedUpdateResponseModel -> {
                    // Only a successful update closes the sheet. On failure the sheet stays open,
                    // showing resultDesc, so the user can retry.
                    if (response.responseHeader.resultCode == 0L) {
                        showToastLong(
                            requireContext(),
                            getString(R.string.text_updated_successfully)
                        )
                        dismiss()
                    } else {
                        showToastLong(requireContext(), response.responseHeader.resultDesc)
                    }
                }
            }
        } catch (e: Exception) {
            // An exception thrown while handling a response is printed and replaced by the generic
            // error toast.
            e.printStackTrace()
            showToastLong(
                requireContext(),
                getString(R.string.error_occured_please_try_later)
            )
        }
    }

    companion object {
        private val TAG = this::class.java.name
    }
}
