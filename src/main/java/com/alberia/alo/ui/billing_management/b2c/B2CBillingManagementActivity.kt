/*
 * Shows billing status for devices as three tabs (current, expired, history) in a view pager, with
 * a red badge on the Expired tab. onCreate inflates the layout, then initDependency sets up the
 * view model, DAO and intent data, and only then does initView build the tabs and start the badge
 * query. The count comes from the view model's Rx query, is delivered on the main thread, and is
 * applied by setExpiryBadge. The subscription is kept in compositeDisposable and cancelled in
 * onDestroy.
 */
package com.alberia.alo.ui.billing_management.b2c

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.badge.BadgeDrawable
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityB2cBillingManagementBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.geofence.GeoFenceTabViewPagerAdapter
import com.alberia.alo.util.SharedPreferenceUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class B2CBillingManagementActivity : AppCompatActivity() {
    private lateinit var binding: ActivityB2cBillingManagementBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var viewModel: B2CBillingManagementVM
    /**
     * Stays empty when the intent has no "device_category" extra, and is set to empty when that
     * extra holds null.
     */
    var intentDeviceCategory: String = ""

    private lateinit var badgeDrawable: BadgeDrawable
    private lateinit var deviceDao: CommonDeviceDao
    private val compositeDisposable = CompositeDisposable()

    companion object {
        private val TAG = Companion::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityB2cBillingManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before initView, because the badge query reads the lateinit viewModel and
        // deviceDao, which would throw if not yet set.
        initDependency()
        initView()
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[B2CBillingManagementVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(
                this
            )
        )
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
        if (intent.hasExtra("device_category")) {
            intentDeviceCategory = intent.getStringExtra("device_category") ?: ""
        }
    }

    private fun initView() {
        binding.backButton.setOnClickListener { finish() }

        val geoFenceTabViewPagerAdapter = GeoFenceTabViewPagerAdapter(supportFragmentManager)
        geoFenceTabViewPagerAdapter.addFragment(
            CurrentDeviceListFragment(),
            getString(R.string.text_current)
        )
        geoFenceTabViewPagerAdapter.addFragment(
            ExpiredDeviceListFragment(),
            getString(R.string.text_expired)
        )
        geoFenceTabViewPagerAdapter.addFragment(
            SubscriptionHistoryFragment(),
            getString(R.string.text_history)
        )
        binding.tabViewPager.setAdapter(geoFenceTabViewPagerAdapter)
        binding.billingTabs.setupWithViewPager(binding.tabViewPager)
        // Badge on the "Expired" tab shows the number of expired devices
        val expiredTab = binding.billingTabs.getTabAt(1)
        // Index 1 is the Expired tab only because it is the second fragment added; reordering the
        // addFragment calls moves the badge. Tabs exist only after setupWithViewPager, so getTabAt
        // would return null earlier.
        badgeDrawable = expiredTab!!.orCreateBadge
        badgeDrawable.backgroundColor = getColor(R.color.danger_red)
        getExpiredDeviceCount()
    }

    @SuppressLint("CheckResult")
    private fun getExpiredDeviceCount() {
        // The query runs on the computation scheduler, but results are observed on the main thread
        // because they update a view. Errors are only printed, which leaves the badge as first
        // created.
        compositeDisposable.add(viewModel.getExpiredDeviceCount(deviceDao)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it != null) {
                    Log.e(TAG, "getDeviceCategory() " + it.toString())
                    setExpiryBadge(it)
                }
            }, { e -> e.printStackTrace() }))
    }

    private fun setExpiryBadge(number: Int) {
        // A count of 0 or any negative value hides the badge; a count of 3 shows it with the
        // number 3.
        if (number <= 0) {
            badgeDrawable.isVisible = false
        } else {
            badgeDrawable.isVisible = true
            badgeDrawable.number = number
        }
    }

    override fun onDestroy() {
        // Disposing the pending query stops its callback from touching the badge after the
        // activity is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
