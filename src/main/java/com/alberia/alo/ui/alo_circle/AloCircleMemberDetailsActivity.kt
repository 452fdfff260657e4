/*
 * Shows one circle member's details and lets the user open that member's location or edit screens.
 * The member id comes from the launching intent. Every resume and every pull-to-refresh fetches
 * the details with RxJava. The response, or a message built from an error, goes to
 * handleApiResponse. On success it fills the views and wires the buttons; on failure it shows a
 * toast. onCreate must finish setting memberId, prefs and apiService before onResume starts the
 * first fetch. The edit handlers read state that only a successful response creates: the lateinit
 * member model and the per-level contact fields.
 */
package com.alberia.alo.ui.alo_circle

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAloCircleUserDetailsBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.alo_circle.members.AloCircleEmergencyContactDataModel
import com.alberia.alo.model.alo_circle.members.AloCircleMemberDetailsDataModel
import com.alberia.alo.model.alo_circle.members.AloCircleMemberDetailsResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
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

class AloCircleMemberDetailsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAloCircleUserDetailsBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var viewModel: ACCalibrationVM
    /**
     * Holds every fetch subscription and is cleared in onDestroy, so pending requests stop
     * delivering results to this activity once it is destroyed. Each fetch adds a new
     * subscription, and an earlier one still running is not cancelled.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Kept as a String from the intent and converted with toLong on every fetch.
     */
    private var memberId = ""
    /**
     * Assigned only when a response has resultCode 0 and non-null data. The isInitialized checks
     * use it to tell whether anything has loaded yet.
     */
    private lateinit var memberDetailsDataModel: AloCircleMemberDetailsDataModel
    /**
     * Contact slots for levels "1" to "3", filled in populateVehicleData. A slot stays null until
     * a contact with that level arrives, and the edit handlers fall back to an empty model while
     * it is null.
     */
    private var emergencyContactDataModel1: AloCircleEmergencyContactDataModel? = null
    private var emergencyContactDataModel2: AloCircleEmergencyContactDataModel? = null
    private var emergencyContactDataModel3: AloCircleEmergencyContactDataModel? = null

    companion object {
        /**
         * Companion::class names the companion object, so this resolves to the companion's class
         * name, ending in $Companion. handleApiResponse uses it as its log tag.
         */
        private val TAG = Companion::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAloCircleUserDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run first: a missing "ID" extra throws here through the !!, before any dependency
        // is built.
        parseIntentData()
        initDependency()
        initViews()
    }

    private fun initDependency() {
        // The !! turns a null from the util into a NullPointerException during onCreate.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[ACCalibrationVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(
                context = this
            )
        )
    }

    private fun initViews() {
        binding.backButton.setOnClickListener { finish() }

        val colors = intArrayOf(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )
        // The spread operator passes the three color resources as varargs, and the refresh spinner
        // cycles through them.
        binding.srList.setColorSchemeResources(*colors)

        binding.srList.setOnRefreshListener {
            reloadMemberDetails()
        }
    }

    override fun onResume() {
        // Runs on every resume, not just the first. Returning from the edit or update screens
        // therefore reloads the data they may have changed.
        getAloCircleMemberDetailsById()
        super.onResume()
    }

    private fun reloadMemberDetails() {
        // Clears the spinner that the swipe gesture turned on. doOnSubscribe turns it back on as
        // soon as the new request subscribes.
        binding.srList.isRefreshing = false
        getAloCircleMemberDetailsById()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun parseIntentData() {
        memberId = intent.getStringExtra("ID")!!
    }

    /**
     * Sends a null token as an empty string and always uses the channel "WFM". Each result passes
     * through ACCalibrationVM.bodyOrError, and the work runs on the computation scheduler. Results
     * and errors are observed on the main thread, and doAfterTerminate hides the spinner after
     * either one.
     */
    private fun getAloCircleMemberDetailsById() {
        // A non-numeric memberId throws NumberFormatException here, before the stream is built, so
        // onError never receives it.
        val id = memberId.toLong()
        val token = prefs.getUserToken()

        compositeDisposable.add(
            apiService.getAloCircleMemberDetailsById(
                authorization = token ?: "",
                channel = "WFM",
                id = id
            )
                .map { aloCircleMemberDetailsResponseModel -> return@map ACCalibrationVM.bodyOrError<AloCircleMemberDetailsResponseModel>(aloCircleMemberDetailsResponseModel) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable -> showLoading(disposable) }
                .doAfterTerminate { hideLoading() }
                .subscribe({
                    onResponse(it)
                }, {
                    onError(it)
                })
        )
    }

    private fun showLoading(disposable: Disposable?) {
        binding.srList.isRefreshing = true
    }

    private fun hideLoading() {
        binding.srList.isRefreshing = false
    }


    /**
     * Turns the failure into a message String and sends it through handleApiResponse, which shows
     * it as a toast. A missing host gives the data connection message, a socket timeout gives the
     * retry message, and any other throwable gives the generic error.
     */
    private fun onError(throwable: Throwable) {
        throwable.printStackTrace()
        when (throwable) {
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
    }

    /**
     * Forwards whatever bodyOrError emitted. handleApiResponse decides what to do by its runtime
     * type.
     */
    private fun onResponse(response: Any?) {
        handleApiResponse(response)
    }

    /**
     * Dispatches on the runtime type. A response model is either shown or reported; a String is
     * toasted; any other type is logged and otherwise ignored. An exception thrown while filling
     * the views is caught here and replaced with the generic error toast.
     */
    private fun handleApiResponse(response: Any?) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            when (response) {
                is AloCircleMemberDetailsResponseModel -> {
                    // Success needs both conditions. For example, resultCode 0 with data null
                    // takes the else branch and toasts resultDesc.
                    if (response.responseHeader.resultCode == 0L && response.data != null) {
                        memberDetailsDataModel = response.data!!
                        populateVehicleData()

                    } else {
                        showToastLong(this, response.responseHeader.resultDesc.toString())
                        // The screen closes only when nothing has loaded yet. A failed refresh
                        // after an earlier success keeps the old data on screen and shows only the
                        // toast.
                        if (!::memberDetailsDataModel.isInitialized) {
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
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Reveals the container and fills the header fields. The mobile number gets a "+" prefix, so
     * contactNumber 123 shows as +123. Each call re-sets every click listener, and
     * setOnClickListener replaces the previous one instead of stacking it.
     */
    private fun populateVehicleData() {
        binding.container.visibility = View.VISIBLE
        binding.tvVehicleName.text = memberDetailsDataModel.memberName
        binding.tvName.text = memberDetailsDataModel.memberName
        binding.tvMobileNumber.text = "+${memberDetailsDataModel.contactNumber}"
        binding.tvRelation.text = memberDetailsDataModel.relation
        // The section header and its arrow button both toggle the same basic-information
        // container.
        binding.btnExpandableBasicInfoParent.setOnClickListener { toggleBasicInfo(binding.btnExpandableBasicInfoParent) }
        binding.btnExpandableBasicInfo.setOnClickListener { toggleBasicInfo(binding.btnExpandableBasicInfo) }
        memberDetailsDataModel.emergencyContact?.let { emergencyContactList ->
            if (emergencyContactList.isNotEmpty()) {
                emergencyContactList.forEach {
                    // Contacts are matched by their level string. Any level other than "1", "2" or
                    // "3" is skipped. If two contacts share a level, the later one in the list
                    // overwrites both the views and the stored slot.
                    when (it.level) {
                        "1" -> {
                            binding.tvEmergencyContactName1.text = it.name
                            binding.tvEmergencyContactEmail1.text = it.email
                            binding.tvEmergencyContactMobile1.text = it.mobile
                            emergencyContactDataModel1 = it
                        }
                        "2" -> {
                            binding.tvEmergencyContactName2.text = it.name
                            binding.tvEmergencyContactEmail2.text = it.email
                            binding.tvEmergencyContactMobile2.text = it.mobile
                            emergencyContactDataModel2 = it
                        }
                        "3" -> {
                            binding.tvEmergencyContactName3.text = it.name
                            binding.tvEmergencyContactEmail3.text = it.email
                            binding.tvEmergencyContactMobile3.text = it.mobile
                            emergencyContactDataModel3 = it
                        }
                    }
                }
            }
        }


        binding.btnExpandableEmergencyContactParent1.setOnClickListener { toggleEmergencyContact1(binding.btnExpandableEmergencyContactParent1) }
        binding.btnExpandableEmergencyContact1.setOnClickListener { toggleEmergencyContact1(binding.btnExpandableEmergencyContact1) }
        binding.btnExpandableEmergencyContactParent2.setOnClickListener { toggleEmergencyContact2(binding.btnExpandableEmergencyContactParent2) }
        binding.btnExpandableEmergencyContact2.setOnClickListener { toggleEmergencyContact2(binding.btnExpandableEmergencyContact2) }
        binding.btnExpandableEmergencyContactParent3.setOnClickListener { toggleEmergencyContact3(binding.btnExpandableEmergencyContactParent3) }
        binding.btnExpandableEmergencyContact3.setOnClickListener { toggleEmergencyContact3(binding.btnExpandableEmergencyContact3) }

        binding.btnLocate.setOnClickListener { openTrackerLocation(binding.btnLocate) }

        binding.btnEditEmergencyContact1.setOnClickListener { editEmergencyContact1(binding.btnEditEmergencyContact1) }
        binding.btnEditEmergencyContact2.setOnClickListener { editEmergencyContact2(binding.btnEditEmergencyContact2) }
        binding.btnEditEmergencyContact3.setOnClickListener { editEmergencyContact3(binding.btnEditEmergencyContact3) }
        binding.btnEditBasicInformation.setOnClickListener { editBasicInformation(binding.btnEditBasicInformation) }
    }

    /**
     * Hides the container when it is VISIBLE and shows it otherwise, including from INVISIBLE. The
     * arrow icon is swapped to match the new state.
     */
    private fun toggleBasicInfo(clickedView: View) {
        if (binding.basicInformationContainer.visibility == View.VISIBLE) {
            binding.basicInformationContainer.visibility = View.GONE
            binding.btnExpandableBasicInfo.setImageResource(R.drawable.expandable_down_arrow)
        } else {
            binding.basicInformationContainer.visibility = View.VISIBLE
            binding.btnExpandableBasicInfo.setImageResource(R.drawable.up_arrow_expandable)
        }
    }

    /**
     * Same toggle for the first contact's container. The level 2 and level 3 versions below differ
     * only in the container and arrow they touch.
     */
    private fun toggleEmergencyContact1(clickedView: View) {
        if (binding.emergencyContanct1Container.visibility == View.VISIBLE) {
            binding.emergencyContanct1Container.visibility = View.GONE
            binding.btnExpandableEmergencyContact1.setImageResource(R.drawable.expandable_down_arrow)
        } else {
            binding.emergencyContanct1Container.visibility = View.VISIBLE
            binding.btnExpandableEmergencyContact1.setImageResource(R.drawable.up_arrow_expandable)
        }
    }

    private fun toggleEmergencyContact2(clickedView: View) {
        if (binding.emergencyContanct1Container2.visibility == View.VISIBLE) {
            binding.emergencyContanct1Container2.visibility = View.GONE
            binding.btnExpandableEmergencyContact2.setImageResource(R.drawable.expandable_down_arrow)
        } else {
            binding.emergencyContanct1Container2.visibility = View.VISIBLE
            binding.btnExpandableEmergencyContact2.setImageResource(R.drawable.up_arrow_expandable)
        }
    }

    private fun toggleEmergencyContact3(clickedView: View) {
        if (binding.emergencyContanct1Container3.visibility == View.VISIBLE) {
            binding.emergencyContanct1Container3.visibility = View.GONE
            binding.btnExpandableEmergencyContact3.setImageResource(R.drawable.expandable_down_arrow)
        } else {
            binding.emergencyContanct1Container3.visibility = View.VISIBLE
            binding.btnExpandableEmergencyContact3.setImageResource(R.drawable.up_arrow_expandable)
        }
    }

    /**
     * Passes the ALO_CIRCLE device category together with memberDetailsDataModel.id as it is. The
     * edit screens instead receive the id converted to a String.
     */
    private fun openTrackerLocation(clickedView: View) {
        if (::memberDetailsDataModel.isInitialized) {
            val intent = Intent(this, TrackerCurrentLocationActivity::class.java)
            intent.putExtra("device_category", DeviceCategory.ALO_CIRCLE.category)
            intent.putExtra("ID", memberDetailsDataModel.id)
            startActivity(intent)
        } else {
            getString(R.string.not_initialized)
        }
    }

    /**
     * When no level "1" contact has loaded, it sends an empty model tagged with level "1", so the
     * update screen still knows which slot it is editing.
     */
    private fun editEmergencyContact1(clickedView: View) {
        if (::memberDetailsDataModel.isInitialized) {
            val intent = Intent(this, AloCircleMemberEmergencyContactUpdateActivity::class.java)
            intent.putExtra("ID", memberDetailsDataModel.id.toString())
            if (emergencyContactDataModel1 != null) {
                intent.putExtra("EMERGENCY_CONTACT", emergencyContactDataModel1)
            } else {
                intent.putExtra(
                    "EMERGENCY_CONTACT",
                    AloCircleEmergencyContactDataModel(level = "1")
                )
            }
            startActivity(intent)
        }
    }

    /**
     * Same flow as editEmergencyContact1, for the level "2" slot.
     */
    private fun editEmergencyContact2(clickedView: View) {
        if (::memberDetailsDataModel.isInitialized) {
            val intent = Intent(this, AloCircleMemberEmergencyContactUpdateActivity::class.java)
            intent.putExtra("ID", memberDetailsDataModel.id.toString())
            if (emergencyContactDataModel2 != null) {
                intent.putExtra("EMERGENCY_CONTACT", emergencyContactDataModel2)
            } else {
                intent.putExtra(
                    "EMERGENCY_CONTACT",
                    AloCircleEmergencyContactDataModel(level = "2")
                )
            }
            startActivity(intent)
        }
    }

    /**
     * Same flow as editEmergencyContact1, for the level "3" slot.
     */
    private fun editEmergencyContact3(clickedView: View) {
        if (::memberDetailsDataModel.isInitialized) {
            val intent = Intent(this, AloCircleMemberEmergencyContactUpdateActivity::class.java)
            intent.putExtra("ID", memberDetailsDataModel.id.toString())
            if (emergencyContactDataModel3 != null) {
                intent.putExtra("EMERGENCY_CONTACT", emergencyContactDataModel3)
            } else {
                intent.putExtra(
                    "EMERGENCY_CONTACT",
                    AloCircleEmergencyContactDataModel(level = "3")
                )
            }
            startActivity(intent)
        }
    }

    /**
     * Sends the id as a String along with the whole member model. Its listener is set only in
     * populateVehicleData, which runs only after memberDetailsDataModel has been assigned.
     */
    private fun editBasicInformation(clickedView: View) {
        val intent = Intent(this, ACBasicInformationUpdateActivity::class.java)
        intent.putExtra("ID", memberDetailsDataModel.id.toString())
        intent.putExtra("MEMBER_DETAILS", memberDetailsDataModel)
        startActivity(intent)
    }
}
