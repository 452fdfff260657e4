/*
 * Lets the user edit a vehicle record that arrives as a parcelable intent extra, and submits the
 * edited values to the API. onCreate first reads the vehicle, then sets up preferences and the API
 * client, then fills the form from the vehicle, and finally requests the driver list. The driver
 * response fills the driver spinner and preselects the vehicle's current driver. Both network
 * calls run on Rx schedulers, and every success or failure is routed through handleApiResponse,
 * which picks its action by the runtime type of the value. A successful update shows a toast and
 * finishes the activity.
 */
package com.alberia.alo.ui.vts.vehicle

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityUpdateVehicleDetailsBinding
import com.alberia.alo.model.common.CommonLovModel
import com.alberia.alo.model.vts.driver.DriverListResponseModel
import com.alberia.alo.model.vts.driver.DriverModel
import com.alberia.alo.model.vts.vehicle.UpdateVehicleResponseModel
import com.alberia.alo.model.vts.vehicle.VehicleModel
import com.alberia.alo.model.vts.vehicle.VehicleUpdateRequestModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.vts.fuel_log.FuelLogListActivity
import com.alberia.alo.ui.vts.fuel_log.OutlineShapedSpinnerAdapter
import com.alberia.alo.ui.vts.bodyOrError
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Also implements the spinner adapter's click callback, so the outlined spinner box can open the
 * native dropdown through onSpinnerClick.
 */
