/*
 * Shows a calibration summary and a set of permission status icons for one member of a circle,
 * with all data fetched from the server. On each resume the member list is requested. A successful
 * non-empty list fills a spinner, and each spinner selection stores that member in trackerInfo,
 * fills the summary and requests that member's permission statuses. Both requests use RxJava: they
 * run on a computation thread, report back on the main thread, and pass every result or error
 * message through handleApiResponse, which branches on the response type. The shared
 * compositeDisposable holds all in-flight requests and is cleared in onDestroy.
 */
package com.alberia.alo.ui.alo_circle

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAcMembersCalibrationStatusBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.alo_circle.calibration.MemberPermissionResponseDataModel
import com.alberia.alo.model.alo_circle.calibration.MemberPermissionResponseModel
import com.alberia.alo.model.alo_circle.members.MemberListDataItemModel
import com.alberia.alo.model.alo_circle.members.MemberListResponseModel
import com.alberia.alo.model.common.CommonLovModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.notification.CommonLovSpinnerAdapter
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ACMembersCalibrationStatusActivity : AppCompatActivity() {
    companion object {
        /**
         * TAG is taken from the companion object's class, so log lines carry the activity's class
         * name with a "$Companion" suffix.
         */
        private val TAG: String = Companion::class.java.name
    }

    /**
     * Collects every request subscription so that onDestroy can cancel them all at once.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private lateinit var viewModel: ACCalibrationVM
    private lateinit var apiService: FederalApiService
    private lateinit var prefs: SharedPreferences
    private lateinit var binding: ActivityAcMembersCalibrationStatusBinding
    private lateinit var deviceDao: CommonDeviceDao
    /**
     * Set only by the spinner listener. setMemberSummary and the permission request both read it,
     * so neither may run before a member has been selected.
     */
    private lateinit var trackerInfo: MemberListDataItemModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAcMembersCalibrationStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Dependencies are created before any request is made. onResume runs after onCreate, so
        // apiService and prefs are ready when the first member list request starts.
        initDependency()
        initViews()
    }

    override fun onDestroy() {
        // Clearing before super.onDestroy disposes pending requests, so their callbacks no longer
        // reach the binding of a destroyed activity. Unlike dispose, clear leaves the container
        // reusable.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen reloads the list and rebuilds the
        // spinner adapter.
        getAloCircleMemberList()
    }

    private fun initViews() {
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    private fun initDependency() {
        // The non-null assertion throws at startup if the helper returns no preferences.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[ACCalibrationVM::class.java]
        val retrofitClient = FederalApiRetrofitClient.getInstance(this)
        apiService = FederalApiRetrofitClient.apiClientService(retrofitClient)
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    private fun getAloCircleMemberList() {
        // The member list is fetched through a call on the ACCalibrationVM class rather than on
        // the viewModel instance. The refresh indicator turns on when the subscription starts and
        // turns off after either success or error.
        val disposable =
                ACCalibrationVM.getAloCircleMemberList(apiService, prefs)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { binding.srList.isRefreshing = true }
                        .doAfterTerminate { binding.srList.isRefreshing = false }
                        .subscribe(
                                {
                                    handleApiResponse(it)
                                },
                                {
                                    it.printStackTrace()
                                    // Any failure first hides the main content in favor of the
                                    // placeholder. The matching message is then shown as a toast
                                    // through the String branch of handleApiResponse.
                                    showNoDataView(true)
                                    when (it) {
                                        is UnknownHostException ->
                                            handleApiResponse(getString(R.string.data_connection_error))
                                        is SocketTimeoutException ->
                                            handleApiResponse(
                                                getString(
                                                    R.string.text_request_time_out_try_again
                                                )
                                            )
                                        else ->
                                            handleApiResponse(getString(R.string.error_occured_please_try_later))
                                    }
                                }
                        )
        compositeDisposable.add(disposable)
    }

    private fun initDeviceDropdown(data: List<MemberListDataItemModel>) {
        // Spinner entries are built in the same order as data, so a spinner position is also the
        // index into data. A member with a null imei gets an empty label: id 5 with imei null
        // becomes (5, "").
        val list = ArrayList<CommonLovModel>()
        for (i in data) {
            list.add(CommonLovModel(i.id, i.imei ?: ""))
        }

        val adapter = CommonLovSpinnerAdapter(this, list)
        binding.spinnerTrackerList.adapter = adapter
        binding.spinnerTrackerList.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                            parent: AdapterView<*>,
                            view: View?,
                            position: Int,
                            id: Long
                    ) {
                        // Each selection, including the one a spinner usually reports after its
                        // adapter is set, replaces trackerInfo. It then refreshes both the summary
                        // and the permission icons for that member.
                        trackerInfo = data[position]
                        setMemberSummary()
                        getAloCircleMemberPermissionStatusById()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
    }

    private fun setMemberSummary() {
        binding.memberSummaryContainer.visibility = View.VISIBLE

        if (!trackerInfo.relation.isNullOrEmpty()) {
            binding.tvName.text = trackerInfo.relation
        } else {
            binding.tvName.text = ""
        }

        if (!trackerInfo.relation.isNullOrEmpty()) {
            binding.tvRelation.text = trackerInfo.relation
        } else {
            binding.tvRelation.text = ""
        }

        if (!trackerInfo.imei.isNullOrEmpty()) {
            binding.tvNumber.text = trackerInfo.imei
        } else {
            binding.tvNumber.text = ""
        }

        // Any exception while reading strings or colors is printed and leaves the status view as
        // it was.
        try {
            // Only an explicit true counts as calibrated. Both false and null show the not-ok text
            // on the danger color.
            if (trackerInfo.firstCalibration == true) {
                binding.tvStatus.text = getString(R.string.text_all_ok)
                binding.memberStatusContainer.setBackgroundColor(getColor(R.color.green_accents_75))
            } else {
                binding.tvStatus.text = getString(R.string.text_all_not_ok)
                binding.memberStatusContainer.setBackgroundColor(getColor(R.color.danger_red))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun getAloCircleMemberPermissionStatusById() {
        // Uses the same threading and refresh indicator as the list request. The member id comes
        // from trackerInfo, so this call is only valid after a selection.
        val disposable =
                viewModel.getAloCircleMemberPermissionStatusById(
                                apiService,
                                prefs,
                                trackerInfo.id
                        )
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { binding.srList.isRefreshing = true }
                        .doAfterTerminate { binding.srList.isRefreshing = false }
                        .subscribe(
                                {
                                    handleApiResponse(it)
                                },
                                {
                                    it.printStackTrace()
                                    // A failure here hides the whole parent container through
                                    // showNoDataView, not just the permission section.
                                    showNoDataView(true)
                                    when (it) {
                                        is UnknownHostException ->
                                            handleApiResponse(getString(R.string.data_connection_error))
                                        is SocketTimeoutException ->
                                            handleApiResponse(
                                                getString(
                                                    R.string.text_request_time_out_try_again
                                                )
                                            )
                                        else ->
                                            handleApiResponse(getString(R.string.error_occured_please_try_later))
                                    }
                                }
                        )
        compositeDisposable.add(disposable)
    }

    /**
     * Dispatches on runtime type: list responses, permission responses and plain strings. Any
     * other value, including null, is only logged and then has no effect.
     */
    private fun handleApiResponse(response: Any?) {
        logWarn("handleResponse() response: $response", TAG)

        try {
            when (response) {
                is MemberListResponseModel -> {
                    // Result code 0 with entries fills the dropdown and shows the content. Code 0
                    // with null or empty data shows the placeholder. Any other code shows
                    // resultDesc as a toast and also shows the placeholder.
                    if (response.responseHeader.resultCode == 0L &&
                                    !response.data.isNullOrEmpty()
                    ) {
                        initDeviceDropdown(response.data)
                        showNoDataView(false)
                    } else if (response.responseHeader.resultCode == 0L &&
                                    response.data.isNullOrEmpty()
                    ) {
                        showNoDataView(true)
                    } else {
                        showToastLong(
                                this,
                                response.responseHeader.resultDesc
                        )
                        showNoDataView(true)
                    }
                }
                is MemberPermissionResponseModel -> {
                    // Icons are reset first so a previous member's statuses never carry over. With
                    // code 0 and no entries, the section is shown with every icon marked as not
                    // allowed.
                    resetPermissionView()

                    if (response.responseHeader.resultCode == 0L &&
                            !response.data.isNullOrEmpty()
                    ) {
                            populatePermissions(response.data)
                    } else if (response.responseHeader.resultCode == 0L &&
                            response.data.isNullOrEmpty()
                    ) {
                        binding.memberPermissionContainer.visibility = View.VISIBLE
                    } else {
                        showToastLong(
                                this,
                                response.responseHeader.resultDesc
                        )
                        // On a non-zero code, the section is hidden after the toast.
                        binding.memberPermissionContainer.visibility = View.GONE
                    }
                }
                is String ->
                        showToastLong(
                                this,
                                response
                        )
            }
        } catch (ex: Exception) {
            // Any exception raised while updating views from a response is printed and replaced by
            // the generic error toast.
            ex.printStackTrace()
            showToastLong(
                    this,
                    getString(R.string.error_occured_please_try_later)
            )
        }
    }

    private fun resetPermissionView() {
        binding.ivEnableLocationStatus.setImageResource(R.drawable.ic_permission_not_allowed)
        binding.ivPreciseLocationStatus.setImageResource(R.drawable.ic_permission_not_allowed)
        binding.ivAllowNotificationStatus.setImageResource(R.drawable.ic_permission_not_allowed)
        binding.ivAllowBatteryExceptionStatus.setImageResource(R.drawable.ic_permission_not_allowed)
        binding.ivAutoStartStatus.setImageResource(R.drawable.ic_permission_not_allowed)
        binding.ivEnableBackgroundLocationStatus.setImageResource(R.drawable.ic_permission_not_allowed)
    }

    /**
     * Each entry sets the icon for its known permission name. Unknown names are skipped, and for a
     * repeated name the last entry wins. For example, [("notification", true), ("autoStart",
     * null)] marks notifications allowed and auto start not allowed, and leaves the other four
     * icons as they were reset.
     */
    private fun populatePermissions(data: List<MemberPermissionResponseDataModel>) {
        for(i in data) {
            when (i.permissionName) {
                "locationPermission" -> {
                    if (i.active == true) {
                        binding.ivEnableLocationStatus.setImageResource(R.drawable.ic_permission_allowed)
                    } else {
                        binding.ivEnableLocationStatus.setImageResource(R.drawable.ic_permission_not_allowed)
                    }
                }
                "preciseLocation" -> {
                    if (i.active == true) {
                        binding.ivPreciseLocationStatus.setImageResource(R.drawable.ic_permission_allowed)
                    } else {
                        binding.ivPreciseLocationStatus.setImageResource(R.drawable.ic_permission_not_allowed)
                    }
                }
                "notification" -> {
                    if (i.active == true) {
                        binding.ivAllowNotificationStatus.setImageResource(R.drawable.ic_permission_allowed)
                    } else {
                        binding.ivAllowNotificationStatus.setImageResource(R.drawable.ic_permission_not_allowed)
                    }
                }
                "batteryOptimization" -> {
                    if (i.active == true) {
                        binding.ivAllowBatteryExceptionStatus.setImageResource(R.drawable.ic_permission_allowed)
                    } else {
                        binding.ivAllowBatteryExceptionStatus.setImageResource(R.drawable.ic_permission_not_allowed)
                    }
                }
                "autoStart" -> {
                    if (i.active == true) {
                        binding.ivAutoStartStatus.setImageResource(R.drawable.ic_permission_allowed)
                    } else {
                        binding.ivAutoStartStatus.setImageResource(R.drawable.ic_permission_not_allowed)
                    }
                }
                "backgroundLocation" -> {
                    if (i.active == true) {
                        binding.ivEnableBackgroundLocationStatus.setImageResource(R.drawable.ic_permission_allowed)
                    } else {
                        binding.ivEnableBackgroundLocationStatus.setImageResource(R.drawable.ic_permission_not_allowed)
                    }
                }
            }
        }

        // The section becomes visible only after all entries have been applied, even if none of
        // the names matched.
        binding.memberPermissionContainer.visibility = View.VISIBLE
    }

    /**
     * Toggles between the content and the empty placeholder so that exactly one of the two is
     * visible.
     */
    private fun showNoDataView(isShow: Boolean) {
        if (isShow) {
            binding.parentContainer.visibility = View.GONE

            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
        } else {
            binding.parentContainer.visibility = View.VISIBLE

            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
        }
    }
}
