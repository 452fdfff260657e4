/*
 * Runs the business home screen: after the view exists, it fills the date and header, then sends
 * three independent requests (app config, profile details, employee info). All three go through
 * the same RxJava chain into handleResponse. That method branches on the runtime type of each
 * result and calls a populate method, which writes fields into SharedPreferences and refreshes the
 * header from there. The profile and employee results also decide whether the WFM and attendance
 * child fragments are attached, refreshed or removed. initDependency must run in onCreate, and
 * initView must run before any populate or remove method, because it sets fragmentManager and both
 * child fragment fields.
 */
package com.alberia.alo.ui.b2b_features.home.fragment

import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentB2bFeatureHomeBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.common.AppConfigResponseDataModel
import com.alberia.alo.model.common.AppConfigResponseModel
import com.alberia.alo.model.profile.ProfileDataModel
import com.alberia.alo.model.profile.ProfileDetailsResponseModel
import com.alberia.alo.network.AttendanceApiService
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.AttendanceRetrofitClient
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.alo_circle.util.TrackingServiceUpdated
import com.alberia.alo.ui.b2b_features.home.data.EmployeeInfoResponse
import com.alberia.alo.ui.b2b_features.home.data.EmployeeInfoResponseData
import com.alberia.alo.ui.b2b_features.home.data.HomeVM
import com.alberia.alo.ui.b2b_features.home.data.bodyOrRefusal
import com.alberia.alo.ui.profile.ProfileDetailsActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showSnackbarLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class HomeFragment : Fragment() {

    companion object {
        private val TAG = Companion::class.java.name
    }

    /**
     * Created in initDependency; nothing else in this class reads it.
     */
    private lateinit var viewModel: HomeVM
    private lateinit var binding: FragmentB2bFeatureHomeBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    /**
     * Holds every request subscription. It is cleared in onDestroy rather than onDestroyView, so
     * one instance serves every view this fragment creates.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var commonDeviceDao: CommonDeviceDao
    private lateinit var attendanceApiService: AttendanceApiService
    /**
     * Guards the one-time setup in onResume, so listeners and requests are set up once per created
     * view rather than on every resume.
     */
    private var isFragmentInitialized = false
    private lateinit var fragmentManager: FragmentManager
    /**
     * Either the instance the child manager restored under its tag or a new one. Either way, the
     * same object is later attached, refreshed or removed, so no second copy is added.
     */
    private lateinit var attendanceHomeFragment: AttendanceHomeFragment
    private lateinit var wfmHomeFragment: WFMHomeFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireContext and requireActivity succeed here because onCreate runs only after the
        // fragment is attached.
        initDependency()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentB2bFeatureHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Disposes any request still in flight, so its callbacks do not run against a destroyed
        // fragment.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A later view (for example after returning from the back stack) starts uninitialized, so
        // the next onResume binds listeners and reloads the data again.
        isFragmentInitialized = false
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume after view creation loads from the network. Later resumes, such as
        // returning from ProfileDetailsActivity, only redraw the header from cached preferences.
        if (!isFragmentInitialized) {
            initView()
            loadApiData()
            isFragmentInitialized = true
        }

        // Shows whatever an earlier profile response stored, so the header is filled before the
        // new responses arrive.
        val prefProfilePic = prefs.getString("pref_user_profile_pic", "")
        if (!prefProfilePic.isNullOrEmpty()) {
            // Disk and memory caches are both skipped, so a picture replaced at the same URL is
            // fetched again on every load.
            Glide.with(this)
                .load(IotUtils.getGlideUrlWithAuth(prefs.getString("pref_user_profile_pic", "") ?: ""))
                .placeholder(R.drawable.ic_user_avatar)
                .error(R.drawable.ic_user_avatar)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.ivProfilePic)
        }
        binding.tvEmployeeName.text = prefs.getString("pref_user_name", "") ?: "Hey!"

        binding.tvEmployeeDesignation.text =
            prefs.getString("pref_key_designation", "") ?: "Good Day"
    }

    private fun initView() {
        // No locale is passed, so the device default applies: "dd" gives a two-digit day such as
        // "05", and "MMMM" gives the full month name, such as "March" in English.
        val simpleDateFormat: DateFormat = SimpleDateFormat("dd")
        val simpleMonthFormat: DateFormat = SimpleDateFormat("MMMM")
        binding.tvDate.text = simpleDateFormat.format(Date())
        binding.tvMonth.text = simpleMonthFormat.format(Date())

        binding.btnProfileInfo.setOnClickListener {
            startActivity(Intent(requireContext(), ProfileDetailsActivity::class.java))
        }
        binding.ivProfilePic.setOnClickListener {
            startActivity(Intent(requireContext(), ProfileDetailsActivity::class.java))
        }

        binding.srHome.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )
        // The spinner is hidden at once rather than after the responses, and all three requests
        // are sent again, each adding a new disposable.
        binding.srHome.setOnRefreshListener {
            binding.srHome.isRefreshing = false
            loadApiData()
        }

        fragmentManager = childFragmentManager
        // After recreation, the child manager restores fragments under these tags. Looking them up
        // first keeps the fields pointing at the instances that are actually attached.
        attendanceHomeFragment =
            fragmentManager.findFragmentByTag("attendanceHomeFragment") as? AttendanceHomeFragment
                ?: AttendanceHomeFragment()
        wfmHomeFragment =
            fragmentManager.findFragmentByTag("wfmHomeFragment") as? WFMHomeFragment
                ?: WFMHomeFragment()
    }

    /**
     * The three calls do not wait for each other. Their results can arrive in any order, and each
     * is handled on its own.
     */
    private fun loadApiData() {
        getAppConfigData()
        getProfileDetails()
        getEmployeeInfo()
    }

    private fun loadAttendanceFragment() {
        // Committed with state loss allowed because this runs from a network callback, which can
        // arrive after state is saved; a plain commit would throw IllegalStateException then.
        val transaction = fragmentManager.beginTransaction()
        // replace swaps out whatever sits in frameAttendance and registers the fragment under the
        // tag that populateEmployeeInfo later looks up.
        transaction.replace(
            R.id.frameAttendance,
            attendanceHomeFragment,
            "attendanceHomeFragment"
        )
        transaction.commitAllowingStateLoss()
    }

    private fun loadWFMFragment() {
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(
            R.id.frameWFM,
            wfmHomeFragment,
            "wfmHomeFragment"
        )
        transaction.commitAllowingStateLoss()
    }

    //region api call - app config
    private fun getAppConfigData() {
        // Uses the stored user token, or an empty string if none is saved. The mapped result
        // reaches handleResponse as Any on the main thread, while the upstream work runs on the
        // computation scheduler.
        val disposable = apiService.getAppConfigData(
            prefs.getUserToken() ?: "",
            "WFM"
        )
            .map { t -> t.bodyOrRefusal() }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .doAfterTerminate { }
            .subscribe(
                { response: Any -> handleResponse(response) },
                { throwable: Throwable ->
                    handleRequestError(throwable)
                }
            )
        // Registered so that onDestroy can dispose it.
        compositeDisposable.add(disposable)
    }
    //endregion

    //region api call - profile details
    private fun getProfileDetails() {
        val disposable = apiService.getProfileDetails(
            prefs.getUserToken() ?: "",
            "WFM"
        )
            .map { t -> t.bodyOrRefusal() }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .doAfterTerminate { }
            .subscribe(
                { response: Any -> handleResponse(response) },
                { throwable: Throwable ->
                    handleRequestError(throwable)
                }
            )
        compositeDisposable.add(disposable)
    }
    //endregion

    //region employee info
    private fun getEmployeeInfo() {
        // Same chain as the two federal calls, but against the attendance service, with a
        // different second argument.
        val disposable = attendanceApiService.getEmployeeInfo(
            prefs.getUserToken() ?: "",
            "Android"
        )
            .map { t -> t.bodyOrRefusal() }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .doAfterTerminate { }
            .subscribe(
                { response: Any -> handleResponse(response) },
                { throwable: Throwable ->
                    handleRequestError(
                        throwable
                    )
                }
            )
        compositeDisposable.add(disposable)
    }
    //endregion

    //region handle response
    private fun handleResponse(response: Any) {
        // A single entry point for both successes and error messages. It dispatches on the runtime
        // type, and any type it does not list is logged and ignored.
        logWarn("handleResponse() response: $response", HomeFragment::class.java.name)

        try {
            when (response) {
                is String -> showSnackbarLong(response)
                is AppConfigResponseModel -> {
                    // Only a result code of 0 is acted on. Other codes, and a null or empty data
                    // list, change nothing and show nothing.
                    if (response.responseHeader.resultCode == 0L) {
                        if (response.data != null && response.data!!.isNotEmpty()) {
                            populateAppConfigData(response.data!!)
                        }
                    }
                }
                is ProfileDetailsResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        populateProfileData(response.data)
                    }
                }
                is EmployeeInfoResponse -> {
                    if (response.responseHeader.resultCode == 0L) {
                        if (response.data != null) {
                            populateEmployeeInfo(response.data)
                        }
                    }
                }
            }

        } catch (e: Exception) { }
    }
    //endregion

    //region handle request error
    private fun handleRequestError(throwable: Throwable) {
        // Maps the failure to a user message and loops it back through handleResponse's String
        // branch. For example, with no network, UnknownHostException leads to
        // data_connection_error, which is shown in a long snackbar.
        throwable.printStackTrace()
        when (throwable) {
            is UnknownHostException -> handleResponse(getString(R.string.data_connection_error))
            is SocketTimeoutException -> handleResponse(getString(R.string.text_request_time_out_try_again))
            else -> handleResponse(getString(R.string.error_occured_please_try_later))
        }
    }
    //endregion

    //region initialize
    private fun initDependency() {

        // The not-null assertion makes onCreate throw if the helper returns null.
        prefs =
            SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this).get(HomeVM::class.java)
        // Both Retrofit services are built from client instances obtained with the fragment's
        // context.
        apiService =
            FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(
                requireContext()
            ))
        commonDeviceDao =
            RoomDBHelper.getInstance(requireActivity().application).getCommonDeviceDao()
        attendanceApiService =
            AttendanceRetrofitClient.apiClientService(AttendanceRetrofitClient.getInstance(
                requireContext()
            ))
    }
    //endregion

    private fun populateAppConfigData(data: List<AppConfigResponseDataModel>) {
        // Each entry is matched on its configKey, and unknown keys are skipped. If a key appears
        // twice, its action runs twice: a second dialog, or an overwrite of the stored key.
        for (i in data) {
            if (!i.configKey.isNullOrEmpty() && i.configKey == "android_app_version_code_b2b") {
                if (!i.configValue.isNullOrEmpty()) {
                    // Worked example: configValue "52" gives 52, which is greater than 51, so the
                    // dialog opens; "51" or lower does nothing.
                    val appVersionCode = i.configValue?.toInt()
                    // a higher published version code than this build's asks for an update
                    if (appVersionCode != null && appVersionCode > 51) {

                        // Not cancelable, so the only way out is the update button. It opens the
                        // store listing in a viewer and then finishes the host activity.
                        val builder = AlertDialog.Builder(requireContext())
                        builder.apply {
                            setTitle(getString(R.string.text_new_version))
                            setMessage(getString(R.string.text_new_version_note))
                            setPositiveButton(getString(R.string.text_update_now)) { dialog, id ->
                                try {
                                    val intent = Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=com.alberia.alo_for_business")
                                    )
                                    startActivity(intent)
                                    requireActivity().finish()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    getString(R.string.error_occured_please_try_later)
                                }
                            }
                        }
                        val dialog: AlertDialog = builder.create()
                        dialog.apply {
                            setCancelable(false)
                            show()
                        }
                    }
                }
            } else if (!i.configKey.isNullOrEmpty() && i.configKey == "android_google_api_key_v2") {
                if (!i.configValue.isNullOrEmpty()) {
                    // The decoded value replaces whatever was stored under this preference key on
                    // each config load. The key name is passed as the second argument to the
                    // decoder.
                    prefs.edit {
                        putString(
                            "pref_key_google_key",
                            IotUtils.decodeBase64(
                                i.configValue.toString(), "android_google_api_key_v2"
                            )
                        )
                    }
                }
            } else if (!i.configKey.isNullOrEmpty() && i.configKey == "android_google_api_key_us_v2") {
                if (!i.configValue.isNullOrEmpty()) {
                    prefs.edit {
                        putString(
                            "pref_key_google_key_us",
                            IotUtils.decodeBase64(
                                i.configValue.toString(),
                                "android_google_api_key_us_v2"
                            )
                        )
                    }
                }
            }
        }
    }

    private fun populateEmployeeInfo(data: EmployeeInfoResponseData) {
        // Code and designation are written only when non-empty, so a blank field in a response
        // keeps the previously cached value.
        if (!data.code.isNullOrEmpty()) {
            prefs.edit { putString("pref_key_emp_code", data.code) }
        }
        if (!data.designation.isNullOrEmpty()) {
            prefs.edit { putString("pref_key_designation", data.designation) }
        }

        // Three cases. A null flag removes the attendance panel. True attaches the panel if no
        // fragment carries its tag, or else tells the existing one to reload. False removes the
        // panel only if it is present.
        if (data.hasAttendance != null) {
            prefs.edit { putBoolean("pref_key_has_attendance", data.hasAttendance!!) }

            // This local shadows the field. The null check asks the manager, while the refresh
            // below goes through the field via this.
            val attendanceHomeFragment =
                childFragmentManager.findFragmentByTag("attendanceHomeFragment")

            if (data.hasAttendance!!) {
                if (attendanceHomeFragment == null){
                    loadAttendanceFragment()
                } else {
                    this.attendanceHomeFragment.loadApiData()
                }
            } else {
                if (attendanceHomeFragment != null) {
                    removeAttendanceFragment()
                }
            }
        } else {
            removeAttendanceFragment()
        }

        // Redrawn here because the designation may have just been updated above.
        binding.tvEmployeeDesignation.text =
            prefs.getString("pref_key_designation", "") ?: "Good Day"
    }

    /**
     * Each profile field is cached only when present. The header is then redrawn from preferences,
     * so it shows the merged result of this response and earlier ones.
     */
    private fun populateProfileData(data: ProfileDataModel) {
        if (!data.fullName.isNullOrEmpty()) {
            prefs.edit { putString("pref_user_name", data.fullName) }
        }
        if (!data.companyId.isNullOrEmpty()) {
            prefs.edit { putString("pref_user_company_id", data.companyId) }
        }
        if (!data.mobileNo.isNullOrEmpty()) {
            prefs.edit { putString("pref_key_msisdn", data.mobileNo) }
        }
        if (data.id != null) {
            prefs.edit { putLong("pref_user_user_id", data.id) }
        }
        if (!data.userType.isNullOrEmpty()) {
            prefs.edit { putString("pref_user_user_type", data.userType) }
        }
        if (!data.ppLink.isNullOrEmpty()) {
            prefs.edit { putString("pref_user_profile_pic", data.ppLink) }
        }
        if (!data.roleName.isNullOrEmpty()) {
            prefs.edit { putString("pref_user_user_role", data.roleName) }
        }

        // Repeats the onResume image load so that a new picture link shows without waiting for the
        // next resume.
        val prefProfilePic = prefs.getString("pref_user_profile_pic", "")
        if (!prefProfilePic.isNullOrEmpty()) {
            Glide.with(this)
                .load(IotUtils.getGlideUrlWithAuth(prefs.getString("pref_user_profile_pic", "") ?: ""))
                .placeholder(R.drawable.ic_user_avatar)
                .error(R.drawable.ic_user_avatar)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.ivProfilePic)
        }
        binding.tvEmployeeName.text = prefs.getString("pref_user_name", "") ?: "Hey!"

        // A non-null circleMemberId keeps the WFM panel: it is attached if no fragment carries its
        // tag, otherwise it refreshes its check-in status. A null value removes the panel and may
        // stop tracking.
        if (data.circleMemberId != null) {
            val wfmHomeFragment =
                childFragmentManager.findFragmentByTag("wfmHomeFragment")

            if (wfmHomeFragment == null) {
                loadWFMFragment()
            } else {
                this.wfmHomeFragment.getCheckInOutStatusWFM()
            }
        } else {
            removeWFMFragment()
        }
    }

    private fun removeAttendanceFragment() {
        val transaction = fragmentManager.beginTransaction()
        // Removes whichever instance the field holds, whether initView found it by tag or created
        // it.
        transaction.remove(attendanceHomeFragment)
        transaction.commitAllowingStateLoss()
    }

    private fun removeWFMFragment() {
        val transaction = fragmentManager.beginTransaction()
        transaction.remove(wfmHomeFragment)
        transaction.commitAllowingStateLoss()
        // requireContext and requireActivity throw when the fragment is detached, so the service
        // check only runs while the fragment is added.
        if (isAdded) {
            if (IotUtils.isMyServiceRunning(requireContext())) {
                // Persists the tracker as off, then stops TrackingServiceUpdated, but only when
                // IotUtils reports that it is running.
                prefs.edit {
                    putBoolean(
                        "personal_tracker_key_status",
                        false
                    )
                }
                requireActivity().stopService(
                    Intent(
                        requireContext(),
                        TrackingServiceUpdated::class.java
                    )
                )
            }
        }
    }

}
