/*
 * Builds the vehicle-tracking settings screen, whose three buttons each open a separate settings
 * activity. On creation it sets up the view model and the local device DAO, wires the buttons, and
 * then asks the view model for devices in two tracker sub-categories. The query runs off the main
 * thread, and its result decides whether the engine-lock-pin and fuel-mileage rows and their
 * dividers are shown. The single subscription is held in a shared container that is cleared when
 * the activity is destroyed.
 */
package com.alberia.alo.ui.map_and_location

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.alberia.alo.databinding.ActivityVtsSettingsBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceSubCategory
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.vm.VTSSettingsVM
import com.alberia.alo.util.SharedPreferenceUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ActivityVTSSettings : AppCompatActivity() {

    companion object {
        private val TAG = Companion::class.java.name
    }

    private lateinit var binding: ActivityVtsSettingsBinding
    private lateinit var prefs: SharedPreferences
    /**
     * Holds the device query subscription so onDestroy can dispose it.
     */
    private val compositeDisposable = CompositeDisposable()

    private lateinit var viewModel: VTSSettingsVM
    private lateinit var apiService: FederalApiService
    private lateinit var deviceDao: CommonDeviceDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVtsSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before the query below, because viewModel and deviceDao are lateinit and
        // reading them unassigned throws UninitializedPropertyAccessException.
        initDependency()
        initView()

        getActiveDevicesBySubCategoryWhereIn()
    }

    private fun initDependency() {
        // The !! makes startup fail with a NullPointerException if the utility returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        // Scoped to this activity, so the same view model instance survives configuration changes.
        viewModel = ViewModelProvider(this)[VTSSettingsVM::class.java]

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

        binding.btnOverspeeding.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ActivityVTSOverspeedingSettings::class.java
                )
            )
        }

        binding.btnFuelMileage.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ActivityVTSFuelMileageSettings::class.java
                )
            )
        }

        binding.btnRemoteEngineLockPin.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ActivityRemoteEngineLockPinStatus::class.java
                )
            )
        }
    }

    // Engine lock and fuel mileage settings are shown only when wired trackers exist
    private fun getActiveDevicesBySubCategoryWhereIn() {
        // Both sub-category values go in one string, each in single quotes and separated by a
        // comma, for example 'A','B'.
        viewModel
            .getWiredTypeVtsDevicesList(
                deviceDao,
                "'${DeviceSubCategory.ALO_VEHICLE_TRACKER_PRO.category}','${DeviceSubCategory.ALO_VEHICLE_TRACKER_LITE.category}'"
            )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Runs when subscribe is called, which is on the main thread here because onCreate
                // makes the call.
                binding.progressBar.isVisible = true
            }
            .doOnComplete {
                // Fires only if the stream completes; the success handler below also hides the bar
                // on each emitted list.
                binding.progressBar.isVisible = false
            }
            .subscribe({ deviceModels ->
                binding.progressBar.isVisible = false

                // A null list leaves both rows as the layout defines them, and an empty list hides
                // them. Any non-empty list shows them, whatever its length.
                if (deviceModels != null) {
                    if (deviceModels.isEmpty()) {
                        binding.btnRemoteEngineLockPin.isVisible = false
                        binding.btnRemoteEngineLockPinDivider.isVisible = false

                        binding.btnFuelMileage.isVisible = false
                        binding.btnFuelMileageDivider.isVisible = false
                    } else {
                        binding.btnRemoteEngineLockPin.isVisible = true
                        binding.btnRemoteEngineLockPinDivider.isVisible = true

                        binding.btnFuelMileage.isVisible = true
                        binding.btnFuelMileageDivider.isVisible = true
                    }
                }
            }, {
                // Errors are only printed, so the rows keep their layout visibility.
                it.printStackTrace()
            })
            .also { compositeDisposable.add(it) }
    }

    override fun onDestroy() {
        // Disposing here stops late results from touching binding after the activity is gone.
        // clear() leaves the container usable.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
