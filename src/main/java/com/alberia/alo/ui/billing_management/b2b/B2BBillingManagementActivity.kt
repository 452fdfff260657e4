/*
 * Runs the B2B billing screen: four tab fragments sit in a view pager, and red badges on the
 * expired and reactivation tabs show the count of expired devices. onCreate inflates the binding
 * and then calls initDependency before initView, because initView starts the count request, which
 * reads prefs and apiService. The count is fetched once through an Rx chain. Its results and its
 * errors both go to handleApiResponse, which either sets the badges or shows a toast. The
 * subscription is held in compositeDisposable, which is cleared in onDestroy.
 */
package com.alberia.alo.ui.billing_management.b2b

import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.badge.BadgeDrawable
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityB2bBillingManagementBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.billing.ExpiredDeviceListCountResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementVM
import com.alberia.alo.ui.geofence.GeoFenceTabViewPagerAdapter
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class B2BBillingManagementActivity : AppCompatActivity() {
    companion object {
        private val TAG = javaClass.name
    }

    private lateinit var binding: ActivityB2bBillingManagementBinding //viewbinding object
    private lateinit var viewModel: B2BBillingManagementVM //viewmodel object
    private lateinit var prefs: SharedPreferences //preference Object
    private lateinit var badgeDrawableExpire: BadgeDrawable
    private lateinit var badgeDrawableRenew: BadgeDrawable

    //RxJava Composite Disposable
    private val compositeDisposable = CompositeDisposable()

    private lateinit var deviceDao: CommonDeviceDao
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityB2bBillingManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initDependency()
        initView()
    }

    private lateinit var apiService: FederalApiService
    private fun initDependency() {
        // The !! throws a NullPointerException at startup if the utility returns no preferences.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[B2BBillingManagementVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(
                this
            )
        )

        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    private fun initView() {
        binding.backButton.setOnClickListener {
            finish()
        }

        //adapter setup
        val adapter = GeoFenceTabViewPagerAdapter(supportFragmentManager)
        // The order of these addFragment calls fixes the tab indexes: expired becomes index 1 and
        // reactivation index 2, which getTabAt uses below. Reordering the calls moves the badges
        // to other tabs.
        adapter.addFragment(B2BCurrentDevicesFragment(), getString(R.string.text_current))
        adapter.addFragment(B2BExpiredDevicesFragment(), getString(R.string.text_expired))
        adapter.addFragment(
            B2BReactivationDevicesFragment(),
            getString(R.string.text_reactivation)
        )
        adapter.addFragment(SubscriptionHistoryFragment(), getString(R.string.text_history))
        binding.tabViewPager.adapter = adapter
        binding.billingTabs.setupWithViewPager(binding.tabViewPager)

        //badge
        badgeDrawableExpire = binding.billingTabs.getTabAt(1)!!.orCreateBadge
        badgeDrawableExpire.backgroundColor = getColor(R.color.danger_red)

        // The !! throws if fewer than three tabs exist.
        badgeDrawableRenew = binding.billingTabs.getTabAt(2)!!.orCreateBadge
        badgeDrawableRenew.backgroundColor = getColor(R.color.danger_red)

        //get expired device count
        getExpiredDeviceCount()
    }

    private fun getExpiredDeviceCount() {
        // With no stored token, an empty string is sent and the request still goes out.
        val userToken = prefs.getUserToken() ?: ""
        logWarn("getDeviceList()", B2BBillingManagementVM.TAG)
        // The map step turns the raw response into a model through the B2C mapper. The request
        // runs on the computation scheduler and the result is delivered on the main thread, so
        // handleApiResponse can touch the badges and show toasts.
        compositeDisposable.add(
            apiService.getExpiredDeviceCount(
                userToken,
                "WFM"
            )
                .map { apiResponse ->
                    B2CBillingManagementVM.mapResponse(apiResponse, B2BBillingManagementVM.TAG)
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {}
                .doAfterTerminate {}
                .subscribe({ response ->
                    handleApiResponse(response)
                }, { error ->
                    error.printStackTrace()
                    // Each error becomes a user-facing string for handleApiResponse to toast: a
                    // failed host lookup gives the connection message, a timeout gives the retry
                    // message, and anything else gives the generic error.
                    when (error) {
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
        )
    }

    /**
     * The response is either the mapped count model or an error string. Any other type matches no
     * branch and is ignored without feedback.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            when (response) {
                is ExpiredDeviceListCountResponseModel -> {
                    // Badges change only when the result code is 0 and data is present. For
                    // example, code 0 with data 3 shows 3 on both badges, while code 5 toasts
                    // resultDesc and leaves the badges unchanged.
                    if (response.responseHeader.resultCode == 0L && response.data != null) {
                        setExpiryBadge(response.data)
                    } else { // failed result code or missing count
                        this.showToastLong(response.responseHeader.resultDesc)
                    }
                }

                is String -> {
                    this.showToastLong(response)
                }
            }
        } catch (e: Exception) {
            // Any exception while reading the model, such as a missing header, falls back to the
            // generic error toast.
            e.printStackTrace()
            this.showToastLong(this.getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Both badges always show the same count. A count of 0 or below hides both badges; a count of
     * 4 shows 4 on each.
     */
    private fun setExpiryBadge(expireDeviceCount: Int) {
        if (expireDeviceCount <= 0) {
            badgeDrawableExpire.isVisible = false
            badgeDrawableRenew.isVisible = false
        } else {
            badgeDrawableExpire.isVisible = true
            badgeDrawableRenew.isVisible = true
            badgeDrawableExpire.number = expireDeviceCount
            badgeDrawableRenew.number = expireDeviceCount
        }
    }

    /**
     * Clearing before super.onDestroy disposes a pending request, so its callbacks do not update
     * badges or show toasts for a destroyed activity.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }
}
