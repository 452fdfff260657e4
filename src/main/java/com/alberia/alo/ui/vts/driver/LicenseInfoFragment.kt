/*
 * Collects a driver's license number, issue and expiry dates, and front/back license images as the
 * "LI" step of AddUpdateDriverActivity. Date fields open a MaterialDatePicker on touch and are
 * filled with a UTC yyyy-MM-dd string. An image from the camera or the photo picker lands in
 * capturedImageFile; uploadCaptureImage then compresses it and uploads it through RxJava, and
 * handleApiResponse records the result. The side being uploaded lives in fileTypeUploading: the
 * side dialog sets it before the source sheet opens, and the response handler reads it when the
 * upload returns. Next validates the three text fields and passes them, with the uploaded file
 * list, to the activity.
 */
package com.alberia.alo.ui.vts.driver

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentDriverLicenseInfoBinding
import com.alberia.alo.file_upload.UploadFileTypeSelectionDialog
import com.alberia.alo.model.file_upload.FileUploadResponseDataModelDriver
import com.alberia.alo.model.file_upload.UploadFileResponseModel
import com.alberia.alo.model.file_upload.UploadRequestBody
import com.alberia.alo.model.vts.driver.AddDriverFilesRequestModel
import com.alberia.alo.model.vts.driver.AddDriverRequestModel
import com.alberia.alo.model.vts.driver.DriverModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.FileUploadApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.network.retrofit.FileUploadApiRetrofitClient
import com.alberia.alo.ui.profile.ProfileDetailsActivity
import com.alberia.alo.ui.vts.expense_log.AddExpenseLogActivity
import com.alberia.alo.ui.vts.fuel_log.FuelLogListActivity
import com.alberia.alo.ui.vts.paper.PaperUpdateActivity
import com.alberia.alo.ui.vts.bodyOrError
import com.alberia.alo.util.FullScreenImageViewActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showOkButtonAlert
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class LicenseInfoFragment : Fragment(), UploadRequestBody.UploadCallback, UploadedImageFileListAdapter.OnSelectClickListener{
    /**
     * The date picker returns its selection as UTC-midnight milliseconds, so formatting in UTC
     * keeps the picked calendar day. In a zone behind UTC, a local formatter would print the
     * previous day.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("UTC") }
    private lateinit var viewModel: DriverVM
    private lateinit var driverModel: DriverModel

    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var fileUploadApiService: FileUploadApiService
    private val compositeDisposable = CompositeDisposable()
    /**
     * The request-side list of uuid and side pairs that goes to the activity. It is kept in step
     * with fileListAdapter: both lists are filtered by side on upload and by uuid on removal.
     */
    private val fileList = arrayListOf<AddDriverFilesRequestModel>()
    /**
     * The display-side list of uuid, download link and side that is fed to the RecyclerView
     * adapter.
     */
    private val fileListAdapter = arrayListOf<FileUploadResponseDataModelDriver>()
    private lateinit var adapter: UploadedImageFileListAdapter

    internal lateinit var binding: FragmentDriverLicenseInfoBinding
    /**
     * Holds "front" or "back". The upload dialog sets it, and handleApiResponse reads it to tag
     * the returned uuid.
     */
    private var fileTypeUploading = "front"

    companion object {
        private val TAG = javaClass.name
    }

    /**
     * Activity-result launchers must be registered during fragment initialization, which is why
     * both are created as property initializers rather than in a callback.
     */
    val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia())
        { onMediaPicked(it) }
    /**
     * Shared by both image sources: the camera writes into it, and a picked image is copied into
     * it. uploadCaptureImage reads whatever it holds last.
     */
    internal var capturedImageFile: File? = null
    var takePhotoLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { onTakePhotoResult(it) }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_driver_license_info, container, false)
        // An inflated view that is not attached has itself as rootView. The cast only succeeds if
        // the layout's root element is a LinearLayoutCompat.
        val root: LinearLayoutCompat = view.rootView as LinearLayoutCompat

        // The binding must exist before initView, which uses it for every listener and prefill.
        binding = FragmentDriverLicenseInfoBinding.bind(view)
        initDependency()
        initView()

        return root
    }

    private fun initDependency(){
        // The !! throws if the utility yields no preferences.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this).get(DriverVM::class.java)
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(requireContext()))
        fileUploadApiService = FileUploadApiRetrofitClient.apiClientService(FileUploadApiRetrofitClient.getInstance(requireContext()))
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView(){
        // Date picker
        binding.etIssueDate.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Show date picker dialog when the EditText is clicked
                val datePicker = MaterialDatePicker.Builder.datePicker()
                    .setTitleText("Select date")
                    .setSelection(MaterialDatePicker.todayInUtcMilliseconds()) // Pre-select today's date
                    .setTheme(R.style.MaterialDateRangePicker) // Apply the custom theme
                    .build()

                // The selection is boxed as Any, so it is cast to Long before being turned into a
                // Date.
                datePicker.addOnPositiveButtonClickListener { selection ->
                    // Handle the date selected by the user
                    val selectedDate = dateFormat.format(Date(selection as Long))
                    binding.etIssueDate.setText(selectedDate)
                }
                val fragmentManager: FragmentManager = childFragmentManager
                datePicker.show(fragmentManager, "IssueDatePicker")
                return@setOnTouchListener true
            }
            false
        }

        binding.etExpiryDate.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Show date picker dialog when the EditText is clicked
                val datePicker = MaterialDatePicker.Builder.datePicker()
                    .setTitleText("Select date")
                    .setSelection(MaterialDatePicker.todayInUtcMilliseconds()) // Pre-select today's date
                    .setTheme(R.style.MaterialDateRangePicker) // Apply the custom theme
                    .build()

                datePicker.addOnPositiveButtonClickListener { selection ->
                    // Handle the date selected by the user
                    val selectedDate = dateFormat.format(Date(selection as Long))
                    binding.etExpiryDate.setText(selectedDate)
                }
                val fragmentManager: FragmentManager = childFragmentManager
                datePicker.show(fragmentManager, "ExpDatePicker")
                return@setOnTouchListener true
            }
            false
        }

        // validInput stops at the first blank field, so nothing is sent until all three fields
        // have text.
        binding.btnNext.setOnClickListener {
            if (!validInput())
                return@setOnClickListener
            val expDate = binding.etExpiryDate.text.toString()
            val issueDate = binding.etIssueDate.text.toString()
            val licenseNo = binding.etLicenseNumber.text.toString()
            // This is the same list object, not a copy. Uploads or removals after Next still
            // change what the activity holds.
            val files = fileList

            // Only the expiry date, issue date, license number and files positions are filled from
            // this screen; the other positions are empty strings. The result is handed to the
            // activity under the step key "LI".
            val data: AddDriverRequestModel = AddDriverRequestModel(
                "" ,
                "" ,
                "" ,
                "" ,
                expDate,
                issueDate,
                licenseNo ,
                "" ,
                "" ,
                "" ,
                "",
                "",
                files
            )
            (requireActivity() as AddUpdateDriverActivity).onNextClick("LI", data)
        }
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets this fragment as its listener, so taps arrive in onSelectClick and
        // removals in onRemove.
        adapter = UploadedImageFileListAdapter(this)
        binding.rvList.adapter = adapter
        binding.btnUpload.setOnClickListener {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(getString(R.string.text_select_image_type))
            // Index 0 is always preselected in the dialog, but fileTypeUploading only changes when
            // the user actually taps an item.
            val lastSelectedItem = 0
            builder.setSingleChoiceItems(
                arrayOf("Front", "Back"),
                lastSelectedItem
            ) { dialog, selectionIndex ->

                when(selectionIndex){
                    0 ->{
                        fileTypeUploading = "front"
                    }

                    1 ->{
                        fileTypeUploading = "back"
                    }
                }
                // Picking a side first sets fileTypeUploading, then opens the camera/library
                // sheet. The side list is dismissed afterwards.
                showUploadSourceDialog()
                dialog.dismiss()
            }
            // The negative button opens the source sheet without touching fileTypeUploading. It
            // keeps "front" on first use, or whichever side was chosen last.
            builder.setNegativeButton(getString(R.string.ok_alert)) { dialog, _ ->
                showUploadSourceDialog()
            }
            builder.show()
        }

        // In update mode, the form is prefilled from the activity's driverModel.
        if((requireActivity() as AddUpdateDriverActivity).isUpdateDriver){
            driverModel = (requireActivity() as AddUpdateDriverActivity).driverModel
            binding.etLicenseNumber.setText(driverModel.licenseNo)
            binding.etIssueDate.setText(driverModel.licenseIssueDate)
            binding.etExpiryDate.setText(driverModel.licenseExpiredDate)
            if(driverModel.files!=null && driverModel.files!!.isNotEmpty()){
                for(i in driverModel.files!!){
                    // Files without a subType are skipped, so only side-tagged files enter the two
                    // lists and the RecyclerView.
                    if(i.subType!=null && i.subType!!.isNotEmpty()){
                        fileList.add(AddDriverFilesRequestModel(i.uuid, i.subType))
                        fileListAdapter.add(FileUploadResponseDataModelDriver(i.uuid, i.downloadUrl, i.subType))
                    }
                }

                if(fileList.isNotEmpty()){
                    binding.rvList.visibility = View.VISIBLE
                    adapter.submitNewList(fileListAdapter)
                    adapter.notifyDataSetChanged()
                }
            }


        }
    }

    /**
     * Checks the fields in order and returns at the first blank one, after setting an error on
     * that field's layout. Whitespace-only text counts as blank because of trim.
     */
    private fun validInput(): Boolean{
        if(binding.etLicenseNumber.text?.trim()?.isEmpty() == true){
            binding.licenseNumberLayout.error = getString(R.string.please_insert_valid_information)
            return false
        }

        if(binding.etIssueDate.text?.trim()?.isEmpty() == true){
            binding.issueDateLayout.error = getString(R.string.please_insert_valid_information)
            return false
        }

        if(binding.etExpiryDate.text?.trim()?.isEmpty() == true){
            binding.expiryDateLayout.error = getString(R.string.please_insert_valid_information)
            return false
        }

        return true
    }

    /**
     * A null uri means nothing was picked, and only a toast is shown. The picked content is copied
     * into an app image file because uploadCaptureImage works on a File, not a Uri.
     */
    private fun onMediaPicked(uri: Uri?) {
        try {
            if (uri != null) {
                lifecycleScope.launch { try {
                    // Copy the picked image into an app image file, then upload it
                    val pickedFile = IotUtils.getAppImageFile(requireContext(), "PIC_CAMERA")
                    requireContext().contentResolver.openInputStream(uri)?.use { input ->
                        pickedFile.outputStream().use { output -> input.copyTo(output) }
                    }
                    capturedImageFile = pickedFile
                    uploadCaptureImage()
                } catch (ex: Exception) { ex.printStackTrace() } }
            }
            else {
                // This runs only when the picker returned no uri.
                requireContext().showToastLong(getString(R.string.text_no_photo_selected))
            }
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    private fun showUploadSourceDialog(){
        val bottomSheetFragment = UploadFileTypeSelectionDialog()
        bottomSheetFragment.isCancelable = true
        // The sheet reports the chosen source. Camera goes through the permission check; library
        // launches the system photo picker.
        bottomSheetFragment.onOptionSelect = object : UploadFileTypeSelectionDialog.OnOptionSelect {
            override fun onChooseCamera() {
                checkCameraPermission()
            }

            override fun onChooseLibrary() {
                pickMedia.launch(PickVisualMediaRequest())
            }

        }
        bottomSheetFragment.show(childFragmentManager, "UploadFileTypeSelectionDialog")
    }

    private fun checkCameraPermission(){
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED) {
            // The request code 1000 is the value matched in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.CAMERA),
                1000
            )
        } else {
            takePhoto()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1000) {
            // An empty grantResults array, as in an interrupted request, is treated as a denial.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                takePhoto()
            } else {
                showOkButtonAlert(requireActivity(), "", getString(R.string.text_camera_permission_mandatory))
            }
        }
    }

    private fun takePhoto() {
        try {
            // The target file is created before launch, so the camera app has a destination and
            // onTakePhotoResult can upload it afterwards.
            capturedImageFile = IotUtils.getAppImageFile(requireContext(), "PIC_CAMERA")
            capturedImageFile!!.absolutePath.toString().logError(ProfileDetailsActivity.TAG)
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The camera writes through a FileProvider content Uri. Its authority string must
            // match a provider declared as "<package>.provider".
            takePictureIntent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.provider", capturedImageFile!!)
            )

            // If no installed activity can handle the capture intent, a failure toast is shown
            // instead of launching.
            if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
                takePhotoLauncher.launch(takePictureIntent)
            } else
                requireContext().showToastLong( getString(R.string.text_operation_failed))
        } catch (ex: Exception) {
            ex.printStackTrace()
            requireContext().showToastLong( getString(R.string.text_operation_failed))
        }
    }

    private fun onTakePhotoResult(result: ActivityResult) {
        // Only RESULT_OK uploads. A cancelled capture leaves the freshly created file unused and
        // does nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            lifecycleScope.launch {
                uploadCaptureImage()
            }
        }
    }

    override fun onProgressUpdate(percentage: Int) {
        // UploadRequestBody calls this as bytes are written, which drives the progress bar during
        // the upload.
        binding.pbProfilePic.progress = percentage
    }

    /**
     * The method guards against a missing file, compresses it (the !! throws if compression yields
     * null), and wraps it in an UploadRequestBody that reports progress back here. It then uploads
     * it as multipart field "files". The subscription is added to compositeDisposable so onDestroy
     * can cancel it.
     */
    internal suspend fun uploadCaptureImage() {
        if (capturedImageFile == null) {
            requireContext().showToastLong( getString(R.string.text_operation_failed))
            return
        }

        "Actual file size: ${capturedImageFile!!.length()}".logError(AddExpenseLogActivity.TAG)

        val imageFile = IotUtils.getCompressedImageFile(requireContext(), capturedImageFile!!)!!
        val requestFile = UploadRequestBody(imageFile, this)

        "Compressed file size: ${imageFile.length()}".logError(PaperUpdateActivity.TAG)

        val fileToUpload: MultipartBody.Part = MultipartBody.Part.createFormData(
            "files",
            imageFile.name ?: "pic",
            requestFile
        )

        // map unwraps the body or raises an error through bodyOrError. Work is subscribed on the
        // computation scheduler and observed on the main thread, so the binding updates below run
        // on the UI thread.
        var disposable = fileUploadApiService.uploadFile(fileToUpload, IotUtils.getChannelToken(), "WFM")
            .map {
                return@map it.bodyOrError(DriverVM.TAG)
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The progress bar shows when the upload starts and hides after success or error,
                // via doAfterTerminate.
                binding.pbProfilePic.visibility = View.VISIBLE
            }
            .doAfterTerminate {
                binding.pbProfilePic.visibility = View.GONE
            }
            .subscribe({data ->
                handleApiResponse(data)
            }, { error ->
                error.printStackTrace()

                // Network failures are turned into user-facing strings, and handleApiResponse
                // shows them in its String branch.
                if(error is UnknownHostException){
                    handleApiResponse(getString(R.string.data_connection_error))
                }
                else if (error is SocketTimeoutException) {
                    handleApiResponse(getString(R.string.text_request_time_out_try_again))
                }
                else {
                    handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            })
        compositeDisposable.add(disposable)


    }

    /**
     * Accepts either an UploadFileResponseModel from a successful call or a String message from
     * the error path. Any other type is only logged.
     */
    private fun handleApiResponse(response: Any) {
        ("handleResponse() response: $response").logWarn(FuelLogListActivity.TAG)

        try {
            if(response is UploadFileResponseModel) {
                val uploadFileResponseModel = response

                // A resultCode of 0 means success; any other code shows the server message, or a
                // generic failure toast.
                if (uploadFileResponseModel.responseHeader.resultCode == 0L) {
                    binding.pbProfilePic.progress = 100
                    binding.rvList.visibility = View.VISIBLE

                    // Removing same-side entries first keeps at most one file per side. For
                    // example, uploading "front" twice replaces the first front uuid instead of
                    // adding a second one.
                    fileList.removeIf { it.fileType == fileTypeUploading }
                    fileListAdapter.removeIf { it.fileType == fileTypeUploading }

                    // Only the first returned file is used. An empty data list throws here and
                    // falls into the catch, which shows the generic error toast.
                    fileList.add(AddDriverFilesRequestModel(uploadFileResponseModel.data[0].uuid, fileTypeUploading))
                    fileListAdapter.add(FileUploadResponseDataModelDriver(uploadFileResponseModel.data[0].uuid, (uploadFileResponseModel.data[0].downLoadLink), fileTypeUploading))

                    adapter.submitNewList(fileListAdapter)
                    adapter.notifyDataSetChanged()

                } else {
                    binding.pbProfilePic.visibility = View.GONE
                    requireContext().showToastLong(uploadFileResponseModel.message ?: getString(R.string.text_operation_failed))
                }



            }
            else if(response is String){
                val message = response
                requireContext().showToastLong(message)
            }
        }
        catch (e: java.lang.Exception) {
            e.printStackTrace()
            val message = getString(R.string.error_occured_please_try_later)
            requireContext().showToastLong(message)
        }
    }

    override fun onSelectClick(file: FileUploadResponseDataModelDriver) {
        // Opens the uploaded image full screen, passing its download link under the "IMAGE_PATH"
        // extra.
        startActivity(Intent(requireContext(), FullScreenImageViewActivity::class.java).putExtra("IMAGE_PATH", file.downLoadLink))
    }

    override fun onRemove(
        file: FileUploadResponseDataModelDriver,
        position: Int
    ) {
        // Entries are removed by uuid from both lists; the position argument is not used.
        fileList.removeIf { it.uuid == file.uuid }
        fileListAdapter.removeIf { it.uuid == file.uuid }

        if(fileList.isEmpty()){
            // When the last file is removed, the list is hidden without resubmitting, so the
            // adapter keeps its previous items while invisible.
            binding.rvList.visibility = View.GONE
        }else{
            adapter.submitNewList(fileListAdapter)
            adapter.notifyDataSetChanged()
            binding.rvList.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // clear disposes any in-flight upload, so its callbacks stop touching the binding once the
        // fragment is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
