/*
 * Shows a spinner of tracker devices that match the category passed in the launching intent, and
 * records which one the user picks. onCreate reads the category first, then builds the
 * preferences, view model, API client and DAO, and then wires the views, which starts the query.
 * The query hands the DAO, the category and an Rx emitter to the view model, and the emitted list
 * is delivered on the main thread. The spinner listener keeps trackerInfo and isDeviceSelected up
 * to date. The query's subscription lives in compositeDisposable until onDestroy clears it.
 */
package com.alberia.alo.ui.map_and_location

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.alberia.alo.databinding.ActivityDrivingScoreBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.vts.health_scan.TrackerHealthScanVM
import com.alberia.alo.util.SharedPreferenceUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class TrackerDrivingScoreActivity: AppCompatActivity() {
    private lateinit var binding: ActivityDrivingScoreBinding
    private val compositeDisposable = CompositeDisposable()
    private lateinit var viewModel: TrackerHealthScanVM
    private lateinit var apiService: FederalApiService
    private lateinit var prefs: SharedPreferences
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var deviceCategory: String
    private var trackerInfo: CommonDeviceModel? = null
    private var isDeviceSelected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDrivingScoreBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must run before initViews, because initViews starts the query that reads the
        // lateinit deviceCategory and would otherwise throw UninitializedPropertyAccessException.
        getDeviceCategory()
        initDependency()
        initViews()
    }

    private fun getDeviceCategory(){
        // The !! throws a NullPointerException in onCreate if the intent has no "device_category"
        // extra.
        deviceCategory = intent.getStringExtra("device_category")!!
    }

    private fun initDependency() {
        // The !! makes the activity fail at startup if the helper returns null instead of
        // preferences.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[TrackerHealthScanVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(this.application).commonDeviceDao
    }

    private fun getTrackerDeviceByCategory(){
        // The list arrives only through what the view model pushes into this emitter. The work
        // runs on the computation scheduler, and results come back on the main thread so the
        // spinner can be touched.
        Observable.create<List<CommonDeviceModel>> {
            viewModel.getTrackerDeviceByCategory(deviceDao, deviceCategory, it)
        }.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onTrackerListReceived, this::onTrackerListError)
            .also { compositeDisposable.add(it) }

    }

    /**
     * A null list is ignored and leaves the spinner without an adapter. An empty list still
     * installs an adapter with no items.
     */
    private fun onTrackerListReceived(list: List<CommonDeviceModel>?) {
        list?.let {
            Log.d(TrackerLocationHistoryActivity.TAG, "getDeviceCategory() $it")
            initDeviceDropdown(it)

            if(it.isEmpty()){
            }
        }
    }
    /**
     * Errors are only printed, and the spinner is left without data.
     */
    private fun onTrackerListError(e: Throwable) {
        e.printStackTrace()
    }

    private fun initDeviceDropdown(data: List<CommonDeviceModel>) {
        val adapter = CommonDeviceListSpinnerAdapter(this, data)
        binding.spinnerTrackerList.adapter = adapter

        val actionListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The spinner position indexes data directly, so position 2 stores data[2] and
                // sets isDeviceSelected to true. Position 0 still stores data[0] in trackerInfo,
                // but leaves isDeviceSelected false.
                trackerInfo = data.get(position)
                isDeviceSelected = false

                if (position == 0) {
                    isDeviceSelected = false
                    return
                }
                isDeviceSelected = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}

        }
        binding.spinnerTrackerList.onItemSelectedListener = actionListener
    }

    private fun initViews() {


        binding.backButton.setOnClickListener(::onBackClicked)
        getTrackerDeviceByCategory()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    override fun onDestroy() {
        // Clearing disposes the pending query, so its callback cannot reach the spinner after the
        // activity is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