class VehicleDetailsUpdateActivity : AppCompatActivity(),
    OutlineShapedSpinnerAdapter.OnSpinnerClick {
    
    private lateinit var binding: ActivityUpdateVehicleDetailsBinding
    private lateinit var viewModel: VehicleVM
    private lateinit var apiService: FederalApiService
    private lateinit var prefs: SharedPreferences
    private lateinit var vehicleModel: VehicleModel
    /**
     * Formats in UTC because the date picker returns UTC-midnight timestamps; formatting them in a
     * zone behind UTC would show the previous calendar day.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("UTC") }
    private val compositeDisposable = CompositeDisposable()
    /**
     * Replaced wholesale by each successful, non-empty driver response; its order matches the
     * spinner entries, which initDriversDropdown relies on to find the preselected index.
     */
    private var driverList = ArrayList<DriverModel>()
    /**
     * Sent in the update request; seeded from the vehicle in initViews and overwritten whenever
     * the spinner reports a selection.
     */
    private var selectedDriverId: String? = ""
    private var selectedDriverName: String? = ""
    
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateVehicleDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // Order matters: vehicleModel must be set before initViews and before the driver response
        // reads it, and prefs/apiService must exist before initViews and getDriverList use them.
        parseIntentData()
        initDependency()
        initViews()
        getDriverList()
    }
    private fun getDriverList() {
        
        // A missing token is sent as an empty string rather than aborting the call; the mapped
        // body is the value handed to handleApiResponse on success.
        val single = apiService.getDriverList(prefs.getUserToken() ?: "", "WFM")
                    .map { it.bodyOrError(TAG) }
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { disposable -> hideProgressOnSubscribe() }
                    .doAfterTerminate { hideProgressOnTerminate() }
        
        // Errors are turned into user-facing strings by type and passed back through
        // handleApiResponse, so both success and failure reach the UI by the same path.
        val disposable = single.subscribe(
            { response ->
                handleApiResponse(response)
            },
            { error ->
                error.printStackTrace()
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
            }
        )
        // Kept in the composite so the subscription can be disposed together with the update call.
        compositeDisposable.add(disposable)
    }
    private fun hideProgressOnSubscribe() {
        binding.progressBar.visibility = View.GONE
    }
    private fun hideProgressOnTerminate() {
        binding.progressBar.visibility = View.GONE
    }
    /**
     * Dispatches on the runtime type: update and driver responses are checked for resultCode 0,
     * and strings are shown as toasts. Any other type is ignored.
     */
    private fun handleApiResponse(response: Any) {
        Log.w(FuelLogListActivity.TAG, "handleResponse() response: $response")
        try {
        
            when(response){
                is UpdateVehicleResponseModel->{
                    // Only resultCode 0 counts as success; finish() closes the screen, so the
                    // later doAfterTerminate still runs but touches a finishing activity's views.
                    if(response.responseHeader.resultCode == 0L){
                        showToastLong(getString(R.string.text_updated_successfully))
                        finish()
                    }else{
                        showToastLong(response.responseHeader.resultDesc)
                    }
                }
                is DriverListResponseModel ->{
                    // A success code with an empty data list still falls to the else branch and
                    // shows resultDesc, leaving the spinner without an adapter.
                    if(response.responseHeader.resultCode == 0L && response.data.isNotEmpty()){
                        driverList = ArrayList(response.data)
                        // Runs inside the try, so a failure here, such as a driver with a null
                        // name hitting the !! in initDriversDropdown, ends in the generic error
                        // toast instead of a crash.
                        initDriversDropdown()
                        
                    }else{
                        showToastLong(response.responseHeader.resultDesc)
                    }
                }
                is String ->{
                    showToastLong(response)
                }
            }
            
        } catch (error: Exception) {
            error.printStackTrace()
            showToastLong(getString(R.string.error_occured_please_try_later))
        }
    }
    
    private fun initDependency() {
        // The !! throws if the helper returns null, crashing onCreate before any view is set up.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[VehicleVM::class.java]
        val retrofit = FederalApiRetrofitClient.getInstance(this)
        apiService = FederalApiRetrofitClient.apiClientService(retrofit)
    }
    /**
     * Builds the spinner entries from driverList, one CommonLovModel per driver in the same order,
     * so a driverList index equals a spinner position.
     */
    private fun initDriversDropdown() {
    
        val list = ArrayList<CommonLovModel>()
    
        // With no drivers the spinner holds a single entry with id -1 named after the stored user
        // name; selecting it would send "-1" as the driver id.
        if (driverList.isEmpty()) {
            list.add(CommonLovModel(-1, prefs.getString("pref_user_name", "")!!))
        } else {
            driverList.forEach { item ->
                list.add(CommonLovModel(item.id, item.name!!))
            }
        }
    
        // The "DRIVER_TYPE" tag is echoed back through onSpinnerClick, which is how the activity
        // tells which spinner was tapped.
        val adapter = OutlineShapedSpinnerAdapter(
            this,
            list,
            this,
            "DRIVER_TYPE"
        )
    
        binding.spinnerDriverList.adapter = adapter
        binding.spinnerDriverList.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // The id is stored as a string, so the entry with id -1 becomes "-1". Once the
                    // spinner reports its selection, this replaces the driver seeded from the
                    // vehicle.
                    selectedDriverId = list[position].id.toString()
                    selectedDriverName = list[position].name
                }
            
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        // Compares ids as strings against vehicleModel.driverId; if no driver matches, no
        // selection is made here, and if several match, the last one wins.
        driverList.forEachIndexed { index, item ->
            if(item.id.toString() == vehicleModel.driverId){
                binding.spinnerDriverList.setSelection(index)
            }
        }
    }
    
    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        binding.backButton.setOnClickListener {
            finish()
        }
    
        // Seeding these means an update sent before the spinner reports a selection keeps the
        // vehicle's existing driver.
        selectedDriverId = vehicleModel.driverId
        selectedDriverName = vehicleModel.driverName
        binding.etVehicleType.setText(vehicleModel.deviceSubCategory)
        binding.etDisplayName.setText(vehicleModel.deviceName)
        binding.etLicenseNumber.setText(vehicleModel.vehicleNo)
        binding.etAssetType.setText(vehicleModel.vehicleType)
        binding.etVehicleModel.setText(vehicleModel.deviceSubCategory)
        binding.etBuildYear.setText(vehicleModel.vehicleBuildYear)
        binding.etFuelCapacity.setText(vehicleModel.vehicleFuelCapacity)
        // The manager field is filled from the stored user name, not from the vehicle, so the
        // update always sends the current user as manager.
        binding.etManager.setText(prefs.getString("pref_user_name", ""))
        binding.etAddress.setText(vehicleModel.vehicleAddress)
        binding.etFuelConversion.setText(vehicleModel.vehicleFuelConversion)
        binding.etEstimatedMileage.setText(vehicleModel.vehicleEstimatedMileage)
        binding.etOwnerShipType.setText(vehicleModel.vehicleOwnershipType)
        binding.etPurchaseDate.setText(vehicleModel.vehiclePurchaseDate)
        binding.etChassisNumbner.setText(vehicleModel.vehicleChassisNumber)
        binding.etEngineNumber.setText(vehicleModel.vehicleEngineNumber)
        binding.etInstallationDate.setText(vehicleModel.installationDate)
        binding.etWarrantyExpirationDate.setText(vehicleModel.vehicleWarrantyExpiredDt)
        binding.etColor.setText(vehicleModel.vehicleColor)
        binding.etBodyType.setText(vehicleModel.vehicleBodyType)
    
        // A touch listener is used instead of a click listener so a single tap opens the picker;
        // other touch events return false so the field still gets focus.
        binding.etPurchaseDate.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                val materialDatePickerBuilder = MaterialDatePicker.Builder.datePicker()
                materialDatePickerBuilder.setTitleText("Select date")
                // Opens on today; the selected value is a UTC-midnight millisecond timestamp,
                // which dateFormat turns into a yyyy-MM-dd string.
                materialDatePickerBuilder.setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            
                val constraintsBuilder = CalendarConstraints.Builder()
                // Disables every day after today, so purchase dates can only be today or earlier.
                constraintsBuilder.setValidator(DateValidatorPointBackward.now())
            
                materialDatePickerBuilder.setCalendarConstraints(constraintsBuilder.build())
                materialDatePickerBuilder.setTheme(R.style.MaterialDateRangePicker)
            
                val materialDatePicker = materialDatePickerBuilder.build()
                materialDatePicker.addOnPositiveButtonClickListener { timestamp ->
                    val date = dateFormat.format(timestamp)
                    binding.etPurchaseDate.setText(date)
                }
                materialDatePicker.show(supportFragmentManager, "PurchaseDatePicker")
                // Consuming ACTION_UP stops the EditText from treating the tap as a normal click.
                // Each tap builds and shows a new picker.
                return@setOnTouchListener true
            }
        
            false
        }
    
        // Same picker setup as the purchase date, writing into the installation date field; future
        // dates are disabled here too.
        binding.etInstallationDate.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                val materialDatePickerBuilder = MaterialDatePicker.Builder.datePicker()
                materialDatePickerBuilder.setTitleText("Select date")
                materialDatePickerBuilder.setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            
                val constraintsBuilder = CalendarConstraints.Builder()
                constraintsBuilder.setValidator(DateValidatorPointBackward.now())
            
                materialDatePickerBuilder.setCalendarConstraints(constraintsBuilder.build())
                materialDatePickerBuilder.setTheme(R.style.MaterialDateRangePicker)
            
                val materialDatePicker = materialDatePickerBuilder.build()
                materialDatePicker.addOnPositiveButtonClickListener { timestamp ->
                    val date = dateFormat.format(timestamp)
                    binding.etInstallationDate.setText(date)
                }
                materialDatePicker.show(supportFragmentManager, "InstallationDatePicker")
                return@setOnTouchListener true
            }
        
            false
        }
    
        // Same picker setup, writing into the warranty expiration field. The backward-only
        // validator also applies here, so this field can only be set to today or earlier.
        binding.etWarrantyExpirationDate.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                val materialDatePickerBuilder = MaterialDatePicker.Builder.datePicker()
                materialDatePickerBuilder.setTitleText("Select date")
                materialDatePickerBuilder.setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            
                val constraintsBuilder = CalendarConstraints.Builder()
                constraintsBuilder.setValidator(DateValidatorPointBackward.now())
            
                materialDatePickerBuilder.setCalendarConstraints(constraintsBuilder.build())
                materialDatePickerBuilder.setTheme(R.style.MaterialDateRangePicker)
            
                val materialDatePicker = materialDatePickerBuilder.build()
                materialDatePicker.addOnPositiveButtonClickListener { timestamp ->
                    val date = dateFormat.format(timestamp)
                    binding.etWarrantyExpirationDate.setText(date)
                }
                materialDatePicker.show(supportFragmentManager, "WarrantyExpiryDatePicker")
                return@setOnTouchListener true
            }
        
            false
        }
    
    
        binding.btnUpdate.setOnClickListener {
            validateAndUpdate()
        }
    }
    
    private fun parseIntentData() {
        // The !! makes a missing "VEHICLE" extra crash onCreate; callers must always supply it.
        vehicleModel = intent.getParcelableExtra<VehicleModel>("VEHICLE")!!
    }
    
    /**
     * Called by OutlineShapedSpinnerAdapter with the tag given at construction; performClick opens
     * the dropdown.
     */
    override fun onSpinnerClick(action: String) {
        if (action == "DRIVER_TYPE") {
            binding.spinnerDriverList.performClick()
        }
    }
    /**
     * Checks fields in a fixed order and stops at the first blank one, so only one error is set
     * per tap. Whitespace-only text counts as blank because of trim(). A null text gives null ==
     * true, which is false, so the field passes.
     */
    fun validateAndUpdate(){
        if (binding.etDisplayName.text?.trim()?.isEmpty() == true) {
            binding.displayNameLayout.error = getString(R.string.please_insert_valid_information)
        } else if (binding.etLicenseNumber.text?.trim()?.isEmpty() == true) {
            binding.licenseNumberLayout.error = getString(R.string.please_insert_valid_information)
        } else if (binding.etFuelCapacity.text?.trim()?.isEmpty() == true) {
            binding.fuelCapacityLayout.error = getString(R.string.please_insert_valid_information)
        } else if (binding.etEstimatedMileage.text?.trim()?.isEmpty() == true) {
            binding.estimatedMileageLayout.error = getString(R.string.please_insert_valid_information)
        } else {
            updateVehicle()
        }
    }
    
    private fun updateVehicle() {
        // The arguments are positional, so their order has to follow the VehicleUpdateRequestModel
        // constructor's parameter order; swapping two text fields would send values under the
        // wrong keys.
        val vehicleUpdateRequestModel = VehicleUpdateRequestModel(
            binding.etDisplayName.text.toString(),
            binding.etVehicleType.text.toString(),
            binding.etLicenseNumber.text.toString(),
            binding.etAssetType.text.toString(),
            binding.etVehicleModel.text.toString(),
            binding.etBuildYear.text.toString(),
            binding.etFuelCapacity.text.toString(),
            binding.etManager.text.toString(),
            selectedDriverId,
            selectedDriverName,
            binding.etAddress.text.toString(),
            binding.etFuelConversion.text.toString(),
            binding.etEstimatedMileage.text.toString(),
            binding.etOwnerShipType.text.toString(),
            binding.etPurchaseDate.text.toString(),
            binding.etChassisNumbner.text.toString(),
            binding.etEngineNumber.text.toString(),
            binding.etInstallationDate.text.toString(),
            binding.etWarrantyExpirationDate.text.toString(),
            binding.etColor.text.toString(),
            binding.etBodyType.text.toString()
        )
    
        // The vehicle id from the intent extra identifies which record is updated; the token falls
        // back to an empty string as in getDriverList.
        val single = apiService.updateVehicle(prefs.getUserToken() ?: "", "WFM", vehicleUpdateRequestModel, vehicleModel.id.toString())
            .map { it.bodyOrError(TAG) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable -> showProgressOnUpdate() }
            .doAfterTerminate { hideProgressOnUpdateTerminate() }
    
        val disposable = single.subscribe(
            { response ->
                handleApiResponse(response)
            },
            { error ->
                error.printStackTrace()
                // The same error-to-message mapping as the driver call, so a failed update shows a
                // toast and keeps the form open for another try.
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
            }
        )
        compositeDisposable.add(disposable)
    }
    private fun showProgressOnUpdate() {
        binding.progressBar.visibility = View.VISIBLE
    }
    
    private fun hideProgressOnUpdateTerminate() {
        binding.progressBar.visibility = View.GONE
    }
    
    /**
     * Inside the companion, the class name as an expression refers to the companion object, so
     * javaClass.name gives the companion's class name, which ends in "$Companion".
     */
    companion object { private val TAG = VehicleDetailsUpdateActivity.javaClass.name }
    
}
